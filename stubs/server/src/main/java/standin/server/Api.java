/*
 * Stand-in for the app's server: its request handlers. One method per POST path the app's
 * UserApi calls; each computes its reply body from the request body and the Store, or fails with a
 * status code and message that the client shows.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

class Api {

    /** A refused request: statuscode and statusmsg of the reply head. */
    static class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Store store;
    private JsonObject in;
    private String host;
    private String clientVersion;

    Api(Store store) {
        this.store = store;
    }

    /** Answers one request; returns the reply body, or null for an unknown path. */
    JsonObject handle(String path, JsonObject body, String useragent, String host) throws Failure {
        synchronized (store) {
            this.in = body;
            this.host = host;
            String[] agent = useragent.split(";");
            this.clientVersion = agent.length > 3 ? agent[3] : "";
            JsonObject out = new JsonObject();
            switch (path) {
                case "/CheckRegister": checkRegister(out); break;
                case "/GetAuthSMS": code(need("mobilenum")); break;
                case "/GetAuthEmail": code(need("email")); break;
                case "/RegisterUser": register(out); break;
                case "/ClientAuth": clientAuth(out); break;
                case "/LogoutUser": user().online = false; break;
                case "/VerUpdate": verUpdate(out); break;
                case "/GetFriendList": friendList(out); break;
                case "/NearUser": nearUsers(out); break;
                case "/SearchFriend": searchFriend(out); break;
                case "/AddFriend": addFriend(); break;
                case "/ConfirmAddFriend": confirmAddFriend(); break;
                case "/RemoveFriend": removeFriend(); break;
                case "/CheckContact": checkContact(out); break;
                case "/GetHostInfo": hostInfo(out); break;
                case "/UpdateInfo": updateInfo(); break;
                case "/UpdateBaseInfo": updateBaseInfo(); break;
                case "/UpdatePhoto": user().photoMd5 = need("photomd5"); break;
                case "/ChangePwd": changePassword(); break;
                case "/UpdateCode": updateCode(); break;
                case "/SetUnlockPwd": setUnlockPwd(); break;
                case "/AddFeedBack": store.feedback.add(new String[] {user().woId, text("contact"), need("context"), Store.now()}); break;
                case "/ConfirmUnlock": store.unlocks.add(new String[] {user().woId, need("terminalId"), text("type"), Store.now()}); break;
                case "/UploadContent": uploadContent(out); break;
                case "/GetShared": shared(out); break;
                case "/GetCollect": collections(out); break;
                case "/AddCollect": addCollect(); break;
                case "/DeleteShared": deleteShared(); break;
                case "/GetComments": feedbackList(out, "commentlist", post().comments); break;
                case "/AddComments": addComment(); break;
                case "/GetPraise": feedbackList(out, "praiselist", new ArrayList<Store.Feedback>(post().praises.values())); break;
                case "/AddPraise": addPraise(); break;
                case "/GetGroupList": groupList(out); break;
                case "/FindAdmins": findAdmins(out); break;
                case "/GetHelpInfo": helpList(out); break;
                case "/ChargeFriend": chargeFriend(out); break;
                default: return null;
            }
            return out;
        }
    }

    // ---- reading the request

    private String text(String key) {
        JsonElement value = in.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString().trim() : value.toString();
    }

    private String need(String key) throws Failure {
        String value = text(key);
        if (value.isEmpty()) {
            throw new Failure("100001", "参数错误:" + key);
        }
        return value;
    }

    private Store.User user(String woId) throws Failure {
        Store.User user = store.user(woId);
        if (user == null) {
            throw new Failure("100002", "帐号不存在");
        }
        return user;
    }

    private Store.User user() throws Failure {
        return user(need("woId"));
    }

    private Store.User userWithPassword(String key) throws Failure {
        Store.User user = user();
        if (!need(key).equalsIgnoreCase(user.password)) {
            throw new Failure("100003", "密码错误");
        }
        return user;
    }

    private void checkCode(String account, String code) throws Failure {
        String sent = store.lastCode(account);
        if (sent == null || !sent.equals(code)) {
            throw new Failure("100004", "验证码错误");
        }
    }

    private Store.Post post() throws Failure {
        Store.Post post = store.posts.get(need("sharedId"));
        if (post == null) {
            throw new Failure("100008", "分享不存在");
        }
        return post;
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(text(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- writing the reply

    String photoUrl(Store.User user) {
        return user.photo == null ? "" : "https://" + host + "/photo/" + user.woId + ".jpg";
    }

    private static String address(Store.House house) {
        return house == null ? "" : house.projectName + house.period + house.region + house.ridgepole + house.unit + house.floor + house.roomnum;
    }

    private JsonObject friendItem(Store.User user, String viewer, String distance) {
        Store.House house = user.house;
        JsonObject item = new JsonObject();
        item.addProperty("woId", user.woId);
        item.addProperty("voip", user.voipaccount);
        item.addProperty("alias", user.alias);
        item.addProperty("age", user.age);
        item.addProperty("sex", user.sex);
        item.addProperty("signature", user.signature);
        item.addProperty("identy", user.identy);
        item.addProperty("photobase64", photoUrl(user));
        item.addProperty("phototype", user.photo == null ? "" : "2");
        item.addProperty("phone", user.mobile);
        item.addProperty("address", address(house));
        item.addProperty("ridgepole", house == null ? "" : house.ridgepole);
        item.addProperty("unit", house == null ? "" : house.unit);
        item.addProperty("floor", house == null ? "" : house.floor);
        item.addProperty("roomnum", house == null ? "" : house.roomnum);
        item.addProperty("friendly", store.areFriends(viewer, user.woId) ? "1" : "0");
        item.addProperty("distance", distance);
        return item;
    }

    private static <T> List<T> page(List<T> list, int start, int end) {
        int from = Math.max(0, Math.min(start, list.size()));
        int to = Math.max(from, Math.min(end + 1, list.size()));
        return list.subList(from, to);
    }

    // ---- accounts

    private void checkRegister(JsonObject out) throws Failure {
        Store.User user = store.byAccount(need("contact"));
        if (user == null) {
            throw new Failure("100002", "帐号不存在");
        }
        out.addProperty("woId", user.woId);
        out.addProperty("photoUrl", photoUrl(user));
    }

    private void code(String account) {
        String code = store.newCode(account);
        // The verification code is only printed to this process's output and is never sent to the
        // mobile number or email address. A tester has to read it here and type it into the app
        // before checkCode compares it with store.lastCode.
        System.out.println("[stand-in server] code for " + account + ": " + code);
    }

    private void register(JsonObject out) throws Failure {
        boolean phone = "1".equals(text("flag"));
        String account = phone ? need("mobilenum") : need("email");
        String password = need("password");
        if (phone) {
            checkCode(account, need("verifcode"));
        }
        if (store.byAccount(account) != null) {
            throw new Failure("100005", "该帐号已注册");
        }
        Store.User user = store.register(phone ? account : "", phone ? "" : account, password, text("clilenpwd"));
        user.alias = text("alias");
        user.identy = text("identy").isEmpty() ? "0" : text("identy");
        out.addProperty("woId", user.woId);
        out.addProperty("photoUrl", "");
    }

    private void clientAuth(JsonObject out) throws Failure {
        Store.User user = userWithPassword("password");
        if (!text("latitude").isEmpty() && !text("longitude").isEmpty()) {
            user.latitude = text("latitude");
            user.longitude = text("longitude");
        }
        user.online = true;
        String[][] fields = {
            {"appid", "standin"}, {"subaccount", user.subaccount}, {"subtoken", user.subtoken},
            {"voipaccount", user.voipaccount}, {"voippasswd", user.voippasswd}, {"clientpwd", user.clientpwd},
            {"alias", user.alias}, {"mobile", user.mobile}, {"email", user.email}, {"sex", user.sex},
            {"signature", user.signature}, {"age", user.age}, {"createtime", user.createtime}, {"identy", user.identy},
            {"photobase64", user.photo == null ? "" : host + "/photo/" + user.woId + ".jpg"},
            {"phototype", user.photo == null ? "" : "2"}};
        for (String[] field : fields) {
            out.addProperty(field[0], field[1]);
        }
        Store.House house = user.house;
        String[][] room = house == null ? new String[0][] : new String[][] {
            {"projectId", house.projectId}, {"period", house.period}, {"periodId", house.periodId},
            {"region", house.region}, {"regionId", house.regionId}, {"ridgepole", house.ridgepole},
            {"ridgepoleId", house.ridgepoleId}, {"unit", house.unit}, {"unitId", house.unitId},
            {"floor", house.floor}, {"floorId", house.floorId}, {"roomnum", house.roomnum}, {"roomnumId", house.roomnumId}};
        for (String[] field : room) {
            out.addProperty(field[0], field[1]);
        }
        verUpdate(out);
    }

    private void verUpdate(JsonObject out) {
        Store.Release release = store.release;
        out.addProperty("clientversion", release == null ? clientVersion : release.version);
        out.addProperty("clientverdesc", release == null ? "" : release.description);
        out.addProperty("clientupdatetag", release == null ? "0" : "1");
        out.addProperty("downloadaddr", release == null ? "" : "https://" + host + "/apk/" + release.version + ".apk");
    }

    private void updateBaseInfo() throws Failure {
        Store.User user = userWithPassword("password");
        user.alias = in.has("alias") ? text("alias") : user.alias;
        user.age = in.has("age") ? text("age") : user.age;
        user.signature = in.has("signature") ? text("signature") : user.signature;
        user.sex = text("sex").isEmpty() ? user.sex : text("sex");
        if (!text("latitude").isEmpty() && !text("longitude").isEmpty()) {
            user.latitude = text("latitude");
            user.longitude = text("longitude");
        }
    }

    private void changePassword() throws Failure {
        userWithPassword("oldpwd").password = need("newpwd");
    }

    private void updateCode() throws Failure {
        Store.User user = user();
        String code = need("verifycode");
        String sent = store.lastCode(user.mobile);
        checkCode(sent != null && sent.equals(code) ? user.mobile : user.email, code);
        user.password = need("newpwd");
    }

    private void setUnlockPwd() throws Failure {
        Store.User user = user();
        checkCode(need("mobilenum"), need("verifycode"));
        user.unlockPwd = need("unlockpwd");
    }

    // ---- houses

    private void hostInfo(JsonObject out) throws Failure {
        user();
        String phone = need("phone");
        JsonArray list = new JsonArray();
        for (Store.House house : store.houses) {
            if (house.phone.equals(phone)) {
                JsonObject item = new JsonObject();
                String[][] fields = {
                    {"projectId", house.projectId}, {"projectName", house.projectName}, {"period", house.period},
                    {"periodId", house.periodId}, {"region", house.region}, {"regionId", house.regionId},
                    {"ridgepole", house.ridgepole}, {"ridgepoleId", house.ridgepoleId}, {"unit", house.unit},
                    {"unitId", house.unitId}, {"floor", house.floor}, {"floorId", house.floorId},
                    {"roomnum", house.roomnum}, {"roomnumId", house.roomnumId}};
                for (String[] field : fields) {
                    item.addProperty(field[0], field[1]);
                }
                list.add(item);
            }
        }
        out.add("hostlist", list);
    }

    private void updateInfo() throws Failure {
        Store.User user = userWithPassword("password");
        String flag = text("flag");
        if ("2".equals(flag)) {
            user.house = null;
            user.identy = text("identy").isEmpty() ? "0" : text("identy");
            return;
        }
        String mobile = need("mobilenum");
        if ("0".equals(flag)) {
            checkCode(mobile, need("verifcode"));
        } else if (!mobile.equals(user.mobile)) {
            throw new Failure("100004", "验证码错误");
        }
        Store.House house = store.houseByIds(text("projectId"), text("roomnum"));
        if (house == null || !house.phone.equals(mobile) || !house.periodId.equals(text("period"))
                || !house.regionId.equals(text("region")) || !house.ridgepoleId.equals(text("ridgepole"))
                || !house.unitId.equals(text("unit")) || !house.floorId.equals(text("floor"))) {
            throw new Failure("100010", "房屋信息不符");
        }
        user.house = house;
        user.identy = text("identy").isEmpty() ? user.identy : text("identy");
        if (user.mobile.isEmpty()) {
            user.mobile = mobile;
        }
    }

    // ---- friends

    private void friendList(JsonObject out) throws Failure {
        Store.User user = user();
        JsonArray list = new JsonArray();
        for (Store.User friend : page(store.friendsOf(user.woId), number("start", 0), number("end", Integer.MAX_VALUE - 1))) {
            list.add(friendItem(friend, user.woId, ""));
        }
        out.add("friendlist", list);
    }

    private static double distance(Store.User a, Store.User b) {
        double lat1 = Math.toRadians(Double.parseDouble(a.latitude)), lat2 = Math.toRadians(Double.parseDouble(b.latitude));
        double dLon = Math.toRadians(Double.parseDouble(b.longitude) - Double.parseDouble(a.longitude));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private void nearUsers(JsonObject out) throws Failure {
        final Store.User me = user();
        me.latitude = need("latitude");
        me.longitude = need("longitude");
        String alias = text("alias");
        int firstAge = number("firstage", 0), secondAge = number("secondage", Integer.MAX_VALUE);
        String sex = text("sex");
        List<Store.User> near = new ArrayList<Store.User>();
        for (Store.User user : store.users.values()) {
            if (user == me || user.latitude.isEmpty() || user.longitude.isEmpty()
                    || !user.alias.contains(alias) || (!sex.isEmpty() && !sex.equals(user.sex))) {
                continue;
            }
            if (!text("firstage").isEmpty()) {
                int age;
                try {
                    age = Integer.parseInt(user.age);
                } catch (NumberFormatException e) {
                    continue;
                }
                if (age < firstAge || age > secondAge) {
                    continue;
                }
            }
            near.add(user);
        }
        Collections.sort(near, new Comparator<Store.User>() {
            public int compare(Store.User a, Store.User b) {
                return Double.compare(distance(me, a), distance(me, b));
            }
        });
        JsonArray list = new JsonArray();
        for (Store.User user : near) {
            list.add(friendItem(user, me.woId, String.valueOf(Math.round(distance(me, user)))));
        }
        out.add("friendlist", list);
    }

    private void searchFriend(JsonObject out) throws Failure {
        Store.User me = user();
        String mobile = text("mobilenum"), email = text("email"), alias = text("alias"), findId = text("findId");
        boolean byRoom = mobile.isEmpty() && email.isEmpty() && alias.isEmpty() && findId.isEmpty();
        JsonArray list = new JsonArray();
        for (Store.User user : store.users.values()) {
            boolean match;
            if (user == me) {
                match = false;
            } else if (byRoom) {
                Store.House house = user.house;
                match = house != null && house.periodId.equals(text("period")) && house.regionId.equals(text("region"))
                        && house.ridgepoleId.equals(text("ridgepole")) && house.unitId.equals(text("unit"))
                        && house.floorId.equals(text("floor")) && house.roomnumId.equals(text("roomnum"));
            } else {
                match = (!mobile.isEmpty() && mobile.equals(user.mobile)) || (!email.isEmpty() && email.equalsIgnoreCase(user.email))
                        || (!findId.isEmpty() && findId.equals(user.woId)) || (!alias.isEmpty() && user.alias.contains(alias));
            }
            if (match) {
                list.add(friendItem(user, me.woId, ""));
            }
        }
        out.add("friendlist", list);
    }

    private void addFriend() throws Failure {
        Store.User me = user();
        Store.User target = user(need("friendliveid"));
        if (me == target) {
            throw new Failure("100012", "不能添加自己");
        }
        if (store.areFriends(me.woId, target.woId)) {
            throw new Failure("100006", "已经是好友");
        }
        store.requests.add(me.woId + ">" + target.woId);
        store.friendNotice(me, target, "1");
    }

    private void confirmAddFriend() throws Failure {
        Store.User me = user();
        Store.User requester = user(need("friendliveid"));
        if (!store.requests.remove(requester.woId + ">" + me.woId)) {
            throw new Failure("100007", "没有该好友请求");
        }
        if ("1".equals(text("confirm"))) {
            store.befriend(me.woId, requester.woId);
        }
        store.friendNotice(me, requester, "1".equals(text("confirm")) ? "2" : "3");
    }

    private void removeFriend() throws Failure {
        Store.User me = user();
        Store.User friend = user(need("friendliveid"));
        if (!store.areFriends(me.woId, friend.woId)) {
            throw new Failure("100013", "不是好友");
        }
        store.unfriend(me.woId, friend.woId);
    }

    private void checkContact(JsonObject out) throws Failure {
        Store.User me = user();
        JsonArray list = new JsonArray();
        JsonElement contacts = in.get("contactlist");
        if (contacts != null && contacts.isJsonArray()) {
            for (JsonElement element : contacts.getAsJsonArray()) {
                JsonObject contact = element.getAsJsonObject();
                Store.User user = null;
                for (String key : new String[] {"phone", "email"}) {
                    JsonElement value = contact.get(key);
                    if (user == null && value != null && !value.isJsonNull()) {
                        String account = value.getAsString().replaceAll("[\\s-]", "");
                        user = store.byAccount(account.startsWith("+86") ? account.substring(3) : account);
                    }
                }
                JsonObject item = new JsonObject();
                item.add("contactId", contact.get("contactId"));
                item.addProperty("flag", user == null ? "0" : store.areFriends(me.woId, user.woId) ? "2" : "1");
                item.addProperty("woId", user == null ? "" : user.woId);
                list.add(item);
            }
        }
        out.add("contactlist", list);
    }

    private void groupList(JsonObject out) throws Failure {
        user();
        need("groupId");
        JsonArray list = new JsonArray();
        for (Store.User user : store.users.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("voip", user.voipaccount);
            item.addProperty("alias", user.alias);
            item.addProperty("photobase64", photoUrl(user));
            list.add(item);
        }
        out.add("grouplist", list);
    }

    private void chargeFriend(JsonObject out) throws Failure {
        Store.User me = user();
        Store.User user = store.byVoip(need("friendvoip"));
        if (user == null) {
            throw new Failure("100002", "帐号不存在");
        }
        out.addProperty("woId", user.woId);
        out.addProperty("flag", store.areFriends(me.woId, user.woId) ? "1" : "0");
        out.addProperty("age", user.age);
        out.addProperty("alias", user.alias);
        out.addProperty("signatue", user.signature);
    }

    private void findAdmins(JsonObject out) throws Failure {
        user();
        String period = text("period"), region = text("region");
        JsonArray list = new JsonArray();
        for (Store.Admin admin : store.admins) {
            Store.User user = store.user(admin.woId);
            if (user == null || (!period.isEmpty() && !period.equals(admin.periodId)) || (!region.isEmpty() && !region.equals(admin.regionId))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("woId", user.woId);
            item.addProperty("voip", user.voipaccount);
            item.addProperty("subaccount", user.subaccount);
            item.addProperty("alias", user.alias);
            item.addProperty("mobilenum", user.mobile);
            item.addProperty("sex", user.sex);
            item.addProperty("age", user.age);
            item.addProperty("photobase64", user.photo == null ? "" : Base64.getEncoder().encodeToString(user.photo));
            item.addProperty("phototype", user.photo == null ? "" : "1");
            list.add(item);
        }
        out.add("managerlist", list);
    }

    private void helpList(JsonObject out) throws Failure {
        user();
        JsonArray list = new JsonArray();
        for (int i = 0; i < store.helps.size(); i++) {
            Store.Help help = store.helps.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("name", help.name);
            item.addProperty("remark", help.remark);
            item.addProperty("url", "https://" + host + "/help/" + (i + 1) + ".html");
            item.addProperty("type", help.type);
            list.add(item);
        }
        out.add("helplist", list);
    }

    // ---- posts

    private void uploadContent(JsonObject out) throws Failure {
        Store.User me = user();
        boolean photo = !text("photo").isEmpty();
        Store.Post post = store.newPost(me.woId, text("title"), photo, text("pictype"));
        out.addProperty("token", post.sharedId);
    }

    private JsonObject postItem(Store.Post post) {
        Store.User author = store.user(post.woId);
        String image = post.photo == null ? "" : "https://" + host + "/upload/" + post.sharedId + ".jpg";
        JsonObject item = new JsonObject();
        item.addProperty("sharedId", post.sharedId);
        item.addProperty("title", post.title);
        item.addProperty("message", post.title);
        item.addProperty("alias", author == null ? "" : author.alias);
        item.addProperty("sharedtime", post.time);
        item.addProperty("photourl", image);
        item.addProperty("thumbnailurl", image);
        item.addProperty("photobase64", author == null ? "" : photoUrl(author));
        item.addProperty("commentnum", String.valueOf(post.comments.size()));
        item.addProperty("praisenum", String.valueOf(post.praises.size()));
        return item;
    }

    private void postList(JsonObject out, List<Store.Post> posts) {
        JsonArray list = new JsonArray();
        for (Store.Post post : page(posts, number("nStart", 0), number("nEnd", Integer.MAX_VALUE - 1))) {
            list.add(postItem(post));
        }
        out.add("friendlist", list);
    }

    private void shared(JsonObject out) throws Failure {
        Store.User me = user();
        String whose = text("friendliveid");
        if (!whose.isEmpty()) {
            user(whose);
        }
        List<Store.Post> posts = new ArrayList<Store.Post>();
        for (Store.Post post : store.posts.values()) {
            if (whose.isEmpty() ? store.areFriends(me.woId, post.woId) : whose.equals(post.woId)) {
                posts.add(0, post);
            }
        }
        postList(out, posts);
    }

    private void collections(JsonObject out) throws Failure {
        List<Store.Post> posts = new ArrayList<Store.Post>();
        for (String id : store.collected(user().woId)) {
            Store.Post post = store.posts.get(id);
            if (post != null) {
                posts.add(0, post);
            }
        }
        postList(out, posts);
    }

    private void addCollect() throws Failure {
        Set<String> collected = store.collected(user().woId);
        String id = post().sharedId;
        if ("1".equals(text("flag"))) {
            collected.remove(id);
            collected.add(id);
        } else {
            collected.remove(id);
        }
    }

    private void deleteShared() throws Failure {
        Store.User me = user();
        Store.Post post = post();
        if (!post.woId.equals(me.woId)) {
            throw new Failure("100009", "无权操作");
        }
        store.posts.remove(post.sharedId);
        for (Set<String> collected : store.collections.values()) {
            collected.remove(post.sharedId);
        }
    }

    private Store.Feedback feedback(Store.User me, String content) {
        Store.Feedback feedback = new Store.Feedback();
        feedback.woId = me.woId;
        feedback.alias = text("alias").isEmpty() ? me.alias : text("alias");
        feedback.content = content;
        feedback.time = Store.now();
        return feedback;
    }

    private void addComment() throws Failure {
        Store.User me = user();
        post().comments.add(feedback(me, need("content")));
    }

    private void addPraise() throws Failure {
        Store.User me = user();
        Store.Post post = post();
        if (post.praises.containsKey(me.woId)) {
            throw new Failure("100011", "已经赞过");
        }
        post.praises.put(me.woId, feedback(me, ""));
    }

    private void feedbackList(JsonObject out, String name, List<Store.Feedback> items) throws Failure {
        user();
        JsonArray list = new JsonArray();
        for (Store.Feedback feedback : items) {
            JsonObject item = new JsonObject();
            item.addProperty("alias", feedback.alias);
            item.addProperty("woId", feedback.woId);
            item.addProperty("content", feedback.content);
            item.addProperty("createtime", feedback.time);
            list.add(item);
        }
        out.add(name, list);
    }
}
