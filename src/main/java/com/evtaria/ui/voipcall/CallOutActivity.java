/*
 * Places an outgoing voice call and follows it to its end. onCreate shows who is called from the
 * extras, asks the current device to make the call and keeps the returned callId; device events
 * then arrive through the overridden callbacks, each ignored unless it carries that callId. Before
 * an answer only the cancel button shows, afterwards only the hang-up button. Every end, whether
 * released, failed or cancelled, either sets callId to null or finishes, and released and failed
 * calls close through a task posted 3 s later on the call handler.
 */
package com.evtaria.ui.voipcall;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.ToastUtil;

/**
 * 语音通话 拨出（主叫）: started with the extras sip_account (the voip id called), dial_mode,
 * phoneNumber, name, photobase64 and manager.
 */
public class CallOutActivity extends AudioVideoCallActivity {

    private View cancelButton;
    private View hangupButton;

    private String sipAccount;
    private String callId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_call_interface);
        registerPhoneReceiver();
        this.isIncoming = false;
        this.callType = Device.CallType.VOICE;

        bindCallViews();
        cancelButton = findViewById(R.id.layout_callin_cancel);
        hangupButton = findViewById(R.id.layout_call_reject);
        cancelButton.setOnClickListener(new CallOutCancelListener(this));
        hangupButton.setOnClickListener(new CallOutHangupListener(this));
        // Hidden until onCallAnswered swaps it in for the cancel button.
        hangupButton.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sipAccount = extras.getString("sip_account");
            String name = extras.getString("name");
            String manager = extras.getString("manager");
            String photoBase64 = extras.getString("photobase64");
            // With no name the called voip id is shown instead; the number line prefers manager
            // over the stored value getFriendWoid gives for sipAccount.
            nameView.setText(!TextUtils.isEmpty(name) ? name : sipAccount);
            numberView.setText(!TextUtils.isEmpty(manager) ? manager
                    : IMSQLManager.getInstance().getFriendWoid(sipAccount));
            showPhoto(photoBase64);
        }

        prepareCall();
        // Without a voip id or an available device no call is made and callId stays null, which
        // the next check turns into the failure toast.
        if (sipAccount != null && isDeviceAvailable()) {
            callId = getCurrentDevice().makeCall(Device.CallType.VOICE, sipAccount);
        }
        // No call was placed: the user is told and the screen closes.
        if (TextUtils.isEmpty(callId)) {
            ToastUtil.showToast(R.string.app_err_tips_failed_connect_try_again);
            finish();
            return;
        }
        statusView.setText(R.string.voip_call_connecting_server);
    }

    /** 取消拨打: the call is given up before it was answered, and the screen closes. */
    void cancelCall() {
        // Released only when a call exists; the screen closes either way without waiting for
        // onCallReleased.
        if (callId != null && isDeviceAvailable()) {
            getCurrentDevice().releaseCall(callId);
        }
        finish();
    }

    /** 挂断: the answered call is released; onCallReleased then ends the screen. */
    void hangUpCall() {
        // Disabled first so a second tap cannot send another releaseCall.
        hangupButton.setEnabled(false);
        hangUp();
    }

    @Override
    protected void hangUp() {
        super.hangUp();
        // callId is not cleared here, so the coming release event still matches and onCallReleased
        // shows the end.
        if (callId != null && isDeviceAvailable()) {
            getCurrentDevice().releaseCall(callId);
        }
        // Before an answer nothing more is shown, so the screen closes at once; an answered call
        // waits for onCallReleased.
        if (!inCall) {
            finish();
        }
    }

    @Override
    protected void onCustomMessage(Message msg) {
        super.onCustomMessage(msg);
        // A phone call rings: the VoIP call ends.
        if (msg.what == 8212) {
            hangUpCall();
        }
    }

    @Override
    protected void onCallProceeding(String callId) {
        super.onCallProceeding(callId);
        // Events for other ids, or after callId was cleared, leave the status as it is.
        if (callId != null && callId.equals(this.callId)) {
            statusView.setText(R.string.voip_call_connecting_server);
        }
    }

    @Override
    protected void onCallAlerting(String callId) {
        super.onCallAlerting(callId);
        if (callId != null && callId.equals(this.callId)) {
            statusView.setText(R.string.voip_call_connect);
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
        cancelButton.setVisibility(View.GONE);
        hangupButton.setVisibility(View.VISIBLE);
        CasLog.debug(CasLog.getTag(CallOutActivity.class), "[CallOutActivity] voip call answered " + callId);
    }

    @Override
    protected void onCallReleased(String callId) {
        super.onCallReleased(callId);
        if (callId == null || !callId.equals(this.callId)) {
            return;
        }
        showCallReleased(sipAccount);
        hangupButton.setEnabled(false);
        // Cleared so repeated release or failure events for this call are ignored.
        this.callId = null;
        // The end stays shown for 3 s.
        getCallHandler().postDelayed(new CallOutFinishTask(this), 3000);
    }

    @Override
    protected void onCallFailed(String callId, DeviceListener.Reason reason) {
        super.onCallFailed(callId, reason);
        if (callId == null || !callId.equals(this.callId)) {
            return;
        }
        // The failed call is recorded with its reason for sipAccount before the status text is
        // chosen.
        saveCallRecord(false, reason, 0, sipAccount);
        // Reasons map to texts: DECLINED to refused, BUSY to busy, NOTRESPONSE and CALLMISSED to
        // timeout, and any other reason to a general failure.
        if (reason == DeviceListener.Reason.DECLINED) {
            statusView.setText(R.string.voip_calling_refuse);
        } else if (reason == DeviceListener.Reason.BUSY) {
            statusView.setText(R.string.voip_calling_busy);
        } else if (reason == DeviceListener.Reason.NOTRESPONSE || reason == DeviceListener.Reason.CALLMISSED) {
            statusView.setText(R.string.voip_calling_timeout);
        } else {
            statusView.setText(R.string.voip_call_fail);
        }
        // Cleared so a release that follows the failure does not show the end and post a second
        // finish.
        this.callId = null;
        // The reason stays shown for 3 s, then the dial screen closes unless a call is going on.
        getCallHandler().postDelayed(new CallOutTimeoutFinishTask(this), 3000);
    }
}
