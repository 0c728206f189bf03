/*
 * Holds the views of one conversation row for CommunityAdapter. avatar is static, so the class has
 * a single avatar field, and refreshImages invalidates whatever view it was last given.
 */
package com.evtaria.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.ui.base.CCPTextView;

class ViewHolder {
    static ImageView avatar;
    LinearLayout container;
    TextView title;
    TextView time;
    CCPTextView content;
    TextView badge;

    ViewHolder() {
    }

    static void refreshImages() {
        avatar.invalidate();
    }
}
