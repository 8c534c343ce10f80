/*
 * Dialog button handler that cancels the dialog, whichever button was pressed.
 */
package app.cast;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
