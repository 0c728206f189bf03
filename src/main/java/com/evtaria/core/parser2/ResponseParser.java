package com.evtaria.core.parser2;

import android.text.TextUtils;

import com.b.a.d.c;
import com.evtaria.core.RequestTask;
import com.evtaria.model.AccountInfo;
import com.evtaria.model.AccountInfoResponse;
import com.evtaria.model.AdminBeanInfo;
import com.evtaria.model.AdminBeanList;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.ContactEntry;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.FriendBrief;
import com.evtaria.model.FriendInfo;
import com.evtaria.model.FriendItem;
import com.evtaria.model.FriendList;
import com.evtaria.model.FriendListResult;
import com.evtaria.model.HostInfoBean;
import com.evtaria.model.HostInfoList;
import com.evtaria.model.ItemListResult;
import com.evtaria.model.PhotoInfo;
import com.evtaria.model.PhotoListResult;
import com.evtaria.model.ResultInfo;
import com.evtaria.model.SharedInfo;
import com.evtaria.model.SharedInfoList;
import com.evtaria.model.SubAccountList;
import com.evtaria.model.SubItem;
import com.evtaria.model.TokenResult;
import com.evtaria.utils.CasLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads a response stream whose top level has a "Response" (or "response") member with "head" and
 * "body" members; body fields are routed by the request name. Every list parser fills the response
 * object passed in and always returns null.
 */
@SuppressWarnings("unchecked")
public class ResponseParser extends NullParser {
	
	/**
	 * Builds the response type that matches the request name, so the casts in parseBody hold only
	 * while createResponse and the key branches there agree.
	 */
	@Override
	public BaseResponse parse(RequestTask request, InputStream stream) throws IOException {
		// A null request is rejected before anything is read; the stream itself is not checked
		// here.
		if (request == null) {
			throw new IllegalArgumentException("resource is null.");
		}
		
    	final String key = request.getName();
		final BaseResponse response = createResponse(key);
		// The message starts out as the request name, so a response without a head still carries
		// the key it was made for.
		response.setMessage(key);
		
		// The stream is always decoded as UTF-8, whatever the server declares.
		com.b.a.d.a_2 reader = new com.b.a.d.a_2(new InputStreamReader(stream, "UTF-8"));
		
		reader.c();
        while (reader.e()) {
        	String name = reader.g();
            // Only the exact spellings "Response" and "response" match; a name such as "RESPONSE"
            // does not enter this branch.
            if("Response".equals(name) || "Response".toLowerCase().equals(name)) {
                reader.c();
                while(reader.e()) {
                    name = reader.g();
                    if("body".equals(name)) {
                    	// Head and body are handled in whatever order they arrive, and members
                    	// other than these two are passed to reader.i().
                    	parseBody(request.getName(), reader, response);
                    } else if("head".equals(name)) {
                    	parseHead(request.getName(), reader, response);
                    } else {
                        reader.i();
                    }
                }
                reader.d();
            }
        }
        reader.d();
		reader.close();
		return response;
	}

    /**
     * The branch is picked by the request name, not by the field name, and each field parser is
     * called once per loop pass. The first matching branch wins, and the cast in it must match the
     * object createResponse built for that key, or a ClassCastException is thrown.
     */
    private void parseBody(String key, com.b.a.d.a_2 reader, BaseResponse response) throws IOException {
        reader.c();
        while(reader.e()) {
            if (key != null && key.equals("101010")) {
            	parseNoticeInfo(reader, (ResultInfo) response);
            } else if(key.equals("1007") || key.equals("101011")) {
                parseAccountInfo(reader, (ClientAuthInfo) response);
            } else if(key != null && key.equals("1025")) {
            	parseProfile(reader, (AccountInfo) response);
            } else if(key != null && key.equals("101016")) {
            	parseVoipInfo(reader, (ItemListResult) response);
            } else if(key != null && key.equals("101000")) {
            	// "101000" and "1015" share one friend-list parser and one response type.
            	parseFriendInfoList(reader, (ContactListResponse) response);
            } else if(key != null && key.equals("1012")) {
            	parseHostList(reader, (HostInfoList)response);
            } else if(key != null && key.equals("1015")) {
            	parseFriendInfoList(reader, (ContactListResponse) response);
            } else if(key != null && key.equals("1012")) {
            	parseHostList(reader, (HostInfoList)response);
            } else if(key != null && key.equals("1002")) {
            	// "1002" and "1004" both fill an AccountInfoResponse with the same two fields.
            	parsePhoto(reader, (AccountInfoResponse)response);
            } else if(key != null && key.equals("1004")) {
            	parsePhoto(reader, (AccountInfoResponse)response);
            } else if(key != null && key.equals("1016")) {
            	parseManagerList(reader, (AdminBeanList) response);
            } else if(key != null && key.equals("1019")) {
            	parseContactList(reader, (SubAccountList) response);
            } else if(key != null && key.equals("1021")) {
            	parseToken(reader, (TokenResult) response);
            } else if((key != null && key.equals("1022")) || (key != null && key.equals("1026"))) {
            	// "1022" and "1026" share the shared-item list parser.
            	parseFriendList(reader, (SharedInfoList) response);
            } else if(key != null && key.equals("1029")) {
            	parseHelpList(reader, (PhotoListResult) response);
            } else if(key != null && key.equals("1031")) {
            	// "1031" and "1032" both fill a FriendListResult through parseFeedbackItems; only
            	// the expected list name differs.
            	parseCommentList(reader, (FriendListResult) response);
            } else if(key != null && key.equals("1032")) {
            	parsePraiseList(reader, (FriendListResult) response);        
            } else if(key != null && key.equals("1030")) {
            	parseGroupList(reader, (FriendList) response);        
            } else {
                reader.i();
            }
        }
        reader.d();
    }
    
    /**
     * The incoming name argument is overwritten by each member name read.
     */
    private void parseHead(String name, com.b.a.d.a_2 reader, BaseResponse response) throws IOException {
        reader.c();
        while(reader.e()) {
        	name = reader.g();
            if("statuscode".equals(name)) {
            	// "statuscode" is stored through setDetail and "statusmsg" through setErrorCode;
            	// callers read them from those fields.
            	response.setDetail(reader.h());
            } else if("statusmsg".equals(name)) {
            	response.setErrorCode(reader.h());
            } else {
                reader.i();
            }
        }
        reader.d();
    }

    /**
     * Handles a single body field per call. Empty values are ignored, so a field already set keeps
     * its value.
     */
    private void parseNoticeInfo(com.b.a.d.a_2 reader, ResultInfo body) throws IOException {
        String key = reader.g();
        if ("sms_notice_num".equals(key)) {
        	String keywords = reader.h();
        	if (!TextUtils.isEmpty(keywords)) {
        		body.setSmsNoticeNum(keywords);
        	}
        } else if ("type".equals(key)) {
        	String type = reader.h();
        	if (!TextUtils.isEmpty(type)) {
        		// A type that is not a valid int is dropped silently and the old type stays: "12"
        		// sets 12, while "abc" or "99999999999" (beyond int range) throws, and the
        		// exception is swallowed.
        		try {
        			int num = Integer.parseInt(type);
        			body.setType(num);
        		} catch (Exception e) {}
        	}
        } else {
            reader.i();
        }
    }
    
    /**
     * 解析获取用户帐号信息
     * 
     * */
    private void parseAccountInfo(com.b.a.d.a_2 reader, ClientAuthInfo info) throws IOException {
        // Keys are matched case-sensitively as they stand, e.g. "companyid" but "companyId" is not
        // accepted, and "projectId" but "projectid" is not.
        String key = reader.g();
        if("appid".equals(key)) {
        	info.setAppid(reader.h());
        } else if("subaccount".equals(key)) {
        	info.setSubaccount(reader.h());
        } else if("subtoken".equals(key)) {
        	info.setSubtoken(reader.h());
        } else if("voipaccount".equals(key)) {
        	info.setVoipaccount(reader.h());
        } else if("voippasswd".equals(key)) {
        	info.setVoippasswd(reader.h());
        } else if("clientpwd".equals(key)) {
        	info.setClientpwd(reader.h());
        } else if("companyInvite".equals(key)) {
        	info.setCompanyInvite(reader.h());
        } else if("companyid".equals(key)) {
        	info.setCompanyId(reader.h());
        } else if("companyname".equals(key)) {
        	info.setCompanyName(reader.h());
        } else if("resthost".equals(key)) {
        	info.setResthost(reader.h());
        } else if("clientversion".equals(key)) {
        	info.setClientversion(reader.h());
        } else if("clientverdesc".equals(key)) {
        	info.setClientVerdesc(reader.h());
        } else if("clientupdatetag".equals(key)) {
        	info.setClientupdateTag(reader.h());
        } else if("downloadaddr".equals(key)) {
        	info.setDownloadaddr(reader.h());
        } else if("alias".equals(key)) {
        	info.setAlias(reader.h());
        } else if("mobile".equals(key)) {
        	info.setMobile(reader.h());
        } else if("photobase64".equals(key)) {
        	info.setPhotobase64(reader.h());
        } else if("phototype".equals(key)) {
        	info.setPhototype(reader.h());
        } else if("roomnum".equals(key)) {
        	info.setRoomnum(reader.h());
        } else if("sex".equals(key)) {
        	info.setSex(reader.h());
        } else if("signature".equals(key)) {
        	info.setSignature(reader.h());
        } else if("age".equals(key)) {
        	info.setAge(reader.h());
        } else if("createtime".equals(key)) {
        	info.setCreatetime(reader.h());
        } else if("identy".equals(key)) {
        	info.setIdenty(reader.h());
        } else if("period".equals(key)) {
        	info.setPeriod(reader.h());
        } else if("region".equals(key)) {
        	info.setRegion(reader.h());
        } else if("unit".equals(key)) {
        	info.setUnit(reader.h());
        } else if("floor".equals(key)) {
        	info.setFloor(reader.h());
        } else if("ridgepole".equals(key)) {
        	info.setRidgepole(reader.h());
        } else if("email".equals(key)) {
        	info.setEmail(reader.h());
        } else if("projectId".equals(key)) {
        	info.setProjectId(reader.h());
        } else if("ridgepoleId".equals(key)) {
        	info.setRidgepoleId(reader.h());
        } else if("periodId".equals(key)) {
        	info.setPeriodId(reader.h());
        } else if("regionId".equals(key)) {
        	info.setRegionId(reader.h());
        } else if("unitId".equals(key)) {
        	info.setUnitId(reader.h());
        } else if("floorId".equals(key)) {
        	info.setFloorId(reader.h());
        } else if("roomnumId".equals(key)) {
        	info.setRoomnumId(reader.h());
        } else {
            // Unknown keys are passed to reader.i(), so extra server fields leave the other fields
            // intact.
            reader.i();
        }
    }
    
    /**
     * Server keys land in differently named setters: woId to account name, flag to account id, age
     * to account type, alias to account status.
     */
    private void parseProfile(com.b.a.d.a_2 reader, AccountInfo info) throws IOException {
        String key = reader.g();
        if("woId".equals(key)) {
        	info.setAccountName(reader.h());
        } else if("flag".equals(key)) {
        	info.setAccountId(reader.h());
        } else if("age".equals(key)) {
        	info.setAccountType(reader.h());
        } else if("alias".equals(key)) {
        	info.setAccountStatus(reader.h());
        } else if("signatue".equals(key)) {
        	info.setAccountDesc(reader.h());
        } else {
            reader.i();
        }
    }
    
    private void parseToken(com.b.a.d.a_2 reader, TokenResult info) throws IOException {
        String key = reader.g();
        if ("token".equals(key)) {
        	info.setToken(reader.h());
        } else {
            reader.i();
        }
    }
    
    /**
     * Parses the voipinfo list of the response body.
     *
     * */
    private void parseVoipInfo(com.b.a.d.a_2 reader, ItemListResult info) throws IOException {
        String key = reader.g();
        // The list is parsed only when the field is named "voipinfo" and reader.f() is not c.NULL.
        if(!TextUtils.isEmpty(key) && "voipinfo".equals(key) && reader.f() != c.NULL) {
            parseVoipList(reader, info);
        }
    }
    
    /**
     * Each element becomes a new SubItem, added after its fields are read, even when none of its
     * keys match. Mapping: mobilenum to id, voipaccount to type, signature to value, photourl to
     * name.
     */
    private List parseVoipList(com.b.a.d.a_2 reader, ItemListResult list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            SubItem info = new SubItem();
            while(reader.e()) {
                String key = reader.g();
                if("mobilenum".equals(key)) {
                	info.setId(reader.h());
                } else if("voipaccount".equals(key)) {
                	info.setType(reader.h());
                } else if("signature".equals(key)) {
                	info.setValue(reader.h());
                } else if("photourl".equals(key)) {
                	info.setName(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addItem(info);
        }
        reader.b();

        return null;
    }
    
    private void parseGroupList(com.b.a.d.a_2 reader, FriendList info) throws IOException {
        String key = reader.g();
        // Only a field named "grouplist" whose reader.f() is not c.NULL is parsed into the
        // FriendList.
        if(!TextUtils.isEmpty(key) && "grouplist".equals(key) && reader.f() != c.NULL) {
            parseGroupItems(reader, info);
        }
    }
    
    /**
     * Parses the friendlist of the response body.
     *
     * */
    private void parseFriendInfoList(com.b.a.d.a_2 reader, ContactListResponse response) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "friendlist".equals(key) && reader.f() != c.NULL) {
            parseFriendInfos(reader, response);
        }
    }
    
    /**
     * Parses the hostlist of the response body.
     *
     * */
    private void parseHostList(com.b.a.d.a_2 reader, HostInfoList info) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "hostlist".equals(key) && reader.f() != c.NULL) {
            parseHostItems(reader, info);
        }
    }
    
    private void parsePhoto(com.b.a.d.a_2 reader, AccountInfoResponse response) throws IOException {
        String key = reader.g();
        if ("woId".equals(key)) {
        	response.setWoId(reader.h());
        } else if ("photoUrl".equals(key)) {
        	response.setPhotoUrl(reader.h());
        } else {
            reader.i();
        }
    }
    
    private void parseManagerList(com.b.a.d.a_2 reader, AdminBeanList response) throws IOException {
        String key = reader.g();
        // Manager entries are read by parseContacts into AdminBeanInfo objects.
        if(!TextUtils.isEmpty(key) && "managerlist".equals(key) && reader.f() != c.NULL) {
            parseContacts(reader, response);        	
        }
    }
    
    /**
     * Parses the contactlist of the response body.
     *
     * */
    private void parseContactList(com.b.a.d.a_2 reader, SubAccountList response) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "contactlist".equals(key) && reader.f() != c.NULL) {
            parseContactEntries(reader, response);
        }
    }
    
    /**
     * Parses the friendlist of shared items.
     */
    private void parseFriendList(com.b.a.d.a_2 reader, SharedInfoList info) throws IOException {
        String key = reader.g();
        // The same "friendlist" name as parseFriendInfoList, but here it is read into SharedInfo
        // entries; which one runs depends only on the request name.
        if(!TextUtils.isEmpty(key) && "friendlist".equals(key) && reader.f() != c.NULL) {
            parseMoments(reader, info);
        }
    }
    
    /**
     * Parses the commentlist of the response body.
     */
    private void parseCommentList(com.b.a.d.a_2 reader, FriendListResult info) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "commentlist".equals(key) && reader.f() != c.NULL) {
            parseFeedbackItems(reader, info);
        }
    }
    
    /**
     * Parses the helplist of the response body.
     */
    private void parseHelpList(com.b.a.d.a_2 reader, PhotoListResult info) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "helplist".equals(key) && reader.f() != c.NULL) {
            parseHelpItems(reader, info);
        }
    }
    
    /**
     * Parses the praiselist of the response body.
     */
    private void parsePraiseList(com.b.a.d.a_2 reader, FriendListResult info) throws IOException {
        String key = reader.g();
        if(!TextUtils.isEmpty(key) && "praiselist".equals(key) && reader.f() != c.NULL) {
            parseFeedbackItems(reader, info);
        }
    }

    
    /**
     * Shared by the comment and praise lists. Mapping: alias to id, woId to nickname, content to
     * avatar, createtime to remark.
     */
    private List parseFeedbackItems(com.b.a.d.a_2 reader, FriendListResult list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            FriendItem info = new FriendItem();
            while(reader.e()) {
                String key = reader.g();
                if("alias".equals(key)) {
                	info.setId(reader.h());
                } else if("woId".equals(key)) {
                	info.setNickname(reader.h());
                } else if("content".equals(key)) {
                	info.setAvatar(reader.h());
                } else if("createtime".equals(key)) {
                	info.setRemark(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addFriend(info);
        }
        reader.b();
        // Every list parser logs the filled list at error level with a "---" suffix.
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Mapping: voip, alias and photobase64 go to the fields of the same names; other keys are
     * passed to reader.i().
     */
    private List parseGroupItems(com.b.a.d.a_2 reader, FriendList list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            FriendBrief info = new FriendBrief();
            while(reader.e()) {
                String key = reader.g();
                if("voip".equals(key)) {
                	info.setVoip(reader.h());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.h());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addItem(info);
        }
        reader.b();
        CasLog.error(list.toString() + "---");
        return null;
    }
    
    /**
     * Mapping: name to photoId, remark to photoUrl, url to photoBase64, type to photoType.
     */
    private List parseHelpItems(com.b.a.d.a_2 reader, PhotoListResult list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            PhotoInfo info = new PhotoInfo();
            while(reader.e()) {
                String key = reader.g();
                if("name".equals(key)) {
                	info.setPhotoId(reader.h());
                } else if("remark".equals(key)) {
                	info.setPhotoUrl(reader.h());
                } else if("url".equals(key)) {
                	info.setPhotoBase64(reader.h());
                } else if("type".equals(key)) {
                	info.setPhotoType(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addPhoto(info);
        }
        reader.b();
        CasLog.error(list.toString() + "---");
        return null;
    }

    
    /**
     * Mapping: commentnum is stored as caption and praisenum as description; the other keys go to
     * fields of the same names.
     */
    private List parseMoments(com.b.a.d.a_2 reader, SharedInfoList list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            SharedInfo info = new SharedInfo();
            while(reader.e()) {
                String key = reader.g();
                if("title".equals(key)) {
                	info.setTitle(reader.h());
                } else if("message".equals(key)) {
                	info.setMessage(reader.h());
                } else if("photourl".equals(key)) {
                	info.setPhotourl(reader.h());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.h());
                } else if("sharedId".equals(key)) {
                	info.setSharedId(reader.h());
                } else if("sharedtime".equals(key)) {
                	info.setSharedtime(reader.h());
                } else if("thumbnailurl".equals(key)) {
                	info.setThumbnailurl(reader.h());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.h());
                } else if("commentnum".equals(key)) {
                	info.setCaption(reader.h());
                } else if("praisenum".equals(key)) {
                	info.setDescription(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addItem(info);
        }
        // Runs once per list, after the last item is added and before reader.b(), also when the
        // list has no items.
        list.onItemsParsed();
        reader.b();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Each element adds one ContactEntry with contactId, flag and woId; keys are matched
     * case-sensitively.
     */
    private List parseContactEntries(com.b.a.d.a_2 reader, SubAccountList list) throws IOException {
        reader.a();
        while(reader.e()) {
            reader.c();
            ContactEntry info = new ContactEntry();
            while(reader.e()) {
                String key = reader.g();
                if("contactId".equals(key)) {
                	info.setContactId(reader.h());
                } else if("flag".equals(key)) {
                	info.setFlag(reader.h());
                } else if("woId".equals(key)) {
                	info.setWoId(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            list.addSubAccount(info);
        }
        
        reader.b();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Fills AdminBeanInfo entries for the manager list; an element whose keys all miss still adds
     * an empty entry.
     */
    private List parseContacts(com.b.a.d.a_2 reader, AdminBeanList list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            AdminBeanInfo info = new AdminBeanInfo();
            while(reader.e()) {
                String key = reader.g();
                if("age".equals(key)) {
                	info.setAge(reader.h());
                } else if("subaccount".equals(key)) {
                	info.setSubaccount(reader.h());
                } else if("mobilenum".equals(key)) {
                	info.setMobilenum(reader.h());
                } else if("voip".equals(key)) {
                	info.setVoip(reader.h());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.h());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.h());
                } else if("sex".equals(key)) {
                	info.setSex(reader.h());
                } else if("phototype".equals(key)) {
                	info.setPhototype(reader.h());
                } else if("woId".equals(key)) {
                	info.setWoId(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            
            list.addItem(info);
        }
        
        reader.b();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    
    
    /**
     * Used for both "101000" and "1015" requests, so a field added here shows up in both.
     */
    private List parseFriendInfos(com.b.a.d.a_2 reader, ContactListResponse response) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            FriendInfo fi = new FriendInfo();
            while(reader.e()) {
                String key = reader.g();
                if("address".equals(key)) {
                	fi.setAddress(reader.h());
                } else if("voip".equals(key)) {
                	fi.setVoip(reader.h());
                } else if("woId".equals(key)) {
                	fi.setWoId(reader.h());
                } else if("alias".equals(key)) {
                	fi.setAlias(reader.h());
                } else if("age".equals(key)) {
                	fi.setAge(reader.h());
                } else if("floor".equals(key)) {
                	fi.setFloor(reader.h());
                } else if("friendly".equals(key)) {
                	fi.setFriendly(reader.h());
                } else if("identy".equals(key)) {
                	fi.setIdenty(reader.h());
                } else if("photobase64".equals(key)) {
                	fi.setPhotobase64(reader.h());
                } else if("phototype".equals(key)) {
                	fi.setPhototype(reader.h());
                } else if("ridgepole".equals(key)) {
                	fi.setRidgepole(reader.h());
                } else if("roomnum".equals(key)) {
                	fi.setRoomnum(reader.h());
                } else if("sex".equals(key)) {
                	fi.setSex(reader.h());
                } else if("signature".equals(key)) {
                	fi.setSignature(reader.h());
                } else if("unit".equals(key)) {
                	fi.setUnit(reader.h());
                } else if("phone".equals(key)) {
                	fi.setPhone(reader.h());
                } else if("distance".equals(key)) {
                	fi.setDistance(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            
            response.addItem(fi);
        }
        
        reader.b();
        CasLog.error(response.toString() + "---");
        return null;
    }

    /**
     * Location keys come in name and id pairs (period and periodId, region and regionId, and so
     * on); each is stored separately, with no check that a pair matches.
     */
    private List parseHostItems(com.b.a.d.a_2 reader, HostInfoList list) throws IOException {
        reader.a();
        
        while(reader.e()) {
            reader.c();
            HostInfoBean hc = new HostInfoBean();
            while(reader.e()) {
                String key = reader.g();
                if("projectId".equals(key)) {
                	hc.setProjectId(reader.h());
                } else if("projectName".equals(key)) {
                	hc.setProjectName(reader.h());
                } else if("period".equals(key)) {
                	hc.setPeriod(reader.h());
                } else if("region".equals(key)) {
                	hc.setRegion(reader.h());
                } else if("unit".equals(key)) {
                	hc.setUnit(reader.h());
                } else if("floor".equals(key)) {
                	hc.setFloor(reader.h());
                } else if("roomnum".equals(key)) {
                	hc.setRoomnum(reader.h());
                } else if("ridgepole".equals(key)) {
                	hc.setRidgepole(reader.h());
                } else if("periodId".equals(key)) {
                	hc.setPeriodId(reader.h());
                } else if("regionId".equals(key)) {
                	hc.setRegionId(reader.h());
                } else if("unitId".equals(key)) {
                	hc.setUnitId(reader.h());
                } else if("floorId".equals(key)) {
                	hc.setFloorId(reader.h());
                } else if("roomnumId".equals(key)) {
                	hc.setRoomnumId(reader.h());
                } else if("ridgepoleId".equals(key)) {
                	hc.setRidgepoleId(reader.h());
                } else {
                    reader.i();
                }
            }
            reader.d();
            
            list.addHost(hc);
        }
        
        reader.b();
        CasLog.error(list.toString() + "---");
        return null;
    }
}
