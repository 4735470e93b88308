/*
 * Opens BcgmMedicineInfoActivity for the tapped search result, sending its name and id. No class
 * id is sent, so the info screen reads class_id as 0.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Intent;
import android.view.View;

final class SearchResultClickListener implements View.OnClickListener {
	final SearchResultAdapter adapter;
	private int medicineId;
	private String medicineName;

	public SearchResultClickListener(SearchResultAdapter resultAdapter, int recordId,
			String recordName) {
		this.adapter = resultAdapter;
		this.medicineId = recordId;
		this.medicineName = recordName;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, BcgmMedicineInfoActivity.class);
		intent.putExtra("medicine_name", medicineName);
		intent.putExtra("medicine_id", medicineId);
		adapter.context.startActivity(intent);
	}
}
