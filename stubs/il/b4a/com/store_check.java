package il.b4a.com;

import anywheresoftware.b4a.BA;

/**
 * Replacement for the store-check library: a package counts as not from Google unless the package
 * manager names the Play Store as its installer.
 */
public class store_check {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	@SuppressWarnings("deprecation")
	public boolean _notfromgoogle2(String packageName) {
		return !"com.android.vending".equals(ba.context.getPackageManager().getInstallerPackageName(packageName));
	}
}
