/*
 * Builds chat list rows by handing each message to a view provider chosen by the message's
 * category. The message's own createView makes one provider per category, which is cached in a
 * map, so every later row of that category reuses it. The adapter's click callback reaches a
 * provider only when that provider is created, so setClickListener must run before the first
 * getView. A recycled view is reused only for a row of the same category, which is checked through
 * a category tag stored on the view.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtaria.core.group.ChatMessage;

import java.util.HashMap;

public class MessageAdapter extends BaseMessageAdapter {
    /**
     * The map is keyed by category string. getView adds entries lazily and nothing removes them.
     */
    private HashMap<String, BaseViewProvider> providers;
    private LayoutInflater inflater;
    public ItemClickCallback clickListener;

    public MessageAdapter(Context context) {
        super(context);
        this.providers = new HashMap<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (position < 0 || position < this.items.size()) {
            type = 0;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewProvider p;
        ChatMessage message = (ChatMessage) this.items.get(position);
        // The first message of a category creates the provider. A null provider means that row
        // gets an empty view.
        if (!this.providers.containsKey(message.getCategory())) {
            p = message.createView(this.context, message);
            if (p == null) {
                // A null provider is not cached, so createView runs again for every later row of
                // that category.
                return new View(this.context);
            }
            p.setClickListener(this.clickListener);
            this.providers.put(message.getCategory(), p);
        } else {
            p = this.providers.get(message.getCategory());
        }
        if (convertView == null) {
            return p.getView(convertView, this.inflater, message, position, this.items);
        }
        // A recycled view is reused only when it was built for the same message category
        String hasTag = (String) convertView.getTag(ResourceHelper.getStringId(this.context, "tag_id"));
        if (hasTag == null || !message.getCategory().equals(hasTag)) {
            convertView = p.getView(null, this.inflater, message, position, this.items);
            convertView.setTag(ResourceHelper.getStringId(this.context, "tag_id"), message.getCategory());
            return convertView;
        }
        convertView = p.getView(convertView, this.inflater, message, position, this.items);
        return convertView;
    }
}
