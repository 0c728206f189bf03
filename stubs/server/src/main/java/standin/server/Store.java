/*
 * Stand-in for the app's server (its database): the state the stand-in server keeps in memory -
 * users, friend requests and friendships, posts with their comments, likes and collections,
 * houses of the property register, estate managers, help pages, SMS/e-mail codes, feedback,
 * door-unlock commands and the published app release. Api reads and changes it; tests and the
 * launcher seed and read it through the public methods. Callers hold the Store's lock.
 */
package standin.server;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class User {
        public String woId, mobile = "", email = "", password, alias = "", sex = "0", age = "", signature = "";
        public String identy = "0", clientpwd = "", createtime, latitude = "", longitude = "";
        public String voipaccount, voippasswd, subaccount, subtoken, unlockPwd = "", photoMd5 = "";
        public House house;
        public byte[] photo;
        public boolean online;
    }

    public static class House {
        public String phone, projectId, projectName, period, periodId, region, regionId, ridgepole, ridgepoleId,
                unit, unitId, floor, floorId, roomnum, roomnumId;
    }

    public static class Post {
        public String sharedId, woId, title, photoType = "", time;
        public boolean photoExpected;
        public byte[] photo;
        public final List<Feedback> comments = new ArrayList<Feedback>();
        public final Map<String, Feedback> praises = new LinkedHashMap<String, Feedback>();
    }

    /** A comment or a like: who, under which alias, what, when. */
    public static class Feedback {
        public String woId, alias, content, time;
    }

    public static class Help {
        public String name, remark, type, html;
    }

    public static class Admin {
        public String woId, periodId, regionId;
    }

    public static class Release {
        public String version, description;
        public byte[] apk;
    }

    /** The IM platform's message API, through which the server sends an account a notice. */
    public interface Messenger {
        void send(String fromVoip, String toVoip, String text, String userData);
    }

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<String, User>();
    final Map<String, String> codes = new HashMap<String, String>();
    final Set<String> requests = new LinkedHashSet<String>();
    final Set<String> friendships = new LinkedHashSet<String>();
    final Map<String, Post> posts = new LinkedHashMap<String, Post>();
    final Map<String, Set<String>> collections = new HashMap<String, Set<String>>();
    final List<House> houses = new ArrayList<House>();
    final Map<String, String> houseIds = new HashMap<String, String>();
    final List<Admin> admins = new ArrayList<Admin>();
    final List<Help> helps = new ArrayList<Help>();
    final List<String[]> feedback = new ArrayList<String[]>();
    final List<String[]> unlocks = new ArrayList<String[]>();
    Release release;
    /** Set where the app's IM platform runs beside the server (tests); alone the server sends no notices. */
    public volatile Messenger messenger;
    private long nextWoId = 100001;
    private long nextPost = 1;

    static String now() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date());
    }

    static String md5(byte[] data, boolean padded) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            String hex = new BigInteger(1, digest).toString(16);
            while (padded && hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, data));
    }

    /** A new 6-digit code for a phone number or e-mail address; it replaces the last one. */
    synchronized String newCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        return code;
    }

    /** The last code made for this phone number or e-mail address, or null. */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    /** A new account as RegisterUser leaves it; password is the md5 the client sends. */
    synchronized User register(String mobile, String email, String passwordMd5, String clientpwd) {
        User user = new User();
        user.woId = String.valueOf(nextWoId++);
        user.mobile = mobile;
        user.email = email;
        user.password = passwordMd5;
        user.clientpwd = clientpwd;
        user.createtime = now();
        user.voipaccount = "8" + user.woId;
        user.voippasswd = token(4);
        user.subaccount = token(16);
        user.subtoken = token(16);
        users.put(user.woId, user);
        return user;
    }

    /** Registers an account for a phone number or e-mail address with a plain password; returns its woId. */
    public synchronized String addUser(String account, String password) {
        boolean email = account.contains("@");
        return register(email ? "" : account, email ? account : "", md5(password.getBytes(java.nio.charset.StandardCharsets.UTF_8), true), "").woId;
    }

    public synchronized User user(String woId) {
        return woId == null ? null : users.get(woId);
    }

    synchronized User byAccount(String account) {
        for (User user : users.values()) {
            if (account.length() > 0 && (account.equals(user.mobile) || account.equalsIgnoreCase(user.email))) {
                return user;
            }
        }
        return null;
    }

    synchronized User byVoip(String voip) {
        for (User user : users.values()) {
            if (user.voipaccount.equals(voip)) {
                return user;
            }
        }
        return null;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    public synchronized boolean areFriends(String a, String b) {
        return friendships.contains(pair(a, b));
    }

    /** Makes a and b friends, as an accepted friend request does. */
    public synchronized void befriend(String a, String b) {
        friendships.add(pair(a, b));
        requests.remove(a + ">" + b);
        requests.remove(b + ">" + a);
    }

    /** Ends a friendship, as RemoveFriend by either of the two does. */
    public synchronized void unfriend(String a, String b) {
        friendships.remove(pair(a, b));
    }

    /**
     * A friend-request notice as the app reads it: text "'woId','alias'" of the user it is about,
     * user data "valueData=1" (request), "=2" (accepted) or "=3" (refused).
     */
    void friendNotice(User about, User to, String valueData) {
        if (messenger != null) {
            messenger.send(about.voipaccount, to.voipaccount, "'" + about.woId + "','" + about.alias + "'", "valueData=" + valueData);
        }
    }

    /** Pending friend requests as "from>to". */
    public synchronized List<String> pendingRequests() {
        return new ArrayList<String>(requests);
    }

    public synchronized List<User> friendsOf(String woId) {
        List<User> list = new ArrayList<User>();
        for (User user : users.values()) {
            if (areFriends(woId, user.woId)) {
                list.add(user);
            }
        }
        return list;
    }

    private String houseId(String prefix, String path) {
        String id = houseIds.get(prefix + path);
        if (id == null) {
            id = String.valueOf(houseIds.size() + 1);
            houseIds.put(prefix + path, id);
        }
        return id;
    }

    /** A room of the property register, owned by (registered to) the given phone number. */
    public synchronized House addHouse(String phone, String project, String period, String region, String ridgepole,
            String unit, String floor, String roomnum) {
        House house = new House();
        house.phone = phone;
        house.projectName = project;
        house.period = period;
        house.region = region;
        house.ridgepole = ridgepole;
        house.unit = unit;
        house.floor = floor;
        house.roomnum = roomnum;
        String path = project;
        house.projectId = houseId("p", path);
        house.periodId = houseId("e", path += "/" + period);
        house.regionId = houseId("r", path += "/" + region);
        house.ridgepoleId = houseId("b", path += "/" + ridgepole);
        house.unitId = houseId("u", path += "/" + unit);
        house.floorId = houseId("f", path += "/" + floor);
        house.roomnumId = houseId("n", path + "/" + roomnum);
        houses.add(house);
        return house;
    }

    synchronized House houseByIds(String projectId, String roomnumId) {
        for (House house : houses) {
            if (house.projectId.equals(projectId) && house.roomnumId.equals(roomnumId)) {
                return house;
            }
        }
        return null;
    }

    /** Makes a user the estate manager of a period/region (ids of the property register). */
    public synchronized void addAdmin(String woId, String periodId, String regionId) {
        Admin admin = new Admin();
        admin.woId = woId;
        admin.periodId = periodId;
        admin.regionId = regionId;
        admins.add(admin);
    }

    /** A help page; type "0"/"1" is the about-list row it belongs to. */
    public synchronized void addHelp(String name, String remark, String type, String html) {
        Help help = new Help();
        help.name = name;
        help.remark = remark;
        help.type = type;
        help.html = html;
        helps.add(help);
    }

    /** Publishes an app release: VerUpdate offers it and /apk/&lt;version&gt;.apk serves it. */
    public synchronized void publishRelease(String version, String description, byte[] apk) {
        release = new Release();
        release.version = version;
        release.description = description;
        release.apk = apk;
    }

    public synchronized Post newPost(String woId, String title, boolean photo, String photoType) {
        Post post = new Post();
        post.sharedId = String.valueOf(nextPost++);
        post.woId = woId;
        post.title = title;
        post.photoExpected = photo;
        post.photoType = photoType;
        post.time = now();
        posts.put(post.sharedId, post);
        return post;
    }

    public synchronized List<Post> posts() {
        return new ArrayList<Post>(posts.values());
    }

    public synchronized Set<String> collected(String woId) {
        Set<String> set = collections.get(woId);
        if (set == null) {
            set = new LinkedHashSet<String>();
            collections.put(woId, set);
        }
        return set;
    }

    /** Feedback as {woId, contact, text, time}. */
    public synchronized List<String[]> feedback() {
        return new ArrayList<String[]>(feedback);
    }

    /** Door-unlock commands as {woId, terminalId, type, time}. */
    public synchronized List<String[]> unlocks() {
        return new ArrayList<String[]>(unlocks);
    }
}
