/*
 * Plays the ringtone for the row stored in previousPosition. Row 0 uses the activity's
 * previewRingtone and row n uses ringtoneManager entry n-1, matching RingtoneListAdapter's one-row
 * offset. A null ringtone is skipped, and a playback exception is logged.
 */
package com.evtaria.ui;

import android.media.Ringtone;

import com.evtaria.utils.CasLog;

class RingtonePlayTask implements Runnable {
	final GZSettingsRingtoneUIActivity activity;

	RingtonePlayTask(GZSettingsRingtoneUIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Ringtone localRingtone;
		if (activity.previousPosition == 0) {
			localRingtone = activity.previewRingtone;
		} else {
			localRingtone = activity.ringtoneManager
					.getRingtone(activity.previousPosition - 1);
		}
		if (localRingtone != null) {
			try {
				localRingtone.play();
				return;
			} catch (Exception localException) {
				CasLog.error(
						CasLog.getTag(getClass()),
						"play ringtone error, title = "
								+ activity.previewRingtone.getTitle(activity));
			}
		}
	}
}
