/*
 * Turns a JSON response stream into a response object chosen by the request's name, reading it
 * token by token with Gson's JsonReader. parse walks the top-level object, enters the Response
 * member and hands its head to parseHead and its body to parseBody; parseBody picks one
 * member-level helper by the request name, and the list helpers build one model object per array
 * element and add it to the response. All helpers share the single reader, and each must consume
 * exactly the tokens it starts on, because the next caller resumes wherever it stops. Values are
 * read with nextString, so JSON numbers arrive in string form, while a JSON null on a mapped key
 * throws IllegalStateException.
 */
package com.evtaria.core.parser2;

import android.text.TextUtils;

import com.google.gson.stream.JsonToken;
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
 * Declares no fields of its own; each parse call creates its own reader and response object, and
 * the private helpers receive both as arguments.
 */
@SuppressWarnings("unchecked")
public class ResponseParser extends NullParser {
	
	/**
	 * Builds the response for request.getName() and fills it from the stream. For example, with
	 * the name "1021" and the input
	 * {"Response":{"head":{"statuscode":"200"},"body":{"token":"t1"}}}, parseHead calls
	 * setDetail("200") and parseBody routes the token member to parseToken, which calls
	 * setToken("t1").
	 */
	@Override
	public BaseResponse parse(RequestTask request, InputStream stream) throws IOException {
		// A null request is rejected before anything is read from the stream, so the stream is
		// left untouched in that case.
		if (request == null) {
			throw new IllegalArgumentException("resource is null.");
		}
		
    	final String key = request.getName();
		// The response must be of the subtype that parseBody casts to for this name (for example a
		// TokenResult for "1021"); otherwise the cast throws ClassCastException at the first body
		// member.
		final BaseResponse response = createResponse(key);
		// The message is set from the request name before any parsing, so it is present even when
		// the stream has no head or body.
		response.setMessage(key);
		
		// Decoding is fixed to UTF-8 instead of the platform default charset.
		com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new InputStreamReader(stream, "UTF-8"));
		
		// The document must start with a JSON object; otherwise beginObject throws
		// IllegalStateException.
		reader.beginObject();
        while (reader.hasNext()) {
        	String name = reader.nextName();
            // Only the exact names "Response" and "response" are entered, so a spelling such as
            // "RESPONSE" is skipped like any other top-level member. If several such members
            // appear, each one is parsed into the same response object.
            if("Response".equals(name) || "Response".toLowerCase().equals(name)) {
                reader.beginObject();
                while(reader.hasNext()) {
                    name = reader.nextName();
                    if("body".equals(name)) {
                    	// Head and body are handled in whatever order they arrive, and members
                    	// other than these two are passed to reader.skipValue().
                    	parseBody(request.getName(), reader, response);
                    } else if("head".equals(name)) {
                    	// The original request name is passed on, although parseHead reuses this
                    	// parameter for member names.
                    	parseHead(request.getName(), reader, response);
                    } else {
                        reader.skipValue();
                    }
                }
                // Closes the Response object, so that the outer loop can go on to any remaining
                // top-level members.
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
		// Closing the JsonReader also closes the InputStreamReader and, through it, the caller's
		// stream.
		reader.close();
		return response;
	}

    /**
     * Each pass of the loop calls one helper that reads one name and its value, so hasNext turns
     * false once every body member has been consumed. The branch depends only on the request name,
     * so the same helper handles every member of a body. Several names share a helper: "101000"
     * and "1015" use parseFriendInfoList, "1002" and "1004" use parsePhoto, "1022" and "1026" use
     * parseSharedList, and "1031" and "1032" fill a FriendListResult through different list names.
     */
    private void parseBody(String key, com.google.gson.stream.JsonReader reader, BaseResponse response) throws IOException {
        reader.beginObject();
        while(reader.hasNext()) {
            if (key != null && key.equals("101010")) {
            	parseNoticeInfo(reader, (ResultInfo) response);
            } else if(key.equals("1007") || key.equals("101011")) {
                parseAccountInfo(reader, (ClientAuthInfo) response);
            } else if(key != null && key.equals("1025")) {
            	parseProfile(reader, (AccountInfo) response);
            } else if(key != null && key.equals("101016")) {
            	parseVoipInfo(reader, (ItemListResult) response);
            } else if(key != null && key.equals("101000")) {
            	parseFriendInfoList(reader, (ContactListResponse) response);
            } else if(key != null && key.equals("1012")) {
            	parseHostList(reader, (HostInfoList)response);
            } else if(key != null && key.equals("1015")) {
            	parseFriendInfoList(reader, (ContactListResponse) response);
            } else if(key != null && key.equals("1012")) {
            	parseHostList(reader, (HostInfoList)response);
            } else if(key != null && key.equals("1002")) {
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
            	parseSharedList(reader, (SharedInfoList) response);
            } else if(key != null && key.equals("1029")) {
            	parseHelpList(reader, (PhotoListResult) response);
            } else if(key != null && key.equals("1031")) {
            	parseCommentList(reader, (FriendListResult) response);
            } else if(key != null && key.equals("1032")) {
            	parsePraiseList(reader, (FriendListResult) response);        
            } else if(key != null && key.equals("1030")) {
            	parseGroupList(reader, (FriendList) response);        
            } else {
                // For a request name with no branch, each body member is passed to
                // reader.skipValue(), and the response keeps only what the head set.
                reader.skipValue();
            }
        }
        // Closes the body object, which parse's loop over the Response members expects.
        reader.endObject();
    }
    
    /**
     * Maps statuscode to setDetail and statusmsg to setErrorCode; other head members are skipped.
     * A numeric code such as 200 is read as "200".
     */
    private void parseHead(String name, com.google.gson.stream.JsonReader reader, BaseResponse response) throws IOException {
        reader.beginObject();
        while(reader.hasNext()) {
        	name = reader.nextName();
            if("statuscode".equals(name)) {
            	response.setDetail(reader.nextString());
            } else if("statusmsg".equals(name)) {
            	response.setErrorCode(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * Reads one body member per call. sms_notice_num becomes the text and type becomes an integer
     * status; an empty string leaves the field as it was.
     */
    private void parseNoticeInfo(com.google.gson.stream.JsonReader reader, ResultInfo body) throws IOException {
        String key = reader.nextName();
        if ("sms_notice_num".equals(key)) {
        	String keywords = reader.nextString();
        	if (!TextUtils.isEmpty(keywords)) {
        		body.setText(keywords);
        	}
        } else if ("type".equals(key)) {
        	String type = reader.nextString();
        	if (!TextUtils.isEmpty(type)) {
        		try {
        			// For example, "3" sets the status to 3, while "abc" makes parseInt throw a
        			// NumberFormatException. The empty catch swallows it, so the status stays
        			// unchanged and parsing goes on.
        			int num = Integer.parseInt(type);
        			body.setStatus(num);
        		} catch (Exception e) {}
        	}
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * 解析获取用户帐号信息
     * 
     * */
    private void parseAccountInfo(com.google.gson.stream.JsonReader reader, ClientAuthInfo info) throws IOException {
        // Reads one body member per call and copies it into the matching ClientAuthInfo setter as
        // a string. Each key must match case-sensitively, so "appId" would be skipped rather than
        // set through setAppid.
        String key = reader.nextName();
        if("appid".equals(key)) {
        	info.setAppid(reader.nextString());
        } else if("subaccount".equals(key)) {
        	info.setSubaccount(reader.nextString());
        } else if("subtoken".equals(key)) {
        	info.setSubtoken(reader.nextString());
        } else if("voipaccount".equals(key)) {
        	info.setVoipaccount(reader.nextString());
        } else if("voippasswd".equals(key)) {
        	info.setVoippasswd(reader.nextString());
        } else if("clientpwd".equals(key)) {
        	info.setClientpwd(reader.nextString());
        } else if("companyInvite".equals(key)) {
        	info.setCompanyInvite(reader.nextString());
        } else if("companyid".equals(key)) {
        	info.setCompanyId(reader.nextString());
        } else if("companyname".equals(key)) {
        	info.setCompanyName(reader.nextString());
        } else if("resthost".equals(key)) {
        	info.setResthost(reader.nextString());
        } else if("clientversion".equals(key)) {
        	info.setClientversion(reader.nextString());
        } else if("clientverdesc".equals(key)) {
        	info.setClientVerdesc(reader.nextString());
        } else if("clientupdatetag".equals(key)) {
        	info.setClientupdateTag(reader.nextString());
        } else if("downloadaddr".equals(key)) {
        	info.setDownloadaddr(reader.nextString());
        } else if("alias".equals(key)) {
        	info.setAlias(reader.nextString());
        } else if("mobile".equals(key)) {
        	info.setMobile(reader.nextString());
        } else if("photobase64".equals(key)) {
        	info.setPhotobase64(reader.nextString());
        } else if("phototype".equals(key)) {
        	info.setPhototype(reader.nextString());
        } else if("roomnum".equals(key)) {
        	info.setRoomnum(reader.nextString());
        } else if("sex".equals(key)) {
        	info.setSex(reader.nextString());
        } else if("signature".equals(key)) {
        	info.setSignature(reader.nextString());
        } else if("age".equals(key)) {
        	info.setAge(reader.nextString());
        } else if("createtime".equals(key)) {
        	info.setCreatetime(reader.nextString());
        } else if("identy".equals(key)) {
        	info.setIdenty(reader.nextString());
        } else if("period".equals(key)) {
        	info.setPeriod(reader.nextString());
        } else if("region".equals(key)) {
        	info.setRegion(reader.nextString());
        } else if("unit".equals(key)) {
        	info.setUnit(reader.nextString());
        } else if("floor".equals(key)) {
        	info.setFloor(reader.nextString());
        } else if("ridgepole".equals(key)) {
        	info.setRidgepole(reader.nextString());
        } else if("email".equals(key)) {
        	info.setEmail(reader.nextString());
        } else if("projectId".equals(key)) {
        	info.setProjectId(reader.nextString());
        } else if("ridgepoleId".equals(key)) {
        	info.setRidgepoleId(reader.nextString());
        } else if("periodId".equals(key)) {
        	info.setPeriodId(reader.nextString());
        } else if("regionId".equals(key)) {
        	info.setRegionId(reader.nextString());
        } else if("unitId".equals(key)) {
        	info.setUnitId(reader.nextString());
        } else if("floorId".equals(key)) {
        	info.setFloorId(reader.nextString());
        } else if("roomnumId".equals(key)) {
        	info.setRoomnumId(reader.nextString());
        } else {
            // Unknown keys are passed to reader.skipValue(), so extra server fields leave the other fields
            // intact.
            reader.skipValue();
        }
    }
    
    /**
     * Reads one member per call for "1025": woId sets the account name, flag the id, age the type,
     * alias the status and signatue the description. A key spelled any other way, for example
     * "signature", is skipped.
     */
    private void parseProfile(com.google.gson.stream.JsonReader reader, AccountInfo info) throws IOException {
        String key = reader.nextName();
        if("woId".equals(key)) {
        	info.setAccountName(reader.nextString());
        } else if("flag".equals(key)) {
        	info.setAccountId(reader.nextString());
        } else if("age".equals(key)) {
        	info.setAccountType(reader.nextString());
        } else if("alias".equals(key)) {
        	info.setAccountStatus(reader.nextString());
        } else if("signatue".equals(key)) {
        	info.setAccountDesc(reader.nextString());
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Reads one member per call for "1021"; only token is kept.
     */
    private void parseToken(com.google.gson.stream.JsonReader reader, TokenResult info) throws IOException {
        String key = reader.nextName();
        if ("token".equals(key)) {
        	info.setToken(reader.nextString());
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the voipinfo list of the response body.
     *
     * */
    private void parseVoipInfo(com.google.gson.stream.JsonReader reader, ItemListResult info) throws IOException {
        String key = reader.nextName();
        // The list is parsed only when the field is named "voipinfo" and reader.peek() is not JsonToken.NULL.
        if(!TextUtils.isEmpty(key) && "voipinfo".equals(key) && reader.peek() != JsonToken.NULL) {
            // The List that parseVoipList returns is dropped; the items are added directly to
            // info.
            parseVoipList(reader, info);
        } else {
            // This branch also consumes a null voipinfo value, so the next body member is read
            // from the right position and the result simply gets no items.
            reader.skipValue();
        }
    }
    
    /**
     * Reads a voipinfo array of objects. Each object becomes a SubItem with mobilenum as id,
     * voipaccount as type, signature as value and photourl as name. An empty array adds nothing.
     */
    private List parseVoipList(com.google.gson.stream.JsonReader reader, ItemListResult list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            // Each array element gets a new SubItem, so keys missing from one element do not
            // inherit values from the previous one.
            SubItem info = new SubItem();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("mobilenum".equals(key)) {
                	info.setId(reader.nextString());
                } else if("voipaccount".equals(key)) {
                	info.setType(reader.nextString());
                } else if("signature".equals(key)) {
                	info.setValue(reader.nextString());
                } else if("photourl".equals(key)) {
                	info.setName(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // An item is added only after its object has been closed, so an element that fails
            // partway through throws before anything is added for it.
            list.addItem(info);
        }
        reader.endArray();

        // Returns null in every case; the parsed items are reached only through the list argument.
        return null;
    }
    
    /**
     * Used for "1030"; fills the FriendList from grouplist, and any other member, or a null
     * grouplist, is skipped.
     */
    private void parseGroupList(com.google.gson.stream.JsonReader reader, FriendList info) throws IOException {
        String key = reader.nextName();
        // Only a field named "grouplist" whose reader.peek() is not JsonToken.NULL is parsed into the
        // FriendList.
        if(!TextUtils.isEmpty(key) && "grouplist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseGroupItems(reader, info);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the friendlist of the response body.
     *
     * */
    private void parseFriendInfoList(com.google.gson.stream.JsonReader reader, ContactListResponse response) throws IOException {
        // Used for both "101000" and "1015"; only a non-null friendlist array is read into the
        // response.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "friendlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseFriendInfos(reader, response);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the hostlist of the response body.
     *
     * */
    private void parseHostList(com.google.gson.stream.JsonReader reader, HostInfoList info) throws IOException {
        // Used for "1012"; a null hostlist or any other member is skipped, which leaves the host
        // list empty.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "hostlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseHostItems(reader, info);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Used for "1002" and "1004"; reads one member per call and keeps woId and photoUrl.
     */
    private void parsePhoto(com.google.gson.stream.JsonReader reader, AccountInfoResponse response) throws IOException {
        String key = reader.nextName();
        if ("woId".equals(key)) {
        	response.setWoId(reader.nextString());
        } else if ("photoUrl".equals(key)) {
        	response.setPhotoUrl(reader.nextString());
        } else {
            reader.skipValue();
        }
    }
    
    private void parseManagerList(com.google.gson.stream.JsonReader reader, AdminBeanList response) throws IOException {
        String key = reader.nextName();
        // Manager entries are read by parseManagers into AdminBeanInfo objects.
        if(!TextUtils.isEmpty(key) && "managerlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseManagers(reader, response);        	
        } else {
            // Also consumes a null managerlist, so the AdminBeanList gets no entries.
            reader.skipValue();
        }
    }
    
    /**
     * Parses the contactlist of the response body.
     *
     * */
    private void parseContactList(com.google.gson.stream.JsonReader reader, SubAccountList response) throws IOException {
        // Used for "1019"; only a non-null contactlist array is read, into SubAccountList entries.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "contactlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseContactEntries(reader, response);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the friendlist of shared items.
     */
    private void parseSharedList(com.google.gson.stream.JsonReader reader, SharedInfoList info) throws IOException {
        // Used for "1022" and "1026". The key checked is "friendlist", the same name
        // parseFriendInfoList looks for, but here the elements become SharedInfo objects.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "friendlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseMoments(reader, info);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the commentlist of the response body.
     */
    private void parseCommentList(com.google.gson.stream.JsonReader reader, FriendListResult info) throws IOException {
        // Used for "1031"; the comments are read by parseFeedbackItems into FriendItem objects.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "commentlist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseFeedbackItems(reader, info);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the helplist of the response body.
     */
    private void parseHelpList(com.google.gson.stream.JsonReader reader, PhotoListResult info) throws IOException {
        // Used for "1029"; each helplist element becomes a PhotoInfo.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "helplist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseHelpItems(reader, info);
        } else {
            reader.skipValue();
        }
    }
    
    /**
     * Parses the praiselist of the response body.
     */
    private void parsePraiseList(com.google.gson.stream.JsonReader reader, FriendListResult info) throws IOException {
        // Used for "1032"; shares parseFeedbackItems with parseCommentList, so praises and
        // comments get the same field mapping.
        String key = reader.nextName();
        if(!TextUtils.isEmpty(key) && "praiselist".equals(key) && reader.peek() != JsonToken.NULL) {
            parseFeedbackItems(reader, info);
        } else {
            reader.skipValue();
        }
    }

    
    /**
     * Maps each element's alias to id, woId to nickname, content to avatar and createtime to
     * remark, then adds the FriendItem to the result.
     */
    private List parseFeedbackItems(com.google.gson.stream.JsonReader reader, FriendListResult list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            FriendItem info = new FriendItem();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("alias".equals(key)) {
                	info.setId(reader.nextString());
                } else if("woId".equals(key)) {
                	info.setNickname(reader.nextString());
                } else if("content".equals(key)) {
                	info.setAvatar(reader.nextString());
                } else if("createtime".equals(key)) {
                	info.setRemark(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            list.addFriend(info);
        }
        reader.endArray();
        // Runs once, after the array is closed, so the logged text covers every item added by this
        // call.
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Mapping: voip, alias and photobase64 go to the fields of the same names; other keys are
     * passed to reader.skipValue().
     */
    private List parseGroupItems(com.google.gson.stream.JsonReader reader, FriendList list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            FriendBrief info = new FriendBrief();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("voip".equals(key)) {
                	info.setVoip(reader.nextString());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.nextString());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Each FriendBrief is added after its object closes; an empty grouplist adds nothing.
            list.addItem(info);
        }
        reader.endArray();
        // The list is logged after endArray, so a failure inside the array skips this call.
        CasLog.error(list.toString() + "---");
        return null;
    }
    
    /**
     * Maps each helplist element's name to photoId, remark to photoUrl, url to photoBase64 and
     * type to photoType.
     */
    private List parseHelpItems(com.google.gson.stream.JsonReader reader, PhotoListResult list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            PhotoInfo info = new PhotoInfo();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("name".equals(key)) {
                	info.setPhotoId(reader.nextString());
                } else if("remark".equals(key)) {
                	info.setPhotoUrl(reader.nextString());
                } else if("url".equals(key)) {
                	info.setPhotoBase64(reader.nextString());
                } else if("type".equals(key)) {
                	info.setPhotoType(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Photos are added in the order they appear in the array.
            list.addPhoto(info);
        }
        reader.endArray();
        CasLog.error(list.toString() + "---");
        return null;
    }

    
    /**
     * Builds one SharedInfo per element of the shared friendlist. Ten keys are copied as strings,
     * and the list is sorted once all of them have been added.
     */
    private List parseMoments(com.google.gson.stream.JsonReader reader, SharedInfoList list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            SharedInfo info = new SharedInfo();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("title".equals(key)) {
                	info.setTitle(reader.nextString());
                } else if("message".equals(key)) {
                	info.setMessage(reader.nextString());
                } else if("photourl".equals(key)) {
                	info.setPhotourl(reader.nextString());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.nextString());
                } else if("sharedId".equals(key)) {
                	info.setSharedId(reader.nextString());
                } else if("sharedtime".equals(key)) {
                	info.setSharedtime(reader.nextString());
                } else if("thumbnailurl".equals(key)) {
                	info.setThumbnailurl(reader.nextString());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.nextString());
                } else if("commentnum".equals(key)) {
                	// The count fields are kept as strings: commentnum is stored through
                	// setCaption and praisenum through setDescription.
                	info.setCaption(reader.nextString());
                } else if("praisenum".equals(key)) {
                	info.setDescription(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            list.addItem(info);
        }
        // Runs once per list, after the last item is added and before reader.endArray(), also when the
        // list has no items.
        list.sort();
        reader.endArray();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Maps each contactlist element's contactId, flag and woId onto a ContactEntry and adds it
     * with addSubAccount.
     */
    private List parseContactEntries(com.google.gson.stream.JsonReader reader, SubAccountList list) throws IOException {
        reader.beginArray();
        while(reader.hasNext()) {
            reader.beginObject();
            ContactEntry info = new ContactEntry();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("contactId".equals(key)) {
                	info.setContactId(reader.nextString());
                } else if("flag".equals(key)) {
                	info.setFlag(reader.nextString());
                } else if("woId".equals(key)) {
                	info.setWoId(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Entries are added in array order; duplicates in the input become separate entries.
            list.addSubAccount(info);
        }
        
        reader.endArray();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    /**
     * Builds one AdminBeanInfo per managerlist element from nine string keys and adds it to the
     * list.
     */
    private List parseManagers(com.google.gson.stream.JsonReader reader, AdminBeanList list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            AdminBeanInfo info = new AdminBeanInfo();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("age".equals(key)) {
                	info.setAge(reader.nextString());
                } else if("subaccount".equals(key)) {
                	info.setSubaccount(reader.nextString());
                } else if("mobilenum".equals(key)) {
                	info.setMobilenum(reader.nextString());
                } else if("voip".equals(key)) {
                	info.setVoip(reader.nextString());
                } else if("alias".equals(key)) {
                	info.setAlias(reader.nextString());
                } else if("photobase64".equals(key)) {
                	info.setPhotobase64(reader.nextString());
                } else if("sex".equals(key)) {
                	info.setSex(reader.nextString());
                } else if("phototype".equals(key)) {
                	info.setPhototype(reader.nextString());
                } else if("woId".equals(key)) {
                	info.setWoId(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            
            // An entry with none of the known keys is still added, with its fields at the
            // AdminBeanInfo defaults.
            list.addItem(info);
        }
        
        reader.endArray();
        CasLog.error(list.toString() + "---");

        return null;
    }
    
    
    
    /**
     * Builds one FriendInfo per friendlist element from seventeen string keys, including phone and
     * distance, and adds it to the response. An empty array leaves the response without items.
     */
    private List parseFriendInfos(com.google.gson.stream.JsonReader reader, ContactListResponse response) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            FriendInfo fi = new FriendInfo();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("address".equals(key)) {
                	fi.setAddress(reader.nextString());
                } else if("voip".equals(key)) {
                	fi.setVoip(reader.nextString());
                } else if("woId".equals(key)) {
                	fi.setWoId(reader.nextString());
                } else if("alias".equals(key)) {
                	fi.setAlias(reader.nextString());
                } else if("age".equals(key)) {
                	fi.setAge(reader.nextString());
                } else if("floor".equals(key)) {
                	fi.setFloor(reader.nextString());
                } else if("friendly".equals(key)) {
                	fi.setFriendly(reader.nextString());
                } else if("identy".equals(key)) {
                	fi.setIdenty(reader.nextString());
                } else if("photobase64".equals(key)) {
                	fi.setPhotobase64(reader.nextString());
                } else if("phototype".equals(key)) {
                	fi.setPhototype(reader.nextString());
                } else if("ridgepole".equals(key)) {
                	fi.setRidgepole(reader.nextString());
                } else if("roomnum".equals(key)) {
                	fi.setRoomnum(reader.nextString());
                } else if("sex".equals(key)) {
                	fi.setSex(reader.nextString());
                } else if("signature".equals(key)) {
                	fi.setSignature(reader.nextString());
                } else if("unit".equals(key)) {
                	fi.setUnit(reader.nextString());
                } else if("phone".equals(key)) {
                	fi.setPhone(reader.nextString());
                } else if("distance".equals(key)) {
                	fi.setDistance(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            
            response.addItem(fi);
        }
        
        reader.endArray();
        // The whole response is logged here, not just the list of friends.
        CasLog.error(response.toString() + "---");
        return null;
    }

    /**
     * Builds one HostInfoBean per hostlist element. Both the names (period, region, unit, floor,
     * roomnum, ridgepole) and their matching Id keys are copied, along with projectId and
     * projectName.
     */
    private List parseHostItems(com.google.gson.stream.JsonReader reader, HostInfoList list) throws IOException {
        reader.beginArray();
        
        while(reader.hasNext()) {
            reader.beginObject();
            HostInfoBean hc = new HostInfoBean();
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("projectId".equals(key)) {
                	hc.setProjectId(reader.nextString());
                } else if("projectName".equals(key)) {
                	hc.setProjectName(reader.nextString());
                } else if("period".equals(key)) {
                	hc.setPeriod(reader.nextString());
                } else if("region".equals(key)) {
                	hc.setRegion(reader.nextString());
                } else if("unit".equals(key)) {
                	hc.setUnit(reader.nextString());
                } else if("floor".equals(key)) {
                	hc.setFloor(reader.nextString());
                } else if("roomnum".equals(key)) {
                	hc.setRoomnum(reader.nextString());
                } else if("ridgepole".equals(key)) {
                	hc.setRidgepole(reader.nextString());
                } else if("periodId".equals(key)) {
                	hc.setPeriodId(reader.nextString());
                } else if("regionId".equals(key)) {
                	hc.setRegionId(reader.nextString());
                } else if("unitId".equals(key)) {
                	hc.setUnitId(reader.nextString());
                } else if("floorId".equals(key)) {
                	hc.setFloorId(reader.nextString());
                } else if("roomnumId".equals(key)) {
                	hc.setRoomnumId(reader.nextString());
                } else if("ridgepoleId".equals(key)) {
                	hc.setRidgepoleId(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            
            // Hosts are added in array order after each object closes; an element with a JSON null
            // value on a mapped key throws before it is added.
            list.addHost(hc);
        }
        
        reader.endArray();
        CasLog.error(list.toString() + "---");
        return null;
    }
}
