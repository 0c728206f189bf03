/*
 * Adds an int status and a text string to BaseResponse; both have setters but no getters.
 */
package com.evtaria.model;

public class ResultInfo extends BaseResponse
{
	private int status;
	private String text;
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	public void setText(String text)
	{
		this.text = text;
	}
}
