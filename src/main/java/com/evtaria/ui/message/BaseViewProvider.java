/*
 * Builds one list row per message. getView inflates the subclass layout once, tags it with a
 * ViewHolder and reuses both for recycled views, then hands the row to the subclass's bindView.
 * The protected helpers fill the parts that rows share: the portraits, the time label, the left or
 * right side, the sending state, and the reaction to a tap.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.ui.GZModifyUserInfoActivity;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.MediaOpener;

import java.io.FileNotFoundException;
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
	 * A recycled view must have been built by this method, since its tag is cast to ViewHolder.
	 * New views are inflated with no parent.
	 */
	public View getView(View _repeatView, LayoutInflater _inflate, Object object,
			int position, List list) {
		View v = null;
		ViewHolder holder;
		if (_repeatView == null) {
			v = _inflate.inflate(this.getLayoutId(), null);
			holder = new ViewHolder(this);
			v.setTag(holder);
			// itemView is updated only when a view is inflated, so after a recycled bind it still
			// points at the last inflated row.
			itemView = v;
		} else {
			v = _repeatView;
			holder = (ViewHolder) v.getTag();
		}
		return this.bindView(v, holder, object, position, list);
	}

	/**
	 * The position and full list are passed so a subclass can compare a message with its
	 * neighbours, as bindTime does.
	 */
	protected abstract View bindView(View view, ViewHolder holder, Object item,
			int position, List list);

	/**
	 * Returns null here; getExtra goes through this hook, so subclasses override it to supply
	 * per-user data.
	 */
	protected Object resolveExtra(String userId) {
		return null;
	}

	/**
	 * Type 2 opens the title with MediaOpener. Type 1 with time -1 or -2 calls onVoiceCallClick,
	 * and any other negative time calls onVideoCallClick. All other messages do nothing. The context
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
				activity.onVoiceCallClick();
			} else {
				activity.onVideoCallClick();
			}
		}
	}

	/**
	 * Fills the two portraits of a message row. SHexid is the voip id whose stored photo is shown
	 * on the other side.
	 */
	protected void bindAvatars(ImageView ivOtherAvatar, ImageView mine_portrait, String SHexid) {
		String photo_path = IMSQLManager.getInstance().getFriendPhoto(SHexid);
		if (!TextUtils.isEmpty(photo_path)) {
			// The bitmap is read from the image cache file named by the md5 of the photo path, not
			// from the path itself.
			Bitmap bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photo_path)));
			ivOtherAvatar.setImageBitmap(bitmap);
		} else {
			ivOtherAvatar.setImageResource(R.drawable.contacts_default);
		}
		try {
			// The own portrait is decoded as a 41 by 41 thumbnail. If the file is missing, only
			// the trace is printed and the view keeps its previous image, which may belong to a
			// recycled row.
			Bitmap myBitmap = BitmapUtils.createThumbnail(context, Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL), 41, 41);
			mine_portrait.setImageBitmap(myBitmap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows or hides the row's time label; tvTime is looked up by the caller.
	 */
	protected void bindTime(TextView tvTime, ChatMessage message, int position, List dataSource) {
		// The timestamp is parsed from the device id. An empty value or one with non-digit
		// characters such as "-5" yields 0, while a digit string longer than a long can hold makes
		// parseLong throw.
		long currentTime = 0L;
		String strTime = message.getDeviceId();
		if (!TextUtils.isEmpty(strTime) && TextUtils.isDigitsOnly(strTime)) {
			currentTime = Long.parseLong(strTime);
		}
		// The first row always shows its time. Later rows ask DateUtils.needShowTime using the
		// previous row's time, so dataSource must hold ChatMessage objects.
		if (position > 0) {
			boolean isShowTime = false;
			ChatMessage chatMessage = (ChatMessage) dataSource.get(position - 1);
			long preTime = 0L;
			if (!TextUtils.isEmpty(chatMessage.getDeviceId()) && TextUtils.isDigitsOnly(chatMessage.getDeviceId())) {
				preTime = Long.parseLong(chatMessage.getDeviceId());
			}
			if (DateUtils.needShowTime(currentTime, preTime)) {
				tvTime.setText(DateUtils.formatTime(currentTime, 1));
				isShowTime = true;
			}
			// A hidden label keeps its old text, because setText runs only when the label is
			// shown.
			if (isShowTime) {
				tvTime.setVisibility(View.VISIBLE);
			} else {
				tvTime.setVisibility(View.GONE);
			}
		} else {
			tvTime.setText(DateUtils.formatTime(currentTime, 1));
			tvTime.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Binds what the picture/file and voice rows share: the portraits and the time label, the side
	 * (a received message, index 3, on the left, an own one on the right) and the sending state of
	 * an own message (index 0 sending, 1 sent, 2 failed: tap to resend).
	 */
	protected void bindMessageRow(View convertView, ViewHolder holder, ChatMessage message, int position, List dataSource) {
		TextView tvTime = (TextView) holder.findView(convertView, "conversation_message_time_tv");
		LinearLayout ll_left = (LinearLayout) holder.findView(convertView, "text_left_layout_layout");
		LinearLayout ll_right = (LinearLayout) holder.findView(convertView, "text_right_layout_layout");
		ImageView ivOtherAvatar = (ImageView) holder.findView(convertView, "conversation_message_other_portrait");
		ImageView mine_portrait = (ImageView) holder.findView(convertView, "conversation_message_self_portrait");
		ImageView ivFailed = (ImageView) holder.findView(convertView, "conversation_message_send_failed");
		ProgressBar pbSending = (ProgressBar) holder.findView(convertView, "conversation_message_progressbar");

		// The message content is passed as the other side's id for the photo lookup.
		bindAvatars(ivOtherAvatar, mine_portrait, message.getContent());
		message.setStatus(position);
		bindTime(tvTime, message, position, dataSource);

		// Index 3 shows the left layout and the other portrait. Any other index, such as 1, shows
		// the right layout and the own portrait, with neither the spinner nor the failed icon.
		boolean received = message.getIndex() == 3;
		ll_left.setVisibility(received ? View.VISIBLE : View.GONE);
		ll_right.setVisibility(received ? View.GONE : View.VISIBLE);
		// INVISIBLE rather than GONE keeps the other portrait's space in the layout.
		ivOtherAvatar.setVisibility(received ? View.VISIBLE : View.INVISIBLE);
		mine_portrait.setVisibility(received ? View.GONE : View.VISIBLE);
		ivFailed.setVisibility(message.getIndex() == 2 ? View.VISIBLE : View.GONE);
		pbSending.setVisibility(message.getIndex() == 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Only logs here; subclasses can override it.
	 */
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
