/*
 * Runs the screen for an incoming video call, from ringing through answer to hang-up. onCreate
 * passes the launch extras to parseIntent, which fills callerId, callId, callType, phoneNumber and
 * nickname; initViews then builds the ringing layout and binds the camera. Device callbacks drive
 * the rest: onCallAnswered shows the video view (showVideoCall) or swaps to the voice layout
 * (showCallView), and onCallReleased runs onCallEnded, which saves the call record. The shared
 * inCall flag picks the path. While it is true, hangUp releases the call and onCallEnded closes
 * the screen after a delay; while it is false, hangUp rejects the call and onCallEnded finishes at
 * once.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.CCP.phone.CameraInfo;
import com.brinofen.phone.core.voice.Device.CallType;
import com.brinofen.phone.core.voice.Device.Rotate;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.broadcastreceiver.PhoneReceiver;
import com.evtaria.core.UserApi;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ProjectInfo;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

/**
 * Every button on both the ringing and the voice layouts sends its clicks to onClick, which picks
 * the action by view id; inCall, cameraIndex, cameraFacing, capabilityIndex, btnMute, btnSpeaker
 * and localRendererLayout are inherited.
 */
public class VideoCallInActivity extends AudioVideoCallActivity implements View.OnClickListener{

	/**
	 * Records whether the dropdown menu is open, so that toggleMenu knows which way to flip it.
	 */
	private boolean menuShown = false;
	long lastClickTime = 0;
	long currentClickTime = 0;
	/**
	 * onPause resets this and lastClickTime to 0.
	 */
	long lastResumeTime = 0;

	/**
	 * Posted 3000 ms after an answered call ends; onNewIntent removes it so that a fresh incoming
	 * call is not closed by the old call's timer.
	 */
	final Runnable finishTask = new VideoCallInFinishTask(this);

	// ui components
	Intent intent;
	/**
	 * Stays 0 when the device reports no camera info, and serves as the modulus when switching
	 * cameras.
	 */
	int cameraCount;
	CameraInfo[] cameras;
	Button btnReject;
	private Button btnSwitchCamera;
	private Button btnVoiceOnly;
	private ImageButton btnVideoToggle;
	private LinearLayout layoutActions;
	private Button btnAccept;
	Button btnUnlock;
	private ImageView ivAvatar, ivMenu, btnHangup;
	private TextView tvPhone,tvName,tvTitle, tvStatus;
	private SurfaceView surfaceView;
	private FrameLayout frameVideo;
	
	//caller name
	private TextView tvCallerName,tvCallerNumber,tvCallHint;
	private LinearLayout layoutCallerInfo;
	private ImageView ivCallerPhoto;
		
	private View answerView;
	/**
	 * Flipped by toggleVideoDisplay and set back to false in onDestroy.
	 */
	private boolean videoHidden = false;

	// intent info
	private String callId, callerId, phoneNumber, nickname;
	private Chronometer chronometer ;
	private LinearLayout layoutMenu;
	private PhoneReceiver phoneReceiver ;
	/**
	 * Set in onCallAnswered, while callEndTime is set in onCallReleased; their difference is the
	 * duration passed to saveCallRecord.
	 */
	private long callStartTime;
	private long callEndTime;
	/**
	 * Needs callerId to be at least 3 characters long, because the status text takes its last
	 * three characters; a shorter id throws StringIndexOutOfBoundsException. Each call registers a
	 * new PhoneReceiver, so every call must be matched by the unregister in onDestroy or
	 * onNewIntent.
	 */
	private void initViews() {
		inCall = false;
		setContentView(R.layout.sf_activity_incallvideo);
	
		phoneReceiver = new PhoneReceiver();
		phoneReceiver.setEnabled(true);
		IntentFilter filter = new IntentFilter();
		filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
		// Maximum priority lets this receiver see phone-state and outgoing-call broadcasts before
		// lower-priority receivers.
		filter.setPriority(Integer.MAX_VALUE);
		registerReceiver(phoneReceiver, filter);

		
		layoutActions = (LinearLayout)findViewById(R.id.llIncomingActions);
		btnUnlock = (Button)findViewById(R.id.btnUnlock);
		findViewById(R.id.continueRecord).setVisibility(View.GONE);
		btnVideoToggle = (ImageButton)findViewById(R.id.btnVideoToggle);
		answerView = findViewById(R.id.startRecord);
		answerView.setVisibility(View.VISIBLE);
		answerView.setOnClickListener(new VideoCallInHangupListener(this));
		ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
		tvStatus = (TextView)findViewById(R.id.tvStatus);
		// For example, a callerId of "80012345" puts "345" into the invitation text.
		tvStatus.setText(getString(R.string.str_video_invited_recivie, callerId.substring(
				callerId.length() - 3, callerId.length())));
		tvTitle = (TextView)findViewById(R.id.tvTitle);
		btnAccept = (Button)findViewById(R.id.btnAccept);
		btnAccept.setVisibility(View.VISIBLE);
		btnReject = (Button)findViewById(R.id.btnHangup);
		btnReject.setEnabled(true);
		btnAccept.setOnClickListener(this);
		btnReject.setOnClickListener(this);
		btnUnlock.setOnClickListener(this);
		surfaceView = (SurfaceView)findViewById(R.id.svVideo);
		// A fixed 240x320 buffer stays in place until onVideoSizeChanged or applyVideoSize resizes
		// it to the real stream size.
		surfaceView.getHolder().setFixedSize(240, 320);
		localRendererLayout = (RelativeLayout)findViewById(R.id.vvVideo);
		frameVideo = (FrameLayout)findViewById(R.id.flVideo);
		
		btnSwitchCamera = (Button)findViewById(R.id.btnSwitchCamera);
		btnSwitchCamera.setOnClickListener(this);
		btnVoiceOnly = (Button)findViewById(R.id.btnVoiceOnly);
		btnVoiceOnly.setOnClickListener(this);
		
		if(isDeviceAvailable()) {
			cameras = getCurrentDevice().getCameraInfo();
			if(cameras != null) {
				cameraCount = cameras.length;
			}
			// With null camera info cameraCount stays 0 and the loop is skipped. Otherwise
			// cameraFacing becomes the array position of the camera whose index is 1, and keeps
			// its previous value if no camera has that index.
			for(int i=0; i<cameraCount; i++) {
				if(cameras[i].index==1) {
					cameraFacing = i;
					setCapability(cameras[i].caps);
				}
			}
			
			// The surface is bound to the device before setupVideo runs.
			getCurrentDevice().setVideoView(surfaceView, null);
		}
		setupVideo();

		//初始化电话呼叫来源信息
		tvCallerName = (TextView)findViewById(R.id.tvCallerName);
		tvCallerNumber = (TextView)findViewById(R.id.tvCallerNumber);
		tvCallHint = (TextView)findViewById(R.id.tvCallerHint);
		layoutCallerInfo = (LinearLayout)findViewById(R.id.layoutCallerInfo);
		ivCallerPhoto = (ImageView) findViewById(R.id.ivCallerPhoto);
		// The friend's name from the local database goes into the number field (see below), while
		// the name field gets the part of nickname after the ampersand.
		String callerName = IMSQLManager.getInstance().getFriendWoid(callerId);
		String photoUrl = IMSQLManager.getInstance().getFriendPhoto(callerId);
		// A non-empty avatarPath takes priority over the friend photo. Either way, the cached file
		// is looked up as the md5 of the path under the image cache directory.
		if(!TextUtils.isEmpty(avatarPath))
		{	try {
			Bitmap bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils
			.getCacheDir().concat(ImageCacheUtils.md5(avatarPath)));
			if (bitmap != null) {
				ivCallerPhoto.setImageBitmap(bitmap);
			} else {
				ivCallerPhoto.setBackgroundResource(R.drawable.sf_icon_person_default);
			}
			
		} catch (Exception e) {
			ivCallerPhoto.setBackgroundResource(R.drawable.sf_icon_person_default);
			e.printStackTrace();
		}
			
		}else
		{
		if(!StringUtils.isEmpty(photoUrl))
		{	Bitmap bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photoUrl)));
			ivCallerPhoto.setImageBitmap(bitmap);
		}
		else
		{
			ivCallerPhoto.setBackgroundResource(R.drawable.sf_icon_person_default);
		}
		}
		tvCallerNumber.setText(callerName);
		tvCallerName.setText(StringUtils.substringAfterAmp(nickname));
	}

	/**
	 * Depends on tvPhone and tvName, which only showCallView assigns, so it must run after the
	 * voice layout is inflated.
	 */
	private void initCallerText() {
		if (!TextUtils.isEmpty(phoneNumber)) {
			tvPhone.setText(phoneNumber);
			CasLog.debug(CasLog.getTag(VideoCallInActivity.class),"[VideoCallInActivity] mPhoneNumber "
							+ phoneNumber);
		}
		if (!TextUtils.isEmpty(nickname)) {
			tvName.setText(nickname);
			CasLog.debug(CasLog.getTag(VideoCallInActivity.class),"[CallInActivity] VtalkName"+tvName);
		} else {
			tvName.setText(R.string.demo_call_unknown_number);
		}
	}

	/**
	 * Disables the unlock button and posts a task 4000 ms later. It then sends the unlock instant
	 * message to the caller. If the send returns an empty message id, it marks the local message
	 * with index 2 and returns without calling the server. On success, on an exception, or with no
	 * device, it goes on to confirmUnlock using the stored "woId" setting.
	 */
	private void onUnlockClick() {
		btnUnlock.setEnabled(false);
		getHandler().postDelayed(new VideoCallInEnableTask(this), 4000);
		if (isDeviceAvailable()) {
			ChatMessage message =  ChatMessage.createMessage(1, 0, callerId);
			message.setRecipient("开锁");
			message.setFilePath(String.valueOf(System.currentTimeMillis()));
			message.setDeviceId(String.valueOf(System.currentTimeMillis()));
			message.setLocalPath("用户远程开锁");
			
			try {
				String msgId = getCurrentDevice().sendInstanceMessage(callerId, "开锁", null, "用户远程开锁");
				if(TextUtils.isEmpty(msgId))
				{
					message.setIndex(2);
					return ;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String token = CASApplication.getInstance().getSetting("woId");
		UserApi.getInstance().confirmUnlock(this, token, callerId);
	}

	/**
	 * Any exception, including one from a null nickname, is caught and printed, so ending a call
	 * never throws out of this method.
	 */
	private void onCallEnded() {
		try {
			// An answered call is saved as connected, and its video widgets are hidden and the
			// chronometer stopped. The screen then shows the ended text and closes 3 seconds later
			// through finishTask. An unanswered call finishes at once and is saved as not
			// connected.
			if (inCall) {
				saveCallRecord(true, null, callEndTime-callStartTime,callerId);
				chronometer.stop();
				inCall = false;
				frameVideo.setVisibility(View.GONE);
				tvStatus.setVisibility(View.VISIBLE);
				btnSwitchCamera.setVisibility(View.GONE);
				localRendererLayout.removeAllViews();
				localRendererLayout.setVisibility(View.GONE);
				tvStatus.setText(R.string.call_ended);
				getHandler().postDelayed(finishTask, 3000);
			}else {
				this.finish();
				saveCallRecord(false, null, callEndTime-callStartTime,callerId);

			}
			
			// A nickname containing "@&" marks a device caller: it is stored as a ProjectInfo
			// whose project id is the text after the ampersand and whose address is callerId.
			if (nickname.contains("@&")) {
				ProjectInfo  projectInfo  = new ProjectInfo();
				projectInfo.setProjectId(StringUtils.substringAfterAmp(nickname));
				projectInfo.setDescription("");
				projectInfo.setProjectName("1");
				projectInfo.setAddress(callerId);
				IMSQLManager.getInstance().insertDevice(projectInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the unlock-success toast only when the response message equals "1035"; every other
	 * response is ignored here.
	 */
	@Override
	protected void handleResponse(BaseResponse response) {
		String action = response.getMessage();
		if (action != null && action.equals("1035")) {
			ToastUtil.showToast("开锁成功");
		}
	}

	/**
	 * Switches the ringing layout into its in-call video state and sets inCall to true. That flag
	 * makes later hang-ups release the call instead of rejecting it.
	 */
	private void showVideoCall() {
		frameVideo.setVisibility(View.VISIBLE);
		ivAvatar.setVisibility(View.GONE);
		
		String name = getIntent().getStringExtra("videoname");
		if(!StringUtils.isEmpty(name))
			tvTitle.setText(getString(R.string.str_video_bottom_time, name));
		else
			tvTitle.setText(getString(R.string.str_video_bottom_time, callerId.substring(
					callerId.length()-3, callerId.length())));
		
		// This assignment overwrites whichever title the branch above chose.
		tvTitle.setText("与"+StringUtils.substringAfterAmp(nickname)+"通话中");
		
		tvTitle.setVisibility(View.VISIBLE);
		
		// Device callers (nickname containing "@&") get the video toggle. The unlock button
		// appears only when the nickname also contains "单元门" or "围墙".
		if(nickname.contains("@&")) {
			if(nickname.contains("单元门") ||nickname.contains("围墙") ) {
				btnUnlock.setVisibility(View.VISIBLE);
			}
			btnVideoToggle.setVisibility(View.VISIBLE);
			btnVideoToggle.setOnClickListener(new VideoCallInThrottledClickListener(this));
		} else {
			btnUnlock.setVisibility(View.INVISIBLE);
		}
		tvStatus.setVisibility(View.GONE);
		btnSwitchCamera.setVisibility(View.VISIBLE);
		btnAccept.setVisibility(View.GONE);
		inCall = true;
	}

	/**
	 * Flips the local flag and the toggle icon first, then tells the device by instant message. An
	 * empty message id only marks the local message with index 2, and the flag is not reverted.
	 */
	final void toggleVideoDisplay() {
		videoHidden = !videoHidden;
		if(videoHidden) {
			btnVideoToggle.setBackgroundResource(R.drawable.sf_theme_pinpoint_blue_mini_off_normal);
		} else {
			btnVideoToggle.setBackgroundResource(R.drawable.sf_theme_pinpoint_blue_mini_on_normal);
		}
		
		if (isDeviceAvailable()) {
			ChatMessage message =  ChatMessage.createMessage(1, 0, callerId);
			message.setRecipient("用户控制设备视频显示");
			message.setFilePath(String.valueOf(System.currentTimeMillis()));
			message.setDeviceId(String.valueOf(System.currentTimeMillis()));
			message.setLocalPath("用户控制设备视频显示");
			
			try {
				String msgId = getCurrentDevice().sendInstanceMessage(callerId, "用户控制设备视频显示", null, "用户控制设备视频显示");
				if(TextUtils.isEmpty(msgId))
				{
					message.setIndex(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean isAudioOnly() {
		return false;
	}

	/**
	 * Mute, speaker, menu and btnHangup1 exist only on the voice layout that showCallView
	 * inflates; the other ids belong to the ringing layout.
	 */
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.tvMenu:
			toggleMenu();
			break;
		case R.id.btnMenuMute:
			toggleMute();
			break;
		case R.id.btnMenuSpeaker:
			toggleSpeaker();
			break;
		case R.id.btnHangup1:
		case R.id.btnIncomingTransfer://挂断电话
			hangUp();
			break;
		case R.id.btnIncomingCall:
		case R.id.btnAccept://接电话
			try{
				if(isDeviceAvailable() && callId != null) {
					getCurrentDevice().acceptCall(callId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			CasLog.debug(CasLog.getTag(VideoCallInActivity.class),
					"[CallInActivity] acceptCall...");
			break;
		case R.id.btnSwitchCamera://切换摄像头
			// With a single camera, a dialog is shown and no switch is attempted.
			if(cameras.length == 1) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
		        builder.setMessage(getString(R.string.information))
		               .setNeutralButton(R.string.ok, null);
		        builder.create().show();
				return;
			}
			
			btnSwitchCamera.setEnabled(false);
			// Cycles through the cameras; with two cameras, index 0 goes to 1 and 1 goes back to
			// 0. Index 1 is treated as the back camera, and the camera is opened at 15 frames per
			// second.
			cameraIndex = ((cameraIndex+1) % cameraCount);
			setCapability(cameras[cameraIndex].caps);
			if(isDeviceAvailable()) {
				getCurrentDevice().selectCamera(cameraIndex, capabilityIndex, 15, Rotate.Rotate_Auto, false);
				if(cameraIndex==1){//后置摄像头为1
					cameraFacing =1;
					Toast.makeText(this, R.string.video_camera_back, Toast.LENGTH_SHORT).show();
				}else
				{
					cameraFacing =0;
					Toast.makeText(this, R.string.video_camera, Toast.LENGTH_SHORT).show();
				}
				
			}
			btnSwitchCamera.setEnabled(true);
			break;
		case R.id.btnVoiceOnly://视频转语音
			if(isDeviceAvailable()) {
				// Asks for a type change only if the call is not already voice, but hides the
				// local surface either way.
				if(getCurrentDevice().getCallType(callId) != CallType.VOICE)
					getCurrentDevice().updateCallType(callId, CallType.VOICE);
				surfaceView.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.btnUnlock://远程开锁
			onUnlockClick();
			break;
		case R.id.btnHangup:
			// Disabled first so that a second tap cannot call hangUp again.
			btnReject.setEnabled(false);
			hangUp();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Both flags are set before parseIntent. If parseIntent finishes the activity because extras
	 * or ids are missing, the isFinishing check stops initViews from running with a null callerId.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialized = true;
		isIncoming = true;
		this.intent = getIntent();
		parseIntent(intent);
		if (isFinishing()) {
			return;
		}
		initViews();
		registerActionReceiver(new String[]{"com.evtaria.intent.CASIntent.INTENT_P2P_ENABLED"});
	}

	@Override
	protected void onDestroy() {
		// true also clears the handler, which only onDestroy does.
		releaseResources(true);
		super.onDestroy();
		videoHidden = false;
		btnVideoToggle = null;
		if (phoneReceiver != null) {
			unregisterReceiver(phoneReceiver);
			phoneReceiver.setEnabled(false);
		}
	}

	/**
	 * Finishes when the extras are missing, or when the caller or call id is missing. Each remote
	 * entry starting with "tel" or "nickname" is passed with "=" to
	 * com.brinofen.phone.core.voice.i.g.a, and the result is stored. When an entry repeats, the
	 * later one wins.
	 */
	private void parseIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			finish();
		} else {
			this.callerId = bundle.getString("com.ccp.phone.caller");
			this.callId = bundle.getString("com.ccp.phone.callid");
			this.callType = (CallType) bundle.get("com.ccp.phone.calltype");
			if (callerId==null || callId==null) {
				finish();
				return;
			}
			String[] remote = bundle
					.getStringArray("com.ccp.phone.remote");
			if (remote != null && remote.length > 0) {
				int i = remote.length;
				for (int j = 0; true; j++) {
					if (j >= i)
						break;
					String str = remote[j];
					if (str.startsWith("tel")) {
						this.phoneNumber = com.brinofen.phone.core.voice.i.g.a(str, "=");
					}

					if (str.startsWith("nickname")) {
						this.nickname = com.brinofen.phone.core.voice.i.g.a(str, "=");
					}
				}
			}
		}
	}

	/**
	 * A new call intent is ignored while a call is connected. Otherwise the pending finish is
	 * cancelled, the handler is kept, the old receiver is dropped, and the screen is rebuilt from
	 * the new extras.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(inCall == false) {
			if(getHandler() != null) {
				getHandler().removeCallbacks(finishTask);
			}
			releaseResources(false);
			// initViews registers a new receiver for the new call.
			unregisterReceiver(phoneReceiver);
			this.intent = intent;
			parseIntent(this.intent);
			initViews();
		}
	}

	/**
	 * Clears view references and puts an active mute or speaker on the device back to off. For
	 * example, with muted true it calls setMute(false).
	 */
	private void releaseResources(boolean releaseHandler) {
		intent = null;
		if(getHandler() != null && releaseHandler) {
			setHandler(null);
		}
		btnMute = null;
		btnSpeaker = null;
		btnHangup = null;
		tvTitle = null;
		tvName = null;
		tvPhone = null;
		if(isDeviceAvailable()) {
			if(muted)
				getCurrentDevice().setMute(!muted);
			if(speakerOn)
				getCurrentDevice().enableLoudsSpeaker(!speakerOn);
		}
		phoneNumber = null;
	}

	@Override
	protected void onPause() {
		lastClickTime = 0;
		lastResumeTime = 0;
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Swallows the first back press so that the call screen cannot be left with the back key;
		// repeated key events go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Uses ivMenu and layoutMenu, which only showCallView assigns, so it works only on the voice
	 * layout.
	 */
	void toggleMenu() {
		if(menuShown) {
			ivMenu.setImageResource(R.drawable.sf_title_icon_dropdown_down);
			layoutMenu.setVisibility(View.GONE);
			menuShown = false;
		} else {
			ivMenu.setImageResource(R.drawable.sf_title_icon_dropdown_up);
			layoutMenu.setVisibility(View.VISIBLE);
			menuShown = true;
		}
	}

	@Override
	protected void onCustomMessage(Message msg) {
		super.onCustomMessage(msg);
		switch(msg.what) {
		// A custom message with what 8212 ends the call through hangUp.
		case 8212:
			hangUp();
			break;
		default:
			break;
		}		
	}

	private void initCallHoldState() {
	}

	@Override
	protected void onVideoSizeChanged(String callId, int width, int height) {
		super.onVideoSizeChanged(callId, width, height);
		surfaceView.getHolder().setFixedSize(width, height);
	}

	/**
	 * Expects "WIDTHxHEIGHT"; for example, "640x480" sets the buffer to 640 by 480. Malformed
	 * input, such as a missing part or a non-number, is silently ignored.
	 */
	@Override
	public void applyVideoSize(String videoSize) {
		String[] sizes = videoSize.split("x");
		try {
			if(surfaceView != null)
				surfaceView.getHolder().setFixedSize(Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
		} catch (Exception e) {	}
	}

	/**
	 * The end time and the hidden actions apply to any released call, but onCallEnded runs only
	 * when the id matches this screen's call.
	 */
	@Override
	protected void onCallReleased(String callId) {
		super.onCallReleased(callId);
		callEndTime = System.currentTimeMillis();
		layoutActions.setVisibility(View.GONE);
		CasLog.debug(CasLog.getTag(VideoCallInActivity.class),
				"[CallInActivity] voip on call released!!");
		if (callId != null) {
			try {
				if (callId.equals(this.callId)) {
					onCallEnded();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * When the call is connected, it releases the call and leaves closing to onCallReleased. When
	 * it is still ringing, it rejects with reason 3 and finishes at once.
	 */
	@Override
	protected void hangUp() {
		super.hangUp();
		layoutActions.setVisibility(View.GONE);
		try {
			if (inCall) {
				if(isDeviceAvailable() && callId != null) {
					getCurrentDevice().releaseCall(callId);
				}
			} else {
				if(isDeviceAvailable() && callId != null) 
					getCurrentDevice().rejectCall(callId, 3);
				finish();
			}
			CasLog.debug(CasLog.getTag(VideoCallInActivity.class),
					"[CallInActivity] call stop isConnect: " + inCall);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the local video when the call has become voice; for any other type, the surface is
	 * shown again.
	 */
	@Override
	protected void onCallMediaChanged(String callId) {
		super.onCallMediaChanged(callId);
		if(getCurrentDevice().getCallType(callId) == CallType.VOICE) {
			showVoiceOnly();
		} else {
			surfaceView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Greys out and disables the camera and voice buttons, since neither applies to a voice call.
	 */
	private void showVoiceOnly() {
		surfaceView.setVisibility(View.INVISIBLE);
		btnSwitchCamera.setEnabled(false);
		btnVoiceOnly.setEnabled(false);
		btnSwitchCamera.setBackgroundResource(R.drawable.sf_icon_switchcamera_normal_grey);
		btnVoiceOnly.setBackgroundResource(R.drawable.sf_icon_voice_onlykey);
	}

	/**
	 * The answer time feeds the call-record duration. Only a matching call id switches the UI:
	 * video calls stay on this layout with the speaker on, while other types swap to the voice
	 * layout.
	 */
	@Override
	protected void onCallAnswered(String callId) {
		super.onCallAnswered(callId);
		
		callStartTime = System.currentTimeMillis();
		layoutCallerInfo.setVisibility(View.GONE);
		btnAccept.setVisibility(View.GONE);
		
		answerView.setBackgroundResource(R.drawable.sf_icon_start_incall);
		CasLog.debug(CasLog.getTag(VideoCallInActivity.class),
				"[CallInActivity] voip on call answered!!");
		callStartTime = System.currentTimeMillis();
		if (callId != null && callId.equals(this.callId)) {
			if (callType == CallType.VIDEO) {
				showVideoCall();
				getCurrentDevice().enableLoudsSpeaker(true);// 接听扬声器
			} else {
				parseIntent(intent);
				showCallView();
				
			}

			// The chronometer starts from the moment of answering and is stopped in onCallEnded.
			chronometer=(Chronometer) findViewById(R.id.chronometer2);
			chronometer.setBase(SystemClock.elapsedRealtime());
			chronometer.setVisibility(View.VISIBLE); 
			chronometer.start();
		}
	}

	/**
	 * Replaces the content view, so views found on the ringing layout are no longer shown. It sets
	 * inCall and assigns the views that toggleMenu, initCallerText and releaseResources rely on.
	 */
	public void showCallView() {
		CasLog.debug(CasLog.getTag(VideoCallInActivity.class),
				"[CallInActivity] initCallHold.收到呼叫连接，初始化通话界面.");
		inCall = true;
		setContentView(R.layout.sl_call_calling_big);
		
		tvTitle = (TextView) findViewById(R.id.tvCallTitle);
		btnMute = (ImageView) findViewById(R.id.btnMenuMute);
		btnSpeaker = (ImageView) findViewById(R.id.btnMenuSpeaker);
		btnHangup = (ImageView) findViewById(R.id.btnHangup1);
		ivMenu = (ImageView) findViewById(R.id.tvMenu);
		// The dropdown menu is the row that holds the mute and speaker buttons.
		layoutMenu = (LinearLayout) btnMute.getParent();
		tvName = (TextView) findViewById(R.id.demo_call_name);
		tvName.setVisibility(View.VISIBLE);
		tvPhone = (TextView) findViewById(R.id.demo_call_phoneNumber);
		
		initCallHoldState();
		
		
		ivMenu.setOnClickListener(this);
		btnMute.setOnClickListener(this);
		btnSpeaker.setOnClickListener(this);
		btnHangup.setOnClickListener(this);
		
		// Runs only after tvName and tvPhone are assigned above, because initCallerText writes to
		// them.
		initCallerText();
		initCallViews();
	}

}
