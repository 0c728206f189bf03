/*
 * Plays a received voice message when its bubble is tapped. If the file exists, startVoice first
 * stops any playback and animation. The row is then recorded as playing, the file is played, and
 * the bubble icon's animation starts; it is kept as owner.receivedAnimation so the next play can
 * stop it. Otherwise a toast tells the user the audio is missing.
 */
package com.evtaria.ui.message;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evtaria.R;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.utils.AudioPlayer;

import java.io.File;

/**
 * The message title is used as the path of the audio file.
 */
class ReceivedVoiceClickListener implements View.OnClickListener {
	private final ChatMessage message;
	/**
	 * The left voice icon; its drawable is cast to AnimationDrawable, so it must be one.
	 */
	private final ImageView imageView;
	private final int position;
	final VoiceMessageItem owner;

	ReceivedVoiceClickListener(VoiceMessageItem owner, ChatMessage message,
						   int position, ImageView imageView) {
		this.owner = owner;
		this.message = message;
		this.position = position;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		String title = this.message.getTitle();

		// A null title returns silently, but an empty title or a missing file shows the toast.
		if (null == title) {
			return;
		}
		if (!TextUtils.isEmpty(this.message.getTitle())
				&& new File(this.message.getTitle())
				.exists()) {
			AudioPlayer player = AudioPlayer
					.getInstance();
			// receivedAnimation is replaced only after this call, so startVoice receives the previous
			// playback's animation.
			owner.startVoice(player,
					 position, owner.receivedAnimation);
			// Set before playback starts, so the owner's playing row matches the sound from the
			// start.
			owner.playingPosition = this.position;
			player.play(this.message.getTitle(),
					false);
			owner.receivedAnimation = (AnimationDrawable) this.imageView
					.getDrawable();
			owner.receivedAnimation.start();
		} else {
			Toast
					.makeText(owner.context, R.string.str_audio_not_eixst,
							Toast.LENGTH_LONG).show();
		}
	}
}
