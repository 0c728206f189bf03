/*
 * Holds one administrator's profile as strings: age, alias, photo data and type, sex, an id,
 * mobile number, voip and subaccount. Only alias, photobase64, woId and voip have getters. The
 * other fields can be read back only through toString.
 */
package com.evtaria.model;

public class AdminBeanInfo {
	private String age;
	private String alias;
	
	
	private String photobase64;
	
	private String sex;
	private String phototype;
	private String woId;
	
	private String mobilenum;
	private String voip;
	private String subaccount;
	public String getAlias(){
		return alias;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getPhotobase64() {
		return photobase64;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getWoId() {
		return woId;
	}
	public void setPhotobase64(String photobase64) {
		this.photobase64 = photobase64;
	}
	public String getVoip() {
		return voip;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setPhototype(String phototype) {
		this.phototype = phototype;
	}
	public void setWoId(String woId) {
		this.woId = woId;
	}
	public void setMobilenum(String mobilenum) {
		this.mobilenum = mobilenum;
	}
	public void setVoip(String voip) {
		this.voip = voip;
	}
	public void setSubaccount(String subaccount) {
		this.subaccount = subaccount;
	}
	@Override
	public String toString() {
		// Prints all nine fields and includes photobase64 in full, so the output grows as long as
		// the photo data.
		return "AdminBeanInfo [age=" + age + ", alias=" + alias
				+ ", photobase64=" + photobase64 + ", sex=" + sex
				+ ", phototype=" + phototype + ", woId=" + woId
				+ ", mobilenum=" + mobilenum + ", voip=" + voip
				+ ", subaccount=" + subaccount + "]";
	}
	
	

}
