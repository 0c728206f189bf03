/*
 * Runs on the thread whose Looper it was created with and turns DownloadTask's numeric messages
 * into UI work. Progress messages update the dialog; every other code dismisses it, then shows a
 * toast, opens the finished file or interrupts the worker on cancel.
 */
package com.evtaria.utils.download;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.evtaria.R;
import com.evtaria.utils.NotificationUtils;

class DownloadHandler extends Handler {
    final DownloadTask task;

    DownloadHandler(DownloadTask task) {
        super();
        this.task = task;
    }

    // 消息：1 下载完成，2 无响应，3 文件不存在，4 下载失败，5 已取消，10000 进度更新
    @Override
    public void handleMessage(Message msg) {
        // Every code other than 10000 ends the download, so the dialog is dismissed before the
        // switch.
        if ((msg.what != 10000) && (task.progressDialog != null)) {
            task.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 10000: {
                if (task.progressDialog != null) {
                    task.progressDialog.setMax(100);
                    // The long casts keep downloaded * 100 from overflowing int; for example 512
                    // of 2048 bytes gives 51200 / 2048 = 25 percent. totalSize is above zero here
                    // because run() rejects other lengths before reading.
                    task.progressDialog.setProgress((int) ((long) task.downloaded * 100L / (long) task.totalSize));
                }
                break;
            }
            case 1: {
                try {
                    Toast.makeText(task.context, R.string.tip_file_download_finish, Toast.LENGTH_SHORT).show();
                    // Opens the saved file by the same directory and name run() wrote to, passing
                    // fileType through.
                    NotificationUtils.openFile(DownloadTask.DOWNLOAD_DIR + task.fileName, task.context, task.fileType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                Toast.makeText(task.context, R.string.tip_error_no_file, Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                Toast.makeText(task.context, R.string.tip_error_download_file_failed, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                Toast.makeText(task.context, R.string.tip_error_server_not_found, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                Toast.makeText(task.context, R.string.tip_error_download_cancelled, Toast.LENGTH_SHORT).show();
                // Interrupts the download worker, not the handler's thread.
                task.thread.interrupt();
                break;
            }
            default:
                break;
        }
    }
}
