package com.pelravo.iluminacion;

import android.app.Activity;
import android.os.Bundle;

/** A screen the main menu opens; the app calls only its current instance and its process globals. */
public class m01_calculoiluminacion extends Activity {
	public static m01_calculoiluminacion mostCurrent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
