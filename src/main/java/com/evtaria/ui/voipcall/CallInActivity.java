/*
 * Shows an incoming voice call and takes it from ringing to its end. onCreate checks the intent
 * extras, passes video calls on to VideoCallInActivity, fills the name, number and photo views,
 * and wires the accept and reject buttons to answer and reject. The shared callId ties this
 * together: device events for any other id are ignored, and callId is set to null once the call is
 * declined or released, so later events and taps no longer reach the device. reject goes through
 * hangUp, which declines a ringing call and finishes at once, or releases an answered one and
 * leaves closing to onCallReleased.
 */
package com.evtaria.ui.voipcall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;

/**
 * 语音来电（被叫）: opened by the SDK's incoming-call intent (extras com.ccp.phone.caller, .callid,
 * .calltype, .remote). A video call is handed on to VideoCallInActivity.
 */
public class CallInActivity extends AudioVideoCallActivity {

    private View acceptButton;
    private View rejectButton;

    private String callId;
    private String callerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without a caller and a call id there is nothing to answer, so the screen closes before
        // any view is set up.
        if (extras == null || extras.getString("com.ccp.phone.caller") == null
                || extras.getString("com.ccp.phone.callid") == null) {
            finish();
            return;
        }
        callerId = extras.getString("com.ccp.phone.caller");
        callId = extras.getString("com.ccp.phone.callid");
        // A missing calltype gives null here, which is not VIDEO, so such a call is handled as a
        // voice call.
        callType = (Device.CallType) extras.get("com.ccp.phone.calltype");
        if (callType == Device.CallType.VIDEO) {
            Intent video = new Intent(this, VideoCallInActivity.class);
            // The same extras are passed on, so VideoCallInActivity reads the same caller, call id
            // and type.
            video.putExtras(extras);
            startActivity(video);
            finish();
            return;
        }
        isIncoming = true;
        String nickname = null;
        String[] remote = extras.getStringArray("com.ccp.phone.remote");
        if (remote != null) {
            // The loop does not stop at a match, so the last entry starting with "nickname"
            // decides nickname.
            for (String info : remote) {
                if (info.startsWith("nickname")) {
                    nickname = com.brinofen.phone.core.voice.i.g.a(info, "=");
                }
            }
        }

        setContentView(R.layout.layout_callin);
        registerPhoneReceiver();
        bindCallViews();
        acceptButton = findViewById(R.id.layout_callin_accept);
        rejectButton = findViewById(R.id.layout_call_reject);
        acceptButton.setOnClickListener(new CallInAnswerListener(this));
        rejectButton.setOnClickListener(new CallInRejectListener(this));

        // The friend's name, else the name the caller sent, else the caller's id.
        String name = IMSQLManager.getInstance().getFriendName(callerId);
        if (TextUtils.isEmpty(name)) {
            name = !TextUtils.isEmpty(nickname) ? StringUtils.substringAfterAmp(nickname) : callerId;
        }
        nameView.setText(name);
        numberView.setText(IMSQLManager.getInstance().getFriendWoid(callerId));
        // avatarPath, when not empty, is used before the photo stored for the friend.
        showPhoto(!TextUtils.isEmpty(avatarPath) ? avatarPath : IMSQLManager.getInstance().getFriendPhoto(callerId));
        statusView.setText(R.string.voip_talk_dsp_text);
        prepareCall();
    }

    /** 接听 */
    void answer() {
        // Disabled at once so repeated taps send no second acceptCall; onCallAnswered later hides
        // the button.
        acceptButton.setEnabled(false);
        if (isDeviceAvailable() && callId != null) {
            getCurrentDevice().acceptCall(callId);
        }
    }

    /** 拒接, or 挂断 once the call is answered. */
    void reject() {
        // Disabled first so a second tap cannot start another hangUp.
        rejectButton.setEnabled(false);
        hangUp();
    }

    @Override
    protected void hangUp() {
        super.hangUp();
        // inCall decides between ending an answered call and declining a ringing one.
        if (inCall) {
            // onCallReleased then ends the screen.
            if (isDeviceAvailable() && callId != null) {
                getCurrentDevice().releaseCall(callId);
            }
        } else {
            if (isDeviceAvailable() && callId != null) {
                getCurrentDevice().rejectCall(callId, DeviceListener.Reason.DECLINED.getStatus());
            }
            // A declined ringing call is recorded with DECLINED for callerId before the screen
            // closes.
            saveCallRecord(false, DeviceListener.Reason.DECLINED, 0, callerId);
            // Cleared so a release event for this call that may still arrive no longer matches and
            // cannot post a finish task.
            callId = null;
            finish();
        }
    }

    @Override
    protected void onCustomMessage(Message msg) {
        super.onCustomMessage(msg);
        // A phone call rings: the VoIP call ends.
        if (msg.what == 8212) {
            reject();
        }
    }

    @Override
    protected void onCallAnswered(String callId) {
        super.onCallAnswered(callId);
        // The inCall check makes a repeated answered event for this call do nothing.
        if (callId == null || !callId.equals(this.callId) || inCall) {
            return;
        }
        showCallAnswered();
        acceptButton.setVisibility(View.GONE);
        // From here the reject button is the way to end the answered call.
        rejectButton.setEnabled(true);
        CasLog.debug(CasLog.getTag(CallInActivity.class), "[CallInActivity] voip call answered " + callId);
    }

    @Override
    protected void onCallReleased(String callId) {
        super.onCallReleased(callId);
        // Only release events for this call count; after a local decline callId is null, so none
        // match.
        if (callId == null || !callId.equals(this.callId)) {
            return;
        }
        // Released before it was answered: the caller gave up, the call was missed.
        showCallReleased(callerId);
        acceptButton.setVisibility(View.GONE);
        rejectButton.setEnabled(false);
        // Cleared so a repeated release event for this call does not post a second finish task.
        this.callId = null;
        // The end state stays shown for 3000 ms before CallInFinishTask runs.
        getCallHandler().postDelayed(new CallInFinishTask(this), 3000);
    }
}
