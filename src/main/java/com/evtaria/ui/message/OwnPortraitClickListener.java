/*
 * Keeps only the owning TextMessageItem and no message, so every tap makes the same call.
 */
package com.evtaria.ui.message;

import android.view.View;

/**
 * Bound to the own portrait in bindView. Each tap calls owner.getExtra.
 */
class OwnPortraitClickListener implements View.OnClickListener {
    final TextMessageItem owner;

    OwnPortraitClickListener(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getExtra("");
    }
}
