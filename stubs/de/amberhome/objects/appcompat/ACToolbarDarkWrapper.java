package de.amberhome.objects.appcompat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Replacement for the AppCompat library's dark toolbar, on androidx's Toolbar, used as the action bar. */
public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	@Override
	public void bind(BA ba, String eventName) {
		super.bind(ba, eventName);
		((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
	}

	/** A tap on the navigation icon raises (eventName)_NavigationItemClick. */
	public void InitMenuListener() {
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				raise("_navigationitemclick");
			}
		});
	}

	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}
}
