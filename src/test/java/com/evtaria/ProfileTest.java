/*
 * Drives the friend profile, family list and community-manager list screens under Robolectric
 * against the StandIn rule's server. Each test seeds the server store with users, houses,
 * friendships and admins before touching the UI. Every test then logs in through the real login
 * screen, so the main screen and the local IMSQLManager database hold what that login fetched.
 * Screens opened later are built from the intents their predecessors started. Assertions check the
 * screen, the server store and the phone's database together, because a friend removal must change
 * all three or, when the server refuses it, none.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.CommunityActivity;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.ui.GZCommonUserInfoActivity;
import com.evtaria.ui.GZCommunityManagerListActivity;
import com.evtaria.ui.GZFamilyListActivity;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.voipcall.CallOutActivity;
import com.evtaria.ui.voipcall.GZCallAdminActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** F5 friend profile, F6 my family, F7 community managers (issue 10), with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final StandIn server = new StandIn();

    /**
     * woId the server assigned by addUser to the logged-in user; every request in these tests is
     * made as this user.
     */
    private String me;
    /**
     * woId of the friend whose profile is opened; the setup gives it the alias and sex "1" the
     * profile assertions read.
     */
    private String wang;

    /** Me (小林) and 老王, friends at the stand-in, both registered to room 301 (owner authentication done). */
    @Before
    public void twoNeighbours() {
        // Shuts the call layer and closes the local database so the next IMSQLManager.getInstance
        // opens afresh for this test's login instead of keeping an earlier test's connection.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
        me = server.addUser("13800138000", "secret1");
        wang = server.addUser("13900139000", "secret2");
        server.store().user(me).alias = "小林";
        server.store().user(wang).alias = "老王";
        server.store().user(wang).sex = "1";
        // The friendship exists only on the server here; the phone sees it through what the login
        // and main screen fetch, which is why the friend list is awaited.
        server.store().befriend(me, wang);
        // One house registered to the first phone number; giving the same object to both users
        // puts them in the same room, which the family test relies on.
        Store.House room = server.store().addHouse("13800138000", "阳光花园", "一期", "A区", "1栋", "2单元", "3层", "301");
        server.store().user(me).house = room;
        server.store().user(wang).house = room;
    }

    /** Logs in by hand on the login screen, as LoginTest does, and opens the main screen it starts. */
    private CommunityActivity login() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GZLoginAcivity.class);
        intent.putExtra("woId", me);
        intent.putExtra("account", "13800138000");
        intent.putExtra("photoUrl", "");
        GZLoginAcivity login = Robolectric.buildActivity(GZLoginAcivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        // The click sends the login request without blocking, so the main screen's intent is
        // collected by started(), which waits for it instead of reading it at once.
        login.findViewById(R.id.bt_login).performClick();
        return Robolectric.buildActivity(CommunityActivity.class, started(login, CommunityActivity.class)).setup().get();
    }

    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        // One-element array because the lambda can only write into an effectively final holder;
        // the assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity hands out each started intent only once.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Compares class names so a wrong target fails here rather than later when the intent is
        // built into an activity.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and makes the activity visible, so views
        // and their click listeners exist before the test touches them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The profile of 老王 as the main screen's friend list opens it. */
    private GZCommonUserInfoActivity openWangFromFriendList(CommunityActivity main) throws InterruptedException {
        ListView friends = (ListView) main.findViewById(R.id.addresslist);
        // The friend list fills only once the friend request answers; two rows are expected, and
        // the test expects the friend's row at position 1.
        StandIn.await(() -> friends.getAdapter().getCount() == 2);
        shadowOf(friends).performItemClick(1);
        return open(GZCommonUserInfoActivity.class, started(main, GZCommonUserInfoActivity.class));
    }

    /** Taps the title bar's menu button and the menu's only row. */
    private static void removeFromMenu(GZCommonUserInfoActivity profile) {
        // Opening the menu builds a PopupWindow, which Robolectric's application shadow records as
        // the latest one.
        profile.viewHolder.getIconView().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView row = (TextView) ((ViewGroup) menu.getContentView()).getChildAt(0);
        // Checking the label first makes a changed menu fail here instead of clicking an unrelated
        // row.
        assertEquals("解除好友", row.getText().toString());
        row.performClick();
    }

    @Test
    public void friendProfileShowsDetailsOpensTheChatAndRemovesTheFriend() throws Exception {
        CommunityActivity main = login();
        GZCommonUserInfoActivity profile = openWangFromFriendList(main);
        View screen = profile.getWindow().getDecorView();
        assertEquals("老王", text(screen, R.id.tv_username));
        assertEquals(wang, text(screen, R.id.tv_friend_woId));
        ImageView gender = (ImageView) profile.findViewById(R.id.iv_userinfo_gender);
        // The sex "1" set in the setup must select the male drawable; getCreatedFromResId reads
        // the resource id the drawable was loaded from.
        assertEquals(R.drawable.data_male, shadowOf(gender.getDrawable()).getCreatedFromResId());
        // Already a friend, so the add-friend button is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.bu_add_friend).getVisibility());

        // 发消息: the chat with 老王, as a friend, so the chat offers its call buttons.
        profile.findViewById(R.id.bu_sms_call).performClick();
        Intent chat = started(profile, GZChatActivity.class);
        // The chat's groupId is the woId with "8" prefixed, so a woId of 100001 would give
        // 8100001.
        assertEquals("8" + wang, chat.getStringExtra("groupId"));
        assertEquals("老王", chat.getStringExtra("name"));
        assertTrue(chat.getBooleanExtra("isFriend", false));

        removeFromMenu(profile);
        // Removal answers asynchronously; the profile finishing marks that the success path has
        // run.
        StandIn.await(profile::isFinishing);
        assertEquals("已解除好友关系", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store().areFriends(me, wang));
        // Both directions of the friendship are gone on the server, not only the caller's.
        assertTrue(server.store().friendsOf(wang).isEmpty());
        // With no friend row left, IMSQLManager returns null rather than an empty list.
        assertNull(IMSQLManager.getInstance().getFriends()); // no friend rows left on the phone
        // The adapter count drops from 2 to 1: the removed friend's row goes and one row remains.
        assertEquals(1, ((ListView) main.findViewById(R.id.addresslist)).getAdapter().getCount());
        // ListView.getCount keeps its own copy of the count until the adapter notifies it, so this
        // catches data that changed without the list being notified.
        assertEquals(1, ((ListView) main.findViewById(R.id.addresslist)).getCount()); // the list was told
    }

    @Test
    public void myFamilyListsTheOthersOfMyRoomAndOpensTheirProfile() throws Exception {
        // A third user in room 302 of the same building, so the family list must select by room,
        // not by building.
        String other = server.addUser("13700137000", "secret3");
        server.store().user(other).house = server.store().addHouse("13700137000", "阳光花园", "一期", "A区", "1栋", "2单元", "3层", "302");
        login();
        GZFamilyListActivity family = open(GZFamilyListActivity.class, new Intent());
        assertEquals("我的家人", family.titleTextView.getText().toString());
        ListView list = (ListView) family.findViewById(R.id.lv_myfamily_listview);
        // The adapter is set only when the family request answers, hence the null check before
        // reading the count.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Runs pending layout on the main looper so getChildAt(0) returns a laid-out row.
        shadowOf(family.getMainLooper()).idle();
        assertEquals("老王", text(list.getChildAt(0), R.id.friend_name));

        shadowOf(list).performItemClick(0);
        GZCommonUserInfoActivity profile = open(GZCommonUserInfoActivity.class, started(family, GZCommonUserInfoActivity.class));
        assertEquals("老王", text(profile.getWindow().getDecorView(), R.id.tv_username));
        // Opened from the family list, the profile has no menu to remove the person.
        assertFalse(profile.viewHolder.getIconView().hasOnClickListeners());
    }

    @Test
    public void managersOfMyAreaAreListedAndATapOpensTheCallScreen() throws Exception {
        String zhang = server.addUser("13600136000", "secret4");
        String far = server.addUser("13500135000", "secret5");
        server.store().user(zhang).alias = "张经理";
        Store.House room = server.store().user(me).house;
        // zhang administers this user's period and region; far administers the same period but
        // region "99", so only zhang must be listed.
        server.store().addAdmin(zhang, room.periodId, room.regionId);
        server.store().addAdmin(far, room.periodId, "99");
        login();
        GZCommunityManagerListActivity managers = open(GZCommunityManagerListActivity.class, new Intent());
        assertEquals("物业管理员", managers.titleTextView.getText().toString());
        ListView list = (ListView) managers.findViewById(R.id.lv_myfamily_listview);
        StandIn.await(() -> list.getAdapter().getCount() == 1);
        shadowOf(managers.getMainLooper()).idle();
        assertEquals("张经理", text(list.getChildAt(0), R.id.tx2));

        shadowOf(list).performItemClick(0);
        Intent call = started(managers, GZCallAdminActivity.class);
        // The call screen receives the woId prefixed with "8" as voip, the alias as name and the
        // plain woId as manager.
        assertEquals("8" + zhang, call.getStringExtra("voip"));
        assertEquals("张经理", call.getStringExtra("name"));
        assertEquals(zhang, call.getStringExtra("manager"));
        GZCallAdminActivity callAdmin = open(GZCallAdminActivity.class, call);
        callAdmin.findViewById(R.id.gzcall_vioptalk_btn).performClick();
        // Tapping voice call hands the same "8"-prefixed account on as sip_account.
        assertEquals("8" + zhang, started(callAdmin, CallOutActivity.class).getStringExtra("sip_account"));
    }

    @Test
    public void removingSomeoneNoLongerAFriendShowsTheServersMessageAndKeepsTheRow() throws Exception {
        CommunityActivity main = login();
        GZCommonUserInfoActivity profile = openWangFromFriendList(main);
        // 老王 removed me on his phone meanwhile.
        server.store().unfriend(me, wang);
        removeFromMenu(profile);
        // The toast carries the server's own message for the refused request.
        StandIn.await(() -> "不是好友".equals(ShadowToast.getTextOfLatestToast()));
        // A refused removal leaves the profile open, the local friend row in place and both list
        // rows shown.
        assertFalse(profile.isFinishing());
        assertEquals(1, IMSQLManager.getInstance().getFriends().size());
        assertEquals(2, ((ListView) main.findViewById(R.id.addresslist)).getAdapter().getCount());
    }
}
