/*
 * Feeds the system message list from the activity's messages list, building one row per
 * AddFriendInfo. Each row shows the time and a text chosen by the type code, and only types 1 and
 * 5 get accept and reject buttons. Type 1 wires the friend request listeners, and type 5 wires the
 * group join listeners with the row's position and group id. Every row gets a delete button, and
 * the row's remark serves as its row id for all listeners.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;

/**
 * @Description：系统消息适配器
 */
class SystemMessageAdapter extends BaseAdapter {
    /**
     * Shared with all the row listeners, which reach the activity's messages, target id and list
     * refresh through it.
     */
    final GZSystemMessageListActivity activity;

    SystemMessageAdapter(GZSystemMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reads the activity's list directly, so changes to that list show after
        // notifyDataSetChanged.
        return activity.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id shifts when an earlier row is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so buttons never
        // carry listeners or visibility over from a recycled row.
        convertView = View.inflate(activity.context, R.layout.system_message_item, null);
        TextView contentText = (TextView) convertView
                .findViewById(R.id.msg);
        TextView timeText = (TextView) convertView
                .findViewById(R.id.time);
        Button acceptFriend = (Button) convertView.findViewById(R.id.accept_friend);
        Button rejectFriend = (Button) convertView.findViewById(R.id.cancel_friend);
        AddFriendInfo friendInfo = (AddFriendInfo) activity.messages.get(position);
        // The message field holds a type code: 1 is an incoming friend request, 2 and 3 are
        // replies, 5 is a group join request, the rest are group notices.
        final String messageType = friendInfo.getMessage();
        // The remark is the key the delete listeners pass to deleteAddFriend.
        final String rowId = friendInfo.getRemark();
        
        if ("1".equals(messageType)) { //接收对方添加你为好友的请求
            // The listeners receive the row's id in their senderId argument.
            acceptFriend.setOnClickListener(new AcceptFriendListener(this, friendInfo, rowId));
            rejectFriend.setOnClickListener(new RejectFriendListener(this, friendInfo, rowId));
            
            timeText.setText(friendInfo.getTime());
            contentText.setText(friendInfo.getToAccount() + "添加你为好友");
        } else {
            // INVISIBLE rather than GONE keeps the buttons' space in the row layout.
            acceptFriend.setVisibility(View.INVISIBLE);
            rejectFriend.setVisibility(View.INVISIBLE);

            timeText.setText(friendInfo.getTime());
            // Type codes with no branch below, such as "0", leave the content text as it was
            // inflated.
            if ("2".equals(messageType)) {
                contentText.setText(friendInfo.getToAccount() + "同意添加你为好友");
            } else if ("3".equals(messageType)) {
                contentText.setText(friendInfo.getToAccount() + "拒绝添加你为好友");
            } else if ("6".equals(messageType)) {
                contentText.setText("[" + friendInfo.getToAccount() + "]管理员同意你进入该群");
            } else if ("7".equals(messageType)) {
                contentText.setText("[" + friendInfo.getToAccount() + "]管理员拒绝你进入该群");
            } else if ("4".equals(messageType)) {
                contentText.setText("群组:" + friendInfo.getToAccount() + ",的管理员将你移除该群");
            } else if ("5".equals(messageType)){
            	// Type 5 shows the buttons again after the shared hide above.
            	acceptFriend.setVisibility(View.VISIBLE);
            	rejectFriend.setVisibility(View.VISIBLE);
            	
            	final String toAccount = friendInfo.getToAccount();
            	// Here toAccount holds the group id: it is used to look up the group name and is
            	// passed to both listeners as groupId, while getStatus supplies the text shown
            	// before the group name.
            	String groupName = IMSQLManager.getInstance().getGroupName(toAccount);
            	contentText.setText(friendInfo.getStatus() + "申请加入[" + groupName + "]群");
            	
            	acceptFriend.setOnClickListener(new AcceptGroupJoinListener(this, rowId, position, toAccount));
            	rejectFriend.setOnClickListener(new RejectGroupJoinListener(this, rowId, position, toAccount));
            } else if ("8".equals(messageType)) {
                contentText.setText("群组[" + friendInfo.getToAccount() + "]的管理员解散了该群");
            } else if ("9".equals(messageType)) {
                // For type 9 the roles swap: fromAccount names the group and toAccount names the
                // member who left.
                contentText.setText("群组[" + friendInfo.getFromAccount() + "]成员" +friendInfo.getToAccount()+ "退出了该群");
            }
        }
        Button deleteBtn = (Button) convertView
                .findViewById(R.id.swipe_view_button_delete);
        deleteBtn.setOnClickListener(new DeleteSystemMessageListener(this, friendInfo, rowId));
        return convertView;
    }
}
