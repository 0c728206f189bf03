/*
 * Two strings of an account reply, each null until its setter is called, read by whatever screen
 * handles the check or the registration.
 */
package com.evtaria.model;

/**
 * Reply of the registration check (1004) and of registering (1002): the account's woId and the
 * address of its avatar picture.
 */
public class AccountInfoResponse extends BaseResponse
{
	private String woId;
	private String photoUrl;

	public String getWoId()
	{
		return woId;
	}

	public void setWoId(String woId)
	{
		this.woId = woId;
	}

	public String getPhotoUrl()
	{
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl)
	{
		this.photoUrl = photoUrl;
	}
}
