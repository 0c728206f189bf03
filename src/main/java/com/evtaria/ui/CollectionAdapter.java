/*
 * Feeds the collection list: each row is bound from a SharedInfo in the activity's items and shows
 * the alias, title, two counts, time, an avatar and an optional large image. Both images go
 * through ImageCacheUtils with a cache key made of the cache directory plus the MD5 of the source
 * string. The large image's key is also set as its ImageView's tag, so ImageLoadCallback can find
 * that view when a download finishes. A tap on a row's delete button opens a confirmation dialog
 * through CollectionDeleteClickListener.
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

class CollectionAdapter extends BaseAdapter {
    final GZMyCollectionSharedInfoActivity activity;

    CollectionAdapter(GZMyCollectionSharedInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes the entry from the activity's shared list and has the activity's adapter redraw;
     * index must be within 0..size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int index) {
        activity.items.remove(index);
        activity.adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return activity.items.size();
    }

    public Object getItem(int position) {
        return activity.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled: a non-null convertView already carries its CollectionViewHolder as tag,
     * so the findViewById lookups run only when a row is first inflated, and the view contents
     * below are set again on each bind.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final SharedInfo info = (SharedInfo) activity.items.get(position);
        CollectionViewHolder holder = null;
        if (convertView != null) {
            holder = (CollectionViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(activity.context, R.layout.shared_home_item, null);
            holder = new CollectionViewHolder(activity);
            convertView.setTag(holder);

            holder.deleteButton = (Button) convertView.findViewById(R.id.sharedDeleteButton);

            holder.shareImage = (ImageView) convertView.findViewById(R.id.shared_share_img);
            holder.photoImage = (ImageView) convertView.findViewById(R.id.shared_photo);
            holder.accountText = (TextView) convertView.findViewById(R.id.shared_item_account);
            holder.descText = (TextView) convertView.findViewById(R.id.shared_share_desc);

            holder.timeText = (TextView) convertView.findViewById(R.id.shared_item_time);

            holder.praiseText = (TextView) convertView.findViewById(R.id.shared_item_praise);
            holder.commentText = (TextView) convertView.findViewById(R.id.shared_item_comment);
        }

        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.accountText.setText(info.getAlias());

        holder.descText.setText(info.getTitle());
        // Caption and description are shown with fixed suffixes appended; for example, a caption
        // "3" is shown as "3评论".
        holder.commentText.setText(info.getCaption() + "评论");
        holder.praiseText.setText(info.getDescription() + "点赞");

        // 设置头像
        String base64Str = info.getPhotobase64();
        if (StringUtils.isEmpty(base64Str)) {
            holder.photoImage.setBackgroundResource(R.drawable.img_default_avatar);
            // The bitmap is cleared so that a recycled row doesn't keep another item's avatar on
            // top of the default background.
            holder.photoImage.setImageBitmap(null);
        } else {
            // No listener is passed, so an avatar that is not cached yet is never filled into this
            // row later; if this returns null, the ImageView is cleared.
            Bitmap hBitmap =
                    ImageCacheUtils.loadBitmapOrDownload(
                            ImageCacheUtils.getCacheDir().concat(
                                    ImageCacheUtils.md5(base64Str)), base64Str, null);
            holder.photoImage.setImageBitmap(hBitmap);
        }

        // 设置共享大图
        String sharedUrl = info.getPhotourl();

        // 加载图片
        String imgCacheKey = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(sharedUrl));
        // The tag must equal the key passed to the loader below, because ImageLoadCallback looks
        // the view up by it; a row rebound to another item gets a new tag, so a late download for
        // its old item no longer finds it.
        holder.shareImage.setTag(imgCacheKey);
        Bitmap bitmap =
                ImageCacheUtils.loadBitmapOrDownload(imgCacheKey, sharedUrl, activity.resultListener);

        // The delete listener set below is created fresh on each bind, so it always carries this
        // row's current position and SharedInfo.
        String timeStr = info.getSharedtime();
        holder.timeText.setText(DateUtils.formatTime(DateUtils.parseTime(timeStr)));

        // 删除收藏时弹出对话框
        holder.deleteButton.setOnClickListener(new CollectionDeleteClickListener(this, position, info));

        // The large image is shown only for URLs containing "upload"; one not cached yet is set
        // by ImageLoadCallback when its download finishes. In all other cases it is hidden.
        if (!StringUtils.isEmpty(sharedUrl) && sharedUrl.contains("upload")) {
            if (bitmap != null) {
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.shareImage.setImageBitmap(bitmap);
            } else {
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.shareImage.setImageBitmap(null);
            }
        } else {
            holder.shareImage.setVisibility(View.GONE);
        }
        return convertView;
    }
}
