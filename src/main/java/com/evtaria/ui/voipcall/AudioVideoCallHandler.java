/*
 * Routes call-engine messages to the AudioVideoCallActivity it was built with, holding that
 * activity only through a WeakReference, so a message still queued after the screen is collected
 * is dropped instead of keeping it alive. handleMessage first pulls a call id and a failure reason
 * out of msg.obj, which may be a plain String id or a Bundle. It then picks the activity callback
 * by msg.what. Unknown codes are ignored.
 */
package com.evtaria.ui.voipcall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brinofen.phone.core.voice.DeviceListener;

import java.lang.ref.WeakReference;

/**
 * 拨打／接听电话 事件分发 handler
 */
public class AudioVideoCallHandler extends Handler {

    /**
     * Raw WeakReference, so each use must cast get() back to AudioVideoCallActivity.
     */
    WeakReference activityRef;

    public AudioVideoCallHandler(AudioVideoCallActivity activity) {
        activityRef = new WeakReference<AudioVideoCallActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // get() returns null once the activity has been collected, and then the whole message is
        // skipped.
        AudioVideoCallActivity activity = (AudioVideoCallActivity) activityRef.get();
        if (activity != null) {
            // Defaults when msg.obj carries nothing usable: reason UNKNOWN, call id null, and info
            // null unless obj is a Bundle. Of the cases that read info, only 8211 checks it for
            // null first.
            DeviceListener.Reason reason = DeviceListener.Reason.UNKNOWN;
            String callid = null;
            Bundle info = null;
            if (msg.obj instanceof String) {
                callid = (String) msg.obj;
            } else if (msg.obj instanceof Bundle) {
                info = (Bundle) msg.obj;
                if (info.containsKey("com.ccp.phone.callid")) {
                    callid = info.getString("com.ccp.phone.callid");
                }
                // The reason is taken only if the stored value really is a DeviceListener.Reason;
                // any other type leaves UNKNOWN.
                if (info.containsKey("com.ccp.phone.reason")
                        && (info.get("com.ccp.phone.reason") instanceof DeviceListener.Reason)) {
                    reason = (DeviceListener.Reason)info.get("com.ccp.phone.reason");
                }
            }

            switch (msg.what) {
                // Codes 11 and 8212 hand the whole Message to onCustomMessage, so the subclass
                // decides what each means.
                case 11:
                case 8212:
                    activity.onCustomMessage(msg);
                    break;
                case 4252:
                    // Writes the bundle's "url" into the static callUrl, which is shared by every
                    // AudioVideoCallActivity rather than stored on this instance.
                    AudioVideoCallActivity.callUrl = info.getString("url");
                    break;
                case 8195:
                    activity.onCallAlerting(callid);
                    break;
                case 8196:
                    activity.onCallAnswered(callid);
                    break;
                case 8199:
                    activity.onCallReleased(callid);
                    break;
                case 8200:
                    activity.onCallProceeding(callid);
                    break;
                case 8208:
                    activity.onCallFailed(callid, reason);
                    break;
                case 8211:
                    // The status stays -1 when the cbstate key is absent, and a missing self or
                    // destination phone is passed as "".
                    int status = -1;
                    if (info != null) {
                        if (info.containsKey("com.ccp.phone.cbstate")) {
                            status = info.getInt("com.ccp.phone.cbstate");
                        }
                        activity.onCallBack(status, info.containsKey("com.ccp.phone.selfphone") ? info
                                .getString("com.ccp.phone.selfphone") : "", info
                                .containsKey("com.ccp.phone.destphone") ? info
                                .getString("com.ccp.phone.destphone") : "");
                    }
                    break;
                case 8242:
                    // Dispatched only when both dimensions are present, so a partial size update
                    // is ignored.
                    if (info.containsKey("width") && info.containsKey("height")) {
                        activity.onVideoSizeChanged(callid, info.getInt("width"), info.getInt("height"));
                    }
                    break;
                case 8243:
                    activity.onCallMediaChanged(callid);
                    break;

                default:
                    break;
            }
        }
    }
}
