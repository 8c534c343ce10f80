/*
 * Click handler shared by two screens and chosen by mode. Mode 0 selects the Default category on a
 * SaveRemoteActivity, and any other mode finishes a ServerActivity. The target must match the
 * mode, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.adplace.ServerActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class SaveRemoteOrServerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SaveRemoteOrServerClickListener(AppCompatActivity a, int mode) {
        this.mode = mode;
        this.target = a;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {

                SaveRemoteActivity save = (SaveRemoteActivity) target;

                // The category string and the tvSelected flag are set together, so the activity
                // records both the chosen category and that a choice was made.
                save.category = "Default";
                save.tvSelected = true;

                // Only the default image gets the selected drawable. Resetting the five others to
                // their plain drawables clears any highlight left by an earlier pick, so one
                // choice shows at a time.
                save.defaultImage.setImageResource(R.drawable.tv1_sel);
                save.bedroomImage.setImageResource(R.drawable.tv_2);
                save.livingRoomImage.setImageResource(R.drawable.tv_3);
                save.bathroomImage.setImageResource(R.drawable.tv_4);
                save.homeTheaterImage.setImageResource(R.drawable.tv_5);
                save.officeImage.setImageResource(R.drawable.tv_6);
            }
            break;
            default: {
                Activity server = (ServerActivity) target;
                server.finish();
            }
            break;
        }
    }

}
