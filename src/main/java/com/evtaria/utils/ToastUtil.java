package com.evtaria.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast统一管理
 *
 */
public class ToastUtil {
    /**
     * Posting to the main looper lets showToast be called from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Toast is reused, so a new message replaces the shown one instead of queuing. It is
     * guarded by toastLock.
     */
    static Toast toast = null;
    static Object toastLock = new Object();

    /**
     * 显示Toast
     *
     * @param resId 资源ID
     */
    public static void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     *
     * @param resId    资源ID
     * @param duration 时长
     */
    public static void showToast(int resId, int duration) {
        mainHandler.post(new ToastResIdTask(resId, duration));
    }

    /**
     * 显示Toast
     *
     * @param text     内容
     * @param duration 时长
     */
    public static void showToast(CharSequence text, int duration) {
        // Null or empty text shows nothing; only a warning is logged.
        if (null == text || text.equals("")) {
            CasLog.warn("[ToastUtil] response message is null.");
            return;
        }
        mainHandler.post(new ToastTextTask(text, duration));
    }

    /**
     * 显示Toast
     *
     * @param text     内容
     */
    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

}
