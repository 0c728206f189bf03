/*
 * Shows a single chat, either a group or a one-to-one conversation, keyed by the intent's groupId.
 * It lists the stored history in a pull-to-refresh list. It sends text, voice and picture messages
 * through the current device's sendInstanceMessage and stores them with IMSQLManager. onCreate
 * calls initViews before initIntentData, because initIntentData may hide chatFooter. It also
 * registers a receiver for group and IM broadcasts, which onDestroy removes. Voice messages flow
 * from onRecordStart, which starts recording on a background thread, to onRecordEnd or
 * onRecordCancel, then finishVoiceRecording and sendVoiceMessage; voiceState keeps a second start
 * out while recording. The static currentChatId and chatVisible are updated in onResume, onStop
 * and onDestroy.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinofen.phone.core.voice.Device;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.core.group.AppStorage;
import com.evtaria.core.group.menu.ActionMenu;
import com.evtaria.core.group.menu.GroupActionListener;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.message.ItemClickCallback;
import com.evtaria.ui.message.MessageAdapter;
import com.evtaria.ui.base.CCPChatFooter;
import com.evtaria.ui.base.FooterActionListener;
import com.evtaria.ui.customview.XListView;
import com.evtaria.ui.customview.XListViewListener;
import com.evtaria.ui.voipcall.CallOutActivity;
import com.evtaria.ui.voipcall.VideoCallOutActivity;
import com.evtaria.utils.AudioHelper;
import com.evtaria.utils.AudioPlayer;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.HashMap;

public class GZChatActivity extends CASActivity implements
		XListViewListener, ItemClickCallback, FooterActionListener {

	/**
	 * Set to groupId in onResume and reset to "" in onDestroy, so it names the chat whose screen
	 * currently exists.
	 */
	public static String currentChatId = "";

	/**
	 * True from the end of onResume until onStop.
	 */
	public static boolean chatVisible = false;
	/**
	 * Static, so every instance of this screen shares it; sendVoiceMessage removes entries from it
	 * by message id.
	 */
	public static HashMap sendingMessages = new HashMap();
	/**
	 * Icon whose playback animation is running; stopVoicePlayback restores its drawable and then
	 * clears both it and animation.
	 */
	ImageView voiceIcon;
	/**
	 * Overwritten by every send or resend path with the message it is handling.
	 */
	ChatMessage currentMessage;
	CCPChatFooter chatFooter;
	XListView listView;
	MessageAdapter chatAdapter;
	private boolean isVisible;
	/**
	 * Chat id. Ids containing "g" get group titles and group menu items, and ids starting with "g"
	 * are refused for calls.
	 */
	String groupId;
	private TextView titleView;
	String groupName;
	Context context;
	private String userId;
	/**
	 * Registered in onCreate for the dismiss, quit and receive actions, and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver imReceiver = new ChatBroadcastReceiver(this);
    //选择事件菜单
    ActionMenu actionPopup;
    
    /**
     * Camera target file. onActivityResult accepts a camera result only if this is non-null and
     * exists.
     */
    private File photoFile ;
    
    private String voipAccount;
    private String remark;
    private String alias;
    private String contactName;
    private boolean isFriend;
    private String filePath;
    private String fileName; 	
    private com.evtaria.model.FriendInfo friend;
    private ImageView callButton;
	/**
	 * Passed to the action menu when showActionMenu first creates it.
	 */
	private GroupActionListener messageListener = new MemberMenuListener(
			this);

    /**
     * Runs LoadChatMessagesTask with groupId and an empty second argument; onCreate and onRefresh
     * call it.
     */
    private void loadMessages()
    {
        (new LoadChatMessagesTask(this)).execute(new String[] {
            groupId, ""
        });
    }
	
	/**
	 * Reads the screen's extras. "isVisiable" defaults to true and "isFriend" to false, so calls
	 * are blocked unless the caller passes isFriend.
	 */
	private void initIntentData()
	{
		isGroup = getIntent().getStringExtra("isGroup");
		groupId = getIntent().getStringExtra("groupId");
		groupName = getIntent().getStringExtra("groupname");
		isVisible = getIntent().getBooleanExtra("isVisiable", true);
		contactName = getIntent().getStringExtra("name");
		friend = (com.evtaria.model.FriendInfo)getIntent().getSerializableExtra("friend");
		isFriend = getIntent().getBooleanExtra("isFriend", false);
		// A non-empty remark also becomes the title for non-group ids in onResume.
		remark = IMSQLManager.getInstance().getDeviceName(groupId);
			
		//初始化电话按钮
		viewHolder.getHeadView().setVisibility(View.INVISIBLE);
		// Only isGroup "1" shows the call button. The remark check below runs afterwards and hides
		// the same icon view, so a remark takes precedence.
		if("1".equals(isGroup)){
			callButton = viewHolder.getIconView();
			callButton.setVisibility(View.VISIBLE);
			callButton.setBackgroundResource(R.drawable.wepromo_titlebar_call_icon);
			callButton.setOnClickListener(new ChatClickListener(this));
		}
		if(!TextUtils.isEmpty(remark)){
			viewHolder.getIconView().setVisibility(View.INVISIBLE);
			// With the footer hidden, this screen cannot send text, voice or pictures for ids that
			// have a remark.
			chatFooter.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 初始化视图，并设置监听
	 */
	private void initViews() {
		userId =  CASApplication.getInstance().getSetting("woId");
		voipAccount =  CASApplication.getInstance().getSetting("voipaccount");
		
		listView = (XListView) findViewById(R.id.chatting_history_lv);
		listView.setOnTouchListener(new ChatTouchListener(this));
		listView.setXListViewListener(this);
		// Load-more is off, so older history arrives only through pull-to-refresh and onRefresh.
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
		titleView = (TextView) findViewById(R.id.title_text);
		chatAdapter = new MessageAdapter(this);
		chatAdapter.setClickListener(this);
		listView.setAdapter(chatAdapter);
		chatFooter = (CCPChatFooter) findViewById(R.id.chatting_footer);
		chatFooter.setOnChattingListener(this);
	}
	
	
	
	 /**
	  * Clears the last key-down time and any pending toast before a new recording. A 200 ms beep
	  * (tone 24) plays, the runnable stops it 200 ms later, and a 50 ms vibration follows.
	  */
	 private void beginVoiceRecord() {
	        mLastDown = -1L;
	        toast = null;
	        playTone(24, 200);
	        (new Handler()).postDelayed(new StopToneRunnable(this), 200L);
	        vibrate(50L);
	    }	
	 
	  /**
	   * Builds a new File from the app directory and the current voiceFileName on each call, so
	   * its path follows that field.
	   */
	  final File getVoiceFile()
	    {
	        return new File(CASApplication.getInstance().getAppDirectory(), voiceFileName);
	    }

	/**
	 * onResume hands this to VoiceCallManager as both handler and callback handler, and
	 * onPhotoClick posts INSERTMESSAGE to it.
	 */
	Handler handler = new ChatMessageHandler(this);
	/**
	 * Set true in onCreate and false each time onRefresh starts a history load.
	 */
	boolean canLoadMore;
	private static final int MAX_MESSAGE_COUNT = 20;
	String voiceFileName;
	private static final int INSERTMESSAGE = 10000;
	private boolean isCanceled = false;
	/**
	 * Chooses which audio stream the volume keys adjust: voice-call when true, music when false.
	 */
	private boolean useEarpiece = false;
	private long mLastDown = -1L;
	/**
	 * RECORDMODE_PLAYBACK (3) means a voice message is playing. stopVoicePlayback stops it and
	 * returns the mode to RECORDMODE_INIT (4).
	 */
	private int recordMode = RECORDMODE_INIT;
	private static final int RECORDMODE_INIT = 4;
	private static final int RECORDMODE_PLAYBACK = 3;
	private Toast toast;
    private long voiceDuration = 0L;
    private int voiceState = 0;

	private static final int VOICE_STATE_RECORDING = 1;
	/**
	 * Position of the last played voice item; -1 means none.
	 */
	private int lastPlayPosition = -1;
	AnimationDrawable animation = null;
	private String isGroup;
	private String sendingMsgId;
	/**
	 * 0.初始化 1.录音中
	 * 
	 * @return
	 */
	public int getVoiceState() {
		return voiceState;
	}

	public void setVoiceState(int voiceState) {
		this.voiceState = voiceState;
	}

	/**
	 * 停止录音
	 * 
	 * @param isCanceled
	 */
	void finishVoiceRecording(boolean isCanceled) {
		// Acts only while recording. Once sendVoiceMessage resets the state to 0, repeated end or
		// cancel calls do nothing.
		if (getVoiceState() == VOICE_STATE_RECORDING) {
			if (isDeviceAvailable()) {
				if (isCanceled) {
					getCurrentDevice().cancelVoiceRecording();
				} else {
					getCurrentDevice().stopVoiceRecording();
				}
			}
			// Runs even when the device is unavailable, so the state and the record panel are
			// still reset.
			sendVoiceMessage(isCanceled);
		}
	}

	/**
	 * Stops any running voice animation and any playback. Returns lastPlayPosition when a playback
	 * was actually stopped, otherwise -1.
	 */
	private int stopVoicePlayback(int position) {
		int willPlayPosition = -1;
		if (animation != null) {
			animation.stop();

			int imageId = 0;
			int recordId = voiceIcon.getId();
			if (recordId == R.id.right_chatting_media) {
				imageId = R.anim.inst_right_voice_recording_anim;
			} else if (recordId == R.id.left_chatting_media) {
				imageId = R.anim.inst_left_voice_recording_anim;
			}
			// Setting 0 first makes ImageView reload the drawable even when the id is unchanged,
			// so the icon goes back to a fresh animation drawable.
			voiceIcon.setImageResource(0);
			voiceIcon.setImageResource(imageId);
			animation = null;
			voiceIcon = null;

		}

		// Passing -1 resets lastPlayPosition before it is read. onRecordStart's call therefore
		// always yields -1.
		if (position == -1) {
			lastPlayPosition = position;
		}
		if (recordMode == RECORDMODE_PLAYBACK && isDeviceAvailable()) {
			getCurrentDevice().stopVoiceMsg();
			// Playback changed the audio routing, so it is restored before the mode returns to
			// idle.
			AudioHelper.getInstance().restoreAudio(this);
			recordMode = RECORDMODE_INIT;
			willPlayPosition = lastPlayPosition;
		}

		return willPlayPosition;
	}

	/**
	 * A recording counts as too short unless the file exists, the device is ready and the duration
	 * is at least 1000 ms. The field this.isCanceled also lifts it. The duration check and the
	 * send read the field, while the too-short check and the message creation read the parameter.
	 */
	private void sendVoiceMessage(boolean isCanceled) {
		// 文件不存在或无法读取时长时也按过短处理
		boolean isRecordTooShort = true;
		if (getVoiceState() == VOICE_STATE_RECORDING) {
			if (getVoiceFile() != null
					&& new File(getVoiceFile().getAbsolutePath()).exists()) {
				if (isDeviceAvailable()) {
					voiceDuration = getCurrentDevice()
							.getVoiceDuration(
									getVoiceFile().getAbsolutePath());
					if (this.isCanceled || voiceDuration >= 1000L) {
						isRecordTooShort = false;
					}
				}
			}
			// The state is reset before the early return below, so a rejected recording does not
			// block the next onRecordStart.
			setVoiceState(0);

			if (chatFooter != null) {
				// A too-short, non-cancelled recording only shows the warning and stores nothing.
				// A cancelled one hides the panel and skips the message block.
				if (isRecordTooShort && !isCanceled) {
					chatFooter.showRecordTooShort();
					return;
				}
				chatFooter.hideRecordPanel();
			}
			 if(!isCanceled){
			// Type 3 is also the type onActivityResult gives ".amr" files. The title holds the
			// file path, which resendMessage sends again for non-text messages.
			currentMessage = ChatMessage.createMessage(3,
						0, groupId);
			currentMessage.setTitle(getVoiceFile().getAbsolutePath());	
				if (!this.isCanceled && isDeviceAvailable()) {
					

				sendingMsgId = getCurrentDevice().sendInstanceMessage(groupId, null,
						getVoiceFile().getAbsolutePath(), alias);
			}else{
					sendingMessages.remove(sendingMsgId);
				}
			
			try {
				currentMessage.setVoipId(sendingMsgId);
				currentMessage.setLocalPath(alias);				
				currentMessage.setSummary("amr");
				currentMessage.setTime(voiceDuration);
				// File path and device id are both set to the current milliseconds, the same as in
				// the text and picture paths.
				currentMessage.setFilePath(String.valueOf(System.currentTimeMillis()));
				currentMessage.setDeviceId(String.valueOf(System.currentTimeMillis()));
				// The message is stored and shown whether or not a send was attempted; its voipId
				// is whatever sendingMsgId holds.
				IMSQLManager.getInstance().insertMessage(currentMessage);
				appendMessage(currentMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		}
		// Runs on every path except the too-short return.
		voiceDuration = 0L;
	}
	
    /**
     * Does nothing unless the message is non-null, the position is non-negative and a device
     * exists. The adapter row is replaced with index 0 before sending.
     */
    public void resendMessage(ChatMessage chatmessage, int position)
    {
        if(chatmessage != null && position >= 0 && getCurrentDevice() != null){
        currentMessage = chatmessage;
        chatmessage.setIndex(0);
        chatAdapter.replaceAt(chatmessage, position);
        chatAdapter.notifyDataSetChanged();
        String s = chatmessage.getVoipId();
        String msgId = null;
	    // Type 1 is text: onTextSent keeps the text in the recipient field, so that is what is
	    // resent. Other types resend the file path kept in the title.
	    if(chatmessage.getType() == 1)
	    	msgId = getCurrentDevice().sendInstanceMessage(groupId, chatmessage.getRecipient(), null, chatmessage.getLocalPath());
	    else
	    	msgId = getCurrentDevice().sendInstanceMessage(groupId, null, chatmessage.getTitle(), chatmessage.getLocalPath());
	    if(TextUtils.isEmpty(msgId)){
	    	ToastUtil.showToast(R.string.vinstantmessagessend);
	    }else{
	    	chatmessage.setVoipId(msgId);
	    	// The new id replaces the old id s in the database. An empty id only shows a toast and
	    	// leaves the stored id as it was.
	    	IMSQLManager.getInstance().updateMessageId(s, chatmessage);
	    }
        }
    }
	final void updateGroupRead() {
		try {
			// Marks the session read; a SQLException is only printed.
			IMSQLManager.getInstance().markSessionRead(groupId, 1);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

    private static final int REQUEST_CAMERA = 11;
    private void launchCamera()
    {
        // "output" is the capture extra that tells the camera where to write. If createCameraFile
        // returns null, the camera still opens, but onActivityResult discards the result because
        // photoFile is null.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        photoFile = AppStorage.createCameraFile();
        if(photoFile != null)
        {
            android.net.Uri uri = Uri.fromFile(photoFile);
            if(uri != null)
                intent.putExtra("output", uri);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    
    void appendMessage(ChatMessage chatmessage)
    {
        // After addOrReplace, the adapter is invalidated and set again, then the list scrolls to
        // the last row (count - 1).
        chatAdapter.addOrReplace(chatmessage);
        chatAdapter.notifyDataSetInvalidated();
        listView.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetChanged();
        listView.setSelection(-1 + chatAdapter.getCount());
    }
    
    private static final int REQUEST_GALLERY = 12;
    private void launchGallery()
    {
        // The picked item's Uri is resolved to a file path in onActivityResult under
        // REQUEST_GALLERY.
        Intent intent = new android.content.Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_GALLERY);
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys move the selected stream by max/7, at least 1, and the event is consumed.
		// For example, max 15 gives a step of 2; max 5 gives 0, raised to 1. Other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int streamType = useEarpiece ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
			int maxVolume = audioManager.getStreamMaxVolume(streamType);
			int increaseVolume = maxVolume / 7;
			if (increaseVolume == 0)
				increaseVolume = 1;
			int volume = audioManager.getStreamVolume(streamType);
			// 音量减小
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
				audioManager
						.setStreamVolume(
								streamType,
								volume - increaseVolume,
								AudioManager.FLAG_SHOW_UI
										| AudioManager.FLAG_PLAY_SOUND);
			// 音量增大
			else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
				audioManager
						.setStreamVolume(
								streamType,
								increaseVolume + volume,
								AudioManager.FLAG_SHOW_UI
										| AudioManager.FLAG_PLAY_SOUND);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

    protected void showActionMenu()
    {
        // The popup is created once, anchored on voice_right_btn. Its items are chosen again on
        // each show.
        if(actionPopup == null)
        {
            actionPopup = new ActionMenu(findViewById(R.id.voice_right_btn));
            actionPopup.setListener(messageListener);
        }
        int[] items = groupId.contains("g") ? new int[] {R.string.chat_group_resource} : new int[] {R.string.chat_member_resource};
        actionPopup.setItems(items);
        actionPopup.show();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        chatVisible = false;
        // Leaving the foreground stops any voice playback through AudioPlayer.
        if(AudioPlayer.getInstance().isPlaying())
            AudioPlayer.getInstance().stop();
    }	
	
	@Override
	public void initTitle() {
	}

	@Override
	protected void handleResponse(BaseResponse response) {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.gz_chat_layout;
	}

	@Override
	public void onRecordCancel() {
		finishVoiceRecording(true);
	}

	/**
	 * Sets the recording state before doing any work, so a second start is ignored. It stops
	 * playback, beeps, opens the record panel and starts recording on a new thread.
	 */
	@Override
	public void onRecordStart() {
		//录音
		if (getVoiceState() == VOICE_STATE_RECORDING) {
			return;
		}
		setVoiceState(VOICE_STATE_RECORDING);
		stopVoicePlayback(-1);
		beginVoiceRecord();
		// Panel height is the root height minus the footer's height.
		chatFooter.showRecordPanel(findViewById(R.id.root).getHeight()- chatFooter.getHeight());
		new Thread(new StartRecordingRunnable(this)).start();
	}

	@Override
	public void onRecordEnd() {
		finishVoiceRecording(false);
	}

	@Override
	public void onVoiceCallClick() {
		// Calls are offered only for ids not starting with "g", when the chat is visible and the
		// peer is a friend. onVideoCallClick uses the same rule.
		if (!groupId.startsWith("g") && isVisible && isFriend){
			Intent intent = new Intent(this, CallOutActivity.class);
			intent.putExtra("sip_account", groupId);
			intent.putExtra("dial_mode", "voip_talk");
			intent.putExtra("phoneNumber", "");
			intent.putExtra("name", contactName);
			intent.putExtra("photobase64",IMSQLManager.getInstance().getFriendPhoto(groupId));
			startActivity(intent);			
		}else{
			ToastUtil.showToast(R.string.not_voipfriend);
		}
	}

	@Override
	public void onItemClick(ChatMessage msg, int pos) {
		Log.e("BaseViewProvider","onResendMessage");
		
		RelativeLayout rl_common_menu_resend = (RelativeLayout)View.inflate(this,R.layout.rl_common_dialog_menu, null);
		final Dialog dialog = new Dialog(this, R.style.my_dialog);
		TextView rl_senderror_title = (TextView) rl_common_menu_resend.findViewById(R.id.rl_senderror_title);
		TextView rl_senderror_hiht = (TextView) rl_common_menu_resend.findViewById(R.id.rl_senderror_hiht);
        rl_senderror_hiht.setText("您确定要重发该消息?");
		dialog.setContentView(rl_common_menu_resend);
		Button rl_senderror_ensure = (Button)rl_common_menu_resend.findViewById(R.id.rl_senderror_ensure);
		rl_senderror_ensure.setOnClickListener(new MessageActionClickListener(this,msg,pos,dialog));
		
		 Button rl_senderror_cancel = (Button)rl_common_menu_resend.findViewById(R.id.rl_senderror_cancel);
		 rl_senderror_cancel.setOnClickListener(new CancelClickListener(this,dialog));
		 
	        dialog.show();


}
	

	@Override
	public void onCameraClick() {
		launchCamera();
	}

	@Override
	public void onPictureClick() {
		launchGallery();
	}

	/**
	 * Uses the same rule as onVoiceCallClick and adds a device state check. ONLINE opens the video
	 * call. OFFLINE re-initializes VoiceCallManager and shows a toast. Any other state does
	 * nothing.
	 */
	@Override
	public void onVideoCallClick() {
		if (!groupId.startsWith("g") && isVisible && isFriend) {
			Device device = VoiceCallManager.getInstance().getDevice();
			if (device.isOnline() == Device.State.ONLINE) {// 语音已登录
			
				Intent intent = new Intent(this,
						VideoCallOutActivity.class);
				intent.putExtra("sip_account", groupId);
				intent.putExtra("dial_mode", "voip_talk");
				intent.putExtra("phoneNumber", "");
				intent.putExtra("name", contactName);
				intent.putExtra(
						"photobase64",
						IMSQLManager.getInstance().getFriendPhoto(
								groupId));
				startActivity(intent);				
			} else if (device.isOnline() == Device.State.OFFLINE) {
				VoiceCallManager.getInstance().initialize(null);
				ToastUtil.showToast(R.string.voip_model);
			}
		} else {
			ToastUtil.showToast(R.string.not_voipfriend);
		}
	}

	@Override
	public void onPhotoClick() {
		// Removing before posting keeps at most one INSERTMESSAGE pending, so rapid taps produce
		// one delivery 200 ms after the last tap.
		handler.removeMessages(INSERTMESSAGE);
		handler.sendEmptyMessageDelayed(INSERTMESSAGE, 200);
	}

	@Override
	public void onTextInputCleared() {
	}

	/**
	 * Needs a device and non-empty text. The text is kept in the recipient field. Index 2 marks a
	 * send that returned no id and 0 one that did. The message is stored but not appended to the
	 * list here.
	 */
	@Override
	public void onTextSent(String s) {
		if (getCurrentDevice() != null) {
			if (!TextUtils.isEmpty(s)) {
				currentMessage = ChatMessage.createMessage(1, 0,
						groupId);
				currentMessage.setRecipient(s);	
				currentMessage.setFilePath(String.valueOf(System.currentTimeMillis()));
				currentMessage.setDeviceId(String.valueOf(System.currentTimeMillis()));
				currentMessage.setLocalPath(alias);
				try {
					String msgId = getCurrentDevice().sendInstanceMessage(groupId,
							s, null, alias);
					if (TextUtils.isEmpty(msgId)) {
						currentMessage.setIndex(2);
					} else {
						currentMessage.setIndex(0);
					}
					currentMessage.setVoipId(msgId);		
					currentMessage.setLocalPath(alias);
					IMSQLManager.getInstance().insertMessage(currentMessage);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled camera sends nothing, even if it left its file behind.
		switch (requestCode) {
		case REQUEST_CAMERA:
			if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
				filePath = photoFile.getAbsolutePath();
			} else {
				return;
			}
			break;
		case REQUEST_GALLERY:
			if (null != data) {
				Uri uri = data.getData();
				String[] projection = new String[] { MediaStore.MediaColumns.DATA };
				Cursor cursor = getContentResolver().query(uri, projection,
						null, null, null);
				if (cursor == null) {
					return;
				}
				String path = null;
				try {
					if (cursor.moveToFirst()) {
						int index = cursor.getColumnIndex(projection[0]);
						path = cursor.getString(index);
					}
				} finally {
					cursor.close();
				}
				// An item with no local file is not sent.
				if (path == null) {
					return;
				}
				
				filePath = path;
				// Gallery names are the current time plus the extension taken from the last dot.
				// For example, a path ending "a.jpg" gives getCurrentTime() + ".jpg".
				fileName = DateUtils.getCurrentTime() + filePath.substring(filePath.lastIndexOf("."));
			}
			break;
		default:
			break;
		}
		
		CasLog.error("filepath", filePath);
		CasLog.error("filename", fileName);
		
		// Returns when no path was set. This includes a gallery result without data after fields
		// were cleared by an earlier send.
		if(TextUtils.isEmpty(filePath))return ;
		
		// Camera results leave fileName untouched, so an empty name falls back to the file's own
		// name.
		if(TextUtils.isEmpty(fileName)){
			File f = new File(filePath);
			fileName = f.getName();		
		}
		
		// Type 2 is used for files; an "amr" summary switches it to type 3, the voice type.
		currentMessage = ChatMessage.createMessage(2, 0,
				groupId);
		currentMessage.setRecipient(fileName);
		currentMessage.setTitle(filePath);
		// 获取扩展名
		String extName = com.brinofen.phone.core.voice.i.g.e(fileName);
		if("amr".equals(extName)){
			currentMessage.setType(3);
		}
		
		currentMessage.setSummary(extName);
		if (isDeviceAvailable()) {
			try {
				CasLog.error("send---pic");
				String msgId = getCurrentDevice()
						.sendInstanceMessage(groupId,
								null, filePath,alias);
				// A send without an id marks index 2 and returns before storing, so fileName and
				// filePath stay set.
				if (TextUtils.isEmpty(msgId)) {
					currentMessage.setIndex(2);
					return;
				}
				currentMessage.setVoipId(msgId);	
				currentMessage.setFilePath(String.valueOf(System.currentTimeMillis()));
				currentMessage.setDeviceId(String.valueOf(System.currentTimeMillis()));
				currentMessage.setLocalPath(alias);	
				IMSQLManager.getInstance().insertMessage(currentMessage);
				appendMessage(currentMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared only after an id came back or the send threw. Without an available device,
			// nothing is sent and the fields stay set.
			fileName = "";
			filePath = "";
		}
	}

	public boolean isSwipeEnabled() {
		return false;
	}

	@Override
	protected void onResume() {
		// The handler receives VoiceCallManager events only while this screen has registered it;
		// onDestroy clears only the callback handler.
		VoiceCallManager.getInstance().setHandler(handler);
		VoiceCallManager.getInstance().setCallbackHandler(handler);
		currentChatId = groupId;
		// For group ids, contactName takes precedence over groupName. For others, remark takes
		// precedence over contactName.
		if (groupId != null && groupId.contains("g")) {

			if (!StringUtils.isEmpty(contactName)) {
				titleTextView.setText(contactName);
			} else {
				titleTextView.setText(groupName);
			}
		} else {
			if (TextUtils.isEmpty(remark)) {
				titleTextView.setText(contactName);
			} else
				titleTextView.setText(remark);
		}		
		super.onResume();
		// Set after super.onResume, so chatVisible turns true only once the screen has fully
		// resumed.
		chatVisible = true;
	}

	@Override
	protected void onDestroy() {
		currentChatId = "";
		unregisterReceiver(imReceiver);
		VoiceCallManager.getInstance().setCallbackHandler(null);
		super.onDestroy();
		
	}

	@Override
	public void onRefresh() {
		// Pulling the list down loads older history (the list enables pull-refresh only). More is
		// requested only while at least MAX_MESSAGE_COUNT (20) rows are shown; with fewer rows the
		// header just stops refreshing.
		if (chatAdapter != null && chatAdapter.getCount() >= MAX_MESSAGE_COUNT) {
			canLoadMore = false;
			loadMessages();
		} else {
			listView.stopRefresh();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// The order matters: initViews creates chatFooter and viewHolder-dependent views before
		// initIntentData uses them. alias is read before any send, and history loads last.
		super.onCreate(bundle);
		initViews();
		context = this;
		initIntentData();
		alias = CASApplication.getInstance().getSetting("alias");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP");
		intentFilter.addAction("com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP");
		intentFilter.addAction("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE");
		registerReceiver(imReceiver, intentFilter);
		canLoadMore = true;
        loadMessages();
	}

}
