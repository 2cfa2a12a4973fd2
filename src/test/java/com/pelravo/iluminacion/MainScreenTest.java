/*
 * Checks the main screen after Harness.start has run the starter service and the activity's
 * layout. Tile taps are checked through the Intent queue of Robolectric's application shadow. The
 * drawer is checked through the drawer's open flag and the visibility of its left panel. Back is
 * sent through onKeyDown, and Harness.idle lets posted work finish. Tile positions are read from
 * the fields the app fills when it places its controls.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main's tiles, toolbar, drawer and Back, tried behind its checks once its layouts are loaded. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * getNextStartedActivity removes the oldest queued Intent and returns it, or returns null when
	 * the queue is empty. A bare call therefore throws away one Intent, such as one queued during
	 * startup.
	 */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Expects the view with the given id to have a child whose first child is the LinearLayout of
	 * rows. Any other shape throws ClassCastException.
	 */
	static LinearLayout rows(main m, int list) {
		ViewGroup base = m.findViewById(list);
		return (LinearLayout) ((ViewGroup) base.getChildAt(0)).getChildAt(0);
	}

	/**
	 * The navigation icon is taken to be the Toolbar's first ImageButton child. If there is none,
	 * the test fails with an AssertionError instead of a NullPointerException.
	 */
	static android.view.View navigation(Toolbar bar) {
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof android.widget.ImageButton)
				return bar.getChildAt(i);
		throw new AssertionError("no navigation icon");
	}

	@Test
	public void tileTapStartsItsScreenAndTheToolbarOpensTheDrawer() throws Exception {
		main m = Harness.start(main.class).get();
		// Drops the Intent left in the queue from startup, so the next call returns the one the
		// tap queues.
		nextStarted();
		m.findViewById(R.id.lblCU).performClick();
		Intent i = nextStarted();
		assertEquals(m03_cu.class.getName(), i.getComponent().getClassName());
		// Robolectric only records the Intent. Building the activity from that same Intent shows
		// that the screen accepts it and does not finish at once.
		Activity cu = Robolectric.buildActivity(m03_cu.class, i).setup().get();
		assertFalse(cu.isFinishing());
		Toolbar bar = m.findViewById(R.id.ACToolBarDark1);
		navigation(bar).performClick();
		assertTrue(m.drawer._getleftopen());
		assertTrue(m.drawer._getleftpanel().getVisible());
		// A second tap on the same icon closes the panel, so the icon toggles the drawer.
		navigation(bar).performClick();
		assertFalse(m.drawer._getleftpanel().getVisible());
	}

	@Test
	public void everyTileOpensItsActivity() throws Exception {
		main m = Harness.start(main.class).get();
		int[] tiles = { R.id.lblCalculoIluminacion, R.id.lblPuntoPorPunto, R.id.lblCandadoPuntoPorPunto, R.id.lblGraficaLux };
		// Two of the tiles open the same screen, m02_puntoporpunto.
		Class<?>[] screens = { m01_calculoiluminacion.class, m02_puntoporpunto.class, m02_puntoporpunto.class, m04_graficalux.class };
		nextStarted();
		for (int t = 0; t < tiles.length; t++) {
			m.findViewById(tiles[t]).performClick();
			assertEquals(screens[t].getName(), nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void drawerHoldsEightLocalizedRowsAndBackClosesItFirst() throws Exception {
		main m = Harness.start(main.class).get();
		assertEquals(8, rows(m, R.id.clvMenuIzq1).getChildCount());
		assertEquals(8, rows(m, R.id.clvMenuIzq2).getChildCount());
		assertEquals("Language", ((TextView) rows(m, R.id.clvMenuIzq2).getChildAt(4)).getText().toString());
		// Clears any finishing flag set earlier, so the two asserts below depend only on how Back
		// is handled.
		shadowOf(m).resetIsFinishing();
		m.drawer._setleftopen(true);
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Harness.idle();
		assertFalse(m.drawer._getleftopen());
		assertFalse(m.isFinishing());
		// With the drawer now closed, the same key finishes the activity.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Harness.idle();
		assertTrue(m.isFinishing());
	}

	@Test
	public void tilesAreLaidOutInTwoRowsOfTwoBelowTheToolbar() throws Exception {
		main m = Harness.start(main.class).get();
		// Places the controls again after layout, so the positions below come from that placement.
		main._aa_ubicarcontroles();
		int toolbar = m._actoolbardark1.getHeight();
		assertEquals(toolbar, m._lblcalculoiluminacion.getTop());
		assertEquals(m._lblcalculoiluminacion.getTop(), m._lblpuntoporpunto.getTop());
		// The right edge of the first tile equals the left edge of the second, so there is no gap
		// between tiles in a row.
		assertEquals(m._lblcalculoiluminacion.getLeft() + m._lblcalculoiluminacion.getWidth(), m._lblpuntoporpunto.getLeft());
		// The test uses strictly greater than, so the second row must start below the first with a
		// gap.
		assertTrue(m._lblgraficalux.getTop() > m._lblcalculoiluminacion.getTop() + m._lblcalculoiluminacion.getHeight());
		assertEquals(m._lblgraficalux.getTop(), m._lblcu.getTop());
		assertEquals(m._lblcalculoiluminacion.getLeft(), m._lblgraficalux.getLeft());
		assertEquals(m._lblpuntoporpunto.getLeft(), m._lblcu.getLeft());
	}
}
