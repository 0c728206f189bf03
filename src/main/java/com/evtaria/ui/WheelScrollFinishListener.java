/*
 * When a wheel stops scrolling, sets its current item again to the reported position, passing true
 * to setCurrentItem.
 */
package com.evtaria.ui;

import com.evtaria.ui.view.wheel.OnWheelScrollListener;
import com.evtaria.ui.view.wheel.WheelView;

class WheelScrollFinishListener implements OnWheelScrollListener {
    final GZSearchActivity activity;

    WheelScrollFinishListener(GZSearchActivity activity) {
        this.activity = activity;
    }

    public void onScrollFinished(WheelView wheel, int position) {
        wheel.setCurrentItem(position, true);
    }
}
