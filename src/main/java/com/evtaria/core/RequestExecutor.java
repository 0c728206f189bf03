/*
 * Sends a RequestTask through the client matched to its URL scheme and turns the outcome into a
 * response or an exception. execute and executeWithCallback are the entry points; the latter can
 * wrap the send in onProgress and onFinish calls, pauses 350 ms, then hands off to sendWithRetry.
 * That method throws ServerException for a reply whose detail is not 000000 and maps network
 * errors to more specific messages.
 */
package com.evtaria.core;

import com.evtaria.core.server.ServerException;
import com.evtaria.core.http.ClientFactory;
import com.evtaria.core.http.NetworkException;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.CasLog;

public abstract class RequestExecutor {
	public static final String TAG = RequestExecutor.class.getName();

	/**
	 * Attempt counter kept on the executor, so it is shared by every call on the same instance;
	 * sendWithRetry sets it back to 1 when it exits.
	 */
	int retryCount = 1;

	/**
	 * 不允许继承
	 * */
	protected final BaseResponse execute(RequestTask task) throws NetworkException {
		return executeWithCallback(task, false);
	}

	/**
	 * 仅供子类访问
	 * */
	protected final BaseResponse executeWithCallback(RequestTask task,
			boolean notify) throws NetworkException {
		BaseResponse response = null;
		Request callback = task.getCallback();

		try {
			if (notify && callback != null) {
				callback.onProgress(task.getSequence(), task.getTaskName());
			}

			try {
				// An interrupt during the pause is swallowed and the send goes ahead.
				Thread.sleep(350);
			} catch (InterruptedException ine) {
			}

			// Both entry points pass retry as false, so a network failure is not resent; the
			// thrown message then reads "try 1 times, network maybe disconnect." followed by the
			// cause.
			response = sendWithRetry(task, false);
		} finally {
			// When notify is set, onFinish runs after the send whether it returned or threw.
			if (notify && callback != null) {
				callback.onFinish();
			}
		}

		return response;
	}

	/**
	 * 
	 * @return 成功时返回非null，失败时抛出NetworkException();
	 * */
	private BaseResponse sendWithRetry(RequestTask task, boolean retry) throws NetworkException {
		BaseResponse finalResponse = null;
		try {
			finalResponse = sendRequest(task);
			String code = finalResponse.getDetail();

			if (finalResponse != null && !code.equals("000000")) {
				CasLog.warn("Server return error code [" + code
						+ "], don't retry it.");
				throw new ServerException(finalResponse.getErrorCode(), code);
			}
		}

		// Couldn't send request. Abandoning.
		catch (NetworkException ne) {
			ne.printStackTrace();
			if(ne.getMessage().startsWith("@:")){// 帐号已在其他手机激活
				throw new ServerException("该帐号已在其他手机激活，如需在本机使用，请重新激活！");
			}
			
			if (task.isCancelled()) {
				throw new NetworkException(
						"user cancelled, then back immediately."
								+ ne.getMessage());
			}

			if (retry && (retryCount < task.getRetryLimit())) {
				retryCount++;
				CasLog.warn("Network error, Coming in again send: "
						+ retryCount);
				return sendWithRetry(task, retry);
			}

			String tip = ne.getMessage();
			tip = retry ? "no set retry." + tip : "try " + retryCount
					+ " times, network maybe disconnect." + tip;
			throw new NetworkException(tip);
		} 
		 finally {
			// Re-init the retry counter.
			retryCount = 1;
		}

		return finalResponse;
	}

	private final BaseResponse sendRequest(RequestTask task)
			throws NetworkException {
		return ClientFactory.forType(task.getProtocolType()).execute(task);
	}

}
