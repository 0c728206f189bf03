/*
 * Stand-in for the VoIP/IM SDK's DeviceListener (com.brinofen.phone.core.voice.DeviceListener):
 * connection events of a Device and the reasons the SDK reports for ended or failed calls.
 */
package com.brinofen.phone.core.voice;

public interface DeviceListener {

    enum Reason {
        UNKNOWN(-1), KICKEDOFF(0), DECLINED(3), BUSY(4), CALLMISSED(5), NOTRESPONSE(6),
        MAINACCOUNTPAYMENT(7), VERSIONNOTSUPPORT(8), OTHERVERSIONNOTSUPPORT(9), AUTHADDRESSFAILED(10),
        MAINACCOUNTINVALID(11), CALLERSAMECALLED(12), SUBACCOUNTPAYMENT(13);

        private final int status;

        Reason(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        static Reason fromStatus(int status) {
            for (Reason reason : values()) {
                if (reason.status == status) {
                    return reason;
                }
            }
            return UNKNOWN;
        }
    }

    /** Events the SDK may report outside a call; the switchboard raises none of them. */
    enum CCPEvents {}

    void onConnected();

    void onDisconnect(Reason reason);

    void onFirewallPolicyEnabled();

    void onReceiveEvents(CCPEvents event);
}
