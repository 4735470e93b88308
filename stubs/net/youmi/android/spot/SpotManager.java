// Stand-in for the ad SDK (net.youmi.android): spot ads are neither loaded nor shown.
package net.youmi.android.spot;

import android.content.Context;

public class SpotManager {
	public static SpotManager getInstance(Context context) {
		return new SpotManager();
	}

	public void loadSpotAds() {
	}

	public void setSpotTimeout(long timeout) {
	}

	public void setShowInterval(int seconds) {
	}
}
