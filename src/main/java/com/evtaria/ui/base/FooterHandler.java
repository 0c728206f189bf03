/*
 * Passes messages to CCPChatFooter: what 8214 with a Bundle passes that Bundle's amplitude double
 * to updateAmplitude, and 8266 calls onRecordTimeout. Other codes, and an 8214 message without a
 * Bundle, do nothing.
 */
package com.evtaria.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class FooterHandler extends Handler {
    final CCPChatFooter footer;

    FooterHandler(CCPChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 8214:
                if (msg.obj instanceof Bundle) {
                    double amplitude = ((Bundle) msg.obj).getDouble("com.ccp.phone.amplitude");
                    this.footer.updateAmplitude(amplitude);
                }
                return;
            case 8266:
                this.footer.onRecordTimeout();
                return;
            default:
                return;
        }
    }
}
