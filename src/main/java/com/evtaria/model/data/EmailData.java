/*
 * Keeps one address with DataRow's ids and type. clear() first drops the label through DataRow,
 * then the address, so a cleared row keeps only its ids and type.
 */
package com.evtaria.model.data;

/**
 * An e-mail address of a contact (Email row: DATA1 address, DATA2 type, DATA3 label).
 */
public class EmailData extends DataRow {
	private String address;

	/** Custom type 0: the label names the address. */
	public EmailData(long rawContactId, long id, String address, String label) {
		super(rawContactId, id, 0, label);
		this.address = address;
	}

	/**
	 * Numbered type: the label stays null because the type names the address.
	 */
	public EmailData(long rawContactId, long id, int type, String address) {
		super(rawContactId, id, type, null);
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public void clear() {
		super.clear();
		address = null;
	}
}
