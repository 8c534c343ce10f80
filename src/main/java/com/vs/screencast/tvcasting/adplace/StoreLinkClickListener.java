/*
 * Opens the Play Store details page for the app whose package id is the carrierId of the adapter
 * item at a fixed position. It shows a toast when no app can handle the link.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class StoreLinkClickListener implements View.OnClickListener {
    public final Start_Screen.AppAdapter adapter;
    public final int position;

    public StoreLinkClickListener(Start_Screen.AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // position is fixed when the listener is made, so it must still index adapter.items
            // when the view is clicked.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.items.get(position).carrierId));
            adapter.context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
