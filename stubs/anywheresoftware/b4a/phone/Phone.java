package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/** Replacement for the B4A Phone library: the device's identity and the browser intent. */
public class Phone {
	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getProduct() {
		return Build.PRODUCT;
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
