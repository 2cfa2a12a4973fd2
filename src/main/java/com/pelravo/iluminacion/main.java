/*
 * Hosts the app's start screen: an Android activity that turns lifecycle callbacks, menus, keys
 * and permission results into named events raised through a shared process-wide BA, plus the
 * static subs those events reach. Creation runs in stages: onCreate builds the root layout,
 * WaitForLayout polls until it has a size, then afterFirstLayout creates the activity BA, runs
 * process and activity globals, and raises activity_create and activity_resume. The static field
 * mostCurrent points at the live instance, and every static sub reads its views through it.
 * Resumable subs keep their place in a state field and return while waiting for a dialog, then
 * continue when the result event arrives. The screen wires up a drawer menu, four calculator
 * shortcuts, an interstitial ad, a consent dialog and a language picker.
 */
package com.pelravo.iluminacion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example3.customlistview;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import il.b4a.com.store_check;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items on it through addMenuItem.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose views the static subs touch. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so it is null while this screen is paused.
	 */
	public static main mostCurrent;
	/**
	 * Static so that WaitForLayout, a static runnable, can read it. It is reset to false on every
	 * onCreate and set once the layout has a real size, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It is passed as
	 * the firsttime flag, so the store and signature checks in Activity_Create run once per
	 * process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide globals of every module are set up once,
     * even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache of the four XOR key arrays used by decodeString. The first three depend only on the
     * installed package and are filled on the first call; the fourth is rebuilt on each call from
     * the seed.
     */
    private static byte[][] bb;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that paused without finishing, and a later onCreate finishes it so two
     * copies of this screen do not stay alive. Holding it weakly still lets the old activity be
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
     * not yet looked up; each is filled on the first matching key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
/**
 * View and helper wrappers for this screen. _globals replaces all of them with fresh instances
 * each time the activity is created, before the layouts are loaded.
 */
public CSBuilder csBuilder = null;
public b4xdrawer drawer = null;
public ACActionBar actionBar = null;
public customlistview _clvmenuizq1 = null;
public customlistview _clvmenuizq2 = null;
public ScrollViewWrapper _scvprincipal = null;
public LabelWrapper _lblcalculoiluminacion = null;
public LabelWrapper _lblcu = null;
public LabelWrapper _lblpuntoporpunto = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public LabelWrapper _lblappname = null;
public LabelWrapper _lblinfo1 = null;
public LabelWrapper _lblinfo2 = null;
public LabelWrapper _lblinfo3 = null;
public LabelWrapper _lblinfo4 = null;
public PanelWrapper _pnladmobconsens = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtanunciospersonalizados = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtanunciosnopersonalizados = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtsinanuncios = null;
public ACToolbarDarkWrapper _actoolbardark1 = null;
public LabelWrapper _lblcandadopuntoporpunto = null;
public LabelWrapper _lblgraficalux = null;
public m01_calculoiluminacion _m01_calculoiluminacion = null;
public m01_funciones _m01_funciones = null;
public m02_estadovariables _m02_estadovariables = null;
public m02_puntoporpunto _m02_puntoporpunto = null;
public m03_cu _m03_cu = null;
public m04_graficalux _m04_graficalux = null;
public starter _starter = null;
public vp _vp = null;
public httputils2service _httputils2service = null;

/**
 * Creates the process BA once per process and sets the device scale; on later creations it instead
 * finishes any leftover earlier instance. The real setup then waits until the root layout has a
 * measured size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.pelravo.iluminacion", "com.pelravo.iluminacion.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // calls setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is removed. requestFeature must be called before
		// setContentView, which is why this comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the previous activity BA reference, so nothing reaches the old instance's BA
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on every creation so the new WaitForLayout keeps polling, even if an earlier
		// instance had already finished its layout.
		afterFirstLayout = false;
        // The first poll is posted here only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * A static runnable holds no reference to any particular instance. It always works on
	 * mostCurrent and reposts itself every 5 ms while the root layout's width is still 0.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once an earlier run has completed the first layout or once no instance is
			// current, which ends the polling chain.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size; for example, a root measured at
			// 1080 by 2000 pixels gets a fixed width of 1080 and height of 2000.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root has a size: it builds the activity BA, initializes globals, then raises
	 * activity_create followed by activity_resume. The mostCurrent checks are needed because a
	 * newer instance may have replaced this one while the layout wait or the create event ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.pelravo.iluminacion", "com.pelravo.iluminacion.main");
        
        // Shared through a weak reference so the process BA can reach the current activity BA
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids of views created in this activity start from the
        // beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.pelravo.iluminacion.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because the create sub reads module state and the view fields that _globals fills in.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so every later recreation passes false to
		// activity_create.
		isFirst = false;
		// activity_create may have finished or replaced this instance; if it has, resume is not
		// raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so onCreateOptionsMenu runs again with any
        // items added during create. A failure only prints a stack trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Collects menu items in insertion order; onCreateOptionsMenu adds them to the menu in that
	 * same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button when an activity_actionbarhomeclick sub exists. A hook can take over
	 * the whole menu; otherwise each stored item is added. Returns false when no items were ever
	 * added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the BA culture, matching the lowercase names used
			// for sub lookups. A click raises eventName_click with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button arrives with the android.R.id.home id and is raised as
    // activity_actionbarhomeclick; all other items fall through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Lets the hook adjust the menu before each display, and always returns true so the menu is
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raises the focus event only when such a sub exists, passing whether the window gained or
       // lost focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the lowercase event name chosen in onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Runs the activity_keypress sub for one key, either posted for later (the back key) or inline
     * (all other keys).
     */
    private class HandleKeyDelayed implements Runnable { 
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * A null or true result from activity_keypress means the key is consumed. A false result
         * on the back key finishes the activity; for any other key false is returned so the caller
         * passes it to the platform. Example: pressing back with the drawer closed makes
         * _activity_keypress return false, so the screen finishes.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    /**
     * Gives the hook first refusal, then routes keys to activity_keypress when that sub exists. On
     * newer API levels the back key is posted to the handler and reported as consumed at once, so
     * the decision to finish happens in a later message. Other keys are handled inline and fall
     * back to the platform when not consumed.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and cached in the field for later keys.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
              HandleKeyDelayed hk = new HandleKeyDelayed();
              hk.keyCode = keyCode;
              BA.handler.post(hk);
              return true;
            }
            else {
			HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                if (hk.runDirectly(keyCode))
				    return true;
                }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Follows the same pattern for key up: the hook first, then a cached existence check, then
     * activity_keyup. A null or true result from the sub consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when afterFirstLayout has not run yet (no activity wrapper) or when another
     * instance is current. Otherwise it dismisses open message boxes and raises activity_pause
     * with whether the activity is finishing. Unless dontPause is set, it also marks the process
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that paused without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. When the activity BA already exists, the resume event is
     * posted so it runs after the platform's onResume returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance it was posted for and drops the event if another instance became current,
     * or this one paused, before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
            if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The process BA handles the result before the hook runs. The hook receives the request
		// and result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and gives this instance fresh view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, carrying the permission
     * name and true only when its grant result is PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
    }

/**
 * True when main or any of the four calculator activities listed here has a non-null mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (m01_calculoiluminacion.mostCurrent != null);
vis = vis | (m02_puntoporpunto.mostCurrent != null);
vis = vis | (m03_cu.mostCurrent != null);
vis = vis | (m04_graficalux.mostCurrent != null);
return vis;}

/**
 * Runs the _process_globals sub of this module and nine others, once per process. The flag is set
 * before the calls, so if one throws, the wrapped RuntimeException propagates and the calls are
 * not retried on a later creation.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            m01_calculoiluminacion._process_globals();
            m01_funciones._process_globals();
            m02_estadovariables._process_globals();
            m02_puntoporpunto._process_globals();
            m03_cu._process_globals();
            m04_graficalux._process_globals();
            starter._process_globals();
            vp._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// XORs the bytes in place with the package name, version name, version code and a key derived from the seed.
public static String decodeString(byte[] data, int seed) throws Exception {
    // The work happens in the instance initializer of an anonymous Runnable whose run body is
    // empty. Creating the object runs the XOR passes; run itself is not called here.
    new Runnable() {
        {
            // Uses integer division by 5; for example, seed 17 gives 3 + 203938 = 203941.
            int key = seed / 5 + 203938;
            // The package-derived parts are filled only on the first call and reused on every call
            // after that.
            if (main.bb == null) {
                main.bb = new byte[4][];
                main.bb[0] = BA.packageName.getBytes("UTF8");
                main.bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.bb[1].length == 0) {
                    main.bb[1] = "".getBytes("UTF8");
                }
                // Only the low 8 bits of the version code are kept; for example, version 300
                // contributes the byte 44.
                main.bb[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // The key is split big-endian into four bytes, most significant first.
            main.bb[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Each part is XORed across the whole array, repeating that part's bytes; for example,
            // a 3-byte part meets array index 4 at its byte 4 % 3 = 1. XOR undoes itself, so
            // running the same passes again on the changed bytes restores them, and the order of
            // the four passes does not change the result.
            for (int part = 0; part < 4; part++) {
                int index = 0;
                try {
                    for (; index < data.length; index++) {
                        data[index] ^= main.bb[part][index % main.bb[part].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    // The caller's array has been changed in place; the result is those bytes read as UTF-8.
    return new String(data, "UTF8");
}

/**
 * Saves the current language code in the key-value store under the key "Main_Idioma".
 */
public static String _aa_guardaridioma() throws Exception{
vp._store._put("Main_"+"Idioma",vp._idioma_siglas);
return "";
}
/**
 * Places the scroll view below the toolbar and arranges the four shortcut labels as a centered
 * two-by-two grid. Each label is 40% of the screen width and 30% of its height, and the left
 * column starts at half the leftover width. On a screen 1080 pixels wide: label width 432, left
 * column at (1080 − 864) / 2 = 108, right column at 108 + 432 = 540. The second row sits 5% of the
 * screen height below the first.
 */
public static String  _aa_ubicarcontroles() throws Exception{
mostCurrent._scvprincipal.setTop(vp._alto_toolbar);
// The inner panel gets 95% of the scroll height stored in vp; for example, 1900 pixels give a
// 1805-pixel panel.
mostCurrent._scvprincipal.getPanel().setHeight((int) (0.95*vp._alto_scv));
mostCurrent._lblcalculoiluminacion.setHeight(Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblcalculoiluminacion.setWidth(Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
// The top uses the toolbar's current height, so it relies on Activity_Create having set that
// height before this sub runs.
mostCurrent._lblcalculoiluminacion.setTop(mostCurrent._actoolbardark1.getHeight());
mostCurrent._lblcalculoiluminacion.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblcalculoiluminacion.getWidth()*2)/(double)2));
mostCurrent._lblpuntoporpunto.setHeight(mostCurrent._lblcalculoiluminacion.getHeight());
mostCurrent._lblpuntoporpunto.setWidth(mostCurrent._lblcalculoiluminacion.getWidth());
mostCurrent._lblpuntoporpunto.setTop(mostCurrent._lblcalculoiluminacion.getTop());
mostCurrent._lblpuntoporpunto.setLeft((int) (mostCurrent._lblcalculoiluminacion.getLeft()+mostCurrent._lblcalculoiluminacion.getWidth()));
mostCurrent._lblgraficalux.setHeight(mostCurrent._lblcalculoiluminacion.getHeight());
mostCurrent._lblgraficalux.setWidth(mostCurrent._lblcalculoiluminacion.getWidth());
mostCurrent._lblgraficalux.setTop((int) (mostCurrent._lblcalculoiluminacion.getTop()+mostCurrent._lblcalculoiluminacion.getHeight()+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._lblgraficalux.setLeft(mostCurrent._lblcalculoiluminacion.getLeft());
mostCurrent._lblcu.setHeight(mostCurrent._lblgraficalux.getHeight());
mostCurrent._lblcu.setWidth(mostCurrent._lblgraficalux.getWidth());
mostCurrent._lblcu.setTop(mostCurrent._lblgraficalux.getTop());
// The fourth label fills the second row, right column: its top matches _lblgraficalux and its left
// matches _lblpuntoporpunto.
mostCurrent._lblcu.setLeft(mostCurrent._lblpuntoporpunto.getLeft());
return "";
}
/**
 * Starts the resumable create sub. It runs until its first wait and returns; it continues when the
 * message box result arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine for the create sequence: it loads the layouts, drawer, action bar and title; on
 * the first creation it checks the install source and the signature, each of which may show a
 * message and wait for it; finally it loads the interstitial and places the controls. Each case
 * sets the next state and breaks back into the loop; state -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * Always null here because _activity_create passes null. parent.mostCurrent still works because
 * Java resolves a static field through the declared type, not through the reference.
 */
main parent;
boolean _firsttime;
store_check _check = null;
BitmapDrawable _bd = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_check = new store_check();
_check._initialize(processBA);
// The Principal layout is loaded into the scroll view's panel, so the scroll view from
// LytScvPrincipal has to be loaded first.
parent.mostCurrent._activity.LoadLayout("LytScvPrincipal",mostCurrent.activityBA);
parent.mostCurrent._scvprincipal.getPanel().LoadLayout("Principal",mostCurrent.activityBA);
// The drawer wraps the activity's own view with a 350 dip left panel, which then receives the
// "left" layout that holds the two menu lists.
parent.mostCurrent.drawer._initialize(mostCurrent.activityBA,main.getObject(),"Drawer",(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.mostCurrent._activity.getObject())),Common.DipToCurrent(350));
parent.mostCurrent.drawer._getleftpanel().LoadLayout("left",mostCurrent.activityBA);
parent.mostCurrent.actionBar.Initialize(mostCurrent.activityBA);
parent.mostCurrent.actionBar.setShowUpIndicator(Common.True);
_bd = new BitmapDrawable();
// The hamburger image is loaded from assets at 26 by 26 dip, keeping its aspect ratio, and set as
// the toolbar's up indicator.
_bd.Initialize(Common.LoadBitmapResize(File.getDirAssets(),"hamburger.png",Common.DipToCurrent(26),Common.DipToCurrent(26),Common.True).getObject());
parent.mostCurrent.actionBar.setUpIndicatorDrawable(_bd.getObject());
parent.mostCurrent._actoolbardark1.InitMenuListener();
// The drawer rows are added here, after the "left" layout has been loaded into the drawer panel.
_populatedraweritems();
vp._nombre_programa = vp._localizer._localize("Iluminación");
parent.mostCurrent._actoolbardark1.setHeight(vp._alto_toolbar);
// Builds the title as size-20 text in the primary typeface. The localized program name is also
// stored in vp for later use as the dialog title.
parent.mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size(20).Append(BA.ObjectToCharSequence(vp._nombre_programa)).PopAll();
parent.mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(parent.mostCurrent.csBuilder.getObject()));
if (true) break;

// Only the first creation in the process runs the checks in states 3 to 18; later creations jump
// straight to state 19.
case 1:
this.state = 19;
if (_firsttime) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
// The result is stored in vp so that _activity_resume finishes the screen on every resume when the
// install did not come from the store.
vp._descargada_google_play = Common.Not(_check._notfromgoogle2(B4AApplication.getPackageName()));
 if (true) break;

case 4:
this.state = 11;
if (vp._descargada_google_play==false) { 
this.state = 6;
;}
 if (true) break;

case 6:
this.state = 7;
// Shows a message box with a bold heading and a body text. WaitFor suspends the sub until
// msgbox_result arrives, and state 20 reads the button code.
parent.mostCurrent.csBuilder.Initialize().Bold().Append(BA.ObjectToCharSequence(vp._localizer._localize("Google Play Store: error desconocido")+"\n\n")).Pop();
parent.mostCurrent.csBuilder.Append(BA.ObjectToCharSequence(vp._localizer._localize("Ha ocurrido un error. Por favor, descargue otra vez la aplicación desde Play Store"))).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent.csBuilder.getObject()),BA.ObjectToCharSequence(vp._nombre_programa),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
;}
 if (true) break;

case 9:
this.state = 10;
// Finish does not end this sub: control still passes through the signature check and state 19
// afterwards.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 18;
// The security message is shown whenever the signature helper returns a non-empty string.
if (m01_funciones._getsignaturesha1(mostCurrent.activityBA).equals("") == false) { 
this.state = 13;
;}
 if (true) break;

case 13:
this.state = 14;
parent.mostCurrent.csBuilder.Initialize().Append(BA.ObjectToCharSequence(vp._localizer._localize("Verificación de seguridad")+"\n\n")).Bold().Pop();
parent.mostCurrent.csBuilder.Append(BA.ObjectToCharSequence(vp._localizer._localize("No se ha podido realizar una comprobación de seguridad, descargue la aplicación desde Play Store"))).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent.csBuilder.getObject()),BA.ObjectToCharSequence(vp._nombre_programa),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 14;
_result = (Integer) result[0];
;
if (true) break;

case 14:
this.state = 17;
if (_result==DialogResponse.POSITIVE) { 
this.state = 16;
;}
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

// Runs on every creation: it loads an interstitial with the ad id stored in vp, stores the
// adjusted banner height, sends a login analytics event and places the controls.
case 19:
this.state = -1;
;
parent.mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"",vp._id_intersticial);
parent.mostCurrent.interstitialAd.LoadAd();
vp._alto_banner = m01_funciones._getscreenadjusteddip(mostCurrent.activityBA);
starter._analytics.SendEvent("login",Common.createMap(new Object[] {(Object)("additional parameter"),(Object)(100)}));
// Placing the controls comes last because it reads the toolbar height set in state 0.
_aa_ubicarcontroles();
if (true) break;

            }
        }
    }
}
/**
 * Fills the drawer's two parallel lists one row at a time: an icon glyph goes into _clvmenuizq1
 * and a localized label into _clvmenuizq2. Eight rows are added, and their order defines the
 * positions that _clvmenuizq_itemclick switches on; for example, the fifth row is position 4, the
 * language picker.
 */
public static String  _populatedraweritems() throws Exception{
// DipToCurrent(0) is 0, so most icons get no vertical offset; two icons add 1 or 2 dip.
int _basesize = Common.DipToCurrent((int) (0));
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (15)).VerticalAlign(_basesize).Color(-47872).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe0e1)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Enviar comentarios al autor"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (20)).VerticalAlign(_basesize).Color(Colors.ARGB((int) (255),(int) (128),(int) (128),(int) (219))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf07a)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Adquirir versión Pro"))).Append(BA.ObjectToCharSequence("  ")).Typeface(TypefaceWrapper.getMATERIALICONS()).Color(Colors.Black).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe898)))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (20)).VerticalAlign(_basesize).Color(Colors.RGB((int) (0),(int) (100),(int) (0))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf087)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Valorar App"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).VerticalAlign(_basesize).Color(Colors.ARGB((int) (255),(int) (100),(int) (149),(int) (237))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe80d)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Compartir"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).VerticalAlign(_basesize).Color(Colors.ARGB((int) (255),(int) (210),(int) (205),(int) (30))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe894)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Idioma"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (20)).VerticalAlign(_basesize).Color(Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (255))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf1ab)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Errores de traducción"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).VerticalAlign(Common.DipToCurrent((int) (2))+_basesize).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe899)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Privacidad y seguridad de datos"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).VerticalAlign(_basesize+Common.DipToCurrent((int) (1))).Color(Colors.RGB((int) (210),(int) (105),(int) (30))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe14f)))).PopAll();
mostCurrent._clvmenuizq1._addtextitem(mostCurrent.csBuilder.getObject(),"");
mostCurrent.csBuilder.Initialize().Typeface(vp._primarytypeface.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(vp._localizer._localize("Política de Privacidad"))).PopAll();
mostCurrent._clvmenuizq2._addtextitem(mostCurrent.csBuilder.getObject(),"");
return "";
}
/**
 * Empty; the resumable subs receive msgbox_result through WaitFor instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Back closes an open drawer and reports the key as handled. In every other case it returns false,
 * which makes HandleKeyDelayed finish the activity when the key is back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent.drawer._getleftopen()) { 
mostCurrent.drawer._setleftopen(Common.False);
_handled = Common.True;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Finishes the screen on each resume when the store check failed. While consent is still unknown,
 * it queues ConsentStateAvailable to run once the resume completes.
 */
public static String  _activity_resume() throws Exception{
if (vp._descargada_google_play==Common.False) { 
mostCurrent._activity.Finish();};
if ((starter._consent.getConsentState()).equals(starter._consent.STATE_UNKNOWN)) { 
Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");
 };
return "";
}
/**
 * Toggles the drawer from the toolbar's navigation button.
 */
public static String  _actoolbardark1_navigationitemclick() throws Exception{
mostCurrent.drawer._setleftopen(Common.Not(mostCurrent.drawer._getleftopen()));
return "";
}
/**
 * Opens the store page of the paid edition through a browser intent.
 */
public static String  _adquirirpro_click() throws Exception{
Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser("https://play.google.com/store/apps/details?id=com.pelravo.iluminacion.pro"));
return "";
}
/**
 * Starts the calculation activity first, then shows the interstitial only if one has finished
 * loading; otherwise no ad appears and nothing waits.
 */
public static String  _calculoiluminacion_click() throws Exception{
Common.StartActivity(processBA,"m01_CalculoIluminacion");
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
return "";
}
/**
 * Dispatches by row position, matching the row order in _populatedraweritems; a position outside 0
 * to 7 does nothing. Afterwards focus returns to the main scroll view and the drawer closes.
 */
public static String  _clvmenuizq_itemclick(int _position,Object _value) throws Exception{
switch (_position) {
case 0: {
_enviarinforme_click();
 break; }
case 1: {
_adquirirpro_click();
 break; }
case 2: {
_valorarapp_click();
 break; }
case 3: {
_compartirapp_click();
 break; }
case 4: {
_idioma_click();
 break; }
case 5: {
_errorestraduccion_click();
 break; }
case 6: {
_privacidad_click();
 break; }
case 7: {
_politicaprivacidad_click();
 break; }
}
;
mostCurrent._scvprincipal.RequestFocus();
mostCurrent.drawer._setleftopen(Common.False);
return "";
}
/**
 * Shares a localized invitation text with the store link through a text/plain SEND chooser. If
 * starting the chooser throws, the error is recorded on processBA and a localized message box is
 * shown.
 */
public static String  _compartirapp_click() throws Exception{
IntentWrapper _shareintent = null;
String _mensaje = "";

_shareintent = new IntentWrapper();
_mensaje = vp._localizer._localize("¡Descárgate ")+vp._nombre_programa+" "+vp._localizer._localize("para Android!")+"!\n\n"+vp._localizer._localize("La herramienta imprescindible para el cálculo de iluminación")+"."+"\n\n"+vp._ruta_tienda_apps;
try {
_shareintent.Initialize("android.intent.action.SEND","");
_shareintent.SetType("text/plain");
_shareintent.PutExtra("android.intent.extra.TEXT",(Object)(_mensaje));
_shareintent.WrapAsIntentChooser(vp._localizer._localize("Compartir")+"...");
Common.StartActivity(processBA,(Object)(_shareintent.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.MsgboxAsync(BA.ObjectToCharSequence(vp._localizer._localize("Se ha producido un error. No se puede enviar la informacion.")),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Starts the consent resumable sub. _privacidad_click also calls it after resetting consent to
 * unknown.
 */
public static void  _consentstateavailable() throws Exception{
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
/**
 * A state machine for the ad consent dialog, shown only when consent is unknown and the request
 * location is in the EEA or unknown. It waits once for the dialog panel, builds and measures the
 * content, waits again for the button, then stores the chosen option. Every path ends in
 * _configureadrequest.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(main parent) {
this.parent = parent;
}
main parent;
ConsentManager _consent = null;
StringUtils _su = null;
InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
PanelWrapper _dialogpanel = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consent = starter._consent;
if (true) break;

case 1:
this.state = 12;
if ((_consent.getConsentState()).equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_su = new StringUtils();
_dialog = new InputDialog.CustomLayoutDialog();
// ShowAsync returns a sender object, and both waits pass it so they resume only on events from
// this dialog.
_sf = _dialog.ShowAsync("",vp._localizer._localize("Estoy de acuerdo"),"","",mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 13;
return;
case 13:
this.state = 4;
// The panel from dialog_ready stays empty until AdmobConsent is loaded into it, which binds the
// labels and radio buttons used next.
_dialogpanel = (PanelWrapper) result[0];
;
_dialogpanel.LoadLayout("AdmobConsent",mostCurrent.activityBA);
parent.mostCurrent.csBuilder.Initialize().Image(Common.LoadBitmap(File.getDirAssets(),"icono_aviso.png").getObject(),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)),Common.False).Append(BA.ObjectToCharSequence("  ")).Typeface(vp._primarytypeface.getObject()).VerticalAlign(-Common.DipToCurrent((int) (4))).Append(BA.ObjectToCharSequence(B4AApplication.getLabelName())).PopAll();
parent.mostCurrent._lblappname.setText(BA.ObjectToCharSequence(parent.mostCurrent.csBuilder.getObject()));
parent.mostCurrent._lblinfo1.setText(BA.ObjectToCharSequence(vp._localizer._localize("Nos preocupamos por su privacidad y seguridad de datos. Mantenemos esta aplicación gratuita mostrando anuncios.")));
parent.mostCurrent._lblinfo2.setText(BA.ObjectToCharSequence(vp._localizer._localize("¿Podemos continuar usando sus datos para adaptar los anuncios?")));
parent.mostCurrent._lblinfo3.setText(BA.ObjectToCharSequence(vp._localizer._localize("Puede cambiar su elección en cualquier momento en")+" '"+B4AApplication.getLabelName()+"' "+vp._localizer._localize("en la configuración de la aplicación. Nuestros socios recopilarán datos y usarán un identificador único en su dispositivo para mostrarle anuncios.")));
parent.mostCurrent._lblinfo4.setText(BA.ObjectToCharSequence(vp._localizer._localize("Política de privacidad")));
// Each label is sized to its measured text height plus 10 dip and then stacked directly under the
// one before it; the radio buttons follow the last label.
parent.mostCurrent._lblinfo1.setHeight(_su.MeasureMultilineTextHeight((TextView)(parent.mostCurrent._lblinfo1.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo1.getText()))+Common.DipToCurrent((int) (10)));
parent.mostCurrent._lblinfo2.setHeight(_su.MeasureMultilineTextHeight((TextView)(parent.mostCurrent._lblinfo2.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo2.getText()))+Common.DipToCurrent((int) (10)));
parent.mostCurrent._lblinfo3.setHeight(_su.MeasureMultilineTextHeight((TextView)(parent.mostCurrent._lblinfo3.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo3.getText()))+Common.DipToCurrent((int) (10)));
parent.mostCurrent._lblinfo4.setHeight(_su.MeasureMultilineTextHeight((TextView)(parent.mostCurrent._lblinfo4.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo4.getText()))+Common.DipToCurrent((int) (10)));
parent.mostCurrent._lblinfo2.setTop((int) (parent.mostCurrent._lblinfo1.getTop()+parent.mostCurrent._lblinfo1.getHeight()));
parent.mostCurrent._lblinfo3.setTop((int) (parent.mostCurrent._lblinfo2.getTop()+parent.mostCurrent._lblinfo2.getHeight()));
parent.mostCurrent._lblinfo4.setTop((int) (parent.mostCurrent._lblinfo3.getTop()+parent.mostCurrent._lblinfo3.getHeight()));
parent.mostCurrent._rbtanunciospersonalizados.setTop((int) (parent.mostCurrent._lblinfo4.getTop()+parent.mostCurrent._lblinfo4.getHeight()));
parent.mostCurrent._rbtanunciosnopersonalizados.setTop((int) (parent.mostCurrent._rbtanunciospersonalizados.getTop()+parent.mostCurrent._rbtanunciospersonalizados.getHeight()));
parent.mostCurrent._rbtsinanuncios.setTop((int) (parent.mostCurrent._rbtanunciosnopersonalizados.getTop()+parent.mostCurrent._rbtanunciosnopersonalizados.getHeight()));
parent.mostCurrent._rbtanunciospersonalizados.setText(BA.ObjectToCharSequence(vp._localizer._localize("Sí, continuar viendo anuncios relevantes")));
parent.mostCurrent._rbtanunciosnopersonalizados.setText(BA.ObjectToCharSequence(vp._localizer._localize("No, ver los anuncios menos relevantes")));
parent.mostCurrent._rbtsinanuncios.setText(BA.ObjectToCharSequence(vp._localizer._localize("Adquirir la versión sin publicidad")));
// The panel height is 40 dip plus the heights added here. The dialog is then sized to the full
// screen width and 80 dip taller than the panel.
parent.mostCurrent._pnladmobconsens.setHeight((int) (Common.DipToCurrent((int) (40))+parent.mostCurrent._lblappname.getHeight()+parent.mostCurrent._lblinfo1.getHeight()+parent.mostCurrent._lblinfo2.getHeight()+parent.mostCurrent._lblinfo3.getHeight()+parent.mostCurrent._rbtanunciospersonalizados.getHeight()+parent.mostCurrent._rbtanunciosnopersonalizados.getHeight()+parent.mostCurrent._rbtsinanuncios.getHeight()));
_dialog.SetSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (80))+parent.mostCurrent._pnladmobconsens.getHeight());
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 14;
return;
case 14:
this.state = 4;
// The button code is stored, but the outcome depends only on which radio button is checked.
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 11;
// If no option is checked, none of the branches runs and the consent state stays as it was.
if (parent.mostCurrent._rbtanunciospersonalizados.getChecked()) { 
this.state = 6;
}else if(parent.mostCurrent._rbtanunciosnopersonalizados.getChecked()) { 
this.state = 8;
}else if(parent.mostCurrent._rbtsinanuncios.getChecked()) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_consent.setConsentState(_consent.STATE_PERSONALIZED);
 if (true) break;

case 8:
this.state = 11;
_consent.setConsentState(_consent.STATE_NON_PERSONALIZED);
 if (true) break;

// Choosing the ad-free option resets consent to unknown, opens the paid edition's page and exits
// the application.
case 10:
this.state = 11;
_consent.setConsentState(_consent.STATE_UNKNOWN);
_adquirirpro_click();
Common.ExitApplication();
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
// Runs whether or not the dialog was shown, so an ad request is always loaded with the current
// consent state.
_configureadrequest();
if (true) break;

            }
        }
    }
}
/**
 * Same pattern as the other shortcuts: start the activity, then show the interstitial only if it
 * is ready.
 */
public static String  _cu_click() throws Exception{
Common.StartActivity(processBA,"m03_CU");
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
return "";
}
/**
 * Empty; the consent sub receives dialog_ready and dialog_result through WaitFor.
 */
public static void  _dialog_ready(PanelWrapper _dialogpanel1) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Builds a support e-mail whose body lists device details, then opens a SENDTO chooser. The
 * reflection steps go from the context to its resources and then to the display metrics, so
 * GetField can read densityDpi. If starting the chooser throws, the error is recorded and a
 * localized message is shown.
 */
public static String  _enviarinforme_click() throws Exception{
Phone _phone = null;
Reflection _r = null;
String _infoadicional = "";
String _mensaje = "";
IntentWrapper _emailintent = null;

_phone = new Phone();
_r = new Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
_infoadicional = "<< "+vp._localizer._localize("Información adicional")+" >>"+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Fabricante")+": "+_phone.getManufacturer()+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Modelo")+": "+_phone.getModel()+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Nombre")+": "+_phone.getProduct()+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("")+": "+BA.ObjectToString(_r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null)))+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Nivel de API")+": "+BA.NumberToString(_phone.getSdkVersion())+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("App")+": "+B4AApplication.getLabelName()+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Versión App")+": "+B4AApplication.getVersionName()+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Tamaño pantalla")+": "+BA.NumberToString(Common.Round2(m01_funciones._getscreendiagonalinches(mostCurrent.activityBA),(int) (2)))+"\""+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Densidad")+": "+BA.NumberToString(Common.Round2(Common.Density,(int) (1)))+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("DPI")+": "+BA.ObjectToString(_r.GetField("densityDpi"))+"\n";
_infoadicional = _infoadicional+vp._localizer._localize("Resolución")+": "+BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width)+""+BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height)+"";
_mensaje = _infoadicional+vp._localizer._localize("Introduzca sus comentarios aquí")+":"+"\n";
try {
_emailintent = new IntentWrapper();
_emailintent.Initialize("android.intent.action.SENDTO","mailto:"+"support@mail.example");
_emailintent.PutExtra("android.intent.extra.SUBJECT",(Object)(vp._localizer._localize("Informe")+" - "+B4AApplication.getLabelName()));
_emailintent.PutExtra("android.intent.extra.TEXT",(Object)(_mensaje));
_emailintent.WrapAsIntentChooser(vp._localizer._localize("Enviar informe")+"...");
Common.StartActivity(processBA,(Object)(_emailintent.getObject()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.MsgboxAsync(BA.ObjectToCharSequence(vp._localizer._localize("No se ha localizado el correo electrónico")+"."+"\n\n"+vp._localizer._localize("No se ha podido enviar el informe")+"."),BA.ObjectToCharSequence(vp._nombre_programa),processBA);
 };
return "";
}
/**
 * Sends a translation error report through the same SENDTO chooser with a short body; a failure
 * shows the same kind of localized message.
 */
public static String  _errorestraduccion_click() throws Exception{
IntentWrapper _emailintent = null;

try {
_emailintent = new IntentWrapper();
_emailintent.Initialize("android.intent.action.SENDTO","mailto:"+"support@mail.example");
_emailintent.PutExtra("android.intent.extra.SUBJECT",(Object)(vp._localizer._localize("Errores de traducción")+" - "+B4AApplication.getLabelName()));
_emailintent.PutExtra("android.intent.extra.TEXT",(Object)(vp._localizer._localize("Introduzca sus comentarios aquí")+":"));
_emailintent.WrapAsIntentChooser(vp._localizer._localize("Errores de traducción")+"...");
Common.StartActivity(processBA,(Object)(_emailintent.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.MsgboxAsync(BA.ObjectToCharSequence(vp._localizer._localize("No se ha localizado el correo electrónico")+"."+"\n\n"+vp._localizer._localize("No se ha podido enviar el correo electrónico")+"."),BA.ObjectToCharSequence(vp._nombre_programa),processBA);
 };
return "";
}
/**
 * Replaces every view and helper wrapper of this instance with a new, uninitialized one. It runs
 * on each creation before activity_create, so the layouts and subs work on this instance's own
 * objects.
 */
public static String  _globals() throws Exception{
mostCurrent.csBuilder = new CSBuilder();
mostCurrent.drawer = new b4xdrawer();
mostCurrent.actionBar = new ACActionBar();
mostCurrent._clvmenuizq1 = new customlistview();
mostCurrent._clvmenuizq2 = new customlistview();
mostCurrent._scvprincipal = new ScrollViewWrapper();
mostCurrent._lblcalculoiluminacion = new LabelWrapper();
mostCurrent._lblcu = new LabelWrapper();
mostCurrent._lblpuntoporpunto = new LabelWrapper();
mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._lblappname = new LabelWrapper();
mostCurrent._lblinfo1 = new LabelWrapper();
mostCurrent._lblinfo2 = new LabelWrapper();
mostCurrent._lblinfo3 = new LabelWrapper();
mostCurrent._lblinfo4 = new LabelWrapper();
mostCurrent._pnladmobconsens = new PanelWrapper();
mostCurrent._rbtanunciospersonalizados = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtanunciosnopersonalizados = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtsinanuncios = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._actoolbardark1 = new ACToolbarDarkWrapper();
mostCurrent._lblcandadopuntoporpunto = new LabelWrapper();
mostCurrent._lblgraficalux = new LabelWrapper();
return "";
}
public static String  _graficalux_click() throws Exception{
Common.StartActivity(processBA,"m04_GraficaLux");
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
return "";
}
public static String  _iad_adclosed() throws Exception{
return "";
}
/**
 * After a failed load, the interstitial is requested again at once, with no limit on retries.
 */
public static String  _iad_failedtoreceivead(String _errormessagestring) throws Exception{
mostCurrent.interstitialAd.LoadAd();
return "";
}
public static void  _idioma_click() throws Exception{
ResumableSub_Idioma_Click rsub = new ResumableSub_Idioma_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine for the language picker. It maps the current language flags to a list index and
 * shows the list with that index checked. On a new choice it switches the flags, the locale and
 * the saved setting, then restarts the screen.
 */
public static class ResumableSub_Idioma_Click extends BA.ResumableSub {
public ResumableSub_Idioma_Click(main parent) {
this.parent = parent;
}
main parent;
List _lst = null;
byte _idiomaactual = 0;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lst = new List();
_idiomaactual = (byte) (0);
if (true) break;

case 1:
this.state = 26;
// The flags are checked in a fixed order. English, or no flag set at all, both give index 0, which
// is also the first list entry.
if (vp._idioma_es==Common.True) { 
this.state = 3;
}else if(vp._idioma_pt==Common.True) { 
this.state = 5;
}else if(vp._idioma_fr==Common.True) { 
this.state = 7;
}else if(vp._idioma_de==Common.True) { 
this.state = 9;
}else if(vp._idioma_it==Common.True) { 
this.state = 11;
}else if(vp._idioma_el==Common.True) { 
this.state = 13;
}else if(vp._idioma_hi==Common.True) { 
this.state = 15;
}else if(vp._idioma_pl==Common.True) { 
this.state = 17;
}else if(vp._idioma_tr==Common.True) { 
this.state = 19;
}else if(vp._idioma_nl==Common.True) { 
this.state = 21;
}else if(vp._idioma_ru==Common.True) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 3:
this.state = 26;
_idiomaactual = (byte) (1);
 if (true) break;

case 5:
this.state = 26;
_idiomaactual = (byte) (2);
 if (true) break;

case 7:
this.state = 26;
_idiomaactual = (byte) (3);
 if (true) break;

case 9:
this.state = 26;
_idiomaactual = (byte) (4);
 if (true) break;

case 11:
this.state = 26;
_idiomaactual = (byte) (5);
 if (true) break;

case 13:
this.state = 26;
_idiomaactual = (byte) (6);
 if (true) break;

case 15:
this.state = 26;
_idiomaactual = (byte) (7);
 if (true) break;

case 17:
this.state = 26;
_idiomaactual = (byte) (8);
 if (true) break;

case 19:
this.state = 26;
_idiomaactual = (byte) (9);
 if (true) break;

case 21:
this.state = 26;
_idiomaactual = (byte) (10);
 if (true) break;

case 23:
this.state = 26;
_idiomaactual = (byte) (11);
 if (true) break;

case 25:
this.state = 26;
_idiomaactual = (byte) (0);
 if (true) break;

case 26:
this.state = 27;
;
// The list order matches the indexes above; for example, index 3 is "Francés" and index 11 is
// "Ruso", so the checked entry is the current language.
_lst.Initialize2(Common.ArrayToList(new String[]{vp._localizer._localize("Inglés"),vp._localizer._localize("Español"),vp._localizer._localize("Portugués"),vp._localizer._localize("Francés"),vp._localizer._localize("Alemán"),vp._localizer._localize("Italiano"),vp._localizer._localize("Griego"),vp._localizer._localize("Hindi"),vp._localizer._localize("Polaco"),vp._localizer._localize("Turco"),vp._localizer._localize("Holandés"),vp._localizer._localize("Ruso")}));
Common.InputListAsync(_lst,BA.ObjectToCharSequence(""),_idiomaactual,processBA,true);
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 27;
_index = (Integer) result[0];
;
if (true) break;

case 27:
this.state = 56;
// Cancel, or picking the current language, leaves everything unchanged. Example: with French
// active (index 3), choosing index 5 switches to Italian.
if (_index!=DialogResponse.CANCEL && _index!=_idiomaactual) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
// All flags are cleared first so that exactly one is true after the switch below.
_resetlanguageflags();
if (true) break;

case 30:
this.state = 55;
// switchObjectToInt returns the position of _index among 0 to 11, so case n handles index n; each
// case sets one flag and the matching two-letter code.
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
this.state = 32;
;
 break; }
case 1: {
this.state = 34;
;
 break; }
case 2: {
this.state = 36;
;
 break; }
case 3: {
this.state = 38;
;
 break; }
case 4: {
this.state = 40;
;
 break; }
case 5: {
this.state = 42;
;
 break; }
case 6: {
this.state = 44;
;
 break; }
case 7: {
this.state = 46;
;
 break; }
case 8: {
this.state = 48;
;
 break; }
case 9: {
this.state = 50;
;
 break; }
case 10: {
this.state = 52;
;
 break; }
case 11: {
this.state = 54;
;
 break; }
}
if (true) break;

case 32:
this.state = 55;
vp._idioma_en = Common.True;
vp._idioma_siglas = "en";
 if (true) break;

case 34:
this.state = 55;
vp._idioma_es = Common.True;
vp._idioma_siglas = "es";
 if (true) break;

case 36:
this.state = 55;
vp._idioma_pt = Common.True;
vp._idioma_siglas = "pt";
 if (true) break;

case 38:
this.state = 55;
vp._idioma_fr = Common.True;
vp._idioma_siglas = "fr";
 if (true) break;

case 40:
this.state = 55;
vp._idioma_de = Common.True;
vp._idioma_siglas = "de";
 if (true) break;

case 42:
this.state = 55;
vp._idioma_it = Common.True;
vp._idioma_siglas = "it";
 if (true) break;

case 44:
this.state = 55;
vp._idioma_el = Common.True;
vp._idioma_siglas = "el";
 if (true) break;

case 46:
this.state = 55;
vp._idioma_hi = Common.True;
vp._idioma_siglas = "hi";
 if (true) break;

case 48:
this.state = 55;
vp._idioma_pl = Common.True;
vp._idioma_siglas = "pl";
 if (true) break;

case 50:
this.state = 55;
vp._idioma_tr = Common.True;
vp._idioma_siglas = "tr";
 if (true) break;

case 52:
this.state = 55;
vp._idioma_nl = Common.True;
vp._idioma_siglas = "nl";
 if (true) break;

case 54:
this.state = 55;
vp._idioma_ru = Common.True;
vp._idioma_siglas = "ru";
 if (true) break;

case 55:
this.state = 56;
;
// Forces the localizer to the new code, reloads vp's variables and saves the code before the
// screen restarts.
vp._localizer._forcelocale(vp._idioma_siglas);
vp._cargo_variables(mostCurrent.activityBA);
_aa_guardaridioma();
// The activity is finished and started again so that _globals, Activity_Create and the drawer rows
// run again in the new language.
parent.mostCurrent._activity.Finish();
Common.StartActivity(processBA,main.getObject());
 if (true) break;

case 56:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; the language sub receives inputlist_result through WaitFor.
 */
public static void  _inputlist_result(int _index) throws Exception{
}
/**
 * Tapping the last consent label opens the privacy policy.
 */
public static String  _lblinfo4_click() throws Exception{
_politicaprivacidad_click();
return "";
}
/**
 * Builds an ad request and loads the interstitial with it. Non-personalized ads are requested only
 * when the location is in the EEA or unknown and consent is non-personalized; in every other case
 * the default request is used.
 */
public static String  _configureadrequest() throws Exception{
AdViewWrapper.AdRequestBuilderWrapper _arb = null;
ConsentManager _manager = null;

_arb = new AdViewWrapper.AdRequestBuilderWrapper();
_arb.Initialize();
_manager = starter._consent;
if (_manager.getIsRequestLocationInEeaOrUnknown()) {
if ((_manager.getConsentState()).equals(_manager.STATE_NON_PERSONALIZED)) {
_arb.NonPersonalizedAds();
 }else if((_manager.getConsentState()).equals(_manager.STATE_UNKNOWN)) { 
 };
 };
mostCurrent.interstitialAd.LoadAd2(_arb.Build());
return "";
}
/**
 * Picks a document id by the active language and opens the resulting link in a browser intent.
 */
public static String  _politicaprivacidad_click() throws Exception{
String _id = "";
String _url = "";

if (vp._idioma_es==Common.True) { 
_id = "";
 }else if(vp._idioma_pt==Common.True) { 
_id = "";
 }else {
_id = "";
 };
_url = "https://drive.google.com/open?id="+_id;
Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser(_url));
return "";
}
/**
 * Resetting consent to unknown makes ConsentStateAvailable show the dialog again, provided the
 * location check also passes.
 */
public static String  _privacidad_click() throws Exception{
starter._consent.setConsentState(starter._consent.STATE_UNKNOWN);
_consentstateavailable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _puntoporpunto_click() throws Exception{
Common.StartActivity(processBA,"m02_PuntoPorPunto");
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
return "";
}
/**
 * Clears all twelve language flags in vp.
 */
public static String  _resetlanguageflags() throws Exception{
vp._idioma_en = Common.False;
vp._idioma_es = Common.False;
vp._idioma_pt = Common.False;
vp._idioma_fr = Common.False;
vp._idioma_de = Common.False;
vp._idioma_it = Common.False;
vp._idioma_el = Common.False;
vp._idioma_hi = Common.False;
vp._idioma_pl = Common.False;
vp._idioma_tr = Common.False;
vp._idioma_nl = Common.False;
vp._idioma_ru = Common.False;
return "";
}
/**
 * Opens the store page stored in vp through a browser intent.
 */
public static String  _valorarapp_click() throws Exception{
Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser(vp._ruta_tienda_apps));
return "";
}
}
