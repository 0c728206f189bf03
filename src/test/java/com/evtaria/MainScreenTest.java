/*
 * Drives the main screen end to end under Robolectric: each test logs in by hand through
 * GZLoginAcivity, builds CommunityActivity from the intent that login starts, and then checks
 * tabs, the side menu, chats, contacts, the discover list, the update offer and quit against the
 * users in the StandIn rule's store. Work on other threads is waited for with StandIn.await. The
 * main looper's clock only moves when clock, await or frames idles it, so delayed UI work runs
 * only inside those helpers. accounts runs before every test: it resets the static SDK and IM
 * database state, then creates two befriended users.
 */
package com.evtaria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.brinofen.phone.core.voice.*;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.*;
import com.evtaria.database.*;
import com.evtaria.model.FriendInfo;
import com.evtaria.ui.*;
import com.evtaria.ui.view.*;
import com.evtaria.utils.download.DownloadTask;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** M1-M5 and the quit (A7): the main screen after a login by hand, with the server and SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A new StandIn for each test; users, friendships and releases are all set up through
     * server.store().
     */
    @Rule
    public final StandIn server = new StandIn();
    /**
     * The woIds that addUser returns, set in accounts and used to look users up in the store.
     */
    private String me, wang;

    @Before
    public void accounts() {
        // The SDK and the database manager are static and outlive a test in the shared JVM, so
        // they are reset before this test's users exist.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
        me = server.addUser("13800138000", "secret1");
        wang = server.addUser("13900139000", "secret2");
        server.store().user(me).alias = "小林";
        server.store().user(wang).alias = "老王";
        // One friendship, so the contacts list holds the header plus exactly one friend row, which
        // is what contacts(main, 2) waits for.
        server.store().befriend(me, wang);
    }

    /** Logs in by hand as LoginTest does; the main screen the login starts (with woId). */
    private ActivityController<CommunityActivity> login() throws InterruptedException {
        // The woId extra matters beyond login: per updateOfferRules, only a main screen started
        // with woId checks for a new version.
        Intent intent = new Intent(CASApplication.getInstance(), GZLoginAcivity.class).putExtra("woId", me).putExtra("account", "13800138000");
        GZLoginAcivity login = Robolectric.buildActivity(GZLoginAcivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        // The main screen is built from the exact intent the login started, so it keeps the
        // login's extras.
        return Robolectric.buildActivity(CommunityActivity.class, started(login, CommunityActivity.class)).setup();
    }

    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent the polling lambda took; polling is needed because the login finishes on another
        // thread.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Runs main-looper tasks whose time falls within the next ms of simulated time; nothing posted
     * with a delay runs without it.
     */
    private static void clock(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** StandIn.await with the looper's clock running (the chats reload 500 ms after a message). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each poll moves the clock 100 ms, so a reload posted 500 ms after a message has run by
        // the fifth poll.
        StandIn.await(() -> {
            clock(100);
            return condition.getAsBoolean();
        });
    }

    /**
     * Clicks a view and asserts it started the given screen, consuming that start so the next tap
     * checks its own.
     */
    private static void tap(Activity from, int id, Class<?> screen) throws InterruptedException {
        from.findViewById(id).performClick();
        started(from, screen);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The contacts list once the friend list is in (header + friends). */
    private static ListView contacts(Activity main, int rows) throws InterruptedException {
        // The count includes the header row, so rows = 2 means the header plus one friend.
        ListView contacts = (ListView) main.findViewById(R.id.addresslist);
        StandIn.await(() -> contacts.getCount() == rows);
        return contacts;
    }

    private String voip(String woId) {
        return server.store().user(woId).voipaccount;
    }

    private Device phone(String woId) throws InterruptedException {
        // The listener does nothing; the device only needs to come online under the user's voip
        // account, given as ccp_key_sid.
        Device phone = CCPCall.createDevice(new DeviceListener() {
            public void onConnected() {}
            public void onDisconnect(Reason reason) {}
            public void onFirewallPolicyEnabled() {}
            public void onReceiveEvents(CCPEvents event) {}
        }, Collections.singletonMap("ccp_key_sid", voip(woId)));
        StandIn.await(() -> phone.isOnline() == Device.State.ONLINE);
        return phone;
    }

    /** A friend request (valueData=1) or acceptance (2), as pushed through the SDK. */
    private void request(Device from, String woId, String type) {
        // The body quotes the sender's voip account, then mine: for sender voip v1 and mine v0 it
        // is 'v1','v0'. The last argument carries the type.
        from.sendInstanceMessage(voip(me), "'" + voip(woId) + "','" + voip(me) + "'", null, "valueData=" + type);
    }

    private static void swipe(View pages, float fromX, float toX) {
        // One drag: DOWN at fromX, four MOVEs at 10 ms steps evenly spaced (50 to 250 gives 100,
        // 150, 200, 250), UP at 50 ms. The frames that follow let the page settle.
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int i = 1; i <= 4; i++)
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 100, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 100, 0));
        frames(pages);
    }

    /** A second of frames: the page scroller moves on as each is drawn. */
    private static void frames(View pages) {
        // Sixty 16 ms steps, close to a second; computeScroll after each step moves the scroller
        // on to the time just idled.
        for (int i = 0; i < 60; i++, pages.computeScroll())
            clock(16);
    }

    /** The update dialog while shown (the latest dialog may be the login's). */
    private static Dialog offer() {
        // Matched by its confirm button and by isShowing, so a login dialog or an already closed
        // offer never counts; null when none is up.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.bt_logout1_sure) != null).findFirst().orElse(null);
    }

    @Test
    public void tabsAndSideMenu() throws Exception {
        // A 37 by 23 photo, so the avatar loaded later can be told apart by its width of 37.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.store().user(me).photo = png.toByteArray();
        CommunityActivity main = login().get();
        assertNull(main.viewHolder); // one top bar: the screen's own
        MyScrollLayout pages = (MyScrollLayout) main.findViewById(R.id.wel_scrollLayout);
        // Pages sit side by side, so scrollX is the page index times this width.
        int width = pages.getWidth();

        // The second tab's text leads to the page at index 2, so the scroll ends at 2 * width.
        main.findViewById(R.id.tabTextView2).performClick();
        frames(pages);
        assertEquals(2 * width, pages.getScrollX());
        // Dragging right by 200 px moves back one page, from index 2 to 1; the next drag reaches
        // page 0.
        swipe(pages, 50, 250);
        assertEquals(width, pages.getScrollX());
        assertEquals(0xff228b22, ((TextView) main.findViewById(R.id.tabTextView1)).getCurrentTextColor());
        swipe(pages, 50, 250);
        assertEquals(0, pages.getScrollX());

        // Dragging the chats page on to the right pulls out the side menu; a touch on the page closes it.
        BidirSlidingLayout sliding = (BidirSlidingLayout) main.findViewById(R.id.bidir_sliding_layout);
        // On page 0 there is no page further left, so the same rightward drag opens the side menu
        // instead.
        swipe(pages, 20, 200);
        assertTrue(sliding.isMenuVisible());
        assertEquals("小林", text(main.findViewById(R.id.leftview), R.id.evtaria_community_alias));
        ImageView avatar = (ImageView) main.findViewById(R.id.evtaria_community_avatar);
        // The avatar loads asynchronously; a width of 37 shows it is the photo stored for me.
        StandIn.await(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 37);
        // A touch with no movement, 100 to 100, counts as a touch on the page and closes the menu.
        swipe(pages, 100, 100);
        assertFalse(sliding.isMenuVisible());

        main.findViewById(R.id.evtaria_community_more_btn).performClick();
        assertTrue(main.findViewById(R.id.leftview).isShown());
        tap(main, R.id.ll_main_right_menu_userinfo, GZShowUserInfoActivity.class);
        tap(main, R.id.ll_main_right_menu_setting, GZSettingActivity.class);
        tap(main, R.id.ll_main_right_menu_about, GZAboutActivity.class);
    }

    @Test
    public void quitAsksThenLogsOutAndEndsTheApp() throws Exception {
        CommunityActivity main = login().get();
        main.findViewById(R.id.evtaria_community_more_btn).performClick();
        main.findViewById(R.id.ll_main_right_menu_quitapp).performClick();
        // The latest dialog here is the quit confirmation the menu row just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出邻里通吗?", text(confirm.getWindow().getDecorView(), R.id.tv_logout_text));
        confirm.findViewById(R.id.gz_confirm_cancel).performClick();
        assertFalse(confirm.isShowing());
        // Cancel leaves the SDK running; only the confirm button logs out.
        assertTrue(CCPCall.isInitialized());

        main.findViewById(R.id.ll_main_right_menu_quitapp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gz_confirm_ok).performClick();
        // The logout reaches the server first: the user is marked offline there before the SDK is
        // checked.
        StandIn.await(() -> !server.store().user(me).online);
        assertFalse(CCPCall.isInitialized());
        // The screen does not finish at once; it finishes only after 3 s of looper time has
        // passed.
        assertFalse(main.isFinishing());
        clock(3000);
        assertTrue(main.isFinishing());
        // The process kill is only recorded by ShadowProcess; the test JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The JVM lives on: drop the SDK manager the ended process emptied; a new process has none.
        Field instance = VoiceCallManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void chatsFollowMessagesAndCountRequests() throws Exception {
        ActivityController<CommunityActivity> screen = login();
        CommunityActivity main = screen.get();
        ListView chats = (ListView) main.findViewById(R.id.mChattingLV);
        assertEquals(1, chats.getCount()); // the notice header
        Device wangsPhone = phone(wang);
        // A message from the friend's device; it reaches the screen through the SDK, not through a
        // direct call.
        wangsPhone.sendInstanceMessage(voip(me), "在吗", null, "老王");
        await(() -> chats.getCount() == 2);
        // Lays out the list's rows so getChildAt returns real row views.
        shadowOf(chats).populateItems();
        View row = chats.getChildAt(1);
        assertEquals("老王", text(row, R.id.name));
        assertEquals("在吗", text(row, R.id.im_last_msg));
        assertEquals("1", text(row, R.id.im_unread_count));

        // Opening the chat passes the friend's voip account as groupId, with the friend's alias as
        // its name.
        shadowOf(chats).performItemClick(1);
        Intent chat = started(main, GZChatActivity.class);
        assertEquals(voip(wang), chat.getStringExtra("groupId"));
        assertEquals("老王", chat.getStringExtra("name"));

        // The notice header counts pending requests until the notices are seen, then from the next one.
        String zhao = server.addUser("13700137000", "secret3");
        request(phone(zhao), zhao, "1");
        TextView badge = (TextView) main.findViewById(R.id.system_notice_msg_content);
        await(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        // The header row opens the system message list; building that screen and cycling the main
        // screen through pause and resume is what hides the badge.
        chats.getChildAt(0).performClick();
        Robolectric.buildActivity(GZSystemMessageListActivity.class, started(main, GZSystemMessageListActivity.class)).setup();
        screen.pause().resume();
        await(() -> !badge.isShown());
        request(wangsPhone, wang, "1");
        await(() -> badge.isShown() && "2".equals(badge.getText().toString()));

        // Long press: delete this conversation, or clear them all.
        chats.getOnItemLongClickListener().onItemLongClick(chats, row, 1, 1);
        // The first item deletes only this conversation: the list drops back to the header, and no
        // session is left in the database.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, chats.getCount());
        assertTrue(IMSQLManager.getInstance().getSessionList().isEmpty());
        // A new message brings the conversation back, so that the second item, clear all, can be
        // checked too.
        wangsPhone.sendInstanceMessage(voip(me), "还在吗", null, "老王");
        await(() -> chats.getCount() == 2);
        chats.getOnItemLongClickListener().onItemLongClick(chats, row, 1, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 清空全部聊天记录
        assertEquals(1, chats.getCount());
        assertTrue(IMSQLManager.getInstance().getSessionList().isEmpty());
    }

    @Test
    public void longPressOnAChatOnlyAsksWhatToDelete() throws Exception {
        CommunityActivity main = login().get();
        ListView chats = (ListView) main.findViewById(R.id.mChattingLV);
        phone(wang).sendInstanceMessage(voip(me), "在吗", null, "老王");
        await(() -> chats.getCount() == 2);
        shadowOf(chats).populateItems();
        View row = chats.getChildAt(1);
        // The centre of the chat row, in the list's coordinates.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        chats.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time passes the long-press timeout while the finger is still down.
        clock(1000); // the finger stays down past the long-press time, then lifts
        chats.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        clock(100);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The lift after the long press must not also count as a click that opens the chat.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void contactsFromTheServerFollowAnAcceptedRequest() throws Exception {
        ActivityController<CommunityActivity> screen = login();
        CommunityActivity main = screen.get();
        // Waits for the header plus the one friend fetched from the server; the friend is also
        // stored in the local database.
        ListView contacts = contacts(main, 2);
        shadowOf(contacts).populateItems();
        assertEquals("老王", text(contacts.getChildAt(1), R.id.friend_name));
        assertEquals("老王", ((FriendInfo) IMSQLManager.getInstance().getFriends().get(0)).getAlias());

        tap(main, R.id.ll_contact_myfamily, GZFamilyListActivity.class);
        tap(main, R.id.ll_contact_manager, GZCommunityManagerListActivity.class);
        tap(main, R.id.ll_contact_myjoingroup, GZMyJoinedGroupActivity.class);

        // Back on the main screen, 老赵 accepts an earlier request: the list asks the server again.
        screen.pause().resume();
        String zhao = server.addUser("13700137000", "secret3");
        server.store().user(zhao).alias = "老赵";
        server.store().befriend(me, zhao);
        // Type 2 is the acceptance; it makes the list fetch friends again, reaching 3 rows with
        // two friends stored.
        request(phone(zhao), zhao, "2");
        StandIn.await(() -> contacts.getCount() == 3);
        assertEquals(2, IMSQLManager.getInstance().getFriends().size());
    }

    @Test
    public void discoverRowsOpenTheirScreens() throws Exception {
        CommunityActivity main = login().get();
        ListView discover = (ListView) main.findViewById(R.id.bidir_sliding_menu_list);
        // Rows 3 and 4 open the same screen and differ only by a position extra: row 3 gives "0",
        // row 4 gives "1", and rows 0 to 2 carry none.
        Class<?>[] screens = {GZFriendsSharedInfoActivity.class, GZSearchFriendsResultActivity.class,
                GZSearchFriendActivity.class, GZJoinedCreateGroupActivity.class, GZJoinedCreateGroupActivity.class};
        for (int row = 0; row < screens.length; row++) {
            shadowOf(discover).performItemClick(row);
            String position = started(main, screens[row]).getStringExtra("position");
            assertEquals(row < 3 ? null : String.valueOf(row - 3), position);
        }
    }

    @Test
    public void newVersionIsOfferedAndDownloaded() throws Exception {
        // A release of 30000 zero bytes, so the downloaded file can be checked by its length.
        server.store().publishRelease("9.9", "修正若干问题", new byte[30000]);
        login();
        StandIn.await(() -> offer() != null);
        Dialog offer = offer();
        assertEquals("发现新版本,是否更新?", text(offer.getWindow().getDecorView(), R.id.tv_logout_text));
        // Confirming closes the offer and replaces it with a progress dialog for the download.
        offer.findViewById(R.id.bt_logout1_sure).performClick();
        assertFalse(offer.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        StandIn.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // On completion the progress is at 100 and the dialog is closed before the toast is
        // checked.
        assertEquals(100, progress.getProgress());
        // The file lands under DOWNLOAD_DIR as gzlife.apk, with its full length.
        assertEquals(30000, new File(DownloadTask.DOWNLOAD_DIR, "gzlife.apk").length());
        assertEquals("application/vnd.android.package-archive", // the installer opens it
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }

    /** Only a screen started with woId (by the login) checks; any other version is offered, an older too. */
    @Test
    public void updateOfferRules() throws Exception {
        // Waiting for the contacts also waits for the screen's start-up requests, so a missing
        // offer below is not just an early look.
        contacts(login().get(), 2); // nothing published: the server answers the app's own version
        server.store().publishRelease("0.1", "旧版", new byte[10]);
        // An older release is now published, but this screen has no woId, so it never asks.
        contacts(Robolectric.buildActivity(CommunityActivity.class).setup().get(), 2);
        assertNull(offer());
        // Started with woId, the screen offers even the older 0.1 release.
        Robolectric.buildActivity(CommunityActivity.class, new Intent().putExtra("woId", me)).setup();
        StandIn.await(() -> offer() != null);
        offer().findViewById(R.id.bt_logout1_cancel).performClick();
        assertNull(offer());
    }

    /** The contacts' friend list read, with friends or without, leaves no cursor open. */
    @Test
    public void friendListReadsCloseTheirCursors() throws Exception {
        // Every cursor the replacement database hands out, so the test can check afterwards that
        // each one was closed.
        List<Cursor> cursors = new ArrayList<>();
        Field field = BaseDatabase.class.getDeclaredField("database");
        field.setAccessible(true);
        SQLiteDatabase opened = (SQLiteDatabase) field.get(IMSQLManager.getInstance());
        // The static database field is swapped for a connection to the same file whose cursor
        // factory records each cursor; the old connection is then closed.
        field.set(null, SQLiteDatabase.openDatabase(opened.getPath(), (db, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        }, SQLiteDatabase.OPEN_READWRITE));
        opened.close();
        // With no friends stored, getFriends returns null rather than an empty list.
        assertNull(IMSQLManager.getInstance().getFriends());
        IMSQLManager.getInstance().insertFriend(new FriendInfo("v1", "老王", "", wang, "", "1", "30"));
        assertEquals(1, IMSQLManager.getInstance().getFriends().size());
        // At least two reads happened, the empty one and the one with a friend, and every cursor
        // from both is closed.
        assertTrue(cursors.size() >= 2 && cursors.stream().allMatch(Cursor::isClosed));
    }
}
