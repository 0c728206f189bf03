/*
 * Static accessors that read app-wide values from the CASApplication singleton and server storage,
 * and shape them into request pieces such as HTTPS URLs, the channel ID, phone, auth info, a voice
 * account and a User-Agent string. Each call reads live state, so results follow whatever the
 * application and storage currently hold.
 */
package com.evtaria.utils;

import com.evtaria.CASApplication;
import com.evtaria.core.storage.StorageUtils;
import com.evtaria.model.AccountInfo;
import com.evtaria.model.ClientAuthInfo;

public class AppUtils {

    public static boolean debugMode = false;
    public static boolean testMode = false;

    public static String getHost() {
        return StorageUtils.getServerAddress(false);
    }

    public static String buildUrl(String context) {
        return buildUrl(context, null);
    }

    public static String buildUrl(String context, String operate) {
        String url = "https://" + getHost() + context;
        if (operate != null) {
            url = url + "/" + operate;
        }
        return url;
    }

    public static String getChannelId() {
        return CASApplication.getInstance().getChannelId();
    }

    public static String getPhone() {
        return CASApplication.getInstance().getSetting("mobile");
    }

    public static ClientAuthInfo getAuthInfo() {
        return CASApplication.getInstance().getAuthInfo();
    }

    /**
     * The VoIP sub-account that signs requests to the SDK's REST server.
     */
    public static AccountInfo getVoiceAccount() {
        // Each call builds a new object holding only the account ID from the "subaccount" setting.
        AccountInfo account = new AccountInfo();
        account.setAccountId(CASApplication.getInstance().getSetting("subaccount"));
        return account;
    }

    public static boolean isSpecialUser() {
        return getChannelId() != null && getChannelId().equals("003001001");
    }

    public static boolean isLoggedIn() {
        return CASApplication.getInstance().isReady();
    }

    public static String getUserAgent() {
        // Resulting format is Android;os;width*height;appVersion;brand-model, for example
        // Android;10;1080*2340;2.1.0;brand-model.
        return "Android;" + CASApplication.getInstance().getOsVersion() + ";" + CASApplication.getInstance().getScreenWidth() + "*" + CASApplication.getInstance().getScreenHeight() + ";" + CASApplication.getInstance().getAppVersionName() + ";" + CASApplication.getInstance().getDeviceBrand() + "-" + CASApplication.getInstance().getDeviceModel();
    }
}
