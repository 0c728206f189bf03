/*
 * Pages the first-launch guide, with one page per guide image plus a final page holding the enter
 * button. Each page is inflated into the ViewPager when requested and removed when the pager
 * discards it. The enter button is stored on the activity and uses the activity as its click
 * listener.
 */
package com.evtaria.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evtaria.R;

class GuidePagerAdapter extends PagerAdapter{

	final GuideActivity activity;
	GuidePagerAdapter(GuideActivity activity){
		this.activity = activity;
		this.inflater = this.activity.getLayoutInflater();
	}
	private LayoutInflater inflater;

	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public int getCount() {
		// One extra page holds the enter screen, so 3 images give 4 pages, at indexes 0 to 3.
		return activity.guideImages.length + 1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view;
		// The last index, equal to the image count, gets the enter layout; every lower index uses
		// its image as the page background.
		if (position == activity.guideImages.length) {
            view = this.inflater.inflate(R.layout.guide_enter, container, false);
            activity.enterButton = (Button) view.findViewById(R.id.enter_btn);
            activity.enterButton.setOnClickListener(activity);
        }
		else
		{
            view = this.inflater.inflate(R.layout.guide_layout, container, false);
            View mainView = view.findViewById(R.id.layout_guide_bg);
            mainView.setBackgroundResource(activity.guideImages[position]);
		}
		
		((ViewPager) container).addView(view, 0);
		
		// The view itself is the key object, which is why isViewFromObject compares by equality
		// and destroyItem casts it back to a View.
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0.equals(arg1);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, so pages are rebuilt from their position alone.
		return null;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

}
