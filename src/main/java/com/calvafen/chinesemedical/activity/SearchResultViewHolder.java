package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class SearchResultViewHolder {
	final SearchResultAdapter adapter;
	TextView nameView;

	private SearchResultViewHolder(SearchResultAdapter searchResultAdapter) {
		this.adapter = searchResultAdapter;
	}

	SearchResultViewHolder(SearchResultAdapter resultAdapter, byte b) {
		this(resultAdapter);
	}
}
