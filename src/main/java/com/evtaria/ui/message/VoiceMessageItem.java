/*
 * Binds voice rows and owns the playback state shared by its click listeners. Those listeners call
 * startVoice before each play, then store their icon's animation in receivedAnimation or
 * sentAnimation and the row in playingPosition. Because stopAnimation stops both stored
 * animations, only one bubble animates at a time across all rows. bindView rebuilds every listener
 * on each bind, so a reused row always acts on its current message.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.core.group.ChatMessage;
import com.evtaria.utils.AudioPlayer;

import java.util.List;

/**
 * Draws a voice message (type 3) on the left (received, index 3) or the right with its length in
 * seconds. A tap plays the file (the message title) and animates the bubble's icon until playback
 * ends; starting another message stops the one playing.
 */
public class VoiceMessageItem extends BaseViewProvider {
    /** Animation of the playing received (left) message. */
    AnimationDrawable receivedAnimation;
    /** Animation of the playing own (right) message. */
    AnimationDrawable sentAnimation;
    /** Row being played, -1 when none. */
    int playingPosition = -1;
    /**
     * One instance, built with this item, is given to the player on every startVoice.
     */
    private final PlaybackFinishListener finishListener = new PlaybackFinishListener(this);

    public VoiceMessageItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return ResourceHelper.getLayoutId(this.context, "rc_item_voice_conversation");
    }

    /**
     * Called before a new playback: stops the current one and its animation, and has the player
     * report the end of the new one.
     */
    void startVoice(AudioPlayer player, int position, AnimationDrawable previous) {
        // Stops the current sound first, so two messages never play at once.
        if (player.isPlaying()) {
            player.stop();
        }
        // Stops the given animation and both stored ones, whichever side was playing.
        stopAnimation(previous);
        // Set again on each play, so the shared listener stays attached to the singleton player.
        player.setOnPlayFinishedListener(finishListener);
    }

    /**
     * Stops the given animation and both playing animations and shows their first frame.
     */
    void stopAnimation(AnimationDrawable animation) {
        // The passed animation may be the same object as a field; stopping it twice does no harm.
        AnimationDrawable[] animations = { animation, receivedAnimation, sentAnimation };
        for (AnimationDrawable a : animations) {
            if (a != null) {
                a.stop();
                a.selectDrawable(0);
            }
        }
    }

    @Override
    public View bindView(View convertView, ViewHolder holder, Object item, int position, List dataSource) {
        ChatMessage message = (ChatMessage) item;
        // Shared row fields are bound before the voice views.
        bindMessageRow(convertView, holder, message, position, dataSource);
        View leftBubble = holder.findView(convertView, "left_message_bubble_layout");
        ImageView leftVoice = (ImageView) holder.findView(convertView, "conversation_message_voice_left");
        TextView leftLength = (TextView) holder.findView(convertView, "conversation_message_left_voice_length");
        View rightBubble = holder.findView(convertView, "right_message_bubble_layout");
        ImageView rightVoice = (ImageView) holder.findView(convertView, "conversation_message_voice_right");
        TextView rightLength = (TextView) holder.findView(convertView, "conversation_message_right_voice_length");
        ImageView ivFailed = (ImageView) holder.findView(convertView, "conversation_message_send_failed");

        // Each listener captures this row's message, position and icon, because reused rows must
        // not keep the previous message.
        leftBubble.setOnClickListener(new ReceivedVoiceClickListener(this, message, position, leftVoice));
        leftBubble.setOnLongClickListener(new ReceivedVoiceLongClickListener(this, message));
        rightBubble.setOnClickListener(new SentVoiceClickListener(this, message, position, rightVoice));
        rightBubble.setOnLongClickListener(new SentVoiceLongClickListener(this, message));
        // The failed icon passes the message and its bind-time position to the adapter's
        // clickListener.
        ivFailed.setOnClickListener(new VoiceResendClickListener(this, message, position));

        // The length is stored in ms; it is shown in whole seconds, rounded up.
        String length = ((message.getTime() + 999L) / 1000L) + "\"";
        (message.getIndex() == 3 ? leftLength : rightLength).setText(length);
        return convertView;
    }
}
