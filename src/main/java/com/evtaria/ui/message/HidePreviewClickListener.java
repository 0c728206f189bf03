/*
 * Closes the owner's preview popup on click when it is showing. Unlike DismissPopupClickListener,
 * it clears popupVisible before dismissing.
 */
package com.evtaria.ui.message;

import android.view.View;

class HidePreviewClickListener implements View.OnClickListener {
    final TextMessageItem owner;

    HidePreviewClickListener(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.popupWindow != null && this.owner.popupWindow.isShowing()) {
            this.owner.popupVisible = false;
            this.owner.popupWindow.dismiss();
        }
    }
}
