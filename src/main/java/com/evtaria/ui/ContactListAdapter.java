/*
 * Adapter over a contact list that the caller passes in and that is kept by reference, not copied.
 * Each row shows the contact's label and a status text that the activity's getTypeLabel makes from
 * the flag stored under the contact's getTime() id. The row's click listener receives that status
 * text and the contact's first phone number. Every getView call builds its row from scratch, so
 * convertView goes unused.
 */
package com.evtaria.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model2.SimpleContact;

import java.util.ArrayList;

/**
 * Lists contacts with a status label taken from flagsByContactId.
 */
class  ContactListAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to SimpleContact in getView.
     */
    private ArrayList contacts;
    final GZPhoneContactListActivity activity;

    public ContactListAdapter(GZPhoneContactListActivity activity, ArrayList messagePersons) {
        this.activity = activity;
        contacts = messagePersons;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleContact sc = (SimpleContact) contacts.get(position);
        ContactViewHolder holder = null;
        View view = null;
        // 每次都重新创建条目视图
        if (null == view) {
            holder = new ContactViewHolder(activity);
            view = LayoutInflater.from(activity.context).inflate(R.layout.contact_item_layout, parent, false);
            holder.icon = (ImageView) view.findViewById(R.id.contact_localimg);
            holder.nameView = (TextView) view.findViewById(R.id.contact_nameview);
            holder.statusView = (TextView) view.findViewById(R.id.contact_statusview);
            view.setTag(holder);
        } else {
            holder = (ContactViewHolder) view.getTag();
        }
        // Both branches set the same default avatar, so every row shows it.
        try {
            holder.icon.setBackgroundResource(R.drawable.img_default_avatar);
        } catch (Exception e) {
            holder.icon.setBackgroundResource(R.drawable.img_default_avatar);
            e.printStackTrace();
        }
        holder.nameView.setText(sc.getLabel());

        // A contact with no stored flag yields null here, and that null is passed to getTypeLabel
        // as it is.
        String type = (String) activity.flagsByContactId.get(sc.getTime() + "");
        holder.statusView.setText(activity.getTypeLabel(type));
        String labelName = holder.statusView.getText().toString();
        // Only the two actionable labels get normal_color; other labels keep the layout's colour,
        // since each row is freshly inflated.
        if ("邀请".equals(labelName) || "添加好友".equals(labelName)) {
            holder.statusView.setTextColor(activity.getResources().getColor(R.color.normal_color));
        }
        // The label is read back from the view so the click listener acts on exactly the text
        // shown.
        final String statusText = holder.statusView.getText().toString();
        final String phone = sc.getFirstPhone();

        view.setOnClickListener(new ContactItemClickListener(this, statusText, phone, sc));
        return view;
    }
}
