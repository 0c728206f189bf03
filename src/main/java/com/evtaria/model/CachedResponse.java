/*
 * Keeps the records as a raw List, null until setRecords; the setter stores the list it is given,
 * not a copy.
 */
package com.evtaria.model;

import java.util.List;

/**
 * A reply whose records the dispatcher keeps once it succeeded (TaskDispatcher state 6).
 */
public class CachedResponse extends BaseResponse
{
	private List records;

	public List getRecords()
	{
		return records;
	}

	public void setRecords(List records)
	{
		this.records = records;
	}
}
