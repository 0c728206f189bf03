/*
 * Holds the seven text parts of one postal address. Both constructors pass the ids to DataRow
 * first and then share set(); they differ only in keeping a numbered type with no label or type 0
 * with a custom label.
 */
package com.evtaria.model.data;

/**
 * A postal address of a contact (StructuredPostal row: DATA1 formatted address, DATA2 type, DATA3
 * label, DATA4 street, DATA5 PO box, DATA7 city, DATA8 region, DATA9 postcode, DATA10 country).
 */
public class AddressData extends DataRow {
	/**
	 * The whole address as one text, kept beside its separate parts.
	 */
	private String formatted;
	private String country;
	private String region;
	private String city;
	private String street;
	private String pobox;
	private String postcode;

	/** Custom type 0: the label names the address. */
	public AddressData(long rawContactId, long id, String formatted, String country, String region, String city,
			String street, String pobox, String postcode, String label) {
		super(rawContactId, id, 0, label);
		set(formatted, country, region, city, street, pobox, postcode);
	}

	public AddressData(long rawContactId, long id, int type, String formatted, String country, String region,
			String city, String street, String pobox, String postcode) {
		// Numbered type: the label stays null because the type names the address.
		super(rawContactId, id, type, null);
		set(formatted, country, region, city, street, pobox, postcode);
	}

	/**
	 * Both constructors pass the parts in this same order, so a change to the order must be made
	 * in all three places.
	 */
	private void set(String formatted, String country, String region, String city, String street, String pobox,
			String postcode) {
		this.formatted = formatted;
		this.country = country;
		this.region = region;
		this.city = city;
		this.street = street;
		this.pobox = pobox;
		this.postcode = postcode;
	}
}
