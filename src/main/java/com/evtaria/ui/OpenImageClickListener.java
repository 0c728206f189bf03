/*
 * Opens a local image file in another app through a VIEW intent of type image/jpeg, using the path
 * captured when the listener was built.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtaria.utils.CasLog;

import java.io.File;

class OpenImageClickListener implements android.view.View.OnClickListener {
    final GZCommonSharedItemActivity activity;
    private final String path;

    OpenImageClickListener(GZCommonSharedItemActivity gzcommonshareditemactivity, String s) {
        activity = gzcommonshareditemactivity;
        path = s;
    }

    @Override
    public void onClick(View view) {
        CasLog.error(path);
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/jpeg");
            activity.startActivity(intent);
            return;
        } catch (Exception exception) {
            return;
        }
    }
}
