package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.objects.collections.Map;

/** Stand-in for Firebase Analytics: no analytics service here; events are only logged. */
public class FirebaseAnalyticsWrapper {
	public void Initialize() {
	}

	public void SendEvent(String event, Map parameters) {
		Log.i("B4A", "analytics event: " + event + " " + parameters.getObject());
	}
}
