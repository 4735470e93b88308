// Stand-in for the ad SDK (net.youmi.android), which no registry serves: no ads are fetched,
// nothing is collected. It holds only the members that the activities call.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void init(String appId, String appSecret, boolean isTestModel) {
	}

	public void setUserDataCollect(boolean collect) {
	}
}
