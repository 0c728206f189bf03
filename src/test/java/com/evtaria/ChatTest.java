/*
 * Drives the chat screen, the conversation list and the system notice list under Robolectric, with
 * the other users' phones created as SDK devices through the StandIn rule. Each test starts from a
 * shut-down SDK and closed database, logs in through the login screen, and registers peers whose
 * received messages are reduced to short strings in the heard list. Screens are read through
 * rows(), which flattens each list row into its visible texts and the resource names of its
 * visible marks. Most checks poll with StandIn.await, and idleFor or Thread.sleep advance the
 * looper clock and real time where timers are involved.
 */
package com.evtaria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.brinofen.phone.core.voice.*;
import com.brinofen.phone.core.voice.c.c.*;
import com.brinofen.phone.core.voice.listener.ControlListener;
import com.evtaria.core.*;
import com.evtaria.core.group.*;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.*;
import com.evtaria.ui.*;
import com.evtaria.utils.AudioPlayer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

/** C1 chat, C2 system messages (issue 6) with the server and SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Rule that registers users, holds their stored profiles and friendships, and records what the
     * server received.
     */
    @Rule
    public final StandIn server = new StandIn();
    /** The other phones got: "text|userData", "file.ext", a notice's class. */
    private final List<String> heard = new Vector<String>();
    /**
     * My woId, set by login(); the other phones send to voip(me).
     */
    private String me;

    /**
     * Runs before and after each test, so the static SDK, database and open-chat id are reset on
     * both sides of every test.
     */
    @Before
    @After
    public void freshProcess() {
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
        // A static field, so without this reset it would keep a chat id from an earlier test.
        GZChatActivity.currentChatId = "";
    }

    /** Signs in as LoginTest does; returns the main screen's intent. */
    private Intent login() throws InterruptedException {
        // Registers my account under an alias before logging in; that alias arrives as the
        // userData of sent texts, such as "你好[emoji_3]|小林".
        me = user("13800138000", "小林");
        Intent intent = new Intent(CASApplication.getInstance(), GZLoginAcivity.class).putExtra("woId", me).putExtra("account", "13800138000");
        GZLoginAcivity login = Robolectric.buildActivity(GZLoginAcivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        Intent[] main = new Intent[1];
        // The assignment inside the lambda keeps the first started activity, the screen after
        // login, and the wait ends once one exists.
        StandIn.await(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);
        return main[0];
    }

    private String user(String phone, String alias) {
        String woId = server.addUser(phone, "secret1");
        // The alias is set on the stored user after registration, so screens that load profiles
        // show it as the user's name.
        server.store().user(woId).alias = alias;
        return woId;
    }

    /** 小王, with his phone on. */
    private String peer() throws InterruptedException {
        String b = user("13900139000", "小王");
        phone(b);
        return b;
    }

    private String voip(String woId) {
        return server.store().user(woId).voipaccount;
    }

    private Device phone(String woId) throws InterruptedException {
        Device phone = CCPCall.createDevice(phoneSide(DeviceListener.class), Collections.singletonMap("ccp_key_sid", voip(woId)));
        // The IM listener is attached only after the device is ONLINE, and before the phone is
        // returned for sending.
        StandIn.await(() -> phone.isOnline() == Device.State.ONLINE);
        phone.setOnIMListener(phoneSide(ControlListener.class));
        return phone;
    }

    /** The other phones' SDK and app callbacks. */
    private <T> T phoneSide(Class<T> type) {
        // Only received messages are recorded; every other callback, including Object methods,
        // returns null.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("onReceiveInstanceMessage")) {
                l m = (l) args[0];
                // A k message becomes "c()|h()", an a_2 message becomes "file." plus its b()
                // value, as in "file.amr", and anything else becomes its class name.
                heard.add(m instanceof k ? ((k) m).c() + "|" + ((k) m).h() : m instanceof a_2 ? "file." + ((a_2) m).b() : m.getClass().getSimpleName());
            }
            return null;
        }));
    }

    /** As a friend's profile opens it. */
    private GZChatActivity openChat(String peer) throws InterruptedException {
        Intent intent = new Intent(CASApplication.getInstance(), GZChatActivity.class).putExtra("groupId", peer).putExtra("isFriend", true);
        GZChatActivity chat = Robolectric.buildActivity(GZChatActivity.class, intent).setup().get();
        // History is loaded asynchronously, so the chat counts as open only once the list has an
        // adapter.
        StandIn.await(() -> list(chat).getAdapter() != null);
        return chat;
    }

    private static GZSystemMessageListActivity openNotices(int rows) throws InterruptedException {
        GZSystemMessageListActivity screen = Robolectric.buildActivity(GZSystemMessageListActivity.class).setup().get();
        StandIn.await(() -> rows(list(screen)).size() == rows);
        return screen;
    }

    private static int notices() {
        List rows = IMSQLManager.getInstance().getAddFriendRequests();
        // A null result from the database counts as no notices.
        return rows == null ? 0 : rows.size();
    }

    private static ListView list(Activity screen) {
        return (ListView) screen.findViewById(screen instanceof GZChatActivity ? R.id.chatting_history_lv : R.id.system_message_list);
    }

    /** Each row's texts and marks. */
    private static List<String> rows(ListView list) {
        // populateItems lays out every adapter item as a child, so the loop below sees all rows,
        // not just a screen's worth.
        shadowOf(list).populateItems();
        List<String> rows = new ArrayList<String>();
        int[] ids = {R.id.conversation_message_content_left_tv, R.id.conversation_message_content_right_tv, R.id.conversation_message_right_voice_length,
                R.id.imageview_right, R.id.conversation_message_send_failed, R.id.msg, R.id.accept_friend, R.id.im_last_msg, R.id.im_unread_count};
        // Starts after the header views, so the indexes of rows line up with row texts, not with
        // adapter positions.
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            String row = "";
            for (int id : ids) {
                View v = list.getChildAt(i).findViewById(id);
                if (v != null && v.isShown()) {
                    // A visible TextView that is not a Button contributes its text, anything else
                    // its resource name in angle brackets; a failed text row reads "收到吗
                    // <conversation_message_send_failed>".
                    row += " " + (v instanceof TextView && !(v instanceof Button) ? ((TextView) v).getText() : "<" + v.getResources().getResourceEntryName(id) + ">");
                }
            }
            rows.add(row.trim());
        }
        return rows;
    }

    private static void click(ListView list, String text, int view) {
        int i = 0;
        // Takes the first row containing the text; if none does, get() throws once i passes the
        // last row.
        while (!rows(list).get(i).contains(text)) {
            i++;
        }
        // Adds the header count back to turn the row index into a child index.
        list.getChildAt(list.getHeaderViewsCount() + i).findViewById(view).performClick();
    }

    private static void touch(View view, int action, int y) {
        // The event has time 0 and x 10, so only the action and y differ between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    private static Device device() {
        return VoiceCallManager.getInstance().getDevice();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void idleFor(long millis) {
        // Runs main-looper work due within the time; background threads are not advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aConversationOpensTheChatWhichPagesHistorySendsAndReceives() throws Exception {
        ActivityController<CommunityActivity> home = Robolectric.buildActivity(CommunityActivity.class, login());
        String b = user("13900139000", "小王");
        server.store().befriend(me, b);
        Device phoneB = phone(b);
        for (int i = 1; i <= 25; i++) { // received earlier
            // Twenty-five messages received from the peer, stored straight in the database before
            // the home screen loads.
            ChatMessage m = ChatMessage.createMessageIfValid("m" + i, 1, voip(b), voip(b));
            m.setRecipient("消息" + i);
            // One minute apart from a fixed epoch millisecond base, so i = 1 gives 1700000060000
            // and i = 25 the newest, 1700001500000.
            m.setDeviceId(String.valueOf(1700000000000L + i * 60000));
            m.setFilePath(m.getDeviceId()); // CREATEDATE, the same time
            IMSQLManager.getInstance().insertMessage(m);
        }
        ListView conversations = (ListView) home.setup().get().findViewById(R.id.mChattingLV);
        ListView friends = (ListView) home.get().findViewById(R.id.addresslist);
        // The conversation row shows the last text and the unread count, here "消息25" and 25.
        StandIn.await(() -> friends.getCount() == 2 && rows(conversations).equals(Arrays.asList("消息25 25")));
        shadowOf(conversations).performItemClick(1);
        GZChatActivity chat = Robolectric.buildActivity(GZChatActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        assertEquals("小王", chat.titleTextView.getText().toString());
        ListView list = list(chat);
        // The chat first shows one page of 20, the newest messages: 25 - 20 + 1 = 6, so 消息6 to
        // 消息25.
        StandIn.await(() -> rows(list).size() == 20);
        assertEquals("消息6 消息25", rows(list).get(0) + " " + rows(list).get(19));
        list.setSelection(0); // pulled: the older page
        // A downward drag of 400 pixels from the top of the list loads the older page, bringing
        // the count to all 25.
        touch(list, MotionEvent.ACTION_DOWN, 0);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        touch(list, MotionEvent.ACTION_UP, 400);
        StandIn.await(() -> rows(list).size() == 25 && rows(list).get(0).equals("消息1"));

        chat.findViewById(R.id.btn_emoji).performClick(); // sent as its code
        EditText input = (EditText) chat.findViewById(R.id.im_content_et);
        input.setText("你好");
        input.setSelection(2);
        ((GridView) chat.findViewById(R.id.emoji_panel_grid)).performItemClick(null, 3, 3);
        chat.findViewById(R.id.bu_chat_send_click).performClick();
        // The peer receives the text with the emoji code, and the 26th row shows the same.
        StandIn.await(() -> rows(list).size() == 26 && heard.contains("你好[emoji_3]|小林"));
        assertEquals("你好[emoji_3]", rows(list).get(25));

        phoneB.sendInstanceMessage(voip(me), "在吗", null, "小王");
        StandIn.await(() -> rows(list).size() == 27 && rows(list).get(26).equals("在吗"));
        // Pausing and resuming the home screen reloads the conversation list; the row now holds
        // only the new text, so the unread count is hidden because the open chat read it.
        home.pause().resume(); // all read in the open chat
        StandIn.await(() -> rows(conversations).get(0).equals("在吗"));
    }

    @Test
    public void voiceIsSentWhenHeldASecondOrMoreAndPlays() throws Exception {
        login();
        String b = peer();
        GZChatActivity chat = openChat(voip(b));
        // Switches the input to voice so the hold-to-talk button is shown.
        chat.findViewById(R.id.bu_set_chat_input_text).performClick();
        View button = chat.findViewById(R.id.btn_voice);
        touch(button, MotionEvent.ACTION_DOWN, 10);
        Thread.sleep(200);
        // A 200 ms press is too short, so the too-short view appears and nothing is sent.
        touch(button, MotionEvent.ACTION_UP, 10);
        View panel = shadowOf(CASApplication.getInstance()).getLatestPopupWindow().getContentView();
        assertTrue(panel.findViewById(R.id.voice_rcd_tooshort).isShown());
        // The too-short view's delayed work runs on the looper, while the real sleep keeps the
        // next press apart from this one.
        idleFor(600);
        Thread.sleep(300); // the next press is a new one
        touch(button, MotionEvent.ACTION_DOWN, 10);
        VoiceCallManager.getInstance().postMessage(8234, null); // a chat-room invite does not end a recording
        // Real time, since the recording length is measured by the clock; 1100 ms is over the
        // one-second minimum.
        Thread.sleep(1100);
        assertTrue(panel.findViewById(R.id.voice_rcd_rl).isShown());
        touch(button, MotionEvent.ACTION_UP, 10);
        ListView list = list(chat);
        StandIn.await(() -> heard.contains("file.amr") && rows(list).size() == 1);
        long millis = ((ChatMessage) list.getItemAtPosition(1)).getTime();
        // The length shown is the recorded milliseconds rounded up to seconds: 1100 ms gives (1100
        // + 999) / 1000 = 2, shown as 2".
        assertEquals((millis + 999) / 1000 + "\"", rows(list).get(0));
        assertTrue(millis > 0);

        // Registers a 1500 ms duration for the path the message's getTitle returns, so playback of
        // that file can end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(((ChatMessage) list.getItemAtPosition(1)).getTitle()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        list.getChildAt(1).findViewById(R.id.right_message_bubble_layout).performClick();
        AnimationDrawable playing = (AnimationDrawable) ((ImageView) list.getChildAt(1).findViewById(R.id.conversation_message_voice_right)).getDrawable();
        assertTrue(AudioPlayer.getInstance().isPlaying() && playing.isRunning());
        // Two seconds pass the 1500 ms duration, so playback completes and the animation stops.
        idleFor(2000);
        assertFalse(AudioPlayer.getInstance().isPlaying() || playing.isRunning());
    }

    @Test
    public void aPictureIsSentAndAFailedMessageResentFromItsDialog() throws Exception {
        login();
        String b = peer();
        GZChatActivity chat = openChat(voip(b));
        ListView list = list(chat);
        chat.findViewById(R.id.bu_chat_show_pic).performClick();
        chat.findViewById(R.id.ll_photograph).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The camera app is not run; the test writes a 40 x 30 picture to the output file the
        // intent asked for.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(shot));
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        // The picture reaches the peer as a jpg file and shows as one right-side image row.
        StandIn.await(() -> heard.contains("file.jpg") && rows(list).equals(Arrays.asList("<imageview_right>")));

        // With the device released, the next send fails and its row gets the failed mark along
        // with a network error toast.
        device().release(); // the connection drops
        ((EditText) chat.findViewById(R.id.im_content_et)).setText("收到吗");
        chat.findViewById(R.id.bu_chat_send_click).performClick();
        StandIn.await(() -> rows(list).contains("收到吗 <conversation_message_send_failed>"));
        assertEquals("网络连接错误", toast());
        idleFor(60000); // the minute check connects again
        StandIn.await(() -> device().isOnline() == Device.State.ONLINE);
        // Tapping the failed mark opens a confirm dialog; confirming resends the same text.
        click(list, "收到吗", R.id.conversation_message_send_failed);
        assertEquals("您确定要重发该消息?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.rl_senderror_hiht)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_senderror_ensure).performClick();
        StandIn.await(() -> heard.contains("收到吗|小林") && rows(list).contains("收到吗"));
    }

    @Test
    public void recordingBeepsAndACancelledCameraOrAGalleryItemWithoutAFileSendsNothing() throws Exception {
        login();
        GZChatActivity chat = openChat(voip(peer()));
        chat.findViewById(R.id.bu_set_chat_input_text).performClick();
        View button = chat.findViewById(R.id.btn_voice);
        touch(button, MotionEvent.ACTION_DOWN, 10);
        // The press plays a tone at once, checked by its type.
        assertEquals(24, ShadowToneGenerator.getPlayedTones().get(0).type());
        Thread.sleep(200);
        touch(button, MotionEvent.ACTION_UP, 10);

        chat.findViewById(R.id.bu_chat_show_pic).performClick();
        chat.findViewById(R.id.ll_photograph).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).createNewFile(); // the camera app's empty file
        // A cancelled camera result with an empty file sends nothing.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_CANCELED, null);
        chat.findViewById(R.id.bu_chat_show_pic).performClick();
        chat.findViewById(R.id.btn_file).performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        // This gallery item has no file behind it, so picking it sends nothing.
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idleFor(500);
        // Neither the short press, the cancelled camera nor the gallery item leaves a row or
        // reaches the peer.
        assertTrue(rows(list(chat)).isEmpty() && heard.isEmpty());
    }

    @Test
    public void noticesAcceptAFriendRefuseAJoinRequestListGroupNoticesAndDeleteByRowId() throws Exception {
        login();
        String b = peer();
        Device phoneD = phone(user("13700137000", "小张"));
        // The friend request is made from the peer's side through UserApi, with a proxy Request as
        // its callback.
        UserApi.getInstance().addFriend(phoneSide(Request.class), b, me); // 小王's phone asks the server
        ImGroup group = new ImGroup(); // my group, as the create-group screen keeps it
        group.groupId = device().createGroup("邻居群", 0, "", 1);
        group.groupName = "邻居群";
        // Stored locally so the join request can be shown against my group's name.
        IMSQLManager.getInstance().insertGroup(group);
        phoneD.applyJoinGroup(group.groupId, "我是小张");
        // Both inserted notices share one timestamp, so deleting one of them must remove only its
        // own row.
        String second = "2024-01-01 08:00:00"; // two notices received within one second
        IMSQLManager.getInstance().insertAddFriend(new AddFriendInfo("球友群", "球友群", "8", second, ""));
        IMSQLManager.getInstance().insertAddFriend(new AddFriendInfo("100900", "老李", "1", second, ""));
        // Four notices: the friend request, the join request and the two inserted ones.
        StandIn.await(() -> notices() == 4);
        GZSystemMessageListActivity screen = openNotices(4);
        ListView list = list(screen);
        assertEquals("系统消息", screen.titleTextView.getText().toString());
        assertTrue(rows(list).containsAll(Arrays.asList("我是小张申请加入[邻居群]群 <accept_friend>", "小王添加你为好友 <accept_friend>",
                "群组[球友群]的管理员解散了该群")));

        click(list, "小王", R.id.accept_friend);
        // Accepting adds the friendship on the server and sends the peer a message naming my id
        // and alias.
        StandIn.await(() -> "已添加为好友".equals(toast()) && heard.contains("'" + me + "','小林'|valueData=2"));
        assertTrue(server.store().areFriends(me, b));
        click(list, "小张", R.id.cancel_friend);
        StandIn.await(() -> "已拒绝".equals(toast()) && heard.contains("j"));
        // Refusing the join request leaves the group with one member.
        assertEquals(1, device().queryGroupMembers(group.groupId).size());
        click(list, "球友群", R.id.swipe_view_button_delete);
        // After the accept, the refusal and the deletion only the last inserted notice is left,
        // though it shares its timestamp with the deleted one.
        assertEquals(Arrays.asList("老李添加你为好友 <accept_friend>"), rows(list));
        assertEquals(1, notices());
    }
}
