/*
 * Adds a single token string to the fields inherited from BaseResponse.
 */
package com.evtaria.model;

public class TokenResult extends BaseResponse
{
	private String token;

	public String getToken()
	{
		return token;
	}

	public void setToken(String token)
	{
		this.token = token;
	}
	
	
}
