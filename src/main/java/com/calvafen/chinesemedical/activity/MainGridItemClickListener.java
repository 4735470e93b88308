/*
 * Starts BcgmMedicineListActivity for the class captured when the cell was bound. It passes the
 * class name and id under the extra keys that activity reads.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class MainGridItemClickListener implements View.OnClickListener {
	final MainGridAdapter adapter;
	private int classId;
	private String className;

	public MainGridItemClickListener(MainGridAdapter mainGridAdapter, int mClassId, String mClassName) {
		adapter = mainGridAdapter;
		classId = mClassId;
		className = mClassName;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, BcgmMedicineListActivity.class);
		intent.putExtra("main_class_name", className);
		Log.e("BcgmMainGridAdapter", "onClick id:" + classId);
		intent.putExtra("main_class_ID", classId);
		// The adapter's context is the home activity, so the list screen opens on top of it.
		adapter.context.startActivity(intent);
	}
}
