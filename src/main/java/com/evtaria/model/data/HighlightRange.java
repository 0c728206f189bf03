/*
 * Public mutable bounds; the span's length is end minus start, so 2 and 5 cover three characters.
 */
package com.evtaria.model.data;

/**
 * A span of a contact's pinyin name text (qpNameText) that matched a search: start inclusive, end
 * exclusive.
 */
public class HighlightRange {
	public int start;
	public int end;

	public HighlightRange(int start, int end) {
		this.start = start;
		this.end = end;
	}
}
