/*
 * Lazily created singleton that owns the contacts cache load task and an optional UI Handler.
 * register() submits a ContactInitTask to the shared thread pool, and that task calls back into
 * restartTask(), which stops any running load before starting a fresh one. Messages go to the
 * Handler only after setHandler has been called; until then they are dropped with a warning.
 */
package com.evtaria.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.evtaria.core.index.ContactList;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.utils.CasLog;

public class ContactSync {

    private static ContactSync instance;

    private ContactsCacheLoadTask task;

    private CancellableTask initTask = new ContactInitTask(this);

    ContactList cache;

    private Handler handler;

    private ContactSync() {

    }

    public static ContactSync getInstance() {
        if (instance == null) {
            instance = new ContactSync();
        }
        return instance;
    }


    /**
     * Message.obtain(handler) binds the message to that handler, so sendToTarget delivers it
     * there; with no handler set the message is simply not sent.
     */
    void sendMessage(int what) {
        if (this.handler == null) {
            CasLog.warn("SDK_DEVICE", "[RLVoiceHelper] handler is null, activity maybe destory, wait...");
            return;
        }

        Message msg = Message.obtain(handler);
        msg.what = what;
        msg.sendToTarget();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void startTask() {
        try {
            if (task == null) {
                task = new ContactsCacheLoadTask(this);
            }
            task.execute(new Intent[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void restartTask() {
        try {
            stopTask();
            startTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopTask() {
        try {
            // Nulling the field after a successful cancel makes the next startTask build a new
            // ContactsCacheLoadTask instead of reusing this one.
            if (task != null && !task.isCancelled()) {
                task.cancel(true);
                task = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized ContactList getCache() {
        return cache;
    }


    public void register() {
        ThreadPoolManager.getInstance().submitTask(initTask);
        // The message is sent right after submission, not after the init task finishes, so the
        // handler may see it before the reload has run.
        sendMessage(4352);
    }
}
