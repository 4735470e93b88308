/*
 * Keeps a search row's name TextView as the view tag so SearchResultAdapter can reuse rows without
 * looking it up again.
 */
package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class SearchResultViewHolder {
	final SearchResultAdapter adapter;
	TextView nameView;

	SearchResultViewHolder(SearchResultAdapter searchResultAdapter) {
		this.adapter = searchResultAdapter;
	}
}
