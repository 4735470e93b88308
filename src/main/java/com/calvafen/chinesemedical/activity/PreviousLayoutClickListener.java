/*
 * Steps back one medicine in the same way as PreviousClickListener, for taps on the layout around
 * the previous arrow.
 */
package com.calvafen.chinesemedical.activity;

import android.util.Log;
import android.view.View;

import com.calvafen.chinesemedical.app.Application;

final class PreviousLayoutClickListener implements View.OnClickListener {
	final BcgmMedicineInfoActivity activity;

	PreviousLayoutClickListener(BcgmMedicineInfoActivity infoActivity) {
		activity = infoActivity;
	}

	public final void onClick(View v) {
		Log.e("BcgmMedicineInfoActivity", "pre,now pos:" + activity.position);

		int numOfMedicines = activity.medicines.size();

		// At index 0, or at -1 when the medicine is not in the list, the tap does nothing. For
		// example, position 1 of 4 becomes 0.
		if ((activity.position > 0) && (numOfMedicines > 1)) {
			activity.position = (activity.position - 1);

			// The title and text come from the new item: its name from the list and its
			// description, by id, from the database.
			String description = Application.getInstance().getDatabase().loadDescription(
					activity.medicines.get(activity.position).id);

			activity.titleView.setText(activity.medicines.get(activity.position).name);
			activity.contentView.setText(description);
		}
	}
}
