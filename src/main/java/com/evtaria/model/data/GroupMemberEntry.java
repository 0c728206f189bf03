/*
 * Keeps one number as entered, punctuation included, and builds its lookup key from the digits on
 * every call, so the key always follows the current number and is never stored.
 */
package com.evtaria.model.data;

import com.evtaria.utils.StringUtils;

/**
 * A phone number of a contact (Phone row: DATA1 number, DATA2 type, DATA3 label).
 */
public class GroupMemberEntry extends DataRow {
	private String number;

	/** Custom type 0: the label names the number. */
	public GroupMemberEntry(long rawContactId, long id, String number, String label) {
		super(rawContactId, id, 0, label);
		this.number = number;
	}

	/**
	 * Numbered type: the label stays null because the type names the number.
	 */
	public GroupMemberEntry(long rawContactId, long id, int type, String number) {
		super(rawContactId, id, type, null);
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	/**
	 * The key the contact index files this number under: its digits, so "138-1234 5678" and
	 * "13812345678" find the same contact.
	 */
	public String getKey() {
		return StringUtils.digitsOnly(number);
	}

	@Override
	public void clear() {
		super.clear();
		// Runs after DataRow has dropped the label, so a cleared row keeps only its ids and type.
		number = null;
	}
}
