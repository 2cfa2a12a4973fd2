package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Replacement for the B4A runtime's typefaces: fonts from the assets through Android's Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("materialicons.ttf");
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}
}
