/*
 * Plain holder of three strings for one checked contact; the flag is kept as the server's text,
 * not parsed, so a value other than "0", "1" or "2" is stored just as it came.
 */
package com.evtaria.model;

/**
 * One entry of the server's answer to a phone-book check (1019 "contactlist"): the phone-book
 * contact id that was sent, whether that person is registered or already a friend ("0" not
 * registered, "1" registered, "2" already added), and the person's woId.
 */
public class ContactEntry {
	private String contactId;
	private String flag;
	private String woId;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getWoId() {
		return woId;
	}

	public void setWoId(String woId) {
		this.woId = woId;
	}
}
