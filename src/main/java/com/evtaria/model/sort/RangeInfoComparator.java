/*
 * Orders RangeInfo objects by descending priority: priorities 5 and 2 give 2 - 5 = -3, so the
 * first sorts ahead. Any exception yields 0.
 */
package com.evtaria.model.sort;

import com.evtaria.model2.RangeInfo;

import java.util.Comparator;

public class RangeInfoComparator implements Comparator {

	public int compareByPriority(RangeInfo item1, RangeInfo item2) {

		int result = 0;
		try {
			result = item2.priority - item1.priority;
		}
		catch(Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareByPriority((RangeInfo)o1, (RangeInfo)o2);
	}
}
