package com.evtaria.ui.message;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.evtaria.ui.GZChatActivity;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.utils.MediaOpener;

import java.util.List;

public abstract class BaseViewProvider {

	protected Context context;

	protected View itemView;

	public ItemClickCallback clickListener;

	public BaseViewProvider() {
	}

	public BaseViewProvider(Context context) {
		super();
		this.context = context;
	}

	protected abstract int getLayoutId();

	/**
	 * A recycled view must come from this provider, because its tag is cast to ViewHolder.
	 * itemView tracks only the latest freshly inflated view and is not updated on reuse.
	 */
	public View getView(View _repeatView, LayoutInflater _inflate, Object object,
			int position, List list) {
		View v = null;
		ViewHolder holder;
		if (_repeatView == null) {
			v = _inflate.inflate(this.getLayoutId(), null);
			holder = new ViewHolder(this);
			v.setTag(holder);
			itemView = v;
		} else {
			v = _repeatView;
			holder = (ViewHolder) v.getTag();
		}
		return this.bindView(v, holder, object, position, list);
	}

	protected abstract View bindView(View view, ViewHolder holder, Object item,
			int position, List list);

	/**
	 * Returns null unless a subclass overrides it.
	 */
	protected Object resolveExtra(String userId) {
		return null;
	}

	/**
	 * Type 2 opens the title with MediaOpener. Type 1 with time -1 or -2 calls onLocationClick,
	 * and any other negative time calls onRecordCancel. All other messages do nothing. The context
	 * must be a GZChatActivity here.
	 */
	protected void onMessageClick(ChatMessage message) {
		Log.e("BaseViewProvider", "onMessageClick");
		if(message.getType() == 2) {
			MediaOpener.open(context, message.getTitle());
		} else if(message.getType() == 1 &&
				message.getTime() < 0){
			GZChatActivity activity = (GZChatActivity) context;
			if(message.getTime() == -1 || message.getTime() == -2) {
				activity.onLocationClick();
			} else {
				activity.onRecordCancel();
			}
		}
	}

	protected void onMessageLongClick(ChatMessage message) {
		Log.e("BaseViewProvider", "onMessageLongClick");
	}

	public void setClickListener(ItemClickCallback clickListener) {
		this.clickListener = clickListener;
	}

	protected Object getExtra(String userId) {
		return resolveExtra(userId);
	}
}
