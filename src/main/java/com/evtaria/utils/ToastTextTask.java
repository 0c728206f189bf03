/*
 * Main-thread task, posted by ToastUtil for non-empty text, that shows that text as a toast.
 */
package com.evtaria.utils;

import android.widget.Toast;

import com.evtaria.CASApplication;

class ToastTextTask implements Runnable {
    private final CharSequence text;
    private final int duration;

    ToastTextTask(CharSequence _text, int _duration) {
        this.text = _text;
        this.duration = _duration;
    }

    @Override
    public void run() {
        // Same shared-Toast reuse under toastLock as ToastResIdTask, so text and resource toasts
        // use one Toast object.
        synchronized (ToastUtil.toastLock) {
            if (ToastUtil.toast != null) {
                ToastUtil.toast.setText(text);
                ToastUtil.toast.setDuration(duration);
            } else {
                ToastUtil.toast = Toast.makeText(CASApplication.getInstance().getApplicationContext(), text, duration);
            }
            ToastUtil.toast.show();
        }
    }
}
