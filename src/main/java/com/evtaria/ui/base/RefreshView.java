/*
 * Contract for a refresh header; callers choose which of the three hint states to show.
 */
package com.evtaria.ui.base;

/**
 * The header shown above a CCPPullToRefreshBase list; it switches between its three hint states
 * and shows the last update time.
 */
public interface RefreshView {

    void showPullToRefresh();

    void showReleaseToRefresh();

    void showRefreshing();

    void setUpdatetime(CharSequence text);
}
