/*
 * Downloads one URL into a file under DOWNLOAD_DIR on a worker thread and reports progress and
 * results through DownloadHandler. Constructing the task shows the optional progress dialog,
 * attaches CancelListener to it and starts the thread at once, so no separate start call is
 * needed. The worker writes downloaded, totalSize and outputStream, which the handler and cancel
 * listener read, and results travel as message codes 1 to 5 and 10000.
 */
package com.evtaria.utils.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.evtaria.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class DownloadTask implements Runnable {
    /**
     * The path ends in a slash, so callers append a file name directly, as the handler does when
     * opening the result.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().toString() + "/gangzhi/";
    int downloaded;
    int fileType;
    String fileName;
    FileOutputStream outputStream = null;
    int totalSize;
    String url;
    Thread thread;
    Context context;
    /**
     * Handler() binds to the Looper of the constructing thread, so the task must be created on a
     * thread that has one, normally the UI thread.
     */
    Handler handler = new DownloadHandler(this);
    ProgressDialog progressDialog;

    public DownloadTask(Context context, ProgressDialog p, int type, String url, String fileName) {
        this.context = context;
        this.progressDialog = p;
        this.fileType = type;
        this.fileName = fileName;
        this.url = url;
        if (p != null) {
            p.setMessage(context.getString(R.string.tip_file_downloading));
            p.show();
            p.setOnCancelListener(new CancelListener(this));
        }

        // Started last, after every field is assigned, so the worker sees the finished setup.
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        try {
            File file = new File(DOWNLOAD_DIR);
            if (!file.exists()) {
                // mkdir creates only the last folder, so this relies on the external storage root
                // already existing.
                file.mkdir();
            }
            File f = new File(file, fileName);
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int readLen = 0;
            downloaded = 0;

            HttpURLConnection conn = HttpUtils.openConnection(url);
            InputStream inputStream = conn.getInputStream();
            totalSize = conn.getContentLength();
            // A missing or zero length is rejected because the progress percentage divides by
            // totalSize. This exception reaches the generic catch, which sends message 4.
            if (totalSize <= 0) {
                throw new RuntimeException("无法获知文件大小 ");
            }
            if (inputStream != null) {
                outputStream = new FileOutputStream(f);
                // Each chunk of up to 1024 bytes posts a progress message, so a 1 MB file sends
                // about 1024 updates.
                while ((readLen = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, readLen);
                    downloaded += readLen;
                    // 更新进度
                    handler.sendEmptyMessage(10000);
                }

                Message finishedMsg = new Message();
                finishedMsg.what = 1;
                handler.sendMessage(finishedMsg);
            } else {
                Message noResponseMsg = new Message();
                noResponseMsg.what = 2;
                handler.sendMessage(noResponseMsg);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Message noFileMsg = new Message();
            noFileMsg.what = 3;
            handler.sendMessage(noFileMsg);
        } catch (IOException e) {
            e.printStackTrace();
            Message errorMsg = new Message();
            errorMsg.what = 4;
            handler.sendMessage(errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(4);
        } finally {
            // This close covers both success and failure; outputStream stays null if the failure
            // came before the file was opened.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
