/*
 * Binds the activity's sharedItems to rows, reusing views through a SharedInfoViewHolder kept in
 * each view's tag. Each row shows alias, title, counts and time, plus a like button whose listener
 * sends a collect request. It also shows a thumbnail loaded through the image cache. A photo is
 * tagged with its cache path so a later load result can find the view.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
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
import com.evtaria.utils.StringUtils;

class SharedInfoAdapter extends BaseAdapter {
	final GZFriendsSharedInfoActivity activity;

	SharedInfoAdapter(GZFriendsSharedInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.sharedItems.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.sharedItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SharedInfoViewHolder holder = null;
		final SharedInfo shareInfo = activity.sharedItems.get(position);
		// A recycled view brings its holder from the tag; a new view is inflated and its holder
		// filled once.
		if (convertView != null) {
			holder = (SharedInfoViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(activity.context, R.layout.gz_sharedinfo_item, null);
			holder = new SharedInfoViewHolder(activity);
			convertView.setTag(holder);
			holder.likeButton = (Button) convertView
					.findViewById(R.id.like_button);
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.user_photo);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb);
			holder.aliasView = (TextView) convertView.findViewById(R.id.alias);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.praiseView = (TextView) convertView
					.findViewById(R.id.praised_number);
			holder.commentView = (TextView) convertView
					.findViewById(R.id.comment_number);
		}
		// A new like listener is set on every call, because a recycled button would otherwise act
		// on the item it showed before.
		holder.likeButton.setVisibility(View.VISIBLE);
		holder.likeButton.setOnClickListener(new SharedInfoLikeListener(this,
				shareInfo));
		holder.aliasView.setText(shareInfo.getAlias());
		holder.titleView.setText(shareInfo.getTitle());
		// The comment and praise counts come from getCaption and getDescription, each followed by
		// a text label.
		holder.commentView.setText(shareInfo.getCaption() + "评论");
		holder.praiseView.setText(shareInfo.getDescription() + "点赞");

		String thumb64 = shareInfo.getPhotobase64();
		// With no thumbnail data the default picture is set as background and the bitmap cleared,
		// so a recycled row does not keep an old image.
		if (StringUtils.isEmpty(thumb64)) {
			holder.thumbView.setBackgroundResource(R.drawable.contacts_default);
			holder.thumbView.setImageBitmap(null);
		} else {
			// The cache path is the cache directory followed by the md5 of the thumbnail string,
			// and no listener is passed for this load.
			String cachePath = ImageCacheUtils.getCacheDir().concat(
					ImageCacheUtils.md5(thumb64));
			Bitmap cacheBitmap = ImageCacheUtils.loadBitmapOrDownload(
					cachePath, thumb64, null);
			holder.thumbView.setImageBitmap(cacheBitmap);
		}
		String outline = shareInfo.getPhotourl();
		String cachePath = ImageCacheUtils.getCacheDir().concat(
				ImageCacheUtils.md5(outline));
		// The tag is set before loading so an asynchronous result can find this view with
		// findViewWithTag; rebinding replaces the tag, so a result for the old item finds no view.
		holder.photoView.setTag(cachePath);
		Bitmap cacheBitmap = ImageCacheUtils.loadBitmapOrDownload(cachePath,
				outline, activity.loadListener);
		holder.timeView.setText(DateUtils.formatDate(DateUtils
				.parseDate(shareInfo.getSharedtime())));
		// The photo shows only when its url is non-empty and contains upload; otherwise the view
		// is hidden even if a bitmap came back.
		if (StringUtils.isEmpty(outline) || !outline.contains("upload")) {
			holder.photoView.setVisibility(View.GONE);
		} else {
			holder.photoView.setVisibility(View.VISIBLE);
			holder.photoView.setImageBitmap(cacheBitmap);
		}
		return convertView;
	}

}
