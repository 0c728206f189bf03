/*
 * Handles the messages posted while the phone contact cache is built: message 4352 only prints a
 * begin marker, and 4353 processes the finished cache. Each cached contact is stored in
 * contactsById under the text of its getTime() value, which serves as the contact id throughout.
 * While isContactLoaded is empty, every contact is sent to UserApi.checkContact with "1".
 * Otherwise, contacts whose search key matches the MD5 stored in IMSQLManager are listed using
 * their local flags, and only the others are sent, with "0". Any other what value is ignored.
 */
package com.evtaria.ui;

import android.os.Handler;
import android.os.Message;

import com.evtaria.core.UserApi;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model2.JsonContact;
import com.evtaria.model2.SimpleContact;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;

import java.util.ArrayList;

class ContactCacheHandler extends Handler {
    final GZPhoneContactListActivity activity;

    ContactCacheHandler(GZPhoneContactListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4352:
                System.out.println("+++++CONTACT_CACHE_BEGIN+++++");
                break;
            case 4353:
                System.out.println("+++++CONTACT_CACHE_END+++++");

                ArrayList<JsonContact> jsonContacts = new ArrayList<JsonContact>();
                for (SimpleContact sc : (Iterable<SimpleContact>) activity.contactManager.getCache()) {
                    CasLog.error(sc.summarize());
                    // isContactLoaded doesn't change inside the loop, so all contacts take the
                    // same branch.
                    if (StringUtils.isEmpty(activity.isContactLoaded)) {
                        JsonContact jc = new JsonContact();
                        jc.setContactId(sc.getTime() + "");
                        jc.setEmail(sc.getFirstEmail());
                        jc.setPhone(sc.getFirstPhone());
                        activity.contactsById.put(sc.getTime() + "", sc);
                        jsonContacts.add(jc);
                    } else {
                        CasLog.error(sc.getSearchKey());
                        // 本地数据库存在该用户的缓存时
                        if (sc.getSearchKey().equals(IMSQLManager.getInstance().getContactMd5(sc))) {
                            // A matched contact reuses its stored flag and is not included in the
                            // server check.
                            String type = IMSQLManager.getInstance().getContactFlag(sc);
                            activity.matchedContacts.add(sc);
                            activity.contactsById.put(sc.getTime() + "", sc);
                            activity.flagsByContactId.put(sc.getTime() + "", type);
                        } else {
                            // 本地未存在该人数据，或者该用户数据有改写
                            JsonContact jc = new JsonContact();
                            jc.setContactId(sc.getTime() + "");
                            jc.setEmail(sc.getFirstEmail());
                            jc.setPhone(sc.getFirstPhone());
                            activity.contactsById.put(sc.getTime() + "", sc);
                            jsonContacts.add(jc);
                        }
                    }
                }
                // On a first load the request is sent even when the cache is empty, with an empty
                // list.
                if (StringUtils.isEmpty(activity.isContactLoaded)) {
                    UserApi.getInstance().checkContact(activity, activity.woId, activity.updateTime, "1", jsonContacts);
                } else {
                    // For example, with 10 cached contacts of which 2 changed, only those 2 are
                    // sent and no adapter is set here; the list is built locally only when nothing
                    // changed.
                    if (jsonContacts.size() > 0) {
                        UserApi.getInstance().checkContact(activity, activity.woId, activity.updateTime, "0", jsonContacts);
                    } else {
                        // Flags are read again from the database for every matched contact before
                        // the list is built from matchedContacts.
                        for (SimpleContact sc : (ArrayList<SimpleContact>) activity.matchedContacts) {
                            activity.flagsByContactId.put(sc.getTime() + "", IMSQLManager.getInstance().getContactFlag(sc));
                        }
                        ContactListAdapter adapter = new ContactListAdapter(activity, activity.matchedContacts);
                        activity.contactListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
