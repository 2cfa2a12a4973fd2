/*
 * Calls the helper module m01_funciones with the BA of a started main, as the screens call it. The
 * tests cover the rating prompt's daily count and date, the check on rating days in locales with
 * other digits, the mail built for luminaire data, the file provider URI, and rounding up. ba()
 * signs the package and starts main once per test, then caches the BA. rate() arranges for the
 * prompt to be answered before the helper runs, then advances the looper so any delayed steps
 * finish.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The helper module m01_funciones, called as the app calls it, with an activity's BA. */
@RunWith(RobolectricTestRunner.class)
public class FuncionesTest {
	private BA ba;

	private BA ba() throws Exception {
		if (ba == null) {
			AppStartTest.sign(new byte[] { 1 });
			ba = Harness.start(main.class).get().activityBA;
		}
		return ba;
	}

	/** Calls the rating flow; when its prompt shows, the button given is pressed. */
	private void rate(final int button) throws Exception {
		// The number of dialogs already shown; only a dialog above this count is one the rating
		// call opened.
		final int shown = ShadowDialog.getShownDialogs().size();
		// The runnable runs only when the looper is idled after the call, so it presses the button
		// only if the call opened a prompt.
		BA.handler.post(new Runnable() {
			public void run() {
				if (ShadowDialog.getShownDialogs().size() > shown)
					Harness.dialog().getButton(button).performClick();
			}
		});
		m01_funciones._lanzarvaloracion(ba());
		// Advances the main looper by six seconds of virtual time, so posted and delayed steps of
		// the flow run before the assertions.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	@Test
	public void ratingPromptsOnTheFourthCallOfADayAndOpensTheStorePage() throws Exception {
		ba();
		int dialogs = ShadowDialog.getShownDialogs().size();
		for (int i = 0; i < 3; i++)
			rate(AlertDialog.BUTTON_POSITIVE);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		// Drains earlier intents, so the store page opened by the positive answer is the next one
		// returned.
		MainScreenTest.nextStarted();
		rate(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Do you like this app?", Shadows.shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		assertEquals(true, vp._store._get("m00ValoracionRealizada"));
		assertEquals(vp._ruta_tienda_apps, MainScreenTest.nextStarted().getDataString());
		assertEquals("Thank you for rating this app", ShadowToast.getTextOfLatestToast());
		// After the rating is stored, four more calls open no new prompt: the total stays one
		// above the starting count.
		for (int i = 0; i < 4; i++)
			rate(AlertDialog.BUTTON_POSITIVE);
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void ratingCountsPerDayAndLaterStartsOverAtOne() throws Exception {
		ba();
		// A stored date that is not today makes the next call count as the first call of a new
		// day: the counter becomes 1 and today's date is stored.
		vp._store._put("m00FechaHoy", "01/01/2000");
		vp._contador_valoracion = 3;
		rate(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, vp._contador_valoracion);
		assertEquals(Common.DateTime.Date(Common.DateTime.getNow()), vp._store._get("m00FechaHoy"));
		// On the same day, a counter of 3 makes this the fourth call, so the prompt shows; the
		// negative answer resets the counter to 1 and stores no rating.
		vp._contador_valoracion = 3;
		rate(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
		assertEquals(1, vp._contador_valoracion);
		assertNull(vp._store._get("m00ValoracionRealizada"));
	}

	@Test
	public void ratingIsCheckedOnDaysOneFourSevenInAnyDigits() throws Exception {
		ba();
		// Days of the month with a remainder of 1 after dividing by 3 (1, 4, 7 up to 31) are
		// rating days; on those the check raises the counter from 0 to 1.
		boolean ratingDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 3 == 1;
		for (String lang : new String[] { "en", "ar", "fa" }) {
			Locale.setDefault(new Locale(lang));
			vp._contador_valoracion = 0;
			m01_funciones._checkratingprompt(ba());
			assertEquals(lang, ratingDay ? 1 : 0, vp._contador_valoracion);
		}
		assertEquals("0123456789/", m01_funciones._arabictolatin(ba(), "٠١٢٣٤٥٦٧٨٩/"));
		assertEquals("0123456789/", m01_funciones._persiantolatin(ba(), "۰۱۲۳۴۵۶۷۸۹/"));
		// Under the Arabic locale the formatted date uses Arabic-Indic digits, which is why the
		// conversions above are needed for the day to be read.
		assertTrue(new SimpleDateFormat("MM/dd/yyyy", new Locale("ar")).format(new Date()).matches("[٠-٩/]+"));
	}

	@Test
	public void luminaireDataMailHoldsTheTitleTheDataAndTheVersion() throws Exception {
		MainScreenTest.nextStarted();
		m01_funciones._sendreportbyemail(ba(), "Downlight 18W", "flux 2000");
		Intent chooser = MainScreenTest.nextStarted();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mailto:support@mail.example", mail.getDataString());
		assertEquals("Include luminaire data in the app - Downlight 18W", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("flux 2000\nIluminación | Version 1.0", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void fileUriComesFromTheAppsProvider() throws Exception {
		String dir = RuntimeEnvironment.getApplication().getFilesDir().toString();
		assertEquals("content://com.pelravo.iluminacion.provider/files/datos.csv",
				m01_funciones._fileprovider_getfileuri(ba(), dir, "datos.csv").toString());
	}

	@Test
	public void toIntCeilingRoundsUp() throws Exception {
		assertEquals(3, m01_funciones._tointceiling(null, 2.1));
		assertEquals(2, m01_funciones._tointceiling(null, 2.0));
		// Rounds toward positive infinity: -2.5 gives -2, not -3. A null BA works, so the function
		// does not use it.
		assertEquals(-2, m01_funciones._tointceiling(null, -2.5));
	}
}
