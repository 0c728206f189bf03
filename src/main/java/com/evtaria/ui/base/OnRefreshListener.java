package com.evtaria.ui.base;

/**
 * Simple Listener to listen for any callbacks to Refresh.
 */
public interface OnRefreshListener {

    public void onRefresh();
}
