// Stand-in for the ad SDK (net.youmi.android): a banner view that shows nothing and takes no room.
package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize adSize) {
		super(context);
		setVisibility(GONE);
	}
}
