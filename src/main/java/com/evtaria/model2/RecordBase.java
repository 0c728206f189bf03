/*
 * Base record with a time value, label, phone number and photo id; equality and hashing depend
 * only on the time and the exact runtime class.
 */
package com.evtaria.model2;

import com.evtaria.model.BaseResponse;

public class RecordBase extends BaseResponse{
	private long time;
	private String label;
	private String phoneNum;
	
	private long lastTime;
	/**
	 * Row id of the contact's photo; -1 when there is none.
	 */
	private long photoId = -1L;
	
	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}
	public long getPhotoId() {
		return photoId;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public long getTime() {
		return this.time;
	}
	public void setLastTime(long lastCallTime) {
		this.lastTime = lastCallTime;
	}
	public String getLabel() {
		return label;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because the class must match exactly, a CallsListItem and a SimpleContact with the same
		// time are never equal. Two records of one class with the same time are equal whatever
		// their labels.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RecordBase other = (RecordBase) obj;
		if (time != other.time) {
			return false;
		}
		return true;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit time into 32 bits; for time 1 the result is 31 * 1 + 1 = 32.
		result = prime * result + (int) (time ^ (time >>> 32));
		return result;
	}
	
	@Override
	public void release() {
		// Time and photo id are kept.
		super.release();
		label = null;
		phoneNum = null;
	}
}
