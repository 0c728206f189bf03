/*
 * Stand-in for the VoIP SDK's camera capability (com.CCP.phone): one capture size of a camera.
 */
package com.CCP.phone;

public class CameraCapability {

    public int width;
    public int height;

    public CameraCapability(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
