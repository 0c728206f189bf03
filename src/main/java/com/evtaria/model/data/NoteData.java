/*
 * Both constructors fix the type at 0; they differ only in whether a label is kept, the second one
 * leaving it null.
 */
package com.evtaria.model.data;

/**
 * A note on a contact (Note row: DATA1 text; the label comes from DATA3 when present).
 */
public class NoteData extends DataRow {
	private String note;

	public NoteData(long rawContactId, long id, String note, String label) {
		super(rawContactId, id, 0, label);
		this.note = note;
	}

	public NoteData(long rawContactId, long id, String note) {
		super(rawContactId, id, 0, null);
		this.note = note;
	}
}
