/*
 * Dismiss callback set on the preview popup. It takes no action when the popup closes.
 */
package com.evtaria.ui.message;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final TextMessageItem owner;

    PopupDismissListener(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
