/*
 * Drives the sign-up, password-reset, password-change and SMS-code screens under Robolectric as a
 * user would: it types into fields, clicks buttons, waits for the resulting toast or started
 * screen, then checks what the StandIn rule holds for the account. Screens that need the app to
 * know an account are preceded by checkAccount, and issued codes are read back with
 * server.lastCode. DeviceSmsStore is set up only in the two SMS tests, where receiveSms inserts
 * inbox rows whose change notice leads the open screen to fill its code field. After each test,
 * endProcess shuts down what a login started.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZLoginAcivity;
import com.evtaria.ui.GZModifyLoginInfoActivity;
import com.evtaria.ui.GZModifyPwdActivity;
import com.evtaria.ui.GZModifyPwdWayActivity;
import com.evtaria.ui.GZModifyUserInfoActivity;
import com.evtaria.ui.GZRegisterMasterActivity;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.SmsAuthCodeObserver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A2, A4, A5, S3: sign-up, forgotten and changed password, SMS code fill, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * A fresh StandIn per test; tests seed accounts with addUser, read issued codes with lastCode
     * and inspect stored users through store().
     */
    @Rule
    public final StandIn server = new StandIn();

    /** The device's SMS store (the platform's Telephony provider, which Robolectric lacks): rows of content://sms. */
    public static class DeviceSmsStore extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database, so the SMS rows vanish with
         * this provider.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table sms (_id integer primary key, address text, body text, date integer, type integer)");
            return true;
        }

        private static int type(Uri uri) {
            return "inbox".equals(uri.getLastPathSegment()) ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // For the inbox uri, the caller's selection is wrapped in brackets and ANDed after the
            // type test, so an OR inside it cannot reach other rows: "date > ?" becomes "type = 1
            // and (date > ?)". Other uris pass the selection through unchanged, with no type
            // filter.
            String where = type(uri) == 1 ? "type = 1" + (selection == null ? "" : " and (" + selection + ")") : selection;
            return db.query("sms", projection, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values.put("type", type(uri));
            Uri row = ContentUris.withAppendedId(uri, db.insert("sms", null, values));
            // Announces the new row's uri so any ContentObserver registered on the sms uris is
            // called; the insert alone notifies nobody.
            getContext().getContentResolver().notifyChange(row, null);
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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

    /** A login here starts the SDK and opens the account's database; the next test starts as a new process. */
    @After
    public void endProcess() {
        CCPCall.shutdown();
        IMSQLManager.getInstance().close();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so toasts and view updates posted by
        // a screen happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void receiveSms(long date, String body) {
        ContentValues sms = new ContentValues();
        // Only body and date vary between messages; the sender number is the same for each.
        sms.put("address", "10690000");
        sms.put("body", body);
        sms.put("date", date);
        CASApplication.getInstance().getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        // Insert, then idle, so whatever the change notice posts to the main looper runs before
        // the caller reads the code field.
        idle();
    }

    private static Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        // A one-element array holds the match, because the lambda below may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        StandIn.await(() -> {
            // getNextStartedActivity removes each intent it returns, so starts of other screens
            // are dropped while looking. A match is kept once found, so later checks cannot lose
            // it.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a toast that is shown and then replaced before a
        // check can be missed.
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The account screen's Next for this phone number or e-mail; returns the screen it opens. */
    private static Intent checkAccount(String account, Class<?> expected) throws InterruptedException {
        // setup() takes the screen through create, start and resume, so its views and click
        // handlers are ready.
        GZSwitchAccountActivity check = Robolectric.buildActivity(GZSwitchAccountActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.enter_account)).setText(account);
        check.findViewById(R.id.change_account_next_button).performClick();
        return awaitStarted(check, expected);
    }

    /**
     * Skips the account check: phone and flag go straight in as extras, with flag "phone" or
     * "email" choosing the form.
     */
    private static GZRegisterMasterActivity registerScreen(String account, String flag) {
        Intent intent = new Intent(CASApplication.getInstance(), GZRegisterMasterActivity.class);
        intent.putExtra("phone", account);
        intent.putExtra("flag", flag);
        return Robolectric.buildActivity(GZRegisterMasterActivity.class, intent).setup().get();
    }

    @Test
    public void signUpByPhoneAndByEmailThenProfileScreenOpens() throws Exception {
        // A number with no account leads to registration, with flag phone.
        Intent toRegister = checkAccount("13800000011", GZRegisterMasterActivity.class);
        assertEquals("phone", toRegister.getStringExtra("flag"));
        GZRegisterMasterActivity register = Robolectric.buildActivity(GZRegisterMasterActivity.class, toRegister).setup().get();
        assertEquals("手机号注册", text(register.findViewById(R.id.register_title)));
        Button getCode = (Button) register.findViewById(R.id.register_get_code_button);
        // Asks the server for a code. The toast, then the button's text changing to a bracketed
        // number starting with 1 while the button is disabled, show that the request succeeded.
        getCode.performClick();
        awaitToast("验证码已发送");
        StandIn.await(() -> getCode.getText().toString().startsWith("获取短信(1"));
        assertFalse(getCode.isEnabled());
        // The code is read back from StandIn rather than typed from a fixed value.
        String code = server.lastCode("13800000011");
        ((EditText) register.findViewById(R.id.register_verify_code_edittext)).setText(code);
        ((EditText) register.findViewById(R.id.register_password_edittext)).setText("abc12345");
        register.findViewById(R.id.register_button).performClick();
        Intent toProfile = awaitStarted(register, GZModifyUserInfoActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registration leaves the new account's woId in the app settings; it is the key for the
        // server-side lookups below.
        String woId = CASApplication.getInstance().getSetting("woId");
        // The server holds Md5Utils.md5 of the password, not the password itself.
        assertEquals(Md5Utils.md5("abc12345"), server.store().user(woId).password);
        assertEquals("13800000011", server.store().user(woId).mobile);

        GZModifyUserInfoActivity profile = Robolectric.buildActivity(GZModifyUserInfoActivity.class, toProfile).setup().get();
        assertEquals("完善资料", profile.titleTextView.getText().toString());
        ListView rows = (ListView) profile.findViewById(R.id.listView_userinfo);
        assertEquals(5, rows.getAdapter().getCount());
        assertTrue(profile.findViewById(R.id.userinfo_save_button).isShown());

        // Once registered, the same number leads to the login screen with that account's woId
        // instead.
        Intent toLogin = checkAccount("13800000011", GZLoginAcivity.class);
        assertEquals(woId, toLogin.getStringExtra("woId"));

        // An e-mail address takes the same path with flag email. No code is fetched or typed
        // before register is pressed, and the account is stored under email.
        toRegister = checkAccount("new@example.com", GZRegisterMasterActivity.class);
        register = Robolectric.buildActivity(GZRegisterMasterActivity.class, toRegister).setup().get();
        assertEquals("邮箱注册", text(register.findViewById(R.id.register_title)));
        ((EditText) register.findViewById(R.id.register_password_edittext)).setText("mail1234");
        register.findViewById(R.id.register_button).performClick();
        awaitStarted(register, GZModifyUserInfoActivity.class);
        woId = CASApplication.getInstance().getSetting("woId");
        assertEquals("new@example.com", server.store().user(woId).email);
        assertEquals(woId, checkAccount("new@example.com", GZLoginAcivity.class).getStringExtra("woId"));
    }

    /** Opens the forgotten-password screen through the screen that asks for the account. */
    private static GZModifyPwdActivity resetScreen(String account) {
        GZModifyPwdWayActivity way = Robolectric.buildActivity(GZModifyPwdWayActivity.class).setup().get();
        ((EditText) way.findViewById(R.id.authcode_input)).setText(account);
        way.findViewById(R.id.login_modifypwd_next).performClick();
        // No wait here: the way screen starts the reset screen at once, carrying the account as
        // the account extra.
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(account, next.getStringExtra("account"));
        return Robolectric.buildActivity(GZModifyPwdActivity.class, next).setup().get();
    }

    private static void login(GZLoginAcivity login, String password) {
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void forgottenPasswordIsResetWithCodeBySmsOrEmail() throws Exception {
        // addUser seeds an existing account and returns its woId.
        String woId = server.addUser("13800000021", "secret1");
        // The login intent is kept for later, because logging in with the old and new passwords
        // happens after the reset.
        Intent toLogin = checkAccount("13800000021", GZLoginAcivity.class);
        GZModifyPwdActivity reset = resetScreen("13800000021");
        assertEquals("重设密码", reset.titleTextView.getText().toString());
        // On the reset screen, the code goes into modify_phone_input and the new password into
        // authcode_input.
        reset.findViewById(R.id.authcode_button).performClick();
        awaitToast("验证码已发送");
        ((EditText) reset.findViewById(R.id.modify_phone_input)).setText(server.lastCode("13800000021"));
        ((EditText) reset.findViewById(R.id.authcode_input)).setText("newpass1");
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        awaitToast("密码已重设");
        // A successful reset closes the screen.
        assertTrue(reset.isFinishing());
        assertEquals(Md5Utils.md5("newpass1"), server.store().user(woId).password);

        GZLoginAcivity loginScreen = Robolectric.buildActivity(GZLoginAcivity.class, toLogin).setup().get();
        login(loginScreen, "secret1");
        // The old password is now refused, and the same login screen is then used again for the
        // new one.
        awaitToast("密码错误");
        login(loginScreen, "newpass1");
        // Success shows as the voipaccount setting becoming 8 followed by the woId: a woId of 1001
        // would give 81001.
        StandIn.await(() -> ("8" + woId).equals(CASApplication.getInstance().getSetting("voipaccount")));

        // E-mail accounts reset the same way, with the code read back under the address.
        String mailWoId = server.addUser("reset@example.com", "secret2");
        checkAccount("reset@example.com", GZLoginAcivity.class);
        reset = resetScreen("reset@example.com");
        reset.findViewById(R.id.authcode_button).performClick();
        awaitToast("验证码已发送");
        ((EditText) reset.findViewById(R.id.modify_phone_input)).setText(server.lastCode("reset@example.com"));
        ((EditText) reset.findViewById(R.id.authcode_input)).setText("newpass2");
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        awaitToast("密码已重设");
        assertEquals(Md5Utils.md5("newpass2"), server.store().user(mailWoId).password);
    }

    @Test
    public void changedPasswordIsStoredAndSentToServer() throws Exception {
        String woId = server.addUser("13800000031", "secret1");
        // The change screen is built with no extras, so the account it changes is the one this
        // check left in the app.
        checkAccount("13800000031", GZLoginAcivity.class);
        GZModifyLoginInfoActivity change = Robolectric.buildActivity(GZModifyLoginInfoActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.login_account_input)).setText("secret1");
        ((EditText) change.findViewById(R.id.login_pwd_input)).setText("changed1");
        ((EditText) change.findViewById(R.id.login_pwd_confirm_input)).setText("changed1");
        change.findViewById(R.id.account_info_commit).performClick();
        awaitToast("修改成功");
        assertTrue(change.isFinishing());
        // The new password's hash is kept both in the local pwd setting and on the server.
        assertEquals(Md5Utils.md5("changed1"), CASApplication.getInstance().getSetting("pwd"));
        assertEquals(Md5Utils.md5("changed1"), server.store().user(woId).password);
    }

    @Test
    public void smsWithTheServersCodeFillsTheScreenThatAskedForIt() throws Exception {
        Robolectric.setupContentProvider(DeviceSmsStore.class, "sms");
        String woId = server.addUser("13800000051", "secret1");
        checkAccount("13800000051", GZLoginAcivity.class);
        GZModifyPwdActivity reset = resetScreen("13800000051");
        reset.findViewById(R.id.authcode_button).performClick();
        awaitToast("验证码已发送");
        String code = server.lastCode("13800000051");
        // A fresh message holding the issued code after a keyword; nothing is typed into the code
        // field.
        receiveSms(System.currentTimeMillis(), "【邻里通】您的验证码是" + code + "，5分钟内有效。");
        assertEquals(code, text(reset.findViewById(R.id.modify_phone_input)));
        ((EditText) reset.findViewById(R.id.authcode_input)).setText("bysms123");
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        awaitToast("密码已重设");
        assertEquals(Md5Utils.md5("bysms123"), server.store().user(woId).password);
    }

    @Test
    public void serverRefusalsShowTheServersMessage() throws Exception {
        GZRegisterMasterActivity register = registerScreen("13800000041", "phone");
        register.findViewById(R.id.register_get_code_button).performClick();
        awaitToast("验证码已发送");
        // Picks a code sure to differ from the issued one: if the server issued 000000 the test
        // uses 111111, otherwise 000000.
        String wrong = "000000".equals(server.lastCode("13800000041")) ? "111111" : "000000";
        ((EditText) register.findViewById(R.id.register_verify_code_edittext)).setText(wrong);
        ((EditText) register.findViewById(R.id.register_password_edittext)).setText("abc12345");
        register.findViewById(R.id.register_button).performClick();
        awaitToast("验证码错误");
        // A refused code starts no screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        String woId = server.addUser("13800000042", "secret1");
        checkAccount("13800000042", GZLoginAcivity.class);
        GZModifyPwdActivity reset = resetScreen("13800000042");
        reset.findViewById(R.id.authcode_button).performClick();
        awaitToast("验证码已发送");
        wrong = "000000".equals(server.lastCode("13800000042")) ? "111111" : "000000";
        ((EditText) reset.findViewById(R.id.modify_phone_input)).setText(wrong);
        ((EditText) reset.findViewById(R.id.authcode_input)).setText("newpass1");
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        awaitToast("验证码错误");
        assertFalse(reset.isFinishing());

        // Built with no extras, this screen works on the account checked just above; notmine1 is
        // not that account's password.
        GZModifyLoginInfoActivity change = Robolectric.buildActivity(GZModifyLoginInfoActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.login_account_input)).setText("notmine1");
        ((EditText) change.findViewById(R.id.login_pwd_input)).setText("changed1");
        ((EditText) change.findViewById(R.id.login_pwd_confirm_input)).setText("changed1");
        change.findViewById(R.id.account_info_commit).performClick();
        awaitToast("密码错误");
        assertFalse(change.isFinishing());
        // The refused change left the server's stored hash at the original password.
        assertEquals(Md5Utils.md5("secret1"), server.store().user(woId).password);
    }

    @Test
    public void formsRefuseMissingOrMalformedInput() {
        GZRegisterMasterActivity phone = registerScreen("13800000001", "phone");
        assertEquals("手机号注册", text(phone.findViewById(R.id.register_title)));
        ((EditText) phone.findViewById(R.id.register_password_edittext)).setText("ab#12345");
        phone.findViewById(R.id.register_button).performClick();
        idle();
        assertEquals("输入合法的密码", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.register_password_edittext)).setText("abc12345");
        phone.findViewById(R.id.register_button).performClick();
        idle();
        assertEquals("验证码或密码不能为空", ShadowToast.getTextOfLatestToast());

        GZRegisterMasterActivity email = registerScreen("new@example.com", "email");
        assertEquals("邮箱注册", text(email.findViewById(R.id.register_title)));
        assertEquals(View.GONE, email.findViewById(R.id.phone_number_layout).getVisibility());

        GZModifyPwdWayActivity way = Robolectric.buildActivity(GZModifyPwdWayActivity.class).setup().get();
        assertEquals("找回密码", way.titleTextView.getText().toString());
        // Next with nothing typed is refused by a toast.
        way.findViewById(R.id.login_modifypwd_next).performClick();
        idle();
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast());

        // The reset screen is built straight from an intent with the account extra, skipping the
        // way screen.
        Intent forgot = new Intent(CASApplication.getInstance(), GZModifyPwdActivity.class).putExtra("account", "13800000001");
        GZModifyPwdActivity reset = Robolectric.buildActivity(GZModifyPwdActivity.class, forgot).setup().get();
        assertEquals("重设密码", reset.titleTextView.getText().toString());
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        idle();
        assertEquals("验证码或新密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.modify_phone_input)).setText("123456");
        ((EditText) reset.findViewById(R.id.authcode_input)).setText("12345");
        // A filled code no longer stops the form, so the five-character password trips the 6 to 16
        // length rule.
        reset.findViewById(R.id.login_send_new_pwd).performClick();
        idle();
        assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());

        GZModifyLoginInfoActivity change = Robolectric.buildActivity(GZModifyLoginInfoActivity.class).setup().get();
        assertEquals("修改登录密码", change.titleTextView.getText().toString());
        ((EditText) change.findViewById(R.id.login_account_input)).setText("abc123");
        ((EditText) change.findViewById(R.id.login_pwd_input)).setText("abc 456");
        // The new password's characters are checked first: a space is refused even though the
        // confirm field is still empty.
        change.findViewById(R.id.account_info_commit).performClick();
        idle();
        assertEquals("密码只能含字母和数字", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.login_pwd_input)).setText("abc456");
        // With valid characters, the empty confirm field is reported next. A mismatch, abc456
        // against abc457, is reported last.
        change.findViewById(R.id.account_info_commit).performClick();
        idle();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.login_pwd_confirm_input)).setText("abc457");
        change.findViewById(R.id.account_info_commit).performClick();
        idle();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeIsTakenOnlyFromFreshMessagesWithKeyword() {
        Robolectric.setupContentProvider(DeviceSmsStore.class, "sms");
        GZRegisterMasterActivity screen = registerScreen("13800000002", "phone");
        EditText code = (EditText) screen.findViewById(R.id.register_verify_code_edittext);

        // Six digits but no keyword, so the field stays empty.
        receiveSms(System.currentTimeMillis(), "您好，欢迎使用 246810，回复TD退订");
        assertEquals("", code.getText().toString());
        // The keyword is present but the message is dated six minutes back, so it is too old to be
        // used.
        receiveSms(System.currentTimeMillis() - 6 * 60 * 1000, "验证码 654321，5分钟内有效");
        assertEquals("", code.getText().toString());
        // A four-digit code is taken even when the keyword follows it.
        receiveSms(System.currentTimeMillis(), "1357 是您的验证码");
        assertEquals("1357", code.getText().toString());
        // Dates step forward by 1 ms and then 2 ms, so each message is later than the one before.
        receiveSms(System.currentTimeMillis() + 1, "您的校验码是246810，5分钟内有效"); // each keyword counts
        assertEquals("246810", code.getText().toString());
        receiveSms(System.currentTimeMillis() + 2, "动态码 135790，请勿泄露");
        assertEquals("135790", code.getText().toString());

        // Eight digits are too long to be a code, so nothing is extracted.
        assertNull(SmsAuthCodeObserver.extractCode("验证码 12345678"));
    }
}
