/*
 * Follows the ads consent from the dialog the app shows at start to the state stored in
 * starter._consent. answer selects a radio button in the dialog on screen and confirms it.
 * consentDialogsShown counts the showing dialogs that contain the consent panel. The tests check
 * that an answer is kept across a resume, that drawer row 6 asks again, and that the no-ads choice
 * opens another store page and kills the process.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Process;
import android.widget.RadioButton;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The ads consent: the starter asks, main shows the choices, the answer is kept. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
	/** Picks an option in the consent dialog on screen and agrees. */
	static void answer(int option) {
		AlertDialog d = Harness.dialog();
		((RadioButton) d.findViewById(option)).setChecked(true);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the looper so that work posted by the button click runs before the caller checks
		// state.
		Harness.idle();
	}

	static int consentDialogsShown() {
		int n = 0;
		for (Dialog d : ShadowDialog.getShownDialogs())
			n += d.isShowing() && d.findViewById(R.id.pnlAdmobConsens) != null ? 1 : 0;
		return n;
	}

	@Test
	public void starterAsksMainShowsTheChoicesAndTheAnswerIsKept() throws Exception {
		main m = Harness.start(main.class).get();
		AlertDialog d = Harness.dialog();
		assertEquals("Yes, continue to see relevant ads",
				((RadioButton) d.findViewById(R.id.rbtAnunciosPersonalizados)).getText().toString());
		// Answers until no consent dialog is left showing, since more than one may be open at
		// once.
		while (consentDialogsShown() > 0)
			answer(R.id.rbtAnunciosNoPersonalizados);
		assertEquals(ConsentManager.STATE_NON_PERSONALIZED, starter._consent.getConsentState());
		main._activity_resume();
		Harness.idle();
		assertEquals(0, consentDialogsShown());
		// Drawer row 6 resets the state to unknown and shows the choices again, which the next
		// answer replaces.
		MainScreenTest.rows(m, R.id.clvMenuIzq2).getChildAt(6).performClick();
		Harness.idle();
		assertEquals(ConsentManager.STATE_UNKNOWN, starter._consent.getConsentState());
		answer(R.id.rbtAnunciosPersonalizados);
		assertEquals(ConsentManager.STATE_PERSONALIZED, starter._consent.getConsentState());
	}

	@Test
	public void theVersionWithoutAdsOpensTheProPageAndExits() throws Exception {
		Harness.start(main.class);
		// Drains the intents started so far, so the next call returns only the one that the no-ads
		// answer starts.
		MainScreenTest.nextStarted();
		answer(R.id.rbtSinAnuncios);
		assertEquals(ConsentManager.STATE_UNKNOWN, starter._consent.getConsentState());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelravo.iluminacion.pro",
				MainScreenTest.nextStarted().getDataString());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
