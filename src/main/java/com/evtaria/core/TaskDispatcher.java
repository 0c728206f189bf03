/*
 * Routes each RequestTask by its state: 0 sends with progress reporting, 1 serves local contact
 * searches and call records without the network, and 4 to 8 go to helpers that send then log out
 * (4), report progress (5), set the records of a successful CachedResponse (6), or run without
 * progress (7, 8). Every handled state frees the task when it ends, and sendRequest then fills any
 * response from the task and hands it to onSuccess. It is a lazily created singleton, so its
 * inherited retry counter is shared by all tasks.
 */
package com.evtaria.core;

import android.database.SQLException;

import com.evtaria.CASApplication;
import com.evtaria.core.contacts.ContactManager;
import com.evtaria.core.http.NetworkException;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.CachedResponse;
import com.evtaria.model.sort.CallsListItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskDispatcher extends RequestExecutor {
	public static final String TAG = TaskDispatcher.class.getName();

	private static TaskDispatcher instance;

	private TaskDispatcher() {
		super();
	}

	/**
	 * Same as runAsync, but with no progress report. On failure it returns null after onFailure,
	 * and sendRequest then skips onSuccess.
	 */
	private BaseResponse runSync(RequestTask task, Request callback) {

		BaseResponse response = null;
		try {
			// With notify false, executeWithCallback reports nothing, so the onFinish below is the
			// only one the callback gets.
			response = executeWithCallback(task, false);
		} catch (NetworkException ne) {
			ne.printStackTrace();

			task.setPriority(162);
			if (callback != null) {
				callback.onFailure(task.getName(), ne);
			}
		} finally {
			if (task != null) {
				task.release();
			}
			if (callback != null) {
				callback.onFinish();
			}
		}

		return response;
	}

	public static TaskDispatcher getInstance() {
		if (instance == null) {
			instance = new TaskDispatcher();
		}

		return instance;
	}

	/**
	 * Reports progress before sending. The task is released and onFinish called on every exit.
	 */
	private BaseResponse runAsync(RequestTask task, Request callback) {
		BaseResponse response = null;
		try {
			// With notify true, executeWithCallback already calls onFinish in its own finally, so
			// the callback receives onFinish from there and again below.
			response = executeWithCallback(task, true);
		} catch (NetworkException ne) {
			ne.printStackTrace();

			task.setPriority(162);
			if (callback != null) {
				callback.onFailure(task.getName(), ne);
			}
		} finally {
			if (task != null) {
				task.release();
			}
			if (callback != null) {
				callback.onFinish();
			}
		}

		return response;
	}

	private BaseResponse runAndFlush(RequestTask task, Request callback) {
		BaseResponse response = null;

		if (callback != null) {
			// Progress is reported with a fixed value of 2 rather than the task's sequence.
			callback.onProgress(2, task.getTaskName());
		}

		try {
			response = execute(task);
			// Reached only when execute returned without throwing.
			CASApplication.getInstance().logout();
		} catch (NetworkException ne) {
			ne.printStackTrace();

			task.setPriority(162);
			if (callback != null) {
				callback.onFailure(task.getName(), ne);
			}
			// The finally block still runs before this return, releasing the task and calling
			// onFinish.
			return null;
		} catch (SQLException eqe) {
			eqe.printStackTrace();
			task.setPriority(162);

			if (callback != null) {
				callback.onFailure(task.getName(), eqe);
			}
			return null;

		} finally {
			if (task != null) {
				task.release();
			}
			if (callback != null) {
				callback.onFinish();
			}
		}

		return response;
	}

	private BaseResponse runAndUpdate(RequestTask task, Request callback) {
		BaseResponse response = null;

		if (callback != null) {
			callback.onProgress(2, task.getTaskName());
		}

		try {
			response = execute(task);
			if(response != null && response.getDetail().equals("000000")){
				// A successful reply must be a CachedResponse, or this cast throws.
				CachedResponse cachedResponse = (CachedResponse) response;
				cachedResponse.setRecords(cachedResponse.getRecords());
				CASApplication.getInstance().onReserved();
			}

		} catch (NetworkException ne) {
			ne.printStackTrace();

			task.setPriority(162);
			if (callback != null) {
				callback.onFailure(task.getName(), ne);
			}
			return null;
		} catch (SQLException eqe) {
			eqe.printStackTrace();
			// Unlike runAndFlush, an SQLException here returns null without calling onFailure.
			task.setPriority(162);
			return null;
		} finally {
			if (task != null) {
				task.release();
			}
			if (callback != null) {
				callback.onFinish();
			}
		}

		return response;
	}

	/**
	 * task must not be null. For an unknown state, nothing is sent and onSuccess is not called.
	 * States 0 and 1 return early on failure and skip onSuccess. States 4 to 8 report failure and
	 * return no response, so onSuccess is skipped for them too.
	 */
	public void sendRequest(RequestTask task) {
		if (task == null) {
			throw new NullPointerException("handle resource is null.");
		}

		// Priority goes to 161 on entry and to 162 on failure and at the end.
		task.setPriority(161);

		BaseResponse response = null;
		Request callback = task.getCallback();

		if (task.getState() == 0) {
			try {
				// Both executeWithCallback and the finally below call onFinish, so a state-0
				// callback gets it twice.
				response = executeWithCallback(task, true);
			} catch (NetworkException ne) {
				ne.printStackTrace();

				task.setPriority(162);
				if (callback != null) {
					callback.onFailure(task.getName(), ne);
				}
				return;
			} finally {
				// Release runs before fillResponse, which only reads name, code and state, none of
				// which release clears.
				task.release();
				if (callback != null) {
					callback.onFinish();
				}
			}
		} else if (task.getState() == 1) {//本地業務
			try{
				if("101025".equals(task.getName())
						|| "101027".equals(task.getName())){//本地联系人检索【按姓名|按数字】
					String keyword = task.getHeader("keyword");
					List contactList = task.getList("contacts");
					// This return skips the success and failure callbacks and the final priority
					// change; the finally still releases the task.
					if(contactList == null)return;
						
					List list = null;
					response = new BaseResponse();
					if("101025".equals(task.getName())){
						// The schlList list is passed to searchByName and then set as the response
						// data.
						ArrayList collec = (ArrayList)task.getList("schlList");
						list = ContactManager.getInstance().searchByName(contactList, keyword, collec);
						response.setMessage("101025");
						response.setData(collec);
					}else{//按数字检索
						list = ContactManager.getInstance().searchByDigits(contactList, keyword);
						response.setMessage("101027");
					}
					response.setList(list);
					
				}else if ("101018".equals(task.getName())) {//来电记录

					// Call records are read with the same arguments as in the 101019 branch; only
					// that branch also fills cache info on them.
					List collectionsSet = IMSQLManager.getInstance().getCallRecords(0, true);

					if (collectionsSet != null) {// 排序
						Collections.sort(collectionsSet, new CallsListItemComparator());
					}
					response = new BaseResponse();
					response.setList(collectionsSet);
				} else if ("101019".equals(task.getName())) {

					List list = IMSQLManager.getInstance()
							.getCallRecords(0, true);
					if (list != null) {// 排序
						Collections.sort(list, new CallsListItemComparator());
					}

					if (list != null) {
						ContactManager.getInstance()
								.fillCacheInfo((ArrayList) list);
					}
					response = new BaseResponse();
					response.setList(list);
				}
			}catch(Exception e){
				task.setPriority(162);
				if (callback != null) {
					callback.onFailure(task.getName(), e);
				}
				return;
			}finally {
				// This path releases the task but never calls onFinish, unlike the others. An
				// unknown name leaves response null.
				task.release();
			}
			
		} else if (task.getState() == 4) {
			response = runAndFlush(task, callback);
		} else if (task.getState() == 5) {
			response = runAsync(task, callback);
		} else if (task.getState() == 6) {
			response = runAndUpdate(task, callback);

		} else if (task.getState() == 7
				|| task.getState() == 8) {
			response = runSync(task, callback);
		}

		

		if (response != null) {
			// Example: a state 1 search named 101027 ends with message 101027, the task's code as
			// result code, and detail 000000.
			task.fillResponse(response);
		}

		task.setPriority(162);
		if (callback != null && response != null) {
			// The task and helpers have already called onFinish by now, so for states 0 and 4 to 8
			// onSuccess arrives after onFinish.
			callback.onSuccess(response);
		}
	}

}
