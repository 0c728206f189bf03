/*
 * Shared base for the XML response parsers. It provides a fallback parse that only logs and
 * returns null, exact-match checks for a Request or Response root element, and a factory that
 * turns a task id string into the empty response object a subclass then fills. The subclasses'
 * parse methods use these in a fixed order: they call isExcluded first, then test the first
 * element with the two root checks, and only then call createResponse once with the task's name.
 */
package com.evtaria.core.parser;

import com.evtaria.core.RequestTask;
import com.evtaria.model.AccountInfo;
import com.evtaria.model.AccountInfoResponse;
import com.evtaria.model.AdminBeanList;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.ItemListResult;
import com.evtaria.model.FriendList;
import com.evtaria.model.FriendListResult;
import com.evtaria.model.HostInfoList;
import com.evtaria.model.ResultInfo;
import com.evtaria.model.PhotoListResult;
import com.evtaria.model.SharedInfoList;
import com.evtaria.model.SubAccountList;
import com.evtaria.model.TokenResult;
import com.evtaria.utils.CasLog;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractParserImpl implements Parser {
    
    @Override
    public BaseResponse parse(RequestTask task, InputStream stream) throws IOException {
        // Subclasses that do not override parse get only this log line and a null result, so
        // callers must handle null.
        CasLog.error("[AbstractParserImpl] doParser errors.");
        return null;
    }

    protected final boolean isExcluded(String taskId) {
        // No task id is excluded: the result is false for every input, including null, so callers
        // always go on to parse.
        boolean isExcluded = false;
        return isExcluded;
    }

    protected final boolean isRequestRoot(String nodeName){
        boolean isRequest = false;
        // The match is exact and case-sensitive, so an element named "request" or "REQUEST" is not
        // a valid root.
        if(nodeName != null && "Request".equals(nodeName)){
            isRequest = true;
        }
        return isRequest;
    }
    
    protected final boolean isResponseRoot(String nodeName){
        boolean isResponse = false;
        if(nodeName != null && "Response".equals(nodeName)){
            isResponse = true;
        }
        return isResponse;
    }

    /**
     * A null id, or an id not listed in any branch such as "9999", leaves baseData null and
     * returns null.
     */
    protected final BaseResponse createResponse(String taskId) {
        BaseResponse baseData = null;
        if(taskId != null){
            // Ids in this group carry only status fields, so a plain BaseResponse holds their
            // whole result.
            if(taskId.equals("101013") || taskId.equals("101017")
               || taskId.equals("1033") || taskId.equals("1034")
               || taskId.equals("1001") || taskId.equals("1003")
               || taskId.equals("1005") || taskId.equals("1020")
               || taskId.equals("1008") || taskId.equals("1009")
               || taskId.equals("201010") || taskId.equals("201015")
               || taskId.equals("201014") || taskId.equals("201016")
               || taskId.equals("201017") || taskId.equals("1023")
               || taskId.equals("1000") || taskId.equals("1014")
               || taskId.equals("1010") || taskId.equals("1018")
               || taskId.equals("1011") || taskId.equals("1013")
               || taskId.equals("201020") || taskId.equals("1006")
               || taskId.equals("1035") || taskId.equals("201019")
               || taskId.equals("201023") || taskId.equals("201024")
               || taskId.equals("1027") || taskId.equals("1024")
               || taskId.equals("201025") || taskId.equals("1028")
               || taskId.equals("2010211")
                    ){
                baseData = new BaseResponse();
            } else if(taskId.equals("101010")){
                baseData = new ResultInfo();
            } else if(taskId.equals("101011") || taskId.equals("1007")
                   || taskId.equals("101012")){
                baseData = new ClientAuthInfo();
            } else if(taskId.equals("101016")){
                baseData = new ItemListResult();
            } else if(taskId.equals("101000") || taskId.equals("1015")){
                baseData = new ContactListResponse();
            } else if(taskId.equals("1002") ||  taskId.equals("1004")){
                baseData = new AccountInfoResponse();
            } else if(taskId != null && taskId.equals("1016")){
                baseData = new AdminBeanList();
            } else if(taskId != null && taskId.equals("1012")){
                baseData = new HostInfoList();
            }  else if(taskId != null && taskId.equals("1019")){
                baseData = new SubAccountList();
            } else if(taskId != null && taskId.equals("1021")){
                baseData = new TokenResult();
            } else if (taskId != null && taskId.equals("1022") || 
                      (taskId != null && taskId.equals("1026"))){
                baseData = new SharedInfoList();
            } else if (taskId != null && taskId.equals("1025")){
                baseData = new AccountInfo();
            } else if (taskId != null && taskId.equals("1029")){
                baseData = new PhotoListResult();
            } else if (taskId != null && taskId.equals("1031") || 
                      (taskId != null && taskId.equals("1032"))) {
                baseData = new FriendListResult();
            } else if (taskId != null && taskId.equals("1030")){
                baseData = new FriendList();
            }
        }
        
        return baseData;
    }
}
