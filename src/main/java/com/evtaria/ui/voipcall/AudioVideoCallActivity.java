/*
 * Base class for the call screens. onCreate makes an AudioVideoCallHandler for the screen and
 * registers it with VoiceCallManager, onResume registers it again, and onDestroy removes it and
 * releases the phone receiver and the wake lock. Subclasses bind their views with bindCallViews,
 * call prepareCall to hold the wake lock, and override the on... hooks. showCallAnswered and
 * showCallReleased keep inCall and the timer in step, and showCallReleased logs each call through
 * saveCallRecord.
 */
package com.evtaria.ui.voipcall;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CCP.phone.CameraCapability;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.R;
import com.evtaria.broadcastreceiver.PhoneReceiver;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.CASActivity;
import com.evtaria.ui.image.ImageCacheUtils;

import org.webrtc.videoengine.ViERenderer;

/**
 * 音视频通话界面基类: the call screens set their own layout (no header). While a screen exists,
 * its AudioVideoCallHandler receives the SDK's call events from VoiceCallManager and hands them to
 * the on... hooks below, which the screens override.
 */
public abstract class AudioVideoCallActivity extends CASActivity {

    /** URL of the caller's picture, pushed by a "valueData=5" message before the call. */
    public static String avatarPath;
    /** URL pushed by message 4252. */
    static String callUrl;

    /** The call was answered and has not ended. */
    protected boolean inCall = false;
    /**
     * Decides the log type in saveCallRecord: outgoing when false, otherwise incoming or missed
     * depending on whether the call was answered.
     */
    protected boolean isIncoming = false;
    protected boolean initialized = false;
    /**
     * Its name goes into the call record; null is stored as an empty string.
     */
    protected Device.CallType callType;

    /** Holds the local camera preview. */
    protected RelativeLayout localRendererLayout;
    /** Position in the camera list of the camera in use. */
    protected int cameraFacing = 0;
    /** Position in the camera list of the camera being selected. */
    protected int cameraIndex = 0;
    /** Capture capability chosen by setCapability. */
    protected int capabilityIndex = 0;

    protected ImageView btnMute;
    protected ImageView btnSpeaker;
    protected boolean muted = false;
    protected boolean speakerOn = false;

    /** The voice call screens' views, bound by bindCallViews. */
    protected TextView nameView;
    protected TextView numberView;
    protected TextView statusView;
    protected ImageView photoView;
    protected Chronometer callTimer;
    /** When the call was answered. */
    protected long connectTime;

    /**
     * Created in onCreate; it is the handler this screen registers on resume and removes on
     * destroy and in setHandler(null).
     */
    private AudioVideoCallHandler callHandler;
    /**
     * Makes prepareCall acquire the wake lock only once, and makes onDestroy release only a lock
     * that prepareCall acquired.
     */
    private boolean wakeLockHeld = false;
    /** Tells of a ringing phone call (message 8212) while a voice call screen is open. */
    private PhoneReceiver phoneReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callHandler = new AudioVideoCallHandler(this);
        VoiceCallManager.getInstance().setHandler(callHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have taken the SDK events while this one was covered.
        if (callHandler != null) {
            VoiceCallManager.getInstance().setHandler(callHandler);
        }
    }

    @Override
    protected void onDestroy() {
        // The handler is removed first, so no call events reach a screen being torn down.
        VoiceCallManager.getInstance().removeHandler(callHandler);
        if (phoneReceiver != null) {
            // Only a receiver created by registerPhoneReceiver is disabled and unregistered here.
            phoneReceiver.setEnabled(false);
            unregisterReceiver(phoneReceiver);
        }
        if (wakeLockHeld) {
            releaseWakeLock();
            wakeLockHeld = false;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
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

    /** The handler the SDK's call events arrive on. */
    public Handler getCallHandler() {
        return callHandler;
    }

    /** Sends the SDK's call events to handler; null stops them reaching this screen. */
    protected void setHandler(Handler handler) {
        // Removal always targets this screen's own handler, whichever handler was set before.
        if (handler == null) {
            VoiceCallManager.getInstance().removeHandler(callHandler);
        } else {
            VoiceCallManager.getInstance().setHandler(handler);
        }
    }

    /** The voice call screens listen for the phone ringing, as the video screens do, until they close. */
    protected void registerPhoneReceiver() {
        phoneReceiver = new PhoneReceiver();
        phoneReceiver.setEnabled(true);
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        // Highest priority, so this receiver hears an ordered broadcast before receivers of lower
        // priority.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(phoneReceiver, filter);
    }

    /** Keeps the screen on (and over the keyguard) for the call. */
    protected void prepareCall() {
        if (!wakeLockHeld) {
            acquireWakeLock();
            wakeLockHeld = true;
        }
    }

    /** Shows the local camera preview. */
    protected void setupVideo() {
        // Does nothing until a subclass has set localRendererLayout.
        if (localRendererLayout != null) {
            localRendererLayout.addView(ViERenderer.CreateLocalRenderer(this));
        }
    }

    /** Chooses the capture size closest to 320x240 among the camera's capabilities. */
    protected void setCapability(CameraCapability[] caps) {
        // Index 0 is kept when caps is null or empty. With 320x240 = 76800 as the target, a
        // 640x480 entry is 230400 away and a 352x288 entry only 24576, so the latter wins.
        capabilityIndex = 0;
        if (caps == null) {
            return;
        }
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < caps.length; i++) {
            int distance = Math.abs(caps[i].width * caps[i].height - 320 * 240);
            // The strict comparison keeps the first of several equally close sizes.
            if (distance < best) {
                best = distance;
                capabilityIndex = i;
            }
        }
    }

    protected void toggleMute() {
        // Nothing changes unless a device is available. The flag flips before the device is told,
        // and the buttons are then redrawn from the flags.
        if (isDeviceAvailable()) {
            muted = !muted;
            getCurrentDevice().setMute(muted);
            initCallViews();
        }
    }

    protected void toggleSpeaker() {
        if (isDeviceAvailable()) {
            speakerOn = !speakerOn;
            getCurrentDevice().enableLoudsSpeaker(speakerOn);
            initCallViews();
        }
    }

    /**
     * Binds the voice call screens' views (layout_callin, layout_call_interface) and the mute and
     * speaker buttons; the talk time stays hidden until the call is answered.
     */
    protected void bindCallViews() {
        // Every id must be present in the subclass's layout, because the buttons and the timer are
        // used here directly.
        nameView = (TextView) findViewById(R.id.layout_callin_name);
        numberView = (TextView) findViewById(R.id.layout_callin_number);
        statusView = (TextView) findViewById(R.id.layout_callin_duration);
        photoView = (ImageView) findViewById(R.id.layout_callin_photo);
        callTimer = (Chronometer) findViewById(R.id.chronometer);
        btnMute = (ImageView) findViewById(R.id.layout_callin_mute);
        btnSpeaker = (ImageView) findViewById(R.id.layout_callin_handfree);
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
        // Shows the starting mute and speaker flags on the buttons.
        initCallViews();
    }

    /** Shows the cached picture of photoUrl, else the default portrait. */
    protected void showPhoto(String photoUrl) {
        // The cache file name is the md5 of the URL appended to the cache directory. An empty URL,
        // or a null result from loadBitmap, shows the default portrait.
        Bitmap photo = TextUtils.isEmpty(photoUrl) ? null
                : ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photoUrl)));
        if (photo != null) {
            photoView.setImageBitmap(photo);
        } else {
            photoView.setImageResource(R.drawable.call_interface_head_portrait);
        }
    }

    /** The call was answered: the talk time starts. */
    protected void showCallAnswered() {
        inCall = true;
        // Wall-clock time is used for the logged duration, while the on-screen timer counts from
        // elapsedRealtime, which clock changes do not affect.
        connectTime = System.currentTimeMillis();
        statusView.setText(R.string.voip_is_talking_tip);
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.setVisibility(View.VISIBLE);
        callTimer.start();
    }

    /**
     * The call with peer ended: it is logged (missed or not connected when it was never answered)
     * and the end is shown.
     */
    protected void showCallReleased(String peer) {
        // The duration counts only when the call was answered: a release 95 500 ms after
        // connectTime is logged as 95 seconds once saveCallRecord divides it.
        saveCallRecord(inCall, null, inCall ? System.currentTimeMillis() - connectTime : 0, peer);
        callTimer.stop();
        statusView.setText(R.string.voip_calling_finish);
        // Cleared only after the record is written, so a second release is logged as never
        // answered.
        inCall = false;
    }

    /** Shows the mute and speaker state on their buttons. */
    protected void initCallViews() {
        if (btnMute != null) {
            btnMute.setImageResource(muted ? R.drawable.call_interface_mute_on : R.drawable.call_interface_mute);
        }
        if (btnSpeaker != null) {
            btnSpeaker.setImageResource(speakerOn ? R.drawable.call_interface_hands_free_on
                    : R.drawable.call_interface_hands_free);
        }
    }

    /**
     * Writes the call to the call log (ctalk_voip_calls): incoming, missed or outgoing, with its
     * duration in seconds and the reason it failed, if it did.
     */
    protected void saveCallRecord(boolean answered, DeviceListener.Reason reason, long durationMs, String peer) {
        // Not incoming gives outgoing; incoming and answered gives incoming; incoming and not
        // answered gives missed.
        int type = !isIncoming ? CallLog.Calls.OUTGOING_TYPE
                : answered ? CallLog.Calls.INCOMING_TYPE : CallLog.Calls.MISSED_TYPE;
        try {
            // peer is passed twice, the first time with null turned into an empty string. The time
            // stored is when this method runs, and the duration is in whole seconds, zero when the
            // call was not answered.
            IMSQLManager.getInstance().insertCallRecord(peer == null ? "" : peer, System.currentTimeMillis(),
                    answered ? durationMs / 1000 : 0, type, peer, callType == null ? "" : callType.name(),
                    reason == null ? "" : reason.name());
        } catch (Exception e) {
            // A failure to store the record is only printed, so the call screen carries on.
            e.printStackTrace();
        }
    }

    public boolean isAudioOnly() {
        // Returns true for every screen that does not override it.
        return true;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void applyVideoSize(String videoSize) {
    }

    // SDK call events, delivered by AudioVideoCallHandler

    protected void onCustomMessage(Message msg) {
    }

    /**
     * Empty hooks that AudioVideoCallHandler calls with the call id; a screen overrides only the
     * ones it needs.
     */
    protected void onCallProceeding(String callId) {
    }

    protected void onCallAlerting(String callId) {
    }

    protected void onCallAnswered(String callId) {
    }

    protected void onCallReleased(String callId) {
    }

    protected void onCallFailed(String callId, DeviceListener.Reason reason) {
    }

    /**
     * Receives the callback status and both phone numbers; it does nothing unless overridden.
     */
    protected void onCallBack(int status, String selfPhone, String destPhone) {
    }

    protected void onVideoSizeChanged(String callId, int width, int height) {
    }

    protected void onCallMediaChanged(String callId) {
    }

    /** Ends the call from this side; the screens release or reject their call. */
    protected void hangUp() {
    }
}
