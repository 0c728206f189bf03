/*
 * Stand-in for the VoIP/IM SDK's public Device (com.brinofen.phone.core.voice.Device), the vendor's
 * obfuscated SDK that Maven does not serve. One Device is one connected voip account on the
 * in-process switchboard (see Switchboard): calls, IM messages, attachments and group operations go
 * to the addressed Device and come back as the listener callbacks. No audio or video is carried.
 */
package com.brinofen.phone.core.voice;

import android.app.PendingIntent;
import android.view.SurfaceView;

import com.CCP.phone.CameraInfo;
import com.brinofen.phone.core.voice.listener.CallStateListener;
import com.brinofen.phone.core.voice.listener.ControlListener;
import com.brinofen.phone.core.voice.listener.DeviceEventListener;
import com.brinofen.phone.core.voice.listener.ReportListener;
import com.brinofen.phone.core.voice.model.group.GroupInfo;
import com.brinofen.phone.core.voice.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

public abstract class Device {

    public enum CallType { VOICE, VIDEO }

    public enum Rotate { Rotate_Auto }

    public enum State { ONLINE, OFFLINE }

    public enum Codec { Codec_iLBC, Codec_SILK8K, Codec_G729 }

    /** Records the private-cloud company id and host; the in-process switchboard contacts no host. */
    public static void setPrivateCloud(String companyId, String host, boolean nativeCheck) {
        CCPCallImpl.getInstance().setPrivateCloud(companyId, host, nativeCheck);
    }

    // connection and settings
    public abstract State isOnline();
    public abstract void release();
    public abstract void setIncomingIntent(PendingIntent intent);
    public abstract void setSelfPhoneNumber(String phoneNumber);
    public abstract void setSelfName(String name);
    public abstract void setCodecEnabled(Codec codec, boolean enabled);
    public abstract void setOnVoIPListener(DeviceEventListener listener);
    public abstract void setOnIMListener(ControlListener listener);
    public abstract void setOnChatroomListener(CallStateListener listener);
    public abstract void setOnInterphoneListener(ReportListener listener);

    // calls
    public abstract String makeCall(CallType callType, String called);
    public abstract void acceptCall(String callId);
    public abstract void rejectCall(String callId, int reason);
    public abstract void releaseCall(String callId);
    public abstract CallType getCallType(String callId);
    public abstract void updateCallType(String callId, CallType callType);
    public abstract void answerCallTypeUpdate(String callId, int accept);
    public abstract CameraInfo[] getCameraInfo();
    public abstract void setVideoView(SurfaceView view, SurfaceView localView);
    public abstract void selectCamera(int cameraIndex, int capabilityIndex, int fps, Rotate rotate, boolean force);
    public abstract void setMute(boolean mute);
    public abstract void enableLoudsSpeaker(boolean enable);

    // instant messages and voice messages
    public abstract String sendInstanceMessage(String receiver, String text, String filePath, String userData);
    public abstract void confirmIntanceMessage(String[] msgIds);
    public abstract void downloadAttached(ArrayList<com.brinofen.phone.core.voice.c.d_2> attachments);
    public abstract String startVoiceRecording(String receiver, String filePath, boolean chunked, String userData);
    public abstract void stopVoiceRecording();
    public abstract void cancelVoiceRecording();
    public abstract long getVoiceDuration(String filePath);
    public abstract void stopVoiceMsg();

    // groups (blocking; the results are returned, the members concerned get notices through their IM
    // listener: join request c.c.g, join answer c.c.j, invited c.c.e, member joined c.c.f,
    // removed c.c.i, dismissed c.c.c, member quit c.c.h)

    /** Creates a group owned by this device; permission 0 lets anyone join, otherwise the owner
     *  approves applications. Returns the new group id ("g..."), or null. */
    public abstract String createGroup(String name, int type, String declared, int permission);
    /** Owner only: changes name, declared text (notice) and permission. */
    public abstract boolean modifyGroup(String groupId, String name, String declared, int permission);
    /** Owner only: the members get a dismiss notice. */
    public abstract boolean dismissGroup(String groupId);
    /** A member leaves; the owner gets a quit notice. The owner cannot quit (he dismisses). */
    public abstract boolean quitGroup(String groupId);
    /** Joins at once when the group is open, otherwise sends the owner a join request. */
    public abstract boolean applyJoinGroup(String groupId, String declared);
    /** Owner only, to a pending request: answer 0 admits the applicant, any other value refuses; the applicant is told. */
    public abstract boolean answerJoinRequest(String groupId, String applicant, int answer);
    /** A member adds members at once; each gets an invite notice. */
    public abstract boolean inviteMembers(String groupId, String declared, String[] members, String userData, String confirm);
    /** Owner only: each removed member gets a notice. */
    public abstract boolean removeMembers(String groupId, String[] members);
    /** Owner only: block 1 mutes the member in the group, 0 lets him speak again. */
    public abstract boolean setMemberBlocked(String groupId, String member, int block);
    public abstract GroupInfo queryGroupInfo(String groupId);
    public abstract List<GroupMember> queryGroupMembers(String groupId);
    public abstract List<GroupInfo> queryMyJoinedGroups();
    /** Groups whose id or name contains the keyword. */
    public abstract List<GroupInfo> searchGroup(String keyword);
}
