/*
 * Changes the login password of a signed-in user. The submit button reads the old, new and confirm
 * fields and checks them. It then sends the stored woId and MD5 hashes of the old and confirm
 * values through UserApi.changePassword. The reply arrives in handleResponse. When the message is
 * 1018, it shows success, stores the MD5 of the new field under "pwd" and closes the screen.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.InputValidator;
import com.evtaria.utils.ToastUtil;
import com.evtaria.core.UserApi;

public class GZModifyLoginInfoActivity extends CASActivity implements
        View.OnClickListener {

    private EditText oldPwdEdit;
    private EditText pwdEdit;
    private EditText confirmPwdEdit;
    private TextView hintText;

    private void initViews() {
        oldPwdEdit = (EditText) findViewById(R.id.login_account_input);
        pwdEdit = (EditText) findViewById(R.id.login_pwd_input);
        confirmPwdEdit = (EditText) findViewById(R.id.login_pwd_confirm_input);
        hintText = (TextView) findViewById(R.id.login_pwd_hint);
        ((Button) findViewById(R.id.account_info_commit))
                .setOnClickListener(this);
    }

    @Override
    protected void handleResponse(BaseResponse response) {
        // Only message 1018 is handled; a null or any other message leaves the screen open and
        // shows nothing from this method.
        String ccode = response.getMessage();
        if (ccode != null && ccode.equals("1018")) {
            ToastUtil.showToast(R.string.modify_success);
            // The hash is recomputed from the field when the reply arrives, not taken from the
            // request. It equals the value that was sent because submit required new and confirm
            // to match.
            CASApplication.getInstance().putSetting("pwd",
                    Md5Utils.md5(pwdEdit.getText().toString().trim()));
            this.finish();
        }

    }

    @Override
    public void initTitle() {
        super.initTitle();
        titleTextView.setText(R.string.gz_modify_loginpwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_account_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_info_commit:
                String woId = CASApplication.getInstance().getSetting(
                        "woId");
                String oldPwd = oldPwdEdit.getText().toString().trim();
                String newPwd = pwdEdit.getText().toString().trim();
                String confirmPwd = confirmPwdEdit.getText().toString().trim();
                // Character validation comes before the emptiness check, so a field that fails
                // InputValidator shows the symbols message even when another field is empty.
                if (!InputValidator.isValidInput(oldPwd)
                        || !InputValidator.isValidInput(newPwd)
                        || !InputValidator.isValidInput(confirmPwd)) {
                    ToastUtil.showToast(R.string.password_synbols);
                    return;
                }
                if (StringUtils.isEmpty(oldPwd)
                        || StringUtils.isEmpty(newPwd)
                        || StringUtils.isEmpty(confirmPwd)) {
                    ToastUtil.showToast(R.string.userinfo_edit_input_info);
                    return;
                }
                // Once this check passes, confirmPwd equals newPwd, which is why the call below
                // sends confirmPwd's hash as the new password.
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtil.showToast(R.string.modify_pwd_confirm);
                    return;
                }

                // Both passwords leave only as Md5Utils hashes. The outcome comes back later
                // through handleResponse.
                UserApi.getInstance().changePassword(this, woId,
                        Md5Utils.md5(oldPwd), Md5Utils.md5(confirmPwd));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        initViews();
    }

}
