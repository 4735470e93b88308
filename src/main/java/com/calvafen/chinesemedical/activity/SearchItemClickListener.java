/*
 * Receives item clicks on the search list and takes no action on them. Opening a medicine is done
 * by the SearchResultClickListener on each row view.
 */
package com.calvafen.chinesemedical.activity;

import android.view.View;
import android.widget.AdapterView;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final BcgmSearchActivity activity;

	SearchItemClickListener(BcgmSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
