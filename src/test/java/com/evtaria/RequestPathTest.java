/*
 * Exercises the account-entry screen and the request machinery under it: UserApi calls run off the
 * main thread, a parser picked by the task's name turns the reply into a typed response, and the
 * result reaches the screen as a started screen or a toast. The UI tests type into
 * GZSwitchAccountActivity and wait for the started intent or a toast, because replies from the
 * StandIn rule's server arrive asynchronously. The remaining tests feed ResponseParser, the XML
 * parsers, NetworkHelper and ClientFactory hand-written input directly, so field handling is
 * checked without a network.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evtaria.core.Request;
import com.evtaria.core.RequestTask;
import com.evtaria.core.UserApi;
import com.evtaria.core.http.ClientFactory;
import com.evtaria.core.http.HttpConnection;
import com.evtaria.core.http.HttpsConnection;
import com.evtaria.core.parser.HeadBodyParser;
import com.evtaria.core.parser.StatusXmlParser;
import com.evtaria.core.parser2.ResponseParser;
import com.evtaria.core.storage.StorageUtils;
import com.evtaria.model.AccountInfoResponse;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.model.HostInfoBean;
import com.evtaria.model.HostInfoList;
import com.evtaria.model.SharedInfoList;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.GZRegisterMasterActivity;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.NetworkHelper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A1 and the request path under it: UserApi -> thread pool -> HttpsConnection (TLS) -> ResponseParser -> screen. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Created on first use by screen() and shared by the helpers; tests that call UserApi directly
     * still go through screen() to get a context.
     */
    private GZSwitchAccountActivity screen;

    private GZSwitchAccountActivity screen() {
        if (screen == null) {
            screen = Robolectric.buildActivity(GZSwitchAccountActivity.class).setup().get();
        }
        return screen;
    }

    /** Types into the account screen and clicks Next, as a user does. */
    private void next(String typed) {
        ((EditText) screen().findViewById(R.id.enter_account)).setText(typed);
        // The field is non-null here because the call on the previous line created it.
        screen.findViewById(R.id.change_account_next_button).performClick();
    }

    private Intent awaitNextScreen() throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes each intent it returns, so updateAndGet keeps an intent
        // once found and stops asking; a later evaluation of the condition cannot swap it for
        // null.
        StandIn.await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(screen).getNextStartedActivity()) != null);
        return started.get();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so each test here waits for a text different from the
        // one shown before it.
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountScreenOpensLoginForKnownAccountsAndRegistrationForNewOnes() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        // A registered number: the server finds the account, so the login screen opens with its
        // woId, the typed account and an empty photoUrl.
        next("13800138000");
        Intent login = awaitNextScreen();
        assertEquals(GZLoginAcivity.class.getName(), login.getComponent().getClassName());
        assertEquals(woId, login.getStringExtra("woId"));
        assertEquals("13800138000", login.getStringExtra("account"));
        assertEquals("", login.getStringExtra("photoUrl"));
        // The woId is also written to the app settings before the login screen opens.
        assertEquals(woId, CASApplication.getInstance().getSetting("woId"));

        // An unknown phone number opens registration with flag "phone"; below, an address with @
        // opens it with flag "email", and the typed text travels in the "phone" extra either way.
        next("13900139000");
        Intent register = awaitNextScreen();
        assertEquals(GZRegisterMasterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13900139000", register.getStringExtra("phone"));
        assertEquals("phone", register.getStringExtra("flag"));

        next("new@example.com");
        register = awaitNextScreen();
        assertEquals(GZRegisterMasterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("new@example.com", register.getStringExtra("phone"));
        assertEquals("email", register.getStringExtra("flag"));
    }

    @Test
    public void emptyOrMalformedAccountIsRefusedOnTheScreen() throws Exception {
        // Each malformed entry is refused on the phone with its own toast: empty input, a
        // five-digit number, then an address refused as an invalid mailbox.
        next("");
        awaitToast("帐号不能为空");
        next("12345");
        awaitToast("请输入合法的手机号码");
        next("me@nowhere");
        awaitToast("请输入合法的邮箱号码");
        // None of the three refusals started a screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void serverErrorsShowTheServersMessageAndAnUnreachableServerANetworkError() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        // Both passwords are sent as Md5Utils hashes; the wrong old one makes the server reply
        // with an error whose message the toast shows verbatim.
        UserApi.getInstance().changePassword(screen(), woId, Md5Utils.md5("wrong"), Md5Utils.md5("secret2"));
        awaitToast("密码错误");
        UserApi.getInstance().getHostInfo(screen, "1", "13800138000");
        awaitToast("帐号不存在");

        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket at once leaves nothing
        // listening there, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The test expects the request path to read the server address from this file, so the next
        // request goes to the closed port.
        try (FileOutputStream out = new FileOutputStream(StorageUtils.serverConfigFile)) {
            out.write(("127.0.0.1:" + closedPort).getBytes(StandardCharsets.US_ASCII));
        }
        next("13800138000");
        // A failed connection gives a fixed network-error toast instead of a server message, and
        // no screen starts.
        awaitToast("网络错误,请重试!");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void listRepliesArriveAsTypedResponses() throws Exception {
        String me = server.addUser("13800138000", "secret1");
        String other = server.addUser("13900139000", "secret2");
        server.store().user(other).alias = "张三";
        AtomicReference<Object> result = new AtomicReference<>();
        // The Request records either the failure's exception or the response, so the wait below
        // ends on either outcome and the type check shows which.
        UserApi.getInstance().searchFriendByContact(new Request() {
            public void onFailure(String taskName, Exception e) {
                result.set(e);
            }

            public void onSuccess(BaseResponse response) {
                result.set(response);
            }

            public void onFinish() {
            }

            public void onProgress(int progress, String message) {
            }
        }, me, "13900139000", null, null, null);
        StandIn.await(() -> result.get() != null);
        // The message argument prints the exception or unexpected response when the type check
        // fails.
        assertTrue(String.valueOf(result.get()), result.get() instanceof ContactListResponse);
        ContactListResponse found = (ContactListResponse) result.get();
        // getMessage holds the task name, getDetail the status code and getErrorCode the status
        // message, the same mapping the parser test below checks.
        assertEquals("1015", found.getMessage());
        assertEquals("000000", found.getDetail());
        assertEquals(1, found.getContactList().size());
        FriendInfo friend = found.getContactList().get(0);
        assertEquals(other, friend.getWoId());
        assertEquals("张三", friend.getAlias());
        // Each found friend carries the voip account the server assigned to that user.
        assertEquals(server.store().user(other).voipaccount, friend.getVoip());
    }

    private static RequestTask task(String name) {
        // A task without a Request is enough for the parser tests; its name picks the response
        // type, e.g. "1015" gives ContactListResponse and "1012" HostInfoList.
        RequestTask task = new RequestTask((Request) null);
        task.setName(name);
        return task;
    }

    private static ByteArrayInputStream bytes(String reply) {
        return new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void parserReadsHeadAndBodyInAnyOrderAndSkipsUnknownKeys() throws Exception {
        RequestTask task = new RequestTask((Request) null);
        task.setName("1004");
        // The body comes before the head, the body holds an unknown nested object "extra", and an
        // unknown "tail" sits beside them; all must be skipped without disturbing the fields that
        // follow.
        String reply = "{\"Response\":{\"body\":{\"extra\":{\"a\":[1]},\"woId\":\"100007\",\"photoUrl\":\"https://h/p.jpg\"},"
                + "\"head\":{\"statusmsg\":\"成功\",\"statuscode\":\"000000\"},\"tail\":1}}";
        BaseResponse response = new ResponseParser().parse(task, new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8)));
        assertTrue(response instanceof AccountInfoResponse);
        assertEquals("1004", response.getMessage());
        assertEquals("000000", response.getDetail());
        // Worked mapping: name "1004" becomes the message, statuscode "000000" the detail, and
        // statusmsg "成功" the error code.
        assertEquals("成功", response.getErrorCode());
        assertEquals("100007", ((AccountInfoResponse) response).getWoId());
        assertEquals("https://h/p.jpg", ((AccountInfoResponse) response).getPhotoUrl());
    }

    @Test
    public void requestBodyWithAnEmptyLastTagIsStillJson() throws Exception {
        // The last body tag is the empty string with value "x"; the built body must still parse as
        // JSON, with that entry dropped.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent"}, new Object[] {"Android"},
                new String[] {"woId", "mobilenum", ""}, new Object[] {"1001", "13800138000", "x"});
        JSONObject fields = new JSONObject(body).getJSONObject("Request").getJSONObject("body");
        // Only woId and mobilenum remain in the body.
        assertEquals(2, fields.length());
        assertEquals("13800138000", fields.getString("mobilenum"));
    }

    @Test
    public void listBodiesSkipOtherFieldsAndNullLists() throws Exception {
        // Shared head that also closes the Response and outer objects; each reply below puts its
        // body first, so the parser meets the head last.
        String head = "\"head\":{\"statuscode\":\"000000\"}}}";
        ContactListResponse found = (ContactListResponse) new ResponseParser().parse(task("1015"),
                bytes("{\"Response\":{\"body\":{\"total\":1,\"friendlist\":[{\"woId\":\"100007\"}]}," + head));
        assertEquals("100007", found.getContactList().get(0).getWoId());
        HostInfoList hosts = (HostInfoList) new ResponseParser().parse(task("1012"),
                bytes("{\"Response\":{\"body\":{\"hostlist\":[{\"roomnum\":\"101\"}],\"page\":\"1\"}," + head));
        assertEquals("101", ((HostInfoBean) hosts.getItems().get(0)).getRoomnum());
        SharedInfoList posts = (SharedInfoList) new ResponseParser().parse(task("1022"),
                bytes("{\"Response\":{\"body\":{\"friendlist\":null,\"page\":\"1\"}," + head));
        assertNull(posts.getItems());
        assertEquals("000000", posts.getDetail());
        // Task 101016 with a null voipinfo and total 0 still yields the status code.
        assertEquals("000000", new ResponseParser().parse(task("101016"),
                bytes("{\"Response\":{\"body\":{\"voipinfo\":null,\"total\":0}," + head)).getDetail());
    }

    @Test
    public void xmlParsersSkipChildrenTheTaskKeepsNothingOf() throws Exception {
        // The unknown groupId element after the status must be skipped.
        BaseResponse status = new StatusXmlParser().parse(task("201014"),
                bytes("<Response><statusCode>000000</statusCode><statusMsg>ok</statusMsg><groupId>g1</groupId></Response>"));
        assertEquals("000000", status.getDetail());
        // This task keeps nothing of the body's appid; only the head's status code is read.
        BaseResponse headBody = new HeadBodyParser().parse(task("101011"),
                bytes("<Response><head><statuscode>000000</statuscode></head><body><appid>a1</appid></body></Response>"));
        assertEquals("000000", headBody.getDetail());
    }

    @Test
    public void eachProtocolTypeGetsItsOwnRequester() {
        // Protocol type 0 maps to plain HTTP and type 1 to TLS.
        assertTrue(ClientFactory.forType(0) instanceof HttpConnection);
        assertTrue(ClientFactory.forType(1) instanceof HttpsConnection);
    }
}
