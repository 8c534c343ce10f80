/*
 * Opens an options dialog for one saved remote, offering rename and delete on the "livetv" table
 * through holder.database. Each action uses position as an index into a fresh getRemotes() result,
 * so that list must keep the adapter's order. Rename writes a new remote_name for the row's tv_id
 * and refreshes one item. Delete asks for confirmation, removes the row and refreshes the whole
 * list.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.vs.screencast.tvcasting.MyRemoteSaveActivity;
import com.vs.screencast.tvcasting.R;

public class RemoteOptionsListener implements View.OnClickListener {


    public final RemoteListAdapter holder;
    public final int position;

    public RemoteOptionsListener(RemoteListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(holder.activity);
        dialog.setContentView(R.layout.dialog_delete_aa);
        dialog.show();
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.findViewById(R.id.rela_edit).setOnClickListener(view -> {
            dialog.dismiss();
            // The options dialog is closed first, so only the rename dialog stays on screen.
            Dialog dialog1 = new Dialog(holder.activity);

            dialog1.setContentView(R.layout.layout_renameremote_name);


            EditText text = dialog1.findViewById(R.id.edittext_rename);
            text.setText(holder.database.getRemotes().get(position).name);
            dialog1.findViewById(R.id.txt_cancel).setOnClickListener(view2 -> dialog1.dismiss());
            dialog1.findViewById(R.id.txt_save).setOnClickListener(view3 -> {
                String num = holder.database.getRemotes().get(position).id;
                String name = text.getText().toString();

                SQLiteDatabase writableDB = holder.database.getWritableDatabase();
                ContentValues values = new ContentValues();
                // tv_id is written with the same value the WHERE clause matches, so the key is
                // unchanged and only remote_name changes.
                values.put("tv_id", num);
                values.put("remote_name", name);
                writableDB.update("livetv", values, "tv_id = ?", new String[]{num});
                holder.notifyItemChanged(position);
                dialog1.dismiss();
            });

            dialog1.show();


        });
        dialog.findViewById(R.id.rela_Delete).setOnClickListener(view -> {
            // The id and name are read when Delete is tapped and captured for the confirm handler.
            String remoteId = holder.database.getRemotes().get(position).id;
            String remoteName = holder.database.getRemotes().get(position).name;

            Activity activity = holder.activity;
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(holder.database.getRemotes().get(position).title + " TV");
            builder.setMessage("Delete the remote " + holder.database.getRemotes().get(position).name + " ?");

            DialogInterface.OnClickListener positiveListener = (dialogInterface, i) -> {
                Toast.makeText(holder.activity, remoteName + " Remote Deleted Successfully...", Toast.LENGTH_SHORT).show();
                try {
                    SQLiteDatabase writableDB = holder.database.getWritableDatabase();
                    String where = "tv_id=?";
                    String[] whereArgs = new String[]{remoteId};
                    writableDB.delete("livetv", where, whereArgs);
                    // Once the last remote is deleted, the activity's static empty-state view is
                    // shown.
                    if (holder.database.getRemotes().size() == 0) {
                        MyRemoteSaveActivity.emptyView.setVisibility(View.VISIBLE);
                    }
                    holder.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            };
            // With no listener, Cancel only closes the confirmation, and the options dialog stays
            // open.
            DialogInterface.OnClickListener negativeListener = null;

            builder.setPositiveButton("Delete", positiveListener);
            builder.setNegativeButton("Cancel", negativeListener);

            builder.setIcon(R.drawable.iv_trash_bin);

            final AlertDialog alertDialog = builder.create();

            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);

            alertDialog.setOnCancelListener(null);
            alertDialog.setOnDismissListener(null);


            alertDialog.show();


        });
    }
}
