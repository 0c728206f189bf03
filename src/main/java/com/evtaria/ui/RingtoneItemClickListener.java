package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

class RingtoneItemClickListener implements AdapterView.OnItemClickListener {
	final GZSettingsRingtoneUIActivity activity;

	RingtoneItemClickListener(GZSettingsRingtoneUIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		// Debounces taps. A pending play is cancelled, so only the last tap within 300 ms plays.
		activity.handler.removeCallbacks(activity.playRunnable);
		// The row is stored as it is; RingtonePlayTask maps row 2 to ringtoneManager entry 1, the
		// entry the adapter shows there.
		activity.previousPosition = paramInt;
		activity.handler.postDelayed(activity.playRunnable, 300L);
	}
}
