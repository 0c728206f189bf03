package com.evtaria.ui.message;

import android.view.View;

/**
 * Bound to the own portrait in bindView. Each tap calls owner.getExtra.
 */
class EmptyClickListener2 implements View.OnClickListener {
    final TextMessageItem owner;

    EmptyClickListener2(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getExtra("");
    }
}
