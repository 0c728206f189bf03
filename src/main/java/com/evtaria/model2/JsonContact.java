/*
 * Plain holder for a contact id, phone and email, filled through setters and read only through the
 * text built by toString.
 */
package com.evtaria.model2;

public class JsonContact {
	private String contactId;
	private String phone;
	private String email;
	
	
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		return "JsonContact [contactId=" + contactId + ", phone=" + phone
				+ ", email=" + email + "]";
	}
	
}
