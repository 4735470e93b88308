/*
 * Opens BcgmMedicineInfoActivity for one medicine, sending its name, its id and the adapter's
 * class id. The info screen uses that class id to load the medicines it steps through.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Intent;
import android.view.View;

final class MedicineListItemClickListener implements View.OnClickListener {
	final MedicineListAdapter adapter;
	private int medicineId;
	private String medicineName;

	public MedicineListItemClickListener(MedicineListAdapter medicineListAdapter, int medicineId,
			String medicinename) {
		adapter = medicineListAdapter;
		this.medicineId = medicineId;
		medicineName = medicinename;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, BcgmMedicineInfoActivity.class);
		intent.putExtra("medicine_name", medicineName);
		intent.putExtra("medicine_id", medicineId);
		intent.putExtra("class_id", adapter.classId);
		adapter.context.startActivity(intent);
	}
}
