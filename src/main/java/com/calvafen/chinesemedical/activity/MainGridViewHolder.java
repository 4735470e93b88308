package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class MainGridViewHolder {
	final MainGridAdapter adapter;
	TextView nameView;

	private MainGridViewHolder(MainGridAdapter mainGridAdapter) {
		this.adapter = mainGridAdapter;
	}

	/**
	 * The byte parameter has no effect. This constructor only forwards to the private one.
	 */
	MainGridViewHolder(MainGridAdapter mainGridAdapter, byte b) {
		this(mainGridAdapter);
	}
}
