/*
 * Adapts a shared list of FriendInfo entries into friend rows showing an avatar and alias. Each
 * avatar is read from the file cache, or left empty while a download runs. FriendImageCallback
 * fills it in later by finding the ImageView through its cache-path tag.
 */
package com.evtaria.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.model.FriendInfo;
import com.evtaria.R;
import com.evtaria.utils.StringUtils;

import java.util.List;

public class FriendListAdapter extends BaseAdapter {
	@SuppressWarnings("rawtypes")
	private List friends;
	private Context context;
	ListView listView;
	
	@SuppressWarnings("rawtypes")
	public FriendListAdapter(Context context, List friendList, ListView listView) {
		this.context = context;
		this.friends = friendList;
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) { 
		FriendInfo info = (FriendInfo) friends.get(position);
		// a new row is inflated on every call, convertView is not reused
		FriendViewHolder holder = new FriendViewHolder(this);
		convertView = LayoutInflater.from(context).inflate(R.layout.tongxunlu, parent, false);
		holder.avatar = (ImageView) convertView.findViewById(R.id.friend_avatar);
		holder.name = (TextView) convertView.findViewById(R.id.friend_name);
		convertView.setTag(holder);
		String base64 = info.getPhotobase64();
		if (StringUtils.isEmpty(base64)) {
			holder.avatar.setImageResource(R.drawable.contacts_default);
		} else {
			// The cache path is the cache directory plus the MD5 hex of the photo string. The same
			// value is set as the view tag so the callback can match the row.
			String url = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(base64));
			holder.avatar.setTag(url);
			Bitmap bm = ImageCacheUtils.loadBitmapOrDownload(url, base64, imageCallback);
			// A null result means a download is pending, and the image stays empty until the
			// callback fires.
			holder.avatar.setImageBitmap(bm) ;
		}
		holder.name.setText(info.getAlias());
		return convertView ;
    }

	private BitmapCallback imageCallback = new FriendImageCallback(this);
}
