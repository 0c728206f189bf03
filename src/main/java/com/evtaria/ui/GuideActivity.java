/*
 * First-run guide. A full-screen, title-less ViewPager shows the guide pages through
 * GuidePagerAdapter. Clicking the view with id enter_btn opens the account-switch screen and
 * finishes this one. The "isguideviewinited" setting is set to "1" as soon as the screen is
 * created, not when the user leaves the guide.
 */
package com.evtaria.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.utils.IntentUtils;

/**
 * 首次进入APP处理
 */
public class GuideActivity extends Activity implements OnPageChangeListener,
		OnClickListener {

	private ViewPager viewPager;
	/**
	 * Drawable ids for the three guide pages, in order.
	 */
	int[] guideImages = new int[] { R.drawable.guide_view_img_1,
			R.drawable.guide_view_img_2, R.drawable.guide_view_img_3 };
	Button enterButton;

	/**
	 * The page-change callbacks are empty; the listener is attached but reacts to nothing.
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		// requestWindowFeature must be called before setContentView; Android throws if it runs
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guide);
		CASApplication.getInstance().putSetting("isguideviewinited",
				"1");
		viewPager = (ViewPager) findViewById(R.id.guideviewpager);
		viewPager.setVisibility(View.VISIBLE);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(new GuidePagerAdapter(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.enter_btn:

			IntentUtils.startActivity(this,
					GZSwitchAccountActivity.class,
					null);
			// Finishing removes the guide from the back stack, so Back from the next screen
			// doesn't return here.
			finish();
			break;
		default:
			break;
		}

	}
}
