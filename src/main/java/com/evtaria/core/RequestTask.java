/*
 * Carries one request's name, URL, headers, parser and callback, plus the state that picks how
 * TaskDispatcher handles it. run hands the task to TaskDispatcher.sendRequest, reports any
 * escaping exception to the callback if one is set, and always tells ThreadPoolManager the task
 * completed. The dispatcher calls release before fillResponse; this order works because release
 * keeps name, code and state.
 */
package com.evtaria.core;

import android.text.TextUtils;

import com.evtaria.core.parser.Parser;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.CasLog;

import java.util.HashMap;
import java.util.List;

public class RequestTask implements CancellableTask {
	private int state = 0;// 状态

	private String name = "";
	/**
	 * volatile so a cancel from another thread is seen by the sender's isCancelled check.
	 */
	private volatile boolean cancelled = false;// true被取消，false默认
	/**
	 * Created only by the callback constructor or by putHeader; getHeader needs one of them to
	 * have run first.
	 */
	private HashMap headers;
	private int sequence = 0;
	private int priority = 0;
	private int retryLimit = 1;
	private boolean closed = false;
	private boolean bodyEnabled = false;
	private Parser parser;
	private Request callback;
	private BaseResponse response;
	private HashMap lists;
	private String url = "";
	private int code = 0;

	public void setState(int state) {
		this.state = state;
	}

	public RequestTask() {
	}

	public RequestTask(Request callback) {
		this.callback = callback;
		headers = new HashMap();
	}

	public RequestTask(String name) {
		this.name = name;
	}

	public String getTaskName() {
		// Name 101018 gives Task_101018; the default empty name gives Task_.
		return "Task_" + getName();
	}

	public String getHeader(String key){
		return (String)headers.get(key);
	}
	
	public void fillResponse(BaseResponse response) {
		if (response != null) {
			response.setMessage(getName());
			response.setResultCode(getCode());
			// Any non-zero state, such as a local search in state 1, is stamped with the success
			// detail 000000.
			if (getState() != 0) {
				response.setDetail("000000");
			}
		}
	}

	

	public void setParser(Parser parser) {
		this.parser = parser;
	}

	public void putHeader(String key, String value) {
		if (headers == null) {
			headers = new HashMap();
		}
		headers.put(key, value);
	}

	public void release() {
		if (headers != null) {
			headers.clear();
			headers = null;
		}
		if (lists != null) {
			lists.clear();
			lists = null;
		}
		if (response != null) {
			response.release();
			response = null;
		}

		parser = null;
		// After release the URL is null, so getProtocolType returns 0.
		url = null;

		CasLog.debug("[Resource - released] running finish.");
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setRequestBody(String body) {
		// The body is stored in the header map under Request-Body.
		putHeader("Request-Body", body);
	}

	public List getList(String key) {
		return lists == null ? null : (List) lists.get(key);
	}

	public void cancel() {
		cancelled = true;
		CasLog.debug("Resource [" + getName() + "] has cancelled:"
				+ cancelled);
	}

	public void setCode(int code) {
		this.code = code;
	}

	public HashMap getHeaders() {
		return headers;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getSequence() {
		return sequence;
	}



	public int getState() {
		return state;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public String getUrl() {
		return url;
	}



	// https地址返回1，否则返回0
	public int getProtocolType() {
		// A null or empty URL counts as 0, as does an http URL.
		return TextUtils.isEmpty(getUrl()) ? 0 : (getUrl()
				.startsWith("https") ? 1 : 0);
	}

	public Request getCallback() {
		return callback;
	}

	public Parser getParser() {
		return parser;
	}

	public int getCode() {
		return code;
	}

	public int getRetryLimit() {
		return retryLimit;
	}

	public void run() {
		try {
			TaskDispatcher.getInstance().sendRequest(this);
		} catch (Exception e) {
			e.printStackTrace();

			if (callback != null) {
				callback.onFailure(getName(), e);
			}
		} finally {
			// Runs whether the dispatch returned or threw.
			ThreadPoolManager.getInstance().onTaskCompleted(this);
		}
	}

}
