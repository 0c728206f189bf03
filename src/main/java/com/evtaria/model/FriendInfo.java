/*
 * Describes one friend or resident: voip id, alias, photo data and type, sex, age, signature,
 * phone, distance and home location, all stored as strings. Values come either from the
 * seven-argument constructor or from one setter at a time.
 */
package com.evtaria.model;

import java.io.Serializable;

/*******
root
адрес member表中的user_type为0的记录（住户）address字段
voip member表中的user_type为0的记录（住户）account字段
woId 没数据 member表中的user_type为0的记录（住户）wo_id字段
alias member表中的user_type为0的记录（住户）alias字段
photobase64 member表中的user_type为0的记录（住户）photo字段
phototype 图片存储方式，1为photobase64字段上传base64 2为photobase64字段传图片url
signature 没数据 member表中的user_type为0的记录（住户）signature字段
sex member表中的user_type为0的记录（住户）sex字段（1为男 0为女）
age member表中的user_type为0的记录（住户）age字段*/
public class FriendInfo implements Serializable
{
	private String address;
	private String alias;
	private String floor;
	private String friendly;
	private String identy;
	private String photobase64;
	private String phototype;
	private String ridgepole;
	private String roomnum;
	private String sex;
	private String age;
	private String signature;
	private String unit;
	private String voip;
	private String woId;
	private String phone;
	/**
	 * Kept as text, so ordering friends by distance needs parsing; a plain string compare puts
	 * "10" before "9".
	 */
	private String distance;
	
	
	public String getPhone()
	{
		return phone;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public String getAge()
	{
		return age;
	}
	public void setAge(String age)
	{
		this.age = age;
	}
	public String getDistance()
	{
		return distance;
	}
	public void setDistance(String distance)
	{
		this.distance = distance;
	}
	/**
	 * Sets seven of the seventeen fields and leaves address, floor, friendly, identy, phototype,
	 * ridgepole, roomnum, unit, phone and distance null. Every parameter is a String, so arguments
	 * passed in the wrong order still compile.
	 */
	public FriendInfo(String voip, String alias, String photobase64,
			String woId, String signature, String sex, String age)
	{
		super();
		this.voip = voip;
		this.alias = alias;
		this.photobase64 = photobase64;
		this.woId = woId;
		this.signature = signature;
		this.sex = sex;
		this.age = age;
	}
	/**
	 * Leaves every field null so it can be filled through setters.
	 */
	public FriendInfo()
	{

	}
	public String getAlias()
	{
		return alias;
	}
	/**
	 * address, floor, friendly, identy, phototype, ridgepole, roomnum and unit have setters but no
	 * getters, so they can be read back only through toString.
	 */
	public void setAddress(String address)
	{
		this.address = address;
	}
	public String getPhotobase64()
	{
		return photobase64;
	}
	public void setAlias(String alias)
	{
		this.alias = alias;
	}
	public String getSex()
	{
		return sex;
	}
	public void setFloor(String floor)
	{
		this.floor = floor;
	}
	public String getSignature()
	{
		return signature;
	}
	public void setFriendly(String friendly)
	{
		this.friendly = friendly;
	}
	public String getVoip()
	{
		return voip;
	}
	public void setIdenty(String identy)
	{
		this.identy = identy;
	}
	public String getWoId()
	{
		return woId;
	}
	public void setPhotobase64(String photobase64)
	{
		this.photobase64 = photobase64;
	}
	public void setPhototype(String phototype)
	{
		this.phototype = phototype;
	}
	public void setRidgepole(String ridgepole)
	{
		this.ridgepole = ridgepole;
	}
	public void setRoomnum(String roomnum)
	{
		this.roomnum = roomnum;
	}
	public void setSex(String sex)
	{
		this.sex = sex;
	}
	public void setSignature(String signature)
	{
		this.signature = signature;
	}
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	public void setVoip(String voip)
	{
		this.voip = voip;
	}
	public void setWoId(String woId)
	{
		this.woId = woId;
	}

	@Override
	public String toString()
	{
		// Prints all seventeen fields under the label "Friend", which FriendBrief also uses.
		return "Friend [address=" + address + ", alias=" + alias + ", floor="
				+ floor + ", friendly=" + friendly + ", identy=" + identy
				+ ", photobase64=" + photobase64 + ", phototype=" + phototype
				+ ", ridgepole=" + ridgepole + ", roomnum=" + roomnum
				+ ", sex=" + sex + ", age=" + age + ", signature=" + signature
				+ ", unit=" + unit + ", voip=" + voip + ", woId=" + woId
				+ ", phone=" + phone + ", distance=" + distance
				+ "]";
	}	
}
