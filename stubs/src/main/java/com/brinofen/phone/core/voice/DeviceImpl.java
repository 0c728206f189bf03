/*
 * Stand-in for the VoIP/IM SDK's DeviceImpl (com.brinofen.phone.core.voice.DeviceImpl): the Device
 * of one voip account on the in-process switchboard. The app's calls go to the Switchboard; what the
 * switchboard reports comes back here and is handed to the listeners on the SDK thread. Tones are
 * timed, not played; cameras are listed, not opened; recordings are whatever MediaRecorder writes.
 */
package com.brinofen.phone.core.voice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.view.SurfaceView;

import com.CCP.phone.CameraCapability;
import com.CCP.phone.CameraInfo;
import com.brinofen.phone.core.voice.c.c.a_2;
import com.brinofen.phone.core.voice.c.c.k;
import com.brinofen.phone.core.voice.c.c.l;
import com.brinofen.phone.core.voice.c.d_2;
import com.brinofen.phone.core.voice.listener.CallStateListener;
import com.brinofen.phone.core.voice.listener.ControlListener;
import com.brinofen.phone.core.voice.listener.DeviceEventListener;
import com.brinofen.phone.core.voice.listener.ReportListener;
import com.brinofen.phone.core.voice.media.CompletionListener;
import com.brinofen.phone.core.voice.media.Player;
import com.brinofen.phone.core.voice.media.RecordController;
import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.model.group.GroupInfo;
import com.brinofen.phone.core.voice.model.group.GroupMember;
import com.brinofen.phone.core.voice.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class DeviceImpl extends Device {

    static final String FILE_URL = "ccp://file/";
    /**
     * How long the stock sounds (media.CallType, written in full below because Device.CallType
     * hides the name) last: the incoming ring is the ring timeout.
     */
    private static final long RING_MILLIS = 60 * 1000L;
    private static final long BUSY_MILLIS = 3 * 1000L;

    boolean isIncomingCall = false;

    private final CCPCallImpl sdk;
    private final DeviceListener deviceListener;
    private final Switchboard switchboard = Switchboard.getInstance();
    private final Set<Codec> codecs = EnumSet.noneOf(Codec.class);
    private final Map<com.brinofen.phone.core.voice.media.CallType, Runnable> sounds = new EnumMap<com.brinofen.phone.core.voice.media.CallType, Runnable>(com.brinofen.phone.core.voice.media.CallType.class);
    private final Map<String, Long> recordedDurations = new HashMap<String, Long>();
    private final List<l> undelivered = new ArrayList<l>();
    private final Player player = new Player();

    private volatile State state = State.OFFLINE;
    private volatile String account;
    private volatile String selfPhoneNumber;
    private volatile String selfName;
    private volatile PendingIntent incomingIntent;
    private volatile DeviceEventListener voipListener;
    private volatile ControlListener imListener;
    private volatile CallStateListener chatroomListener;
    private volatile ReportListener interphoneListener;
    private SurfaceView videoView;
    private SurfaceView localVideoView;
    private int cameraIndex;
    private int capabilityIndex;

    private String recordingId;
    private String recordingPath;
    private String recordingReceiver;
    private String recordingUserData;
    private long recordingStart;

    DeviceImpl(CCPCallImpl sdk, DeviceListener deviceListener, Map<String, String> params) {
        this.sdk = sdk;
        this.deviceListener = deviceListener;
        this.account = params == null ? null : params.get("ccp_key_sid");
    }

    String getAccount() {
        return account;
    }

    void setAccount(String account) {
        this.account = account;
    }

    String getSelfName() {
        return selfName;
    }

    String getSelfPhoneNumber() {
        return selfPhoneNumber;
    }

    // connection

    @Override
    public State isOnline() {
        return state;
    }

    @Override
    public void release() {
        state = State.OFFLINE;
        switchboard.disconnect(this);
        stopVoiceRecording();
        sdk.post(new Runnable() {
            @Override
            public void run() {
                stopSound(com.brinofen.phone.core.voice.media.CallType.INCOMING);
                stopSound(com.brinofen.phone.core.voice.media.CallType.OUTGOING);
                stopSound(com.brinofen.phone.core.voice.media.CallType.BUSY);
            }
        });
        sdk.removeDevice(this);
    }

    void onConnected() {
        state = State.ONLINE;
        sdk.post(new Runnable() {
            @Override
            public void run() {
                deviceListener.onConnected();
            }
        });
    }

    void onConnectError(final int status) {
        state = State.OFFLINE;
        sdk.post(new Runnable() {
            @Override
            public void run() {
                deviceListener.onDisconnect(DeviceListener.Reason.fromStatus(status));
            }
        });
    }

    void onKickedOff() {
        onConnectError(DeviceListener.Reason.KICKEDOFF.getStatus());
    }

    @Override
    public void setIncomingIntent(PendingIntent intent) {
        incomingIntent = intent;
    }

    @Override
    public void setSelfPhoneNumber(String phoneNumber) {
        selfPhoneNumber = phoneNumber;
    }

    @Override
    public void setSelfName(String name) {
        selfName = name;
    }

    @Override
    public void setCodecEnabled(Codec codec, boolean enabled) {
        synchronized (codecs) {
            if (enabled) {
                codecs.add(codec);
            } else {
                codecs.remove(codec);
            }
        }
    }

    @Override
    public void setOnVoIPListener(DeviceEventListener listener) {
        voipListener = listener;
    }

    @Override
    public void setOnIMListener(ControlListener listener) {
        imListener = listener;
        sdk.post(new Runnable() {
            @Override
            public void run() {
                List<l> held;
                synchronized (undelivered) {
                    held = new ArrayList<l>(undelivered);
                    undelivered.clear();
                }
                for (l message : held) {
                    onReceiveInstanceMessage(message);
                }
            }
        });
    }

    @Override
    public void setOnChatroomListener(CallStateListener listener) {
        chatroomListener = listener;
    }

    @Override
    public void setOnInterphoneListener(ReportListener listener) {
        interphoneListener = listener;
    }

    // calls: requests

    @Override
    public String makeCall(Device.CallType callType, String called) {
        if (state != State.ONLINE) {
            return null;
        }
        return switchboard.makeCall(this, callType, called);
    }

    @Override
    public void acceptCall(String callId) {
        switchboard.acceptCall(this, callId);
    }

    @Override
    public void rejectCall(String callId, int reason) {
        switchboard.rejectCall(this, callId, reason);
    }

    @Override
    public void releaseCall(String callId) {
        switchboard.releaseCall(this, callId);
    }

    @Override
    public Device.CallType getCallType(String callId) {
        return switchboard.getCallType(callId);
    }

    @Override
    public void updateCallType(String callId, Device.CallType callType) {
        switchboard.updateCallType(this, callId, callType);
    }

    @Override
    public void answerCallTypeUpdate(String callId, int accept) {
        switchboard.answerCallTypeUpdate(this, callId, accept);
    }

    @Override
    public CameraInfo[] getCameraInfo() {
        int count = Camera.getNumberOfCameras();
        CameraInfo[] cameras = new CameraInfo[count];
        int[] qualities = {CamcorderProfile.QUALITY_QCIF, CamcorderProfile.QUALITY_QVGA, CamcorderProfile.QUALITY_CIF};
        int[][] sizes = {{176, 144}, {320, 240}, {352, 288}};
        for (int i = 0; i < count; i++) {
            List<CameraCapability> caps = new ArrayList<CameraCapability>();
            for (int q = 0; q < qualities.length; q++) {
                if (CamcorderProfile.hasProfile(i, qualities[q])) {
                    caps.add(new CameraCapability(sizes[q][0], sizes[q][1]));
                }
            }
            cameras[i] = new CameraInfo(i, caps.toArray(new CameraCapability[caps.size()]));
        }
        return cameras;
    }

    @Override
    public synchronized void setVideoView(SurfaceView view, SurfaceView localView) {
        videoView = view;
        localVideoView = localView;
    }

    @Override
    public synchronized void selectCamera(int cameraIndex, int capabilityIndex, int fps, Rotate rotate, boolean force) {
        this.cameraIndex = cameraIndex;
        this.capabilityIndex = capabilityIndex;
        // In this stub fps, rotate and force are ignored and the chosen indices are only stored,
        // whereas the real client captures from that camera at that frame rate.
        Logger.info("SDK_DEVICE", "[DeviceImpl - selectCamera] camera " + cameraIndex + ", capability " + capabilityIndex);
    }

    @Override
    public void setMute(boolean mute) {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.setMicrophoneMute(mute);
        }
    }

    @Override
    public void enableLoudsSpeaker(boolean enable) {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(enable);
        }
    }

    private AudioManager audioManager() {
        Context context = sdk.getContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // calls: what the switchboard reports

    void onCallProceeding(final String callId) {
        postEvent(null, () -> voipListener, listener -> listener.onCallProceeding(callId));
    }

    void onCallAlerting(final String callId) {
        postEvent(() -> playSound(com.brinofen.phone.core.voice.media.CallType.OUTGOING, RING_MILLIS, new OutgoingSoundListener(this)),
                () -> voipListener, listener -> listener.onCallAlerting(callId));
    }

    void onCallAnswered(final String callId) {
        postEvent(() -> {
            isIncomingCall = false;
            stopSound(com.brinofen.phone.core.voice.media.CallType.INCOMING);
            stopSound(com.brinofen.phone.core.voice.media.CallType.OUTGOING);
        }, () -> voipListener, listener -> listener.onCallAnswered(callId));
    }

    void onCallReleased(final String callId) {
        postEvent(() -> {
            isIncomingCall = false;
            stopSound(com.brinofen.phone.core.voice.media.CallType.INCOMING);
            stopSound(com.brinofen.phone.core.voice.media.CallType.OUTGOING);
        }, () -> voipListener, listener -> listener.onCallReleased(callId));
    }

    void onMakeCallFailed(final String callId, final int reason) {
        postEvent(() -> {
            switchboard.callFailed(this, callId);
            stopSound(com.brinofen.phone.core.voice.media.CallType.INCOMING);
            stopSound(com.brinofen.phone.core.voice.media.CallType.OUTGOING);
        }, () -> voipListener, listener -> listener.onMakeCallFailed(callId, DeviceListener.Reason.fromStatus(reason)));
    }

    /** The called id is in another call: busy is reported, and the call is released after the busy tone. */
    void onCallBusy(final String callId) {
        onMakeCallFailed(callId, DeviceListener.Reason.BUSY.getStatus());
        sdk.post(new Runnable() {
            @Override
            public void run() {
                playSound(com.brinofen.phone.core.voice.media.CallType.BUSY, BUSY_MILLIS, new BusySoundListener(DeviceImpl.this, callId));
            }
        });
    }

    void onIncomingCallReceived(final String callId, final String caller, final String callerName,
                                final String callerPhone, final Device.CallType callType) {
        sdk.post(new Runnable() {
            @Override
            public void run() {
                isIncomingCall = true;
                playSound(com.brinofen.phone.core.voice.media.CallType.INCOMING, RING_MILLIS, new IncomingSoundListener(DeviceImpl.this, callId));
                PendingIntent intent = incomingIntent;
                Context context = sdk.getContext();
                if (intent == null || context == null) {
                    Logger.log("[DeviceImpl - onIncomingCallReceived] no incoming intent for call " + callId);
                    return;
                }
                Intent extras = new Intent();
                extras.putExtra("com.ccp.phone.caller", caller);
                extras.putExtra("com.ccp.phone.callid", callId);
                extras.putExtra("com.ccp.phone.calltype", callType);
                extras.putExtra("com.ccp.phone.remote", new String[]{
                        "tel=" + (callerPhone == null ? "" : callerPhone),
                        "nickname=" + (callerName == null ? "" : callerName)});
                try {
                    intent.send(context, 0, extras);
                } catch (PendingIntent.CanceledException e) {
                    Logger.error("SDK_DEVICE", "[DeviceImpl - onIncomingCallReceived] " + e);
                }
            }
        });
    }

    void onCallMediaUpdateRequest(final String callId, final int type) {
        postEvent(null, () -> voipListener, listener -> listener.onCallMediaUpdateRequest(callId, type));
    }

    void onCallMediaUpdateResponse(final String callId, final int accept) {
        postEvent(null, () -> voipListener, listener -> listener.onCallMediaUpdateResponse(callId, accept));
    }

    private void playSound(final com.brinofen.phone.core.voice.media.CallType sound, long millis, final CompletionListener listener) {
        stopSound(sound);
        Runnable completion = new Runnable() {
            @Override
            public void run() {
                sounds.remove(sound);
                listener.onCompletion();
            }
        };
        sounds.put(sound, completion);
        sdk.postDelayed(completion, millis);
    }

    private void stopSound(com.brinofen.phone.core.voice.media.CallType sound) {
        Runnable completion = sounds.remove(sound);
        if (completion != null) {
            sdk.removeCallbacks(completion);
        }
    }

    /**
     * On the SDK thread: runs first (if not null), then hands the event to the listener that
     * listener reads there, when one is set.
     */
    private <T> void postEvent(final Runnable first, final Supplier<T> listener, final Consumer<T> event) {
        sdk.post(new Runnable() {
            @Override
            public void run() {
                if (first != null) {
                    first.run();
                }
                T current = listener.get();
                if (current != null) {
                    event.accept(current);
                }
            }
        });
    }

    // instant messages

    @Override
    public String sendInstanceMessage(String receiver, String text, String filePath, String userData) {
        String msgId = switchboard.newId("msg");
        if (state != State.ONLINE) {
            new Thread(new InstanceMessageSender(this, CallbackHandler.NETWORK_ERROR, msgId)).start();
            return msgId;
        }
        l message;
        int code;
        if (filePath != null) {
            File file = new File(filePath);
            byte[] data;
            try {
                data = readFile(file);
            } catch (IOException e) {
                new Thread(new InstanceMessageSender(this, CallbackHandler.FILE_ERROR, msgId)).start();
                return msgId;
            }
            String fileId = switchboard.newId("file");
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            message = new a_2(msgId, FILE_URL + fileId + "?fileName=" + name,
                    dot < 0 ? "" : name.substring(dot + 1), account, receiver, false, userData);
            code = switchboard.send(this, receiver, message, msgId, fileId, data);
        } else {
            message = new k(msgId, account, receiver, text, userData);
            code = switchboard.send(this, receiver, message, msgId, null, null);
        }
        onSendInstanceMessage(CallbackHandler.getCloopenReason(code), message);
        return msgId;
    }

    void onSendInstanceMessage(final CallResult result, final l message) {
        postEvent(null, () -> imListener, listener -> listener.onSendInstanceMessage(result, message));
    }

    void onReceiveInstanceMessage(final l message) {
        sdk.post(new Runnable() {
            @Override
            public void run() {
                ControlListener listener = imListener;
                if (listener == null) {
                    synchronized (undelivered) {
                        undelivered.add(message);
                    }
                    return;
                }
                listener.onReceiveInstanceMessage(message);
            }
        });
    }

    @Override
    public void confirmIntanceMessage(String[] msgIds) {
        switchboard.confirm(account, msgIds);
    }

    @Override
    public void downloadAttached(ArrayList<d_2> attachments) {
        if (attachments == null) {
            return;
        }
        for (final d_2 attachment : attachments) {
            sdk.post(new Runnable() {
                @Override
                public void run() {
                    int code = CallbackHandler.OK;
                    byte[] data = switchboard.fetchFile(attachment.getUrl());
                    if (data == null) {
                        code = CallbackHandler.FILE_NOT_FOUND;
                    } else {
                        try {
                            writeFile(new File(attachment.getLocalPath()), data);
                        } catch (IOException e) {
                            code = CallbackHandler.FILE_WRITE_ERROR;
                        }
                    }
                    if (imListener != null) {
                        imListener.onDownloadAttached(CallbackHandler.getCloopenReason(code), attachment.getLocalPath());
                    }
                }
            });
        }
    }

    // voice messages

    @Override
    public synchronized String startVoiceRecording(String receiver, String filePath, boolean chunked, String userData) {
        stopVoiceRecording();
        recordingId = switchboard.newId("msg");
        recordingPath = filePath;
        recordingReceiver = receiver;
        recordingUserData = userData;
        recordingStart = System.currentTimeMillis();
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            RecordController.getInstance().startRecording(this, filePath);
        } catch (IOException | RuntimeException e) {
            Logger.error("SDK_DEVICE", "[DeviceImpl - startVoiceRecording] " + e);
        }
        return recordingId;
    }

    @Override
    public synchronized void stopVoiceRecording() {
        if (recordingId == null) {
            return;
        }
        RecordController.getInstance().stopRecording();
        recordedDurations.put(recordingPath, System.currentTimeMillis() - recordingStart);
        recordingId = null;
    }

    @Override
    public synchronized void cancelVoiceRecording() {
        if (recordingId == null) {
            return;
        }
        String msgId = recordingId;
        String path = recordingPath;
        stopVoiceRecording();
        recordedDurations.remove(path);
        new File(path).delete();
        onSendInstanceMessage(CallbackHandler.getCloopenReason(CallbackHandler.RECORD_CANCELLED),
                new a_2(msgId, null, "amr", account, recordingReceiver, false, recordingUserData));
    }

    /** Milliseconds recorded into the file; for other AMR files, estimated from 32-byte 20 ms frames. */
    @Override
    public synchronized long getVoiceDuration(String filePath) {
        Long recorded = recordedDurations.get(filePath);
        if (recorded != null) {
            return recorded;
        }
        File file = new File(filePath);
        return file.length() > 6 ? (file.length() - 6) / 32 * 20 : 0;
    }

    @Override
    public void stopVoiceMsg() {
        player.stop();
    }

    public void onRecordingAmplitude(final double amplitude) {
        postEvent(null, () -> imListener, listener -> listener.onRecordingAmplitude(amplitude));
    }

    public void onRecordingTimeOut(final long millis) {
        postEvent(null, () -> imListener, listener -> listener.onRecordingTimeOut(millis));
    }

    // groups

    @Override
    public String createGroup(String name, int type, String declared, int permission) {
        return state == State.ONLINE ? switchboard.createGroup(this, name, type, declared, permission) : null;
    }

    @Override
    public boolean modifyGroup(String groupId, String name, String declared, int permission) {
        return state == State.ONLINE && switchboard.modifyGroup(this, groupId, name, declared, permission);
    }

    @Override
    public boolean dismissGroup(String groupId) {
        return state == State.ONLINE && switchboard.dismissGroup(this, groupId);
    }

    @Override
    public boolean quitGroup(String groupId) {
        return state == State.ONLINE && switchboard.quitGroup(this, groupId);
    }

    @Override
    public boolean applyJoinGroup(String groupId, String declared) {
        return state == State.ONLINE && switchboard.applyJoinGroup(this, groupId, declared);
    }

    @Override
    public boolean answerJoinRequest(String groupId, String applicant, int answer) {
        return state == State.ONLINE && switchboard.answerJoinRequest(this, groupId, applicant, answer);
    }

    @Override
    public boolean inviteMembers(String groupId, String declared, String[] members, String userData, String confirm) {
        return state == State.ONLINE && switchboard.inviteMembers(this, groupId, declared, members);
    }

    @Override
    public boolean removeMembers(String groupId, String[] members) {
        return state == State.ONLINE && switchboard.removeMembers(this, groupId, members);
    }

    @Override
    public boolean setMemberBlocked(String groupId, String member, int block) {
        return state == State.ONLINE && switchboard.setMemberBlocked(this, groupId, member, block);
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) {
        return state == State.ONLINE ? switchboard.queryGroupInfo(groupId) : null;
    }

    @Override
    public List<GroupMember> queryGroupMembers(String groupId) {
        return state == State.ONLINE ? switchboard.queryGroupMembers(groupId) : null;
    }

    @Override
    public List<GroupInfo> queryMyJoinedGroups() {
        return state == State.ONLINE ? switchboard.queryMyJoinedGroups(this) : null;
    }

    @Override
    public List<GroupInfo> searchGroup(String keyword) {
        return state == State.ONLINE ? switchboard.searchGroup(keyword) : null;
    }

    // files

    static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void writeFile(File file, byte[] data) throws IOException {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
