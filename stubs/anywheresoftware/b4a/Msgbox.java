package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Replacement for the B4A runtime's dialog bookkeeping: the dialogs shown, closed on pause. */
public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void track(Dialog d) {
		shown.add(d);
	}

	public static void dismiss(boolean onPause) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(shown))
			d.dismiss();
		shown.clear();
	}
}
