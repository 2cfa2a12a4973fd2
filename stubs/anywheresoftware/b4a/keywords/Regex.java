package anywheresoftware.b4a.keywords;

/** Replacement for the B4A runtime's Regex keyword. */
public class Regex {
	public String[] Split(String pattern, String text) {
		return text.split(pattern);
	}
}
