package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement for the B4A runtime's Intent wrapper. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof CharSequence)
			getObject().putExtra(name, value.toString());
		else if (value instanceof Integer)
			getObject().putExtra(name, (Integer) value);
		else if (value instanceof Boolean)
			getObject().putExtra(name, (Boolean) value);
		else
			getObject().putExtra(name, String.valueOf(value));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
