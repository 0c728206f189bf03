/*
 * Callback pair that receives either a string value or an int value.
 */
package com.brinofen.phone.core.voice.listener;

public interface ValueListener {

	void onStringValue(String value);

	void onIntValue(int value);
}
