package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class MedicineListViewHolder {
	final MedicineListAdapter adapter;
	public TextView nameView;

	private MedicineListViewHolder(MedicineListAdapter medicineListAdapter) {
		this.adapter = medicineListAdapter;

	}

	/**
	 * The byte parameter is ignored and only delegates.
	 */
	MedicineListViewHolder(MedicineListAdapter medicineListAdapter, byte b) {
		this(medicineListAdapter);
	}
}
