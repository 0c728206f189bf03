/*
 * Describes one dwelling within a project: the project id and name, then region, period,
 * ridgepole, unit, floor and room number, each held both as a display value and as an id. Every
 * field is a string with a plain getter and setter. Nothing checks that a name and its id agree,
 * or that any level is filled in. ClientAuthInfo stores the same name and id pairs.
 */
package com.evtaria.model;

public class HostInfoBean
{
	/*
	 * {"projectId":"111","projectName":"小区名称","region":"1","period":"1","unit":"3",
	 * "roomnum":"101","floor":"1","ridgepole":"2"}*/
	
	private String roomnum;
	/**
	 * Kept as a string even when numeric, as in the sample value "111", so equality tests compare
	 * text.
	 */
	private String projectId;
	private String projectName;
	private String period;
	private String region;
	private String unit;
	private String floor;
	private String ridgepole;	
	/**
	 * Each id pairs with the display field of the same stem above and is set independently of it.
	 */
	private String periodId;	// 期id
	private String regionId;	// 园区id
	private String unitId;   	//单元Id
	private String floorId;    	//楼层Id
	private String roomnumId;   //房号Id
	private String ridgepoleId; //楼栋Id
	public String getPeriodId()
	{
		return periodId;
	}
	public void setPeriodId(String periodId)
	{
		this.periodId = periodId;
	}
	public String getRegionId()
	{
		return regionId;
	}
	public void setRegionId(String regionId)
	{
		this.regionId = regionId;
	}
	public String getUnitId()
	{
		return unitId;
	}
	public void setUnitId(String unitId)
	{
		this.unitId = unitId;
	}
	public String getFloorId()
	{
		return floorId;
	}
	public void setFloorId(String floorId)
	{
		this.floorId = floorId;
	}
	public String getRoomnumId()
	{
		return roomnumId;
	}
	public void setRoomnumId(String roomnumId)
	{
		this.roomnumId = roomnumId;
	}
	public String getRidgepoleId()
	{
		return ridgepoleId;
	}
	public void setRidgepoleId(String ridgepoleId)
	{
		this.ridgepoleId = ridgepoleId;
	}
	
	public String getRoomnum()
	{
		return roomnum;
	}
	public void setRoomnum(String roomnum)
	{
		this.roomnum = roomnum;
	}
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
	public String getRidgepole()
	{
		return ridgepole;
	}
	public void setRidgepole(String ridgepole)
	{
		this.ridgepole = ridgepole;
	}
	public String getPeriod()
	{
		return period;
	}
	public void setPeriod(String period)
	{
		this.period = period;
	}
	public String getRegion()
	{
		return region;
	}
	public void setRegion(String region)
	{
		this.region = region;
	}
	public String getUnit()
	{
		return unit;
	}
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	public String getFloor()
	{
		return floor;
	}
	public void setFloor(String floor)
	{
		this.floor = floor;
	}
	@Override
	public String toString()
	{
		// Prints the display fields first and then the ids, in declaration order; a null field
		// prints as "null".
		return "HostInfoBean [roomnum=" + roomnum + ", projectId=" + projectId
				+ ", projectName=" + projectName + ", period=" + period
				+ ", region=" + region + ", unit=" + unit + ", floor=" + floor
				+ ", ridgepole=" + ridgepole + ", periodId=" + periodId
				+ ", regionId=" + regionId + ", unitId=" + unitId
				+ ", floorId=" + floorId + ", roomnumId=" + roomnumId
				+ ", ridgepoleId=" + ridgepoleId + "]";
	}
	
	
	
}
