/*
 * Handles cancellation of the progress dialog by dropping the HTTP connection, closing the partial
 * file and sending message 5, so the handler reports the cancel and interrupts the worker.
 */
package com.evtaria.utils.download;

import android.content.DialogInterface;
import android.os.Message;

import java.io.IOException;

class CancelListener implements DialogInterface.OnCancelListener {
    final DownloadTask task;

    CancelListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        try {
            HttpUtils.disconnect();
            // If close throws, the catch below skips sending message 5, so the worker is not
            // interrupted.
            if (task.outputStream != null) {
                task.outputStream.close();
            }
            Message msg = new Message();
            msg.what = 5;
            task.handler.sendMessage(msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
