/*
 * Wraps android.util.Log behind level methods that add a default tag when none is given and route
 * every message through one private println gate. The gate is the enabled flag, read once from the
 * application when the class loads, so changing the app's logging setting later has no effect
 * here. Debug messages are also passed to addRecord, which keeps them only while recording is on
 * and a record list exists.
 */
package com.evtaria.utils;

import android.util.Log;

import com.evtaria.CASApplication;
import com.evtaria.core.storage.StorageUtils;

import java.util.List;

/**
 * 类描述： 输出不同级别的日志信息。
 */
public class CasLog {
    private static List logRecords;
    public static final String LOG_FILE_PATH = StorageUtils.getExternalStoragePath() + "/" + "brinofen_log_sdk.txt";
    private static boolean enabled = false;
    private static boolean recording = false;

    static {
        // Runs on first use of the class, so CASApplication.getInstance() must already return the
        // application by then.
        enabled = CASApplication.getInstance().isLoggingEnabled();
    }

    public static String getTag(Class tag) {
        // For example, a class named CallManager gives the tag CASTelephone.CallManager.
        return "CASTelephone." + tag.getSimpleName();
    }

    private static void println(int priority, String tag, String msg) {
        if (enabled) {
            // A null message is replaced by a fixed error line rather than passed on to Log.
            if (msg == null) {
                Log.e(tag, "log msg is null.");
            } else {
                switch (priority) {
                    case Log.VERBOSE:
                        Log.v(tag, msg);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, msg);
                        break;
                    case Log.INFO:
                        Log.i(tag, msg);
                        break;
                    case Log.WARN:
                        Log.w(tag, msg);
                        break;
                    case Log.ERROR:
                        Log.e(tag, msg);
                        break;
                    // Priorities outside VERBOSE to ERROR, such as ASSERT, fall back to debug
                    // output.
                    default:
                        Log.d(tag, msg);
                        break;
                }
            }
        }
    }

    /**
     * 详细日志，带默认tag
     */
    public static void verbose(String msg) {
        verbose("CASTelephone", msg);
    }

    /**
     * 详细日志
     */
    public static void verbose(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    private static void addRecord(boolean logRecord, String msg) {
        // Both conditions must hold; if either is false the message is dropped silently.
        if (logRecord && logRecords != null) {
            logRecords.add(msg);
        }
    }

    /**
     * 调试日志，带默认tag
     */
    public static void debug(String msg) {
        debug("CASTelephone", msg);
    }

    /**
     * 调试日志，开启记录时同时保存消息
     */
    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
        // Recording is independent of the enabled check, so messages can be kept even when console
        // output is off.
        addRecord(recording, msg);
    }

    /**
     * 信息日志，带默认tag
     */
    public static void info(String msg) {
        info("CASTelephone", msg);
    }

    /**
     * 信息日志
     */
    public static void info(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    /**
     * 警告日志，带默认tag
     */
    public static void warn(String msg) {
        warn("CASTelephone", msg);
    }

    /**
     * 警告日志
     */
    public static void warn(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    /**
     * 错误日志，带默认tag
     */
    public static void error(String msg) {
        error("CASTelephone", msg);
    }

    /**
     * 错误日志
     */
    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }
}
