/*
 * Stand-in for the VoIP SDK's com.CCP.phone.CameraInfo: one camera of the phone (index is the
 * android camera id) and the capture sizes it offers.
 */
package com.CCP.phone;

public class CameraInfo {

    public int index;
    public CameraCapability[] caps;

    public CameraInfo(int index, CameraCapability[] caps) {
        this.index = index;
        this.caps = caps;
    }
}
