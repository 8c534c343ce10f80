/*
 * On tap, hides primaryView and shows secondaryView of the row holder given at construction.
 */
package app.ui;

import android.view.View;

public class PanelToggleListener implements View.OnClickListener {

    public final RemoteListAdapter.RemoteItemHolder panel;

    public PanelToggleListener(RemoteListAdapter adapter, RemoteListAdapter.RemoteItemHolder panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.primaryView.setVisibility(View.GONE);
        panel.secondaryView.setVisibility(View.VISIBLE);
    }
}
