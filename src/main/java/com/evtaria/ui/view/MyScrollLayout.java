/*
 * Children are placed side by side, each measured to the layout's exact size, and a page is shown
 * by setting the layout's own scrollX to page index times width. onInterceptTouchEvent decides
 * whether a gesture is a sideways drag, and onTouchEvent then moves scrollX directly. On release a
 * Scroller animates to the chosen page and computeScroll advances it each frame. A
 * ScrollPageListener, if set, chooses the first page and takes every touch while its side menu is
 * open.
 */
package com.evtaria.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: each child is one page as wide as the layout. The pages follow a drag and
 * snap to the nearest page (or the next one after a fling); snapToScreen moves to a page in code.
 * Each page change is reported to the PageChangeListener.
 */
public class MyScrollLayout extends ViewGroup {
	/**
	 * Fling threshold in pixels per second, compared with the horizontal velocity measured on
	 * release.
	 */
	private static final int SNAP_VELOCITY = 600;

	private final Scroller scroller;
	private final int touchSlop;
	private VelocityTracker velocityTracker;
	private int currentScreen;
	private float lastMotionX;
	private float downX;
	private float downY;
	private boolean dragging;
	private boolean firstLayout = true;
	private ScrollPageListener scrollListener;
	private PageChangeListener pageChangeListener;

	public MyScrollLayout(Context context) {
		this(context, null);
	}

	public MyScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnScrollListener(ScrollPageListener listener) {
		scrollListener = listener;
	}

	public void setOnPageChangeListener(PageChangeListener listener) {
		pageChangeListener = listener;
	}

	/** Shows page position at once, without scrolling and without reporting a change. */
	public void setCurrentPosition(int position) {
		if (position < 0 || position >= getChildCount()) {
			return;
		}
		// Stops a running snap so computeScroll cannot scroll away from this page afterwards.
		scroller.forceFinished(true);
		currentScreen = position;
		scrollTo(position * getWidth(), 0);
	}

	public int getCurrentScreen() {
		return currentScreen;
	}

	/** Scrolls to page whichScreen (clamped to the pages there are) and reports it. */
	public void snapToScreen(int whichScreen) {
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		// dx is the remaining distance in pixels, and the scroll lasts 2 ms per pixel, so 360 px
		// takes 720 ms.
		int dx = whichScreen * getWidth() - getScrollX();
		if (dx != 0) {
			scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx) * 2);
			invalidate();
		}
		// The page is recorded and reported at once, before the scroll finishes, and even when no
		// scroll was needed.
		currentScreen = whichScreen;
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(whichScreen);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(width, height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int width = child.getMeasuredWidth();
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
		// The listener's default page is read only on the first layout and clamped to the last
		// child; a negative value leaves currentScreen unchanged.
		if (firstLayout) {
			firstLayout = false;
			if (scrollListener != null && scrollListener.getDefaultTab() >= 0) {
				currentScreen = Math.min(scrollListener.getDefaultTab(), Math.max(0, getChildCount() - 1));
			}
		}
		// After a size change the scroll is realigned to the current page, unless a snap is still
		// animating toward it.
		if (scroller.isFinished()) {
			scrollTo(currentScreen * (r - l), 0);
		}
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset stays true while the snap runs, and postInvalidate asks for another
		// frame so this method is called again.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			downX = lastMotionX;
			downY = ev.getY();
			// A touch that lands while a snap is still running is taken over at once as a drag.
			dragging = !scroller.isFinished();
			// While the side menu is open a touch on the pages closes it and goes no further.
			if (scrollListener != null && scrollListener.isSidebarOpen()) {
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a mostly sideways drag moves the pages; an up-down drag stays with the page's list.
			float dx = Math.abs(ev.getX() - downX);
			if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
				dragging = true;
				lastMotionX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		// Returning true takes the gesture away from the page's children, and the rest of its
		// events go to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the menu is open every event is consumed and the pages never move; the menu is
		// closed on release.
		if (scrollListener != null && scrollListener.isSidebarOpen()) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				scrollListener.hideSidebar();
			}
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			downX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// A finger moving right gives a negative delta and scrolls toward earlier pages. The
			// target is clamped between the first page and the last.
			int deltaX = (int) (lastMotionX - x);
			lastMotionX = x;
			int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
			int target = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
			scrollTo(target, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			// Only on the first page with zero scroll, a rightward drag of more than a quarter of
			// the width toggles the menu. This check comes before any snapping, and the MOVE clamp
			// keeps scrollX at 0 during such a drag.
			if (currentScreen == 0 && getScrollX() == 0 && x - downX > getWidth() / 4
					&& scrollListener != null) {
				// Dragging the first page further to the right pulls out the side menu.
				scrollListener.onSidebarToggle();
			} else if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
				// A fast fling right (positive velocity) goes back one page and a fast fling left
				// goes forward one, never past either end.
				snapToScreen(currentScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
				snapToScreen(currentScreen + 1);
			} else if (getWidth() > 0) {
				// Otherwise the scroll rounds to the nearest page: scrollX 1000 with width 720
				// gives (1000 + 360) / 720 = 1. The width check avoids dividing by zero before
				// layout.
				snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
			}
			break;
		}
		return true;
	}
}
