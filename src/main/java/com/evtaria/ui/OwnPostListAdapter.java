package com.evtaria.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model.SharedInfo;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.DateUtils;

/**
 * Lists activity.sharedItems as circle_item rows. A reused row brings its holder from the view
 * tag.
 */
class OwnPostListAdapter extends BaseAdapter {
	final GZShowUserInfoActivity activity;

	OwnPostListAdapter(GZShowUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.sharedItems.size();
	}

	@Override
	public Object getItem(int paramInt) {
		return activity.sharedItems.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		final SharedInfo localFriendTrendsInfo = (SharedInfo) activity.sharedItems
				.get(paramInt);
		View localView;
		UserInfoViewHolder localUserInfoViewHolder;
		if (paramView != null) {
			localView = paramView;
			localUserInfoViewHolder = (UserInfoViewHolder) localView.getTag();
		} else {
			localView = View.inflate(activity.context, R.layout.circle_item, null);
			localUserInfoViewHolder = new UserInfoViewHolder(activity);
			localView.setTag(localUserInfoViewHolder);
			localUserInfoViewHolder.followButton = ((Button) localView
					.findViewById(R.id.circle_follow_btn));
			localUserInfoViewHolder.photoView = ((ImageView) localView
					.findViewById(R.id.circle_img));
			localUserInfoViewHolder.avatarView = ((ImageView) localView
					.findViewById(R.id.user_friend_photo));
			localUserInfoViewHolder.nameView = ((TextView) localView
					.findViewById(R.id.user_friend_nick));
			localUserInfoViewHolder.contentView = ((TextView) localView
					.findViewById(R.id.circle_msg));
			localUserInfoViewHolder.timeView = ((TextView) localView
					.findViewById(R.id.circle_send_time));
			localUserInfoViewHolder.likeButton = ((Button) localView
					.findViewById(R.id.like_btn));
			localUserInfoViewHolder.likeCountView = ((TextView) localView
					.findViewById(R.id.like_count));
			localUserInfoViewHolder.commentCountView = ((TextView) localView
					.findViewById(R.id.comment_count));
		}
		// Visibility is set on every bind because rows are reused.
		localUserInfoViewHolder.likeButton.setVisibility(View.VISIBLE);
		// Every row shows the same avatar, loaded from USER_HEAD_URL rather than from the item.
		Bitmap localBitmap = activity.loadAvatar(Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL));
		localUserInfoViewHolder.avatarView.setImageBitmap(localBitmap);
		localUserInfoViewHolder.followButton.setVisibility(View.INVISIBLE);
		// The comment count comes from getCaption and the like count from getDescription.
		localUserInfoViewHolder.commentCountView.setText(localFriendTrendsInfo
				.getCaption() + "评论");
		localUserInfoViewHolder.likeCountView.setText(localFriendTrendsInfo
				.getDescription() + "点赞");
		localUserInfoViewHolder.timeView.setText(DateUtils.toDisplayString(DateUtils
				.toDate(localFriendTrendsInfo.getSharedtime())));
		// A new listener on each bind captures this row's position and item, replacing the one
		// from a reused row.
		localUserInfoViewHolder.likeButton.setOnClickListener(new DeletePostClickListener(this, paramInt, localFriendTrendsInfo));
		localUserInfoViewHolder.followButton.setVisibility(View.INVISIBLE);
		localUserInfoViewHolder.nameView.setText(localFriendTrendsInfo.getAlias());
		localUserInfoViewHolder.contentView.setText(localFriendTrendsInfo.getTitle());
		String str1 = localFriendTrendsInfo.getPhotourl();
		// The cache path is the cache directory plus the md5 of the photo URL. It also tags the
		// image view so a finished download can find the row.
		String str2 = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(str1));
		localUserInfoViewHolder.photoView.setTag(str2);
		// When this is null, the image view is cleared until the download sets it.
		Bitmap localBitmap1 = ImageCacheUtils.loadBitmapOrDownload(str2, str1,activity.adapterCallback);
		// Only uploaded photos are shown
		if( !str1.contains("upload")){
			localUserInfoViewHolder.photoView.setVisibility(View.GONE);
		}else {
			localUserInfoViewHolder.photoView.setVisibility(View.VISIBLE);
			localUserInfoViewHolder.photoView.setImageBitmap(localBitmap1);
		}
		return localView;
	}
}
