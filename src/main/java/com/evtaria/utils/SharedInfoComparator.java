/*
 * Lets SharedInfo's natural order be passed wherever a Comparator is required, adding no ordering
 * of its own.
 */
package com.evtaria.utils;

import com.evtaria.model.SharedInfo;

import java.util.Comparator;

/**
 * Orders shared posts newest first, by their shared time (the order SharedInfo.compareTo gives).
 */
public class SharedInfoComparator implements Comparator<SharedInfo> {

	@Override
	public int compare(SharedInfo lhs, SharedInfo rhs) {
		return lhs.compareTo(rhs);
	}
}
