/*
 * Gesture callback for a CCPTextView: a double tap sets the view's doubleTapped flag and returns
 * the doubleTapListener's verdict, or false when no listener is set.
 */
package com.evtaria.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CCPTextView view;

    DoubleTapGestureListener(CCPTextView text) {
        this.view = text;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (this.view.doubleTapListener == null) {
            return false;
        }
        this.view.doubleTapped = true;
        return this.view.doubleTapListener.test(this.view);
    }
}
