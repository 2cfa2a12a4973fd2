package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/** Replacement for the B4A runtime's compound buttons. */
public class CompoundButtonWrapper {
	/** A radio button: checking it unchecks the other radio buttons of its panel; raises CheckedChange. */
	public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
		@Override
		public void bind(BA ba, String eventName) {
			super.bind(ba, eventName);
			final boolean raises = ba.subExists(this.eventName + "_checkedchange");
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					if (checked && b.getParent() instanceof ViewGroup) {
						ViewGroup p = (ViewGroup) b.getParent();
						for (int i = 0; i < p.getChildCount(); i++) {
							View c = p.getChildAt(i);
							if (c != b && c instanceof RadioButton)
								((RadioButton) c).setChecked(false);
						}
					}
					if (raises)
						raise("_checkedchange", checked);
				}
			});
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
