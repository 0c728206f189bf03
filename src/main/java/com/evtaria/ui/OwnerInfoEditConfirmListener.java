/*
 * Checks the text typed into a profile edit dialog, then stores it in userInfo at the index given
 * by inputType, closes the dialog and refreshes the list.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evtaria.utils.CasLog;
import com.evtaria.utils.ToastUtil;

class OwnerInfoEditConfirmListener implements View.OnClickListener {
    private final int inputType;
    private final EditText editText;
    private final Dialog dialog;
    final GZModifyUserInfoActivity activity;

    OwnerInfoEditConfirmListener(GZModifyUserInfoActivity activity, EditText editText, int inputType, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.inputType = inputType;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // 针对不同的修改项作输入规则的验证
        String text = this.editText.getText().toString().trim();
        // 年龄的规则
        if (this.inputType == 3 && !TextUtils.isEmpty(text)) {
            int age = Integer.parseInt(text);
            if (age < 0 || age > 119) {
                ToastUtil.showToast("请输入合法的年龄");
                return;
            }
        }
        // 昵称规则
        if (this.inputType == 1) {
            if (text.contains("@&")) {
                ToastUtil.showToast("请不要输入带@&字符的昵称");
                return;
            }
        }
        // inputType doubles as the list index, so it has to be below userInfo's size; an empty age
        // or nickname is stored as an empty string.
        activity.userInfo.set(this.inputType, text);
        CasLog.error(activity.userInfo.toString());
        dialog.dismiss();
        activity.infoAdapter.notifyDataSetChanged();
    }
}
