/*
 * Moves the info screen back one medicine in its class when the previous arrow is tapped,
 * rewriting the activity's position, title and description.
 */
package com.calvafen.chinesemedical.activity;

import android.util.Log;
import android.view.View;

import com.calvafen.chinesemedical.app.Application;

final class PreviousClickListener implements View.OnClickListener {
	final BcgmMedicineInfoActivity activity;

	PreviousClickListener(BcgmMedicineInfoActivity infoActivity) {
		this.activity = infoActivity;
	}

	public final void onClick(View v) {
		Log.e("BcgmMedicineInfoActivity", "pre,now pos:" + activity.position);

		int numOfMedicines = activity.medicines.size();

		// Requiring a position above 0 also rules out -1. With 3 items, position 2 goes to 1, then
		// to 0, then stops; the size check rules out one-item lists.
		if ((activity.position > 0) && (numOfMedicines > 1)) {
			activity.position = (activity.position - 1);
			String description = Application.getInstance().getDatabase().loadDescription(activity.medicines.get(activity.position).id);

			activity.titleView.setText(activity.medicines.get(activity.position).name);
			activity.contentView.setText(description);
		}
	}
}
