/*
 * Picks the notification sound. onCreate points a RingtoneManager at notification sounds, lists
 * its cursor through RingtoneListAdapter in single-choice mode, and checks the saved row. Taps go
 * to RingtoneItemClickListener, which is given this activity and so has the handler and
 * playRunnable. onPause cancels a pending preview, stops the sounds and writes the checked row's
 * URI and title to the settings, so the choice is kept however the screen is left.
 */
package com.evtaria.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.model.BaseResponse;

/**
 * 消息提示音选择. Row 0 follows the system's notification sound, row n is the notification ringtone
 * n - 1 of the RingtoneManager. A tap previews the sound (RingtoneItemClickListener,
 * RingtonePlayTask); the checked row is saved as "settings.ringtone" (URI) and
 * "settings.ringtone.name" when the screen is left.
 */
public class GZSettingsRingtoneUIActivity extends CASActivity {
	Handler handler;
	Runnable playRunnable;
	int previousPosition;
	/**
	 * Ringtone for the system default notification URI. onPause stops it together with the
	 * manager's last ringtone.
	 */
	Ringtone previewRingtone;
	RingtoneManager ringtoneManager;
	private ListView ringtoneListView;

	@Override
	protected int getLayoutId() {
		return R.layout.settings_ringtone_picker;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ringtoneManager = new RingtoneManager(this);
		ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
		previewRingtone = RingtoneManager.getRingtone(this,
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		handler = new Handler();
		playRunnable = new RingtonePlayTask(this);
		ringtoneListView = (ListView) findViewById(R.id.settings_ringtone_picker_lv);
		ringtoneListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// List row n maps to ringtone n - 1 of this cursor, because row 0 is the system choice.
		ringtoneListView.setAdapter(new RingtoneListAdapter(this, ringtoneManager.getCursor()));
		ringtoneListView.setOnItemClickListener(new RingtoneItemClickListener(this));

		// The saved sound is checked; the system default (or an unknown URI) is row 0.
		String saved = CASApplication.getInstance().getSetting("settings.ringtone");
		int row = 0;
		if (!TextUtils.isEmpty(saved)) {
			// getRingtonePosition gives -1 for a URI not in the cursor, so adding 1 lands on row
			// 0. A saved ringtone at cursor position 3 checks row 4.
			row = ringtoneManager.getRingtonePosition(Uri.parse(saved)) + 1;
		}
		ringtoneListView.setItemChecked(row, true);
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.settings_notification_ringtone_title);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
	}

	@Override
	protected void onPause() {
		// The pending callback is removed first, so a queued preview cannot start after the sounds
		// are stopped.
		handler.removeCallbacks(playRunnable);
		ringtoneManager.stopPreviousRingtone();
		if (previewRingtone != null) {
			previewRingtone.stop();
		}
		int row = ringtoneListView.getCheckedItemPosition();
		// Row 0 saves the default notification URI itself rather than a specific sound, so later
		// changes to the system sound are followed.
		if (row == 0) {
			CASApplication.getInstance().putSetting("settings.ringtone",
					RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
			CASApplication.getInstance().putSetting("settings.ringtone.name", "跟随系统");
		} else if (row > 0) {
			// Subtracting 1 undoes the extra first row, so row 4 saves cursor ringtone 3.
			Uri uri = ringtoneManager.getRingtoneUri(row - 1);
			if (uri != null) {
				CASApplication.getInstance().putSetting("settings.ringtone", uri.toString());
				CASApplication.getInstance().putSetting("settings.ringtone.name",
						ringtoneManager.getRingtone(row - 1).getTitle(this));
			}
		}
		// super.onPause runs last, after the settings are written.
		super.onPause();
	}
}
