/*
 * Callback that receives each intermediate header scroll position.
 */
package com.evtaria.ui.base;

/**
 * A view whose header scroll position can be driven from outside, e.g. by SmoothScrollRunnable.
 */
public interface PullToRefreshHeader {
    void onHeaderScrollChanged(int y);
}
