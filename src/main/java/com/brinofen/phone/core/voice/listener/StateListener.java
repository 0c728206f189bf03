/*
 * Single callback that reports a boolean state change under a string key.
 */
package com.brinofen.phone.core.voice.listener;

public interface StateListener {

	void onStateChanged(String key, boolean state);
}
