/*
 * Uses the point-by-point screen as a user does. The test types into its fields with setText and
 * presses Done on the maintenance-factor field, then reads the fields back. Each test first calls
 * open(), which starts a fresh process through Harness. The test covers the default values, the
 * calculation, the input limits, the clear label, values that must be kept across a new process,
 * the help dialogs and the tabs.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The point-by-point screen, used as a user uses it. */
@RunWith(RobolectricTestRunner.class)
public class PuntoPorPuntoTest {
	/**
	 * The result fields hold this marker until a calculation matches the current inputs.
	 */
	private static final String PADLOCK = "\uE899";
	/**
	 * open() sets this screen. Every helper below reads from it, so each test must call open()
	 * first.
	 */
	private m02_puntoporpunto a;

	/**
	 * Calls Harness.start, which resets the app's static state and runs the starter. A second call
	 * therefore acts as a new process.
	 */
	private ActivityController<m02_puntoporpunto> open() throws Exception {
		ActivityController<m02_puntoporpunto> c = Harness.start(m02_puntoporpunto.class);
		a = c.get();
		return c;
	}

	private EditText field(int id) {
		return a.findViewById(id);
	}

	private String text(int id) {
		return field(id).getText().toString();
	}

	/** Types the text into the field (replacing it) and returns what the field keeps. */
	private String type(int id, String s) {
		field(id).setText(s);
		return text(id);
	}

	/**
	 * Pressing Done on the maintenance-factor field is what starts the calculation.
	 */
	private void enter() {
		field(R.id.edtCmantenimiento).onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	@Test
	public void enterInTheMaintenanceFactorGivesTheIlluminance() throws Exception {
		open();
		assertEquals("1.2 0.59 2000 309 0.8", text(R.id.edtAlturaLuminaria) + " " + text(R.id.edtAnchoPlano) + " "
				+ text(R.id.edtFlujoLuminarias) + " " + text(R.id.edtIntensidadFlujoMax) + " " + text(R.id.edtCmantenimiento));
		assertTrue(((RadioButton) a.findViewById(R.id.rbtPlanoHorizontal)).isChecked());
		assertEquals(PADLOCK, text(R.id.edtResultado));
		// The expected values agree with this arithmetic: the angle atan(0.59/1.2) is 26.18°, the
		// intensity 309·2000/1000 is 618, and 618·cos³(26.18°)/1.2²·0.8 is about 248.1.
		enter();
		assertEquals("26.18", text(R.id.edtAnguloRayo));
		assertEquals("618", text(R.id.edtIntensidadFlujoReal));
		assertEquals("248.1", text(R.id.edtResultado));
		// Changing the plane puts the marker back in the result field until Done is pressed again.
		a.findViewById(R.id.rbtPlanoVertical).performClick();
		assertFalse(((RadioButton) a.findViewById(R.id.rbtPlanoHorizontal)).isChecked());
		assertEquals(PADLOCK, text(R.id.edtResultado));
		enter();
		// For the vertical plane, 618·cos²(26.18°)·sin(26.18°)/1.2²·0.8 is about 122.
		assertEquals("122", text(R.id.edtResultado));
		// A change to any input puts the marker back in all three output fields.
		type(R.id.edtFlujoLuminarias, "2500");
		assertEquals(PADLOCK + PADLOCK + PADLOCK, text(R.id.edtAnguloRayo) + text(R.id.edtIntensidadFlujoReal) + text(R.id.edtResultado));
	}

	@Test
	public void inputRulesRefuseWhatTheyMust() throws Exception {
		open();
		// Negative values, a leading decimal point and values of 100 or more are refused. 99 is
		// accepted, but a third digit before the point is not.
		assertEquals("1.2", type(R.id.edtAlturaLuminaria, "-1"));
		assertEquals("1.2", type(R.id.edtAlturaLuminaria, ".5"));
		assertEquals("1.2", type(R.id.edtAlturaLuminaria, "100"));
		assertEquals("99", type(R.id.edtAlturaLuminaria, "99"));
		assertEquals("99", type(R.id.edtAlturaLuminaria, "12.34"));
		assertEquals("0.59", type(R.id.edtAnchoPlano, "99.5"));
		// The maintenance factor cannot go above 1 and accepts at most two decimals.
		assertEquals("0.8", type(R.id.edtCmantenimiento, "1.05"));
		assertEquals("0.85", type(R.id.edtCmantenimiento, "0.85"));
		assertEquals("0.85", type(R.id.edtCmantenimiento, "0.855"));
		assertEquals("99999", type(R.id.edtFlujoLuminarias, "99999"));
		// The flux takes at most five digits, and the maximum intensity does not take six.
		assertEquals("99999", type(R.id.edtFlujoLuminarias, "100000"));
		assertEquals("309", type(R.id.edtIntensidadFlujoMax, "123456"));
		// Zero flux and an empty width do not give a number. All three outputs show --- instead.
		type(R.id.edtFlujoLuminarias, "0");
		type(R.id.edtAnchoPlano, "");
		enter();
		assertEquals("--- --- ---", text(R.id.edtAnguloRayo) + " " + text(R.id.edtIntensidadFlujoReal) + " " + text(R.id.edtResultado));
	}

	@Test
	public void clearLabelEmptiesItsFieldAndShowsOnlyWhileItHasText() throws Exception {
		open();
		View clear = a.findViewById(R.id.lblBorrarAnchoPlano);
		assertTrue(clear.getVisibility() == View.VISIBLE);
		clear.performClick();
		assertEquals("", text(R.id.edtAnchoPlano));
		assertEquals("1.2", text(R.id.edtAlturaLuminaria));
		// The label is hidden while its field is empty. Typing into the field shows it again.
		assertFalse(clear.getVisibility() == View.VISIBLE);
		type(R.id.edtAnchoPlano, "3");
		assertTrue(clear.getVisibility() == View.VISIBLE);
	}

	@Test
	public void valuesAreKeptAcrossANewProcess() throws Exception {
		ActivityController<m02_puntoporpunto> c = open();
		type(R.id.edtAlturaLuminaria, "2.5");
		type(R.id.edtCmantenimiento, "0.7");
		a.findViewById(R.id.rbtPlanoVertical).performClick();
		// The activity is destroyed and open() resets the static state. The values asserted below
		// therefore have to come from storage that outlives the process.
		c.pause().stop().destroy();
		open();
		assertEquals("2.5", text(R.id.edtAlturaLuminaria));
		assertEquals("0.7", text(R.id.edtCmantenimiento));
		assertTrue(((RadioButton) a.findViewById(R.id.rbtPlanoVertical)).isChecked());
	}

	@Test
	public void helpLabelsOpenTheirDialogsAndTabsSelectTheirPage() throws Exception {
		open();
		a.findViewById(R.id.lblCMantenimiento).performClick();
		// The message is checked in English, the language the test runs in.
		assertTrue(shadowOf(Harness.dialog()).getMessage().toString()
				.startsWith("Maintenance factor, according to environmental conditions:\n  · Industrial facilities: 0.7"));
		Harness.dialog().cancel();
		a.findViewById(R.id.lblResultado).performClick();
		assertEquals("Illuminance level using the point-by-point method", shadowOf(Harness.dialog()).getMessage().toString());
		// The tab strip is found as the parent of the first tab's TextView, and the third tab is
		// then picked by index.
		ViewGroup tabs = (ViewGroup) ((View) m02_puntoporpunto._gettabtextviews(a._tspprincipal).Get(0)).getParent();
		tabs.getChildAt(2).performClick();
		assertTrue(a.findViewById(R.id.imgEsquema2).isShown());
		assertFalse(a.findViewById(R.id.edtResultado).isShown());
		// The selected tab and an unselected tab use the two colours that vp holds.
		assertEquals(vp._color_etiqueta_seleccionada, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
		assertEquals(vp._color_etiqueta_no_seleccionada, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
	}
}
