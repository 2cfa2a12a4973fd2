package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the AdMob library: there is no ad server here. A banner is a blank view, an
 * interstitial is never ready, and ad requests are built but never sent.
 */
public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		setObject(new View(ba.context));
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public void LoadAd2(Object request) {
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}

	public static class MobileAdsWrapper {
		public void Initialize() {
		}
	}

	public static class AdRequestBuilderWrapper {
		public void Initialize() {
		}

		public void NonPersonalizedAds() {
		}

		public Object Build() {
			return this;
		}
	}
}
