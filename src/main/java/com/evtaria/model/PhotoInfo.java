/*
 * Holds one album photo's id, image data or link, type and URL as serializable strings.
 */
package com.evtaria.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable
{
	
	/*
	photoId相册id
	photoBase64图片链接
	PhotoType
	*/
	private String photoId;
	private String photoBase64;
	private String photoType;
	private String photoUrl;
	public String getPhotoId()
	{
		return photoId;
	}
	public void setPhotoId(String photoId)
	{
		this.photoId = photoId;
	}
	public String getPhotoBase64()
	{
		return photoBase64;
	}
	public void setPhotoBase64(String photoBase64)
	{
		this.photoBase64 = photoBase64;
	}
	public String getPhotoType()
	{
		return photoType;
	}
	/**
	 * photoUrl has a setter but no getter, so it cannot be read back from this class.
	 */
	public void setPhotoUrl(String photoUrl)
	{
		this.photoUrl = photoUrl;
	}
	public void setPhotoType(String photoType)
	{
		this.photoType = photoType;
	}
	
	
}
