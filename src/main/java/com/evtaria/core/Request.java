/*
 * Request callback: progress and finish from ProgressListener plus the failure or success outcome.
 */
package com.evtaria.core;

import com.evtaria.model.BaseResponse;

public interface Request extends ProgressListener {
	void onFailure(String taskName, Exception ite);

	void onSuccess(BaseResponse response);
}
