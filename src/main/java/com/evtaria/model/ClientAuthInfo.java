/*
 * Gathers the signed-in client's state in one object: voip and subaccount credentials, the current
 * company, the server host, client version and update data, a user profile, and a home location
 * given both as names and as ids. isIncomplete reports whether any of the four credential fields
 * is missing. clone copies the object through the inherited clone. The setters do no checks, so
 * any value, null included, is stored as given.
 */
package com.evtaria.model;

import android.text.TextUtils;

import com.evtaria.entity.ExtendedEntity;

public class ClientAuthInfo extends ExtendedEntity
{
	/**
	 * A long with no setter in this class, so it stays 0 and prints as 0 in toString.
	 */
	private long regTime;  // 注册时间
	/**
	 * appid, clientpwd, the three company fields, resthost and createtime have setters but no
	 * getters here, so their values can be read back only through toString.
	 */
	private String appid; //appid
	private String subaccount;  //子账号
	/**
	 * Checked by isIncomplete together with subaccount, voipaccount and voippasswd.
	 */
	private String subtoken;//子账号对应的token
	private String voipaccount;//语音账号
	private String voippasswd;//语音账号密码
	private String clientpwd;//录音密码
	private String companyInvite;  //当前企业邀请码
	private String companyId;  //当前企业id
	private String companyName;//当前company企业帐户名
	private String resthost;  //主机地址；
	private String clientversion;  //最新版本号；
	private String clientVerdesc; //新版本描述；
	/**
	 * Stored as text, so tests against this flag must compare strings.
	 */
	private String clientupdateTag;   // 升级标识, 1：升级,0: 非升级 
	private String downloadaddr;//AppDownLoadAddres下载地址；
	private String createtime;//用户创建时间；
	private String email;//邮箱地址
	private String age;//年龄
	private String alias;//昵称
	private String mobile;//手机号
	/**
	 * Holds either image data or a link, as phototype says. Nothing here checks that the two
	 * fields agree.
	 */
	private String photobase64;//图片地址
	private String phototype;//1，表示photobase64字段形式为上传图片base64；  2，表示photobase64字段形式为传图片URL；
	private String sex;//用户性别 1表示男，0表示女
	private String signature;//用户签名
	private String identy;//用户身份（总账号才有，字账号没有）， 0：住户， 1：租客, 2:家人
	/**
	 * region, period, unit, roomnum, floor and ridgepole also have setters only. Their matching id
	 * fields further down have both getters and setters, and HostInfoBean carries the same name
	 * and id pairs.
	 */
	private String region; //园区
	private String period;//期
	private String unit;//单元
	private String roomnum;//房号
	private String floor;//楼层
	private String ridgepole;//楼栋	
	private String regionId;//园区id
	private String periodId;//期id
	private String unitId;//单元id
	private String roomnumId;//房号id
	private String floorId;//楼层id
	private String ridgepoleId;//楼栋id
	private String projectId;//项目id
	
	
	public void setClientupdateTag(String clientupdateTag)
	{
		this.clientupdateTag = clientupdateTag;
	}

	public void setDownloadaddr(String downloadaddr)
	{
		this.downloadaddr = downloadaddr;
	}
	
	public void setAge(String age)
	{
		this.age = age;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}
	
	public void setPhotobase64(String photobase64)
	{
		this.photobase64 = photobase64;
	}
	
	public void setPhototype(String phototype)
	{
		this.phototype = phototype;
	}
	
	public void setRoomnum(String roomnum)
	{
		this.roomnum = roomnum;
	}
	public void setSex(String sex)
	{
		this.sex = sex;
	}
	
	public void setSignature(String signature)
	{
		this.signature = signature;
	}
	
	
	public void setIdenty(String identy)
	{
		this.identy = identy;
	}
	
	public String getRegionId()
	{
		return regionId;
	}
	public void setRegionId(String regionId)
	{
		this.regionId = regionId;
	}
	public String getPeriodId()
	{
		return periodId;
	}
	public void setPeriodId(String periodId)
	{
		this.periodId = periodId;
	}
	public String getUnitId()
	{
		return unitId;
	}
	public void setUnitId(String unitId)
	{
		this.unitId = unitId;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public String getRoomnumId()
	{
		return roomnumId;
	}
	
	public void setRoomnumId(String roomnumId)
	{
		this.roomnumId = roomnumId;
	}
	
	public String getFloorId()
	{
		return floorId;
	}
	public void setFloorId(String floorId)
	{
		this.floorId = floorId;
	}
	public String getRidgepoleId()
	{
		return ridgepoleId;
	}
	public void setRidgepoleId(String ridgepoleId)
	{
		this.ridgepoleId = ridgepoleId;
	}
	public String getProjectId()
	{
		return projectId;
	}
	public void setProjectId(String projectId)
	{
		this.projectId = projectId;
	}
	public  String getEmail()
	{
		return email;
	}
	public void setCreatetime(String createtime)
	{
		this.createtime = createtime;
	}
	public String getSubaccount()
	{
		return subaccount;
	}
	public void setEmail(String email)
	{
		this.email = email;
	}
	
	public String getSubtoken()
	{
		return subtoken;
	}
	public void setAppid(String appid)
	{
		this.appid = appid;
	}
	
	public String getVoipaccount()
	{
		return voipaccount;
	}
	public void setSubaccount(String subaccount)
	{
		this.subaccount = subaccount;
	}
	
	public String getVoippasswd()
	{
		return voippasswd;
	}
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	
	public String getClientversion()
	{
		return clientversion;
	}
	public void setFloor(String floor)
	{
		this.floor = floor;
	}
	
	public String getClientVerdesc()
	{
		return clientVerdesc;
	}
	public void setRidgepole(String ridgepole)
	{
		this.ridgepole = ridgepole;
	}
	
	public String getClientupdateTag()
	{
		return clientupdateTag;
	}
	
	public void setRegion(String region)
	{
		this.region = region;
	}
	
	public String getDownloadaddr()
	{
		return downloadaddr;
	}
	
	public void setPeriod(String period)
	{
		this.period = period;
	}	
	
	public String getAge()
	{
		return age;
	}
	public void setSubtoken(String subtoken)
	{
		this.subtoken = subtoken;
	}
	public String getAlias()
	{
		return alias;
	}
	public void setVoipaccount(String voipaccount)
	{
		this.voipaccount = voipaccount;
	}
	public String getMobile()
	{
		return mobile;
	}

	public void setVoippasswd(String voippasswd)
	{
		this.voippasswd = voippasswd;
	}
	
	
	public String getPhotobase64()
	{
		return photobase64;
	}
	public void setClientpwd(String clientpwd)
	{
		this.clientpwd = clientpwd;
	}
	public String getPhototype()
	{
		return phototype;
	}	

	public void setCompanyInvite(String companyInvite)
	{
		this.companyInvite = companyInvite;
	}

	public String getSex()
	{
		return sex;
	}

	public void setCompanyId(String companyId)
	{
		this.companyId = companyId;
	}	
	
	public String getSignature()
	{
		return signature;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}
	
	@Override
	public void release()
	{		
		// Adds nothing to the inherited release, so this method does not clear the fields declared
		// in this class.
		super.release();
	}
	
	public void setResthost(String resthost)
	{
		this.resthost = resthost;
	}
	
	public void setClientversion(String clientversion)
	{
		this.clientversion = clientversion;
	}
	
	public boolean isIncomplete()
	{
		// True when any of voipaccount, voippasswd, subaccount or subtoken is null or "", since
		// TextUtils.isEmpty treats both as empty. For example, voipaccount "a100" with voippasswd
		// "" gives true, and evaluation stops at that first empty field.
		return TextUtils.isEmpty(voipaccount)
				|| TextUtils.isEmpty(voippasswd)
				|| TextUtils.isEmpty(subaccount)
				|| TextUtils.isEmpty(subtoken);
	}	
	
	public String getIdenty()
	{
		return identy;
	}
	
	public void setClientVerdesc(String clientVerdesc)
	{
		this.clientVerdesc = clientVerdesc;
	}
	
	
	
	@Override
	public String toString()
	{
		// Lists every field in declaration order, starting with regTime. Null fields print as
		// "null", so unset values show up in logs.
		return "ClientAuthInfo [regTime=" + regTime + ", appid=" + appid
				+ ", subaccount=" + subaccount + ", subtoken=" + subtoken
				+ ", voipaccount=" + voipaccount + ", voippasswd=" + voippasswd
				+ ", clientpwd=" + clientpwd + ", companyInvite="
				+ companyInvite + ", companyId=" + companyId + ", companyName="
				+ companyName + ", resthost=" + resthost + ", clientversion="
				+ clientversion + ", clientVerdesc=" + clientVerdesc
				+ ", clientupdateTag=" + clientupdateTag + ", downloadaddr="
				+ downloadaddr + ", createtime=" + createtime + ", email="
				+ email + ", age=" + age + ", alias=" + alias + ", mobile="
				+ mobile + ", photobase64=" + photobase64 + ", phototype="
				+ phototype + ", sex=" + sex + ", signature=" + signature
				+ ", identy=" + identy + ", region=" + region + ", period="
				+ period + ", unit=" + unit + ", roomnum=" + roomnum
				+ ", floor=" + floor + ", ridgepole=" + ridgepole
				+ ", regionId=" + regionId + ", periodId=" + periodId
				+ ", unitId=" + unitId + ", roomnumId=" + roomnumId
				+ ", floorId=" + floorId + ", ridgepoleId=" + ridgepoleId
				+ ", projectId=" + projectId + "]";
	}
	
}
