/*
 * Carries one account's id, name, type, status and description as plain strings, alongside the
 * message, error and result fields inherited from BaseResponse.
 */
package com.evtaria.model;

public class AccountInfo extends BaseResponse
{
//	accountId
//			accountType1,为系统
//			accountName
//			accountStatus 1 为可用的, 2为已锁定的
	
	private String accountId;
	private String accountName;
	private String accountType;
	/**
	 * Held as text, so a status check must compare strings such as "1" rather than ints.
	 */
	private String accountStatus;
	private String accountDesc;
	public String getAccountId()
	{
		return accountId;
	}
	public void setAccountId(String accountId)
	{
		this.accountId = accountId;
	}
	public String getAccountName()
	{
		return accountName;
	}
	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}
	public String getAccountStatus()
	{
		return accountStatus;
	}
	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}
	public String getAccountDesc()
	{
		return accountDesc;
	}
	public void setAccountStatus(String accountStatus)
	{
		this.accountStatus = accountStatus;
	}
	public void setAccountDesc(String accountDesc)
	{
		this.accountDesc = accountDesc;
	}	
	
}
