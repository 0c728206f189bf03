package com.evtaria.core.group;

/**
 * Outcome of a group request; callers only test for Success.
 */
public enum ResultCode {

	Success,	//请求成功
	Failed;		//请求失败
}
