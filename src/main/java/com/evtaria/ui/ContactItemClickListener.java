/*
 * Acts on a tap on a contact row according to the status label that row showed when it was bound.
 * "邀请" sends an SMS invitation to the contact's first phone number, and "添加好友" sends a friend
 * request; any other label does nothing.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model2.SimpleContact;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

class ContactItemClickListener implements View.OnClickListener {
    private final String statusText;
    final ContactListAdapter adapter;
    private final String phone;
    private final SimpleContact sc;

    ContactItemClickListener(ContactListAdapter adapter, String statusText, String phone,
            SimpleContact sc) {
        this.adapter = adapter;
        this.statusText = statusText;
        this.phone = phone;
        this.sc = sc;
    }

    public void onClick(View v) {
        // 向好友发送邀请
        if ("邀请".equals(statusText)) {
            // Without a phone number no SMS is attempted, and only a toast is shown.
            if (!StringUtils.isEmpty(phone)) {
                AppManager.sendSms(adapter.activity.context, phone);
            } else {
                ToastUtil.showToast("请确认好友手机号码是否合法");
            }
        } else if ("添加好友".equals(statusText)) {
            // The woId is looked up by the contact id, the getTime() text, and kept in
            // selectedWoId; both it and the phone must be non-empty, or only a toast is shown.
            adapter.activity.selectedWoId = IMSQLManager.getInstance().getWoidByContactId(sc.getTime() + "");
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(adapter.activity.selectedWoId)) {
                UserApi.getInstance().addFriend(adapter.activity, adapter.activity.woId, adapter.activity.selectedWoId);
            } else {
                ToastUtil.showToast("请检查好友手机号码");
            }
        }
    }
}
