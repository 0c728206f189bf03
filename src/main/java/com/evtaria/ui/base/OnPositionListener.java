/*
 * Callback that receives a pair of x and y scroll values.
 */
package com.evtaria.ui.base;

public interface OnPositionListener {
    void onPosition(int scrollX, int scrollY);
}
