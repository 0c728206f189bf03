/*
 * Process-wide holder of the add-friend request list. startListening submits a
 * SystemMessageReloadTask to the pool, which cancels any running SystemMessageLoadTask and starts
 * a new one; that task stores the list here and posts 4353 to the handler. A screen should call
 * setHandler before startListening, or both notices are dropped, and should read the list through
 * getMessages when 4353 arrives.
 */
package com.evtaria.ui;

import android.os.Handler;
import android.os.Message;

import com.evtaria.core.CancellableTask;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.utils.CasLog;

import java.util.ArrayList;

/**
 * 
 * @Description：系统消息加载
 */
public class SystemMessageLoader {
	private static SystemMessageLoader instance;

	private SystemMessageLoadTask loadTask;
	
	private Handler handler;
	
	/**
	 * Last loaded result; null until a load completes, and a failed load keeps the old list.
	 */
	ArrayList messages;
	
	private SystemMessageLoader() {
		
	}
	
	/**
	 * Created on the first call and kept for the life of the process.
	 */
	public static SystemMessageLoader getInstance(){
		if(instance==null){
			instance = new SystemMessageLoader();
		}
		return instance;
	}
	private CancellableTask reloadTask = new SystemMessageReloadTask(this);
	
	
	/**
	 * Messages are dropped, not queued, while no handler is set.
	 */
	void sendMessage(final int what) {
		if (handler == null) {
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

	public void loadMessages() {
		try {
			// An AsyncTask executes only once, so cancelLoad must clear a used task before the
			// next load; a second execute throws and is swallowed below.
			if (loadTask == null) {
				loadTask = new SystemMessageLoadTask(this);
			}
			loadTask.execute();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void restartLoad() {
		try {
			// Cancel first so that the following load gets a new task; a cancelled task gets
			// onCancelled instead of onPostExecute, so its result is never stored.
			cancelLoad();
			loadMessages();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cancelLoad() {
		try {
			if (loadTask != null && !loadTask.isCancelled()) {
				loadTask.cancel(true);
				loadTask = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public ArrayList getMessages(){
		return messages;
	}
	
	public void startListening(){
		// 4352 is posted right after submitting, before loading finishes; 4353 follows from the
		// load task.
		ThreadPoolManager.getInstance().submitTask(reloadTask);
		sendMessage(4352);
	}

}
