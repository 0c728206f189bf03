/*
 * Part of the VoIP/IM SDK stand-in (no counterpart in the vendor SDK, whose server it replaces):
 * the switchboard inside this process. Devices are kept by voip id; IM messages, attachments,
 * group notices and call signalling go to the addressed Device, whose callbacks report them.
 * A message for an id that is not connected waits until that id connects.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.c.c.l;
import com.brinofen.phone.core.voice.model.group.GroupInfo;
import com.brinofen.phone.core.voice.model.group.GroupMember;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Switchboard {

    private static final Switchboard INSTANCE = new Switchboard();

    private final Map<String, DeviceImpl> online = new HashMap<String, DeviceImpl>();
    private final Map<String, List<l>> waiting = new HashMap<String, List<l>>();
    private final Map<String, Call> calls = new HashMap<String, Call>();
    private final Map<String, Group> groups = new LinkedHashMap<String, Group>();
    private final Map<String, StoredFile> files = new HashMap<String, StoredFile>();
    private long nextId = 10001;

    private Switchboard() {
    }

    static Switchboard getInstance() {
        return INSTANCE;
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    // connections

    synchronized void connect(DeviceImpl device, String voip) {
        DeviceImpl previous = online.put(voip, device);
        if (previous != null && previous != device) {
            endCallsOf(previous);
            previous.onKickedOff();
        }
        device.onConnected();
        List<l> queued = waiting.remove(voip);
        if (queued != null) {
            for (l message : queued) {
                device.onReceiveInstanceMessage(message);
            }
        }
    }

    synchronized void disconnect(DeviceImpl device) {
        String voip = device.getAccount();
        if (voip != null && online.get(voip) == device) {
            online.remove(voip);
            endCallsOf(device);
        }
    }

    private void deliver(String voip, l message) {
        DeviceImpl device = online.get(voip);
        if (device != null) {
            device.onReceiveInstanceMessage(message);
        } else {
            List<l> queue = waiting.get(voip);
            if (queue == null) {
                queue = new ArrayList<l>();
                waiting.put(voip, queue);
            }
            queue.add(message);
        }
    }

    synchronized void deliverMessage(String voip, l message) {
        deliver(voip, message);
    }

    // instant messages and attachments

    /** Sends to a voip id or a group id; returns the result code for the sender. */
    synchronized int send(DeviceImpl from, String to, l message, String msgId, String fileId, byte[] data) {
        List<String> recipients = new ArrayList<String>();
        Group group = groups.get(to);
        if (group != null) {
            Member self = group.members.get(from.getAccount());
            if (self == null) {
                return CallbackHandler.NOT_GROUP_MEMBER;
            }
            if (self.blocked) {
                return CallbackHandler.MEMBER_MUTED;
            }
            for (String member : group.members.keySet()) {
                if (!member.equals(from.getAccount())) {
                    recipients.add(member);
                }
            }
        } else {
            recipients.add(to);
        }
        if (fileId != null) {
            storeFile(fileId, msgId, data, recipients);
        }
        for (String recipient : recipients) {
            deliver(recipient, message);
        }
        return CallbackHandler.OK;
    }

    synchronized void storeFile(String fileId, String msgId, byte[] data, List<String> recipients) {
        files.put(fileId, new StoredFile(msgId, data, recipients == null ? null : new HashSet<String>(recipients)));
    }

    /** The bytes behind an attachment url ("ccp://file/<id>?fileName=<name>"), or null. */
    synchronized byte[] fetchFile(String url) {
        if (url == null || !url.startsWith(DeviceImpl.FILE_URL)) {
            return null;
        }
        int end = url.indexOf('?');
        String fileId = url.substring(DeviceImpl.FILE_URL.length(), end < 0 ? url.length() : end);
        StoredFile file = files.get(fileId);
        return file == null ? null : file.data;
    }

    /** A recipient confirmed the messages; a file all recipients confirmed is dropped. */
    synchronized void confirm(String voip, String[] msgIds) {
        if (msgIds == null) {
            return;
        }
        Set<String> ids = new HashSet<String>();
        for (String id : msgIds) {
            ids.add(id);
        }
        for (Iterator<StoredFile> it = files.values().iterator(); it.hasNext(); ) {
            StoredFile file = it.next();
            if (file.recipients != null && ids.contains(file.msgId)) {
                file.recipients.remove(voip);
                if (file.recipients.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    // calls

    synchronized String makeCall(DeviceImpl from, Device.CallType type, String to) {
        String callId = newId("call");
        from.onCallProceeding(callId);
        if (to == null || to.equals(from.getAccount())) {
            from.onMakeCallFailed(callId, DeviceListener.Reason.CALLERSAMECALLED.getStatus());
            return callId;
        }
        DeviceImpl callee = online.get(to);
        if (callee == null) {
            from.onMakeCallFailed(callId, DeviceListener.Reason.NOTRESPONSE.getStatus());
            return callId;
        }
        if (isInCall(callee)) {
            from.onCallBusy(callId);
            return callId;
        }
        calls.put(callId, new Call(callId, from, callee, type));
        callee.onIncomingCallReceived(callId, from.getAccount(), from.getSelfName(), from.getSelfPhoneNumber(), type);
        from.onCallAlerting(callId);
        return callId;
    }

    synchronized void acceptCall(DeviceImpl device, String callId) {
        Call call = calls.get(callId);
        if (call != null && call.callee == device && !call.answered) {
            call.answered = true;
            call.caller.onCallAnswered(callId);
            call.callee.onCallAnswered(callId);
        }
    }

    synchronized void rejectCall(DeviceImpl device, String callId, int reason) {
        Call call = calls.get(callId);
        if (call != null && call.callee == device && !call.answered) {
            calls.remove(callId);
            call.caller.onMakeCallFailed(callId, reason);
            call.callee.onCallReleased(callId);
        }
    }

    synchronized void releaseCall(DeviceImpl device, String callId) {
        Call call = calls.get(callId);
        if (call == null || (call.caller != device && call.callee != device)) {
            return;
        }
        calls.remove(callId);
        if (!call.answered && call.callee == device) {
            call.caller.onMakeCallFailed(callId, DeviceListener.Reason.DECLINED.getStatus());
        } else {
            call.other(device).onCallReleased(callId);
        }
        device.onCallReleased(callId);
    }

    /** The callee's ring ended unanswered: the caller hears no answer, the call is released. */
    synchronized void callFailed(DeviceImpl device, String callId) {
        Call call = calls.get(callId);
        if (call != null && call.callee == device && !call.answered) {
            calls.remove(callId);
            call.caller.onMakeCallFailed(callId, DeviceListener.Reason.NOTRESPONSE.getStatus());
            call.callee.onCallReleased(callId);
        }
    }

    synchronized Device.CallType getCallType(String callId) {
        Call call = calls.get(callId);
        return call == null ? null : call.type;
    }

    synchronized void updateCallType(DeviceImpl device, String callId, Device.CallType type) {
        Call call = calls.get(callId);
        if (call != null && call.answered && type != null && type != call.type
                && (call.caller == device || call.callee == device)) {
            call.requested = type;
            call.requester = device;
            call.other(device).onCallMediaUpdateRequest(callId, type == Device.CallType.VIDEO ? 1 : 0);
        }
    }

    synchronized void answerCallTypeUpdate(DeviceImpl device, String callId, int accept) {
        Call call = calls.get(callId);
        if (call != null && call.requested != null && call.requester != device
                && (call.caller == device || call.callee == device)) {
            if (accept == 1) {
                call.type = call.requested;
            }
            call.requested = null;
            call.requester.onCallMediaUpdateResponse(callId, accept);
        }
    }

    private boolean isInCall(DeviceImpl device) {
        for (Call call : calls.values()) {
            if (call.caller == device || call.callee == device) {
                return true;
            }
        }
        return false;
    }

    private void endCallsOf(DeviceImpl device) {
        for (Iterator<Call> it = calls.values().iterator(); it.hasNext(); ) {
            Call call = it.next();
            if (call.caller == device || call.callee == device) {
                it.remove();
                if (!call.answered && call.callee == device) {
                    call.caller.onMakeCallFailed(call.id, DeviceListener.Reason.NOTRESPONSE.getStatus());
                } else {
                    call.other(device).onCallReleased(call.id);
                }
            }
        }
    }

    // groups

    synchronized String createGroup(DeviceImpl owner, String name, int type, String declared, int permission) {
        if (name == null || name.length() == 0) {
            return null;
        }
        Group group = new Group(newId("g"), name, owner.getAccount(), declared, type, permission);
        group.members.put(owner.getAccount(), new Member(owner.getAccount(), nameOf(owner.getAccount())));
        groups.put(group.id, group);
        return group.id;
    }

    synchronized boolean modifyGroup(DeviceImpl owner, String groupId, String name, String declared, int permission) {
        Group group = ownedGroup(owner, groupId);
        if (group == null) {
            return false;
        }
        if (name != null && name.length() > 0) {
            group.name = name;
        }
        group.declared = declared;
        group.permission = permission;
        return true;
    }

    synchronized boolean dismissGroup(DeviceImpl owner, String groupId) {
        Group group = ownedGroup(owner, groupId);
        if (group == null) {
            return false;
        }
        groups.remove(groupId);
        for (String member : group.members.keySet()) {
            if (!member.equals(group.owner)) {
                deliver(member, new com.brinofen.phone.core.voice.c.c.c(groupId));
            }
        }
        return true;
    }

    synchronized boolean quitGroup(DeviceImpl member, String groupId) {
        Group group = groups.get(groupId);
        if (group == null || member.getAccount().equals(group.owner)
                || group.members.remove(member.getAccount()) == null) {
            return false;
        }
        deliver(group.owner, new com.brinofen.phone.core.voice.c.c.h(groupId, member.getAccount()));
        return true;
    }

    synchronized boolean applyJoinGroup(DeviceImpl applicant, String groupId, String declared) {
        Group group = groups.get(groupId);
        if (group == null || group.members.containsKey(applicant.getAccount())) {
            return false;
        }
        if (group.permission == 0) {
            group.members.put(applicant.getAccount(), new Member(applicant.getAccount(), nameOf(applicant.getAccount())));
            deliver(group.owner, new com.brinofen.phone.core.voice.c.c.f(groupId, applicant.getAccount()));
        } else {
            group.pending.add(applicant.getAccount());
            deliver(group.owner, new com.brinofen.phone.core.voice.c.c.g(groupId, applicant.getAccount(), declared));
        }
        return true;
    }

    synchronized boolean answerJoinRequest(DeviceImpl owner, String groupId, String applicant, int answer) {
        Group group = ownedGroup(owner, groupId);
        if (group == null || applicant == null || !group.pending.remove(applicant)) {
            return false;
        }
        if (answer == 0 && !group.members.containsKey(applicant)) {
            group.members.put(applicant, new Member(applicant, nameOf(applicant)));
        }
        deliver(applicant, new com.brinofen.phone.core.voice.c.c.j(groupId, answer == 0 ? "0" : "1"));
        return true;
    }

    synchronized boolean inviteMembers(DeviceImpl inviter, String groupId, String declared, String[] members) {
        Group group = groups.get(groupId);
        if (group == null || members == null || !group.members.containsKey(inviter.getAccount())) {
            return false;
        }
        for (String member : members) {
            if (member != null && !group.members.containsKey(member)) {
                group.members.put(member, new Member(member, nameOf(member)));
                deliver(member, new com.brinofen.phone.core.voice.c.c.e(groupId, inviter.getAccount(), declared));
            }
        }
        return true;
    }

    synchronized boolean removeMembers(DeviceImpl owner, String groupId, String[] members) {
        Group group = ownedGroup(owner, groupId);
        if (group == null || members == null) {
            return false;
        }
        for (String member : members) {
            if (member != null && !member.equals(group.owner) && group.members.remove(member) != null) {
                deliver(member, new com.brinofen.phone.core.voice.c.c.i(groupId));
            }
        }
        return true;
    }

    synchronized boolean setMemberBlocked(DeviceImpl owner, String groupId, String member, int block) {
        Group group = ownedGroup(owner, groupId);
        Member target = group == null ? null : group.members.get(member);
        if (target == null) {
            return false;
        }
        target.blocked = block == 1;
        return true;
    }

    synchronized GroupInfo queryGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : group.info();
    }

    synchronized List<GroupMember> queryGroupMembers(String groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            return null;
        }
        List<GroupMember> list = new ArrayList<GroupMember>();
        for (Member member : group.members.values()) {
            list.add(new GroupMember(member.voip, member.displayName, member.blocked ? 1 : 0));
        }
        return list;
    }

    synchronized List<GroupInfo> queryMyJoinedGroups(DeviceImpl device) {
        List<GroupInfo> list = new ArrayList<GroupInfo>();
        for (Group group : groups.values()) {
            if (group.members.containsKey(device.getAccount())) {
                list.add(group.info());
            }
        }
        return list;
    }

    synchronized List<GroupInfo> searchGroup(String keyword) {
        List<GroupInfo> list = new ArrayList<GroupInfo>();
        for (Group group : groups.values()) {
            if (keyword == null || group.id.contains(keyword) || group.name.contains(keyword)) {
                list.add(group.info());
            }
        }
        return list;
    }

    private Group ownedGroup(DeviceImpl owner, String groupId) {
        Group group = groups.get(groupId);
        return group != null && owner.getAccount().equals(group.owner) ? group : null;
    }

    private String nameOf(String voip) {
        DeviceImpl device = online.get(voip);
        return device != null && device.getSelfName() != null ? device.getSelfName() : voip;
    }

    private static final class Call {
        final String id;
        final DeviceImpl caller;
        final DeviceImpl callee;
        Device.CallType type;
        boolean answered;
        Device.CallType requested;
        DeviceImpl requester;

        Call(String id, DeviceImpl caller, DeviceImpl callee, Device.CallType type) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
        }

        DeviceImpl other(DeviceImpl device) {
            return device == caller ? callee : caller;
        }
    }

    private static final class Group {
        final String id;
        final String owner;
        final int type;
        final String createTime;
        final Map<String, Member> members = new LinkedHashMap<String, Member>();
        /** Applicants whose join request the owner has not answered yet. */
        final Set<String> pending = new HashSet<String>();
        String name;
        String declared;
        int permission;

        Group(String id, String name, String owner, String declared, int type, int permission) {
            this.id = id;
            this.name = name;
            this.owner = owner;
            this.declared = declared;
            this.type = type;
            this.permission = permission;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }

        GroupInfo info() {
            return new GroupInfo(id, name, owner, declared, type, permission, createTime, members.size());
        }
    }

    private static final class Member {
        final String voip;
        final String displayName;
        boolean blocked;

        Member(String voip, String displayName) {
            this.voip = voip;
            this.displayName = displayName;
        }
    }

    private static final class StoredFile {
        final String msgId;
        final byte[] data;
        final Set<String> recipients;

        StoredFile(String msgId, byte[] data, Set<String> recipients) {
            this.msgId = msgId;
            this.data = data;
            this.recipients = recipients;
        }
    }
}
