/*
 * Flattens a head map into parallel arrays for NetworkHelper.buildJsonBody.
 */
package com.evtaria.utils;

import java.util.Map;

/**
 * Builds the JSON request envelope from a map of head entries (useragent, require) and body values
 * given by position: the value at position i goes under the body key at position i.
 */
public class RequestBodyBuilder {

	public static String buildFromMap(Map head, String[] bodyKeys, Object... bodyValues) {
		String[] headTags = new String[head.size()];
		Object[] headValues = new Object[head.size()];
		int i = 0;
		// Each tag and its value come from the same iteration step, so they stay paired; their
		// order is the map's own key order.
		for (Object key : head.keySet()) {
			headTags[i] = String.valueOf(key);
			headValues[i] = head.get(key);
			i++;
		}
		return NetworkHelper.buildJsonBody(headTags, headValues, bodyKeys, bodyValues);
	}
}
