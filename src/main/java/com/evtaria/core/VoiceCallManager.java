/*
 * Singleton that starts the voice SDK, then receives its call, instant-message, chat-room and
 * interphone callbacks and turns them into Handler messages, broadcasts and database rows.
 * initialize stores the error listener and calls CCPCall.init. The SDK then calls onInitialized,
 * which builds the Device from the static account fields and registers this object as its VoIP,
 * IM, chat-room and interphone listener. Most callbacks wrap their data in a Bundle and send it
 * through postMessage to the current screen handler, which screens set and clear with setHandler
 * and removeHandler; send results go to callbackHandler instead. Settings read while a message is
 * received are kept in fields that onDownloadAttached reuses later.
 */
package com.evtaria.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.CCP.phone.NativeInterface;
import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.brinofen.phone.core.voice.listener.CallStateListener;
import com.brinofen.phone.core.voice.listener.ControlListener;
import com.brinofen.phone.core.voice.listener.DeviceEventListener;
import com.brinofen.phone.core.voice.listener.ReportListener;
import com.brinofen.phone.core.voice.model.CallResult;
import com.evtaria.CASApplication;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.FriendInfo;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.core.group.GroupConfig;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.ui.voipcall.AudioVideoCallActivity;
import com.evtaria.ui.voipcall.CallInActivity;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.NotificationUtils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;
import com.evtaria.utils.VibrateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 初始化通讯SDK, 处理VoIP语音\视频通话、即时消息、聊天室及对讲回调<br>
 */
public class VoiceCallManager implements CCPCall.InitListener, DeviceListener, CallStateListener
        , ControlListener, ReportListener, DeviceEventListener {

    /**
     * Account values that initDevice copies into the connection map, so they must be filled before
     * the SDK calls onInitialized. selfAccount is also compared with incoming senders and group
     * ids to drop the user's own messages and to file one-to-one messages under the sender. reset
     * sets all four back to empty strings.
     */
    public static String selfAccount = "";
    public static String password = "";
    public static String subAccountId = "";
    public static String subAccountPassword = "";
    /**
     * Created lazily by getInstance and set to null by reset, so the next getInstance builds a
     * fresh object.
     */
    private static VoiceCallManager instance;
    /**
     * Set in initDevice and returned by getDevice. It stays null until onInitialized has run, so
     * callers such as onCallMediaUpdateRequest, onDownloadAttached and the attachment path of
     * onReceiveInstanceMessage depend on that order.
     */
    private static Device device;
    /**
     * These settings are read afresh at the start of each received message. onDownloadAttached
     * uses the values left by the most recent message. "1" or an empty string turns a feature on;
     * any other value, null included, leaves it off.
     */
    private static String vibrateSetting;
    private static String messageSetting;
    /**
     * Receives status codes, not only errors: 8192 on connect, 8194 with the reason on a non-kick
     * disconnect, and 8202 on an init failure. It may be null, and each use checks for that first.
     */
    public ErrorListener listener;
    /**
     * Set at the start of each sendToHandler call and used to time its wait.
     */
    long waitStartTime = 0;
    private Context context;
    /**
     * Target of postMessage. The visible screen sets it with setHandler; removeHandler and reset
     * clear it.
     */
    private Handler uiHandler;
    /**
     * Used only by onSendInstanceMessage, for the what=8240 send result.
     */
    private Handler callbackHandler;
    /**
     * Cached together with ringtoneUri, so a new Ringtone is built only when the ringtone setting
     * changes. Both are always assigned in the same step.
     */
    private Ringtone ringtone;
    private String ringtoneUri;
    /**
     * Recomputed for each received message and true only for a k message whose h() is
     * "valueData=5". It suppresses vibration, ringtone and notification. onDownloadAttached reads
     * the value left by the last message.
     */
    private boolean silent;
    private String voiceSetting;

    private VoiceCallManager(Context context) {
        this(context, null);
    }

    private VoiceCallManager(Context context, ErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Uses the application context, so the singleton can outlive any screen, and broadcasts and
     * toasts do not depend on one.
     */
    public static VoiceCallManager getInstance () {
        if (instance == null) {
            instance = new VoiceCallManager(CASApplication.getInstance());
        }
        return instance;
    }

    /**
     * Fills the connection map from the static account fields and the user agent, creates the
     * Device with this object as listener, then sets the incoming-call intent, server, self number
     * and name, codecs and listeners. Exceptions are caught here: they are logged and shown as a
     * toast, not rethrown, so they do not reach the catch in onInitialized or onError.
     */
    private void initDevice() {
        CasLog.warn("SDK_DEVICE", "[onInitialized] thread name: "
                + Thread.currentThread().getName());

        try {
            ClientAuthInfo authInfo = AppUtils.getAuthInfo();
            // This branch only logs; device creation goes on with whatever the static fields hold.
            if (authInfo == null || authInfo.isIncomplete()) {
                com.brinofen.phone.core.voice.i.e.e("SDK_DEVICE", "[onInitialized] voip account null, sqlite can't query data.");
            }
            // The four credential entries come straight from the static fields, so empty strings
            // are passed if those were never set.
            Map<String, String> sdynamicInfo = new HashMap<>();
            sdynamicInfo.put("ccp_key_ip", "203.0.113.10");
            sdynamicInfo.put("ccp_key_port", "8883");
            sdynamicInfo.put("ccp_key_sid", selfAccount);
            sdynamicInfo.put("ccp_key_pwd", password);
            sdynamicInfo.put("ccp_key_subid", subAccountId);
            sdynamicInfo.put("ccp_key_subpwd", subAccountPassword);
            sdynamicInfo.put("ccp_key_useragent", AppUtils.getUserAgent());


            // The device is stored before the setters below run. If one of them throws, getDevice
            // still returns this partly configured device.
            device = CCPCall.createDevice(this, sdynamicInfo);

            Intent incomingIntent = new Intent(context, CallInActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT means a repeated init reuses and updates the
            // same PendingIntent for incoming calls. It is mutable because the SDK fills in the
            // caller's extras when it sends it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, incomingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            device.setIncomingIntent(pendingIntent);

            Device.setPrivateCloud("YOUR_PRIVATE_CLOUD_ID",
                    "203.0.113.10", false);

            device.setSelfPhoneNumber(selfAccount);
            // The display name comes from the stored "alias" setting at init time. A later change
            // to that setting does not reach the device until it is initialized again.
            String self_name = CASApplication.getInstance().getSetting("alias");
            device.setSelfName(self_name);

            device.setCodecEnabled(Device.Codec.Codec_iLBC, false);
            device.setCodecEnabled(Device.Codec.Codec_SILK8K, false);
            device.setCodecEnabled(Device.Codec.Codec_G729, true);

            // This one object takes all four listener roles. The callbacks below reach screens
            // only through postMessage, callbackHandler or broadcasts.
            device.setOnVoIPListener(this);
            device.setOnIMListener(this);
            device.setOnChatroomListener(this);
            device.setOnInterphoneListener(this);

            NativeInterface.setDtxEnabled(true);
            CasLog.error("SDK_DEVICE", "[onInitialized] sdk init finished.");
        } catch (Exception e) {
            CasLog.error("SDK_DEVICE", e.toString());
            e.printStackTrace();
            ToastUtil.showToast("SDK初始化错误");
        }

    }

    /**
     * Sends what=8217 with an empty bundle; the receiving screen acts on the code alone.
     */
    @Override
    public void onFinishedPlaying() {
        Bundle bundle = new Bundle();
        postMessage(8217, bundle);
    }

    /**
     * SDK callback that follows CCPCall.init in initialize. It is the only place where the device
     * is created.
     */
    @Override
    public void onInitialized() {
        try {
            initDevice();
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * Reports code 8202 to the listener when one is set, then calls CCPCall.shutdown and shows a
     * toast.
     */
    @Override
    public void onError(Exception error) {
        CasLog.error("SDK_DEVICE", "[onError] " + error.getMessage());
        if (listener != null) {
            listener.onError(8202, "SDK初始化错误, "
                    + error.getMessage());
        }
        CCPCall.shutdown();
        ToastUtil.showToast("SDK初始化错误!");
    }

    /**
     * Only sends a broadcast; no field changes here.
     */
    @Override
    public void onFirewallPolicyEnabled() {
        Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_P2P_ENABLED");
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceiveEvents(DeviceListener.CCPEvents event) {

    }

    /**
     * Passes the volume under key com.ccp.phone.amplitude as what=8214.
     */
    @Override
    public void onRecordingAmplitude(double volume) {
        Bundle bundle = new Bundle();
        bundle.putDouble("com.ccp.phone.amplitude", volume);
        postMessage(8214, bundle);
    }

    @Override
    public void onCallBack(int code, String msg, String extra) {
    }

    /**
     * Passes the timeout under key mills as what=8215.
     */
    @Override
    public void onRecordingTimeOut(long milisecond) {
        Bundle bundle = new Bundle();
        bundle.putLong("mills", milisecond);
        postMessage(8215, bundle);
    }

    /**
     * The plain call-state callbacks send their string argument unchanged as msg.obj with no
     * Bundle: 8200 proceeding, 8195 alerting, 8199 released, 8196 answered, 8197 held and 8198
     * resumed.
     */
    @Override
    public void onCallProceeding(String msg) {
        postMessage(8200, msg);
    }

    /**
     * Unlike the plain state callbacks, this one sends a Bundle with the id and the Serializable
     * reason, as what=8208.
     */
    @Override
    public void onMakeCallFailed(String msg, DeviceListener.Reason reason) {
        Bundle bundle = new Bundle();
        bundle.putString("com.ccp.phone.callid", msg);
        bundle.putSerializable("com.ccp.phone.reason", reason);
        postMessage(8208, bundle);
    }

    /**
     * A KICKEDOFF reason goes out only as a broadcast, and the listener is not told. Any other
     * reason reaches the listener as code 8194 with reason.toString().
     */
    @Override
    public void onDisconnect(DeviceListener.Reason reason) {
        CasLog.error("server on disconnected");
        if (reason == DeviceListener.Reason.KICKEDOFF) {
            context.sendBroadcast(new Intent("com.evtaria.intent.CASIntent.INTENT_KICKEDOFF"));
        } else {
            if (listener != null) {
                listener.onError(8194, reason.toString());
            }
        }
    }

    /**
     * Success is reported through ErrorListener.onError with code 8192, so a listener must check
     * the code rather than treat every call as a failure.
     */
    @Override
    public void onConnected() {
        if (listener != null) {
            listener.onError(8192, "Connected on the cloud communication platform success");
        } else {
            CasLog.error("server on connected");
        }
    }

    @Override
    public void onDeviceFlag(String msg, boolean flag) {
    }

    /**
     * Sends the new video size as what=8242 with the call id, width and height.
     */
    @Override
    public void onCallVideoRatioChanged(String callId, int width, int height) {
        com.brinofen.phone.core.voice.i.e.d("[onCallVideoRatioChanged ]  callid=" + callId + ", width=" + width
                + " , height=" + height);
        Bundle bundle = new Bundle();
        bundle.putString("com.ccp.phone.callid", callId);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        postMessage(8242, bundle);
    }

    /**
     * The destination key is spelled com.ccp.phone.destionation; anything that reads this Bundle
     * must use exactly that string.
     */
    @Override
    public void onCallTransferred(String msg, String destination) {
        Bundle bundle = new Bundle();
        bundle.putString("com.ccp.phone.callid", msg);
        bundle.putString("com.ccp.phone.destionation", destination);
        postMessage(8201, bundle);
    }

    @Override
    public void onCallTypeSet(String callId, Device.CallType callType) {
    }

    @Override
    public void onCallAlerting(String msg) {
        postMessage(8195, msg);
    }

    @Override
    public void onCallTypeChanged(String callId, Device.CallType callType) {
    }

    @Override
    public void onCallReleased(String msg) {
        postMessage(8199, msg);
    }

    @Override
    public void onCallTypeUpdated(String callId, Device.CallType callType) {
    }

    @Override
    public void onCallAnswered(String msg) {
        postMessage(8196, msg);
    }

    @Override
    public void onCallHeld(String msg) {
        postMessage(8197, msg);
    }

    @Override
    public void onCallResumed(String msg) {
        postMessage(8198, msg);
    }

    /**
     * Kept apart from uiHandler, so send results still reach this handler while screens come and
     * go.
     */
    public void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    /**
     * Synchronized with removeHandler so that its compare-and-clear sees the latest handler.
     * postMessage reads the field without taking the lock.
     */
    public synchronized void setHandler(Handler handler) {
        this.uiHandler = handler;
        CasLog.warn("SDK_DEVICE", "[setHandler] BaseActivity handler was set.");
    }

    /**
     * Clears the handler only while it is still the given one, so a screen that closes after the
     * one below it has set its handler again does not cut that screen off.
     */
    public synchronized void removeHandler(Handler handler) {
        // This is a reference comparison: only the exact Handler object passed in clears the
        // field.
        if (this.uiHandler == handler) {
            this.uiHandler = null;
        }
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is stored before CCPCall.init, so a failure reported through onError during
     * init already reaches it. getDevice returns null until the later onInitialized callback.
     */
    public void initialize(ErrorListener listener) {
        this.listener = listener;
        com.brinofen.phone.core.voice.i.e.a(true);
        CCPCall.init(context, this);
        CasLog.warn("CASTelephone." + VoiceCallManager.class.getSimpleName(), "[VoiceHelper] CCPCallService init");
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Only logs the received character.
     */
    @Override
    public void onCharReceived(String msg, char arg1) {
        com.brinofen.phone.core.voice.i.e.d(arg1 + "");
    }

    /**
     * With a null handler, this blocks the calling thread for about 3.5 s in 80 ms sleeps, then
     * logs and drops the message. An interrupt is ignored and the wait goes on. With a non-null
     * handler the message is sent at once.
     */
    public void sendToHandler(Handler handler, int what, Object object) {
        waitStartTime = System.currentTimeMillis();
        while (handler == null
                && (System.currentTimeMillis() - waitStartTime) < 3500) {
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
            }
        }
        if (handler == null) {
            CasLog.warn("SDK_DEVICE",
                    "[RLVoiceHelper] handler is null, activity maybe destory, wait...");
        } else {
            // Message.obtain(handler) sets the target, so sendToTarget delivers the message on the
            // handler's own thread.
            Message msg = Message.obtain(handler);
            msg.what = what;
            msg.obj = object;
            msg.sendToTarget();
        }
    }

    /**
     * Sends to whichever screen handler is set at the moment of the call.
     */
    public void postMessage(int what, Object obj) {
        sendToHandler(uiHandler, what, obj);
    }

    /**
     * Both media-update callbacks send what=8243 with their string argument.
     */
    @Override
    public void onCallMediaUpdateResponse(String msg, int level) {
        com.brinofen.phone.core.voice.i.e.d("onCallMediaUpdateResponse");
        postMessage(8243, msg);
    }

    /**
     * Answers the type-update request at once with 1 before telling the screen. The device must
     * already exist.
     */
    @Override
    public void onCallMediaUpdateRequest(String msg, int code) {
        getDevice().answerCallTypeUpdate(msg, 1);
        postMessage(8243, msg);
        com.brinofen.phone.core.voice.i.e.d("onCallMediaUpdateRequest");
    }

    /**
     * showError toasts a failure, but the code and speaker still go out as what=8219, so the
     * screen sees every result.
     */
    @Override
    public void onControlMicState(CallResult event, String speaker) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onControlMicState ] control mic return "
                + " , reason " + event.getCode() + " , and speaker " + speaker);
        showError(event);

        Bundle b = new Bundle();
        b.putInt("com.ccp.phone.reason", event.getCode());
        b.putString("com.ccp.phone.interphone.speaker", speaker);
        postMessage(8219, b);
    }

    /**
     * Completes a download started in onReceiveInstanceMessage. It looks up the ChatMessage
     * registered there, using msgId as the key. On failure codes 170016 or 170017 the stored row
     * is deleted. On success the row's time is refreshed, confirmIntanceMessage is called with its
     * id, screens get a broadcast and what=2051, and vibration and ringtone follow the settings
     * kept from the last received message.
     */
    @Override
    public void onDownloadAttached(CallResult event, String msgId) {

        ChatMessage chatMessage = (ChatMessage) CASApplication.getInstance().getVoiceClient(msgId);
        try {
            if (event.isFailed()) {
                // Only these two failure codes delete the row, and showError keeps them silent.
                // Other failures leave the row and go on to unregister.
                if (event.getCode() == 170016 || event.getCode() == 170017) {
                    if (chatMessage == null) {
                        return;
                    }

                    IMSQLManager.getInstance().deleteMessage(chatMessage.getVoipId());
                }
            } else {
                if (chatMessage != null) {
                    String[] messageIds = new String[1];
                    messageIds[0] = chatMessage.getVoipId();
                    // 更新message的时间
                    IMSQLManager.getInstance().updateMessageCurdate(chatMessage.getVoipId(), String.valueOf(System.currentTimeMillis()));
                    // 消息状态回调 并刷新
                    getDevice().confirmIntanceMessage(messageIds);
                    Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE");
                    intent.putExtra("groupId", chatMessage.getSender());
                    intent.putExtra("messageId", chatMessage.getVoipId());
                    context.sendBroadcast(intent);
                    // This bundle never carries the flag key that onReceiveInstanceMessage adds
                    // when it builds no ChatMessage.
                    if (uiHandler != null) {
                        Bundle bundle = new Bundle();
                        postMessage(2051, bundle);
                    }

                    // 来消息震动
                    if (("1".equals(vibrateSetting) || "".equals(vibrateSetting))) {
                        if (!silent) {
                            VibrateUtils.getInstance().vibrate();
                        }
                    }
                    // 来消息播放音乐
                    if ("1".equals(voiceSetting) || "".equals(voiceSetting)) {
                        // The ringtone plays only when the chat screen is hidden or shows another
                        // conversation, judged from GZChatActivity's static state.
                        if (!GZChatActivity.chatVisible || !GZChatActivity.currentChatId.equals(chatMessage.getSender())) {
                            String ringtoneStr = CASApplication.getInstance().getSetting("settings.ringtone");

                            // Rebuilds the Ringtone when none is cached or the stored URI string
                            // differs, and keeps the URI alongside it.
                            if (ringtone == null || !ringtoneStr.equals(ringtoneUri)) {
                                ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtoneStr));
                                ringtoneUri = ringtoneStr;
                            }
                            // Playback is skipped while the ringtone is still sounding, so a burst
                            // of messages gives one sound.
                            if (!ringtone.isPlaying()) {
                                if (!silent) {
                                    ringtone.play();
                                }
                            }
                        }
                    }
                }
            }
            // Reached on success and on other failures. The early return for a missing message on
            // 170016 or 170017, and any exception, skip it.
            CASApplication.getInstance().unregisterVoiceClient(msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles each incoming message by its class. An a_2 becomes a stored chat message, type 3 if
     * b() is "amr" and 2 otherwise, and its download starts. A k is a friend request (valueData=1
     * to 3), an image path (valueData=5), or a type 1 text row. A g, i, j, c or h becomes an
     * AddFriendInfo row of type 5 to 9, and an e or f writes nothing. Alerts then follow the
     * settings. Screens get what=2051 unless the message was an a_2.
     */
    @Override
    public void onReceiveInstanceMessage(com.brinofen.phone.core.voice.c.c.l sound) {
        if (sound != null) {
            // valueData=5 的消息不震动、不响铃、不通知
            silent = false;
            if (sound instanceof com.brinofen.phone.core.voice.c.c.k
                    && "valueData=5".equals(((com.brinofen.phone.core.voice.c.c.k) sound).h())) {
                silent = true;
            }
            // Kept in fields so that onDownloadAttached, which runs later for a_2 messages, uses
            // the same choices.
            vibrateSetting = CASApplication.getInstance().getSetting("isVibrate");
            messageSetting = CASApplication.getInstance().getSetting("isMessage");
            voiceSetting = CASApplication.getInstance().getSetting("isVoice");

            // 附件消息不提醒
            boolean isNeedNotificasiton = false;
            ChatMessage chatMessage = null;
            try {
                if (sound != null) {
                    String groupId;
                    if (sound instanceof com.brinofen.phone.core.voice.c.c.a_2) {
                        com.brinofen.phone.core.voice.c.c.a_2 msg = (com.brinofen.phone.core.voice.c.c.a_2) sound;
                        String sender = msg.c();
                        // The user's own messages coming back from the server are dropped here.
                        if (msg.c() != null && msg.c().equals(selfAccount)) {
                            return;
                        }

                        groupId = msg.h();
                        if (TextUtils.isEmpty(groupId)) {
                            return;
                        }

                        // When the group id equals the user's own account, the conversation is
                        // filed under the sender instead.
                        if (selfAccount.equals(groupId)) {
                            groupId = sender;
                        }
                        // Takes everything after "fileName=" in a() as a path relative to the app
                        // directory. For a() = "x?fileName=v/1.amr", indexOf gives 2 and
                        // substring(11) is "v/1.amr". If the marker is absent, indexOf is -1 and
                        // the substring starts at index 8.
                        int wamrIndex = msg.a().indexOf("fileName=");
                        String filepath = msg.a().substring(wamrIndex + 9,
                                msg.a().length());
                        File appDirectory = new File(CASApplication.getInstance()
                                .getAppDirectory(), "");
                        File file = new File(CASApplication.getInstance()
                                .getAppDirectory(), filepath);
                        // Drops the message when the resolved path leaves the app directory, for
                        // example through ".." parts. The download target and the registry key
                        // then always lie inside that directory.
                        if (!isInsideDirectory(appDirectory, file)) {
                            return;
                        }
                        String scrpath = file.getAbsolutePath();
                        // The recipient is the same file-name substring as filepath.
                        String recipient = msg.a().substring(wamrIndex + 9,
                                msg.a().length());
                        // Only the non-amr path sets a recipient.
                        if ("amr".equals(msg.b())) {
                            chatMessage = ChatMessage.createMessageIfValid(msg.k(), 3, groupId, sender);
                        } else {
                            chatMessage = ChatMessage.createMessageIfValid(msg.k(), 2, groupId, sender);
                            chatMessage.setRecipient(recipient);
                        }
                        chatMessage.setSummary(msg.b());
                        chatMessage.setGroupName(msg.a());
                        chatMessage.setTitle(scrpath);
                        chatMessage.setLocalPath(msg.j());
                        // The file path and the device id both get the current time in
                        // milliseconds as text.
                        chatMessage.setFilePath(String.valueOf(System.currentTimeMillis()));
                        chatMessage.setDeviceId(String.valueOf(System.currentTimeMillis()));
                        // Registered under the absolute path before the download starts, so
                        // onDownloadAttached can find it. The row is inserted now and removed
                        // there if the download fails with 170016 or 170017.
                        CASApplication.getInstance().registerVoiceClient(scrpath, chatMessage);
                        IMSQLManager.getInstance().insertMessage(chatMessage);
                        ArrayList<com.brinofen.phone.core.voice.c.d_2> attachments = new ArrayList<>();
                        com.brinofen.phone.core.voice.c.d_2 attachment = new com.brinofen.phone.core.voice.c.d_2(msg.a(), scrpath, msg.i());
                        attachments.add(attachment);
                        getDevice().downloadAttached(attachments);

                    } else if (sound instanceof com.brinofen.phone.core.voice.c.c.k) {
                        com.brinofen.phone.core.voice.c.c.k msg = (com.brinofen.phone.core.voice.c.c.k) sound;
                        String sender = msg.a();
                        String recipient = msg.c();
                        groupId = msg.b();
                        // Messages missing a sender, c() or group, or sent by the user, are
                        // dropped before any setting is used or alert given.
                        if (TextUtils.isEmpty(sender) || TextUtils.isEmpty(recipient) || TextUtils.isEmpty(groupId) || selfAccount.equals(sender)) {
                            // 新消息不为空
                            return;
                        }

                        if (selfAccount.equals(groupId)) {
                            FriendInfo friendInfo = new FriendInfo();
                            friendInfo.setAlias("");
                            friendInfo.setVoip(sender);
                            groupId = sender;
                        }
                        String type = msg.h();
                        // For valueData=1, 2 and 3, c() holds the request parties, and the last
                        // character of h() ("1", "2" or "3") becomes the stored request type.
                        if (type.equals("valueData=1") || type.equals("valueData=2") || type.equals("valueData=3")) {
                            String data = msg.c();
                            // For c() = "'u1', u2)", the last comma is at 4, so the recipient is
                            // substring(6, 8) = "u2". The sender is substring(0, 4) = "'u1'" with
                            // quotes removed, "u1". A c() without a comma starts at index 1 and
                            // keeps the whole text as sender.
                            recipient = data.substring(data.lastIndexOf(",") + 2, data.length() - 1);
                            sender = data.substring(0, data.lastIndexOf(",")).replace("'", "");
                            String requestDate = DateUtils.formatter.format(new Date());
                            AddFriendInfo addFriend = new AddFriendInfo(sender, recipient,
                                    type.substring(type.length() - 1), requestDate, "");
                            IMSQLManager.getInstance().insertAddFriend(addFriend);
                            // The stored flag and the broadcast let other code know the friend
                            // list needs fetching again.
                            CASApplication.getInstance().putSetting("isneedgetfriends", "1");
                            Intent intent = new Intent();
                            intent.setAction("com.evtaria.addfriend");
                            context.sendBroadcast(intent);
                        } else if (type.equals("valueData=5")) {
                            String avatarPath = msg.c();
                            // The path is also kept in a static field of AudioVideoCallActivity.
                            // The image is preloaded into a cache entry named by the cache dir
                            // plus the MD5 of the path.
                            AudioVideoCallActivity.avatarPath = msg.c();
                            if (!StringUtils.isEmpty(avatarPath)) {
                                String cacheImgKey = ImageCacheUtils.getCacheDir()
                                        .concat(ImageCacheUtils.md5(avatarPath));
                                ImageCacheUtils.loadBitmapOrDownload(cacheImgKey, avatarPath, null);
                            }
                        } else {
                            com.brinofen.phone.core.voice.i.e.d("newmessage " + msg.c() + " getMsgId " + msg.i());
                            // 消息入库
                            chatMessage = ChatMessage.createMessageIfValid(msg.i(), 1, groupId, sender);
                            chatMessage.setRecipient(recipient);
                            chatMessage.setFilePath(String.valueOf(System.currentTimeMillis()));
                            chatMessage.setDeviceId(String.valueOf(System.currentTimeMillis()));
                            chatMessage.setLocalPath(msg.h());
                            boolean insertMessage = IMSQLManager.getInstance().insertMessage(chatMessage);
                            FriendInfo friendInfo = new FriendInfo();
                            friendInfo.setAlias(msg.h());
                            friendInfo.setVoip(sender);
                            IMSQLManager.getInstance().insertFriend(friendInfo);
                            // When insertMessage returns false, no broadcast is sent and no screen
                            // is refreshed by broadcast.
                            if (insertMessage) {
                                Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE");
                                intent.putExtra("groupId", groupId);
                                intent.putExtra("messageId", msg.i());
                                context.sendBroadcast(intent);
                            }
                        }
                        isNeedNotificasiton = true;
                    } else {
                        // e and f notices write nothing, yet they still count as alerting messages
                        // below, with an empty group id.
                        if (!(sound instanceof com.brinofen.phone.core.voice.c.c.e)
                                && !(sound instanceof com.brinofen.phone.core.voice.c.c.f)) {
                            if (sound instanceof com.brinofen.phone.core.voice.c.c.g) {
                                com.brinofen.phone.core.voice.c.c.g notice = (com.brinofen.phone.core.voice.c.c.g) sound;
                                String first = notice.b();
                                String extra = notice.c();
                                String noticeDate = DateUtils.formatter.format(new Date());
                                AddFriendInfo info = new AddFriendInfo(first, notice.a(), "5", noticeDate, extra);
                                IMSQLManager.getInstance().insertAddFriend(info);
                            } else if (sound instanceof com.brinofen.phone.core.voice.c.c.i) {
                                com.brinofen.phone.core.voice.c.c.i notice = (com.brinofen.phone.core.voice.c.c.i) sound;
                                String groupName = IMSQLManager.getInstance().getGroupName(notice.a());
                                String noticeDate = DateUtils.formatter.format(new Date());
                                AddFriendInfo info = new AddFriendInfo(notice.a(),
                                        TextUtils.isEmpty(groupName) ? "'小丫群'" : groupName, "4", noticeDate, "");
                                // The name is read before deleteGroup because the lookup needs the
                                // group row. The same order is kept in the c and h branches.
                                IMSQLManager.getInstance().deleteGroup(notice.a());
                                IMSQLManager.getInstance().insertAddFriend(info);
                                IMSQLManager.getInstance().deleteSessionMessages(notice.a());
                            } else if (sound instanceof com.brinofen.phone.core.voice.c.c.j) {
                                com.brinofen.phone.core.voice.c.c.j notice = (com.brinofen.phone.core.voice.c.c.j) sound;
                                String result = notice.b();
                                String noticeGroupId = notice.a();
                                String noticeDate = DateUtils.formatter.format(new Date());
                                String groupName = IMSQLManager.getInstance().getGroupName(noticeGroupId);
                                // A result of "0" gives type 6; any other value gives 7.
                                AddFriendInfo info = "0".equals(result)
                                        ? new AddFriendInfo(noticeGroupId, groupName, "6", noticeDate, "")
                                        : new AddFriendInfo(noticeGroupId, groupName, "7", noticeDate, "");
                                IMSQLManager.getInstance().insertAddFriend(info);
                            } else if (sound instanceof com.brinofen.phone.core.voice.c.c.c) {
                                com.brinofen.phone.core.voice.c.c.c notice = (com.brinofen.phone.core.voice.c.c.c) sound;
                                String groupName = IMSQLManager.getInstance().getGroupName(notice.a());
                                String noticeDate = DateUtils.formatter.format(new Date());
                                AddFriendInfo info = new AddFriendInfo(groupName, groupName, "8", noticeDate, "");
                                IMSQLManager.getInstance().deleteGroup(notice.a());
                                IMSQLManager.getInstance().insertAddFriend(info);
                                IMSQLManager.getInstance().deleteSessionMessages(notice.a());
                            } else if (sound instanceof com.brinofen.phone.core.voice.c.c.h) {
                                com.brinofen.phone.core.voice.c.c.h notice = (com.brinofen.phone.core.voice.c.c.h) sound;
                                String groupName = IMSQLManager.getInstance().getGroupName(notice.a());
                                String contactName = IMSQLManager.getInstance().getFriendName(notice.b());
                                String noticeDate = DateUtils.formatter.format(new Date());
                                AddFriendInfo info = new AddFriendInfo(groupName,
                                        TextUtils.isEmpty(contactName) ? "‘小丫’" : contactName, "9", noticeDate, "");
                                IMSQLManager.getInstance().deleteGroup(notice.a());
                                IMSQLManager.getInstance().insertAddFriend(info);
                                IMSQLManager.getInstance().deleteSessionMessages(notice.a());
                            }
                        }
                        // With an empty group id, the ringtone and notification checks below fire
                        // unless the current chat id is also "".
                        groupId = "";
                        isNeedNotificasiton = true;
                    }

                    // 来消息震动
                    if (("1".equals(vibrateSetting) || "".equals(vibrateSetting)) && isNeedNotificasiton) {
                        if (!silent) {
                            VibrateUtils.getInstance().vibrate();
                        }
                    }
                    // 来消息播放音乐
                    if ("1".equals(voiceSetting) || "".equals(voiceSetting)) {
                        if (!GZChatActivity.chatVisible || !groupId.equals(GZChatActivity.currentChatId)) {
                            if (isNeedNotificasiton) {
                                String ringtoneStr = CASApplication.getInstance().getSetting("settings.ringtone");
                                // ringtoneUri is read only when ringtone is set, and the two are
                                // always assigned together, so it is non-null at this point.
                                if (ringtone == null || !ringtoneUri.equals(ringtoneStr)) {
                                    ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtoneStr));
                                    ringtoneUri = ringtoneStr;
                                }
                                if (!ringtone.isPlaying()) {
                                    if (!silent) {
                                        ringtone.play();
                                    }
                                }
                            }
                        }
                    }


                    if ("1".equals(messageSetting) || "".equals(messageSetting)) {
                        if (isNeedNotificasiton) {
                            if (!GZChatActivity.chatVisible || !groupId.equals(GZChatActivity.currentChatId)) {
                                if (!silent) {
                                    NotificationUtils.showNotification(context, "小丫", "新消息", groupId, "");
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Repeats the k branch's empty c() check, so those messages also skip the screen
            // update.
            if (sound instanceof com.brinofen.phone.core.voice.c.c.k) {
                String data = ((com.brinofen.phone.core.voice.c.c.k) sound).c();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
            }
            // a_2 screens are updated from onDownloadAttached instead. The flag key is added, as
            // "", only when no ChatMessage was built: requests, valueData=5 and notices.
            if (!(sound instanceof com.brinofen.phone.core.voice.c.c.a_2)) {
                if (uiHandler != null) {
                    Bundle bundle = new Bundle();
                    if (chatMessage == null) {
                        bundle.putString("flag", "");
                    }
                    postMessage(2051, bundle);
                }
            }
        }
    }

    /**
     * A non-failed result gives state 1 unless its code is 170000. Otherwise code 230007 gives -1,
     * which skips the row update, and any other code gives 2. So a non-failed 170000 and a failed
     * 170016 both store 2.
     */
    @Override
    public void onSendInstanceMessage(CallResult result, com.brinofen.phone.core.voice.c.c.l message) {
        showError(result);
        if (message != null) {
            int code = result.getCode();
            CasLog.error("SDK_DEVICE", code + "error=" + result.isFailed());
            try {
                // 1: 发送成功, 2: 发送失败, -1: 发送被取消, 不更新
                int state;
                if (!result.isFailed() && result.getCode() != 170000) {
                    state = 1;
                } else if (result.getCode() != 230007) {
                    state = 2;
                } else {
                    state = -1;
                }
                if (state != -1) {
                    String messageId = null;
                    // The id accessor depends on the class: i() for k, k() for a_2.
                    if (message instanceof com.brinofen.phone.core.voice.c.c.k) {
                        messageId = ((com.brinofen.phone.core.voice.c.c.k) message).i();
                    } else if (message instanceof com.brinofen.phone.core.voice.c.c.a_2) {
                        messageId = ((com.brinofen.phone.core.voice.c.c.a_2) message).k();
                    }
                    IMSQLManager.getInstance().updateMessageState(messageId, state);
                    Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE");
                    intent.putExtra("groupId", "");
                    intent.putExtra("messageId", messageId);
                    context.sendBroadcast(intent);
                }
            } catch (Exception e) {
            }
            // Sent even when state is -1, with the code and the message object, to callbackHandler
            // rather than the screen handler.
            Bundle bundle = new Bundle();
            bundle.putInt("com.ccp.phone.reason", result.getCode());
            bundle.putSerializable("com.ccp.phone.mediamsg", message);
            sendToHandler(callbackHandler, 8240, bundle);
        }
    }

    /**
     * Chat-room and interphone callbacks share one pattern: showError toasts a failure, then the
     * code and data go to the screen handler whether or not the call succeeded.
     */
    @Override
    public void onChatRoomState(CallResult reason, String confNo) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onChatRoomState ] reason "
                + reason + " , confNo " + confNo);
        showError(reason);
        Bundle bundle = new Bundle();
        bundle.putInt("com.ccp.phone.reason", reason.getCode());
        bundle.putString("com.ccp.phone.interphone.confNo", confNo);

        postMessage(8233, bundle);
    }

    @Override
    public void onChatRoomMembers(CallResult event, List members) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onChatRoomMembers ] on Chat Room  members that .. " + members);
        showError(event);
        Bundle b = new Bundle();
        // The Bundle needs a Serializable value, hence the ArrayList cast.
        b.putSerializable("com.ccp.phone.chatroom.members", (ArrayList<?>) members);
        postMessage(8231, b);
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "." and ".." parts and follows
     * symlinks, then requires the file to start with the base plus a separator. With base
     * /data/app, file /data/app/../other resolves to /data/other and fails. The added separator
     * stops /data/appx from matching, and the base itself never counts as inside. An IOException
     * goes to the caller.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Shows a toast only for events whose e() is true. Codes 170016 and 170017 stay silent, 170000
     * gets a fixed network message, 112037 and 230007 get fixed texts, and any other code shows
     * event.getStatusMessage() with the code.
     */
    public void showError(CallResult event) {
        // A null event or one that did not fail shows nothing.
        if (event != null && event.isFailed()) {
            if (event.getCode() == 112037) {
                Toast.makeText(context, "您已被禁言,请联系群主", Toast.LENGTH_SHORT).show();
            } else if (event.getCode() == 230007) {
                Toast.makeText(context, "语音发送被取消[" + event.getCode() + "]", Toast
                        .LENGTH_SHORT).show();
            } else if (event.getCode() != 170017 && event.getCode() != 170016) {
                if (event.getCode() == 170000) {
                    ToastUtil.showToast("网络连接错误");
                } else {
                    Toast.makeText(context, event.getStatusMessage() + "[" + event.getCode() + "]", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * Unlike the other chat-room callbacks, this one also broadcasts the same extras, so code
     * without a screen handler still learns of the invite.
     */
    @Override
    public void onChatRoomInvite(CallResult reason, String confNo) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onChatRoomInvite ] reason "
                + reason + " , confNo " + confNo);
        showError(reason);
        Bundle bundle = new Bundle();
        bundle.putInt("com.ccp.phone.reason", reason.getCode());
        bundle.putString("com.ccp.phone.interphone.confNo", confNo);

        postMessage(8234, bundle);

        Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_CHAT_ROOM_INVITE");
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    @Override
    public void onChatrooms(CallResult event, List chatrooms) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onChatrooms ] on Chat Room  chatrooms that .. " + chatrooms);
        showError(event);
        Bundle b = new Bundle();
        b.putSerializable("com.ccp.phone.chatroom.chatroomList", (ArrayList<?>) chatrooms);
        postMessage(8232, b);
    }

    /**
     * The received object is sent as is. There is no result, so showError is not called.
     */
    @Override
    public void onReceiveChatRoomMsg(com.brinofen.phone.core.voice.c.b.i config) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onReceiveChatRoomMsg ] Receive Chat Room message  , id :" + config.a());

        Bundle b = new Bundle();
        b.putSerializable("com.ccp.phone.chatroom.chatroomMsg", config);

        postMessage(8230, b);
    }

    @Override
    public void onCallReleased(CallResult reason) {

    }

    @Override
    public void onReportReceived(com.brinofen.phone.core.voice.c.d.h data) {
    }

    /**
     * Clears credentials, device, context and UI handler, and drops the singleton, so the next
     * getInstance builds a new one on the application context.
     */
    public void reset() {
        // listener, callbackHandler and the ringtone cache stay on this object, but it is no
        // longer the singleton.
        context = null;
        instance = null;
        device = null;
        uiHandler = null;
        selfAccount = "";
        password = "";
        subAccountId = "";
        subAccountPassword = "";
        // Also empties the shared group config strings.
        GroupConfig.groupNameValue = "";
        GroupConfig.groupNote = "";
    }

    @Override
    public void onCallConnected(CallResult reason, String confNo) {

    }

    /**
     * Only broadcasts the room number; nothing goes to the screen handler.
     */
    @Override
    public void onChatRoomDismiss(CallResult reason, String confNo) {
        Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_CHAT_ROOM_DISMISS");
        showError(reason);
        intent.putExtra("roomNo", confNo);
        context.sendBroadcast(intent);
    }

    /**
     * The removed member is sent under key kick_member as what=8239, along with the code.
     */
    @Override
    public void onChatRoomRemoveMember(CallResult event, String msg) {
        showError(event);
        Bundle b = new Bundle();
        b.putInt("com.ccp.phone.reason", event.getCode());
        b.putString("kick_member", msg);
        postMessage(8239, b);
    }

    /**
     * Sends the code and the member list as what=8221.
     */
    @Override
    public void onMembersListed(CallResult event, List members) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onInterphoneMembers ] on inter phone members that .. " + members);
        showError(event);
        Bundle b = new Bundle();
        b.putInt("com.ccp.phone.reason", event.getCode());
        b.putSerializable("com.ccp.phone.interphone.members", (ArrayList<?>) members);
        postMessage(8221, b);
    }

    /**
     * Sends only the code, as what=8220.
     */
    @Override
    public void onReleaseMicState(CallResult event) {
        CasLog.debug(CasLog.getTag(VoiceCallManager.class), "[onReleaseMicState ] on release mic return reason  .. " + event.getCode());
        showError(event);
        Bundle b = new Bundle();
        b.putInt("com.ccp.phone.reason", event.getCode());
        postMessage(8220, b);
    }

    @Override
    public void onStatusReported(CallResult event, String speaker) {
    }

}
