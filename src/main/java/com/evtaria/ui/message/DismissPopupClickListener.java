/*
 * Closes the owner's preview popup on click when the popup exists and is showing, and leaves the
 * popupVisible flag as it is.
 */
package com.evtaria.ui.message;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final TextMessageItem owner;

    DismissPopupClickListener(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.popupWindow != null && this.owner.popupWindow.isShowing()) {
            this.owner.popupWindow.dismiss();
        }
    }
}
