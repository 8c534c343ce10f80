/*
 * Binds the recycler view and progress bar of a ServerActivity from the given root view into its
 * fields as soon as it is constructed. A missing id makes findRequiredView throw, naming the field
 * in the message.
 */
package com.vs.screencast.tvcasting.adplace;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vs.screencast.tvcasting.R;

public class ServerActivity_ViewBinding implements Unbinder {
    public ServerActivity_ViewBinding(ServerActivity target, View source) {
        target.regionsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'"), R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
        target.regionsProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.regions_progress, "field 'regionsProgressBar'"), R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    }

    /**
     * Does nothing, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }

}
