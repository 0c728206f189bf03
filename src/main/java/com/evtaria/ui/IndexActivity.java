/*
 * Splash screen. It decodes the splash image into a bitmap and shows it, then schedules
 * IndexTimerTask to run first after 1500 ms and then every 1000 ms. onDestroy cancels the timer
 * and recycles the bitmap.
 */
package com.evtaria.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.evtaria.R;
import com.evtaria.core.ActivityManager;

import java.util.Timer;

/**
 * 启动页面
 *
 */
public class IndexActivity extends Activity {
	Timer splashTimer;
	private Bitmap splashBitmap;
	int countdown = 0;
	Handler handler = new IndexHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.activity_index);
		splashBitmap = BitmapFactory.decodeStream(getResources()
				.openRawResource(R.drawable.guide_splash_screen));
		ImageView bitmapView = (ImageView) findViewById(R.id.splashimgview);
		bitmapView.setImageBitmap(splashBitmap);
		splashTimer = new Timer();
		splashTimer.schedule(new IndexTimerTask(this), 1500, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further timer ticks once the activity is being destroyed.
		splashTimer.cancel();
		// The isRecycled check keeps the bitmap from being recycled twice.
		if (!splashBitmap.isRecycled()) {
			splashBitmap.recycle();
			System.gc();
		}
	}
}
