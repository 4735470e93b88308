/*
 * Holds a grid cell's name TextView so MainGridAdapter can rebind a reused cell without another
 * lookup.
 */
package com.calvafen.chinesemedical.activity;

import android.widget.TextView;

final class MainGridViewHolder {
	final MainGridAdapter adapter;
	TextView nameView;

	MainGridViewHolder(MainGridAdapter mainGridAdapter) {
		this.adapter = mainGridAdapter;
	}
}
