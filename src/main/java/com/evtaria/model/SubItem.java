/*
 * Holds an id, name, value and type as strings, plus a flag that stays "0" because it has no
 * setter. Only id can be read back.
 */
package com.evtaria.model;

public class SubItem
{
	private String id;
	private String name;
	private String value;
	private String type;
	private String flag = "0";
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setValue(String value)
	{
		this.value = value;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	
	
}
