/*
 * Holds a friend's id, nickname, avatar address and remark as serializable strings.
 */
package com.evtaria.model;

import java.io.Serializable;

public class FriendItem implements Serializable
{
	/** 好友在app注册的用户id*/
	private String id;
	/** 用户的昵称*/
	private String nickname;
	/** 头像在云存储的访问地址,http方式获取文件*/
	private String avatar;
	/** 为想要加的人留下信息，备注*/
	private String remark;	
	
	
	/**
	 * Leaves all four fields null so they can be filled through setters.
	 */
	public FriendItem()
	{
		
	}
	
	/**
	 * 好友的
	 * @param id app注册的用户id
	 * @param nickname 用户的昵称
	 * @param avatar 头像在云存储的访问地址
	 * @param remark 为想要加的人留下信息，备注
	 */
	public FriendItem(String id, String nickname, String avatar, String remark)
	{
		super();
		this.id = id;
		this.nickname = nickname;
		this.avatar = avatar;
		this.remark = remark;
	}

	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public String getNickname()
	{
		return nickname;
	}
	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}
	public String getAvatar()
	{
		return avatar;
	}
	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	/**
	 * remark has a setter and a constructor slot but no getter, so it cannot be read back from
	 * this class.
	 */
	public void setRemark(String remark)
	{
		this.remark = remark;
	}
	
	
}
