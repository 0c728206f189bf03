package com.evtaria.ui.voipcall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;

/**
 * 语音来电（被叫）: opened by the SDK's incoming-call intent (extras com.ccp.phone.caller, .callid,
 * .calltype, .remote). A video call is handed on to VideoCallInActivity.
 */
public class CallInActivity extends AudioVideoCallActivity {

    private TextView statusView;
    private Chronometer callTimer;
    private View acceptButton;
    private View rejectButton;

    private String callId;
    private String callerId;
    private long connectTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.getString("com.ccp.phone.caller") == null
                || extras.getString("com.ccp.phone.callid") == null) {
            finish();
            return;
        }
        callerId = extras.getString("com.ccp.phone.caller");
        callId = extras.getString("com.ccp.phone.callid");
        callType = (Device.CallType) extras.get("com.ccp.phone.calltype");
        if (callType == Device.CallType.VIDEO) {
            Intent video = new Intent(this, VideoCallInActivity.class);
            video.putExtras(extras);
            startActivity(video);
            finish();
            return;
        }
        isIncoming = true;
        String nickname = null;
        String[] remote = extras.getStringArray("com.ccp.phone.remote");
        if (remote != null) {
            for (String info : remote) {
                if (info.startsWith("nickname")) {
                    nickname = com.brinofen.phone.core.voice.i.g.a(info, "=");
                }
            }
        }

        setContentView(R.layout.layout_callin);
        TextView nameView = (TextView) findViewById(R.id.layout_callin_name);
        TextView numberView = (TextView) findViewById(R.id.layout_callin_number);
        ImageView photoView = (ImageView) findViewById(R.id.layout_callin_photo);
        statusView = (TextView) findViewById(R.id.layout_callin_duration);
        callTimer = (Chronometer) findViewById(R.id.chronometer);
        btnMute = (ImageView) findViewById(R.id.layout_callin_mute);
        btnSpeaker = (ImageView) findViewById(R.id.layout_callin_handfree);
        acceptButton = findViewById(R.id.layout_callin_accept);
        rejectButton = findViewById(R.id.layout_call_reject);
        acceptButton.setOnClickListener(new CallInAnswerListener(this));
        rejectButton.setOnClickListener(new CallInRejectListener(this));
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMute();
            }
        });
        btnSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeaker();
            }
        });
        callTimer.setVisibility(View.GONE);
        initCallViews();

        // The friend's name, else the name the caller sent, else the caller's id.
        String name = IMSQLManager.getInstance().getFriendName(callerId);
        if (TextUtils.isEmpty(name)) {
            name = !TextUtils.isEmpty(nickname) ? StringUtils.substringAfterAmp(nickname) : callerId;
        }
        nameView.setText(name);
        numberView.setText(IMSQLManager.getInstance().getFriendWoid(callerId));
        String photoUrl = !TextUtils.isEmpty(avatarPath) ? avatarPath : IMSQLManager.getInstance().getFriendPhoto(callerId);
        Bitmap photo = TextUtils.isEmpty(photoUrl) ? null
                : ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photoUrl)));
        if (photo != null) {
            photoView.setImageBitmap(photo);
        } else {
            photoView.setImageResource(R.drawable.call_interface_head_portrait);
        }
        statusView.setText(R.string.voip_talk_dsp_text);
        prepareCall();
    }

    @Override
    protected void handleResponse(BaseResponse response) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave the call screen; the call is ended with the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 接听 */
    void answer() {
        acceptButton.setEnabled(false);
        if (isDeviceAvailable() && callId != null) {
            getCurrentDevice().acceptCall(callId);
        }
    }

    /** 拒接, or 挂断 once the call is answered. */
    void reject() {
        rejectButton.setEnabled(false);
        hangUp();
    }

    @Override
    protected void hangUp() {
        super.hangUp();
        if (inCall) {
            // onCallReleased then ends the screen.
            if (isDeviceAvailable() && callId != null) {
                getCurrentDevice().releaseCall(callId);
            }
        } else {
            if (isDeviceAvailable() && callId != null) {
                getCurrentDevice().rejectCall(callId, DeviceListener.Reason.DECLINED.getStatus());
            }
            saveCallRecord(false, DeviceListener.Reason.DECLINED, 0, callerId);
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
        if (callId == null || !callId.equals(this.callId) || inCall) {
            return;
        }
        inCall = true;
        connectTime = System.currentTimeMillis();
        acceptButton.setVisibility(View.GONE);
        rejectButton.setEnabled(true);
        statusView.setText(R.string.voip_is_talking_tip);
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.setVisibility(View.VISIBLE);
        callTimer.start();
        CasLog.debug(CasLog.getTag(CallInActivity.class), "[CallInActivity] voip call answered " + callId);
    }

    @Override
    protected void onCallReleased(String callId) {
        super.onCallReleased(callId);
        if (callId == null || !callId.equals(this.callId)) {
            return;
        }
        // Released before it was answered: the caller gave up, the call was missed.
        saveCallRecord(inCall, null, inCall ? System.currentTimeMillis() - connectTime : 0, callerId);
        callTimer.stop();
        acceptButton.setVisibility(View.GONE);
        rejectButton.setEnabled(false);
        statusView.setText(R.string.voip_calling_finish);
        this.callId = null;
        inCall = false;
        getCallHandler().postDelayed(new CallInFinishTask(this), 3000);
    }
}
