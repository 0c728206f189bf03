package com.evtaria.core;

import com.evtaria.entity.ExtendedEntity;

/**
 * Receives a result as candidate names, as text, or as an entity.
 */
public interface ResultListener {
	void onNames(String[] arrNames);
	void onText(CharSequence ss);
	void onResult(ExtendedEntity entity);
}
