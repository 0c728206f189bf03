/*
 * Sets up process-wide state when the app starts and serves it to the rest of the app through
 * getInstance. onCreate records this object as the shared instance, builds and configures the
 * location objects, starts a background task, and fills the icon-id and image-type maps. It also
 * loads raw properties, prepares the network helpers, the group cache and the storage directories,
 * writes first-run settings and registers the contact observers. Other code then calls in for
 * settings, device and package data, voice client listeners and logout. onLowMemory recycles
 * cached bitmaps and empties MemoryCache.
 */
package com.evtaria;

import lib.memory.cache.MemoryCache;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.k;
import com.baidu.location.p;
import com.baidu.location.r;
import com.brinofen.phone.core.voice.c.c.l;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.core.ContactSync;
import com.evtaria.core.ContactsObserverManager;
import com.evtaria.core.ResultListener;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.index.ContactList;
import com.evtaria.core.http.NetworkException;
import com.evtaria.core.group.cache.GroupCache;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.ui.AppManager;
import com.evtaria.utils.NetworkHelper;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public final class CASApplication extends Application {
    /**
     * Maps a file extension, dot included, to a one-character code string; filled once by
     * initImageTypes during onCreate.
     */
    private HashMap imageTypes;
    private ClientAuthInfo authInfo;
    /**
     * onLowMemory treats each value as a SoftReference to a Bitmap, so entries put here must have
     * that type or the cast there fails.
     */
    private final HashMap bitmapCache;
    public static boolean loggingEnabled = false;
    public static boolean initialized = false;
    public static boolean isExiting = false;
    private ResultListener coreListener;
    public k locationClient;
    public LocationReceiver locationListener;
    /**
     * Static and shared across the process; onCreate creates it only while still null, so a list
     * made earlier is kept.
     */
    public static ArrayList pendingList = null;
    /**
     * Static map from client code to its voice listener, shared by every caller of
     * registerVoiceClient, getVoiceClient and unregisterVoiceClient.
     */
    public static HashMap voiceClients = new HashMap();
    /**
     * Maps each R.drawable field name beginning with "icon_" to its resource id, as read by
     * loadIcons.
     */
    private final HashMap iconIds;
    private Properties properties;
    private int screenWidth;
    private int screenHeight;
    private File appDirectory;
    private static CASApplication instance;
    private VoiceCallManager voiceCallManager;
    Handler handler;
    Runnable connectionCheck;
    private boolean ready;
    private HashMap settingsCache;

    public CASApplication() {
        this.bitmapCache = new HashMap();
        this.iconIds = new HashMap();
        this.imageTypes = new HashMap();
        this.screenWidth = 480;
        this.screenHeight = 800;
        this.handler = new Handler();
        // Handler is bound to the thread that builds this object. For a system-created Application
        // that is the main thread, so connectionCheck runs there.
        this.connectionCheck = new ConnectionChecker(this);
        this.ready = false;
        this.settingsCache = new HashMap();
    }

    /**
     * Reads the ids by reflection: the fields are static, so getInt ignores its argument. A field
     * that fails to read is logged and skipped while the loop goes on. For example, a field
     * "icon_home" is stored under "icon_home" with its int id, while "bg_main" is ignored.
     */
    private void loadIcons() {
        Field[] fields = R.drawable.class.getDeclaredFields();
        if (fields == null) {
            return;
        }

        CasLog.debug("[CASApplication] get all icons by reflect: " + fields.length);
        for (int i = 0; i < fields.length; ++i) {
            try {
                Field field = fields[i];
                String fieldName = field.getName();
                if (fieldName.startsWith("icon_")) {
                    int iconId = field.getInt(R.drawable.class);
                    this.iconIds.put(fieldName, Integer.valueOf(iconId));
                    CasLog.verbose("[CASApplication] get a icon by name: " + fieldName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initUtils() {
        NetworkHelper.initNetwork(this.getApplicationContext());
    }

    /**
     * Works only when the external storage state equals "mounted"; otherwise a toast is shown and
     * appDirectory keeps its old value. mkdir creates a single level, so each directory needs its
     * parent to exist already.
     */
    private void createAppDirectories() {
        String status = Environment.getExternalStorageState();
        if (!status.equals("mounted")) {
            Toast.makeText(this.getApplicationContext(), R.string.file_no_sdcard, Toast.LENGTH_LONG).show();
        } else {
            File appDir = new File(Environment.getExternalStorageDirectory(), "gzcommunity");
            File imgDir = new File(ImageCacheUtils.CACHE_DIR);
            if (!appDir.exists()) {
                appDir.mkdir();
            }

            if (!imgDir.exists()) {
                imgDir.mkdir();
            }

            this.appDirectory = appDir;
        }
    }

    /**
     * Normally returns the object set in onCreate. If called before that, it logs a warning,
     * builds a new object and caches it, and onCreate later replaces it with the system-created
     * one.
     */
    public static CASApplication getInstance() {
        if (instance == null) {
            CasLog.warn("[CASApplication] instance is null.");
            instance = new CASApplication();
        }

        return instance;
    }

    private void initImageTypes() {
        this.imageTypes.put(".jpg", "0");
        this.imageTypes.put(".gif", "1");
        this.imageTypes.put(".bmp", "2");
        this.imageTypes.put(".png", "3");
    }

    /**
     * Lookup is exact and case-sensitive: ".png" gives "3", while ".PNG", "png" or an unknown
     * extension gives null.
     */
    public String getImageTypeCode(String extension) {
        return (String) this.imageTypes.get(extension);
    }

    private void startBackgroundTask() {
        (new EmptyAsyncTask(this)).execute(new Void[0]);
    }

    /**
     * Posts connectionCheck once, 60 seconds from now; a repeat needs another call, and calling
     * twice queues two runs.
     */
    public void scheduleConnectionCheck() {
        this.handler.postDelayed(this.connectionCheck, 60000L);
    }

    private void initLogging() {
        CasLog.verbose("Application started.");
        com.brinofen.phone.core.voice.i.e.a(this.isLoggingEnabled());
    }

    /**
     * Reuses an existing Properties object, so keys from an earlier load remain unless the file
     * sets them again. The stream is closed by try-with-resources, and a read failure is logged
     * and leaves whatever was already loaded.
     */
    private void loadProperties() {
        if (this.properties == null) {
            this.properties = new Properties();
        }

        try (InputStream in = this.getResources().openRawResource(R.raw.app)) {
            this.properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCoreListener(ResultListener listener) {
        this.coreListener = listener;
    }

    public void setVoiceCallManager(VoiceCallManager manager) {
        this.voiceCallManager = manager;
    }

    /**
     * A null code or listener is ignored; registering the same code again replaces the earlier
     * listener.
     */
    public void registerVoiceClient(String client, l listener) {
        if (client != null && listener != null) {
            voiceClients.put(client, listener);
        }

    }

    public void putSetting(String key, String value) {
        // commit writes synchronously, so the calling thread waits until the value is stored.
        Prefs.getEditor().putString(key, value).commit();
    }

    public String getSetting(String key) {
        // A missing key gives "" rather than null; onCreate relies on this to detect first-run
        // values.
        return Prefs.getPreferences().getString(key, "");
    }

    /**
     * The token stored at login ("subtoken"), which signs each request.
     */
    public String getToken() {
        return getSetting("subtoken");
    }

    /**
     * Needs locationClient to be assigned already; onCreate creates it before calling this method.
     */
    public void initLocation() {
        p option = new p();
        option.a(r.Hight_Accuracy);
        option.a("gcj02");

        int span = 2000;
        try {
            span = Integer.valueOf(2000).intValue();
        } catch (Exception e) {
            // keep the default span
        }

        option.a(span);
        this.locationClient.a(option);
    }

    /**
     * Decodes with Base64.DEFAULT; BitmapFactory returns null when the bytes are not a supported
     * image, and malformed Base64 makes decode throw IllegalArgumentException.
     */
    public Bitmap decodeBase64Bitmap(String base64) {
        byte[] icon = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(icon, 0, icon.length);
    }

    public void onReserved() {
    }

    public void sendBroadcastAction(String action) {
        this.sendBroadcast(new Intent(action));
    }

    public l getVoiceClient(String clientCode) {
        // Gives null both for a null code and for a code with no registered listener.
        return clientCode != null ? (l) voiceClients.get(clientCode) : null;
    }

    /**
     * authInfo is nulled after release, so a second logout skips it. Any failure, network or
     * not, surfaces as NetworkException, and the logout broadcast is then not sent.
     */
    public void logout() throws NetworkException {
        try {
            if (this.authInfo != null) {
                this.authInfo.release();
                this.authInfo = null;
            }

            // These steps run after authInfo has been cleared, so the contact sync restart happens
            // without the old credentials.
            AppUtils.debugMode = false;
            getInstance().restartContactSync();
            this.sendBroadcastAction("com.evtaria.intent.CASIntent.ACTION_ACCOUNT_LOGOUT");
        } catch (Exception e) {
            e.printStackTrace();
            throw new NetworkException(e);
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public void unregisterVoiceClient(String clientCode) {
        if (clientCode != null) {
            voiceClients.remove(clientCode);
        }

    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAppVersionName() {
        // Stays "0.0.0" when the package lookup fails.
        String version = "0.0.0";

        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Without PackageManager.GET_META_DATA, metaData is not filled in.
     */
    public boolean isLoggingEnabled() {
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            boolean isLogging = appInfo.metaData.getBoolean("LOGGING");
            CasLog.warn("[CASApplication - getLogging] logging is: " + isLogging);
            return isLogging;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getChannelId() {
        // Stays "999001001" when the package lookup fails.
        String channel = "999001001";

        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing key, so the result is "0", which the padding
            // below leaves as is. For example, 1001001 becomes "1001001", which has seven digits
            // and is padded to "001001001"; a six-digit value is returned unpadded.
            int chanNum = appInfo.metaData.getInt("CHANNEL");
            channel = "" + chanNum;
            CasLog.warn("[CASApplication - getChannel] channel is: " + channel);
            // left-pad shorter channel numbers with zeros to nine digits
            if (channel.length() == 8) {
                channel = "0" + channel;
            } else if (channel.length() == 7) {
                channel = "00" + channel;
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    public int getAppVersionCode() {
        // Stays 1 when the package lookup fails.
        int version = 1;

        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public ContactList getContactList() {
        return ContactSync.getInstance().getCache();
    }

    public void restartContactSync() {
        ContactSync.getInstance().restartTask();
    }

    public ResultListener getCoreListener() {
        return this.coreListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        Log.e("VIOCE_CALL", "max : " + am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) + " current : " + am.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        // Set before the calls below, so getInstance inside them returns this object instead of
        // building a new one.
        instance = this;
        AppManager.setContext(instance);
        // locationClient is created and given its listener here, ahead of initLocation, which
        // configures it, and the later call on it.
        this.locationClient = new k(this.getApplicationContext());
        this.locationListener = new LocationReceiver(this);
        this.locationClient.b(this.locationListener);
        this.startBackgroundTask();
        this.loadIcons();
        this.loadProperties();
        this.initUtils();
        GroupCache.init();
        // Keeps a list that already exists and creates one only on first use.
        if (null == pendingList) {
            pendingList = new ArrayList();
        }

        this.initLogging();
        this.initImageTypes();
        this.setVoiceCallManager(VoiceCallManager.getInstance());
        this.createAppDirectories();
        this.initLocation();
        this.locationClient.b();
        // getSetting returns "" for a missing key, so an empty "toneinited" means this is the
        // first run. The flag is written last, so if the app stops before it, the defaults are
        // written again on the next launch.
        if (StringUtils.isEmpty(CASApplication.getInstance().getSetting("toneinited"))) {
            CASApplication.getInstance().putSetting("settings.ringtone", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
            CASApplication.getInstance().putSetting("settings.ringtone.name", "跟随系统");
            CASApplication.getInstance().putSetting("toneinited", "1");
        }

        // Watches the phone book and the call log for the rest of the process.
        ContactsObserverManager.getInstance(this).registerObservers();

        // Seeds "syscount" with "0" only when it is missing or empty, so a stored count survives
        // restarts.
        if (StringUtils.isEmpty(CASApplication.getInstance().getSetting("syscount"))) {
            CASApplication.getInstance().putSetting("syscount", "0");
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Each live bitmap is recycled before the map is cleared; null references and ones already
        // cleared by the collector are skipped. A recycled bitmap must not be drawn afterwards by
        // anything still holding it.
        if (this.bitmapCache != null) {
            Iterator iterator = this.bitmapCache.values().iterator();

            while (iterator.hasNext()) {
                SoftReference reference = (SoftReference) iterator.next();
                if (reference != null && reference.get() != null) {
                    ((Bitmap) reference.get()).recycle();
                }
            }

            this.bitmapCache.clear();
        }

        // Empties MemoryCache as well, even when bitmapCache is null.
        MemoryCache.clear();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public ClientAuthInfo getAuthInfo() {
        return this.authInfo;
    }

    public String getDeviceMac() {
        return NetworkHelper.getMacAddress(this.getApplicationContext());
    }

    /**
     * Returns "" when there is no Wi-Fi service, no connection info, or no MAC address.
     */
    public String getWifiMacAddress() {
        WifiManager wifiService = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        if (wifiService != null) {
            WifiInfo wifiInfo = wifiService.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                return wifiInfo.getMacAddress();
            }
        }

        return "";
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public boolean isReady() {
        return this.ready;
    }

    public File getAppDirectory() {
        // Tries again to create the directories when none is set or the stored one was deleted. If
        // storage is still not mounted, the old value comes back unchanged, which is null when no
        // directory was ever set.
        if (this.appDirectory == null || !this.appDirectory.exists()) {
            this.createAppDirectories();
        }

        return this.appDirectory;
    }
}
