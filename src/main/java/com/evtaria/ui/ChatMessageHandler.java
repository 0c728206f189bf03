/*
 * Dispatches events posted to the chat screen's handler by their what code, reading payloads from
 * a Bundle in message.obj. It appends incoming media messages for the open session and forwards
 * recording amplitude to the footer. It also resets voice state and audio, and ends recording on
 * time-out. Send results set the shown message's index, are stored through IMSQLManager and
 * refresh the adapter. Code 8332 pauses the activity.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brinofen.phone.core.voice.c.c.a_2;
import com.brinofen.phone.core.voice.c.c.k;
import com.brinofen.phone.core.voice.c.c.l;
import com.evtaria.R;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.AudioHelper;
import com.evtaria.utils.CasLog;

class ChatMessageHandler extends Handler {
    private boolean skipToast;
    final GZChatActivity activity;

    ChatMessageHandler(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
        skipToast = false;
    }

    @Override
    public void handleMessage(Message message) {
        String messageId = null;
        super.handleMessage(message);
        Bundle bundle;
        // Cases 2049, 2050 and 8214 read the bundle directly and so require a Bundle in obj; only
        // 8240 checks for a missing one.
        if (message.obj instanceof Bundle) {
            bundle = (Bundle) message.obj;
        } else {
            bundle = null;
        }
        switch (message.what) {
            case 2049: {
                CasLog.error("rece text msg");
                CasLog.error(bundle.getSerializable("com.ccp.phone.message").toString());
                ChatMessage chatmessage = (ChatMessage) bundle.getSerializable("com.ccp.phone.message");
                String s = chatmessage.getSender();
                // A text message for this session is only logged, by its recipient; it is not
                // appended to the chat here.
                if (chatmessage != null && s.equals(activity.groupId)) {
                    CasLog.error(chatmessage.getRecipient());
                }
                break;
            }
            // An incoming file or voice message for this session is appended. Messages for other
            // sessions are ignored.
            case 2050: {
                CasLog.error("rece file msg");
                CasLog.error(bundle.getSerializable("com.ccp.phone.mediamsg").toString());
                ChatMessage chatmessage = (ChatMessage) bundle.getSerializable("com.ccp.phone.mediamsg");
                if (chatmessage != null && chatmessage.getSender().equals(activity.groupId)) {
                    activity.appendMessage(chatmessage);
                }
                break;
            }
            case 8214: {
                // The amplitude is dropped if the footer has not been created yet.
                double d = bundle.getDouble("com.ccp.phone.amplitude");
                if (activity.chatFooter != null) {
                    activity.chatFooter.updateAmplitude(d);
                }
                break;
            }
            case 8217:
                // 8217 ends voice activity: the chat's voice state goes to -1 before AudioHelper
                // restores audio for this activity.
                activity.setVoiceState(-1);
                AudioHelper.getInstance().restoreAudio(activity);
                break;
            // Recording time-out from the SDK (VoiceCallManager posts 8215 with "mills"): stop and
            // send what was recorded. 8234 is the chat-room invite, not a recording event.
            case 8215:
                activity.finishVoiceRecording(false);
                break;
            case 8240:
                // Send result of an outgoing message; reason 0 means success
                if (bundle != null) {
                    try {
                        // getInt returns 0 when the key is absent, so a bundle without a reason
                        // counts as success.
                        int reason = bundle.getInt("com.ccp.phone.reason");
                        l result = (l) bundle.getSerializable("com.ccp.phone.mediamsg");
                        if (result != null) {
                            int state;
                            // The result's concrete type decides how the message id is read and
                            // how failure is handled. A type matching neither branch gets state 2
                            // with a null messageId.
                            if (result instanceof a_2) {
                                a_2 mediaMessage = (a_2) result;
                                messageId = mediaMessage.k();
                                if (reason == 0) {
                                    // Index 1 marks the shown message as sent and 2 as failed; the
                                    // same values are stored by updateMessageState below.
                                    activity.currentMessage.setIndex(1);
                                    state = 1;
                                } else {
                                    // Reason 230007 while the footer's isCancel flag is set only
                                    // resets that flag.
                                    if (reason == 230007 && activity.chatFooter != null && activity.chatFooter.isCancel()) {
                                        activity.chatFooter.setCancel(false);
                                        // This break leaves the whole switch, so neither the
                                        // database update nor the adapter refresh runs.
                                        break;
                                    }
                                    // An id still present in sendingMessages (put there by
                                    // StartRecordingRunnable) means the failure is ignored: no
                                    // index change, toast or database update.
                                    if (GZChatActivity.sendingMessages.containsKey(mediaMessage.k())) {
                                        skipToast = false;
                                        break;
                                    }
                                    activity.currentMessage.setIndex(2);
                                    Toast.makeText(activity.getApplicationContext(), R.string.toast_voice_send_failed, Toast.LENGTH_SHORT).show();
                                    state = 2;
                                }
                            } else if (result instanceof k) {
                                messageId = ((k) result).i();
                                if (reason == 0) {
                                    state = 1;
                                } else {
                                    state = 2;
                                }
                                activity.currentMessage.setIndex(state);
                            } else {
                                state = 2;
                            }
                            // Runs for every result that did not break out above, including the
                            // unmatched type with its null id.
                            IMSQLManager.getInstance().updateMessageState(messageId, state);
                            // The shown row (currentMessage) now has its new state.
                            activity.chatAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception exception) {
                        // Any exception, such as a ClassCastException from the payload casts, is
                        // printed and the event is dropped.
                        exception.printStackTrace();
                    }
                }
                break;
            case 8332:
                // Calls onPause on the activity directly, outside the normal lifecycle callbacks.
                activity.onPause();
                break;
            default:
                break;
        }
    }
}
