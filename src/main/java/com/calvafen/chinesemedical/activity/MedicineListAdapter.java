/*
 * Adapts one class's medicines to the list screen, showing each name and attaching a click
 * listener that opens the info screen for that medicine. It keeps classId so the listener can pass
 * it on, and it reuses rows through MedicineListViewHolder.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.List;

public final class MedicineListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	List<MedicineItem> medicines;
	/**
	 * The class the list came from. MedicineListItemClickListener reads it; it plays no part in
	 * display.
	 */
	int classId;

	public MedicineListAdapter(Context context, List<MedicineItem> chineseMedicines,
			int mClassId) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.medicines = chineseMedicines;
		this.classId = mClassId;
	}

	public final int getCount() {
		// A null list gives 0 rows, so getView is never asked for one.
		return medicines == null ? 0 : medicines.size();
	}

	public final Object getItem(int position) {
		return medicines == null ? null : medicines.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup group) {
		MedicineListViewHolder holder;
		
		if (convertView == null) {
			holder = new MedicineListViewHolder(this);
			convertView = inflater.inflate(R.layout.bcgm_medicine_list_item, null);
			holder.nameView = convertView.findViewById(R.id.name);

			convertView.setTag(holder);
		} else {
			holder = (MedicineListViewHolder) convertView.getTag();
		}

		holder.nameView.setText(medicines.get(position).name);
		// A new listener on each bind makes a reused row open the medicine it now shows.
		convertView.setOnClickListener(new MedicineListItemClickListener(this,
				medicines.get(position).id, medicines.get(position).name));

		return convertView;
	}
}
