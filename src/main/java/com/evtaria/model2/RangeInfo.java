/*
 * Mutable holder with public fields for a name span, a phone span with offset, or an entry list,
 * each with a priority that RangeInfoComparator sorts by in descending order.
 */
package com.evtaria.model2;

import java.util.ArrayList;

public class RangeInfo {
	/**
	 * A value of -1 marks a bound that the chosen constructor did not set; the name and phone
	 * constructors differ by the extra offset argument.
	 */
	public int nameStart = -1;
	public int nameEnd = -1;
	public int phoneStart = -1;
	public int phoneEnd = -1;
	public int phoneOffset = 0;

	public int priority = 0;

	public ArrayList entries = null;

	public RangeInfo() {
	}

	public RangeInfo(int nameStart, int nameEnd, int priority) {
		this.nameStart = nameStart;
		this.nameEnd = nameEnd;
		this.priority = priority;
	}

	public RangeInfo(int phoneStart, int phoneEnd, int phoneOffset, int priority) {
		this.phoneStart = phoneStart;
		this.phoneEnd = phoneEnd;
		this.phoneOffset = phoneOffset;
		this.priority = priority;
	}

	public RangeInfo(ArrayList entries, int priority) {
		this.entries = entries;
		this.priority = priority;
	}
}
