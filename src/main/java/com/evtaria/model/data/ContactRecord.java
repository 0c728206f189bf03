/*
 * Collects everything read for one raw contact before export: single name and web fields as
 * strings and each kind of data row as its own list. Only setters exist, and each stores the value
 * it is given, not a copy.
 */
package com.evtaria.model.data;

import java.util.List;

/**
 * One raw contact with every kind of data the contacts provider holds for it, as read for export.
 */
public class ContactRecord {
	/**
	 * Zero until setRawContactId is called.
	 */
	private long rawContactId;
	/**
	 * The contact's picture as raw bytes; null when no picture was set.
	 */
	private byte[] photo;
	private String displayName;
	private String givenName;
	private String familyName;
	private String prefix;
	private String middleName;
	private String suffix;
	private String website;
	private String nickname;
	private String ccid;
	/**
	 * From here each field is a raw List for one kind of row, null until its setter runs; nothing
	 * checks what the lists hold.
	 */
	private List events;
	private List groups;
	private List emails;
	private List addresses;
	private List ims;
	private List organizations;
	private List phones;
	private List notes;

	public void setRawContactId(long rawContactId) {
		this.rawContactId = rawContactId;
	}

	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setCcid(String ccid) {
		this.ccid = ccid;
	}

	public void setEvents(List events) {
		this.events = events;
	}

	public void setGroups(List groups) {
		this.groups = groups;
	}

	public void setEmails(List emails) {
		this.emails = emails;
	}

	public void setAddresses(List addresses) {
		this.addresses = addresses;
	}

	public void setIms(List ims) {
		this.ims = ims;
	}

	public void setOrganizations(List organizations) {
		this.organizations = organizations;
	}

	public void setPhones(List phones) {
		this.phones = phones;
	}

	public void setNotes(List notes) {
		this.notes = notes;
	}
}
