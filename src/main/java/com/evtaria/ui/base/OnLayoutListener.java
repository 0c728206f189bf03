/*
 * Callback that CCPLayoutListenerView calls after each layout pass.
 */
package com.evtaria.ui.base;

public interface OnLayoutListener {
    void onLayout();
}
