/*
 * Keeps the group's row id as text; type is fixed at 0 and label at null, so rows differ only by
 * their ids and group id.
 */
package com.evtaria.model.data;

/**
 * A group the contact belongs to (GroupMembership row: DATA1 group row id).
 */
public class GroupMembershipData extends DataRow {
	private String groupRowId;

	public GroupMembershipData(long rawContactId, long id, String groupRowId) {
		super(rawContactId, id, 0, null);
		this.groupRowId = groupRowId;
	}

	@Override
	public void clear() {
		super.clear();
		groupRowId = null;
	}
}
