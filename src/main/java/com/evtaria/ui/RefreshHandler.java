/*
 * Handles message 2051, whose obj must be a non-null Bundle. If the Bundle holds a non-null
 * "flag", the activity's system message loader restarts; otherwise a community list reload is
 * posted through RefreshRunnable 500 ms later.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	
	
    RefreshHandler(CommunityActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        switch(msg.what) {
        default:
        	break;
        	
        case 2051: 
            Bundle data = (Bundle)msg.obj;
            Object flag = data.get("flag");
            if(flag != null)
                activity.systemMessageLoader.restartLoad();
            else
            	postDelayed(new RefreshRunnable(this), 500L);
            break;
        }
        
    }

    final CommunityActivity activity;
}
