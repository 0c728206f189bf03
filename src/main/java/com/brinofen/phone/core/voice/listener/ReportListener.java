/*
 * Callback interface for report events, microphone release and control state, member lists and
 * status reports. The list parameter is a raw type, so its element type is not checked.
 */
package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.c.d.h;

import java.util.List;

public interface ReportListener {

	void onReportReceived(h event);

	void onReleaseMicState(CallResult callResult);

	void onMembersListed(CallResult callResult, List list);

	void onStatusReported(CallResult callResult, String status);

	void onControlMicState(CallResult callResult, String speaker);
}
