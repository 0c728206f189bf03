/*
 * Orders call-log items by their date text in reverse, case-insensitive text order, treating any
 * exception during comparison as equal.
 */
package com.evtaria.model.sort;

import com.evtaria.model2.CallsListItem;

import java.util.Comparator;

public class CallsListItemComparator implements Comparator {

	public int compareCallDates(CallsListItem item1, CallsListItem item2) {

		int result = 0;
		try {
			// String.valueOf turns a null date into the text "null". Swapping the operands puts
			// the item with the greater date text first.
			String date1 = String.valueOf(item1.getCallDate());
			String date2 = String.valueOf(item2.getCallDate());
			result = date2.compareToIgnoreCase(date1);
		}
		catch(Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareCallDates((CallsListItem)o1, (CallsListItem)o2);
	}
}
