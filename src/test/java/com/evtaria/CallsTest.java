/*
 * Drives the voice and video call screens end to end under Robolectric against the phones
 * registered through the StandIn rule. Each test logs in through the login screen, then creates
 * extra SDK devices with phone(), whose proxy listener records every callback into the shared
 * heard list. Outgoing calls are found through the "ring" broadcasts those devices send (rang()),
 * and incoming calls through the activities the app starts (opened()). Assertions poll with
 * StandIn.await until labels, toasts, heard events or stored call records match, and waitSeconds
 * moves the main looper clock forward for delayed finishes.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.brinofen.phone.core.voice.c.c.k;
import com.brinofen.phone.core.voice.listener.ControlListener;
import com.brinofen.phone.core.voice.listener.DeviceEventListener;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.voipcall.CallInActivity;
import com.evtaria.ui.voipcall.CallOutActivity;
import com.evtaria.ui.voipcall.GZCallAdminActivity;
import com.evtaria.ui.voipcall.VideoCallInActivity;
import com.evtaria.ui.voipcall.VideoCallOutActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Issue 12 (V1-V5): calls between the logged-in account and other phones on the SDK stand-in's switchboard. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /**
     * Rule whose addUser and store() calls below register accounts and read back what the server
     * side recorded.
     */
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Receives the "ring" and phone-state broadcasts, and its shadow records the broadcasts and
     * started activities that rang() and opened() read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Other phones' SDK events ("method lastArg"), texts. */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    /**
     * The account the other phones dial in makeCall, set on each login.
     */
    private String me;

    /** A new process, logged in by hand as LoginTest does. */
    @Before
    public void loggedIn() throws Exception {
        // Shuts down the SDK and closes the database first, so nothing from an earlier test stays
        // in the static singletons.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
        String woId = server.addUser("13800138000", "secret1");
        // makeCall in the incoming tests targets this, so it must be set before any phone calls
        // in.
        me = "8" + woId;
        GZLoginAcivity login = build(GZLoginAcivity.class, new Intent().putExtra("woId", woId)
                .putExtra("account", "13800138000").putExtra("photoUrl", ""));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        click(login, R.id.bt_login);
        // Calls can only start once the app's device reports ONLINE, so every test waits here
        // first.
        StandIn.await(() -> device() != null && device().isOnline() == Device.State.ONLINE);
        // Two cameras are registered so the switch-camera buttons have both a front and a back
        // camera to move between.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
    }

    private static Device device() {
        return VoiceCallManager.getInstance().getDevice();
    }

    /** Another phone: rings by broadcast "ring", accepts call type changes. */
    private Device phone(String voip, String name) throws InterruptedException {
        Device[] self = new Device[1];
        // One proxy implements all three listener interfaces, so a single handler records device,
        // call and message callbacks alike.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {DeviceListener.class, DeviceEventListener.class, ControlListener.class}, (p, m, a) -> {
                    // equals, hashCode and toString go to the heard list, because returning null
                    // from this handler would fail for their primitive results.
                    if (m.getDeclaringClass() == Object.class) {
                        return m.invoke(heard, a);
                    }
                    // For a message argument of type k, its c() value is stored; any other call
                    // becomes its method name plus its last argument, such as "onCallReleased "
                    // followed by the call id, which is the form heard(...) waits for.
                    heard.add(a != null && a[0] instanceof k ? ((k) a[0]).c() : m.getName() + (a == null ? "" : " " + a[a.length - 1]));
                    if (m.getName().equals("onCallMediaUpdateRequest")) {
                        // Every call-type change request is answered at once with 1; the switch to
                        // voice in the v3 test relies on this to reach VOICE.
                        self[0].answerCallTypeUpdate((String) a[0], 1);
                    }
                    return null;
                });
        self[0] = CCPCall.createDevice((DeviceListener) listener, Collections.singletonMap("ccp_key_sid", voip));
        self[0].setSelfName(name);
        self[0].setOnVoIPListener((DeviceEventListener) listener);
        self[0].setOnIMListener((ControlListener) listener);
        // Incoming calls on this phone are announced as a "ring" broadcast, which is where rang()
        // reads the call id from.
        self[0].setIncomingIntent(PendingIntent.getBroadcast(app, 0, new Intent("ring"), PendingIntent.FLAG_MUTABLE));
        // The caller uses the phone right away, so it must be ONLINE before it is returned.
        StandIn.await(() -> self[0].isOnline() == Device.State.ONLINE);
        return self[0];
    }

    /** The call the other phones rang for last. */
    private String rang() throws InterruptedException {
        String[] id = new String[1];
        StandIn.await(() -> {
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                // Keeps the id from the last "ring" broadcast in the list; an earlier id stays
                // only when later broadcasts are not rings.
                id[0] = "ring".equals(intent.getAction()) ? intent.getStringExtra("com.ccp.phone.callid") : id[0];
            }
            return id[0] != null;
        });
        // Clearing the recorded broadcasts stops the next rang() from returning this same call id,
        // which matters when one test places several calls in a row.
        shadowOf(app).clearBroadcastIntents();
        return id[0];
    }

    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the returned screen is already visible and its
        // listeners are attached.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static <T extends Activity> T opened(Class<T> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        StandIn.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so intents for other screens
            // are dropped while waiting; callers must open screens in the order the app starts
            // them.
            started[0] = next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : started[0];
            return started[0] != null;
        });
        return build(screen, started[0]);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void see(Activity screen, int id, String expected) throws InterruptedException {
        // Polls instead of asserting once, because the labels change after SDK callbacks arrive on
        // other threads.
        StandIn.await(() -> expected.equals(text(screen, id)));
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void toast(String expected) throws InterruptedException {
        // Only the most recent toast is compared, so a later toast replaces the one being waited
        // for.
        StandIn.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void heard(String event) throws InterruptedException {
        // Shares its name with the field: the method waits until the field's list contains the
        // exact event string.
        StandIn.await(() -> heard.contains(event));
    }

    private static void waitSeconds(int seconds) {
        // Advances the main looper's clock, which runs posted work that is due within the time,
        // such as screens closing a few seconds after a call ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A normal phone call rings (the system's phone-state broadcast). */
    private void phoneRings() {
        // The same phone-state broadcast the system sends for a ringing normal call, with
        // EXTRA_STATE set to ringing.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
    }

    /** A manager's page (as the manager list opens it) and the call its button starts. */
    private static <T extends Activity> T callManager(int button, Class<T> screen) throws InterruptedException {
        // Starts the manager page with the voip, name and manager extras that the manager list
        // would pass.
        GZCallAdminActivity admin = build(GZCallAdminActivity.class, new Intent().putExtra("voip", "8500")
                .putExtra("name", "王经理").putExtra("manager", "物业001"));
        assertEquals("联系管理员", admin.titleTextView.getText().toString());
        click(admin, button);
        // The button places the call by starting the given screen, which is then built from that
        // intent.
        return opened(screen);
    }

    @Test
    public void v1VoiceCallToAManagerAnsweredAndEndedByHim() throws Exception {
        Device manager = phone("8500", "王经理");
        CallOutActivity call = callManager(R.id.gzcall_vioptalk_btn, CallOutActivity.class);
        // The name and manager extras from callManager are what the outgoing screen shows as
        // caller name and number.
        assertEquals("王经理", text(call, R.id.layout_callin_name));
        assertEquals("物业001", text(call, R.id.layout_callin_number));
        String callId = rang();
        see(call, R.id.layout_callin_duration, "等待对方接听…");

        manager.acceptCall(callId);
        see(call, R.id.layout_callin_duration, "通话中");
        assertTrue(shown(call, R.id.chronometer) && shown(call, R.id.layout_call_reject));

        // The manager's side ends the call; the screen shows the ended label and then closes
        // itself within three seconds.
        manager.releaseCall(callId);
        see(call, R.id.layout_callin_duration, "通话结束");
        waitSeconds(3);
        assertTrue(call.isFinishing());
        // Exactly one outgoing call record is stored, so the finished call is logged once.
        assertEquals(1, IMSQLManager.getInstance().getCallRecords(CallLog.Calls.OUTGOING_TYPE, false).size());
    }

    @Test
    public void v1CallOutEndedHereOrFailing() throws Exception {
        Device friend = phone("8600", "小王");
        Intent intent = new Intent().putExtra("sip_account", "8600").putExtra("name", "小王");
        CallOutActivity call = build(CallOutActivity.class, intent);
        String callId = rang();
        friend.acceptCall(callId);
        see(call, R.id.layout_callin_duration, "通话中");
        // Hanging up here must reach the friend's device, which the heard check confirms before
        // the screen label does.
        click(call, R.id.layout_call_reject);
        heard("onCallReleased " + callId);
        see(call, R.id.layout_callin_duration, "通话结束");

        call = build(CallOutActivity.class, intent);
        // The friend rejects the second call with the reason code 3, and the screen shows the
        // rejected label before it closes.
        friend.rejectCall(rang(), 3);
        see(call, R.id.layout_callin_duration, "对方拒绝接听");
        waitSeconds(3);
        assertTrue(call.isFinishing());

        call = build(CallOutActivity.class, intent);
        callId = rang();
        // Cancelling before the call is answered closes the screen at once and still releases the
        // call on the friend's side.
        click(call, R.id.layout_callin_cancel);
        assertTrue(call.isFinishing());
        heard("onCallReleased " + callId);

        // No phone was created for this account, so the call stays unanswered and the screen shows
        // the no-answer label.
        call = build(CallOutActivity.class, new Intent(intent).putExtra("sip_account", "8699"));
        see(call, R.id.layout_callin_duration, "对方无应答");

        // With the app's device released, a new outgoing screen closes in onCreate and shows a
        // connection failed toast.
        device().release();
        assertTrue(build(CallOutActivity.class, intent).isFinishing());
        toast("连接失败，请稍后再试");
    }

    @Test
    public void v2IncomingVoiceCallIsAnsweredAndHungUp() throws Exception {
        String callId = phone("8600", "小王").makeCall(Device.CallType.VOICE, me);
        CallInActivity call = opened(CallInActivity.class);
        assertEquals("小王", text(call, R.id.layout_callin_name));
        assertEquals("邀请你语音通话", text(call, R.id.layout_callin_duration));

        click(call, R.id.layout_callin_accept);
        see(call, R.id.layout_callin_duration, "通话中");
        assertTrue(shown(call, R.id.chronometer));

        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        click(call, R.id.layout_callin_mute);
        click(call, R.id.layout_callin_handfree);
        assertTrue(audio.isMicrophoneMute() && audio.isSpeakerphoneOn());

        click(call, R.id.layout_call_reject);
        heard("onCallReleased " + callId);
        see(call, R.id.layout_callin_duration, "通话结束");
        waitSeconds(3);
        assertTrue(call.isFinishing());
    }

    @Test
    public void v5APhoneCallEndsAnsweredVoiceCallsOutAndIn() throws Exception {
        Device friend = phone("8600", "小王");
        ActivityController<CallOutActivity> out = Robolectric.buildActivity(CallOutActivity.class,
                new Intent(app, CallOutActivity.class).putExtra("sip_account", "8600")).setup();
        String callId = rang();
        friend.acceptCall(callId);
        see(out.get(), R.id.layout_callin_duration, "通话中");
        // The ringing normal call must end the answered voice call, releasing it on the friend's
        // side.
        phoneRings();
        heard("onCallReleased " + callId);
        see(out.get(), R.id.layout_callin_duration, "通话结束");
        // Ends the outgoing screen's lifecycle before the incoming half of the test starts.
        out.destroy();

        callId = friend.makeCall(Device.CallType.VOICE, me);
        CallInActivity in = opened(CallInActivity.class);
        click(in, R.id.layout_callin_accept);
        see(in, R.id.layout_callin_duration, "通话中");
        phoneRings();
        heard("onCallReleased " + callId);
        see(in, R.id.layout_callin_duration, "通话结束");
    }

    @Test
    public void v2v3CallsRejectedOrGivenUp() throws Exception {
        Device friend = phone("8600", "小王");
        friend.makeCall(Device.CallType.VOICE, me);
        CallInActivity call = opened(CallInActivity.class);
        click(call, R.id.layout_call_reject);
        assertTrue(call.isFinishing());
        // Rejecting an incoming call fails the caller's makeCall with DECLINED and stores one
        // missed call record.
        heard("onMakeCallFailed DECLINED");
        assertEquals(1, IMSQLManager.getInstance().getCallRecords(CallLog.Calls.MISSED_TYPE, false).size());

        String callId = friend.makeCall(Device.CallType.VOICE, me);
        call = opened(CallInActivity.class);
        // The caller giving up while it still rings ends the incoming screen with the ended label.
        friend.releaseCall(callId);
        see(call, R.id.layout_callin_duration, "通话结束");

        VideoCallOutActivity video = build(VideoCallOutActivity.class, new Intent().putExtra("sip_account", "8600"));
        friend.rejectCall(rang(), 3);
        see(video, R.id.videochat_status_tip, "对方已拒接，视频通话结束");
        waitSeconds(3);
        // Unlike the voice screens, the video screen stays open for three seconds after a
        // rejection.
        assertFalse(video.isFinishing());
    }

    @Test
    public void v3VideoCallToAManagerSwitchesCameraAndToVoice() throws Exception {
        Device manager = phone("8500", "王经理");
        VideoCallOutActivity call = callManager(R.id.gzcall_vidoetalk_btn, VideoCallOutActivity.class);
        String callId = rang();
        // The outgoing video screen shows the ringing state once the manager's phone has rung.
        see(call, R.id.incoming_call_state_text, "对方振铃中…");

        manager.acceptCall(callId);
        see(call, R.id.tv_incoming_call_tip, "与王经理视频通话中");
        assertTrue(shown(call, R.id.videochat_videoframe) && shown(call, R.id.videochat_duration_timer));
        click(call, R.id.videochat_switch_camera);
        // The screen starts on the back camera, so the first switch reports moving to the front
        // one.
        toast("已切换到前置摄像头");

        click(call, R.id.videochat_convert_voice_button);
        // Converting to voice only completes because the manager's proxy accepts the call-type
        // change request.
        StandIn.await(() -> device().getCallType(callId) == Device.CallType.VOICE);
        // Once the call is voice-only, the switch-camera button is disabled.
        assertFalse(call.findViewById(R.id.videochat_switch_camera).isEnabled());

        click(call, R.id.videochat_end_call_button);
        heard("onCallReleased " + callId);
        see(call, R.id.videochat_status_tip, "通话结束");
        waitSeconds(3);
        assertTrue(call.isFinishing());
    }

    @Test
    public void v4DoorUnitIsUnlockedAndItsVideoSwitched() throws Exception {
        // The caller's display name carries a prefix before the "&"; the screens below show only
        // the part after it.
        String callId = phone("8700", "d1@&1号楼单元门").makeCall(Device.CallType.VIDEO, me);
        // An incoming video call first starts CallInActivity, which then starts
        // VideoCallInActivity, so both are taken in that order.
        opened(CallInActivity.class);
        VideoCallInActivity call = opened(VideoCallInActivity.class);
        assertEquals("1号楼单元门", text(call, R.id.tvCallerName));
        assertEquals("700邀请你视频通话", text(call, R.id.tvStatus));

        click(call, R.id.btnAccept);
        see(call, R.id.tvTitle, "与1号楼单元门通话中");
        assertTrue(shown(call, R.id.flVideo) && shown(call, R.id.btnUnlock) && shown(call, R.id.btnVideoToggle));
        click(call, R.id.btnSwitchCamera);
        // Here the first switch goes to the back camera, the reverse of the outgoing video screen.
        toast("已切换到后置摄像头");

        click(call, R.id.btnUnlock);
        // Unlocking sends the door phone a message whose c() value is checked here, and the server
        // records the unlock with the caller's account at index 1.
        heard("开锁");
        toast("开锁成功");
        assertEquals("8700", server.store().unlocks().get(0)[1]);

        click(call, R.id.btnVideoToggle);
        heard("用户控制设备视频显示");
        // A second toggle right after the first is refused with a toast asking to wait before
        // clicking again.
        click(call, R.id.btnVideoToggle);
        toast("请稍后再点击");

        click(call, R.id.btnVoiceOnly);
        // Voice-only takes effect asynchronously; the button is disabled once it does.
        StandIn.await(() -> !call.findViewById(R.id.btnVoiceOnly).isEnabled());

        click(call, R.id.btnHangup);
        heard("onCallReleased " + callId);
        see(call, R.id.tvStatus, "通话结束");
        // The door unit's shown name is stored under its account after the call.
        assertEquals("1号楼单元门", IMSQLManager.getInstance().getDeviceName("8700"));
        waitSeconds(3);
        assertTrue(call.isFinishing());
    }

    @Test
    public void v4AVideoCallScreenWithoutItsCallerClosesItself() {
        ActivityController<VideoCallInActivity> call = Robolectric.buildActivity(VideoCallInActivity.class,
                new Intent(app, VideoCallInActivity.class).putExtra("com.ccp.phone.callid", "c1")).setup();
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
    }

    @Test
    public void v4AFriendsVideoCallHasNoUnlockAndV5APhoneCallEndsIt() throws Exception {
        String callId = phone("8600", "小王").makeCall(Device.CallType.VIDEO, me);
        opened(CallInActivity.class);
        VideoCallInActivity call = opened(VideoCallInActivity.class);
        click(call, R.id.btnAccept);
        see(call, R.id.tvTitle, "与小王通话中");
        // A call from a friend rather than a door unit shows neither the unlock nor the video
        // toggle button.
        assertFalse(shown(call, R.id.btnUnlock) || shown(call, R.id.btnVideoToggle));
        phoneRings();
        heard("onCallReleased " + callId);
        see(call, R.id.tvStatus, "通话结束");
    }
}
