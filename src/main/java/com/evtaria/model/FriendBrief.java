/*
 * Keeps a friend's voip id, photo data and alias as a serializable trio with plain getters and
 * setters.
 */
package com.evtaria.model;

import java.io.Serializable;

public class FriendBrief implements Serializable {
	private String voip;
	private String photobase64;
	private String alias;
	
	public String getVoip() {
		return voip;
	}
	public void setVoip(String voip) {
		this.voip = voip;
	}
	public String getPhotobase64() {
		return photobase64;
	}
	public void setPhotobase64(String photobase64) {
		this.photobase64 = photobase64;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	@Override
	public String toString() {
		// Prints under the label "Friend", the same label FriendInfo uses.
		return "Friend [voip=" + voip + ", photobase64=" + photobase64
				+ ", alias=" + alias + "]";
	}	

}
