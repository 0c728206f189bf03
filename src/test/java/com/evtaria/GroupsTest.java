/*
 * Exercises the group screens against the voice SDK's server that the StandIn rule holds: the
 * joined-groups list, the create and search pages, a search result, the member-detail grid, the
 * invite flow and a test screen. The app's user logs in through the real login screen. Other
 * accounts are separate Devices from CCPCall, each with a voip id made by putting "8" before the
 * woId. Those Devices create groups, invite members and answer join requests directly through the
 * SDK, while the screens act for the logged-in user. Checks read membership and group info from
 * the server and local data from IMSQLManager.
 */
package com.evtaria;

import static com.evtaria.StandIn.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.brinofen.phone.core.voice.model.group.GroupInfo;
import com.brinofen.phone.core.voice.model.group.GroupMember;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.storage.StorageUtils;
import com.evtaria.core.group.*;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.model.FriendInfo;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.ui.GZGroupInviteFriendActivity;
import com.evtaria.ui.GZGroupMemberChargeFriendActivity;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.MainTestGroupActivity;
import com.evtaria.ui.view.MyScrollLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** G1-G4 (issue 7): my groups, create, search and join, group detail; the group screens against the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * A fresh server per test.
     */
    @Rule
    public final StandIn server = new StandIn();

    private final Application app = CASApplication.getInstance();

    @Before
    public void freshProcess() {
        // The SDK and the database are static singletons that outlive a test. Shutting both down
        // first makes each test start as a new process would.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
    }

    private String user(String mobile, String alias) {
        String woId = server.addUser(mobile, "secret1");
        server.store().user(woId).alias = alias;
        return woId;
    }

    /** Logs in on the login screen as LoginTest does; returns the voip id. */
    private String login(String mobile, String alias) throws InterruptedException {
        // The woId and account travel as intent extras, so only the password is typed. The login
        // counts as done once the app's device reports ONLINE, and the voip id for this account is
        // returned.
        String woId = user(mobile, alias);
        var login = open(GZLoginAcivity.class, "woId", woId, "account", mobile);
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.bt_login);
        await(() -> me() != null && me().isOnline() == Device.State.ONLINE);
        return "8" + woId;
    }

    private static Device me() {
        return VoiceCallManager.getInstance().getDevice();
    }

    /** Another account's phone on the switchboard. */
    private static Device phone(String woId) throws InterruptedException {
        // The listener ignores every event, because this Device only needs to be online to act as
        // another member. The ccp_key_sid entry gives it its voip id.
        Device phone = CCPCall.createDevice(new DeviceListener() {
            public void onConnected() { }
            public void onDisconnect(Reason reason) { }
            public void onFirewallPolicyEnabled() { }
            public void onReceiveEvents(CCPEvents event) { }
        }, Map.of("ccp_key_sid", "8" + woId));
        await(() -> phone.isOnline() == Device.State.ONLINE);
        return phone;
    }

    private <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        // Extras come as name/value pairs; an odd count reads past the array's end on the last
        // name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Pops the next started intent and checks its target class. The caller then builds that
        // screen from the returned intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of view id in each row or cell shown. */
    private static List<String> rows(AbsListView list, int id) {
        // populateItems makes the list or grid create its child views, so the per-row findViewById
        // calls work.
        shadowOf(list).populateItems();
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static GroupMember member(Device owner, String groupId, String voip) {
        // Returns null when that voip id is not a member; tests use this to check removal and a
        // pending application.
        return owner.queryGroupMembers(groupId).stream().filter(m -> m.voip.equals(voip)).findFirst().orElse(null);
    }

    private boolean broadcast(String action, String groupId) {
        // A broadcast counts only if both its action and the group id in the quitOrdismiss extra
        // match.
        return shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()) && groupId.equals(i.getStringExtra("quitOrdismiss")));
    }

    /** Long-presses a member cell and picks a context menu item. */
    private static void memberMenu(GridView grid, int cell, String item) {
        // The context menu appears as an alert dialog, and the item is found by its label. If no
        // label matches, nothing is clicked.
        grid.showContextMenuForChild(grid.getChildAt(cell));
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, 0);
            }
        }
    }

    @Test
    public void myGroupsListsTheJoinedGroupsAndATapOpensTheGroupChat() throws Exception {
        String a = login("13800000001", "小明");
        Device b = phone(user("13800000002", "小红"));
        // The app user's own group and the one it is invited into should appear; the group created
        // by b without inviting it should not.
        me().createGroup("G1楼友群", 1, "", 1);
        String run = b.createGroup("G1跑步群", 1, "", 1);
        b.inviteMembers(run, "", new String[] {a}, "", "1");
        b.createGroup("G1书友群", 1, "", 1);

        var groups = open(GZMyJoinedGroupActivity.class);
        var list = (ListView) groups.findViewById(R.id.lv_myjoinedgroup_list);
        await(() -> list.getAdapter() != null);
        List<String> names = rows(list, R.id.group_name);
        assertTrue(names.contains("G1楼友群"));
        assertFalse(names.contains("G1书友群"));
        int row = names.indexOf("G1跑步群");
        // The row index serves as both position and id for the click.
        list.performItemClick(list.getChildAt(row), row, row);
        Intent chat = started(groups, GZChatActivity.class);
        // The chat intent carries the group id, name and isGroup "1", compared as one string.
        assertEquals(run + " G1跑步群 1", chat.getStringExtra("groupId") + " " + chat.getStringExtra("groupname") + " " + chat.getStringExtra("isGroup"));

        // The create/join menu (hidden title button; a click still works) opens the create page.
        click(groups, R.id.voice_right_btn);
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        var create = open(GZJoinedCreateGroupActivity.class, started(groups, GZJoinedCreateGroupActivity.class));
        // Screen 0 of the scroll layout is the create page; a position extra of "1" opens the
        // search page instead.
        assertEquals(0, ((MyScrollLayout) create.findViewById(R.id.ScrollLayout)).getCurrentScreen());
    }

    @Test
    public void creatingAGroupMakesTheCreatorItsOwner() throws Exception {
        String a = login("13800000001", "小明");
        var create = open(GZJoinedCreateGroupActivity.class, "position", "0");
        click(create, R.id.bu_create_group);
        // An empty name is refused with a toast before anything is sent.
        awaitToast("请输入群组名称");
        type(create, R.id.et_create_group_name, "G2楼友群");
        type(create, R.id.et_create_group_desc, "周末聚会");
        click(create, R.id.bu_create_group);
        awaitToast("创建群组成功");
        assertTrue(create.isFinishing());
        GroupInfo group = me().queryMyJoinedGroups().stream().filter(g -> g.name.equals("G2楼友群")).findFirst().get();
        // The creator's voip id becomes the owner, and the description is stored as declared. The
        // group name is also saved in the local database.
        assertEquals(a + " 周末聚会", group.owner + " " + group.declared);
        assertEquals("G2楼友群", IMSQLManager.getInstance().getGroupName(group.groupId));
    }

    @Test
    public void searchingAndApplyingMakesAMemberOnceTheOwnerAccepts() throws Exception {
        String a = login("13800000001", "小明");
        Device owner = phone(user("13800000002", "小红"));
        String id = owner.createGroup("G3跑步群", 1, "每天六点", 1);

        var search = open(GZJoinedCreateGroupActivity.class, "position", "1");
        assertEquals(1, ((MyScrollLayout) search.findViewById(R.id.ScrollLayout)).getCurrentScreen());
        type(search, R.id.et_search_group_content, "没有这个群");
        click(search, R.id.bu_search_group);
        awaitToast("暂无该群组信息");
        type(search, R.id.et_search_group_content, "G3跑步");
        click(search, R.id.bu_search_group);
        var results = (ListView) search.findViewById(R.id.lv_group_search_list);
        // Waiting for one result, then laying out the rows, gives the click below a real child
        // view.
        await(() -> results.getAdapter().getCount() == 1);
        rows(results, R.id.group_name);
        results.performItemClick(results.getChildAt(0), 0, 0);

        var show = open(GZShowSearchGroupActivity.class, started(search, GZShowSearchGroupActivity.class));
        assertEquals("群组名:G3跑步群", text(show, R.id.tv_name));
        await(() -> "群公告:每天六点".equals(text(show, R.id.tv_notice)));
        click(show, R.id.btn_joinGroup);
        awaitToast("申请加入群组成功,等待群主认证");
        // Applying alone adds no membership; the owner still has to answer.
        assertNull(member(owner, id, a));

        // Answering with 0 admits the applicant, who then appears among the members.
        assertTrue(owner.answerJoinRequest(id, a, 0));
        assertEquals(a, member(owner, id, a).voip);
        // The applicant's phone keeps the answer as a system message: "6", admitted.
        await(() -> IMSQLManager.getInstance().getAddFriendRequests() != null);
        AddFriendInfo answer = (AddFriendInfo) IMSQLManager.getInstance().getAddFriendRequests().get(0);
        assertEquals(id + " 6", answer.getFromAccount() + " " + answer.getMessage());
    }

    @Test
    public void ownerManagesMembersInvitesAFriendEditsTheNoticeAndDismisses() throws Exception {
        login("13800000001", "小明");
        String bWoId = user("13800000002", "小红");
        String cWoId = user("13800000003", "小刚");
        phone(bWoId);
        phone(cWoId);
        String b = "8" + bWoId;
        // Storing 小刚 as a local friend makes him the only candidate on the invite screen, since 小红
        // is already in the group.
        IMSQLManager.getInstance().insertFriend(new FriendInfo("8" + cWoId, "小刚", "", cWoId, "", "", ""));
        String id = me().createGroup("G4楼友群", 1, "旧公告", 1);
        me().inviteMembers(id, "", new String[] {b}, "", "1");

        var detail = open(GZGroupMemberListActivity.class, "groupId", id, "groupname", "G4楼友群");
        var grid = (GridView) detail.findViewById(R.id.gv_group_member_list);
        await(() -> grid.getAdapter() != null);
        assertEquals("群组详情", detail.titleTextView.getText().toString());
        assertEquals(List.of("小明", "小红"), rows(grid, R.id.item_text));
        // For the owner, the quit button is hidden and no member starts out muted.
        assertFalse(detail.findViewById(R.id.bu_quit_group).isShown());
        assertFalse(grid.getChildAt(1).findViewById(R.id.forbidden_to_speak).isShown());
        memberMenu(grid, 1, "禁言");
        // Muting sets blocked to 1 on the server. The rows call that follows lays the cells out
        // again, so the muted marker shows.
        await(() -> member(me(), id, b).blocked == 1);
        rows(grid, R.id.item_text);
        assertTrue(grid.getChildAt(1).findViewById(R.id.forbidden_to_speak).isShown());
        memberMenu(grid, 1, "移出本群");
        // Removing the member leaves the owner's cell alone in the grid.
        await(() -> grid.getAdapter().getCount() == 1);
        assertNull(member(me(), id, b));

        click(detail, R.id.bu_invite_new_member);
        var invite = open(GZGroupInviteFriendActivity.class, started(detail, GZGroupInviteFriendActivity.class));
        var friends = (ListView) invite.findViewById(R.id.listview);
        assertEquals(List.of("小刚"), rows(friends, R.id.friend_name));
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        var info = open(GZGroupMemberInfoActivity.class, started(invite, GZGroupMemberInfoActivity.class));
        assertEquals("昵称:小刚", text(info, R.id.tv_name));
        click(info, R.id.bu_invite_next);
        awaitToast("邀请好友成功");
        assertEquals(2, me().queryGroupMembers(id).size());

        var notice = (EditText) detail.findViewById(R.id.group_notice_input);
        assertEquals("旧公告", notice.getText().toString());
        // The trailing space is dropped before saving, as the stored notice shows. For the owner,
        // voice_right_btn saves the notice.
        notice.setText("新公告 ");
        click(detail, R.id.voice_right_btn);
        awaitToast("更新群公告成功");
        assertEquals("新公告", me().queryGroupInfo(id).declared);

        // Dismissing finishes the screen, broadcasts the dismiss action with the group id, and the
        // server no longer knows the group.
        click(detail, R.id.bu_manager_dismiss_group);
        awaitToast("群组已解散");
        assertTrue(detail.isFinishing());
        assertTrue(broadcast("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP", id));
        assertNull(me().queryGroupInfo(id));
    }

    @Test
    public void groupDetailTellsAFailedSaveAndEndsItsLoadingOnAGoneGroupOrServer() throws Exception {
        login("13800000001", "小明");
        String id = me().createGroup("G4楼友群", 1, "旧公告", 1);
        var detail = open(GZGroupMemberListActivity.class, "groupId", id, "groupname", "G4楼友群");
        await(() -> ((GridView) detail.findViewById(R.id.gv_group_member_list)).getAdapter() != null);
        // The group is dismissed on the server under the open screen, so saving the notice fails
        // with a toast.
        me().dismissGroup(id);
        click(detail, R.id.voice_right_btn);
        awaitToast("更新群公告失败");

        // The dismissed group opened again: no members, and no error.
        ShadowToast.reset();
        var gone = open(GZGroupMemberListActivity.class, "groupId", id, "groupname", "G4楼友群");
        Dialog loading = ReflectionHelpers.getField(gone, "progressDialog");
        await(() -> !loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server out of reach: the network error shows and the loading dialog closes.
        String other = me().createGroup("G4书友群", 1, "", 1);
        int closedPort;
        // Binding to port 0 takes a free port, which closes when the try block ends, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Writing host:port to the server config file points the screens opened afterwards at that
        // closed port.
        try (FileOutputStream out = new FileOutputStream(StorageUtils.serverConfigFile)) {
            out.write(("127.0.0.1:" + closedPort).getBytes());
        }
        var offline = open(GZGroupMemberListActivity.class, "groupId", other, "groupname", "G4书友群");
        awaitToast("网络错误,请重试!");
        await(() -> !((Dialog) ReflectionHelpers.getField(offline, "progressDialog")).isShowing());
    }

    @Test
    public void aMemberSeesNoOwnerControlsTapsAMemberAndQuits() throws Exception {
        String a = login("13800000001", "小明");
        String bWoId = user("13800000002", "小红");
        Device owner = phone(bWoId);
        String id = owner.createGroup("G4书友群", 1, "", 1);
        owner.inviteMembers(id, "", new String[] {a}, "", "1");

        var detail = open(GZGroupMemberListActivity.class, "groupId", id, "groupname", "G4书友群");
        var grid = (GridView) detail.findViewById(R.id.gv_group_member_list);
        await(() -> grid.getAdapter() != null);
        // For a member, the notice cannot be edited, the save and dismiss buttons are hidden, and
        // a long press opens no menu.
        assertFalse(detail.findViewById(R.id.group_notice_input).isEnabled());
        assertFalse(detail.findViewById(R.id.voice_right_btn).isShown());
        assertFalse(detail.findViewById(R.id.bu_manager_dismiss_group).isShown());
        assertFalse(grid.showContextMenuForChild(grid.getChildAt(0)));

        rows(grid, R.id.item_text);
        // Cell 0 is the owner. Tapping it opens a profile that loads the owner's woId
        // asynchronously.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        var profile = open(GZGroupMemberChargeFriendActivity.class, started(detail, GZGroupMemberChargeFriendActivity.class));
        await(() -> ("小丫号:" + bWoId).equals(text(profile, R.id.tv_woid)));
        assertEquals("昵称:小红", text(profile, R.id.tv_alias));

        // Quitting finishes the screen, broadcasts the quit action with the group id, and removes
        // the member on the server.
        click(detail, R.id.bu_quit_group);
        awaitToast("已退出群组");
        assertTrue(detail.isFinishing());
        assertTrue(broadcast("com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP", id));
        assertNull(member(owner, id, a));
    }

    @Test
    public void testScreenCreatesAGroupAndDeletesIt() throws Exception {
        String a = login("13800000001", "小明");
        var test = open(MainTestGroupActivity.class);
        click(test, R.id.create);
        // The test screen keeps the new group's id in its private field currentGroupId. The group
        // is named "acc" and owned by the logged-in user; delete removes it from the server.
        await(() -> ReflectionHelpers.getField(test, "currentGroupId") != null);
        GroupInfo acc = me().queryGroupInfo(ReflectionHelpers.getField(test, "currentGroupId"));
        assertEquals("acc " + a, acc.name + " " + acc.owner);
        click(test, R.id.delete);
        await(() -> me().queryGroupInfo(acc.groupId) == null);
    }
}
