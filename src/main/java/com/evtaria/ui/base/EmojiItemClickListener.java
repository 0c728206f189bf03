/*
 * Callback with two methods, so one implementer handles both emoji picks and the delete key.
 */
package com.evtaria.ui.base;

/**
 * Receives taps from EmojiGrid: an emoji (drawable id and its text code) or the delete key.
 */
public interface EmojiItemClickListener {

    void onDeleteClick();

    void onEmojiItemClick(int id, String text);
}
