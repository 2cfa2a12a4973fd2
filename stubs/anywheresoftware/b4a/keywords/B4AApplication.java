package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/** Replacement for the B4A runtime's Application keyword: the package's name, label and version. */
public class B4AApplication {
	public static String getPackageName() {
		return BA.packageName;
	}

	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName;
	}
}
