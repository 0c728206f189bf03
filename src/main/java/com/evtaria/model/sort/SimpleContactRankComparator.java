/*
 * Orders contacts by descending ContactGroup count: counts 7 and 3 give 3 - 7 = -4, placing the
 * count-7 contact first. Any exception yields 0.
 */
package com.evtaria.model.sort;

import com.evtaria.model2.SimpleContact;

import java.util.Comparator;

public class SimpleContactRankComparator implements Comparator {

	public int compareByRank(SimpleContact item1, SimpleContact item2) {

		int result = 0;
		try {
			result = item2.getCount() - item1.getCount();
		}
		catch(Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareByRank((SimpleContact)o1, (SimpleContact)o2);
	}
}
