/*
 * Resets a password with a verification code, for the account passed in the "account" extra. The
 * code button disables itself, starts a CountdownTask on a one-second Timer, and requests the code
 * by email if the account contains '@', otherwise by SMS. A code delivered to handleCode is
 * written into the code field. Submit requires both fields and a password of 6 to 16 ASCII letters
 * or digits, then calls updateCode with the password's MD5. Message 1005 finishes the screen and
 * stores that hash under "pwd".
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.ToastUtil;

import java.util.Timer;
import java.util.regex.Pattern;

public class GZModifyPwdActivity extends CASActivity implements View.OnClickListener {

    private EditText smsCodeEdit;
    private EditText newPwdEdit;
    Button getCodeButton;
    private Button submitButton;
    private String account;
    private String newPwd;
    /**
     * Seconds left for the code button; it is reset to 120 on every code request before the timer
     * starts.
     */
    int countdown = 120;

    /**
     * matches() needs the whole string to fit the pattern. "abc123" (six characters) passes, while
     * "abc12" (five) and "abc_123" (underscore) fail.
     */
    public static boolean isValidPassword(String pwd) {
        Pattern pattern = Pattern
                .compile("[0-9A-Za-z]{6,16}");
        return pattern.matcher(pwd).matches();
    }

    private void readAccount() {
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
    }

    private void initViews() {
        smsCodeEdit = (EditText) findViewById(R.id.modify_phone_input);
        newPwdEdit = (EditText) findViewById(R.id.authcode_input);
        getCodeButton = (Button) findViewById(R.id.authcode_button);
        submitButton = (Button) findViewById(R.id.login_send_new_pwd);

        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void handleResponse(BaseResponse response) {
        String code = response.getMessage();
        // Messages 1001 and 1023 show the same error text; other messages except 1005 produce no
        // feedback.
        if (code.equals("1001") || code.equals("1023")) {
            String noExistHint = getResources().getString(
                    R.string.common_api_error_1001);
            ToastUtil.showToast(noExistHint);
        } else if (code.equals("1005")) {
            String modifySuccessed = getResources().getString(
                    R.string.cas_login_modifypwd_success);
            ToastUtil.showToast(modifySuccessed);
            this.finish();
            // The stored value is the MD5 of the newPwd field, the same hash that updateCode sent.
            CASApplication.getInstance().putSetting("pwd",
                    Md5Utils.md5(newPwd));
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        titleTextView.setText(R.string.cas_login_modify_pwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_account_modify_pwd_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.authcode_button:
                // The button is disabled first, so a second tap cannot start another timer. The
                // task is scheduled at once and then every 1000 ms, with this activity passed to
                // CountdownTask.
                getCodeButton.setEnabled(false);
                countdown = 120;
                Timer timer = new Timer();
                CountdownTask timerTask = new CountdownTask(this);
                timer.schedule(timerTask, 0, 1 * 1000);
                // The '@' test alone picks the channel. The SMS request passes the fixed arguments
                // "0", "0" and an empty string.
                if (!account.contains("@")) {
                    //发送验证码
                    UserApi.getInstance().getAuthSms(this, account, "0", "0", "");
                } else {
                    UserApi.getInstance().getAuthEmail(this, account);
                }
                break;

            case R.id.login_send_new_pwd:
                String verifyCode = smsCodeEdit.getText().toString().trim();
                // newPwd is kept in a field because handleResponse hashes and stores it once the
                // server replies 1005.
                newPwd = newPwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(newPwd)) {
                    ToastUtil.showToast(R.string.cas_input_empty_error_tips);
                    return;
                }
                if (!isValidPassword(newPwd)) {
                    ToastUtil.showToast(R.string.input_valid_pwd_tips);
                    return;
                }
                String woId = CASApplication.getInstance().getSetting(
                        "woId");
                UserApi.getInstance().updateCode(this, woId,
                        Md5Utils.md5(newPwd), verifyCode, "1", "");
                break;
        }
    }

    @Override
    public void handleCode(String smsCode) {
        // The code field is filled before the code is handed to the superclass.
        smsCodeEdit.setText(smsCode);
        super.handleCode(smsCode);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        initViews();
        // account is read only on the code button tap, so reading it after initViews is enough.
        readAccount();
    }
}
