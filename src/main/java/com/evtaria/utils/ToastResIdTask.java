/*
 * Main-thread task, posted by ToastUtil, that shows a string resource as a toast.
 */
package com.evtaria.utils;

import android.widget.Toast;

import com.evtaria.CASApplication;

class ToastResIdTask implements Runnable {
    private final int resId;
    private final int duration;

    ToastResIdTask(int resId, int duration) {
        this.resId = resId;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Under toastLock it reuses the one shared Toast, changing its text and duration; only the
        // first call creates it.
        synchronized (ToastUtil.toastLock) {
            if (ToastUtil.toast != null) {
                ToastUtil.toast.setText(resId);
                ToastUtil.toast.setDuration(duration);
            } else {
                ToastUtil.toast = Toast.makeText(CASApplication.getInstance().getApplicationContext(), resId, duration);
            }
            ToastUtil.toast.show();
        }
    }
}
