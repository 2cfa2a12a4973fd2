package com.pelravo.iluminacion;

import android.app.Activity;

/** A screen the main menu opens; the app calls only its current instance and its process globals. */
public class m03_cu extends Activity {
	public static m03_cu mostCurrent;

	public static String _process_globals() throws Exception {
		return "";
	}
}
