/*
 * Hides a view with GONE once an animation on it ends, so it stops taking layout space; start and
 * repeat do nothing.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * 
 * @Description：隐藏动画
 */
class HideAnimationListener implements Animation.AnimationListener {
	private View view;
    HideAnimationListener(View view){
    	this.view = view;
    }
	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
