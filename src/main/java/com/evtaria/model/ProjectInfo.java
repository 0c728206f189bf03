/*
 * Holds a project's id, name, address and description as strings with plain getters and setters.
 * Unlike the response classes, it does not extend BaseResponse and is not Serializable.
 */
package com.evtaria.model;

/*
{
"projectId":"111",
"projectName":"小区名称",
"address":"地址",
"description":"喔喔"
}*/
public class ProjectInfo
{
	/**
	 * Stored as text even when numeric, as the sample "111" shows.
	 */
	private String projectId;
	private String projectName;
	private String address;
	private String description;
	public String getProjectId()
	{
		return projectId;
	}
	public void setProjectId(String projectId)
	{
		this.projectId = projectId;
	}
	public String getProjectName()
	{
		return projectName;
	}
	public void setProjectName(String projectName)
	{
		this.projectName = projectName;
	}
	public String getAddress()
	{
		return address;
	}
	public void setAddress(String address)
	{
		this.address = address;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	
	
}
