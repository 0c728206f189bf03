/*
 * Starts a voice recording for the chat's session into a file named by the current time in
 * milliseconds plus ".amr". The id it returns is recorded in sendingMessages.
 */
package com.evtaria.ui;

import java.io.File;

class StartRecordingRunnable implements Runnable {
    final GZChatActivity activity;

    StartRecordingRunnable(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void run() {
        activity.voiceFileName = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(".amr").toString();
        File file = activity.getVoiceFile();
        // The file name is already set even when no device is available; in that case nothing is
        // recorded.
        if (activity.isDeviceAvailable()) {
            try {
                String s = activity.getCurrentDevice().startVoiceRecording(activity.groupId, file.getAbsolutePath(), false, "aa");
                // ChatMessageHandler checks this entry and ignores send failures for any id found
                // in it.
                GZChatActivity.sendingMessages.put(s, Boolean.valueOf(true));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        } else {
            return;
        }
    }
}
