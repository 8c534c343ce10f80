/*
 * Sends the user to the Play Store page whose package id is the carrierId of the adapter row at
 * the stored position.
 */
package app.cast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class AppDownloadClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public AppDownloadClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.items.get(position).carrierId));
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }
}
