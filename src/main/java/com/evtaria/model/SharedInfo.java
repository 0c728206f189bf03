/*
 * Describes one shared post through its alias, message, photo and thumbnail links, time, caption,
 * title, photo data and description, all stored as strings. Its raw Comparable ordering parses
 * each post's shared time through DateUtils and compares the results, for use when sorting lists
 * of posts.
 */
package com.evtaria.model;

import com.evtaria.utils.DateUtils;

import java.io.Serializable;

public class SharedInfo implements Serializable,Comparable{
	private String alias;
	private String message;
	private String photourl;
	private String sharedId;
	private String sharedtime;
	private String thumbnailurl;
	private String caption;
	private String title;
	private String photobase64;

	private String description;
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getPhotourl() {
		return photourl;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getSharedId() {
		return sharedId;
	}
	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}
	public String getSharedtime() {
		return sharedtime;
	}
	public void setSharedId(String sharedId) {
		this.sharedId = sharedId;
	}
	public String getTitle() {
		return title;
	}
	
	public void setSharedtime(String sharedtime) {
		this.sharedtime = sharedtime;
	}
	public String getCaption() {
		return caption;
	}
	public void setThumbnailurl(String thumbnailurl) {
		this.thumbnailurl = thumbnailurl;
	}
	public String getDescription() {
		return description;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPhotobase64() {
		return photobase64;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setPhotobase64(String photobase64) {
		this.photobase64 = photobase64;
	}

	/**
	 * caption and description are left out of the printed form.
	 */
	@Override
	public String toString() {
		return "SharedInfo [alias=" + alias + ", message=" + message
				+ ", photourl=" + photourl + ", sharedId=" + sharedId
				+ ", sharedtime=" + sharedtime + ", thumbnailurl="
				+ thumbnailurl + ", title=" + title + ", photobase64="
				+ photobase64 + "]";
	}

	// newest shared time first
	@Override
	public int compareTo(Object o) {
		// The raw Comparable accepts any Object, so comparing with something that is not a
		// SharedInfo throws ClassCastException here.
		SharedInfo other = (SharedInfo) o;		
		
		// Both parsed times are turned into text and compared as strings, with the other item's
		// text on the left. For example, if they print as "1000" for this item and "2000" for the
		// other, "2000".compareTo("1000") is positive, so this item sorts after the other.
		return new StringBuilder().append(DateUtils.parseTime(other.getSharedtime())).toString().compareTo(new StringBuilder().append(DateUtils.parseTime(getSharedtime())).toString());
	}	
	

}
