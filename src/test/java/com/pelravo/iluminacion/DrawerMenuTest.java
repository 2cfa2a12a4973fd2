/*
 * Taps each row of the drawer list in main and checks the intent it starts: mail and share intents
 * inside a chooser, view intents for pages, and a restart for a language change. tap starts main
 * only once per test, drains any earlier intent, clicks the row, idles, and returns the next
 * started intent, or null if none. The language tests also read the store to check what is saved
 * and what is not.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's rows, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {
	private main m;

	private Intent tap(int row) throws Exception {
		// JUnit makes a new instance for each test, so main starts once per test and is reused for
		// the later taps in that test.
		if (m == null)
			m = Harness.start(main.class).get();
		MainScreenTest.nextStarted();
		MainScreenTest.rows(m, R.id.clvMenuIzq2).getChildAt(row).performClick();
		Harness.idle();
		return MainScreenTest.nextStarted();
	}

	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Unwraps the intent the chooser offers, after checking that a chooser was started.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void reportMailsTheDeviceData() throws Exception {
		Intent mail = chosen(tap(0));
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@mail.example", mail.getDataString());
		assertEquals("Report - Iluminación", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("<< Additional information >>\nManufacturer: "));
		assertTrue(text, text.contains("App version: 1.0\n") && text.endsWith("Enter your comments here:\n"));
		// The drawer is closed after a row is tapped.
		assertFalse(m.drawer._getleftopen());
	}

	@Test
	public void translationErrorsMailTheAuthor() throws Exception {
		Intent mail = chosen(tap(5));
		assertEquals("mailto:support@mail.example", mail.getDataString());
		assertEquals("Translation errors - Iluminación", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareSendsTheStorePage() throws Exception {
		Intent send = chosen(tap(3));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + vp._ruta_tienda_apps));
	}

	@Test
	public void proRateAndPolicyOpenTheirPages() throws Exception {
		String[] pages = { "https://play.google.com/store/apps/details?id=com.pelravo.iluminacion.pro",
				"https://play.google.com/store/apps/details?id=com.pelravo.iluminacion", "https://drive.google.com/open?id=" };
		// Rows 1, 2 and 7 match pages[0], pages[1] and pages[2] in order.
		int[] rows = { 1, 2, 7 };
		for (int i = 0; i < rows.length; i++) {
			Intent view = tap(rows[i]);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(pages[i], view.getDataString());
		}
	}

	@Test
	public void languageSwitchRestartsMainInItAndIsKept() throws Exception {
		// The language row starts nothing at first; it shows a list to pick from instead.
		assertNull(tap(4));
		shadowOf(Harness.dialog()).clickOnItem(1);
		Harness.idle();
		assertEquals("es", vp._store._get("Main_Idioma"));
		Intent restart = MainScreenTest.nextStarted();
		// Builds main again from the restart intent, so the row text is checked in the chosen
		// language.
		main again = Robolectric.buildActivity(main.class, restart).setup().get();
		Harness.idle();
		assertEquals("Idioma", ((TextView) MainScreenTest.rows(again, R.id.clvMenuIzq2).getChildAt(4)).getText().toString());
		// A fresh start reads the stored choice and sets the language fields from it.
		m = Harness.start(main.class).get();
		assertEquals("es", vp._idioma_siglas);
		assertTrue(vp._idioma_es);
	}

	@Test
	public void cancelOrTheSameLanguageChangesNothing() throws Exception {
		tap(4);
		AlertDialog list = Harness.dialog();
		list.cancel();
		Harness.idle();
		tap(4);
		// Item 0 is the current language, "en", so picking it neither saves a choice nor restarts
		// main.
		shadowOf(Harness.dialog()).clickOnItem(0);
		Harness.idle();
		assertNull(vp._store._get("Main_Idioma"));
		assertNull(MainScreenTest.nextStarted());
		assertEquals("en", vp._idioma_siglas);
	}
}
