/*
 * Filters the search adapter's full medicine list by a typed substring and hands the matches back
 * as the adapter's shown rows. As an Android Filter, it runs performFiltering off the UI thread
 * and publishResults on it.
 */
package com.calvafen.chinesemedical.activity;

import android.text.TextUtils;
import android.widget.Filter;

import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.ArrayList;

final class SearchFilter extends Filter {
	final SearchResultAdapter adapter;
	
	SearchFilter(SearchResultAdapter searchResultAdapter) {
		this.adapter = searchResultAdapter;
	}

	protected final FilterResults performFiltering(CharSequence constraint) {
		// The query is upper-cased but names are not, so a name must contain the query's
		// upper-case form. For example, "ab" matches only names containing "AB".
		String query = constraint.toString().toUpperCase();
		FilterResults results = new FilterResults();
		ArrayList<MedicineItem> temps = new ArrayList<MedicineItem>();

		// A null or empty source list gives an empty result whatever the text.
		if (adapter.medicines != null && adapter.medicines.size() != 0) {
			if (!TextUtils.isEmpty(constraint)) {
				for (MedicineItem item : adapter.medicines) {
					if ((item.name.indexOf(query)) >= 0)
						temps.add(item);
				}

			} else {
				// Empty text returns the full list object itself. The cast requires it to be an
				// ArrayList, which is what loadAllItems builds.
				temps = (ArrayList<MedicineItem>) adapter.medicines;
			}
		}

		results.values = temps;
		results.count = temps.size();
		return results;
	}

	protected final void publishResults(CharSequence constraint, FilterResults results) {
		// Replacing filtered changes what getCount, getItem and getView read from now on.
		adapter.filtered = (ArrayList<MedicineItem>) results.values;

		// With no matches the adapter reports its data as invalidated; otherwise it reports a
		// change so the list redraws with the new rows.
		if (results.count > 0)
			adapter.notifyDataSetChanged();
		else
			adapter.notifyDataSetInvalidated();
	}
}
