/*
 * Timer tick for the splash screen: it bumps the activity's countdown and posts empty message 0 to
 * its handler.
 */
package com.evtaria.ui;

import java.util.TimerTask;

class IndexTimerTask extends TimerTask{
	final IndexActivity activity;
	IndexTimerTask(IndexActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void run() {
        activity.countdown += 1;
        activity.handler.sendEmptyMessage(0);
    }
}
