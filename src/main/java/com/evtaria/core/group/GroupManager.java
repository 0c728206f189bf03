/*
 * Wraps the SDK Device's group calls in one singleton and turns each outcome into a ResultCode,
 * plus converted data, for the registered GroupCallback. Every public method follows the same
 * path: fetch the device from VoiceCallManager and treat a missing device as failure. It then
 * calls the device, maps the outcome to Success or Failed, and reports to the callback if one is
 * set. Lists are converted into ImGroup or MemberItem rows and are empty rather than null on
 * failure. The callback field is a single shared slot, so the screen that set it last gets the
 * answer.
 */
package com.evtaria.core.group;

import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.model.group.GroupInfo;
import com.brinofen.phone.core.voice.model.group.GroupMember;
import com.evtaria.core.VoiceCallManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM SDK's group service as the app uses it. Each call asks the SDK device of the logged-in
 * account and blocks until the service answers, so it is made from a pool thread (see
 * CallbackThread). The answer goes to the GroupCallback set last, on the same thread. A call
 * made while no device is up fails.
 */
public class GroupManager
{
  private static GroupManager instance;
  /**
   * Replaced by each executeTask. While it is null, results are computed and then discarded.
   */
  private GroupCallback callback;

  public static synchronized GroupManager getInstance() {
    if (instance == null) {
      instance = new GroupManager();
    }
    return instance;
  }

  private GroupManager() {
  }

  public void setGroupCallback(GroupCallback callback) {
    this.callback = callback;
  }

  /**
   * Looked up on every call, so a device that appears or goes away after login or logout is seen
   * at once.
   */
  private Device getDevice() {
    return VoiceCallManager.getInstance().getDevice();
  }

  private static ResultCode toResultCode(boolean done) {
    // Only these two outcomes are reported; the SDK's reason for a failure is not passed on.
    return done ? ResultCode.Success : ResultCode.Failed;
  }

  private static ImGroup toImGroup(GroupInfo info) {
    ImGroup group = new ImGroup();
    group.groupId = info.groupId;
    group.groupName = info.name;
    group.ownerVoip = info.owner;
    group.intro = info.declared;
    group.createTime = info.createTime;
    // The numeric type is stored as text, so type 2 becomes "2".
    group.groupType = String.valueOf(info.type);
    return group;
  }

  /** The service's groups as ImGroup rows; empty when the call failed. */
  private static ArrayList toImGroups(List<GroupInfo> infos) {
    ArrayList groups = new ArrayList();
    if (infos != null) {
      for (GroupInfo info : infos) {
        groups.add(toImGroup(info));
      }
    }
    return groups;
  }

  /** type and permission are passed to the service as given. */
  public void createGroup(String name, int type, String declared, int permission) {
    Device device = getDevice();
    // A null id from the device, or the absence of a device, is reported as Failed with a null id.
    String groupId = (device == null) ? null : device.createGroup(name, type, declared, permission);
    if (this.callback != null) {
      this.callback.onCreateResult(toResultCode(groupId != null), groupId);
    }
  }

  /** Dismisses the group (owner only). */
  public void deleteGroup(String groupId) {
    Device device = getDevice();
    // The && short-circuit keeps a null device from being called; the same pattern repeats in the
    // methods below.
    boolean done = (device != null) && device.dismissGroup(groupId);
    if (this.callback != null) {
      this.callback.onDismissResult(toResultCode(done));
    }
  }

  /** declared is the group's notice. */
  public void modifyGroup(String groupId, String name, String declared, int permission) {
    Device device = getDevice();
    boolean done = (device != null) && device.modifyGroup(groupId, name, declared, permission);
    if (this.callback != null) {
      this.callback.onModifyResult(toResultCode(done));
    }
  }

  /** The group's details (owner, notice as intro). */
  public void queryGroupInfo(String groupId) {
    Device device = getDevice();
    GroupInfo info = (device == null) ? null : device.queryGroupInfo(groupId);
    if (this.callback != null) {
      // The info is converted only on success, so hooks receive a null group on failure.
      this.callback.onGroupInfo(toResultCode(info != null), (info == null) ? null : toImGroup(info));
    }
  }

  /** The members as MemberItem rows; an empty list when the call failed. */
  public void queryGroupMembers(String groupId) {
    Device device = getDevice();
    List<GroupMember> result = (device == null) ? null : device.queryGroupMembers(groupId);
    // Built even when the call fails, so the callback always receives a list.
    ArrayList members = new ArrayList();
    if (result != null) {
      for (GroupMember member : result) {
        MemberItem item = new MemberItem();
        item.voipAccount = member.voip;
        item.displayName = member.displayName;
        item.blocked = member.blocked;
        members.add(item);
      }
    }
    if (this.callback != null) {
      this.callback.onMembersLoaded(toResultCode(result != null), members);
    }
  }

  public void quitGroup(String groupId) {
    Device device = getDevice();
    boolean done = (device != null) && device.quitGroup(groupId);
    if (this.callback != null) {
      this.callback.onQuitResult(toResultCode(done));
    }
  }

  /** block 1 mutes the member, 0 lets it speak again. */
  public void setMemberBlocked(String groupId, String member, int block) {
    Device device = getDevice();
    // block is passed to the device unchecked.
    boolean done = (device != null) && device.setMemberBlocked(groupId, member, block);
    if (this.callback != null) {
      this.callback.onForbidSpeakResult(toResultCode(done));
    }
  }

  public void removeMembers(String groupId, String[] members) {
    Device device = getDevice();
    boolean done = (device != null) && device.removeMembers(groupId, members);
    if (this.callback != null) {
      this.callback.onRemoveMemberResult(toResultCode(done));
    }
  }

  public void searchGroup(String keyword) {
    Device device = getDevice();
    List<GroupInfo> result = (device == null) ? null : device.searchGroup(keyword);
    if (this.callback != null) {
      // toImGroups turns a null result into an empty list while the code says Failed, so callers
      // must check the code to tell no matches from an error.
      this.callback.onSearchResult(toResultCode(result != null), toImGroups(result));
    }
  }

  public void queryMyJoinedGroups() {
    Device device = getDevice();
    List<GroupInfo> result = (device == null) ? null : device.queryMyJoinedGroups();
    if (this.callback != null) {
      this.callback.onGroupsLoaded(toResultCode(result != null), toImGroups(result));
    }
  }

  /** declared is the text the owner sees with the request (the applicant's alias). */
  public void applyJoinGroup(String groupId, String declared) {
    Device device = getDevice();
    boolean done = (device != null) && device.applyJoinGroup(groupId, declared);
    if (this.callback != null) {
      this.callback.onJoinResult(toResultCode(done));
    }
  }

  public void inviteMembers(String groupId, String declared, String[] members, String userData, String confirm) {
    Device device = getDevice();
    boolean done = (device != null) && device.inviteMembers(groupId, declared, members, userData, confirm);
    if (this.callback != null) {
      this.callback.onAddMemberResult(toResultCode(done));
    }
  }

  /**
   * The owner's answer to a join request: 0 admits the applicant, 1 refuses. The result is
   * reported as onRemoveMemberResult, where the system message list shows it.
   */
  public void answerJoinRequest(String groupId, String applicant, int answer) {
    Device device = getDevice();
    boolean done = (device != null) && device.answerJoinRequest(groupId, applicant, answer);
    // The answer arrives through the same callback as removeMembers, so a screen can tell the two
    // apart only by which call it made.
    if (this.callback != null) {
      this.callback.onRemoveMemberResult(toResultCode(done));
    }
  }
}
