/*
 * Confirm action for clearing caches. It dismisses the dialog and, for every type-1 session,
 * deletes the file named by each of its messages whose type is not 1. It then empties the image
 * cache directory, deletes all stored messages and shows a success toast. An SQLException from the
 * message store stops the sequence and shows a failure toast instead.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.R;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.core.group.IMConversation;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.ToastUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;

class ClearCacheConfirmListener implements View.OnClickListener {
	ClearCacheConfirmListener(GZSettingActivity activity,
			Dialog paramDialog) {
		this.activity = activity;
		localDialog = paramDialog;
	}

	final GZSettingActivity activity;
	private final Dialog localDialog;

	@Override
	public void onClick(View paramView) {
		localDialog.dismiss();
		try {
			// The chat messages' own files (pictures, voice) go with them, and so does the image cache.
			ArrayList sessions = IMSQLManager.getInstance().getSessionList();
			// A null session list is treated as empty, so the cache directory and the message
			// table are still cleared.
			for (Object session : sessions != null ? sessions : new ArrayList()) {
				ArrayList messages = ((IMConversation) session).getType() != 1 ? null : IMSQLManager.getInstance()
						.getMessagesBySession(((IMConversation) session).getId(), Integer.MAX_VALUE, null);
				for (Object message : messages != null ? messages : new ArrayList()) {
					// Each message's title is used as a file path; a false result from delete() is
					// ignored, so a missing file does not stop the loop.
					if (((ChatMessage) message).getType() != 1) new File(((ChatMessage) message).getTitle()).delete();
				}
			}
			File[] cached = new File(ImageCacheUtils.CACHE_DIR).listFiles();
			// listFiles() returns null when the directory is missing or unreadable, and the loop
			// then runs over an empty array.
			for (File file : cached != null ? cached : new File[0]) file.delete();
			// Messages are deleted only after their files, because the file paths are read from
			// the message rows.
			IMSQLManager.getInstance().deleteAllMessages();
			ToastUtil.showToast(R.string.caches_cleared);
			return;
		} catch (SQLException localSQLException) {
			ToastUtil.showToast(R.string.fail_del_caches);
		}
	}
}
