/*
 * Starts the activity named by the system property activity, with main as the default. It then
 * prints the id and text of each view on the screen, followed by those of every dialog still
 * showing.
 */
package com.pelravo.iluminacion;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: mvn -q test -Dtest=Start -Dactivity=main (or any activity of the app). */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// The name is lower-cased because the class is looked up as com.pelravo.iluminacion plus
		// that name. An unknown name throws ClassNotFoundException.
		String name = System.getProperty("activity", "main").toLowerCase();
		Activity a = Harness.start((Class<Activity>) Class.forName("com.pelravo.iluminacion." + name)).get();
		System.out.println("== " + name + (a.isFinishing() ? " (finishing)" : ""));
		System.out.print(Harness.screen(a.getWindow().getDecorView()));
		// Dialogs that were shown and then closed are skipped.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				System.out.print("== dialog\n" + Harness.screen(d.getWindow().getDecorView()));
	}
}
