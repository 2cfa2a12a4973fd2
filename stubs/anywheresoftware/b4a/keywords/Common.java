package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Arrays;

/** Replacement for the B4A runtime's keywords, written from the calls the app makes. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final double PI = Math.PI;
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static final B4AApplication Application = new B4AApplication();
	public static final DialogResponse DialogResponse = new DialogResponse();

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static double Power(double b, double e) {
		return Math.pow(b, e);
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static double Cos(double r) {
		return Math.cos(r);
	}

	public static double Sin(double r) {
		return Math.sin(r);
	}

	public static double ATan2D(double y, double x) {
		return Math.toDegrees(Math.atan2(y, x));
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Round2(double d, int decimals) {
		double f = Math.pow(10, decimals);
		return Math.round(d * f) / f;
	}

	public static String NumberFormat2(double d, int minInt, int maxFrac, int minFrac, boolean grouping) {
		NumberFormat nf = NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minInt);
		nf.setMaximumFractionDigits(maxFrac);
		nf.setMinimumFractionDigits(minFrac);
		nf.setGroupingUsed(grouping);
		return nf.format(d);
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return !s.trim().isEmpty();
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static void LogImpl(String line, String msg, int color) {
		Log.i("B4A", msg);
	}

	/**
	 * The format is ignored in this stub, so a smart string such as $1.2{x}$ gives the plain
	 * value, unlike B4A, which applies the number, date, time, datetime or xml format that the
	 * string names.
	 */
	public static String SmartStringFormatter(String format, Object o) {
		return BA.ObjectToString(o);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
		return (int) (w * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
		return (int) (h * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = metrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static Object Sender(BA ba) {
		return ba.currentSender();
	}

	/** The activity that shows dialogs and starts activities for this BA. */
	private static Context context(BA ba) {
		Activity a = ba.currentActivity();
		return a != null ? a : BA.applicationContext;
	}

	private static AlertDialog.Builder builder(CharSequence message, CharSequence title, Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setMessage(message).setTitle(title);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context(ba).getResources(), icon));
		return b;
	}

	private static void buttons(AlertDialog.Builder b, String positive, String cancel, String negative,
			DialogInterface.OnClickListener l) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
	}

	public static AlertDialog show(AlertDialog.Builder b) {
		AlertDialog d = b.create();
		anywheresoftware.b4a.Msgbox.track(d);
		d.show();
		return d;
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** The buttons that have a text; a tap on one, or a cancel, raises the event with its DialogResponse. */
	public static void raiseOnAnswer(AlertDialog.Builder b, String positive, String cancel, String negative,
			final BA ba, final Object[] sender, final String event) {
		buttons(b, positive, cancel, negative, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEventFromUI(sender[0], event, which);
			}
		});
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEventFromUI(sender[0], event, DialogResponse.CANCEL);
			}
		});
	}

	/** Raises msgbox_result with the DialogResponse of the button pressed (CANCEL when cancelled). */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = builder(message, title, icon == null ? null : icon.getObjectOrNull(), ba);
		Object[] sender = new Object[1];
		raiseOnAnswer(b.setCancelable(cancelable), positive, cancel, negative, ba, sender, "msgbox_result");
		sender[0] = show(b);
		return sender[0];
	}

	/**
	 * A modal dialog: handles the thread's messages itself until the dialog closes, then returns the
	 * DialogResponse of the button pressed.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) throws Exception {
		final int[] result = { DialogResponse.CANCEL, 0 };
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = builder(message, title, icon, ba);
		buttons(b, positive, cancel, negative, l);
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				result[1] = 1;
			}
		});
		show(b);
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (result[1] == 0) {
			Message m = (Message) next.invoke(Looper.myQueue());
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
		}
		return result[0];
	}

	/** Raises inputlist_result with the index chosen, or DialogResponse.CANCEL. */
	public static void InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setTitle(title).setCancelable(cancelable);
		b.setSingleChoiceItems(texts, checkedItem, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
				ba.raiseEventFromUI(null, "inputlist_result", which);
			}
		});
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEventFromUI(null, "inputlist_result", DialogResponse.CANCEL);
			}
		});
		show(b);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Parks the resumable sub until the event is raised (by the given sender, when one is given). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waitFor(event, sub, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.resumeSub(sub, null);
			}
		}, milliseconds);
	}

	private static BA moduleBA(Object component) {
		try {
			Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
			return (BA) c.getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA m = moduleBA(component);
		return m == null || m.isActivityPaused();
	}

	/**
	 * B4A starts the target activity or service when it is not running and calls the sub once it
	 * is ready. This stub only posts the call through BA.handler and raises the sub when the
	 * module's processBA is set. When processBA is null the call is dropped, and a module with no
	 * processBA field throws.
	 */
	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA m = moduleBA(component);
				if (m != null)
					m.raiseEvent(null, sub);
			}
		});
	}

	/** Starts an activity given as an Intent, a module class or a module name (any case). */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = context(ba);
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else if (activity instanceof Class)
			i = new Intent(c, (Class<?>) activity);
		else
			i = new Intent(c, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Ends the process, as Android's own kill of it does. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		return LoadBitmapResize(dir, fileName, 0, 0, true);
	}

	/** Loads an image; a width and height above 0 scale it to fit them (keeping its shape if asked). */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		Bitmap bmp;
		try {
			bmp = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (width > 0 && height > 0) {
			if (keepAspectRatio) {
				float s = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
				width = Math.max(1, Math.round(bmp.getWidth() * s));
				height = Math.max(1, Math.round(bmp.getHeight() * s));
			}
			bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
		}
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(bmp);
		return w;
	}
}
