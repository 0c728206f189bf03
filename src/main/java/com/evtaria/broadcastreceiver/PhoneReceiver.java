/*
 * Reacts to phone-state broadcasts only while setEnabled(true) is in effect. When the state extra
 * says the phone is ringing, it builds one CallStateListener around this receiver and passes it
 * the ringing state and the incoming number. setEnabled fetches the VoiceCallManager singleton and
 * records whether that manager has a device. getRingingListener builds a listener that posts to
 * whichever manager it is given.
 */
package com.evtaria.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.evtaria.core.VoiceCallManager;

/**
 * 电话状态广播接收器: registered by the video call screens for the phone-state and outgoing-call
 * broadcasts. While enabled, a ringing phone call is handed to CallStateListener, which tells the
 * call service (VoiceCallManager) so the current call screen hangs up (message 8212).
 */
public class PhoneReceiver extends BroadcastReceiver {

    /**
     * True only when the last setEnabled(true) found a manager that has a device;
     * setEnabled(false) resets it to false.
     */
    boolean isDeviceReady;
    VoiceCallManager voiceCallManager;
    private boolean enabled;
    private CallStateListener callStateListener;

    /** Notified when the phone rings. */
    interface RingingListener {
        void onRinging() throws android.os.RemoteException;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling drops the manager reference, so the next line always yields false in that
        // case.
        voiceCallManager = enabled ? VoiceCallManager.getInstance() : null;
        isDeviceReady = voiceCallManager != null && voiceCallManager.getDevice() != null;
    }

    RingingListener getRingingListener(final VoiceCallManager service) {
        return new RingingListener() {
            @Override
            public void onRinging() {
                service.postMessage(8212, null);
            }
        };
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything is ignored while disabled, as is any action other than a phone-state change,
        // including outgoing-call broadcasts.
        if (!enabled || !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            // The listener is created on the first ring and reused for later rings seen by this
            // receiver instance.
            if (callStateListener == null) {
                callStateListener = new CallStateListener(this);
            }
            callStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING,
                    intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        }
    }
}
