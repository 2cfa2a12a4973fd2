package anywheresoftware.b4a.keywords.constants;

/** Replacement for the B4A runtime's Colors keyword. */
public class Colors {
	public static final int Black = android.graphics.Color.BLACK;

	public static int ARGB(int alpha, int r, int g, int b) {
		return android.graphics.Color.argb(alpha, r, g, b);
	}

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
