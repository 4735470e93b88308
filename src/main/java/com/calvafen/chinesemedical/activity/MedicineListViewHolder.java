/*
 * Keeps a list row's name TextView as the view tag so MedicineListAdapter can rebind reused rows.
 */
package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class MedicineListViewHolder {
	final MedicineListAdapter adapter;
	public TextView nameView;

	MedicineListViewHolder(MedicineListAdapter medicineListAdapter) {
		this.adapter = medicineListAdapter;

	}
}
