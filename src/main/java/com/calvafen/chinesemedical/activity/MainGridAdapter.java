/*
 * Adapts the medicine class list to the home grid. Each cell gets the class name, a background
 * color chosen by position from a fixed ten-color table, and a click listener that opens that
 * class's medicine list. Cells are reused through a MainGridViewHolder stored as the view tag.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.database.MedicineClass;

import java.util.List;

public final class MainGridAdapter extends BaseAdapter {
	private static final int NUM_COLORS = 10;
	private static final int[] colors = new int[NUM_COLORS];
	
	static {
		colors[0] = 0xFF1BA1E2;
		colors[1] = 0xFFA05000;
		colors[2] = 0xFF339933;
		colors[3] = 0xFFA2C139;
		colors[4] = 0xFFD80073;
		colors[5] = 0xFFF09609;
		colors[6] = 0xFFE671B8;
		colors[7] = 0xFFA200FF;
		colors[8] = 0xFFE51400;
		colors[9] = 0xFF00ABA9;
	}

	private LayoutInflater inflater;
	private List<MedicineClass> classes;
	Context context;

	public MainGridAdapter(Context context, List<MedicineClass> classes) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.classes = classes;
	}

	public final int getCount() {
		// A null list gives a count of 0, so the grid never asks getView for a cell.
		return classes == null ? 0 : classes.size();
	}

	public final Object getItem(int position) {
		return classes == null ? null : classes.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		MainGridViewHolder holder;

		if (convertView == null) {
			// Only a new cell is inflated and given a holder; a reused cell gets its holder back
			// from the tag.
			convertView = inflater.inflate(R.layout.bcgm_main_grid_item, null);
			holder = new MainGridViewHolder(this);
			holder.nameView = convertView.findViewById(R.id.class_name);

			convertView.setTag(holder);
		} else {
			holder = (MainGridViewHolder) convertView.getTag();
		}

		holder.nameView.setText(classes.get(position).name);
		// Colors repeat every ten cells: position 13 takes colors[3].
		int colorIndex = position % NUM_COLORS;
		convertView.setBackgroundColor(colors[colorIndex]);
		// A new listener is set on every bind, so a reused cell opens the class it now shows.
		convertView.setOnClickListener(new MainGridItemClickListener(this,
				classes.get(position).id, classes.get(position).name));

		return convertView;
	}
}
