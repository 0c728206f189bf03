/*
 * Hides the shared item screen's comment bar whenever its list's scroll state changes; scroll
 * position updates are ignored.
 */
package com.evtaria.ui;

import android.view.View;
import android.widget.AbsListView;

class ScrollHideListener implements android.widget.AbsListView.OnScrollListener {
    final GZCommonSharedItemActivity activity;

    ScrollHideListener(GZCommonSharedItemActivity gzcommonshareditemactivity) {
        activity = gzcommonshareditemactivity;
    }

    /**
     * Position updates need no handling; only state changes matter here.
     */
    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    /**
     * Any scroll state change, idle included, hides the comment bar.
     */
    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
        activity.commentBar.setVisibility(View.GONE);
    }
}
