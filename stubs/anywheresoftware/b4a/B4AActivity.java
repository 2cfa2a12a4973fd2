package anywheresoftware.b4a;

/** Replacement for the B4A runtime's activity interface. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
