/*
 * Callback that receives a pair of x and y scroll values.
 */
package com.evtaria.ui.base;

public interface OnScrollPositionListener {
    void onScrollPosition(int scrollX, int scrollY);
}
