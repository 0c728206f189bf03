/*
 * Results of asynchronous group requests are delivered here. Each operation reports a ResultCode
 * and, where the request returns data, a list, an ImGroup or a message. Most methods must be
 * implemented. Only two have defaults: the forbid-speak result does nothing, and the two-argument
 * onCreateResult drops the group id and forwards to the one-argument version.
 */
package com.evtaria.core.group;

import java.util.ArrayList;

/**
 * 群组请求的回调
 */
public interface GroupCallback {
	/**
	 * 查询群组成员的回调
	 */
	void onMembersLoaded(ResultCode result, ArrayList list);

	/**
	 * 查询我加入的群组回调
	 */
	void onGroupsLoaded(ResultCode result, ArrayList list);
	
	/**
	 * 搜索群组的回调
	 */
	void onSearchResult(ResultCode result, ArrayList list);
	
	/**
	 * 加入群组的回调
	 */
	void onJoinResult(ResultCode result);
	
	
	/**
	 * 同意加入群组回调
	 */
	void onListResult(ResultCode result, ArrayList mGroup);
	
	/**
	 * 退出群组的回调
	 */
	void onQuitResult(ResultCode result);
	
	/**
	 * 解散群组的回调
	 */
	void onDismissResult(ResultCode result);

	/**
	 * 创建群组的回调
	 */
	void onCreateResult(ResultCode result);

	/**
	 * 创建群组的回调，带新群组的id
	 */
	default void onCreateResult(ResultCode result, String groupId) {
		// Implementers that override only the one-argument version still receive create results,
		// but without the new group id.
		onCreateResult(result);
	}
	
	/**
	 * 修改群组的回调
	 */
	void onModifyResult(ResultCode result);	
	
	/**
	 * 添加群成员的回调
	 */
	void onAddMemberResult(ResultCode result);	
	
	/**
	 * 移除群成员的回调
	 */
	void onRemoveMemberResult(ResultCode result);	
	
	/**
	 * 群成员禁言的回调
	 */
	default void onForbidSpeakResult(ResultCode result) {
	}
	
	/**
	 * 转移群组的回调：换群主
	 */
	void onTransferResult(ResultCode result);	
	
	
	/**
	 * 群组详情
	 */
	void onGroupInfo(ResultCode rcode, ImGroup group);
	
	
	/**
	 * 返回消息的回调
	 */
	void onMessage(ResultCode rcode, String message);	
}
