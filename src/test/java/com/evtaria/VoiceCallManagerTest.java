package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.brinofen.phone.core.voice.DeviceListener;
import com.evtaria.core.ErrorListener;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** VoiceCallManager's rules for the SDK's connection and text-message events, through the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final VoiceCallManager manager = VoiceCallManager.getInstance();
    /**
     * The listener fills heard while the test thread polls its size, so the list is synchronized.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    private final ErrorListener listener = new ErrorListener() {
        public void onError(int code, String message) {
            heard.add(code + " " + message);
        }
    };

    @Before
    public void freshProcess() {
        // Keeps one test's device and open database from carrying over into the next test.
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
    }

    /** Starts the SDK under the account the login stored, as GZLoginAcivity.restoreSession does. */
    private void connectAs(String voip, ErrorListener errorListener) {
        // The fields are set before initialize runs. An empty voip gives the SDK no account, which
        // the 8194 case relies on.
        VoiceCallManager.selfAccount = voip;
        VoiceCallManager.password = "pw";
        VoiceCallManager.subAccountId = "sub";
        VoiceCallManager.subAccountPassword = "subpw";
        manager.initialize(errorListener);
    }

    /** Another phone on the switchboard, connected under voip. */
    private static Device otherPhone(String voip) throws InterruptedException {
        Map<String, String> params = new HashMap<String, String>();
        // ccp_key_sid carries the account. Passing the manager's own account here is what triggers
        // the kick-off in the first test.
        params.put("ccp_key_sid", voip);
        // The listener ignores every event. The device only occupies an account or sends messages.
        Device phone = CCPCall.createDevice(new DeviceListener() {
            public void onConnected() {
            }

            public void onDisconnect(Reason reason) {
            }

            public void onFirewallPolicyEnabled() {
            }

            public void onReceiveEvents(CCPEvents event) {
            }
        }, params);
        // Waits for ONLINE so the caller can use the device at once.
        StandIn.await(() -> phone.isOnline() == Device.State.ONLINE);
        return phone;
    }

    private boolean broadcast(String action, String extra, String value) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Without an extra, the action alone decides the match. Otherwise the string extra
            // must equal value, for example groupId 8201 for a message from that neighbour. Every
            // broadcast since the application started is searched, not only the newest.
            if (action.equals(intent.getAction()) && (extra == null || value.equals(intent.getStringExtra(extra)))) {
                return true;
            }
        }
        return false;
    }

    private void awaitOnline() throws InterruptedException {
        // getDevice is checked for null first because the device may not exist yet.
        StandIn.await(() -> manager.getDevice() != null && manager.getDevice().isOnline() == Device.State.ONLINE);
    }

    @Test
    public void connectionEventsGoToTheGivenListenerAndAKickOffIsBroadcast() throws Exception {
        connectAs("8100", listener);
        // The first connect produces exactly one listener call, and its code begins with 8192.
        StandIn.await(() -> heard.size() == 1);
        assertTrue(heard.get(0).startsWith("8192 "));
        assertEquals(Device.State.ONLINE, manager.getDevice().isOnline());

        // Same account elsewhere: every screen hears it by broadcast, the listener hears nothing.
        otherPhone("8100");
        StandIn.await(() -> broadcast("com.evtaria.intent.CASIntent.INTENT_KICKEDOFF", null, null));
        assertEquals(Device.State.OFFLINE, manager.getDevice().isOnline());
        assertEquals(1, heard.size());

        // Any other disconnect (here: no account to connect with) is 8194 with the reason.
        connectAs("", listener);
        // The same listener is reused, so this second code lands at index 1.
        StandIn.await(() -> heard.size() == 2);
        assertEquals("8194 UNKNOWN", heard.get(1));

        // An init error is 8202, and the SDK is shut down.
        manager.onError(new Exception("boom"));
        assertEquals("8202 SDK初始化错误, boom", heard.get(2));
        assertFalse(CCPCall.isInitialized());

        // initialize(null) (the minute check) starts the SDK with no listener left to tell.
        connectAs("8100", null);
        awaitOnline();
        // The pause gives a late listener call time to arrive; the count must still be three.
        Thread.sleep(200);
        assertEquals(3, heard.size());
    }

    @Test
    public void aLoginAfterTheLogoutsResetConnectsAgain() throws Exception {
        // After reset, initialize must connect again. Only selfAccount is set here, and the other
        // account fields keep whatever earlier tests left in them.
        manager.reset();
        VoiceCallManager.selfAccount = "8300";
        VoiceCallManager.getInstance().initialize(listener);
        StandIn.await(() -> heard.size() == 1);
        // The entry itself is the assertion message, so a failure shows the code that came
        // instead.
        assertTrue(heard.get(0), heard.get(0).startsWith("8192 "));
    }

    @Test
    public void textMessagesAreStoredAndAnnouncedAndSendResultsReported() throws Exception {
        connectAs("8200", null);
        awaitOnline();
        // 8200 is the app's own account and 8201 the neighbour that sends.
        Device neighbour = otherPhone("8201");

        // The fourth argument is stored as the friend name of 8201, as the check below confirms.
        neighbour.sendInstanceMessage("8200", "你好", null, "小王");
        StandIn.await(() -> broadcast("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE", "groupId", "8201"));
        // Messages are filed under the sender's account as the session, at most 10 fetched here.
        ArrayList stored = IMSQLManager.getInstance().getMessagesBySession("8201", 10, null);
        assertEquals(1, stored.size());
        // The text that was sent is what getRecipient returns on the stored message.
        assertEquals("你好", ((ChatMessage) stored.get(0)).getRecipient());
        assertEquals("小王", IMSQLManager.getInstance().getFriendName("8201"));

        // A friend request ("valueData=1") becomes a notice, not a chat message.
        neighbour.sendInstanceMessage("8200", "'8201','8200'", null, "valueData=1");
        StandIn.await(() -> broadcast("com.evtaria.addfriend", null, null));
        // The body quotes the sender and then the recipient, so the request reads from 8201 to
        // 8200.
        AddFriendInfo request = (AddFriendInfo) IMSQLManager.getInstance().getAddFriendRequests().get(0);
        assertEquals("8201", request.getFromAccount());
        assertEquals("8200", request.getToAccount());
        // The request also sets the setting that asks for the friend list to be fetched again.
        assertEquals("1", CASApplication.getInstance().getSetting("isneedgetfriends"));
        // Still one message, so the request did not add to the session.
        assertEquals(1, IMSQLManager.getInstance().getMessagesBySession("8201", 10, null).size());

        // Send results go to the callback handler as 8240 with the SDK's code; offline is a network error.
        List<Integer> results = Collections.synchronizedList(new ArrayList<Integer>());
        manager.setCallbackHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // For message 8240 the SDK's reason is recorded, where 0 means success. Any other
                // message kind is stored negated so it cannot pass for a reason.
                results.add(msg.what == 8240 ? ((Bundle) msg.obj).getInt("com.ccp.phone.reason") : -msg.what);
            }
        });
        // sendInstanceMessage returns the message id, which the app's broadcast then carries as
        // messageId.
        String sent = manager.getDevice().sendInstanceMessage("8201", "在吗", null, "");
        StandIn.await(() -> results.size() == 1);
        assertEquals(Integer.valueOf(0), results.get(0));
        assertTrue(broadcast("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE", "messageId", sent));

        // After release the device is offline, so the next send fails.
        manager.getDevice().release();
        manager.getDevice().sendInstanceMessage("8201", "在吗", null, "");
        StandIn.await(() -> results.size() == 2);
        // The offline send reports reason 170000, and the app also shows the toast checked below.
        assertEquals(Integer.valueOf(170000), results.get(1));
        StandIn.await(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
