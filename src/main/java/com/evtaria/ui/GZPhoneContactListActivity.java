/*
 * Shows which of the user's phone contacts the server knows and keeps a local flag for each in
 * IMSQLManager. onCreate registers a ContactCacheHandler with the ContactSync singleton and reads
 * the account id, last update time and load marker from settings. Replies then arrive in
 * handleResponse. Message 1019 carries the server's contact entries, which are matched against
 * contactsById, stored or updated in the database, and listed. Message 1009 refreshes the flags
 * after a friend was added.
 */
package com.evtaria.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ContactSync;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.ContactEntry;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SubAccountList;
import com.evtaria.model2.SimpleContact;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GZPhoneContactListActivity extends CASActivity {
	private ArrayList contacts;
	/**
	 * getTypeLabel indexes into this array: type "1" uses index 0, "2" uses index 2, and "0" or
	 * anything else, null included, uses index 1.
	 */
	private int[] typeLabelIds = new int[] { R.string.set_add_friend, R.string.common_mobile,
			R.string.tel_work_number_title_label };
	ContactSync contactManager;
	/**
	 * Holds flags from the server keyed by contact id; after a 1009 reply, entries are also keyed
	 * by each matched contact's time value.
	 */
	HashMap flagsByContactId = new HashMap();
	HashMap contactsById = new HashMap();
	String woId;
	String updateTime;
	String isContactLoaded;
	Context context;
	ListView contactListView;
	ArrayList matchedContacts;
	String selectedWoId;

	final String getTypeLabel(String type) {
		return "0".equals(type) ? getResources().getString(typeLabelIds[1]) : "1".equals(type) ? getResources()
				.getString(typeLabelIds[0]) : "2".equals(type) ? getResources().getString(typeLabelIds[2]) : getResources()
				.getString(typeLabelIds[1]);
	}

	private void initViews() {
		contactListView = (ListView) findViewById(R.id.contact_main_listView);
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	protected void handleResponse(BaseResponse resp) throws SQLException {
		String s = resp.getMessage();

		if (s.equals("1009")) {
			ToastUtil.showToast("已成功添加");
			// Marks selectedWoId in the database, then rereads the flag of every matched contact.
			// The list is only redrawn here, so an adapter must already be attached from an
			// earlier reply.
			IMSQLManager.getInstance().setFlagByWoid(selectedWoId);
			for (Object sc : matchedContacts) {
				flagsByContactId.put(((SimpleContact) sc).getTime() + "", IMSQLManager.getInstance().getContactFlag((SimpleContact) sc));
			}
			((BaseAdapter) contactListView.getAdapter()).notifyDataSetChanged();
		} else {
			if (s.equals("1019")) {
				contacts = ((SubAccountList) resp).getItems();

				Iterator iterator = contacts.iterator();

				while (iterator.hasNext()) {
					ContactEntry c = (ContactEntry) iterator.next();
					String contactId = c.getContactId();
					flagsByContactId.put(contactId, c.getFlag());
					// A server entry with no local contact of the same id is recorded in
					// flagsByContactId but is neither stored nor listed.
					SimpleContact sc = (SimpleContact) contactsById.get(contactId);
					if (sc != null) {
						matchedContacts.add(sc);
						// On the first load every match is inserted. Afterwards a contact is
						// inserted only if the database holds no flag for it; otherwise its flag
						// is updated.
						if (StringUtils.isEmpty(isContactLoaded)) {
							IMSQLManager.getInstance().insertContact(sc, c.getFlag(), c.getWoId());
						} else {
							if (StringUtils.isEmpty(IMSQLManager.getInstance().getFlagByContactId(contactId))) {
								IMSQLManager.getInstance().insertContact(sc, c.getFlag(), c.getWoId());
							} else if (contactsById.get(contactId) != null) {
								IMSQLManager.getInstance().updateContactFlag(sc, c.getFlag());
							}
						}
					}
				}
				// The next visit uploads only the contacts added or changed since this one.
				CASApplication.getInstance().putSetting("iscontactload", "1");
				// Written after the loop, so an SQLException thrown during it propagates and
				// leaves the load marker and time unchanged.
				CASApplication.getInstance().putSetting("updateTime", DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
			}
			// Runs for every reply other than 1009, so an unrelated message also rebuilds the
			// adapter from the current matchedContacts.
			ContactListAdapter adapter = new ContactListAdapter(this, matchedContacts);
			contactListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();

		}

	}

	@Override
	public void onProgress(int type, String info) {
		super.onProgress(type, info);
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.set_qrsmphone_add_friends);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sm_addfriend;
	}

	/**
	 * Created with the instance, so it exists when onCreate hands it to ContactSync.
	 */
	private Handler handler = new ContactCacheHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
		context = this;
		contactManager = ContactSync.getInstance();
		contactManager.setHandler(handler);
		contactManager.register();
		woId = CASApplication.getInstance().getSetting("woId");
		updateTime = CASApplication.getInstance().getSetting("updateTime");
		isContactLoaded = CASApplication.getInstance().getSetting("iscontactload");
		// Must be non-null before any reply arrives, because the 1019 branch appends to it.
		matchedContacts = new ArrayList();
	}
}
