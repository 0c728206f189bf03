/*
 * Routes the splash screen once the timer posts. It stops the timer, then opens the guide when the
 * guide setting is empty. Otherwise it opens the community screen when CCPCall reports it is
 * initialized, or the login screen when a stored woId and password both exist. Failing those, it
 * opens the account switch screen, and the splash finishes in every case.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.CASApplication;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

class IndexHandler extends Handler{
	final IndexActivity activity;
	IndexHandler(IndexActivity activity){
		this.activity = activity;
	}
	 @Override
     public void handleMessage(Message msg) {
            // Cancelling first keeps later ticks from routing again; any message, whatever its
            // what value, triggers the routing.
            activity.splashTimer.cancel();
            // TextUtils.isEmpty treats a missing setting and an empty one alike, and both send the
            // user to the guide.
            if (TextUtils.isEmpty(CASApplication.getInstance().getSetting("isguideviewinited"))) {
            	Intent intent = new Intent(activity, GuideActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else {
				String woId = Prefs.getPreferences().getString("woId", "");
				if (CCPCall.isInitialized()) {
					// woId is passed on only when it is non-empty; otherwise the map stays null.
					Map<String, String> paramMap = null;
					if (!TextUtils.isEmpty(woId)) {
						paramMap = new HashMap<String, String>();
						paramMap.put("woId", woId);
					}
					IntentUtils.startActivity(activity, CommunityActivity.class, paramMap);
					activity.finish();
				}
				else {
					if (!TextUtils.isEmpty(woId)  // 用户登录过，已登录成功
							&& !TextUtils.isEmpty(CASApplication.getInstance().getSetting("pwd"))) 
					{
						IntentUtils.startActivity(activity, GZLoginAcivity.class, null);
						activity.finish();
						
					}
					 else {
						IntentUtils.startActivity(activity, GZSwitchAccountActivity.class, null);
		            	activity.finish();
					}
				}
			}
		   super.handleMessage(msg);
     }
}
