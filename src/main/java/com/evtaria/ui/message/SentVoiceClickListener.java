/*
 * Plays the user's own voice message when the right bubble is tapped. If the file exists,
 * startVoice stops any current playback and animation, the row is recorded as playing, and the
 * file is played. The icon's animation then starts and becomes owner.sentAnimation. A missing file
 * shows a toast instead. In both cases the tap then also goes to the owner's onMessageClick.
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
 * The message title is used as the path of the voice file.
 */
class SentVoiceClickListener implements View.OnClickListener {
	private final ChatMessage message;
	/**
	 * The right voice icon; its drawable must be an AnimationDrawable for the cast below.
	 */
	private final ImageView imageView;
	private final int position;
	final VoiceMessageItem owner;

	SentVoiceClickListener(VoiceMessageItem owner, ChatMessage object,
						   int position, ImageView imageView) {
		this.owner = owner;
		this.message = object;
		this.position = position;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(this.message.getTitle())
				&& new File(this.message.getTitle())
				.exists()) {
			AudioPlayer player = AudioPlayer
					.getInstance();
			// sentAnimation is replaced only after this call, so startVoice receives the previous
			// playback's animation.
			owner.startVoice(
					player, position, owner.sentAnimation);
			// The row is recorded before play starts, just as on the received side.
			owner.playingPosition = this.position;
			player.play(this.message.getTitle(),
					false);
			owner.sentAnimation = (AnimationDrawable) this.imageView
					.getDrawable();
			owner.sentAnimation.start();
		} else {
			Toast.makeText(owner.context, R.string.str_voice_not_eixst, Toast.LENGTH_LONG)
					.show();
		}
		 // Runs whether or not the file exists.
		 owner.onMessageClick(this.message);
	}
}
