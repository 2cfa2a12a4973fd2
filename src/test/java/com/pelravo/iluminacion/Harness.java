package com.pelravo.iluminacion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as Android would: the starter service first, then an activity; and what is on screen. */
public class Harness {
	/** Static state lives on between Robolectric tests: clear it as a new process would have it. */
	public static void newProcess() throws Exception {
		// the old process's databases are left open, as a killed process leaves them
		dalvik.system.CloseGuard.setEnabled(false);
		for (Class<?> c : new Class<?>[] { main.class, starter.class, m02_puntoporpunto.class }) {
			for (String name : new String[] { "processBA", "mostCurrent", "previousOne", "afterFirstLayout" })
				set(c, name, null);
			set(c, "isFirst", true);
		}
		set(main.class, "processGlobalsRun", false);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value == null && f.getType() == boolean.class ? false : value);
		} catch (NoSuchFieldException e) {
			// not in this module
		}
	}

	public static void idle() {
		for (int i = 0; i < 20; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** A new process: the starter service is created and started. */
	public static void starter() throws Exception {
		newProcess();
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
	}

	/** Creates the starter, then starts the activity and lets it lay out and run Activity_Create. */
	public static <T extends Activity> ActivityController<T> start(Class<T> activity) throws Exception {
		starter();
		ActivityController<T> c = Robolectric.buildActivity(activity).setup();
		idle();
		return c;
	}

	/** The dialog on top of the screen, or null. */
	public static AlertDialog dialog() {
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing())
				return (AlertDialog) shown.get(i);
		return null;
	}

	/** The views with an id, one line each: id and text. */
	public static String screen(View v) {
		StringBuilder sb = new StringBuilder();
		if (v.getId() != View.NO_ID && (v.getId() > 0x7f000000 || v instanceof TextView))
			sb.append(v.getResources().getResourceEntryName(v.getId()))
					.append(v instanceof TextView ? ": " + ((TextView) v).getText() : "").append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(screen(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
