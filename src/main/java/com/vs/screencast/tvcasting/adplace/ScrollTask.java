package com.vs.screencast.tvcasting.adplace;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.TimerTask;

/**
 * Auto-scroll of Start_Screen's horizontal strip: each run moves one item on, and back to the first
 * item after the last.
 */
public class ScrollTask extends TimerTask {
    public final Start_Screen screen;
    public final LinearLayoutManager layoutManager;

    public ScrollTask(Start_Screen screen, LinearLayoutManager layoutManager) {
        this.screen = screen;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        // The Timer runs this on its own thread, so the scroll, which touches views, is posted to
        // the main thread.
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is -1 when no item is fully visible, so the next step scrolls to position
                // 0.
                int last = layoutManager.findLastCompletelyVisibleItemPosition();
                if (last < screen.horizontalAdapter.getItemCount() - 1) {
                    screen.horizontalRecyclerView.smoothScrollToPosition(last + 1);
                } else {
                    // An empty strip also lands here, since the item count minus 1 is then -1.
                    screen.horizontalRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }
}
