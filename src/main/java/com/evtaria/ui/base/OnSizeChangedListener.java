/*
 * Gets the new and old width and height from CCPLayoutListenerView.
 */
package com.evtaria.ui.base;

public interface OnSizeChangedListener {
    void onSizeChanged(int w, int h, int oldWidth, int oldHeight);
}
