package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Replacement for the B4A runtime's keyboard object. */
public class IME {
	/**
	 * Ignores the event name, unlike B4A's IME.
	 */
	public void Initialize(String eventName) {
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view,
				InputMethodManager.SHOW_FORCED);
	}
}
