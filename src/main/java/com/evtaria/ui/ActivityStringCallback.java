/*
 * Passes each code delivered to this CodeListener straight on to the owning CASActivity's
 * handleCode.
 */
package com.evtaria.ui;

import com.evtaria.utils.CodeListener;

class ActivityStringCallback implements CodeListener {
    final CASActivity activity;

    ActivityStringCallback(CASActivity activity) {
        this.activity = activity;
    }

    public void onCodeReceived(String signData) {
        activity.handleCode(signData);
    }
}
