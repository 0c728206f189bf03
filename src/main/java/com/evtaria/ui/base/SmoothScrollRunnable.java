/*
 * Drives a header's scroll position frame by frame. Each run() computes the current position from
 * the elapsed time, passes it to onHeaderScrollChanged and reposts itself on the handler until it
 * reaches the target or is stopped. One instance animates one movement, because startTime is set
 * once and never reset.
 */
package com.evtaria.ui.base;

import android.os.Handler;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Moves a header from one scroll position to another over SCROLL_DURATION ms, one step per frame
 * on the given handler. stop() ends it where it is.
 */
final class SmoothScrollRunnable implements Runnable {
    static final int SCROLL_DURATION = 190;
    private static final long FRAME_DELAY = 16L;

    private final PullToRefreshHeader header;
    private final Handler handler;
    private final int scrollFromY;
    private final int scrollToY;
    private final Interpolator interpolator = new DecelerateInterpolator();
    private boolean running = true;
    /**
     * -1 marks "not started"; the first run() replaces it with the clock time.
     */
    private long startTime = -1L;

    SmoothScrollRunnable(PullToRefreshHeader header, Handler handler, int fromY, int toY) {
        this.header = header;
        this.handler = handler;
        this.scrollFromY = fromY;
        this.scrollToY = toY;
    }

    @Override
    public void run() {
        int currentY;
        // On the first frame the header gets exactly fromY, and the clock starts from that moment.
        if (startTime == -1L) {
            startTime = System.currentTimeMillis();
            currentY = scrollFromY;
        } else {
            // Elapsed time in thousandths of the duration, clamped to 0..1000. Example: 95 ms
            // elapsed gives 95*1000/190 = 500, so progress is 0.5.
            long normalized = (1000L * (System.currentTimeMillis() - startTime)) / SCROLL_DURATION;
            normalized = Math.max(Math.min(normalized, 1000L), 0L);
            // DecelerateInterpolator turns 0.5 into 0.75. Scrolling from 100 to 0 then gives delta
            // 75 and currentY 25. Progress 1000 maps to 1, so currentY lands exactly on scrollToY.
            int delta = Math.round((scrollFromY - scrollToY)
                    * interpolator.getInterpolation(normalized / 1000F));
            currentY = scrollFromY - delta;
        }
        header.onHeaderScrollChanged(currentY);

        // Reposting stops once the target is reached, so the animation ends after about
        // SCROLL_DURATION ms, or on the next frame after stop().
        if (running && currentY != scrollToY) {
            handler.postDelayed(this, FRAME_DELAY);
        }
    }

    /**
     * Clearing running also keeps a frame that is running at this moment from reposting itself.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }
}
