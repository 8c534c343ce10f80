package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelCallback2 implements InterstitialAdManager2.ExitAction {
    public final TvModelActivity activity;

    public TvModelCallback2(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.openYearSelect();
    }
}
