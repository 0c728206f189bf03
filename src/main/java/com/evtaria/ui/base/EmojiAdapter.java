/*
 * Feeds EmojiGrid one page of EmojiItem objects. setItems keeps the list it is given and refreshes
 * the grid. getView draws each emoji's drawable, or the delete key for the extra position, where
 * getItem returns null.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evtaria.R;

import java.util.ArrayList;

/**
 * Cells of one EmojiGrid page: the page's emoji, then one delete key as the last cell (EmojiGrid
 * treats the last position as delete).
 */
class EmojiAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList items;

    EmojiAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No delete key on an empty page.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        // Example: 20 emoji give 21 cells, positions 0..19 for emoji and 20 for delete.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.emoji_item, null);
        }
        // The image is set on every call, so a recycled cell never keeps its old picture.
        ImageView image = (ImageView) convertView.findViewById(R.id.emoji_id);
        EmojiItem item = (EmojiItem) getItem(position);
        if (item == null) {
            image.setImageResource(R.drawable.emoji_del_selector);
        } else {
            image.setImageResource(item.getId());
        }
        return convertView;
    }
}
