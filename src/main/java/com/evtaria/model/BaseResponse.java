/*
 * Base class for response objects, holding a message, detail, error code, result code, and an
 * untyped data object and list. release empties the data and list and then drops both.
 */
package com.evtaria.model;

import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class BaseResponse implements Serializable
{
	/**
	 * The string fields start as empty strings rather than null, so their getters return "" on a
	 * fresh response.
	 */
	private String message = "";
	private String detail = "";
	private String errorCode = "";
	private int resultCode = 0;
	private Object data;
	private List list;
	
	public String getMessage()
	{
		return message;
	}
	
	public String getDetail()
	{
		return detail;
	}
	
	public String getErrorCode()
	{
		return errorCode;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public void setDetail(String detail)
	{
		this.detail = detail;
	}
	
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public void setData(Object data)
	{
		this.data = data;
	}
	
	public void setList(List list)
	{
		this.list = list;
	}
	
	/**
	 * Lets subclasses blank a string array through StringUtils.clearArray.
	 */
	protected final void wipeArray(String[] array)
	{
		StringUtils.clearArray(array);
	}
	
	public void setResultCode(int mCode)
	{
		this.resultCode = mCode;
	}
	
	public void release()
	{
		CasLog.verbose("[Document] release start execute.");
		
		// clear acts on the same list object that was passed to setData or setList, so a caller
		// still holding that list sees it emptied.
		if (data instanceof List)
		{
			List dataList = (List) data;
			
			dataList.clear();
		}
		
		data = null;
		
		if (list != null)
		{
			list.clear();
			list = null;
		}
	}
}
