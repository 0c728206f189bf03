/*
 * Single callback; the implementer ends the refresh through XListView.stopRefresh.
 */
package com.evtaria.ui.customview;

/**
 * Told by XListView when the user pulls the list down past its header and lets go.
 */
public interface XListViewListener {
    void onRefresh();
}
