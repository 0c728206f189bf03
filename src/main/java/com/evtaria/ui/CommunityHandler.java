/*
 * Handles UI messages for the community screen on the handler's thread. Message 4353 updates the
 * unread system-message badge, and 4378 refreshes the conversation list and its images. Message 1
 * shows a new avatar bitmap and saves it as a JPEG under external storage.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evtaria.CASApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class CommunityHandler extends Handler{ 
	final CommunityActivity activity;
	CommunityHandler(CommunityActivity activity){
		this.activity = activity;
	}
	@Override
	 public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4353:
			activity.tempList = activity.systemMessageLoader.getMessages();
			// A syscount of "1" hides the badge however many messages are loaded. Otherwise the
			// badge shows the loaded count, so 3 messages show "3", and an empty or null list
			// hides it.
			if ("1".equals(CASApplication.getInstance().getSetting("syscount"))) {
				activity.systemNoticeText.setVisibility(View.INVISIBLE);
			} else {
				if (activity.tempList != null && activity.tempList.size() > 0) {
					activity.systemNoticeText.setVisibility(View.VISIBLE);
					activity.systemNoticeText.setText(activity.tempList.size() + "");
				} else {
					activity.systemNoticeText.setVisibility(View.INVISIBLE);
				}
			}
			break;
		case 4378:
			// Ignored until communityAdapter exists.
			if (activity.communityAdapter != null) {
				activity.communityAdapter.notifyDataSetChanged();
				ViewHolder.refreshImages();
			}
			break;
		case 1:
			// For what == 1, msg.obj must hold a Bitmap.
			Bitmap bm = (Bitmap) msg.obj;
			activity.avatarView.setImageBitmap(bm);
			File file = new File(Environment.getExternalStorageDirectory(), "/gzcommunity/userheadpic/userhead.jpg");
			if (!file.exists()) {
				try {
					file.createNewFile();
					FileOutputStream fos = new FileOutputStream(file);
					bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// An existing file is replaced: it is deleted, recreated and written with the bitmap
			// at JPEG quality 100, and a null bitmap leaves it empty.
			if (file.exists()) {
				try {
					file.delete();
					file.createNewFile();
					if (bm != null) {
						FileOutputStream fos = new FileOutputStream(file);
						bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
}
