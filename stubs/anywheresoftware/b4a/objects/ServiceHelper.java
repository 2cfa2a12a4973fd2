package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Replacement for the B4A runtime's service helper. The starter service runs before any activity:
 * an activity that starts while it is not created yet asks Android to start it and waits; its
 * Service_Create then lets the waiting activities go on.
 */
public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static Class<?> starter() throws ClassNotFoundException {
			return Class.forName(BA.packageName + ".starter");
		}

		/** True when the starter is already created and the activity may go on now. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
				boolean isService) {
			try {
				if (starter().getField("processBA").get(null) != null)
					return true;
				waiting.add(waitForLayout);
				activity.startService(new Intent(activity, starter()));
				return false;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		public static void runWaitForLayouts() {
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}

		/** Runs the start now: the starter is created before its start command comes. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
				Class<?> ba) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}
	}
}
