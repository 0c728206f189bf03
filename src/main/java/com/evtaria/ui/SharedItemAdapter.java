/*
 * Shows the shared item's comments straight from activity.comments, with no copy, so the count and
 * rows follow that list. The activity must call notifyDataSetChanged after changing the list.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model.FriendItem;

class SharedItemAdapter extends BaseAdapter {
    final GZCommonSharedItemActivity activity;

    SharedItemAdapter(GZCommonSharedItemActivity gzcommonshareditemactivity) {
        activity = gzcommonshareditemactivity;
    }

    @Override
    public int getCount() {
        return activity.comments.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new row is inflated on every call, ignoring the recycled view.
        view = View.inflate(activity, R.layout.gz_comment_item_layout, null);
        TextView nameView = (TextView) view.findViewById(R.id.tv_alias);
        TextView textview = (TextView) view.findViewById(R.id.tv_content);
        FriendItem frienditem = (FriendItem) activity.comments.get(i);
        if (frienditem != null) {
            // The name line is the item's id followed by a fixed suffix and a colon, and the body
            // shows getAvatar's value. A null item leaves both texts as inflated.
            nameView.setText((new StringBuilder(String.valueOf(frienditem.getId()))).append("\u8BF4:").toString());
            textview.setText(frienditem.getAvatar());
        }
        return view;
    }
}
