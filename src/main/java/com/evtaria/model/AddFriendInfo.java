/*
 * Models one friend invitation between two accounts, with a message, time, status and remark.
 * Equality and hashing use only the two accounts and the message.
 */
package com.evtaria.model;

/*
*(tag List<AddFriendInfo>)
* {
fromAccount 邀　方登录账号
toAccount 被邀方登录账号
message 邀请消息内容
time 邀请通知时间
status被邀方处理标识	1 同意/ 2 不同意
}
*/
public class AddFriendInfo
{
	private String fromAccount;
	private String toAccount;
	private String message;
	private String time;
	private String status;
	private String remark;
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Leaves every field null. remark is the only field with a setter, so the others can be filled
	 * only through the five-argument constructor.
	 */
	public AddFriendInfo()
	{

	}

	public AddFriendInfo(String fromAccount, String toAccount, String message,
			String time, String status)
	{
		super();
		this.fromAccount = fromAccount;
		this.toAccount = toAccount;
		this.message = message;
		this.time = time;
		this.status = status;
	}

	public String getMessage()
	{
		return message;
	}	

	public String getFromAccount()
	{
		return fromAccount;
	}

	public String getToAccount()
	{
		return toAccount;
	}
	
	public String getTime()
	{
		return time;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two invitations are equal when toAccount, fromAccount and message all match, and null
		// matches only null. time, status and remark are ignored, so the same invitation recorded
		// at two different times counts as one.
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AddFriendInfo other = (AddFriendInfo) obj;
		if (toAccount == null)
		{
			if (other.toAccount != null)
			{
				return false;
			}
		}
		else if (!toAccount.equals(other.toAccount))
		{
			return false;
		}
		
		if (fromAccount == null)
		{
			if (other.fromAccount != null)
			{
				return false;
			}
		}
		else if (!fromAccount.equals(other.fromAccount))
		{
			return false;
		}
		if (message == null)
		{
			if (other.message != null)
			{
				return false;
			}
		}
		else if (!message.equals(other.message))
		{
			return false;
		}
		return true;
	}

	public String getStatus()
	{
		return status;
	}

	@Override
	public int hashCode()
	{
		// Mixes the same three fields as equals, in the same order, so equal objects get equal
		// hashes. With all three null, the result is 31*(31*(31*1+0)+0)+0 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((toAccount == null) ? 0 : toAccount.hashCode());
		result = prime * result
				+ ((fromAccount == null) ? 0 : fromAccount.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		// Prints only the time, so two different invitations with the same time log identically.
		return "AddFriendInfo [time=" + time + "]";
	}
	
}
