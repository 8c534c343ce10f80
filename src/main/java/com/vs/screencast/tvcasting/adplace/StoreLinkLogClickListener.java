/*
 * Logs the carrierId and host of the adapter item at a fixed position, then opens that item's Play
 * Store details page. It shows a toast when no app can handle the link.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class StoreLinkLogClickListener implements View.OnClickListener {
    public final Start_Screen.AppAdapter adapter;
    public final int position;

    public StoreLinkLogClickListener(Start_Screen.AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.e("mListDatapacage1", adapter.items.get(position).carrierId);
        Log.e("mListDatapacage1", adapter.items.get(position).host);
        try {
            // The carrierId becomes the id parameter of the store page address, and position must
            // still index adapter.items when clicked.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.items.get(position).carrierId));
            adapter.context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
