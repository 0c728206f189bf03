/*
 * Holds process-wide app helpers: a static application context and package name set through
 * setContext, a release routine for the voice call device and manager, and an exit routine. The
 * exit routine runs that release, resets and persists the debug flag, then stops the core service.
 * A last helper opens the SMS composer with a fixed invitation text.
 */
package com.evtaria.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtaria.CASApplication;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.service.HSCoreService;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.ui.settings.SettingKey;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;

import java.io.InvalidClassException;

/**
 * 
 * @Description：应用管理
 */
public class AppManager {
	private static boolean initialized = false;
	/**
	 * Stays null until setContext is called, so getContext returns null before that.
	 */
	private static Context context;
	public static String packageName = "com.brinofen.wangxintong";
	/**
	 * @Description：释放所有内存 
	 */
	public static final void releaseAll() {
		// All three steps share one try, so if releasing the device throws, the reset and the
		// clearing of the application's manager are skipped; the error is only printed.
		try {
			VoiceCallManager.getInstance().getDevice().release();
			VoiceCallManager.getInstance().reset();
			CASApplication.getInstance().setVoiceCallManager(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void exitApp(Context context){
        releaseAll();
        AppUtils.debugMode = false;
        try {
			// The debugMode value, now false, is saved under the registration-active key.
			Prefs.put(SettingKey.SETTINGS_REGIST_ISACTIVE, AppUtils.debugMode, true);
		} catch (InvalidClassException e) {
			e.printStackTrace();
		}
        //停止server
	    context.stopService(new Intent(context, HSCoreService.class));
	    CasLog.error("CASTelephone," + AppManager.class.getSimpleName(), "dkkill thread: " + Thread.currentThread().getName() + " proc: " + android.os.Process.myPid());
	}
	/**
	 * 
	 * @Description：发送短信
	 * @param context
	 * @param address
	 */
	public static void sendSms(Context context, String address){
		// The smsto: scheme with ACTION_SENDTO opens a messaging app addressed to the given
		// number, with the body prefilled under "sms_body".
		Uri smsToUri = Uri.parse("smsto:" + address);
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
		String content = "亲，试试邻里通吧，好友聊天、物业管理、移动缴费、周边商贸，统统搞定，赶紧试试吧：www.neighbors.example";
		intent.putExtra("sms_body", content);
		context.startActivity(intent);
	}
	public static Context getContext() {
		return context;
	}
	public static void setContext(Context context) {
		AppManager.context = context;
		AppManager.packageName = context.getPackageName();
		CasLog.debug(CasLog.getTag(AppManager.class), "setup application context for package: " +AppManager.packageName);
	}
}
