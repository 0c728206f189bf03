/*
 * Keeps the company and the title of one Organization row; the constructors take the same values
 * and differ only in a numbered type versus type 0 with a custom label.
 */
package com.evtaria.model.data;

/**
 * Where a contact works (Organization row: DATA1 company, DATA2 type, DATA3 label, DATA4 title).
 */
public class OrganizationData extends DataRow {
	private String company;
	private String title;

	/** Custom type 0: the label names the organization. */
	public OrganizationData(long rawContactId, long id, String company, String title, String label) {
		super(rawContactId, id, 0, label);
		this.company = company;
		this.title = title;
	}

	public OrganizationData(long rawContactId, long id, int type, String company, String title) {
		super(rawContactId, id, type, null);
		this.company = company;
		this.title = title;
	}
}
