/*
 * Places an outgoing video call and drives this screen through its states. onCreate registers a
 * PhoneReceiver, binds the views, reads the callee from the intent extras and picks the camera
 * whose index is 0. It then calls makeCall and keeps the returned callId; an empty id closes the
 * screen at once. The call callbacks, which AudioVideoCallHandler invokes by message code, act
 * only when their id matches callId. The inCall flag and connectTime/releaseTime are shared by the
 * connect, release and failure paths. Both ending paths save a call record and post finishTask to
 * close the screen 3 seconds later.
 */
package com.evtaria.ui.voipcall;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.CCP.phone.CameraInfo;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.R;
import com.evtaria.broadcastreceiver.PhoneReceiver;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import org.webrtc.videoengine.ViERenderer;

/**
 * 容联视频通话 拨出（主叫）
 */
public class VideoCallOutActivity extends AudioVideoCallActivity implements View.OnClickListener {

    // 名称
    private TextView nameView;

    // 工号
    private TextView managerView;

    // 语音通话状态提示
    private TextView callStateText;

    // 头像
    private ImageView avatarView;

    // 接听动画Layout
    private LinearLayout answerLayout;

    // P2P视频通话对方视频的容器
    private FrameLayout videoContainer;

    // 摄像头切换按钮
    private Button switchCameraButton;

    // 挂断布局
    private LinearLayout hangupLayout;

    /**
     * Read from the "phoneNumber" extra and used only in the debug log line.
     */
    private String phoneNumber;

    // 摄像头信息
    CameraInfo[] cameras;

    // 摄像头数目
    int cameraCount;

    /**
     * Shown in nameView and in the connected tip; when it is empty, the tip falls back to the last
     * three characters of sipAccount.
     */
    private String callerName;

    /**
     * Used only as an md5 cache key: the avatar is loaded from the cache file named by the hash,
     * and the string itself is never decoded here.
     */
    private String photoBase64;

    /**
     * When empty, the friend woid looked up for sipAccount in IMSQLManager is shown in its place.
     */
    private String managerName;

    private ImageView ringingIcon;
    private View buttonPanel;
    private TextView statusText;
    private TextView callTipText;
    private Button rejectButton;
    private Button answerButton;
    private Button endCallButton;
    /**
     * Local preview surface handed to the device in initViews; it starts at 240x320 and is resized
     * by onVideoSizeChanged.
     */
    private SurfaceView localVideoView;
    /**
     * Registered in onCreate; onDestroy disables it and unregisters it.
     */
    private PhoneReceiver phoneReceiver;

    /** 通话计时器控件 */
    private Chronometer callTimer;
    /**
     * Posted on the call handler with a 3000 ms delay after a release or failure; for a declined
     * or busy callee it is removed again, so the screen stays open showing the message.
     */
    final Runnable finishTask = new VideoCallOutFinishTask(this);

    /**
     * Callee account passed to makeCall; if it is null, loadCallExtras finishes the screen.
     */
    private String sipAccount;
    /**
     * Id returned by makeCall; the callbacks compare incoming ids against it so events for other
     * calls are ignored.
     */
    private String callId;
    /**
     * Together with connectTime this gives the saved duration. For example, a connect at 1,000,000
     * ms and a release at 1,045,000 ms record 45,000 ms; if neither was set, the duration is 0.
     */
    private long releaseTime;
    private long connectTime;
    private Button voiceSwitchButton;

    /** onCreate(初始化通话，配置一些UI控件，注册广播和监听器)　*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        // 初始化电话广播监听接收器
        phoneReceiver = new PhoneReceiver();
        // Enabled before registration so the receiver is active from its first broadcast.
        phoneReceiver.setEnabled(true);

        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);// 监听电话状态
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);// 监听播出电话广播

        // Maximum priority puts this receiver early in the order for ordered broadcasts such as
        // the outgoing-call broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(phoneReceiver, filter);

        /** 通话挂断视图 **/
        hangupLayout = (LinearLayout) findViewById(R.id.id_incall_hangup_komori_ui);
        // Marks the inherited state as an outgoing video call. initViews below must run before
        // loadCallExtras, which writes into the views it looks up.
        this.isIncoming = false;
        this.callType = Device.CallType.VIDEO;

        // initialize call out view
        initViews();
        
        // initialize extras bundle
        loadCallExtras();

        // 获取当前设备的摄像头信息
        if (isDeviceAvailable()) {
            // Queried only when a device is available; otherwise cameras stays null, cameraCount
            // stays 0 and the loop below does nothing.
            cameras = getCurrentDevice().getCameraInfo();
        }
        if(cameras != null){
            cameraCount = cameras.length;
        }
        // Stores the array position of the camera whose index is 0 as cameraFacing. For example,
        // with cameras [index 1, index 0], cameraFacing becomes 1; if several match, the last one
        // wins.
        for (int i = 0; i < cameraCount; i++) {
            // 选择 index 为 0 的摄像头
            if (cameras[i].index == 0) {
                cameraFacing = i;
                setCapability(cameras[i].caps);
            }
        }
        prepareCall();
        // make a call
        if (isDeviceAvailable()) {
            // If no device is available, callId stays null and the check below closes the screen.
            callId = getCurrentDevice().makeCall(Device.CallType.VIDEO, sipAccount);
        }
        // Catches both a null id and an empty one: the user sees a retry toast and the screen
        // closes.
        if (TextUtils.isEmpty(callId)) {
            ToastUtil.showToast(R.string.app_err_tips_failed_connect_try_again);
            CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] Sorry, " + getString(R.string.app_err_tips_failed_connect_try_again) + " , Call failed. ");
            finish();
        } else {
            // The receiver for this action is registered only after a call id was obtained.
            registerActionReceiver(new String[]{"com.evtaria.intent.CASIntent.INTENT_P2P_ENABLED"});
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播接收器
        phoneReceiver.setEnabled(false);
        unregisterReceiver(phoneReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the first press of Back so the caller cannot leave mid-call; only key-repeat
        // events reach super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 获取数据
     */
    private void loadCallExtras() {
        Intent intent = getIntent();
        // With no intent nothing is read and every extra field stays null; with an intent but no
        // extras the screen finishes.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                finish();
            } else {
                // 解析数据，名字，工号，真实电话，sip账号
                phoneNumber = bundle.getString("phoneNumber");
                sipAccount = bundle.getString("sip_account");
                callerName = bundle.getString("name");
                photoBase64 = bundle.getString("photobase64");
                managerName = bundle.getString("manager");

                nameView.setText(callerName);
                if(!TextUtils.isEmpty(managerName)){
                    managerView.setText(managerName);
                } else {
                    String woid = IMSQLManager.getInstance().getFriendWoid(sipAccount);
                    managerView.setText(woid);
                }
                
                if (!StringUtils.isEmpty(photoBase64)) {
                    // The cache path is the cache directory plus the md5 of the whole base64
                    // string, so the bitmap must already have been cached under that name.
                    String imgCachePath = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photoBase64));
                    Bitmap bitmap = ImageCacheUtils.loadBitmap(imgCachePath);
                    avatarView.setImageBitmap(bitmap);
                }else {
                    avatarView.setBackgroundResource(R.drawable.img_default);
                }

                // Without a SIP account there is nobody to call, so the screen closes; otherwise
                // the loudspeaker is switched on for the video call.
                if (sipAccount == null) {
                    finish();
                } else {
                    getCurrentDevice().enableLoudsSpeaker(true);
                    CasLog.debug(CasLog.getTag(VideoCallOutActivity.class),
						"Voip call number is : "+phoneNumber +" sip account : "+sipAccount);
                }
            }
        }
    }

    /**
     * 初始化视图布局
     */
    private void initViews() {
        nameView = (TextView)findViewById(R.id.incoming_name);
        managerView = (TextView)findViewById(R.id.incoming_manager);
        callStateText = (TextView) findViewById(R.id.incoming_call_state_text);
        avatarView = (ImageView)findViewById(R.id.incoming_caller_header_icon);
        answerLayout = (LinearLayout)findViewById(R.id.call_animation_ui_layout);
        // 按钮
        buttonPanel = findViewById(R.id.activity_videochat_bottom_panel);
        // 图标
        ringingIcon = (ImageView) findViewById(R.id.ringing_icon);
        // 状态信息
        statusText = (TextView) findViewById(R.id.videochat_status_tip);
        callTipText = (TextView) findViewById(R.id.tv_incoming_call_tip);
        // 拒绝
        rejectButton = (Button) findViewById(R.id.videochat_refuse_button);
        // 接通
        answerButton = (Button) findViewById(R.id.videochat_answer_button);
        // 挂断
        endCallButton = (Button) findViewById(R.id.videochat_end_call_button);
        // Stays disabled until showConnectedState enables it, so before answer only the refuse
        // button can hang up.
        endCallButton.setEnabled(false);
        // 监听
        rejectButton.setOnClickListener(this);
        answerButton.setOnClickListener(this);
        endCallButton.setOnClickListener(this);
        
        // 容纳自已Preview和对方Remote的视频画面视图 
        localVideoView = (SurfaceView) findViewById(R.id.videochat_renderer_local);
        // Initial preview size, replaced by the size reported in onVideoSizeChanged.
        localVideoView.getHolder().setFixedSize(240, 320);
        localRendererLayout = (RelativeLayout) findViewById(R.id.videochat_renderer_frame);
        videoContainer = (FrameLayout) findViewById(R.id.videochat_videoframe);

        // 向上 摄像头切换功能按键(前置和后置摄像头切换)
        switchCameraButton = (Button) findViewById(R.id.videochat_switch_camera);
        switchCameraButton.setOnClickListener(this);

        // 向下 转换为语音操作（切换到语音）
        voiceSwitchButton = (Button) findViewById(R.id.videochat_convert_voice_button);
        voiceSwitchButton.setOnClickListener(this);

        // Registers localVideoView as the local view with no remote view.
        if (isDeviceAvailable()) {
            // 设置本地 preview
            getCurrentDevice().setVideoView(localVideoView, null);

        }


        // 设置自已的本地视频画面preview,参与实时通话
        SurfaceView localSurfaceView = ViERenderer.CreateLocalRenderer(this);
        // A second local surface from ViERenderer goes into the renderer frame; the call-ending
        // paths clear it with removeAllViews.
        localRendererLayout.addView(localSurfaceView);

    }
    
    @Override
    protected void onCustomMessage(Message msg) {
    	super.onCustomMessage(msg);
    	// Only 8212 is acted on here. Code 11, which onCallAnswered sends itself, reaches this
    	// method too but does nothing beyond super.
    	switch (msg.what) {
    	
		case 8212:
			hangUp();
			break;

		default:
			break;
		}
    }

    @Override
    protected void handleResponse(BaseResponse callInfo) {

    }

	@Override
	protected void onVideoSizeChanged(String callId, int width, int height) {
		super.onVideoSizeChanged(callId, width, height);
		// Resizes the local preview holder to the reported size; the handler calls this only when
		// both width and height arrived.
		localVideoView.getHolder().setFixedSize(width, height);
	}

	@Override
	protected void onCallFailed(String callId, DeviceListener.Reason reason) {
		super.onCallFailed(callId, reason);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] handleMessage: voip on call makecall failed!!");
		// The reason comes from the message bundle, or is UNKNOWN when absent; failures for other
		// call ids are only logged.
		if (null != callId && callId.equals(this.callId)) {
			handleCallEnded(reason);
		}
	}

	@Override
	protected void onCallMediaChanged(String callId) {
		super.onCallMediaChanged(callId);
		// The call id is not compared with callId here; a voice call switches the screen to voice
		// mode, and any other type shows the preview again.
		if (getCurrentDevice().getCallType(callId) == Device.CallType.VOICE) {
			switchToVoiceView();
		} else {
			localVideoView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCallAlerting(String callId) {
		super.onCallAlerting(callId);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] handleMessage: voip alerting!!");
		// Only the state text changes, and only for this screen's own call.
		if (null != callId && callId.equals(this.callId)) {
			callStateText.setText(getString(R.string.video_alerting_text));// 对方振铃中
		}
	}

	@Override
	protected void onCallAnswered(String callId) {
		super.onCallAnswered(callId);
        // The start time and layout changes apply to any answered id. Only showConnectedState is
        // gated on a matching id and on inCall being false, so a repeated answer does not restart
        // the timer.
        connectTime = System.currentTimeMillis();
        hangupLayout.setOnClickListener(new VideoCallOutHangupListener(this));
        answerLayout.setVisibility(View.GONE);
        answerButton.setVisibility(View.GONE);
        buttonPanel.setBackgroundResource(R.drawable.bg_videochat_bottom_panel_connected);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] handleMessage: voip on call answered!!");
        if (null != callId && callId.equals(this.callId) && !inCall) {
            showConnectedState();
        }
        if (getCallHandler() != null) {
            // Message 11 goes back through AudioVideoCallHandler to onCustomMessage.
            getCallHandler().sendMessage(getCallHandler().obtainMessage(11));
        }
        getCurrentDevice().enableLoudsSpeaker(true);
	}

	@Override
	protected void hangUp() {
		// Exceptions from releaseCall are printed and ignored, so the finish check below still
		// runs.
		super.hangUp();
        hangupLayout.setVisibility(View.GONE);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoActivity] onClick: Voip talk hand up, CurrentCallId "+callId);
		try {
			if (null != callId && isDeviceAvailable()) {
				getCurrentDevice().releaseCall(callId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Before connection the screen closes at once. During a call it stays open until
        // onCallReleased reaches showReleasedState, which saves the record and posts finishTask.
        if (!inCall) {
            finish();
        }
	}

	@Override
	protected void onCallProceeding(String callId) {
		super.onCallProceeding(callId);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] handleMessage: voip on call proceeding!!");
		if (null != callId && callId.equals(this.callId)) {
			callStateText.setText(getString(R.string.video_calling_text));// 呼叫中
		}
	}

	@Override
	protected void onCallReleased(String callId) {
		super.onCallReleased(callId);
        // Set before showReleasedState, which reads it to compute the duration.
        releaseTime = System.currentTimeMillis();
        hangupLayout.setVisibility(View.GONE);
        CasLog.debug(CasLog.getTag(VideoCallOutActivity.class), "[VideoCallOutActivity] handleMessage: voip on call released!!");
        if (null != callId && callId.equals(this.callId)) {
            showReleasedState();
        }
	}

    /**
     * 对方接听，视频通话开始
     */
    private void showConnectedState() {
        // Setting inCall here is what lets showReleasedState later save a successful record and
        // stop the timer.
        this.inCall = true;
        videoContainer.setVisibility(View.VISIBLE);
        ringingIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        switchCameraButton.setVisibility(View.VISIBLE);
        buttonPanel.setVisibility(View.VISIBLE);
        rejectButton.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(callerName)){
            callTipText.setText(getString(R.string.videocall_tip_connected, callerName));
        } else {
            // Needs sipAccount to have at least three characters; an account ending in 567 shows
            // 567.
            callTipText.setText(getString(R.string.videocall_tip_connected, sipAccount.substring(sipAccount.length()-3, sipAccount.length())));
        }
        endCallButton.setVisibility(View.VISIBLE);
        endCallButton.setEnabled(true);

        // show call duration
        callTimer = (Chronometer) findViewById(R.id.videochat_duration_timer);
        // A base of the current elapsedRealtime makes the chronometer start from zero.
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.setVisibility(View.VISIBLE);
        callTimer.start();
    }


    /**
     * 通话结束处理
     */
    private void showReleasedState() {
        try {
            statusText.setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.GONE);
            statusText.setText(R.string.app_normal);

            // A connected call saves a successful record with its duration and tears down the
            // video. An unanswered one finishes immediately.
            if (this.inCall) {
                saveCallRecord(true, null, releaseTime - connectTime, sipAccount);
                callTimer.stop();
                videoContainer.setVisibility(View.GONE);
                // 移除view更新画面状态
                localRendererLayout.removeAllViews();
                localRendererLayout.setVisibility(View.GONE);
                endCallButton.setEnabled(false);
            } else {
                finish();
            }
            // Posted in both branches and guarded by the surrounding try; the finally resets
            // inCall even when a step throws.
            getCallHandler().postDelayed(finishTask, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.inCall = false;
        }
	};
	
	/**
	 * 通话结束处理
	 */
	private void handleCallEnded(DeviceListener.Reason reason) {
        try {
            // Saved first, marked unsuccessful, with the same releaseTime − connectTime duration,
            // which is usually 0 when the call never connected.
            saveCallRecord(false, reason, releaseTime - connectTime, sipAccount);
            statusText.setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.GONE);
            localRendererLayout.removeAllViews();
            localRendererLayout.setVisibility(View.GONE);
            if (this.inCall) {
                callTimer.stop();
                videoContainer.setVisibility(View.GONE);
                this.inCall = false;
                endCallButton.setEnabled(false);
            }
            this.inCall = false;
            // Posted for every reason, then cancelled for DECLINED or BUSY, so only those leave
            // the screen open on the refusal text.
            getCallHandler().postDelayed(finishTask, 3000);
            if (reason == DeviceListener.Reason.DECLINED || reason == DeviceListener.Reason.BUSY) {

                getCallHandler().removeCallbacks(finishTask);
                statusText.setText("对方已拒接，视频通话结束");
            } else if (reason == DeviceListener.Reason.CALLMISSED) {

                statusText.setText(getString(R.string.video_status_call_missed));
            } else if (reason == DeviceListener.Reason.MAINACCOUNTPAYMENT) {

                statusText.setText(getString(R.string.video_status_main_payment));
            } else if (reason == DeviceListener.Reason.UNKNOWN) {

                statusText.setText(getString(R.string.app_normal));
            } else if (reason == DeviceListener.Reason.NOTRESPONSE) {

                statusText.setText(getString(R.string.video_status_call_not_response));
            } else if (reason == DeviceListener.Reason.VERSIONNOTSUPPORT) {
            	statusText.setText(getString(R.string.video_status_version_not_support));
            } else if (reason == DeviceListener.Reason.OTHERVERSIONNOTSUPPORT) {
            	statusText.setText(getString(R.string.video_status_other_version_not_support));
            } else {
                // Reasons not matched above fall through to the failure-specific texts.
                showFailureReason(reason);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
    /**
     * 显示呼叫失败原因
     */
    private void showFailureReason(DeviceListener.Reason reason) {
        // Each known failure reason gets its own text; anything else shows the generic call-failed
        // text.
        if (reason == DeviceListener.Reason.AUTHADDRESSFAILED) {
            statusText.setText(getString(R.string.video_status_failure_authaddress));
        } else if (reason == DeviceListener.Reason.MAINACCOUNTPAYMENT) {
            statusText.setText(getString(R.string.video_status_failure_maincallpayment));
        } else if (reason == DeviceListener.Reason.MAINACCOUNTINVALID) {
            statusText.setText(getString(R.string.video_status_failure_mainaccountinvalid));
        } else if (reason == DeviceListener.Reason.CALLERSAMECALLED) {
            statusText.setText(getString(R.string.video_status_failure_samecaller));
        } else if (reason == DeviceListener.Reason.SUBACCOUNTPAYMENT) {
            statusText.setText(getString(R.string.video_status_failure_subaccountpayment));
        } else {
            statusText.setText(getString(R.string.video_status_call_failed));
        }
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		//切换摄像头
		case R.id.videochat_switch_camera:
			// 该机有唯一的摄像头的处理
			if (cameraCount == 1) {
				AlertDialog.Builder dlg = new AlertDialog.Builder(this);
				dlg.setMessage(getString(R.string.video_switcamera_only_one));
				dlg.setNeutralButton(R.string.app_ok, null);
				dlg.create().show();
				break;
			}
			// Disabled while switching and re-enabled at the end of this case.
			switchCameraButton.setEnabled(false);
			// go for next
			cameraIndex = (cameraIndex + 1) % cameraCount;
			// get capabilities
			setCapability(cameras[cameraIndex].caps);
			// set capabilities
			if (isDeviceAvailable()) {
				// The next camera in the cycle is chosen, so with two cameras the index goes 0, 1,
				// 0. Index 1 is reported as front-facing and any other as back-facing.
				getCurrentDevice().selectCamera(cameraIndex, capabilityIndex, 15, Device.Rotate.Rotate_Auto, false);
				if (cameraIndex == 1) {
					cameraFacing = 1;
					Toast.makeText(this, R.string.camera_front_msg, Toast.LENGTH_SHORT).show();
				} else {
					cameraFacing = 0;
					Toast.makeText(this, R.string.camera_back_msg, Toast.LENGTH_SHORT).show();
				}
			}
			switchCameraButton.setEnabled(true);
			break;
			// 语音通话
			case R.id.videochat_convert_voice_button:
				if (isDeviceAvailable()) {
					// The call type is updated only if it is not already voice; the preview is
					// hidden either way.
					if(getCurrentDevice().getCallType(callId) != Device.CallType.VOICE) {
						getCurrentDevice().updateCallType(callId, Device.CallType.VOICE);
						switchToVoiceView();
					}
					localVideoView.setVisibility(View.INVISIBLE);
				}
			break;
		case R.id.videochat_refuse_button:
		case R.id.videochat_end_call_button:
			hangUp();
			break;
		default:
			break;
		}
	}

    private void switchToVoiceView() {
        // Disables both the camera switch and the voice switch, so this screen offers no control
        // to return to video.
        localVideoView.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.GONE);
        switchCameraButton.setEnabled(false);
        voiceSwitchButton.setEnabled(false);
        switchCameraButton.setBackgroundResource(R.drawable.btn_videochat_switch_camera_unenable);
        voiceSwitchButton.setBackgroundResource(R.drawable.btn_videochat_switcher);
    }
}
