/*
 * Keeps the start date as the provider's text, not parsed; the two constructors differ only in
 * keeping a numbered type or type 0 with a custom label.
 */
package com.evtaria.model.data;

/**
 * A date of a contact such as a birthday (Event row: DATA1 start date, DATA2 type, DATA3 label).
 */
public class EventData extends DataRow {
	private String startDate;

	/** Custom type 0: the label names the event. */
	public EventData(long rawContactId, long id, String startDate, String label) {
		super(rawContactId, id, 0, label);
		this.startDate = startDate;
	}

	public EventData(long rawContactId, long id, int type, String startDate) {
		super(rawContactId, id, type, null);
		this.startDate = startDate;
	}
}
