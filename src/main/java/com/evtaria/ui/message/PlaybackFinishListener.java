/*
 * When voice playback finishes, resets the owner's playing position to -1 and stops its animation,
 * passing null.
 */
package com.evtaria.ui.message;

import com.evtaria.utils.OnPlayFinishedListener;

class PlaybackFinishListener implements OnPlayFinishedListener {
	final VoiceMessageItem owner;

	PlaybackFinishListener(VoiceMessageItem owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished() {
		owner.playingPosition = -1;
		owner.stopAnimation(null);
	}
}
