/*
 * Steps forward one medicine in the same way as NextClickListener, for taps on the layout around
 * the next arrow.
 */
package com.calvafen.chinesemedical.activity;

import android.util.Log;
import android.view.View;

import com.calvafen.chinesemedical.app.Application;

final class NextLayoutClickListener implements View.OnClickListener {
	final BcgmMedicineInfoActivity activity;

	NextLayoutClickListener(BcgmMedicineInfoActivity infoActivity) {
		this.activity = infoActivity;
	}

	public final void onClick(View v) {
		Log.e("BcgmMedicineInfoActivity", "next,now pos:" + activity.position);

		int numOfMedicines = activity.medicines.size();

		// An index of -1, meaning the medicine is not in the class list, or the last index leaves
		// everything unchanged. With 2 items, position 0 becomes 1.
		if ((numOfMedicines > 1) && (activity.position < (numOfMedicines - 1))
				&& (activity.position >= 0)) {
			activity.position = (activity.position + 1);
			// The new item's id drives the description query, and its list entry supplies the
			// title.
			String description = Application.getInstance().getDatabase().loadDescription(
					activity.medicines.get(activity.position).id);

			activity.titleView.setText(activity.medicines.get(activity.position).name);
			activity.contentView.setText(description);
		}
	}
}
