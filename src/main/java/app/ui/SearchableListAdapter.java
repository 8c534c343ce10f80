/*
 * Shows a searchable list of strings. allItems holds the full set and filteredItems the rows shown
 * now, which start as a copy of all items. ItemFilter rewrites filteredItems and refreshes the
 * list. Each row's tap goes to the SectionListener with its position and text from filteredItems.
 * As a SectionIndexer, the adapter builds letter sections from the shown rows for fast scrolling.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import common.SectionListener;

import java.util.ArrayList;

public class SearchableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer, Comparable {

    public Context context;
    public ArrayList<Integer> sectionPositions;
    public ArrayList<String> filteredItems;
    /**
     * The constructor replaces this initial list with its argument and keeps it by reference, so
     * outside edits to that list change what later filters search.
     */
    public ArrayList<String> allItems = new ArrayList<>();
    public SectionListener listener;

    public SearchableListAdapter(Context context, Activity activity, ArrayList<String> items, SectionListener dataListener) {
        this.filteredItems = new ArrayList<>();
        this.context = context;
        this.allItems = items;
        // filteredItems is a separate list, so filtering replaces its contents without altering
        // allItems.
        this.filteredItems.addAll(allItems);
        this.listener = dataListener;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.textView.setText(filteredItems.get(position));
        itemViewHolder.container.setOnClickListener(new SectionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_remote, parent, false));
    }

    @Override
    public Filter getFilter() {
        return new ItemFilter(this);
    }

    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public int getPositionForSection(int i) {
        // Only getSections fills sectionPositions, so it must run first. Index i maps to the first
        // row of the i-th section.
        return this.sectionPositions.get(i);
    }

    // Sections are the distinct upper-cased first letters; their first positions are remembered
    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>();
        this.sectionPositions = new ArrayList<>();
        // Rows "apple", "Avocado" and "banana" give sections "A" and "B" at positions 0 and 2.
        // Each row needs at least one character, since charAt(0) is read.
        int length = this.filteredItems.size();
        int i = 0;
        while (i < length) {
            String firstLetter = String.valueOf(this.filteredItems.get(i).charAt(0));
            String upperCase = firstLetter.toUpperCase();
            if (!sections.contains(upperCase)) {
                sections.add(upperCase);
                this.sectionPositions.add(i);
            }
            i++;
        }
        return sections.toArray(new String[0]);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            this.container = (RelativeLayout) view.findViewById(R.id.view);
            this.textView = (TextView) view.findViewById(R.id.txtdata);
        }
    }
}
