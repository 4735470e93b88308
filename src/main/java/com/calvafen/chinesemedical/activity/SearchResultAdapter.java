/*
 * Backs the search list with two lists: medicines, the full set given at construction, and
 * filtered, the rows actually shown, which starts as that same list. getFilter hands out a new
 * SearchFilter that replaces filtered with the matches. Each row gets a SearchResultClickListener
 * for the medicine it shows.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.List;

public final class SearchResultAdapter extends BaseAdapter implements Filterable {
    Context context;
    /**
     * The rows shown now; getCount, getItem and getView all read this list, not medicines.
     */
    List<MedicineItem> filtered;
    /**
     * The full list that every filter pass searches; it is never replaced.
     */
    List<MedicineItem> medicines;
    private LayoutInflater inflater;
	
	public SearchResultAdapter(Context context, List<MedicineItem> medicines) {
		this.context = context;
		this.medicines = medicines;
		this.filtered = medicines;
		
		inflater = LayoutInflater.from(this.context);
	}

    public final int getCount()
    {
        return filtered.size();
    }

    public final Filter getFilter()
    {
        // Each call builds a separate SearchFilter bound to this adapter.
        return new SearchFilter(this);
    }

    public final Object getItem(int position)
    {
        return filtered.get(position);

    }

    public final long getItemId(int position)
    {
        return position;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
		SearchResultViewHolder holder;
		
		if (convertView == null) {
			holder = new SearchResultViewHolder(this);
			convertView = inflater.inflate(R.layout.bcgm_medicine_list_item, null);
			holder.nameView = convertView.findViewById(R.id.name);
			
			convertView.setTag(holder);
		} else {
			holder = (SearchResultViewHolder) convertView.getTag();
		}
		
		holder.nameView.setText(filtered.get(position).name);
		// The listener is replaced on each bind so a reused row opens the medicine now in it.
		convertView.setOnClickListener(new SearchResultClickListener(
				this, filtered.get(position).id,filtered.get(position).name));
		
		return convertView;
	}
}
