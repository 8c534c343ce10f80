// Stand-in for the Google Mobile Ads SDK's full-screen content callback (renamed
// display.AdFullScreenCallback), which no registry serves.
package display;

import ads.AdFailure;

public abstract class AdFullScreenCallback {

    public void onDismissed() {
    }

    public void onShowFailed(AdFailure error) {
    }

    public void onShown() {
    }
}
