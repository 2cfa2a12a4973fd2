/*
 * Starts the app with Harness, which runs the starter and then main, and checks the state main
 * leaves behind: the store file, the language, the shared keys, the views and the dialog shown
 * first. The package signature and installer are set on the Robolectric package manager before the
 * start, because they decide which dialog appears and whether main finishes. One test builds the
 * expected SHA-1 text itself and compares it with what the helper module returns.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start (starter, then main) and main's store and signature checks. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private static final String PKG = "com.pelravo.iluminacion";

	static String message(AlertDialog d) {
		return shadowOf(d).getMessage().toString();
	}

	@Test
	public void startRunsTheStarterThenMainMeetsItsStoreCheck() throws Exception {
		main m = Harness.start(main.class).get();
		// The store's database file existing shows that _initialize ran on vp's store during the
		// start.
		assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore2").exists());
		assertEquals("en", vp._idioma_siglas);
		assertEquals("https://play.google.com/store/apps/details?id=" + PKG, vp._ruta_tienda_apps);
		// Ten index keys mean that _cargo_constantes ran, since only _matriz_indices fills the
		// array.
		assertEquals(10, vp._matrixindexkeys.length);
		assertNotNull(m.findViewById(R.id.lblCU));
		assertEquals("Lighting", m._actoolbardark1.getObject().getTitle().toString());
		AlertDialog store = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertTrue(message(store).startsWith("Google Play Store: unknown error"));
		assertTrue(m.isFinishing());
	}

	/** Gives the package the signature that a real install always has. */
	static void sign(byte[] cert) {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		shadowOf(pm).getInternalMutablePackageInfo(PKG).signatures = new Signature[] { new Signature(cert) };
	}

	@Test
	public void storeDialogButtonFinishesMain() throws Exception {
		sign(new byte[] { 1 });
		main m = Harness.start(main.class).get();
		// Clears the finishing flag set during the start, so the assertion below shows that the
		// button itself finishes main.
		shadowOf(m).resetIsFinishing();
		AlertDialog store = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		store.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Harness.idle();
		assertTrue(m.isFinishing());
	}

	@Test
	public void fromThePlayStoreTheSecurityCheckStillShows() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// With this installer name set, main records the install as coming from the store and does
		// not finish at start.
		pm.setInstallerPackageName(PKG, "com.android.vending");
		sign(new byte[] { 1, 2, 3 });
		main m = Harness.start(main.class).get();
		assertTrue(vp._descargada_google_play);
		assertFalse(m.isFinishing());
		AlertDialog security = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertTrue(message(security).startsWith("Security check"));
		security.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Harness.idle();
		assertTrue(m.isFinishing());
	}

	@Test
	public void signatureSha1IsUpperCaseHexPairsJoinedByColons() throws Exception {
		byte[] cert = { 1, 2, 3 };
		sign(cert);
		main m = Harness.start(main.class).get();
		// The expected text is uppercase hex pairs joined by colons; a 20-byte SHA-1 gives 40 hex
		// digits and 19 colons, 59 characters.
		StringBuilder want = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(cert))
			want.append(want.length() == 0 ? "" : ":").append(String.format("%02X", b));
		assertEquals(want.toString(), m01_funciones._getsignaturesha1(m.activityBA));
	}
}
