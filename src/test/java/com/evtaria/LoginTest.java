/*
 * Runs the login flow against the StandIn rule, with freshProcess resetting the static SDK and
 * database before each test. giveLocationFix sets the platform's last known GPS position,
 * openLogin builds the login screen for a registered account, and loginToMainScreen types the
 * password and builds CommunityActivity from the intent the login started. Results that appear
 * later are polled with StandIn.await, either directly or through awaitStarted. Outcomes are read
 * back from CASApplication settings, the StandIn store, the VoiceCallManager device and
 * Robolectric's records of toasts, dialogs and started activities.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.CommunityActivity;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.ui.IndexActivity;
import com.evtaria.ui.view.BidirSlidingLayout;
import com.evtaria.ui.view.MyScrollLayout;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.Md5Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A3 login to the main screen, S2 logged in elsewhere, S4 reconnect, S5 location, with the server and SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final StandIn server = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A new process: no SDK running from an earlier test, no database of an earlier account. */
    @Before
    public void freshProcess() {
        // CCPCall and IMSQLManager are static and survive from test to test in the same JVM, so
        // without this a test would see the previous test's SDK and database.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's last known position, as the platform's location service reports it. */
    private void giveLocationFix(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The provider is enabled and the fix is set as its last known location, with the current
        // time so the fix is not old.
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The login screen as the account screen opens it for a known account, shown until its location fix came. */
    private GZLoginAcivity openLogin(String woId, String account) {
        Intent intent = new Intent(app, GZLoginAcivity.class);
        intent.putExtra("woId", woId);
        intent.putExtra("account", account);
        intent.putExtra("photoUrl", "");
        GZLoginAcivity login = Robolectric.buildActivity(GZLoginAcivity.class, intent).setup().get();
        // Runs the work the screen posted while being set up, so the location fix is handled
        // before the test types anything.
        idle();
        return login;
    }

    private static void typePasswordAndLogin(GZLoginAcivity login, String password) {
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    private static Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store its result. Each getNextStartedActivity call
        // removes one intent, so intents for other screens are dropped while polling, and once a
        // match is stored it stays found.
        Intent[] started = new Intent[1];
        StandIn.await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Logs in by hand with the right password and opens the main screen the login starts. */
    private CommunityActivity loginToMainScreen(GZLoginAcivity login) throws InterruptedException {
        // Matches the password every test registers through addUser.
        typePasswordAndLogin(login, "secret1");
        Intent main = awaitStarted(login, CommunityActivity.class);
        // The main screen is built from the intent the login started, so its extras such as woId
        // reach it.
        return Robolectric.buildActivity(CommunityActivity.class, main).setup().get();
    }

    @Test
    public void rightPasswordLogsInToTheMainScreenAndTheNextStartLogsInByItself() throws Exception {
        // addUser returns the woId that keys the account in the store and in the settings.
        String woId = server.addUser("13800138000", "secret1");
        // Sets the alias on the server side only, so the settings check below shows it was copied
        // at login.
        server.store().user(woId).alias = "小林";
        giveLocationFix(31.23, 121.47);
        GZLoginAcivity login = openLogin(woId, "13800138000");
        assertEquals("13800138000", text(login, R.id.tv_account));

        CommunityActivity main = loginToMainScreen(login);
        CASApplication settings = CASApplication.getInstance();
        assertEquals(woId, settings.getSetting("woId"));
        // The password is kept only as its MD5 hash.
        assertEquals(Md5Utils.md5("secret1"), settings.getSetting("pwd"));
        // The voip account is "8" followed by the woId, so woId "100" would give "8100".
        assertEquals("8" + woId, settings.getSetting("voipaccount"));
        assertEquals(server.store().user(woId).subtoken, settings.getSetting("subtoken"));
        assertEquals("小林", settings.getSetting("alias"));
        assertEquals("13800138000", settings.getSetting("mobile"));
        // The latitude from the fix reached the server record, as the string "31.23".
        assertEquals("31.23", server.store().user(woId).latitude);
        assertEquals(Device.State.ONLINE, VoiceCallManager.getInstance().getDevice().isOnline());

        assertFalse(main.isFinishing());
        assertEquals("聊天", text(main, R.id.tabTextView0));
        assertEquals("发现", text(main, R.id.tabTextView1));
        assertEquals("通讯录", text(main, R.id.tabTextView2));
        MyScrollLayout pages = (MyScrollLayout) main.findViewById(R.id.wel_scrollLayout);
        assertEquals(3, pages.getChildCount());
        assertEquals(5, ((ListView) main.findViewById(R.id.bidir_sliding_menu_list)).getAdapter().getCount());
        main.findViewById(R.id.tabTextView1).performClick();
        // Clicking the second tab moves the scroll layout to screen index 1 and gives that label
        // the opaque ARGB color 0xff228b22.
        assertEquals(1, pages.getCurrentScreen());
        assertEquals(0xff228b22, ((TextView) main.findViewById(R.id.tabTextView1)).getCurrentTextColor());

        BidirSlidingLayout sliding = (BidirSlidingLayout) main.findViewById(R.id.bidir_sliding_layout);
        // The left view stays hidden until the more button opens the sliding menu.
        assertFalse(main.findViewById(R.id.leftview).isShown());
        main.findViewById(R.id.evtaria_community_more_btn).performClick();
        assertTrue(sliding.isMenuVisible());
        assertTrue(main.findViewById(R.id.leftview).isShown());
        assertEquals("小林", text(main, R.id.evtaria_community_alias));

        // The app ends; its next start (the guide was seen before) goes from the splash to the login screen, which logs in by itself.
        CCPCall.shutdown();
        settings.putSetting("isguideviewinited", "1");
        // StartTest.nextScreen gives the intent the splash screen started.
        Intent next = StartTest.nextScreen(Robolectric.buildActivity(IndexActivity.class).setup().get());
        assertEquals(GZLoginAcivity.class.getName(), next.getComponent().getClassName());
        GZLoginAcivity autoLogin = Robolectric.buildActivity(GZLoginAcivity.class, next).setup().get();
        // No password is typed here: the login completes from what the first login stored.
        Intent main2 = awaitStarted(autoLogin, CommunityActivity.class);
        assertEquals(woId, main2.getStringExtra("woId"));
        assertEquals(Device.State.ONLINE, VoiceCallManager.getInstance().getDevice().isOnline());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        giveLocationFix(31.23, 121.47);
        GZLoginAcivity login = openLogin(woId, "13800138000");
        typePasswordAndLogin(login, "secret2");
        // The toast text is polled because the server's answer arrives after the click.
        StandIn.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.loadingDialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Unset settings read as "", so a failed login stores no password.
        assertEquals("", CASApplication.getInstance().getSetting("pwd"));
        assertFalse(CCPCall.isInitialized());
    }

    @Test
    public void loggedInElsewhereShowsTheNoticeAndLeadsBackToTheAccountScreen() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        giveLocationFix(31.23, 121.47);
        GZLoginAcivity login = openLogin(woId, "13800138000");
        CommunityActivity main = loginToMainScreen(login);

        // The same account connects on another phone.
        Map<String, String> otherPhone = new HashMap<String, String>();
        // Uses the same voip account the login stored for this phone; the empty listener methods
        // matter only in that this second device connects.
        otherPhone.put("ccp_key_sid", "8" + woId);
        CCPCall.createDevice(new DeviceListener() {
            public void onConnected() {
            }

            public void onDisconnect(Reason reason) {
            }

            public void onFirewallPolicyEnabled() {
            }

            public void onReceiveEvents(CCPEvents event) {
            }
        }, otherPhone);
        // The latest dialog may be another one, so the title is checked as well.
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "下线通知".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("您的账号在其他地方已经登录", shadowOf(notice).getMessage().toString());
        assertEquals(Device.State.OFFLINE, VoiceCallManager.getInstance().getDevice().isOnline());

        // The positive button ends everything checked below, and the next start then leads to the
        // account screen instead of logging in by itself as in the first test.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(notice.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(CCPCall.isInitialized());
        // ShadowProcess only records the kill, so the JVM and the test keep running.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // Marking the guide as seen leaves the login state as the only thing that decides where
        // IndexActivity leads.
        CASApplication.getInstance().putSetting("isguideviewinited", "1");
        IndexActivity nextStart = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertEquals(GZSwitchAccountActivity.class.getName(), StartTest.nextScreen(nextStart).getComponent().getClassName());
    }

    @Test
    public void theMinuteCheckStartsAnOfflineDeviceAgain() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        giveLocationFix(31.23, 121.47);
        GZLoginAcivity login = openLogin(woId, "13800138000");
        loginToMainScreen(login);

        // The SDK stops (as the login screen does on a dropped connection): the device is offline.
        CCPCall.shutdown();
        // The dropped device is kept so the check can tell a newly created device from this one.
        Device dropped = VoiceCallManager.getInstance().getDevice();
        assertEquals(Device.State.OFFLINE, dropped.isOnline());

        // Moves the main looper clock forward a minute so the posted periodic check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        StandIn.await(() -> VoiceCallManager.getInstance().getDevice() != dropped
                && VoiceCallManager.getInstance().getDevice().isOnline() == Device.State.ONLINE);
        assertTrue(CCPCall.isInitialized());
        // The check starts the SDK without the login screen listening, so no second main screen opens.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void locationReceiverStoresTheFirstFixOnly() {
        assertEquals("", CASApplication.getInstance().getSetting("lat"));
        giveLocationFix(39.9, 116.4);
        // No screen is opened, yet the fix reaches the lat and lon settings within two seconds of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("39.9", CASApplication.getInstance().getSetting("lat"));
        assertEquals("116.4", CASApplication.getInstance().getSetting("lon"));

        // A second fix with other values, and five more seconds of looper time, leave the stored
        // latitude unchanged.
        giveLocationFix(22.5, 114.1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("39.9", CASApplication.getInstance().getSetting("lat"));
    }

    @Test
    public void appUtilsGivesThePhoneNumberOfTheAccountLoggedIn() throws Exception {
        // No location fix is given in this test, and the login still reaches the main screen.
        String woId = server.addUser("13800138001", "secret1");
        loginToMainScreen(openLogin(woId, "13800138001"));
        assertEquals("13800138001", AppUtils.getPhone());
    }
}
