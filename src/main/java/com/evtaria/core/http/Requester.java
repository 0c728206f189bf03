package com.evtaria.core.http;

import com.evtaria.model.BaseResponse;
import com.evtaria.core.RequestTask;

/**
 * 请求操作执行者，负责执行网络请求操作处理
 */
public interface Requester {

	/**
	 * 同步执行指定的一次网络请求操作，它可以直接返回最终的结果，也可以返回 null。 可以通过
	 * {@link RequestTask#isCancelled()} 方法来判断当前请求操作是否被取消，预期地判定条件应该是: if (task !=
	 * null && !task.isCancelled()) { // 执行正常的操作 } else { // end or ignore }
	 * 通过 {@link RequestTask#getParser()} 来获取执行该任务需要的数据解析器。
	 * 
	 * @param task
	 *            一次需要被执行的网络请求任务
	 * @return 返回执行结果，或是 null
	 * @throws NetworkException
	 *             如果执行过程发生异常，那么在该方法中抛出异常
	 */
	public BaseResponse execute(RequestTask task) throws NetworkException;
}
