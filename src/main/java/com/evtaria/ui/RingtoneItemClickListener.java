package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

class RingtoneItemClickListener implements AdapterView.OnItemClickListener {
	final GZSettingsRingtoneUIActivity activity;

	RingtoneItemClickListener(GZSettingsRingtoneUIActivity paramCustomProgressDailog) {
		activity = paramCustomProgressDailog;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		// Debounces taps. A pending play is cancelled, so only the last tap within 300 ms plays.
		activity.handler.removeCallbacks(activity.playRunnable);
		// For example, tapping position 2 stores 1, which RingtonePlayTask maps to ringtoneManager
		// entry 0.
		activity.previousPosition = paramInt - 1;
		activity.handler.postDelayed(activity.playRunnable, 300L);
	}
}
