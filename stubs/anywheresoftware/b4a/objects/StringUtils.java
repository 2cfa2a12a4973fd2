package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

/** Replacement for the B4A runtime's StringUtils. */
public class StringUtils {
	/** The height the text takes in the view, wrapped to the view's width. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width
				: view.getWidth();
		width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight();
	}
}
