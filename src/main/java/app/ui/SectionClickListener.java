/*
 * Reports a row tap to the adapter's SectionListener with the bound position and the text at that
 * position in filteredItems at tap time.
 */
package app.ui;

import android.view.View;

public class SectionClickListener implements View.OnClickListener {
    public final SearchableListAdapter adapter;
    public final int position;

    public SectionClickListener(SearchableListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onItemClick(position, adapter.filteredItems.get(position));
    }
}
