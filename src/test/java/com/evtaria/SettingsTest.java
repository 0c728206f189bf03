/*
 * Tests the settings menu, message and ringtone settings, the unlock password, owner
 * authentication and the about screen's help, feedback and update jobs. Instead of logging in
 * through the UI, login() registers a user on the StandIn rule's server and writes the settings a
 * login would store, so each screen reads a logged-in state from CASApplication. Screens are built
 * with Robolectric, list rows are made straight from the adapter, and the main looper is idled
 * after each tap so posted work runs. Jobs that call the server are awaited through toasts or
 * finishing screens, and DeviceMediaStore supplies the sounds the ringtone picker queries.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZAboutActivity;
import com.evtaria.ui.GZGlobalHelpActivity;
import com.evtaria.ui.GZHostInfoAuthActivity;
import com.evtaria.ui.GZMessageSettingActivity;
import com.evtaria.ui.GZModifyLoginInfoActivity;
import com.evtaria.ui.GZOwnerAuthenticationActivity;
import com.evtaria.ui.GZSetUnlockPwdActivity;
import com.evtaria.ui.GZSettingActivity;
import com.evtaria.ui.GZSettingsRingtoneUIActivity;
import com.evtaria.ui.GZSuggestionActivity;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.ui.GZWebViewActivity;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.download.DownloadTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.Store;

/** T1-T5: settings, message settings and ringtone, unlock password, owner authentication, about/help/feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final StandIn server = new StandIn();

    /**
     * The number every test registers with; server.lastCode reads the SMS code sent to it.
     */
    private static final String PHONE = "13800138000";

    /**
     * A registered user (identy "1" = owner), logged in on this phone: the settings the login
     * screen stores from its ClientAuth answer (GZLoginAcivity.handleResponse) that these jobs read.
     */
    private String login(String identy) {
        // The server account and the stored settings must describe the same user: one woId, one
        // phone and the md5 of the same password.
        String woId = server.addUser(PHONE, "secret1");
        // The server record and the "identy" setting get the same value, so screens that consult
        // either agree.
        server.store().user(woId).identy = identy;
        CASApplication app = CASApplication.getInstance();
        app.putSetting("woId", woId);
        app.putSetting("pwd", Md5Utils.md5("secret1"));
        app.putSetting("mobilenum", PHONE);
        app.putSetting("mobile", PHONE);
        app.putSetting("email", "");
        app.putSetting("identy", identy);
        return woId;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void click(Activity screen, int view) {
        screen.findViewById(view).performClick();
        // Idling right after the click runs what the click posted, so toasts and intents of jobs
        // without a server call can be read on the next line.
        idle();
    }

    private static void awaitToast(String text) throws InterruptedException {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Reads the intent once; getNextStartedActivity removes it, so following from the same
        // screen again needs a new start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static View row(ListView list, int position) {
        // The list is measured and laid out at 480 by 2000 so it has a size before rows are made;
        // passing a null convertView builds a fresh row each time, reflecting the adapter's
        // current state rather than a recycled view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getAdapter().getView(position, null, list);
    }

    private static void tap(ListView list, int position) {
        // performItemClick takes the row, its position and an id; the position doubles as the id.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    private static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null when nothing started, so a refused tap can be asserted with assertNull.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the latest dialog's confirm (button1) or cancel (button2) button. */
    private static Dialog answer(int button) {
        // The latest dialog is the one the last tap opened; idling afterwards runs what the button
        // posted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void settingsRowsOpenTheirJobs() {
        login("0");
        GZSettingActivity settings = open(GZSettingActivity.class);
        assertEquals("设置", settings.titleTextView.getText().toString());
        ListView list = (ListView) settings.findViewById(R.id.lv_setting);
        // The order fixes the indexes used in these tests: 0 message settings, 1 switch account, 2
        // unlock password, 3 clear cache, 4 change password, 5 owner cancel, 6 owner
        // authentication, 7 restore defaults.
        String[] labels = { "消息设置", "切换账号", "开锁密码", "清除缓存", "修改密码", "业主注销", "业主认证", "恢复默认设置" };
        assertEquals(labels.length, list.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(list, i).findViewById(R.id.settings_item_menu_name)));
        }

        tap(list, 0);
        assertEquals(GZMessageSettingActivity.class.getName(), nextScreen(settings));
        tap(list, 4);
        assertEquals(GZModifyLoginInfoActivity.class.getName(), nextScreen(settings));

        // Unlock password is for owners only; owner authentication for non-owners only.
        tap(list, 2);
        // With identy "0" the unlock-password row is refused with a toast and starts nothing.
        assertEquals("请先进行业主认证", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(settings));
        // Changing the setting alone is enough; the menu reads identy when tapped.
        CASApplication.getInstance().putSetting("identy", "1");
        tap(list, 2);
        assertEquals(GZSetUnlockPwdActivity.class.getName(), nextScreen(settings));
        // Now an owner, the authentication row is refused instead.
        tap(list, 6);
        assertEquals("您已认证为业主,不可重复认证", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(settings));
        CASApplication.getInstance().putSetting("identy", "0");
        tap(list, 6);
        assertEquals(GZOwnerAuthenticationActivity.class.getName(), nextScreen(settings));
        // Opening owner authentication also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearCacheRemovesChatsTheirFilesAndImageCacheOnlyWhenConfirmed() throws Exception {
        login("0");
        // A voice file a chat message will point to; clearing must delete the file as well as the
        // row.
        File voice = File.createTempFile("voice", ".amr");
        File cacheDir = new File(ImageCacheUtils.CACHE_DIR);
        cacheDir.mkdirs();
        // The image cache names each file by the md5 of its URL, so this empty file is what the
        // cache would hold for that URL.
        File cachedImage = new File(cacheDir, ImageCacheUtils.md5("https://host/photo/1.jpg"));
        assertTrue(cachedImage.createNewFile());
        IMSQLManager.getInstance().close(); // this account's own database, as after its login
        IMSQLManager db = IMSQLManager.getInstance();
        // Two messages in session "8100", the second a voice message whose path is the temp file,
        // so the session list has one entry.
        db.insertMessage(new ChatMessage("m1", "8100", 1, "8100", 1, 0, 0L, "1", "1", "", "你好", "", "", ""));
        db.insertMessage(new ChatMessage("m2", "8100", 3, "8100", 1, 0, 0L, "2", "2", "", "", "",
                voice.getAbsolutePath(), "amr"));
        assertEquals(1, db.getSessionList().size());

        GZSettingActivity settings = open(GZSettingActivity.class);
        ListView list = (ListView) settings.findViewById(R.id.lv_setting);
        tap(list, 3);
        // Cancel first: the dialog closes and nothing is deleted.
        Dialog dialog = answer(R.id.button2);
        assertFalse(dialog.isShowing());
        assertEquals(1, db.getSessionList().size());
        assertTrue(voice.exists() && cachedImage.exists());

        tap(list, 3);
        // The confirmation dialog is titled with the row's own label.
        assertEquals("清除缓存", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)));
        answer(R.id.button1);
        // Confirming empties the session list and deletes both the voice file and the cached
        // image.
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getSessionList().isEmpty());
        assertFalse(voice.exists());
        assertFalse(cachedImage.exists());
    }

    @Test
    public void messageSwitchesAreKeptAndRestoreDefaultsTurnsThemBackOn() {
        login("0");
        GZMessageSettingActivity screen = open(GZMessageSettingActivity.class);
        assertEquals("新消息提醒", screen.titleTextView.getText().toString());
        ListView list = (ListView) screen.findViewById(R.id.listView_ringtone);
        assertEquals(4, list.getAdapter().getCount());
        // Rows here: 1 sound, 2 vibrate, 3 ringtone; sound starts on.
        CompoundButton sound = (CompoundButton) row(list, 1).findViewById(R.id.switch_check);
        assertEquals("声音", text(row(list, 1).findViewById(R.id.item_name)));
        assertTrue(sound.isChecked());
        sound.performClick();
        // Switches are stored as "0" or "1" strings in the app settings.
        assertEquals("0", CASApplication.getInstance().getSetting("isVoice"));

        // A new screen (as after a restart) shows it off, and it can be turned on again.
        list = (ListView) open(GZMessageSettingActivity.class).findViewById(R.id.listView_ringtone);
        // A new screen reads the stored "0", so the switch starts off.
        sound = (CompoundButton) row(list, 1).findViewById(R.id.switch_check);
        assertFalse(sound.isChecked());
        sound.performClick();
        assertTrue(sound.isChecked());
        assertEquals("1", CASApplication.getInstance().getSetting("isVoice"));
        ((CompoundButton) row(list, 2).findViewById(R.id.switch_check)).performClick();
        assertEquals("0", CASApplication.getInstance().getSetting("isVibrate"));
        // A ringtone name is stored so restoring defaults can be seen to replace it.
        CASApplication.getInstance().putSetting("settings.ringtone.name", "Ding");

        GZSettingActivity settings = open(GZSettingActivity.class);
        ListView menu = (ListView) settings.findViewById(R.id.lv_setting);
        // Restore defaults, cancelled first: vibrate stays "0".
        tap(menu, 7);
        answer(R.id.button2);
        assertEquals("0", CASApplication.getInstance().getSetting("isVibrate"));
        tap(menu, 7);
        answer(R.id.button1);
        assertEquals("已恢复默认设置", ShadowToast.getTextOfLatestToast());
        assertEquals("1", CASApplication.getInstance().getSetting("isVibrate"));
        // Confirming sets vibrate back to "1" and the ringtone name and uri to the system's
        // default notification sound.
        assertEquals("跟随系统", CASApplication.getInstance().getSetting("settings.ringtone.name"));
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString(),
                CASApplication.getInstance().getSetting("settings.ringtone"));
        list = (ListView) open(GZMessageSettingActivity.class).findViewById(R.id.listView_ringtone);
        assertTrue(((CompoundButton) row(list, 2).findViewById(R.id.switch_check)).isChecked());
        // The ringtone row shows the stored name.
        assertEquals("跟随系统", text(row(list, 3).findViewById(R.id.item_value)));
        tap(list, 3);
        // The list's context is the message screen, which is what starts the picker.
        assertEquals(GZSettingsRingtoneUIActivity.class.getName(), nextScreen((Activity) list.getContext()));
    }

    /** The device's media store (Robolectric has none): two notification sounds on the internal volume. */
    public static class DeviceMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes an in-memory database that exists only while this provider does.
            db = SQLiteDatabase.create(null);
            // Both rows are flagged as notifications, and title_key gives each a lower-case key.
            db.execSQL("create table audio (_id integer primary key, title text, title_key text, is_notification integer)");
            db.execSQL("insert into audio values (1, 'Ding', 'ding', 1), (2, 'Chime', 'chime', 1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Media uris name their volume in the first path segment; only "internal" has rows
            // here.
            boolean internal = uri.getPathSegments().get(0).equals("internal");
            // A uri with four segments, such as internal/audio/media/1, names one row and its last
            // segment is the id; the three-segment collection uri names none.
            String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
            // External queries get the where clause "0", which matches no row; a single-row query
            // matches its id, parsed as a long so only a number enters the SQL; a collection query
            // uses the caller's selection, and only it gets the caller's args, since the other
            // clauses have no placeholders to bind them to.
            return db.query("audio", projection, !internal ? "0" : id != null ? "_id = " + Long.parseLong(id) : selection,
                    internal && id == null ? args : null, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/ogg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The two rows DeviceMediaStore creates, ids 1 and 2 on the internal volume.
     */
    private static final Uri DING = Uri.parse("content://media/internal/audio/media/1");
    private static final Uri CHIME = Uri.parse("content://media/internal/audio/media/2");

    /** The sounds whose player the last tap started (a preview plays 300 ms after the tap). */
    private static List<DataSource> previewed(List<ShadowMediaPlayer> players) {
        // Advances the main looper clock by 300 ms so the delayed preview runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<DataSource> started = new ArrayList<DataSource>();
        for (ShadowMediaPlayer player : players) {
            // Only players that reached STARTED count; ones created and stopped or released before
            // playing are ignored.
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                started.add(player.getDataSource());
            }
        }
        // Clearing lets the next call see only players created after this one.
        players.clear();
        return started;
    }

    @Test
    public void ringtoneTapPreviewsThatSoundAndTheChoiceIsKept() {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        CASApplication app = CASApplication.getInstance();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        for (Uri sound : new Uri[] { DING, CHIME }) {
            // Each sound gets a 1000 ms duration and no preparation delay; ShadowMediaPlayer needs
            // media info for a data source before a player can use it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Every MediaPlayer the app creates is recorded, so previewed can find the one that
        // started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        login("0");

        ActivityController<GZMessageSettingActivity> messages = Robolectric.buildActivity(GZMessageSettingActivity.class).setup();
        ListView rows = (ListView) messages.get().findViewById(R.id.listView_ringtone);
        tap(rows, 3);
        Intent pick = shadowOf(messages.get()).getNextStartedActivity();
        // The message screen is paused while the picker runs and resumed afterwards, as when one
        // screen covers another.
        messages.pause();
        ActivityController<GZSettingsRingtoneUIActivity> picker =
                Robolectric.buildActivity(GZSettingsRingtoneUIActivity.class, pick).setup();
        assertEquals("消息提示音", picker.get().titleTextView.getText().toString());
        ListView list = (ListView) picker.get().findViewById(R.id.settings_ringtone_picker_lv);
        // Three rows: the system-default entry, then the sounds with Chime before Ding; the
        // default is checked because no sound was chosen yet.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("跟随系统", text(row(list, 0)));
        assertEquals("Chime", text(row(list, 1)));
        assertEquals("Ding", text(row(list, 2)));
        assertEquals(0, list.getCheckedItemPosition());

        // Row 2 is Ding, which plays once 300 ms have passed.
        tap(list, 2);
        assertEquals(Arrays.asList(DataSource.toDataSource(app, DING)), previewed(players));
        tap(list, 1);
        assertEquals(Arrays.asList(DataSource.toDataSource(app, CHIME)), previewed(players));
        // Taps within 300 ms: only the last one is heard.
        tap(list, 1);
        // Chime then Ding with no time between: only Ding plays, so the earlier pending preview
        // was replaced.
        tap(list, 2);
        assertEquals(Arrays.asList(DataSource.toDataSource(app, DING)), previewed(players));

        // Leaving the picker stores the checked sound's uri and title.
        picker.pause().stop().destroy();
        assertEquals(DING.toString(), app.getSetting("settings.ringtone"));
        assertEquals("Ding", app.getSetting("settings.ringtone.name"));
        // On resume the ringtone row shows the new name.
        messages.resume();
        assertEquals("Ding", text(row(rows, 3).findViewById(R.id.item_value)));
        list = (ListView) open(GZSettingsRingtoneUIActivity.class).findViewById(R.id.settings_ringtone_picker_lv);
        // A new picker checks the stored sound's row, position 2.
        assertEquals(2, list.getCheckedItemPosition());
    }

    // ---- jobs with the server

    @Test
    public void switchAccountLogsOutAndOpensAccountScreen() throws Exception {
        String woId = login("0");
        // Marked online so the logout can be observed on the server.
        server.store().user(woId).online = true;
        String voip = server.store().user(woId).voipaccount;
        CASApplication.getInstance().putSetting("voipaccount", voip);
        GZSettingActivity settings = open(GZSettingActivity.class);
        ListView list = (ListView) settings.findViewById(R.id.lv_setting);
        tap(list, 1);
        assertEquals("您确定要切换账号吗", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message2)));
        answer(R.id.button2);
        // Cancelling starts nothing.
        assertNull(nextScreen(settings));
        assertEquals(voip, CASApplication.getInstance().getSetting("voipaccount")); // kept when cancelled

        tap(list, 1);
        answer(R.id.button1);
        // Confirming logs out on the server, finishes settings, opens the account screen and
        // empties pwd and voipaccount.
        StandIn.await(() -> !server.store().user(woId).online);
        StandIn.await(() -> settings.isFinishing());
        assertEquals(GZSwitchAccountActivity.class.getName(), nextScreen(settings));
        assertEquals("", CASApplication.getInstance().getSetting("pwd"));
        assertEquals("", CASApplication.getInstance().getSetting("voipaccount"));
    }

    @Test
    public void unlockPasswordIsSetWithTheSmsCode() throws Exception {
        String woId = login("1");
        GZSettingActivity settings = open(GZSettingActivity.class);
        tap((ListView) settings.findViewById(R.id.lv_setting), 2);
        GZSetUnlockPwdActivity screen = follow(settings, GZSetUnlockPwdActivity.class);
        assertEquals("设置开锁密码", screen.titleTextView.getText().toString());
        // The phone field is prefilled with the logged-in phone.
        assertEquals(PHONE, text(screen.findViewById(R.id.et_phone)));

        click(screen, R.id.bu_getsms);
        awaitToast("验证码已发送");
        Button getCode = (Button) screen.findViewById(R.id.bu_getsms);
        // After sending, the button is disabled and its label counts down; the pattern accepts 100
        // to 129, e.g. "(120)".
        assertFalse(getCode.isEnabled());
        assertTrue(text(getCode).matches("获取短信\\(1[0-2][0-9]\\)"));
        type(screen, R.id.et_pwd, "2468");
        // server.lastCode is the code the server sent to this phone, so the test types exactly
        // that.
        type(screen, R.id.et_code, server.lastCode(PHONE));
        click(screen, R.id.bu_sure);
        awaitToast("修改成功");
        assertTrue(screen.isFinishing());
        // The server keeps the md5 of the unlock password, not the digits.
        assertEquals(Md5Utils.md5("2468"), server.store().user(woId).unlockPwd);
    }

    @Test
    public void unlockPasswordRefusesMissingFieldsAndWrongCode() throws Exception {
        String woId = login("1");
        GZSetUnlockPwdActivity screen = open(GZSetUnlockPwdActivity.class);
        // An empty phone is refused before any request.
        type(screen, R.id.et_phone, "");
        click(screen, R.id.bu_getsms);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, PHONE);
        type(screen, R.id.et_pwd, "2468");
        click(screen, R.id.bu_sure);
        // A missing code is refused before any request.
        assertEquals("验证码或密码不能为空", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.bu_getsms);
        awaitToast("验证码已发送");
        // Picks a code that always differs from the sent one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(screen, R.id.et_code, server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        click(screen, R.id.bu_sure);
        awaitToast("验证码错误");
        assertFalse(screen.isFinishing());
        // The server's unlock password stays empty.
        assertEquals("", server.store().user(woId).unlockPwd);
    }

    @Test
    public void ownerAuthenticationBindsTheChosenHouseAndCancelUnbindsIt() throws Exception {
        String woId = login("0");
        // Two houses under the user's phone and one under another phone, which the house list must
        // leave out.
        server.store().addHouse(PHONE, "阳光花园", "一期", "A区", "3栋", "2单元", "5层", "502");
        Store.House chosen = server.store().addHouse(PHONE, "阳光花园", "二期", "B区", "8栋", "1单元", "12层", "1201");
        server.store().addHouse("13900139000", "阳光花园", "一期", "A区", "3栋", "2单元", "5层", "501");
        GZSettingActivity settings = open(GZSettingActivity.class);
        tap((ListView) settings.findViewById(R.id.lv_setting), 6);
        GZOwnerAuthenticationActivity auth = follow(settings, GZOwnerAuthenticationActivity.class);
        assertEquals("业主认证", auth.titleTextView.getText().toString());
        type(auth, R.id.owner_phone_num, PHONE);
        click(auth, R.id.register_get_code_button);
        awaitToast("验证码已发送");
        type(auth, R.id.owner_authentication_code_edittext, server.lastCode(PHONE));
        // A correct code moves on to house choice and finishes the authentication screen.
        click(auth, R.id.owner_authentication_submit_button);
        assertTrue(auth.isFinishing());

        GZHostInfoAuthActivity houses = follow(auth, GZHostInfoAuthActivity.class);
        assertEquals("选择房屋", houses.titleTextView.getText().toString());
        ListView list = (ListView) houses.findViewById(R.id.lv_hostlist);
        // The house list arrives asynchronously, one row per house of the phone.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // A row's title joins community, period, region, building, unit, floor and room in that
        // order.
        assertEquals("阳光花园一期A区3栋2单元5层502", text(row(list, 0).findViewById(R.id.auth_item_title)));
        // The first row starts checked; tapping another moves the check, so one house is chosen at
        // a time.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.auth_item_check)).isChecked());
        tap(list, 1);
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.auth_item_check)).isChecked());
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.auth_item_check)).isChecked());
        click(houses, R.id.auth_host_btn);
        awaitToast("业主认证成功");
        assertTrue(houses.isFinishing());
        // The server binds the chosen house; the app stores identy "1" and that house's room and
        // region ids.
        assertEquals(chosen, server.store().user(woId).house);
        CASApplication app = CASApplication.getInstance();
        assertEquals("1", app.getSetting("identy"));
        assertEquals(chosen.roomnumId, app.getSetting("roomnum"));
        assertEquals(chosen.regionId, app.getSetting("region"));

        settings = open(GZSettingActivity.class);
        // Row 5 ends ownership after confirmation: the server clears the house and sets identy
        // "0", and the app stores "0" and an empty room.
        tap((ListView) settings.findViewById(R.id.lv_setting), 5);
        assertEquals("您确定要注销业主吗", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message2)));
        answer(R.id.button1);
        awaitToast("业主注销成功");
        assertNull(server.store().user(woId).house);
        assertEquals("0", server.store().user(woId).identy);
        assertEquals("0", app.getSetting("identy"));
        assertEquals("", app.getSetting("roomnum"));
    }

    @Test
    public void ownerAuthenticationRefusesBadPhoneNoHouseAndWrongCode() throws Exception {
        String woId = login("0");
        GZOwnerAuthenticationActivity auth = open(GZOwnerAuthenticationActivity.class);
        // A five-digit number is refused before any code is sent, and submitting with it is
        // refused too.
        type(auth, R.id.owner_phone_num, "12345");
        click(auth, R.id.register_get_code_button);
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.owner_authentication_code_edittext, "123456");
        click(auth, R.id.owner_authentication_submit_button);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(auth));

        // A phone with no house in the register.
        Intent none = new Intent(CASApplication.getInstance(), GZHostInfoAuthActivity.class)
                .putExtra("phone", "13900139000").putExtra("code", "123456");
        // Opened directly for a phone without houses: a toast, an empty list, and confirming with
        // no row binds nothing.
        GZHostInfoAuthActivity empty = open(GZHostInfoAuthActivity.class, none);
        awaitToast("该手机号下没有房屋");
        click(empty, R.id.auth_host_btn);
        assertEquals(0, ((ListView) empty.findViewById(R.id.lv_hostlist)).getAdapter().getCount());

        // A house of that phone, but a code the server never sent.
        server.store().addHouse(PHONE, "阳光花园", "一期", "A区", "3栋", "2单元", "5层", "502");
        // The house list loads, but code 123456 was never sent, so binding is refused: no house
        // and identy stays "0".
        Intent wrong = new Intent(CASApplication.getInstance(), GZHostInfoAuthActivity.class)
                .putExtra("phone", PHONE).putExtra("code", "123456");
        GZHostInfoAuthActivity houses = open(GZHostInfoAuthActivity.class, wrong);
        ListView list = (ListView) houses.findViewById(R.id.lv_hostlist);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        click(houses, R.id.auth_host_btn);
        awaitToast("验证码错误");
        assertNull(server.store().user(woId).house);
        assertEquals("0", CASApplication.getInstance().getSetting("identy"));
    }

    @Test
    public void aboutHelpOpensTheHelpPageOfItsRow() throws Exception {
        login("0");
        // Help entries with type "0" or "1"; about row 0 lists type "0" topics and row 1 type "1".
        server.store().addHelp("如何认证业主", "", "0", "<p>认证</p>");
        server.store().addHelp("收不到验证码", "", "1", "<p>验证码</p>");
        server.store().addHelp("如何开门", "", "0", "<p>开门</p>");
        GZAboutActivity about = open(GZAboutActivity.class);
        assertEquals("关于", about.titleTextView.getText().toString());
        assertEquals("当前版本:" + CASApplication.getInstance().getAppVersionName(),
                text(about.findViewById(R.id.tv_setting_about_save_version)));
        ListView menu = (ListView) about.findViewById(R.id.about_listview);
        assertEquals("使用帮助", text(row(menu, 0).findViewById(R.id.tv_about_listview_item)));
        tap(menu, 0);
        GZGlobalHelpActivity help = follow(about, GZGlobalHelpActivity.class);
        assertEquals("使用帮助", help.titleTextView.getText().toString());
        ListView topics = (ListView) help.findViewById(R.id.lv_help);
        StandIn.await(() -> topics.getAdapter().getCount() == 2);
        assertEquals("如何认证业主", text(row(topics, 0).findViewById(R.id.help_item_title)));
        assertEquals("如何开门", text(row(topics, 1).findViewById(R.id.help_item_title)));
        tap(topics, 1);
        GZWebViewActivity page = follow(help, GZWebViewActivity.class);
        assertEquals("如何开门", page.titleTextView.getText().toString());
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // The page is built from the server's port and the topic's id; this was the third help
        // added, so its page is help/3.html.
        assertEquals("https://127.0.0.1:" + server.port() + "/help/3.html", shadowOf(web).getLastLoadedUrl());

        // The same about menu is reused; follow consumed the earlier intent.
        tap(menu, 1);
        help = follow(about, GZGlobalHelpActivity.class);
        assertEquals("常见问题", help.titleTextView.getText().toString());
        ListView other = (ListView) help.findViewById(R.id.lv_help);
        StandIn.await(() -> other.getAdapter().getCount() == 1);
        assertEquals("收不到验证码", text(row(other, 0).findViewById(R.id.help_item_title)));
    }

    @Test
    public void feedbackIsSentAndKeptEmptyTextIsRefused() throws Exception {
        String woId = login("0");
        GZAboutActivity about = open(GZAboutActivity.class);
        tap((ListView) about.findViewById(R.id.about_listview), 2);
        GZSuggestionActivity screen = follow(about, GZSuggestionActivity.class);
        assertEquals("建议反馈", screen.titleTextView.getText().toString());
        type(screen, R.id.contantedittext, PHONE);
        // Whitespace-only content counts as empty.
        type(screen, R.id.suggestionedittext, "   ");
        click(screen, R.id.submitbtn);
        assertEquals("联系方式和内容不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.suggestionedittext, "电梯里信号不好,视频通话常断");
        click(screen, R.id.submitbtn);
        awaitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());
        List<String[]> kept = server.store().feedback();
        assertEquals(1, kept.size());
        // The store keeps woId, contact and text as the first three fields; later fields are not
        // compared.
        assertEquals(Arrays.asList(woId, PHONE, "电梯里信号不好,视频通话常断"), Arrays.asList(kept.get(0)).subList(0, 3));
    }

    private static Dialog updateOffer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The offer is found by its text view among all shown dialogs rather than taken as the
            // latest dialog.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_logout_text) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void updateCheckSaysNewestOrOffersThePublishedRelease() throws Exception {
        login("0");
        GZAboutActivity about = open(GZAboutActivity.class);
        ListView menu = (ListView) about.findViewById(R.id.about_listview);
        assertEquals("检查更新", text(row(menu, 3).findViewById(R.id.tv_about_listview_item)));
        tap(menu, 3);
        // With no release published, the check reports the newest version.
        awaitToast("已是最新版本");

        // A release of 2048 zero bytes, whose size the download below is checked against.
        server.store().publishRelease("9.9.9", "修正若干问题", new byte[2048]);
        tap(menu, 3);
        StandIn.await(() -> updateOffer() != null);
        Dialog offer = updateOffer();
        assertEquals("发现新版本,是否更新?", text(offer.findViewById(R.id.tv_logout_text)));
        // Cancelling closes the offer and downloads nothing.
        offer.findViewById(R.id.bt_logout1_cancel).performClick();
        idle();
        assertFalse(offer.isShowing());

        tap(menu, 3);
        StandIn.await(() -> updateOffer() != null);
        updateOffer().findViewById(R.id.bt_logout1_sure).performClick();
        awaitToast("下载完成");
        // A confirmed download writes the release's 2048 bytes to gzlife.apk in DOWNLOAD_DIR.
        assertEquals(2048, new File(DownloadTask.DOWNLOAD_DIR, "gzlife.apk").length());
    }

    @Test
    public void emptyDownloadClosesItsDialogAndSaysItFailed() throws Exception {
        login("0");
        // A release with no bytes, so the download has nothing to write.
        server.store().publishRelease("9.9.9", "修正若干问题", new byte[0]);
        GZAboutActivity about = open(GZAboutActivity.class);
        tap((ListView) about.findViewById(R.id.about_listview), 3);
        StandIn.await(() -> updateOffer() != null);
        updateOffer().findViewById(R.id.bt_logout1_sure).performClick();
        // The progress dialog the confirm click opened is the latest dialog at this point.
        Dialog progress = ShadowDialog.getLatestDialog();
        awaitToast("下载失败");
        // A failed download closes the progress dialog as well as showing the toast.
        assertFalse(progress.isShowing());
    }
}
