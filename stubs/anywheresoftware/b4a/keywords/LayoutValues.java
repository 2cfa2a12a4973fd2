package anywheresoftware.b4a.keywords;

/** Replacement for the B4A runtime's screen values: size in pixels and scale. */
public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;

	/** The diagonal in inches, taking 160 dip to the inch. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
	}
}
