package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

/** Replacement for the AppCompat library's action bar object: the activity's support action bar. */
public class ACActionBar {
	private ActionBar bar;

	public void Initialize(BA ba) {
		bar = ((AppCompatActivity) ba.activity).getSupportActionBar();
	}

	public void setShowUpIndicator(boolean show) {
		bar.setDisplayHomeAsUpEnabled(show);
	}

	public void setUpIndicatorDrawable(Drawable drawable) {
		bar.setHomeAsUpIndicator(drawable);
	}
}
