package com.evtaria.ui.base;

import android.view.MotionEvent;
import android.view.View;

/**
 * Switches the footer to text mode on any touch. It returns false so the input view still handles the
 * touch itself.
 */
class FooterTouchListener implements View.OnTouchListener {
    final CCPChatFooter footer;

    FooterTouchListener(CCPChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.footer.setMode(CCPChatFooter.MODE_TEXT);
        return false;
    }
}
