/*
 * Builds and queues the app's user and social requests to the server. Each request method wraps
 * the caller's Request in a RequestTask, sets a numeric name code and a URL from
 * AppUtils.buildUrl, and builds a JSON body whose first group holds the user agent and the current
 * time under "require". The task then goes to dispatch, which sets its state, attaches the parser
 * ParserFactory gives for that state and submits it to the shared thread pool. No method returns a
 * result; replies reach the caller later through the task. Some methods also add "date", "mobile"
 * or "email" headers before dispatch.
 */
package com.evtaria.core;

import android.text.TextUtils;

import com.evtaria.core.parser.ParserFactory;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.NetworkHelper;
import com.evtaria.utils.RequestBodyBuilder;
import com.evtaria.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UserApi {

    private static UserApi instance;

    private UserApi() {

    }

    /**
     * Creates the single instance on first call; the class holds no other state, so every method
     * works the same on that one object.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }


    /**
     * The state must be set before setParser, because the parser is looked up from the task's
     * state. Submitting last means the worker only ever sees a task whose body and parser are
     * already in place. Callers in this class pass only 0 or 5.
     */
    private void dispatch(RequestTask requestTask, int state) {
        requestTask.setState(state);
        requestTask.setParser(ParserFactory.getInstance().getParser(requestTask.getState()));
        ThreadPoolManager.getInstance().submitTask(requestTask);
    }

    /**
     * Sends the woId with a fixed flag of "0" to /LogoutUser under name code 1006; no date or
     * mobile header is added here.
     */
    public void logout(Request request, String woId) {
        final RequestTask task = new RequestTask(request);
        task.setName("1006");
        task.setUrl(AppUtils.buildUrl("/LogoutUser"));
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "flag"},
                new Object[] {woId, "0"});
        task.setRequestBody(body);

        dispatch(task, 5);
    }

    /**
     * 获取主机信息
     * @param request
     */
    public void getHostInfo(Request request,String woId,String phone){
        final RequestTask task = new RequestTask(request);
        task.setName("1012");
        task.setUrl(AppUtils.buildUrl("/GetHostInfo"));
        // One timestamp is taken and reused for the "date" header and the body's "require" value,
        // so both carry the same time; two separate getCurrentTime calls could land on different
        // seconds.
        String time = DateUtils.getCurrentTime(DateUtils.TIME_FORMAT);
        CasLog.error("time",time);
        // The header goes into the map the task returns from getHeaders, after the URL is set and
        // before dispatch, so it is in place when the worker sends the request.
        task.getHeaders().put("date",time);
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), time},
                new String[] {"woId", "phone"},
                new Object[] {woId, phone});
        task.setRequestBody(body);
        CasLog.error(body);

        dispatch(task, 5);
    }

    /**
     * 提交意见反馈
     * @param request
     * @param woId
     * @param contact
     * @param context
     */
    public void addFeedback(Request request,String woId,String contact,String context){
        final RequestTask task = new RequestTask(request);
        task.setName("1008");
        task.setUrl(AppUtils.buildUrl("/AddFeedBack"));
        // Same single-timestamp pattern as getHostInfo: the "date" header and "require" share one
        // value.
        String time = DateUtils.getCurrentTime(DateUtils.TIME_FORMAT);
        CasLog.error("time",time);
        task.getHeaders().put("date",time);
        // Keys and values are two parallel arrays listed in matching order; the feedback text goes
        // under "context" and the reply channel under "contact".
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), time},
                new String[] {"woId", "contact", "context"},
                new Object[] {woId, contact, context});
        task.setRequestBody(body);
        CasLog.error(body);

        dispatch(task, 5);
    }

    /**
     * 添加留言
     * @param request
     * @param woId       对方猫猫号
     * @param sharedId   分享Id
     * @param content    留言内容
     */
    public void addComments(Request request,String woId,String alias,String sharedId,String content){
        final RequestTask task = new RequestTask(request);
        task.setName("1034");
        task.setUrl(AppUtils.buildUrl("/AddComments"));
        // The alias argument, which the doc above leaves out, is sent under "alias" between woId
        // and sharedId.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "alias", "sharedId","content"},
                new Object[] {woId, alias, sharedId,content});
        task.setRequestBody(body);
        // Dispatched with state 0 rather than 5, so this reply is read by the parser ParserFactory
        // returns for state 0.
        dispatch(task, 0);
    }

    /**
     * 客户端登录
     * @param request
     * @param woId
     * @param password
     */
    public void clientAuth(Request request,String woId,String password,String mobile,String latitude,String longitude){
        final RequestTask task = new RequestTask(request);
        task.setName("101011");
        task.setUrl(AppUtils.buildUrl("/ClientAuth"));
        // As in getHostInfo, one timestamp feeds both the "date" header and "require".
        String time = DateUtils.getCurrentTime(DateUtils.TIME_FORMAT);
        CasLog.error("time",time);
        task.getHeaders().put("date",time);
        // The mobile header is blank when mobile is null or empty or contains '@', and holds
        // mobile itself otherwise; isEmpty runs first, so contains is never called on null. For
        // example "a@b" gives "" and "12345" gives "12345".
        if(TextUtils.isEmpty(mobile)) {
            task.getHeaders().put("mobile","");
        }else if(mobile.contains("@")){
            task.getHeaders().put("mobile","");
        }else{
            task.getHeaders().put("mobile",mobile);
        }

        // latitude and longitude are strings sent as given, with no range check; the mobile value
        // appears only in the header, not in the body.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(),time},
                new String[] {"woId", "password", "latitude", "longitude"},
                new Object[] {woId, password, latitude, longitude});
        task.setRequestBody(body);

        dispatch(task, 5);

    }

    /**
     * 上传大图
     * @param request
     * @param woId       猫猫号
     * @param photo      大图照片
     * @param picSize    大笔照片大小
     * @param picMd5     大图md5
     * @param picType    大图格式
     * @param title      上传的标题
     */
    public void uploadContent(Request request,String woId,String photo,String picSize,String picMd5,String picType,String title){
        final RequestTask task = new RequestTask(request);
        task.setName("1021");
        task.setUrl(AppUtils.buildUrl("/UploadContent"));
        // The body keys are lowercase ("picsize", "picmd5", "pictype") while the parameters are
        // camelCase; the server sees only these lowercase keys.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "photo","picsize","picmd5","pictype","title"},
                new Object[] {woId, photo, picSize, picMd5, picType, title});
        task.setRequestBody(body);
        dispatch(task, 5);
    }


    /**
     * 按照楼栋，房号，单元查找用户
     * @param request
     * @param woId
     * @param period
     * @param region
     * @param ridgepole
     * @param unit
     * @param floor
     * @param roomNum
     */
    public void searchFriend(Request request,String woId,String period,String region,String ridgepole,String unit,String floor,String roomNum){
        // Shares name code 1015 and the /SearchFriend path with searchFriendByContact; the two
        // differ only in the body fields, which here are the building address fields.
        final RequestTask task = new RequestTask(request);
        task.setName("1015");
        task.setUrl(AppUtils.buildUrl("/SearchFriend"));
        // roomNum is sent under "roomnum"; the other address parts keep their parameter names as
        // keys.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "period","region","ridgepole","unit","floor","roomnum"},
                new Object[] {woId, period, region, ridgepole, unit, floor, roomNum});
        task.setRequestBody(body);
        dispatch(task, 0);
    }

    /**
     * 更新用户基本信息
     * @param request
     * @param woId        猫猫号
     * @param alias       用户的中文名
     * @param password    名猫的加密密码
     * @param introduce   简介
     * @param hobbies     爱好
     * @param birthday    生日
     * @param address     家庭地址
     * @param clientPwd   猫猫的密码
     */
    public void updateBaseInfo(Request request,String woId,String alias,String password,String introduce,String hobbies,String birthday,String address,String clientPwd){
        final RequestTask task = new RequestTask(request);
        task.setName("1003");
        task.setUrl(AppUtils.buildUrl("/UpdateBaseInfo"));
        // Unlike most methods here, the common pair goes into a raw HashMap, and
        // RequestBodyBuilder.buildFromMap adds the named fields, passed as varargs after the key
        // array.
        HashMap paramsMap = new HashMap();
        paramsMap.put("useragent", AppUtils.getUserAgent());
        paramsMap.put("require", DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
        // The value arguments are listed in the key array's order, which puts birthday before
        // hobbies, the reverse of the method's parameter order; clientPwd goes under "clientpwd".
        String body = RequestBodyBuilder.buildFromMap(paramsMap,
                new String[] {"woId", "alias", "password", "introduce", "birthday", "hobbies", "address", "clientpwd"},
                woId,
                alias,
                password,
                introduce,
                birthday,
                hobbies,
                address,
                clientPwd);
        task.setRequestBody(body);
        dispatch(task, 5);
    }

    /**
     * 修改个人资料（昵称、年龄、签名、性别、位置）
     * @param request
     * @param woId        猫猫号
     * @param password    加密密码
     * @param alias       昵称
     * @param age         年龄
     * @param signature   签名
     * @param sex         性别，1男 0女
     * @param latitude    纬度
     * @param longitude   经度
     */
    public void updateUserInfo(Request request,String woId,String password,String alias,String age,String signature,String sex,String latitude,String longitude){
        final RequestTask task = new RequestTask(request);
        // Same name code and path as updateBaseInfo; the profile screen waits for "1003".
        task.setName("1003");
        task.setUrl(AppUtils.buildUrl("/UpdateBaseInfo"));
        // age, sex and location go into the body exactly as passed; unlike getNearUsers, no sex
        // code is translated here.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "password", "alias", "age", "signature", "sex", "latitude", "longitude"},
                new Object[] {woId, password, alias, age, signature, sex, latitude, longitude});
        task.setRequestBody(body);
        dispatch(task, 5);
    }

    /**
     *  更新个人信息
     * @param request
     * @param woId
     * @param password
     * @param mobileNum
     * @param identy
     * @param email
     * @param period
     * @param region
     * @param ridgepole
     * @param unit
     * @param floor
     * @param roomNum
     * @param projectId
     */
    public void updateInfo(Request request,String woId,String password,String mobileNum,String identy,String email,String period,String region,String ridgepole,String unit,String floor,String roomNum,String projectId,String clientPwd,String flagged){
        // permit is the inverse of flagged: "0" gives "1", and any other value, null included,
        // gives "0". It is sent under "flag", while flagged itself is sent under "verifcode".
        String permit = "0".equals(flagged)?"1":"0";
        final RequestTask task = new RequestTask(request);
        task.setName("1013");
        task.setUrl(AppUtils.buildUrl("/UpdateInfo"));
        // Fifteen keys and fifteen values in matching order; inserting a field means adding it at
        // the same position in both arrays.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "password","mobilenum","identy","email","period","region","ridgepole","unit","floor","roomnum","projectId","clientpwd","verifcode","flag"},
                new Object[] {woId, password, mobileNum,identy,email,period,region,ridgepole,unit,floor,roomNum,projectId,clientPwd,flagged,permit});
        task.setRequestBody(body);
        dispatch(task, 0);
    }

    /**
     * 校验联系人信息
     * @param request
     * @param woId
     * @param contacts
     */
    public void checkContact(Request request,String woId,String contacts,String center,ArrayList phoneList){
        final RequestTask task = new RequestTask(request);
        task.setName("1019");
        task.setUrl(AppUtils.buildUrl("/CheckContact"));
        HashMap paramsMap = new HashMap();
        paramsMap.put("useragent", AppUtils.getUserAgent());
        paramsMap.put("require", DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
        // Listed against the keys in order, contacts sits with "updatetime", center with "flag"
        // and the phoneList ArrayList with "contactlist".
        String body = RequestBodyBuilder.buildFromMap(paramsMap,new String[] {"woId", "updatetime", "flag", "contactlist"},woId,contacts,center,phoneList);
        task.setRequestBody(body);
        dispatch(task, 0);
    }

    /**
     * 检查更新
     * @param request
     * @param woId 猫猫号
     */
    public void verUpdate (Request request,String woId){
        final RequestTask task = new RequestTask(request);
        task.setName("1007");
        task.setUrl(AppUtils.buildUrl("/VerUpdate"));
        // type is fixed at "0", so only woId changes between calls.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "type"},
                new Object[] {woId, "0"});
        task.setRequestBody(body);

        dispatch(task, 5);
    }

    /**
     * Sends woId and terminalId to /ConfirmUnlock with a fixed type of "3" under name code 1035.
     */
    public void confirmUnlock(Request request,String woId,String terminalId){
        final RequestTask task = new RequestTask(request);
        task.setName("1035");
        task.setUrl(AppUtils.buildUrl("/ConfirmUnlock"));
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "terminalId", "type"},
                new Object[] {woId, terminalId, "3"});
        task.setRequestBody(body);

        dispatch(task, 5);
    }

    /**
     * 查询好友列表
     * @param request
     * @param woId
     * @param start  开始位置
     * @param end    结束位置
     */
    public void getFriendList(Request request,String woId,String start,String end){
        final RequestTask task = new RequestTask(request);
        // The same name code 101000 is also set by getNearUsers and getNearUsersByAlias.
        task.setName("101000");
        task.setUrl(AppUtils.buildUrl("/GetFriendList"));

        // start and end are strings sent under "start" and "end", unlike getShared and getCollect,
        // which page with "nStart" and "nEnd".
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "start", "end"},
                new Object[] {woId, start, end});
        task.setRequestBody(body);

        dispatch(task, 0);
    }

    /**
     * 查询邻居分享列表
     * @param request
     * @param woId                       猫猫号码
     * @param neighbourAliasId           邻居猫猫号码
     * @param start                      开始位置
     * @param end                        结束位置
     */
    public void getShared(Request request,String woId,String neighbourAliasId,String start,String end){
        final RequestTask task = new RequestTask(request);
        task.setName("1022");
        task.setUrl(AppUtils.buildUrl("/GetShared"));

        // The neighbour id goes under "friendliveid", the same key addFriend and removeFriend use
        // for the other user.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "friendliveid","nStart","nEnd"},
                new Object[] {woId, neighbourAliasId, start, end});
        task.setRequestBody(body);

        dispatch(task, 5);
    }
    /**
     * 通过手机或邮箱搜索好友
     * @param request
     * @param woId
     * @param mobileNum
     * @param alias
     */
    public void searchFriendByContact(Request request,String woId,String mobileNum,String email,String alias,String findId){
        final RequestTask task = new RequestTask(request);
        task.setName("1015");
        task.setUrl(AppUtils.buildUrl("/SearchFriend"));
        // All five lookup fields are always sent, even when some are null or empty; this method
        // does no filtering of its own.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "mobilenum","email","alias","findId"},
                new Object[] {woId, mobileNum, email, alias, findId});
        task.setRequestBody(body);

        dispatch(task, 0);
    }

    /**
     * 查找附近的朋友
     *
     * @param request
     * @param latitude
     * @param longitude
     */
    public void getNearUsers(Request request, String woId,String latitude, String longitude, String sex,
                             String firstAge, String secondAge) {
        final RequestTask task = new RequestTask(request);
        task.setName("101000");
        task.setUrl(AppUtils.buildUrl("/NearUser"));
        String bodyString;
        // Two body shapes: sex "000" leaves the sex field out entirely, and any other value, null
        // included, adds a translated sex field.
        if ("000".equals(sex)) {
            // "不限" means no age limit
            if ("\u4e0d\u9650".equals(firstAge)) {
                // With firstAge as the no-limit marker and secondAge "30", the body carries
                // firstage "14" and secondage "30"; ages stay strings and are not range-checked.
                firstAge = "14";
            }

            if ("\u4e0d\u9650".equals(secondAge)) {
                secondAge = "60";
            }

            bodyString = NetworkHelper
                    .buildJsonBody(
                            new String[]{"useragent", "require"},
                            new Object[]{AppUtils.getUserAgent(),
                                    DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                            new String[]{"woId", "latitude", "longitude", "firstage", "secondage"},
                            new Object[]{woId, latitude, longitude, firstAge, secondAge});
        } else {
            // These defaults repeat the "000" branch, so both body shapes send the same age range
            // for the same input.
            if ("\u4e0d\u9650".equals(firstAge)) {
                firstAge = "14";
            }

            if ("\u4e0d\u9650".equals(secondAge)) {
                secondAge = "60";
            }

            // Only "002" becomes "0"; every other value becomes "1", so "001", "abc" and null all
            // give "1".
            if ("002".equals(sex)) {
                sex = "0";
            } else {
                sex = "1";
            }

            bodyString = NetworkHelper.buildJsonBody(
                    new String[]{"useragent", "require"},
                    new Object[]{AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                    new String[]{"woId", "latitude", "longitude", "firstage", "secondage", "sex"},
                    new Object[]{woId, latitude, longitude, firstAge, secondAge, sex});
        }
        task.setRequestBody(bodyString);
        // State 5 is used whichever branch built the body.
        dispatch(task, 5);
    }
    /**
     * 注册用户
     * @param request
     * @param mobile
     * @param type
     * @param verifyCode
     * @param password
     * @param clientPwd
     */
    public void registerUser (Request request,String mobile,String type,String verifyCode ,String password ,String clientPwd ,String flag,String email){
        final RequestTask task = new RequestTask(request);
        task.setName("1002");
        task.setUrl(AppUtils.buildUrl("/RegisterUser"));
        // Here email alone decides the mobile header: an email containing '@' blanks it, otherwise
        // mobile is sent. email must be non-null, since contains is called on it directly.
        if(email.contains("@")){
            task.getHeaders().put("mobile","");
        }else{
            task.getHeaders().put("mobile",mobile);
        }

        // identy is fixed at "0" and alias at an empty string; the client password goes under the
        // key "clilenpwd".
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"mobilenum", "type","identy","verifcode","password","clilenpwd","alias","flag","email"},
                new Object[] {mobile, type, "0", verifyCode, password, clientPwd, "", flag, email});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }

    /**
      * 更新用户信息但是不更改标记
      * @param request
     * @param woId
     * @param password
     * @param mobileNum
     * @param identy
     * @param email
     * @param period
     * @param region
     * @param ridgepole
     * @param unit
     * @param floor
     * @param roomNum
     * @param projectId
     */
    public void updateInfoFlagged(Request request,String woId,String password,String mobileNum,String identy,String email,String period,String region,String ridgepole,String unit,String floor,String roomNum,String projectId,String clientPwd,String flagged){
        final RequestTask task = new RequestTask(request);
        task.setName("1013");
        task.setUrl(AppUtils.buildUrl("/UpdateInfo"));

        // Same fields and order as updateInfo, but "flag" is fixed at "2" instead of being derived
        // from flagged; flagged is still sent under "verifcode".
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "password","mobilenum","identy","email","period","region","ridgepole","unit","floor","roomnum","projectId","clientpwd","verifcode","flag"},
                new Object[] {woId, password, mobileNum,identy,email,period,region,ridgepole,unit,floor,roomNum,projectId,clientPwd,flagged,"2"});
        task.setRequestBody(body);
        dispatch(task, 0);
    }

    /**
     * 获取帮助信息
     * @param request
     * @param woId
     */
    public void getHelpInfo(Request request,String woId){
        final RequestTask task = new RequestTask(request);
        task.setName("1029");
        task.setUrl(AppUtils.buildUrl("/GetHelpInfo"));
        // Only woId is sent besides the common pair.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId"},
                new Object[] {woId});
        task.setRequestBody(body);
        dispatch(task, 5);
    }

    /**
     * 删除好友
     * @param request
     * @param woId
     * @param friendid
     */
    public void removeFriend(Request request,String woId,String friendid){
        final RequestTask task = new RequestTask(request);
        task.setName("1014");
        task.setUrl(AppUtils.buildUrl("/RemoveFriend"));
        // friendid goes under "friendliveid", the key addFriend and getShared also use.
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "friendliveid"},
                new Object[] {woId, friendid});
        task.setRequestBody(body);
        dispatch(task, 0);
    }

    /**
     * 设置好友的语音账号
     * @param request
     * @param woId
     * @param voip
     * @param friendVoip
     */
    public void  chargeFriend(Request request,String woId,String voip,String friendVoip){
        final RequestTask task = new RequestTask(request);
        task.setName("1025");
        task.setUrl(AppUtils.buildUrl("/ChargeFriend"));
        // Both voice accounts are sent as given under "voip" and "friendvoip".
        String body = NetworkHelper.buildJsonBody(new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "voip","friendvoip"},
                new Object[] {woId, voip, friendVoip});
        task.setRequestBody(body);
        dispatch(task, 0);
    }
    /**
     * 获取短信验证码
     * @param request
     * @param mobile
     * @param type
     * @param flag
     */
    public void getAuthSms (Request request,String mobile,String type,String flag,String woId){
        final RequestTask task = new RequestTask(request);
        task.setName("1001");
        task.setUrl(AppUtils.buildUrl("/GetAuthSMS"));
        System.out.println("path ================== "+AppUtils.buildUrl("/GetAuthSMS"));
        // The mobile header is set unconditionally here, unlike clientAuth, registerUser and
        // checkRegister, which blank it for email input.
        task.getHeaders().put("mobile",mobile);
        String requestJson ;
        // woId is added to the body only when StringUtils.isEmpty reports it non-empty, so callers
        // without one send a body with no "woId" key.
        if(StringUtils.isEmpty(woId)) {
            requestJson = NetworkHelper.buildJsonBody(
                    new String[]{"useragent", "require"},
                    new Object[]{AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                    new String[]{"mobilenum", "type", "flag"},
                    new Object[]{mobile, type, flag});
        }else{
            requestJson = NetworkHelper.buildJsonBody(
                    new String[]{"useragent", "require"},
                    new Object[]{AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                    new String[]{"mobilenum", "type", "flag", "woId"},
                    new Object[]{mobile, type, flag, woId});
        }
        System.out.println("requestJson ================== "+requestJson);
        task.setRequestBody(requestJson);
        dispatch(task, 5);
    }

    /**
     * 更改密码
     * @param request
     * @param woId 猫猫号
     * @param newPwd  新密码
     * @param verifyCode 验证码
     */
    public void updateCode (Request request,String woId, String newPwd,String verifyCode,String flag,String phoneNum){
        final RequestTask task = new RequestTask(request);
        task.setName("1005");
        task.setUrl(AppUtils.buildUrl("/UpdateCode"));
        // The code goes under "verifycode" here, while updateInfo and registerUser use
        // "verifcode"; "phoneNum" keeps its camelCase key.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "newpwd","verifycode","flag","phoneNum"},
                new Object[] {woId, newPwd, verifyCode, flag, phoneNum});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }

    /**
     * 设置开锁密码
     * @param request
     * @param woId       猫猫号
     * @param mobile     接收验证码的手机号
     * @param verifyCode 短信验证码
     * @param unlockPwd  开锁密码（md5）
     */
    public void setUnlockPwd (Request request,String woId,String mobile,String verifyCode,String unlockPwd){
        final RequestTask task = new RequestTask(request);
        task.setName("1020");
        task.setUrl(AppUtils.buildUrl("/SetUnlockPwd"));
        // mobile travels only in the body under "mobilenum"; no mobile header is set, unlike
        // getAuthSms.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "mobilenum","verifycode","unlockpwd"},
                new Object[] {woId, mobile, verifyCode, unlockPwd});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }

    /**
     * 获取邮箱验证码
     * @param request
     * @param email 邮箱账号
     */
    public void getAuthEmail (Request request,String email){
        final RequestTask task = new RequestTask(request);
        task.setName("1023");
        task.setUrl(AppUtils.buildUrl("/GetAuthEmail"));
        // The address is sent twice, in an "email" header and under "email" in the body.
        task.getHeaders().put("email",email);
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"email"},
                new Object[] {email});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     *添加好友
     * @param request
     * @param woId
     * @param neighbourAliasId
     */
    public void addFriend (Request request, String woId, String neighbourAliasId){
        final RequestTask task = new RequestTask(request);
        task.setName("1009");
        task.setUrl(AppUtils.buildUrl("/AddFriend"));
        // Dispatched with state 0, as is confirmAddFriend, which answers the request this one
        // starts.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "friendliveid"},
                new Object[] {woId, neighbourAliasId});
        task.setRequestBody(bodyString);
        dispatch(task, 0);
    }

    /**
     * 确认添加好友
     * @param request
     * @param woId
     * @param neighbourAliasId
     * @param confirm
     */
    public void confirmAddFriend (Request request, String woId, String neighbourAliasId,String confirm){
        final RequestTask task = new RequestTask(request);
        task.setName("1000");
        task.setUrl(AppUtils.buildUrl("/ConfirmAddFriend"));
        // confirm is forwarded unchanged; this method does not check or translate its value.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "friendliveid","confirm"},
                new Object[] {woId, neighbourAliasId, confirm});
        task.setRequestBody(bodyString);
        dispatch(task, 0);
    }

    /**
     * 查找附近的朋友
     *
     * @param request
     * @param woId
     * @param lat
     * @param lng
     * @param alias
     */
    public void getNearUsersByAlias(Request request, String woId, String lat, String lng, String alias) {
        final RequestTask task = new RequestTask(request);
        // Shares name code 101000 and the /NearUser path with getNearUsers, but never sends age or
        // sex fields.
        task.setName("101000");
        task.setUrl(AppUtils.buildUrl("/NearUser"));
        String str;
        // A null or empty alias sends only the location fields; otherwise "alias" is appended as a
        // fourth field.
        if (StringUtils.isEmpty(alias)) {
            str = NetworkHelper.buildJsonBody(new String[]{"useragent", "require"}, new Object[]{AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)}, new String[]{"woId", "latitude", "longitude"}, new Object[]{woId, lat, lng});
        } else {
            str = NetworkHelper.buildJsonBody(new String[]{"useragent", "require"}, new Object[]{AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)}, new String[]{"woId", "latitude", "longitude", "alias"}, new Object[]{woId, lat, lng, alias});
        }
        task.setRequestBody(str);
        dispatch(task, 5);
    }

    /**
     * 注册状态检验
     * @param request
     * @param contact 手机号或者邮箱
     * @param flag
     */
    public void checkRegister (Request request, String contact,String flag){
        final RequestTask task = new RequestTask(request);
        task.setName("1004");
        task.setUrl(AppUtils.buildUrl("/CheckRegister"));
        // contact must be non-null. An email-style contact blanks the mobile header while any
        // other is copied into it, e.g. "a@b" gives "" and "12345" gives "12345"; the body carries
        // contact unchanged in both cases.
        if(contact.contains("@")){
            task.getHeaders().put("mobile","");
        }else{
            task.getHeaders().put("mobile",contact);
        }
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"contact", "flag"},
                new Object[] {contact, flag});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     * 更改密码
     * @param request
     * @param woId 猫猫号
     * @param oldPwd 老密码
     * @param newPwd 新密码
     */
    public void changePassword (Request request, String woId, String oldPwd, String newPwd){
        final RequestTask task = new RequestTask(request);
        task.setName("1018");
        task.setUrl(AppUtils.buildUrl("/ChangePwd"));
        // Only the old and new passwords are sent; unlike updateCode there is no verification
        // code, flag or phone number.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "oldpwd","newpwd"},
                new Object[] {woId, oldPwd, newPwd});
        task.setRequestBody(bodyString);
        dispatch(task, 0);
    }

    /**
     * 获取留言
     * @param request
     * @param woId
     * @param sharedId 分享Id
     */
    public void getComments (Request request, String woId, String sharedId){
        final RequestTask task = new RequestTask(request);
        task.setName("1031");
        task.setUrl(AppUtils.buildUrl("/GetComments"));
        // Same woId-plus-sharedId body as getPraise and deleteShared; only the name code and path
        // differ.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "sharedId"},
                new Object[] {woId, sharedId});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }

    /**
     * 头像修改
     * @param request
     * @param woId
     * @param photoType 入料上传生成的Id
     * @param photoMd5  照片的Md5
     */
    public void updatePhoto (Request request, String woId, String photoType, String photoMd5){
        final RequestTask task = new RequestTask(request);
        task.setName("1024");
        task.setUrl(AppUtils.buildUrl("/UpdatePhoto"));
        // photoType and photoMd5 are sent under the keys "phototype" and "photomd5".
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "phototype","photomd5"},
                new Object[] {woId, photoType, photoMd5});
        task.setRequestBody(bodyString);
        // Dispatched with state 0, like the other calls that change friend or profile data such as
        // removeFriend and addFriend.
        dispatch(task, 0);
    }
    /**
     * 获取赞过的用户
     * @param request
     * @param woId
     * @param sharedId 分享唯一Id
     */
    public void getPraise (Request request, String woId, String sharedId){
        final RequestTask task = new RequestTask(request);
        task.setName("1032");
        task.setUrl(AppUtils.buildUrl("/GetPraise"));
        // Reads the users who praised a share; addPraise sends the matching write under name code
        // 1033.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "sharedId"},
                new Object[] {woId, sharedId});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     * 按照楼栋，单元查找管理员
     * @param request
     * @param woId
     * @param period
     * @param region
     */
    public void findAdmins (Request request, String woId, String period, String region){
        final RequestTask task = new RequestTask(request);
        task.setName("1016");
        task.setUrl(AppUtils.buildUrl("/FindAdmins"));
        // Only the period and region parts of the address are sent; the finer fields that
        // searchFriend uses are left out.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "period","region"},
                new Object[] {woId, period, region});
        task.setRequestBody(bodyString);
        dispatch(task, 0);
    }
    /**
     * 删除自己发布的分享
     * @param request
     * @param woId
     * @param sharedId 分享Id
     */
    public void deleteShared (Request request,String woId,String sharedId){
        final RequestTask task = new RequestTask(request);
        task.setName("1028");
        task.setUrl(AppUtils.buildUrl("/DeleteShared"));
        // The share is named only by sharedId; woId in the same body is the user making the
        // request.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "sharedId"},
                new Object[] {woId, sharedId});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     * 添加赞
     * @param request
     * @param woId
     * @param praisedAliasId
     * @param sharedId 分享Id
     */
    public void addPraise (Request request, String woId, String praisedAliasId, String sharedId){
        final RequestTask task = new RequestTask(request);
        task.setName("1033");
        task.setUrl(AppUtils.buildUrl("/AddPraise"));
        // praisedAliasId goes under "alias", the same key addComments uses for its alias argument.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "alias", "sharedId"},
                new Object[] {woId, praisedAliasId, sharedId});
        task.setRequestBody(bodyString);
        dispatch(task, 0);
    }
    /**
     * 获取群组列表
     * @param request
     * @param woId
     * @param addressId
     */
    public void getGroupList (Request request,String woId,String addressId){
        final RequestTask task = new RequestTask(request);
        task.setName("1030");
        task.setUrl(AppUtils.buildUrl("/GetGroupList"));
        // addressId is sent under the key "groupId".
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "groupId"},
                new Object[] {woId, addressId});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     * 获取收藏列表
     * @param request
     * @param woId 猫猫号
     * @param start 开始
     * @param end 结束
     */
    public void getCollect (Request request,String woId,String start,String end){
        final RequestTask task = new RequestTask(request);
        task.setName("1026");
        task.setUrl(AppUtils.buildUrl("/GetCollect"));
        // Paging uses "nStart"/"nEnd", matching getShared rather than getFriendList.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "nStart", "nEnd"},
                new Object[] {woId, start, end});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
    /**
     * 添加收藏
     * @param request
     * @param woId
     * @param sharedId
     * @param flag
     */
    public void addCollect (Request request,String woId,String sharedId,String flag){
        final RequestTask task = new RequestTask(request);
        task.setName("1027");
        task.setUrl(AppUtils.buildUrl("/AddCollect"));
        // flag is forwarded unchanged with the share id; this method does not check its value.
        String bodyString = NetworkHelper.buildJsonBody(
                new String[] {"useragent","require"},
                new Object[] {AppUtils.getUserAgent(), DateUtils.getCurrentTime(DateUtils.TIME_FORMAT)},
                new String[] {"woId", "sharedId", "flag"},
                new Object[] {woId, sharedId, flag});
        task.setRequestBody(bodyString);
        dispatch(task, 5);
    }
}
