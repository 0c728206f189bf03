/*
 * Shows a full-screen set of four image pages that the user swipes through, and records that the
 * guide has been shown. onCreate fills the ViewFlipper and creates a GestureDetector with this
 * activity as its listener. onTouchEvent feeds every touch into that detector, so only the fling
 * callback changes the page. A tap on the last page goes to GuideSwitchAccountListener.
 */
package com.evtaria.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;

public class GZGuideActivity extends Activity implements GestureDetector.OnGestureListener {
	private GestureDetector gestureDetector;
	private ViewFlipper flipper;

	private View createPageView(int id) {
		ImageView view = new ImageView(this);
		view.setImageResource(id);
		return view;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		// Both window requests come before setContentView, which Android requires for
		// requestWindowFeature.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.guide);
		// The flag is written as soon as the guide opens, so leaving before the last page still
		// counts as seen.
		CASApplication.getInstance().putSetting("isguideviewinited", "1");
		gestureDetector = new GestureDetector(this);

		flipper = (ViewFlipper) findViewById(R.id.guidepagers);

		flipper.addView(createPageView(R.drawable.guide_view_img_1));
		flipper.addView(createPageView(R.drawable.guide_view_img_2));
		flipper.addView(createPageView(R.drawable.guide_view_img_3));
		flipper.addView(createPageView(R.drawable.lading_four));
		// Index 3 is the fourth page added just above; only that page reacts to a tap.
		flipper.getChildAt(3).setOnClickListener(new GuideSwitchAccountListener(this));
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A horizontal move of more than 120 pixels picks the direction. A finger going from x 500
		// to 300 gives 200, so the left-push animations run and the next page shows; from 300 to
		// 500 runs the right-push pair and shows the previous page. Shorter or mostly vertical
		// flings leave the page as it is.
		if ((e1.getX() - e2.getX()) > 120) {
			flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
			flipper.showNext();
		} else if ((e2.getX() - e1.getX()) > 120) {
			flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
			flipper.showPrevious();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
