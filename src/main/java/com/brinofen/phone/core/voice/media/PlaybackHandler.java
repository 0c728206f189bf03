/*
 * On any message, tells the player's listener that playback finished if the player's state is
 * COMPLETION; listener exceptions are printed rather than propagated.
 */
package com.brinofen.phone.core.voice.media;

import android.os.Handler;
import android.os.Message;

class PlaybackHandler extends Handler {
	final Player player;

	PlaybackHandler(Player player) {
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (player.listener != null && player.state == PlayerState.COMPLETION)
				player.listener.onFinishedPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.handleMessage(msg);
	};
}
