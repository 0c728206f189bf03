/*
 * Downloads one image over HTTPS on whatever thread runs it and hands the decoded bitmap to the
 * activity's handler as a message with what = 1, so the handler's own thread applies it. A failure
 * is only logged, and the connection is always disconnected afterwards.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class AvatarLoader implements Runnable {
    AvatarLoader(CommunityActivity activity, String s) {
        this.activity = activity;
        url = s;
    }

    public void run() {
        HttpURLConnection httpurlconnection = null;
        try {
            httpurlconnection = (HttpURLConnection)(new URL((new StringBuilder("https://")).append(url).toString())).openConnection();
            httpurlconnection.setDoInput(true);
            httpurlconnection.connect();
            InputStream in = httpurlconnection.getInputStream();
            // decodeStream returns null for data it cannot decode, and that null is still sent as
            // message.obj.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            Message message = new Message();
            message.what = 1;
            message.obj = bitmap;
            activity.handler.sendMessage(message);
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            if(httpurlconnection != null)
                httpurlconnection.disconnect();
        }
    }

    final CommunityActivity activity;
    private final String url;
}
