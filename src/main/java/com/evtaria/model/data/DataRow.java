/*
 * Base of the contact row types: package-private fields set once by the constructor. clear() drops
 * only the label, and subclasses that override it call it before dropping their own value.
 */
package com.evtaria.model.data;

/**
 * One row of the contacts provider's Data table: the raw contact it belongs to, its own row id
 * and its type. Rows of the custom type 0 carry a label of their own instead of a type.
 */
abstract class DataRow {
	long rawContactId;
	long id;
	int type;
	String label;

	DataRow(long rawContactId, long id, int type, String label) {
		this.rawContactId = rawContactId;
		this.id = id;
		this.type = type;
		this.label = label;
	}

	public void clear() {
		label = null;
	}
}
