/*
 * Adapts a list of FriendInfo entries into nearby-user rows showing an avatar, alias, signature
 * and a distance bucket label. An avatar comes from the file cache when present. Otherwise a
 * background download starts, and the row has no image until DistanceImageCallback finds the row
 * again by its tag. The adapter shares the caller's list, so clearItems and addItem change that
 * list directly and do not notify the view.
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

public class DistanceListAdapter extends BaseAdapter {
	@SuppressWarnings("rawtypes")
	private List items;
	private Context context;
	/**
	 * Package-private so DistanceImageCallback can look up rows by tag after a download.
	 */
	ListView listView;
	
	@SuppressWarnings("rawtypes")
	public DistanceListAdapter(Context context, List friendList, ListView listView) {
		this.context = context;
		this.items = friendList;
		this.listView = listView;
	}
	
	public void clearItems(){
		items.clear();
	}
	
	@SuppressWarnings("unchecked")
	public void addItem(FriendInfo info){
		items.add(info);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) { 
		FriendInfo info = (FriendInfo) items.get(position);
		// a new row is inflated on every call, convertView is not reused
		DistanceViewHolder holder = new DistanceViewHolder(this);
		convertView = LayoutInflater.from(context).inflate(R.layout.search_friend_item_result, parent, false);
		holder.avatar = (ImageView) convertView.findViewById(R.id.distance_near_user_avatar);
		holder.name = (TextView) convertView.findViewById(R.id.distance_near_name);
		holder.sign = (TextView) convertView.findViewById(R.id.distance_near_sign);
		holder.distance = (TextView) convertView.findViewById(R.id.distance_near_distance);
		convertView.setTag(holder);
		String base64 = info.getPhotobase64();
		if (StringUtils.isEmpty(base64)) {
			holder.avatar.setImageResource(R.drawable.contacts_default);
		} else {
			// The cache file name is the MD5 hex of the photo string, placed under the cache
			// directory. The same path becomes the ImageView tag that the callback later searches
			// for.
			String url = ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(base64));
			holder.avatar.setTag(url);
			Bitmap bm = ImageCacheUtils.loadBitmapOrDownload(url, base64, imageCallback);
			// loadBitmapOrDownload returns null while a download is pending, which leaves the
			// avatar empty.
			holder.avatar.setImageBitmap(bm) ;
		}
		holder.name.setText(info.getAlias());
		holder.sign.setText(info.getSignature());
		
		// The distance string is parsed as an integer and its sign is dropped. Each bucket
		// includes its upper bound: "-150" gives 150 and the under-200 m label, and exactly 3000
		// still gets the under-3000 m label.
		int dis = Math.abs(Integer.parseInt(info.getDistance()));
		if (dis >= 0 && dis<= 100) {
			holder.distance.setText("小于100米");
		} else if (dis > 100 && dis <= 200) {
			holder.distance.setText("小于200米");
		} else if (dis > 200 && dis <= 300) {
			holder.distance.setText("小于300米");
		} else if (dis > 300 && dis <= 400) {
			holder.distance.setText("小于400米");
		} else if (dis > 400 && dis <= 500) {
			holder.distance.setText("小于500米");
		} else if (dis > 500 && dis <= 600) {
			holder.distance.setText("小于600米");
		} else if (dis > 600 && dis <= 700) {
			holder.distance.setText("小于700米");
		} else if (dis > 700 && dis <= 800) {
			holder.distance.setText("小于800米");
		} else if (dis > 800 && dis <= 900) {
			holder.distance.setText("小于900米");
		} else if (dis > 900 && dis <= 1000) {
			holder.distance.setText("小于1000米");
		} else if (dis > 1000 && dis <= 1500) {
			holder.distance.setText("小于1500米");
		} else if (dis > 1500 && dis <= 2000) {
			holder.distance.setText("小于2000米");
		} else if (dis > 2000 && dis <= 2500) {
			holder.distance.setText("小于2500米");
		} else if (dis > 2500 && dis <= 3000) {
			holder.distance.setText("小于3000米");
		} else if (dis > 3000) {
			holder.distance.setText("大于3000米");
		}
		return convertView ;
    }
	private BitmapCallback imageCallback = new DistanceImageCallback(this);
}
