/*
 * Adapts the activity's sharedItems to circle_item rows for the own posts screen. getView inflates
 * a row and caches its views in a UserInfoViewHolder the first time, then rebinds every field from
 * the item on each call. The row's like button works as the delete button through
 * DeletePostClickListener, and the follow button is hidden. The post photo comes from
 * ImageCacheUtils, with the activity's adapterCallback to fill it when a download finishes.
 */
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
	/**
	 * Supplies the data (sharedItems), the context for inflation, the avatar loader and the image
	 * callback.
	 */
	final GZShowUserInfoActivity activity;

	OwnPostListAdapter(GZShowUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the activity's list on every call rather than keeping a copy.
		return activity.sharedItems.size();
	}

	@Override
	public Object getItem(int paramInt) {
		return activity.sharedItems.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		// The position is used as the id.
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		final SharedInfo localFriendTrendsInfo = (SharedInfo) activity.sharedItems
				.get(paramInt);
		View localView;
		UserInfoViewHolder holder;
		// A recycled view already carries its holder in the tag, so the findViewById lookups run
		// only once per inflated row.
		if (paramView != null) {
			localView = paramView;
			holder = (UserInfoViewHolder) localView.getTag();
		} else {
			// Inflated with a null parent, so the row is not attached here; the ListView attaches
			// the returned view.
			localView = View.inflate(activity.context, R.layout.circle_item, null);
			holder = new UserInfoViewHolder(activity);
			localView.setTag(holder);
			holder.followButton = ((Button) localView
					.findViewById(R.id.circle_follow_btn));
			holder.photoView = ((ImageView) localView
					.findViewById(R.id.circle_img));
			holder.avatarView = ((ImageView) localView
					.findViewById(R.id.user_friend_photo));
			holder.nameView = ((TextView) localView
					.findViewById(R.id.user_friend_nick));
			holder.contentView = ((TextView) localView
					.findViewById(R.id.circle_msg));
			holder.timeView = ((TextView) localView
					.findViewById(R.id.circle_send_time));
			holder.likeButton = ((Button) localView
					.findViewById(R.id.like_btn));
			holder.likeCountView = ((TextView) localView
					.findViewById(R.id.like_count));
			holder.commentCountView = ((TextView) localView
					.findViewById(R.id.comment_count));
		}
		// Visibility is set on every bind because rows are reused.
		holder.likeButton.setVisibility(View.VISIBLE);
		// Every row shows the same avatar, loaded from USER_HEAD_URL rather than from the item.
		Bitmap localBitmap = activity.loadAvatar(Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL));
		holder.avatarView.setImageBitmap(localBitmap);
		holder.followButton.setVisibility(View.INVISIBLE);
		// The comment count comes from getCaption and the like count from getDescription.
		holder.commentCountView.setText(localFriendTrendsInfo
				.getCaption() + "评论");
		holder.likeCountView.setText(localFriendTrendsInfo
				.getDescription() + "点赞");
		// The stored sharedtime is parsed by DateUtils.toDate and then formatted for display.
		holder.timeView.setText(DateUtils.toDisplayString(DateUtils
				.toDate(localFriendTrendsInfo.getSharedtime())));
		// A new listener on each bind captures this row's position and item, replacing the one
		// from a reused row.
		holder.likeButton.setOnClickListener(new DeletePostClickListener(this, paramInt, localFriendTrendsInfo));
		holder.followButton.setVisibility(View.INVISIBLE);
		holder.nameView.setText(localFriendTrendsInfo.getAlias());
		holder.contentView.setText(localFriendTrendsInfo.getTitle());
		String photoUrl = localFriendTrendsInfo.getPhotourl();
		// The cache path is the cache directory plus the md5 of the photo URL. It also tags the
		// image view so a finished download can find the row.
		String cachePath = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photoUrl));
		holder.photoView.setTag(cachePath);
		// When this is null, the image view is cleared until the download sets it.
		Bitmap localBitmap1 = ImageCacheUtils.loadBitmapOrDownload(cachePath, photoUrl,activity.adapterCallback);
		// Only uploaded photos are shown
		if( !photoUrl.contains("upload")){
			// GONE also removes the photo's space from the row. The else branch must set VISIBLE
			// again, because a reused row may have been hidden.
			holder.photoView.setVisibility(View.GONE);
		}else {
			holder.photoView.setVisibility(View.VISIBLE);
			holder.photoView.setImageBitmap(localBitmap1);
		}
		return localView;
	}
}
