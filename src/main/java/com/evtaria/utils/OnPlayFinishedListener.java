/*
 * Callback run once a player finishes playing its file.
 */
package com.evtaria.utils;

public interface OnPlayFinishedListener {
    void onFinished();
}
