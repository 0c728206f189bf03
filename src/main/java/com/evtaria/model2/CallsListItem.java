/*
 * Call-log entry built on RecordBase, whose phone number it shows in toString next to its own call
 * type, date, duration, account and type.
 */
package com.evtaria.model2;

public class CallsListItem extends RecordBase {
	private int callType;
	private long callTime;
	private String callDate;
	private String duration;
	private String sipAccount;
	private int flag = 1;
	private String extra;
	
	/**
	 * Starts empty rather than null, so toString prints "type=" when setType was never called.
	 */
	private String type = "";
	
	public String getCallDate() {
		return callDate;
	}
	public void setCallType(int callType) {
		this.callType = callType;
	}
	public void setCallTime(long callTime) {
		this.callTime = callTime;
	}
	public void setCallDate(String callDate) {
		this.callDate = callDate;
	}
	public String getSipAccount() {
		return sipAccount;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setSipAccount(String sipAccount) {
		this.sipAccount = sipAccount;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "CallsListItem [callType=" + callType + ", callDate=" + callDate
				+ ", duration=" + duration + ", sipaccount=" + sipAccount
				+ ", phonenum=" + getPhoneNum() + ", type=" + type + "]";
	}
	@Override
	public void release() {
		// Only the date, duration and extra text are cleared here; the inherited release clears
		// the label and phone number first.
		super.release();
		callDate = null;
		duration = null;
		extra = null;
	}
}
