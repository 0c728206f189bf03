/*
 * Callback that receives true when a usable network is active and false otherwise.
 */
package com.evtaria.utils;

public interface NetStateListener {
    void onNetStateChanged(boolean netWorkEnable);
}
