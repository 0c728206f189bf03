package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.c.b.i;

import java.util.List;

/**
 * Chat-room callbacks. The List parameters are raw, so element types are not enforced by the
 * compiler.
 */
public interface CallStateListener {

	void onReceiveChatRoomMsg(i message);

	void onChatRoomState(CallResult callResult, String confNo);

	void onChatRoomMembers(CallResult callResult, List members);

	void onChatRoomDismiss(CallResult callResult, String roomNo);

	void onChatrooms(CallResult callResult, List chatrooms);

	void onChatRoomInvite(CallResult callResult, String confNo);

	void onCallConnected(CallResult callResult, String callId);

	void onChatRoomRemoveMember(CallResult callResult, String member);

}
