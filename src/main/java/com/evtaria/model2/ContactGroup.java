/*
 * Named group that collects member entries and membership ranges in lazily created lists and keeps
 * a member count set by callers. Release clears each element before emptying each list.
 */
package com.evtaria.model2;

import com.evtaria.model.data.GroupMemberEntry;
import com.evtaria.model.data.GroupMembershipData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactGroup extends RecordBase {
	private String groupName;

	private int count;
	
	/**
	 * Both lists stay null until the first add, so getItems returns null for a group with no
	 * members.
	 */
	private List items;
	private ArrayList ranges;
	
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void addItem(GroupMemberEntry member) {
		if(items == null) {
			items = new ArrayList();
		}
		
		items.add(member);
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void addRanges(ArrayList rangeEntrys) {
		if(ranges == null) {
			this.ranges = new ArrayList();
		}
		// rangeEntrys must be non-null, since ArrayList.addAll throws on a null collection.
		this.ranges.addAll(rangeEntrys);
	}
	public List getItems() {
		return items;
	}
	@Override
	public void release() {
		super.release();
		groupName = null;
		
		if(items != null) {
			Iterator itor = items.iterator();
			while(itor.hasNext()) {
				// Elements must be GroupMemberEntry here and GroupMembershipData in ranges, or the
				// cast throws; null elements are skipped.
				GroupMemberEntry entry = (GroupMemberEntry)itor.next();
				if(entry != null)
					entry.clear();
			}
			items.clear();
		}
		
		if(ranges != null) {
			Iterator itor = ranges.iterator();

			while(itor.hasNext()) {
				GroupMembershipData entry = (GroupMembershipData)itor.next();
				if(entry != null)
					entry.clear();
			}
			ranges.clear();
		}
	}
}
