/*
 * Runs a point-by-point illuminance screen that works out the light level at one point of a
 * horizontal or vertical plane. The inputs are luminaire height, plane width, luminous flux,
 * intensity per 1000 lm and a maintenance coefficient. The Android lifecycle methods forward to
 * the BA event system through the static processBA, and raise activity_create, activity_resume and
 * activity_pause, which reach the static handlers below. Those handlers reach every view through
 * the static mostCurrent, so they only work while an instance is current. Each text change checks
 * the input and clears the results. Enter moves down the field chain, and the last field computes
 * angle, real intensity and illuminance, in that order. Pausing saves the inputs to vp._store
 * under the "m02" key prefix, and the next create reads them back.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields span the whole process and survive the activity being recreated. The view wrappers
 * are made afresh by _globals on each create, and are used only after _activity_create has loaded
 * the layouts.
 */
public class m02_puntoporpunto extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler reads views through it, so a handler that runs with it null fails.
	 */
	public static m02_puntoporpunto mostCurrent;
	/**
	 * Makes WaitForLayout finish only once per onCreate, which resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first create in
	 * the process and false for every create after it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate of the process and kept after that, so later instances reuse the
	 * same event table and state.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and still null before that. onResume relies on this
	 * to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs, and turned into real menu items in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and leaves
     * processBA marked as running.
     */
    public static boolean dontPause;
    /**
     * Filled lazily on the first key press. Null means the lookup for a keypress handler has not
     * been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Set to "m02" in _globals and put in front of every store key. _aa_guardarvalores and
     * _aa_valorespordefecto must build identical key strings or saved values never come back.
     */
    public static String _screenkeyprefix = "";
public static String _helptext = "";
public static String _titletext = "";
/**
 * Each text-change handler sets its own limit on text length before checking it: 4 characters for
 * height, width and maintenance coefficient, 5 for flux and intensity.
 */
public static byte _maxdigits = 0;
/**
 * Layout metrics, in pixels, that _aa_ubicarcontroles1 computes and then uses to place each row.
 */
public static int _rowheight = 0;
public static int _rowtop = 0;
public static int _separacion_h = 0;
public static int _separacion_v = 0;
public static int _max_v = 0;
public static short _num_separaciones_v = (short)0;
public static short _alto_ocupado = (short)0;
public static int _labelwidth = 0;
public static int _fieldwidtha = 0;
public static int _unitwidth = 0;
/**
 * Shared rich-text builder used by the help popups and by _clearresults. Each use calls Initialize
 * first, so no earlier content carries over.
 */
public CSBuilder _helpbuilder = null;
public AdViewWrapper _banneralcalcular = null;
public TabStripViewPager _tspprincipal = null;
public ScrollViewWrapper _scv1 = null;
public ScrollViewWrapper _scv2 = null;
public ScrollViewWrapper _scv3 = null;
public PanelWrapper _pnlpuntoporpunto1 = null;
public PanelWrapper _pnliluminacionplano = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtplanohorizontal = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtplanovertical = null;
public EditTextWrapper _edtsituacionluminaria = null;
public LabelWrapper _lblalturaluminaria = null;
public EditTextWrapper _edtalturaluminaria = null;
public LabelWrapper _lblborraralturaluminaria = null;
public LabelWrapper _lblunitalturaluminaria = null;
public LabelWrapper _lblanchoplano = null;
public EditTextWrapper _edtanchoplano = null;
public LabelWrapper _lblborraranchoplano = null;
public LabelWrapper _lblunitanchoplano = null;
public LabelWrapper _lblangulorayo = null;
public EditTextWrapper _edtangulorayo = null;
public LabelWrapper _lblunitangulorayo = null;
public LabelWrapper _lblresultado = null;
public EditTextWrapper _edtresultado = null;
public LabelWrapper _lblflujoluminarias = null;
public EditTextWrapper _edtflujoluminarias = null;
public LabelWrapper _lblborrarflujoluminarias = null;
public LabelWrapper _lblunitflujoluminarias = null;
public LabelWrapper _lblunitresultado = null;
public LabelWrapper _lblintensidadflujomax = null;
public EditTextWrapper _edtintensidadflujomax = null;
public LabelWrapper _lblborrarintensidadflujomax = null;
public LabelWrapper _lblunitintensidadflujomax = null;
public LabelWrapper _lblintensidadflujoreal = null;
public EditTextWrapper _edtintensidadflujoreal = null;
public LabelWrapper _lblunitintensidadflujoreal = null;
public LabelWrapper _lblcmantenimiento = null;
public EditTextWrapper _edtcmantenimiento = null;
public LabelWrapper _lblborrarcmantenimiento = null;
public LabelWrapper _lblcompartir = null;
public ImageViewWrapper _imgesquema1 = null;
public ImageViewWrapper _imgesquema2 = null;
public com.pelravo.iluminacion.main _main = null;
public com.pelravo.iluminacion.m01_calculoiluminacion _m01_calculoiluminacion = null;
public com.pelravo.iluminacion.m01_funciones _m01_funciones = null;
public com.pelravo.iluminacion.m02_estadovariables _m02_estadovariables = null;
public com.pelravo.iluminacion.m03_cu _m03_cu = null;
public com.pelravo.iluminacion.m04_graficalux _m04_graficalux = null;
public com.pelravo.iluminacion.starter _starter = null;
public com.pelravo.iluminacion.vp _vp = null;
public com.pelravo.iluminacion.httputils2service _httputils2service = null;

public static Class<?> getObject() {
		return m02_puntoporpunto.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else, so that WaitForLayout and afterFirstLayout can tell this
        // instance from a stale one.
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its handler table and
		// records the display density that layout sizing scales by.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.pelravo.iluminacion", "com.pelravo.iluminacion.m02_puntoporpunto");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (m02_puntoporpunto).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has run activity_create and unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the activity BA of any earlier instance until afterFirstLayout publishes the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. When the call returns true, the layout wait starts
        // here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, because the percentage-based
	 * sizing used in _activity_create needs real dimensions.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops when the work was already done, or when no instance is current because it
			// paused or was replaced while waiting.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params so that the size views are placed
			// against stays as measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait ran. An older one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.pelravo.iluminacion", "com.pelravo.iluminacion.m02_puntoporpunto");

        // Published as a weak reference, so the shared process state does not keep this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.pelravo.iluminacion.m02_puntoporpunto", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from the main module are set up before this screen's own globals and
        // before activity_create, which reads vp values.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (m02_puntoporpunto) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create through the event table, with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start something that replaces this instance. In that case resume is
		// not raised on the stale one.
		if (this != mostCurrent)
			return;
        // On the first creation onResume found activityBA null and posted nothing, so the resume
        // event is raised here.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (m02_puntoporpunto) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection, so the menu is rebuilt with any items added during
        // activity_create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is made lazily, so it stays null for a screen that adds no menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Any reflection failure is logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Event names are lowercased with the framework locale to match the handler table, so
			// an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is mapped to its own event. Any other item falls back to the platform
        // default.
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
        // Always returns true, so the menu is shown even when the hook changes nothing.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;

    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which spares a lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the menu item title as sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer systems the back key is handled after the current event finishes
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				// The back key is consumed right away. Whether the activity finishes is decided
				// later, when HandleKeyDelayed runs.
				return true;
			}
			else {
				// Any other key is handled now. When the handler does not consume it, it falls
				// through to the platform default.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Asks activity_keypress about one key. The key counts as consumed when the handler returns
     * true or nothing. Back returned as false finishes the activity. Any other key returned as
     * false is passed on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result also counts as consumed. Only an explicit false lets the key through.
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The existence of the handler is cached the same way as for key down.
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
		// Replaces the stored intent, so a later getIntent call returns the newest one rather than
		// the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // No _activity means afterFirstLayout never ran, so there is no state to pause.
        if (_activity == null)
            return;
        // An instance already replaced by a newer one must not pause the shared state.
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before pausing.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (m02_puntoporpunto) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (m02_puntoporpunto) Pause event (activity is not paused). **");
        // Raises _activity_pause, which saves the inputs. The finishing flag tells a user close
        // from a system pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent stops posted callbacks such as WaitForLayout or ResumeMessage
            // from touching this instance.
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a later onCreate can close
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so the destroyed instance is not finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // Set before the post, so the check in ResumeMessage sees this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises resume itself.
        // Only later resumes are posted from here.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the current message, and only if the instance it was made for
     * is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            m02_puntoporpunto mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (m02_puntoporpunto) Resume **");
            // The check is done again after setActivityPaused, in case that call changed which
            // instance is current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the framework first, and then to any onactivityresult hook, which
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A permission is reported as granted only when its result equals PERMISSION_GRANTED. Any
        // other code gives false.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is raised as its own event, in order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * Calls initializeProcessGlobals on the main class of the package through reflection. Any
     * failure is rethrown unchecked, which aborts the activity creation.
     */
    public static void initializeProcessGlobals() {

    		try {
    			Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
    			pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    		} catch (Exception e) {
    			throw new RuntimeException(e);
    		}
    }
/**
 * Angle of the ray from the luminaire to the edge of the plane, in degrees, from atan2(width,
 * height). For height 1.2 and width 0.59 that is about 26.18. A missing, invalid or zero input
 * leaves 0 and shows "---".
 */
public static String  _aa_calcularangulo() throws Exception{
double _altura = 0;
double _ancho = 0;
double _angulo = 0;
_altura = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtalturaluminaria,false)) {
_altura = Double.parseDouble(mostCurrent._edtalturaluminaria.getText());
 };
_ancho = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtanchoplano,false)) {
_ancho = Double.parseDouble(mostCurrent._edtanchoplano.getText());
 };
if (_altura>0 && _ancho>0) {
// The width is the first argument, so the result is the angle whose tangent is width over height,
// measured from the vertical below the luminaire.
_angulo = Common.ATan2D(_ancho,_altura);
mostCurrent._edtangulorayo.setText(BA.ObjectToCharSequence(Common.Round2(_angulo,(int) (2))));
 }else {
mostCurrent._edtangulorayo.setText(BA.ObjectToCharSequence("---"));
 };
return "";
}
/**
 * Reads the real intensity and the angle from their own output fields. _aa_calcularireal and
 * _aa_calcularangulo must therefore run first, or this works on stale text or the placeholder from
 * _clearresults. An input that m01_funciones._validnumberedittext rejects stays 0, and a single 0
 * makes the result "---".
 */
public static String  _aa_calculariluminacion() throws Exception{
double _intensidad = 0;
double _angulo = 0;
double _grados = 0;
double _alturaluminaria = 0;
double _fmantenimiento = 0;
_intensidad = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtintensidadflujoreal,false)) {
_intensidad = Double.parseDouble(mostCurrent._edtintensidadflujoreal.getText());
 };
_angulo = 0;
_grados = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtangulorayo,false)) {
_grados = Double.parseDouble(mostCurrent._edtangulorayo.getText());
// The field holds degrees, rounded to two places, and the trigonometry needs radians. For example,
// 26.18 degrees is about 0.457 rad.
_angulo = Common.PI*_grados/(double)180;
 };
_alturaluminaria = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtalturaluminaria,false)) {
_alturaluminaria = Double.parseDouble(mostCurrent._edtalturaluminaria.getText());
 };
_fmantenimiento = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtcmantenimiento,false)) {
_fmantenimiento = Double.parseDouble(mostCurrent._edtcmantenimiento.getText());
 };
// Every factor must be positive. An empty field, a rejected field or the padlock placeholder in
// the angle or intensity field gives "---".
if (_intensidad>0 && _grados>0 && _alturaluminaria>0 && _fmantenimiento>0) {
// The formula uses the rounded text of the real-intensity and angle fields. With the defaults, I =
// 618, angle 26.18, h = 1.2 and fm = 0.8 give 618·0.8·0.7227/1.44 ≈ 248.1 on a horizontal plane,
// and about 122 on a vertical one.
if (mostCurrent._rbtplanohorizontal.getChecked()) {
// Horizontal plane: E = I * fm * cos^3(angle) / h^2
_fmantenimiento = (_intensidad*_fmantenimiento*Common.Power(Common.Cos(_angulo),3))/(double)(Common.Power(_alturaluminaria,2));
// Formatted with at most one decimal and no grouping separators, so 248.14 shows as "248.1".
mostCurrent._edtresultado.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_fmantenimiento,(int) (1),(int) (1),(int) (0),false)));
 }else {
// Vertical plane: E = I * fm * cos^2(angle) * sin(angle) / h^2
_fmantenimiento = (_intensidad*_fmantenimiento*Common.Power(Common.Cos(_angulo),2)*Common.Sin(_angulo))/(double)(Common.Power(_alturaluminaria,2));
mostCurrent._edtresultado.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_fmantenimiento,(int) (1),(int) (1),(int) (0),false)));
 };
mostCurrent._edtresultado.setTypeface((android.graphics.Typeface)(vp._primarytypeface.getObject()));
mostCurrent._edtresultado.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
 }else {
mostCurrent._edtresultado.setText(BA.ObjectToCharSequence("---"));
 };
return "";
}
/**
 * Real intensity of the luminaire from its flux and its tabulated intensity per 1000 lm. Both must
 * be positive, otherwise the field shows "---".
 */
public static String  _aa_calcularireal() throws Exception{
double _intensidadmax = 0;
double _flujo = 0;
_flujo = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtflujoluminarias,false)) {
_flujo = Double.parseDouble(mostCurrent._edtflujoluminarias.getText());
 };
_intensidadmax = 0;
if (m01_funciones._validnumberedittext(mostCurrent.activityBA,mostCurrent._edtintensidadflujomax,false)) {
_intensidadmax = Double.parseDouble(mostCurrent._edtintensidadflujomax.getText());
 };
if (_flujo>0 && _intensidadmax>0) {
// Intensity is given per 1000 lm of luminous flux
mostCurrent._edtintensidadflujoreal.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_flujo*_intensidadmax/(double)1000,(int) (1),(int) (0),(int) (0),false)));
 }else {
mostCurrent._edtintensidadflujoreal.setText(BA.ObjectToCharSequence("---"));
 };
return "";
}
/**
 * Sets the initial look of the result field before any value is computed. _aa_calculariluminacion
 * switches it to bold once a value is shown.
 */
public static String  _aa_formatoresultados() throws Exception{
mostCurrent._edtresultado.setTypeface((android.graphics.Typeface)(vp._secondarytypeface.getObject()));
mostCurrent._edtresultado.setTextColor(vp._color_app);
return "";
}
/**
 * Saves the radio state and the five typed inputs as raw text. Angle, real intensity and result
 * are not saved, since they are recomputed from these.
 */
public static String  _aa_guardarvalores() throws Exception{
vp._store._put(_screenkeyprefix+"rbtPlanoHorizontal",(Object)(mostCurrent._rbtplanohorizontal.getChecked()));
vp._store._put(_screenkeyprefix+"rbtPlanoVertical",(Object)(mostCurrent._rbtplanovertical.getChecked()));
vp._store._put(_screenkeyprefix+"edtAlturaLuminaria",(Object)(mostCurrent._edtalturaluminaria.getText()));
vp._store._put(_screenkeyprefix+"edtAnchoPlano",(Object)(mostCurrent._edtanchoplano.getText()));
vp._store._put(_screenkeyprefix+"edtFlujoLuminarias",(Object)(mostCurrent._edtflujoluminarias.getText()));
vp._store._put(_screenkeyprefix+"edtIntensidadFlujoMax",(Object)(mostCurrent._edtintensidadflujomax.getText()));
vp._store._put(_screenkeyprefix+"edtCmantenimiento",(Object)(mostCurrent._edtcmantenimiento.getText()));
return "";
}
/**
 * Each clear label is visible only when its field has text. The two computed fields have no clear
 * label.
 */
public static String  _aa_mostrarborrarx() throws Exception{
mostCurrent._lblborraralturaluminaria.setVisible(mostCurrent._edtalturaluminaria.getText().equals("") == false);
mostCurrent._lblborraranchoplano.setVisible(mostCurrent._edtanchoplano.getText().equals("") == false);
mostCurrent._lblborrarflujoluminarias.setVisible(mostCurrent._edtflujoluminarias.getText().equals("") == false);
mostCurrent._lblborrarintensidadflujomax.setVisible(mostCurrent._edtintensidadflujomax.getText().equals("") == false);
return "";
}
/**
 * Sizes the calculator page. It has ten rows of height _rowheight, and each row's top is the
 * bottom of the row above plus _separacion_v. Labels, fields and units sit side by side and share
 * the screen width by percentage.
 */
public static String  _aa_ubicarcontroles1() throws Exception{
_rowheight = Common.DipToCurrent((int) (40));
_rowtop = Common.DipToCurrent((int) (16));
_separacion_v = Common.DipToCurrent((int) (8));
_max_v = _rowheight;
_labelwidth = Common.PerXToCurrent((float) (41),mostCurrent.activityBA);
_fieldwidtha = Common.PerXToCurrent((float) (28),mostCurrent.activityBA);
_unitwidth = Common.PerXToCurrent((float) (17),mostCurrent.activityBA);
// Equal left margin from the width left after label, field and 0.8 of the unit width. On a 1000 px
// wide screen: (1000 − 410 − 280 − 136)/2 = 87, so a full row ends at 947.
_separacion_h = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_labelwidth-_fieldwidtha-0.8*_unitwidth)/(double)2);
_num_separaciones_v = (short)(8);
// Height budget is the top margin, ten rows and the banner height vp._alto_banner used in
// _activity_create. At density 1 with vp._alto_banner = 50, that is 16 + 400 + 50 = 466. With
// vp._alto_pantalla = 600 the gap is (600 − 466) / 8 = 16.75, truncated to 16. At 900 it would be
// 54.25 and is capped at _max_v = 40. A screen shorter than 466 gives 0.
_alto_ocupado = (short)(_rowtop+_rowheight*10+vp._alto_banner);
// Spread the remaining screen height between rows, capped at one row height
_separacion_v = (int) (Common.Max(Common.Min((vp._alto_pantalla-_alto_ocupado)/(double)_num_separaciones_v,_max_v),0));
// The page panel takes the scroll height computed in vp, not the sum of its rows.
mostCurrent._pnlpuntoporpunto1.setHeight(vp._alto_scv);
mostCurrent._edtsituacionluminaria.setHeight(_rowheight);
mostCurrent._edtsituacionluminaria.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._edtsituacionluminaria.setTop(_rowtop);
mostCurrent._pnliluminacionplano.setHeight(_rowheight);
// The plane selector is narrower than the screen by one and a half margins. At 1000 px with margin
// 87 it is 869 px wide, and each radio button takes half.
mostCurrent._pnliluminacionplano.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-1.5*_separacion_h));
mostCurrent._pnliluminacionplano.setTop(mostCurrent._edtsituacionluminaria.getTop()+mostCurrent._edtsituacionluminaria.getHeight()+_separacion_v);
mostCurrent._pnliluminacionplano.setLeft(_separacion_h);
mostCurrent._rbtplanohorizontal.setHeight(_rowheight);
mostCurrent._rbtplanohorizontal.setWidth((int) (mostCurrent._pnliluminacionplano.getWidth()/(double)2));
// The radio buttons are placed inside their panel, so their top and left are relative to it.
mostCurrent._rbtplanohorizontal.setTop(Common.DipToCurrent((int) (0)));
mostCurrent._rbtplanohorizontal.setLeft(Common.DipToCurrent((int) (0)));
mostCurrent._rbtplanovertical.setHeight(_rowheight);
mostCurrent._rbtplanovertical.setWidth(mostCurrent._rbtplanohorizontal.getWidth());
mostCurrent._rbtplanovertical.setTop(mostCurrent._rbtplanohorizontal.getTop());
mostCurrent._rbtplanovertical.setLeft((int) (mostCurrent._pnliluminacionplano.getWidth()/(double)2));
mostCurrent._lblalturaluminaria.setHeight(_rowheight);
mostCurrent._lblalturaluminaria.setWidth(_labelwidth);
// This is the first input row. Each later row chains its top from the unit label of the row above,
// so changing one row shifts every row below it.
mostCurrent._lblalturaluminaria.setTop(mostCurrent._pnliluminacionplano.getTop()+mostCurrent._pnliluminacionplano.getHeight()+_separacion_v);
mostCurrent._lblalturaluminaria.setLeft(_separacion_h);
mostCurrent._edtalturaluminaria.setHeight(_rowheight);
mostCurrent._edtalturaluminaria.setWidth(_fieldwidtha);
mostCurrent._edtalturaluminaria.setTop(mostCurrent._lblalturaluminaria.getTop());
mostCurrent._edtalturaluminaria.setLeft(mostCurrent._lblalturaluminaria.getLeft()+mostCurrent._lblalturaluminaria.getWidth());
m01_funciones._placeiconlabel(mostCurrent.activityBA,mostCurrent._lblborraralturaluminaria,mostCurrent._edtalturaluminaria,_rowheight);
mostCurrent._lblunitalturaluminaria.setHeight(_rowheight);
mostCurrent._lblunitalturaluminaria.setWidth(_unitwidth);
mostCurrent._lblunitalturaluminaria.setTop(mostCurrent._edtalturaluminaria.getTop());
mostCurrent._lblunitalturaluminaria.setLeft(mostCurrent._edtalturaluminaria.getLeft()+mostCurrent._edtalturaluminaria.getWidth());
mostCurrent._lblanchoplano.setHeight(_rowheight);
mostCurrent._lblanchoplano.setWidth(_labelwidth);
mostCurrent._lblanchoplano.setTop(mostCurrent._lblunitalturaluminaria.getTop()+mostCurrent._lblunitalturaluminaria.getHeight()+_separacion_v);
mostCurrent._lblanchoplano.setLeft(_separacion_h);
mostCurrent._edtanchoplano.setHeight(_rowheight);
mostCurrent._edtanchoplano.setWidth(_fieldwidtha);
mostCurrent._edtanchoplano.setTop(mostCurrent._lblanchoplano.getTop());
mostCurrent._edtanchoplano.setLeft(mostCurrent._lblanchoplano.getLeft()+mostCurrent._lblanchoplano.getWidth());
m01_funciones._placeiconlabel(mostCurrent.activityBA,mostCurrent._lblborraranchoplano,mostCurrent._edtanchoplano,_rowheight);
mostCurrent._lblunitanchoplano.setHeight(_rowheight);
mostCurrent._lblunitanchoplano.setWidth(_unitwidth);
mostCurrent._lblunitanchoplano.setTop(mostCurrent._edtanchoplano.getTop());
mostCurrent._lblunitanchoplano.setLeft(mostCurrent._edtanchoplano.getLeft()+mostCurrent._edtanchoplano.getWidth());
// The angle row is computed output and gets no clear label.
mostCurrent._lblangulorayo.setHeight(_rowheight);
mostCurrent._lblangulorayo.setWidth(_labelwidth);
mostCurrent._lblangulorayo.setTop(mostCurrent._lblunitanchoplano.getTop()+mostCurrent._lblunitanchoplano.getHeight()+_separacion_v);
mostCurrent._lblangulorayo.setLeft(_separacion_h);
mostCurrent._edtangulorayo.setHeight(_rowheight);
mostCurrent._edtangulorayo.setWidth(_fieldwidtha);
mostCurrent._edtangulorayo.setTop(mostCurrent._lblangulorayo.getTop());
mostCurrent._edtangulorayo.setLeft(mostCurrent._lblangulorayo.getLeft()+mostCurrent._lblangulorayo.getWidth());
mostCurrent._lblunitangulorayo.setHeight(_rowheight);
mostCurrent._lblunitangulorayo.setWidth(_unitwidth);
mostCurrent._lblunitangulorayo.setTop(mostCurrent._edtangulorayo.getTop());
mostCurrent._lblunitangulorayo.setLeft(mostCurrent._edtangulorayo.getLeft()+mostCurrent._edtangulorayo.getWidth());
mostCurrent._lblflujoluminarias.setHeight(_rowheight);
mostCurrent._lblflujoluminarias.setWidth(_labelwidth);
mostCurrent._lblflujoluminarias.setTop(mostCurrent._lblunitangulorayo.getTop()+mostCurrent._lblunitangulorayo.getHeight()+_separacion_v);
mostCurrent._lblflujoluminarias.setLeft(_separacion_h);
mostCurrent._edtflujoluminarias.setHeight(_rowheight);
mostCurrent._edtflujoluminarias.setWidth(_fieldwidtha);
mostCurrent._edtflujoluminarias.setTop(mostCurrent._lblflujoluminarias.getTop());
mostCurrent._edtflujoluminarias.setLeft(mostCurrent._lblflujoluminarias.getLeft()+mostCurrent._lblflujoluminarias.getWidth());
m01_funciones._placeiconlabel(mostCurrent.activityBA,mostCurrent._lblborrarflujoluminarias,mostCurrent._edtflujoluminarias,_rowheight);
mostCurrent._lblunitflujoluminarias.setHeight(_rowheight);
mostCurrent._lblunitflujoluminarias.setWidth(_unitwidth);
mostCurrent._lblunitflujoluminarias.setTop(mostCurrent._edtflujoluminarias.getTop());
mostCurrent._lblunitflujoluminarias.setLeft(mostCurrent._edtflujoluminarias.getLeft()+mostCurrent._edtflujoluminarias.getWidth());
mostCurrent._lblintensidadflujomax.setHeight(_rowheight);
mostCurrent._lblintensidadflujomax.setWidth(_labelwidth);
mostCurrent._lblintensidadflujomax.setTop(mostCurrent._lblunitflujoluminarias.getTop()+mostCurrent._lblunitflujoluminarias.getHeight()+_separacion_v);
mostCurrent._lblintensidadflujomax.setLeft(_separacion_h);
mostCurrent._edtintensidadflujomax.setHeight(_rowheight);
mostCurrent._edtintensidadflujomax.setWidth(_fieldwidtha);
mostCurrent._edtintensidadflujomax.setTop(mostCurrent._lblintensidadflujomax.getTop());
mostCurrent._edtintensidadflujomax.setLeft(mostCurrent._lblintensidadflujomax.getLeft()+mostCurrent._lblintensidadflujomax.getWidth());
m01_funciones._placeiconlabel(mostCurrent.activityBA,mostCurrent._lblborrarintensidadflujomax,mostCurrent._edtintensidadflujomax,_rowheight);
mostCurrent._lblunitintensidadflujomax.setHeight(_rowheight);
mostCurrent._lblunitintensidadflujomax.setWidth(_unitwidth);
mostCurrent._lblunitintensidadflujomax.setTop(mostCurrent._edtintensidadflujomax.getTop());
mostCurrent._lblunitintensidadflujomax.setLeft(mostCurrent._edtintensidadflujomax.getLeft()+mostCurrent._edtintensidadflujomax.getWidth());
mostCurrent._lblintensidadflujoreal.setHeight(_rowheight);
mostCurrent._lblintensidadflujoreal.setWidth(_labelwidth);
mostCurrent._lblintensidadflujoreal.setTop(mostCurrent._lblunitintensidadflujomax.getTop()+mostCurrent._lblunitintensidadflujomax.getHeight()+_separacion_v);
mostCurrent._lblintensidadflujoreal.setLeft(_separacion_h);
mostCurrent._edtintensidadflujoreal.setHeight(_rowheight);
mostCurrent._edtintensidadflujoreal.setWidth(_fieldwidtha);
mostCurrent._edtintensidadflujoreal.setTop(mostCurrent._lblintensidadflujoreal.getTop());
mostCurrent._edtintensidadflujoreal.setLeft(mostCurrent._lblintensidadflujoreal.getLeft()+mostCurrent._lblintensidadflujoreal.getWidth());
mostCurrent._lblunitintensidadflujoreal.setHeight(_rowheight);
mostCurrent._lblunitintensidadflujoreal.setWidth(_unitwidth);
mostCurrent._lblunitintensidadflujoreal.setTop(mostCurrent._edtintensidadflujoreal.getTop());
mostCurrent._lblunitintensidadflujoreal.setLeft(mostCurrent._edtintensidadflujoreal.getLeft()+mostCurrent._edtintensidadflujoreal.getWidth());
mostCurrent._lblcmantenimiento.setHeight(_rowheight);
mostCurrent._lblcmantenimiento.setWidth(_labelwidth);
mostCurrent._lblcmantenimiento.setTop(mostCurrent._lblunitintensidadflujoreal.getTop()+mostCurrent._lblunitintensidadflujoreal.getHeight()+_separacion_v);
mostCurrent._lblcmantenimiento.setLeft(_separacion_h);
mostCurrent._edtcmantenimiento.setHeight(_rowheight);
mostCurrent._edtcmantenimiento.setWidth(_fieldwidtha);
mostCurrent._edtcmantenimiento.setTop(mostCurrent._lblcmantenimiento.getTop());
mostCurrent._edtcmantenimiento.setLeft(mostCurrent._lblcmantenimiento.getLeft()+mostCurrent._lblcmantenimiento.getWidth());
m01_funciones._placeiconlabel(mostCurrent.activityBA,mostCurrent._lblborrarcmantenimiento,mostCurrent._edtcmantenimiento,_rowheight);
mostCurrent._lblresultado.setHeight(_rowheight);
mostCurrent._lblresultado.setWidth(_labelwidth);
mostCurrent._lblresultado.setTop(mostCurrent._lblcmantenimiento.getTop()+mostCurrent._lblcmantenimiento.getHeight()+_separacion_v);
mostCurrent._lblresultado.setLeft(_separacion_h);
mostCurrent._edtresultado.setHeight(_rowheight);
mostCurrent._edtresultado.setWidth(_fieldwidtha);
mostCurrent._edtresultado.setTop(mostCurrent._lblresultado.getTop());
mostCurrent._edtresultado.setLeft(mostCurrent._lblresultado.getLeft()+mostCurrent._lblresultado.getWidth());
mostCurrent._lblunitresultado.setHeight(_rowheight);
mostCurrent._lblunitresultado.setWidth(_unitwidth);
mostCurrent._lblunitresultado.setTop(mostCurrent._edtresultado.getTop());
mostCurrent._lblunitresultado.setLeft(mostCurrent._edtresultado.getLeft()+mostCurrent._edtresultado.getWidth());
// The share label is hidden on this screen.
mostCurrent._lblcompartir.setVisible(Common.False);
return "";
}
/**
 * Stacks the two diagram images on the third page, each 42% of the screen height tall and centered
 * horizontally. PerY(50)·PerX(100)/PerY(100) is half the screen width, so the image width is half
 * the width times the constant and does not depend on screen height.
 */
public static String  _aa_ubicarcontroles3() throws Exception{
mostCurrent._imgesquema1.setHeight(Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
mostCurrent._imgesquema1.setWidth((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)*((double)Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*1.238210399032648));
mostCurrent._imgesquema1.setTop(0);
mostCurrent._imgesquema1.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgesquema1.getWidth())/(double)2));
mostCurrent._imgesquema2.setHeight(mostCurrent._imgesquema1.getHeight());
mostCurrent._imgesquema2.setWidth(mostCurrent._imgesquema1.getWidth());
// The second image starts where the first ends, so together they fill 84% of the height.
mostCurrent._imgesquema2.setTop(mostCurrent._imgesquema1.getTop()+mostCurrent._imgesquema1.getHeight());
mostCurrent._imgesquema2.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgesquema1.getWidth())/(double)2));
return "";
}
/**
 * Restores the inputs from vp._store under the screen prefix. On the first run the defaults are
 * used: horizontal plane, height 1.2, width 0.59, flux 2000, intensity 309, coefficient 0.8.
 */
public static String  _aa_valorespordefecto() throws Exception{
mostCurrent._rbtplanohorizontal.setChecked(BA.ObjectToBoolean(vp._store._get(_screenkeyprefix+"rbtPlanoHorizontal",(Object)(true))));
mostCurrent._rbtplanovertical.setChecked(BA.ObjectToBoolean(vp._store._get(_screenkeyprefix+"rbtPlanoVertical",(Object)(false))));
mostCurrent._edtalturaluminaria.setText(BA.ObjectToCharSequence(vp._store._get(_screenkeyprefix+"edtAlturaLuminaria",(Object)(1.2))));
mostCurrent._edtanchoplano.setText(BA.ObjectToCharSequence(vp._store._get(_screenkeyprefix+"edtAnchoPlano",(Object)(0.59))));
mostCurrent._edtflujoluminarias.setText(BA.ObjectToCharSequence(vp._store._get(_screenkeyprefix+"edtFlujoLuminarias",(Object)(2000))));
mostCurrent._edtintensidadflujomax.setText(BA.ObjectToCharSequence(vp._store._get(_screenkeyprefix+"edtIntensidadFlujoMax",(Object)(309))));
mostCurrent._edtcmantenimiento.setText(BA.ObjectToCharSequence(vp._store._get(_screenkeyprefix+"edtCmantenimiento",(Object)(0.8))));
return "";
}
/**
 * Builds the screen in a fixed order: layouts and tabs, banner, tab styling, localization,
 * restored values, then sizing. Values must be restored before the clear labels are set and before
 * the results are cleared, and sizing runs last, once every view exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
BA.IterableList _tabs = null;
int _i = 0;
LabelWrapper _lbl = null;
PanelWrapper _pnl = null;
ConcreteViewWrapper _cv = null;
LabelWrapper _l = null;
EditTextWrapper _ed = null;
EditTextWrapper _ed1 = null;
mostCurrent._activity.LoadLayout("LytPrincipal",mostCurrent.activityBA);
// Each tab page gets a one-character title, which is styled below as an icon glyph.
mostCurrent._tspprincipal.LoadLayout("LytScv1",BA.ObjectToCharSequence(Common.Chr((int) (57944))));
mostCurrent._tspprincipal.LoadLayout("LytScv2",BA.ObjectToCharSequence(Common.Chr((int) (58416))));
mostCurrent._tspprincipal.LoadLayout("LytScv3",BA.ObjectToCharSequence(Common.Chr((int) (59654))));
mostCurrent._scv1.getPanel().LoadLayout("PuntoPorPunto1",mostCurrent.activityBA);
// The three scroll contents get the same height, taken from vp._alto_scv.
mostCurrent._scv1.getPanel().setHeight(vp._alto_scv);
mostCurrent._scv2.getPanel().LoadLayout("PuntoPorPunto2",mostCurrent.activityBA);
mostCurrent._scv2.getPanel().setHeight(vp._alto_scv);
mostCurrent._scv3.getPanel().LoadLayout("PuntoPorPunto3",mostCurrent.activityBA);
mostCurrent._scv3.getPanel().setHeight(vp._alto_scv);
mostCurrent._banneralcalcular.Initialize2(mostCurrent.activityBA,"BannerAd",vp._id_banner,AdViewWrapper.SIZE_SMART_BANNER);
// The banner spans the full width at the bottom with height vp._alto_banner. _aa_ubicarcontroles1
// keeps the same amount of height free.
mostCurrent._activity.AddView((View)(mostCurrent._banneralcalcular.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-vp._alto_banner),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),vp._alto_banner);
mostCurrent._banneralcalcular.LoadAd();
_lbl = new LabelWrapper();
_tabs = _gettabtextviews(mostCurrent._tspprincipal);
{
final int limit = _tabs.getSize();
for (_i = 0;_i < limit ;_i++ ) {
// Each tab title takes a third of the screen width, one per page.
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_tabs.Get(_i)));
_lbl.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3));
switch (_i) {
case 0: {
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setTextSize((float) (24));
 break; }
case 1: {
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setTextSize((float) (24));
 break; }
case 2: {
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setTextSize((float) (30));
 break; }
default:
 break;
}
;
m01_funciones._setpaddingreflective(mostCurrent.activityBA,_lbl.getObject(),(int) (0),(int) (1),(int) (0),(int) (1));
// The first tab starts in the selected color. _tspprincipal_pageselected keeps this in step
// afterwards.
if (_i==0) {
_lbl.setTextColor(vp._color_etiqueta_seleccionada);
 }else {
_lbl.setTextColor(vp._color_etiqueta_no_seleccionada);
 };
 }
};
_pnl = new PanelWrapper();
{
// Only the direct children of these two panels are visited for localization and typeface.
final Object[] panels = new Object[]{mostCurrent._pnlpuntoporpunto1.getObject(),mostCurrent._pnliluminacionplano.getObject()};
final int panelCount = panels.length;
for (int panelIndex = 0; panelIndex < panelCount;panelIndex++){
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(panels[panelIndex]));
_cv = new ConcreteViewWrapper();
{
final BA.IterableList views = _pnl;
final int viewCount = views.getSize();
for (int viewIndex = 0; viewIndex < viewCount;viewIndex++){
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(views.Get(viewIndex)));
// Every TextView child gets its text passed through vp._localizer and the primary typeface. In
// Android, edit texts and radio buttons are TextViews too.
if (_cv.getObjectOrNull() instanceof TextView) {
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_l, (TextView)(_cv.getObject()));
_l.setText(BA.ObjectToCharSequence(vp._localizer._localize(_l.getText())));
_l.setTypeface((android.graphics.Typeface)(vp._primarytypeface.getObject()));
 }else
{ if (_cv.getObjectOrNull() instanceof EditText) {
_ed = new EditTextWrapper();
_ed = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(_ed, (EditText)(_cv.getObject()));
m01_funciones._setsinglelineellipsize(mostCurrent.activityBA,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_ed.getObject())),"END");
_ed.setText(BA.ObjectToCharSequence(vp._localizer._localize(_ed.getText())));
_ed.setTypeface((android.graphics.Typeface)(vp._primarytypeface.getObject()));
 }else
{ if (_cv.getObjectOrNull() instanceof RadioButton) {
_ed1 = new EditTextWrapper();
_ed1 = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(_ed1, (EditText)(_cv.getObject()));
m01_funciones._setsinglelineellipsize(mostCurrent.activityBA,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_ed1.getObject())),"END");
_ed1.setText(BA.ObjectToCharSequence(vp._localizer._localize(_ed1.getText())));
_ed1.setTypeface((android.graphics.Typeface)(vp._primarytypeface.getObject()));
 }}}
;
 }
};
 }
};
mostCurrent._lblresultado.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lblcompartir.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Restoring the values comes before _aa_mostrarborrarx, which decides from the restored text
// whether each clear label is visible.
_aa_valorespordefecto();
_aa_formatoresultados();
_aa_mostrarborrarx();
mostCurrent._edtalturaluminaria.RequestFocus();
// The cursor is put after the existing text of the first input, so typing adds to it.
mostCurrent._edtalturaluminaria.setSelectionStart(mostCurrent._edtalturaluminaria.getText().length());
// Puts the placeholder into the computed fields, so the screen never starts with results that do
// not match its inputs.
_clearresults();
// Sizing runs after the values are set, so it works on fully loaded views.
_aa_ubicarcontroles1();
_aa_ubicarcontroles3();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The inputs are saved on every pause, including one where the user closes the screen, so the next
// create shows them again.
_aa_guardarvalores();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Enter moves focus down the input chain: height, width, flux, max intensity, maintenance
 * coefficient. The last one computes the results.
 */
public static String  _edtalturaluminaria_enterpressed() throws Exception{
m01_funciones._requestfocusandmovetoend(mostCurrent.activityBA,mostCurrent._edtanchoplano);
return "";
}
/**
 * Any text starting with "-" or "." is reverted to the old text. So is text longer than 4
 * characters or a number above 99. For example, "12.34" is rejected for length and "99.5" for
 * value. Every change clears the results.
 */
public static String  _edtalturaluminaria_textchanged(String _old,String _new) throws Exception{
_maxdigits = (byte) (4);
if (_new.startsWith("-") || _new.startsWith(".")) {
mostCurrent._edtalturaluminaria.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._lblborraralturaluminaria.setVisible(mostCurrent._edtalturaluminaria.getText().equals("") == false);
// Checked against the new text, so a reverted value is judged on what was typed, not on what the
// field now holds.
if (_new.length()>_maxdigits) {
mostCurrent._edtalturaluminaria.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtalturaluminaria.setSelectionStart(mostCurrent._edtalturaluminaria.getText().length());
 };
if (Common.IsNumber(_new) && Double.parseDouble(_new)>99.0) {
mostCurrent._edtalturaluminaria.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtalturaluminaria.setSelectionStart(mostCurrent._edtalturaluminaria.getText().length());
 };
// Runs even when the change was reverted, so the computed fields always show the placeholder after
// an edit.
_clearresults();
return "";
}
public static String  _edtanchoplano_enterpressed() throws Exception{
m01_funciones._requestfocusandmovetoend(mostCurrent.activityBA,mostCurrent._edtflujoluminarias);
return "";
}
/**
 * Same rules as the height field: no leading "-" or ".", at most 4 characters, at most 99.
 */
public static String  _edtanchoplano_textchanged(String _old,String _new) throws Exception{
_maxdigits = (byte) (4);
if (_new.startsWith("-") || _new.startsWith(".")) {
mostCurrent._edtanchoplano.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._lblborraranchoplano.setVisible(mostCurrent._edtanchoplano.getText().equals("") == false);
if (_new.length()>_maxdigits) {
mostCurrent._edtanchoplano.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtanchoplano.setSelectionStart(mostCurrent._edtanchoplano.getText().length());
 };
if (Common.IsNumber(_new) && Double.parseDouble(_new)>99.0) {
mostCurrent._edtanchoplano.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtanchoplano.setSelectionStart(mostCurrent._edtanchoplano.getText().length());
 };
_clearresults();
return "";
}
/**
 * Enter in the last input of the chain computes the results: angle and real intensity first, as the
 * illuminance reads them from their fields.
 */
public static String  _edtcmantenimiento_enterpressed() throws Exception{
_aa_calcularangulo();
_aa_calcularireal();
_aa_calculariluminacion();
return "";
}
/**
 * The coefficient may be at most 1.0, so "0.85" is accepted and "1.5" reverted. The 4-character
 * limit still applies.
 */
public static String  _edtcmantenimiento_textchanged(String _old,String _new) throws Exception{
_maxdigits = (byte) (4);
if (_new.startsWith("-") || _new.startsWith(".")) {
mostCurrent._edtcmantenimiento.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._lblborrarcmantenimiento.setVisible(mostCurrent._edtcmantenimiento.getText().equals("") == false);
if (_new.length()>_maxdigits) {
mostCurrent._edtcmantenimiento.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtcmantenimiento.setSelectionStart(mostCurrent._edtcmantenimiento.getText().length());
 };
if (Common.IsNumber(_new) && Double.parseDouble(_new)>1.0) {
mostCurrent._edtcmantenimiento.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtcmantenimiento.setSelectionStart(mostCurrent._edtcmantenimiento.getText().length());
 };
_clearresults();
return "";
}
public static String  _edtflujoluminarias_enterpressed() throws Exception{
m01_funciones._requestfocusandmovetoend(mostCurrent.activityBA,mostCurrent._edtintensidadflujomax);
return "";
}
/**
 * Flux has only the leading-sign check and a 5-character limit, so the largest accepted whole
 * value is 99999.
 */
public static String  _edtflujoluminarias_textchanged(String _old,String _new) throws Exception{
_maxdigits = (byte) (5);
if (_new.startsWith("-") || _new.startsWith(".")) {
mostCurrent._edtflujoluminarias.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._lblborrarflujoluminarias.setVisible(mostCurrent._edtflujoluminarias.getText().equals("") == false);
if (_new.length()>_maxdigits) {
mostCurrent._edtflujoluminarias.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtflujoluminarias.setSelectionStart(mostCurrent._edtflujoluminarias.getText().length());
 };
_clearresults();
return "";
}
public static String  _edtintensidadflujomax_enterpressed() throws Exception{
m01_funciones._requestfocusandmovetoend(mostCurrent.activityBA,mostCurrent._edtcmantenimiento);
return "";
}
/**
 * Same rules as flux: no leading "-" or "." and at most 5 characters, with no upper numeric bound.
 */
public static String  _edtintensidadflujomax_textchanged(String _old,String _new) throws Exception{
_maxdigits = (byte) (5);
if (_new.startsWith("-") || _new.startsWith(".")) {
mostCurrent._edtintensidadflujomax.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._lblborrarintensidadflujomax.setVisible(mostCurrent._edtintensidadflujomax.getText().equals("") == false);
if (_new.length()>_maxdigits) {
mostCurrent._edtintensidadflujomax.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edtintensidadflujomax.setSelectionStart(mostCurrent._edtintensidadflujomax.getText().length());
 };
_clearresults();
return "";
}
// Collects the tab title views of the TabStrip through reflection on its internal container
public static List  _gettabtextviews(TabStripViewPager _tabstrip) throws Exception{
JavaObject _jo = null;
Reflection _r1 = null;
PanelWrapper _p = null;
List _l = null;
ConcreteViewWrapper _cv = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, (Object)(_tabstrip));
_r1 = new Reflection();
// Reads private fields by the names "tabStrip" and "tabsContainer". These must match the
// TabStripViewPager in use, or reflection throws and the create or page change fails.
_r1.Target = _jo.GetField("tabStrip");
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_p, (ViewGroup)(_r1.GetField("tabsContainer")));
_l = new List();
_l.Initialize();
_cv = new ConcreteViewWrapper();
{
final BA.IterableList views = _p;
final int viewCount = views.getSize();
for (int viewIndex = 0; viewIndex < viewCount;viewIndex++){
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(views.Get(viewIndex)));
// Only TextView children are collected, in container order, so list index i matches tab page i.
if (_cv.getObjectOrNull() instanceof TextView) {
_l.Add((Object)(_cv.getObject()));}
 }
};
return _l;
}
/**
 * Runs before every activity_create and resets each static layout value and view wrapper, so
 * nothing from an earlier instance is reused. The store key prefix is set here.
 */
public static String  _globals() throws Exception{
mostCurrent._helpbuilder = new CSBuilder();
_screenkeyprefix = "m02";
_helptext = "";
_titletext = "";
_maxdigits = (byte) (0);
mostCurrent._banneralcalcular = new AdViewWrapper();
_rowheight = (int) (0);
_rowtop = (int) (0);
_separacion_h = (int) (0);
_separacion_v = (int) (0);
_max_v = (int) (0);
_num_separaciones_v = (short)(0);
_alto_ocupado = (short)(0);
_labelwidth = (int) (0);
_fieldwidtha = (int) (0);
_unitwidth = (int) (0);
mostCurrent._tspprincipal = new TabStripViewPager();
mostCurrent._scv1 = new ScrollViewWrapper();
mostCurrent._scv2 = new ScrollViewWrapper();
mostCurrent._scv3 = new ScrollViewWrapper();
mostCurrent._pnlpuntoporpunto1 = new PanelWrapper();
mostCurrent._pnliluminacionplano = new PanelWrapper();
mostCurrent._rbtplanohorizontal = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtplanovertical = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edtsituacionluminaria = new EditTextWrapper();
mostCurrent._lblalturaluminaria = new LabelWrapper();
mostCurrent._edtalturaluminaria = new EditTextWrapper();
mostCurrent._lblborraralturaluminaria = new LabelWrapper();
mostCurrent._lblunitalturaluminaria = new LabelWrapper();
mostCurrent._lblanchoplano = new LabelWrapper();
mostCurrent._edtanchoplano = new EditTextWrapper();
mostCurrent._lblborraranchoplano = new LabelWrapper();
mostCurrent._lblunitanchoplano = new LabelWrapper();
mostCurrent._lblangulorayo = new LabelWrapper();
mostCurrent._edtangulorayo = new EditTextWrapper();
mostCurrent._lblunitangulorayo = new LabelWrapper();
mostCurrent._lblresultado = new LabelWrapper();
mostCurrent._edtresultado = new EditTextWrapper();
mostCurrent._lblflujoluminarias = new LabelWrapper();
mostCurrent._edtflujoluminarias = new EditTextWrapper();
mostCurrent._lblborrarflujoluminarias = new LabelWrapper();
mostCurrent._lblunitflujoluminarias = new LabelWrapper();
mostCurrent._lblunitresultado = new LabelWrapper();
mostCurrent._lblintensidadflujomax = new LabelWrapper();
mostCurrent._edtintensidadflujomax = new EditTextWrapper();
mostCurrent._lblborrarintensidadflujomax = new LabelWrapper();
mostCurrent._lblunitintensidadflujomax = new LabelWrapper();
mostCurrent._lblintensidadflujoreal = new LabelWrapper();
mostCurrent._edtintensidadflujoreal = new EditTextWrapper();
mostCurrent._lblunitintensidadflujoreal = new LabelWrapper();
mostCurrent._lblcmantenimiento = new LabelWrapper();
mostCurrent._edtcmantenimiento = new EditTextWrapper();
mostCurrent._lblborrarcmantenimiento = new LabelWrapper();
mostCurrent._lblcompartir = new LabelWrapper();
mostCurrent._imgesquema1 = new ImageViewWrapper();
mostCurrent._imgesquema2 = new ImageViewWrapper();
return "";
}
/**
 * Shared click handler of the clear labels. The tag of the sender picks the field. A tag that
 * matches none of the five names gives -1 and does nothing.
 */
public static String  _lblborraredt_click() throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl, (TextView)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_lbl.getTag(),(Object)("AlturaLuminaria"),(Object)("AnchoPlano"),(Object)("FlujoLuminarias"),(Object)("IntensidadFlujoMax"),(Object)("Cmantenimiento"))) {
case 0: {
m01_funciones._settextandshowkeyboard(mostCurrent.activityBA,mostCurrent._edtalturaluminaria);
 break; }
case 1: {
m01_funciones._settextandshowkeyboard(mostCurrent.activityBA,mostCurrent._edtanchoplano);
 break; }
case 2: {
m01_funciones._settextandshowkeyboard(mostCurrent.activityBA,mostCurrent._edtflujoluminarias);
 break; }
case 3: {
m01_funciones._settextandshowkeyboard(mostCurrent.activityBA,mostCurrent._edtintensidadflujomax);
 break; }
case 4: {
m01_funciones._settextandshowkeyboard(mostCurrent.activityBA,mostCurrent._edtcmantenimiento);
 break; }
default:
 break;
}
;
return "";
}
public static String  _lblcmantenimiento_click() throws Exception{
// Help text with typical maintenance coefficients by environment. Each phrase is localized
// separately, and the numbers are added unchanged.
_helptext = vp._localizer._localize("Coeficiente de mantenimiento, según condiciones ambientales")+":\n"+"  · "+vp._localizer._localize("Industrias")+": 0.7\n"+"  · "+vp._localizer._localize("Oficinas, salas")+": 0.75\n"+"  · "+vp._localizer._localize("Patios operaciones, locales públicos")+": 0.8\n"+"  · "+vp._localizer._localize("Despachos, oficinas comerciales")+": 0.85";
mostCurrent._helpbuilder.Initialize().Typeface((android.graphics.Typeface)(vp._primarytypeface.getObject())).Size(vp._tamano_texto_ayuda).Append(BA.ObjectToCharSequence(_helptext)).PopAll();
// The popup is async and has an empty title, no buttons text and no icon. Nothing waits for it to
// close.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._helpbuilder.getObject()),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,Common.True);
return "";
}
public static String  _lblcompartir_click() throws Exception{
return "";
}
public static String  _lblresultado_click() throws Exception{
// Same popup pattern as the coefficient help, with a single localized sentence.
_helptext = vp._localizer._localize("Nivel de iluminación según el método de punto por punto");
mostCurrent._helpbuilder.Initialize().Typeface((android.graphics.Typeface)(vp._primarytypeface.getObject())).Size(vp._tamano_texto_ayuda).Append(BA.ObjectToCharSequence(_helptext)).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._helpbuilder.getObject()),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,Common.True);
return "";
}
/**
 * Shared by both plane radio buttons. Switching the plane changes the formula, so the old result
 * is cleared.
 */
public static String  _planohorizontalvertical_checkedchange(boolean _checked) throws Exception{
_clearresults();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Replaces the calculated fields with a padlock icon
public static String  _clearresults() throws Exception{
// The same builder output goes into all three computed fields. This text is not a plain number,
// which the computing methods rely on to show "---" until their inputs are recomputed.
mostCurrent._helpbuilder.Initialize().Size((int) (22)).Typeface(TypefaceWrapper.getMATERIALICONS()).Color(vp._color_candado).Append(BA.ObjectToCharSequence(Common.Chr((int) (59545)))).PopAll();
mostCurrent._edtangulorayo.setText(BA.ObjectToCharSequence(mostCurrent._helpbuilder.getObject()));
mostCurrent._edtintensidadflujoreal.setText(BA.ObjectToCharSequence(mostCurrent._helpbuilder.getObject()));
mostCurrent._edtresultado.setText(BA.ObjectToCharSequence(mostCurrent._helpbuilder.getObject()));
return "";
}
/**
 * Colors the tab title at index _position as selected and every other tab as not selected.
 * _selected counts along with _i, so for position 2 only the third title gets the selected color.
 */
public static String  _tspprincipal_pageselected(int _position) throws Exception{
LabelWrapper _lbl = null;
List _l = null;
int _selected = 0;
int _i = 0;
_lbl = new LabelWrapper();
_selected = (int) (0);
_l = _gettabtextviews(mostCurrent._tspprincipal);
{
final int limit = _l.getSize();
for (_i = 0;_i < limit ;_i++ ) {
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_l.Get(_i)));
if (_selected==_position) {
_lbl.setTextColor(vp._color_etiqueta_seleccionada);
 }else {
_lbl.setTextColor(vp._color_etiqueta_no_seleccionada);
 };
_selected = (int) (_selected+1);
 }
};
return "";
}
}
