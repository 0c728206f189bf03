/*
 * Click listener that toggles the video display of VideoCallInActivity but rejects clicks that
 * come too soon after the previous one. It keeps both timestamps in the activity's own fields.
 */
package com.evtaria.ui.voipcall;

import android.view.View;

import com.evtaria.utils.ToastUtil;

class VideoCallInThrottledClickListener implements View.OnClickListener {

    final VideoCallInActivity activity;

    VideoCallInThrottledClickListener(VideoCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 6 秒内重复点击只提示，不执行
        activity.currentClickTime = System.currentTimeMillis();
        if (activity.lastClickTime == 0) {
            activity.lastClickTime = System.currentTimeMillis();
            activity.toggleVideoDisplay();
        } else {
            // The gap must be strictly more than 6000 ms, and every click, even a rejected one,
            // resets lastClickTime. For example, clicks at 0, 4000 and 9000 ms toggle only once,
            // because 9000 − 4000 is just 5000.
            if ((activity.currentClickTime - activity.lastClickTime) > 6 * 1000) {
                activity.lastClickTime = System.currentTimeMillis();
                activity.toggleVideoDisplay();
            } else {
                activity.lastClickTime = System.currentTimeMillis();
                ToastUtil.showToast("请稍后再点击");
            }
        }
    }
}
