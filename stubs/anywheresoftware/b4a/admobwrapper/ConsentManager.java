package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Stand-in for the AdMob consent library: no consent server here. The state starts UNKNOWN, the
 * location is "EEA or unknown", RequestInfoUpdate raises consent_InfoUpdated(True), and the state
 * stays what it is set to.
 */
public class ConsentManager {
	public static final String STATE_UNKNOWN = "UNKNOWN";
	public static final String STATE_PERSONALIZED = "PERSONALIZED";
	public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
	private BA ba;
	private String eventName;
	private String state = STATE_UNKNOWN;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public void RequestInfoUpdate(List publisherIds) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_infoupdated", false, new Object[] { true });
	}

	public String getConsentState() {
		return state;
	}

	public void setConsentState(String state) {
		this.state = state;
	}

	public boolean getIsRequestLocationInEeaOrUnknown() {
		return true;
	}
}
