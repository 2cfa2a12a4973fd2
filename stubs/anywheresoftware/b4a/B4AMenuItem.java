package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Replacement for the B4A runtime's menu item record. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
