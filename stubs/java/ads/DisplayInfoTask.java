// Stand-in for the Google Mobile Ads SDK's display-info task (renamed ads.DisplayInfoTask): it hands
// the display info to the dispatcher's listener.
package ads;

import app.bridge.EventDispatcher;

public class DisplayInfoTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int rotation;
    public final float density;

    public DisplayInfoTask(EventDispatcher dispatcher, int width, int height, int rotation, float density) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.density = density;
    }

    @Override
    public void run() {
        ((DisplayListener) dispatcher.secondary).onDisplayInfo(width, height, rotation, density);
    }
}
