package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Replacement for the B4A runtime's EditText: TextChanged(Old, New) and EnterPressed events. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void bind(BA ba, String eventName) {
		super.bind(ba, eventName);
		if (ba.subExists(this.eventName + "_textchanged")) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					raise("_textchanged", old, s.toString());
				}
			});
		}
		if (ba.subExists(this.eventName + "_enterpressed")) {
			getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					raise("_enterpressed");
					return true;
				}
			});
		}
	}

	public void setSelectionStart(int position) {
		getObject().setSelection(position);
	}
}
