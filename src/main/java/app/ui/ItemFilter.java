/*
 * Filters the adapter's strings by a case-insensitive substring match, then copies the matches
 * into filteredItems and refreshes the list.
 */
package app.ui;

import android.widget.Filter;

import java.util.ArrayList;

public class ItemFilter extends Filter {
    public final SearchableListAdapter adapter;

    public ItemFilter(SearchableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        String lowerCase = charSequence.toString().toLowerCase();
        // For example, the query "ab" keeps "Abc" and "cab" but drops "acb". An empty query
        // returns the allItems list itself rather than a copy.
        if (lowerCase.length() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < adapter.allItems.size(); i++) {
                String text = adapter.allItems.get(i);
                if (text.toLowerCase().contains(lowerCase)) {
                    arrayList.add(text);
                }
            }
            filterResults.values = arrayList;
        } else {
            filterResults.values = adapter.allItems;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems.clear();
        // filteredItems is cleared before the copy, so it holds only the new results.
        adapter.filteredItems.addAll((ArrayList) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
