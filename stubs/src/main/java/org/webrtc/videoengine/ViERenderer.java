/*
 * Stand-in for the VoIP SDK's video renderer factory org.webrtc.videoengine.ViERenderer. No video
 * is carried; the renderer is a plain SurfaceView for the layout.
 */
package org.webrtc.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public final class ViERenderer {

    private ViERenderer() {
    }

    public static SurfaceView CreateLocalRenderer(Context context) {
        // Returns a new bare SurfaceView and keeps no reference to it, unlike WebRTC's
        // ViERenderer, which also keeps it as the local preview surface that the camera capture
        // draws to.
        return new SurfaceView(context);
    }
}
