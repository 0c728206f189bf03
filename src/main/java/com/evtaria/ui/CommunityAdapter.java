/*
 * Binds conversation rows for the community list, keeping each row's views in a ViewHolder. For
 * every conversation it picks an avatar by type and id, and a title from the group name, friend
 * name, local name or raw contact id. It also sets a formatted creation time, an unread badge, and
 * the last message rendered through setEmojiText.
 */
package com.evtaria.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.core.group.IMConversation;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.base.CCPTextView;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.StringUtils;

import java.util.List;

class CommunityAdapter extends ArrayAdapter {
    final CommunityActivity activity;
    LayoutInflater inflater;

    public CommunityAdapter(CommunityActivity communityactivity, Context context, List list) {
        super(context, 0, list);
        activity = communityactivity;
        inflater = communityactivity.getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        Object obj;
        // A recycled view is reused only when it carries a tag; otherwise a fresh row is inflated
        // and its views are looked up again.
        if (view == null || view.getTag() == null) {
            view = inflater.inflate(R.layout.im_chat_list_item, null);
            obj = new ViewHolder();
            ViewHolder.avatar = (ImageView) view.findViewById(R.id.avatar);
            ((ViewHolder) (obj)).title = (TextView) view.findViewById(R.id.name);
            ((ViewHolder) (obj)).time = (TextView) view.findViewById(R.id.update_time);
            ((ViewHolder) (obj)).content = (CCPTextView) view.findViewById(R.id.im_last_msg);
            ((ViewHolder) (obj)).badge = (TextView) view.findViewById(R.id.im_unread_count);
            ((ViewHolder) (obj)).container = (LinearLayout) view.findViewById(R.id.unread_count_ly);
        } else {
            obj = (ViewHolder) view.getTag();
        }
        IMConversation imconversation = (IMConversation) getItem(i);
        if (imconversation != null) {
            // Type 2 shows the system-message icon. Type 1 shows a group icon for ids starting
            // with "g", otherwise the friend's cached photo or a default. Any other type leaves
            // the avatar as it was.
            if (imconversation.getType() == 2) {
                ViewHolder.avatar.setImageResource(R.drawable.system_messages_icon);
            } else if (imconversation.getType() == 1) {
                if (imconversation.getId().startsWith("g")) {
                    ViewHolder.avatar.setImageResource(R.drawable.contacts_group);
                } else {
                    String avatarPath = IMSQLManager.getInstance().getFriendPhoto(imconversation.getContact());
                    if (StringUtils.isEmpty(avatarPath)) {
                        ViewHolder.avatar.setImageResource(R.drawable.contacts_default);
                    } else {
                        // The photo is read from the cache directory under a file named by the MD5
                        // of its path, so a photo path P maps to cacheDir plus md5(P).
                        Bitmap bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(avatarPath)));
                        ViewHolder.avatar.setImageBitmap(bitmap);
                    }
                }
            }
            // Any id containing "g" takes its title from the group name table.
            if (imconversation.getId().contains("g")) {
                ((ViewHolder) (obj)).title.setText(IMSQLManager.getInstance().getGroupName(imconversation.getId()));
            } else {
                String contactName = IMSQLManager.getInstance().getFriendName(imconversation.getContact());
                // Tries the friend name first, then the activity's own lookup by contact, and
                // falls back to the bare contact id.
                if (TextUtils.isEmpty(contactName)) {
                    String localName = activity.getNameById(imconversation.getContact());
                    if (!StringUtils.isEmpty(localName)) {
                        ((ViewHolder) (obj)).title.setText(localName);
                    } else {
                        ((ViewHolder) (obj)).title.setText(imconversation.getContact());
                    }
                } else {
                    ((ViewHolder) (obj)).title.setText(contactName);
                }
            }
            // A missing or non-numeric creation date throws inside parseLong; the exception is
            // swallowed and the time text is left unchanged.
            try {
                ((ViewHolder) (obj)).time.setText(DateUtils.formatDate(Long.parseLong(imconversation.getDateCreated()), 1));
            } catch (Exception exception) {
            }
            // An empty or "0" count hides the badge. Any other count is shown as given.
            if (TextUtils.isEmpty(imconversation.getUnreadNum()) || "0".equals(imconversation.getUnreadNum())) {
                ((ViewHolder) (obj)).badge.setVisibility(View.GONE);
            } else {
                ((ViewHolder) (obj)).badge.setText(imconversation.getUnreadNum());
                ((ViewHolder) (obj)).badge.setVisibility(View.VISIBLE);
            }
            if ("[\u8BED\u97F3]".equals(imconversation.getRecentMessage())) {
            }
            ((ViewHolder) (obj)).content.setEmojiText(imconversation.getRecentMessage());
        }
        return view;
    }
}
