/*
 * Writes each location fix from the Baidu client into the application's settings as text under lat
 * and lon, then calls c on the application's location client.
 */
package com.evtaria;

import com.baidu.location.BDLocation;
import com.baidu.location.d;

public class LocationReceiver implements d
{
	final CASApplication app;

	public LocationReceiver(CASApplication app) {
		this.app = app;
	}
	
	    // Stores the received coordinates in the settings.
	    @Override
	    public void a(BDLocation location)
	    {
	        CASApplication.getInstance().putSetting("lat",location.b()+""); 
	        CASApplication.getInstance().putSetting("lon",location.c()+""); 
	        app.locationClient.c(); 
	    }
	
}
