/*
 * All children sit at the top at full height, and only the content moves, through a view
 * translation; uncovering a menu just moves the content off it. prepareShowMenu makes the left
 * menu visible and hides a right one, so that only the left menu shows beside the shifted content.
 * menuVisible changes as soon as a slide starts, not when the animation ends.
 */
package com.evtaria.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Side-menu container. The last child is the content and fills the layout; the children before it
 * are menus under the content: the first one on the left edge, a second one (if any) on the right
 * edge. showMenu slides the content to the right to uncover the left menu, hideMenu slides it back.
 */
public class BidirSlidingLayout extends ViewGroup {
	private static final long SLIDE_DURATION = 250L;

	private boolean menuVisible;

	public BidirSlidingLayout(Context context) {
		this(context, null);
	}

	public BidirSlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isMenuVisible() {
		return menuVisible;
	}

	/** Puts the left menu in place under the content and keeps a right menu out of sight. */
	public void prepareShowMenu() {
		View menu = getLeftMenu();
		if (menu != null) {
			menu.setVisibility(View.VISIBLE);
		}
		// Only with three or more children is child 1 a right menu; with two children it is the
		// content and must stay visible.
		if (getChildCount() > 2) {
			getChildAt(1).setVisibility(View.INVISIBLE);
		}
	}

	public void showMenu() {
		View content = getContent();
		View menu = getLeftMenu();
		if (content == null || menu == null) {
			return;
		}
		// The slide distance is the menu's width, so the content's left edge stops exactly at the
		// menu's right edge.
		int menuWidth = menu.getWidth();
		if (menuWidth == 0) {
			// The menu was hidden until now, so it has not been measured yet.
			menu.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
			menuWidth = menu.getMeasuredWidth();
		}
		menuVisible = true;
		// translationX shifts only where the content is drawn and touched, not its laid-out
		// bounds, so onLayout stays the same while the menu is open.
		content.animate().translationX(menuWidth).setDuration(SLIDE_DURATION).start();
	}

	public void hideMenu() {
		View content = getContent();
		menuVisible = false;
		if (content != null) {
			content.animate().translationX(0).setDuration(SLIDE_DURATION).start();
		}
	}

	private View getContent() {
		return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
	}

	private View getLeftMenu() {
		return getChildCount() > 1 ? getChildAt(0) : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			// The content is forced to the layout's full size, while each menu is measured from
			// its own layout_width.
			if (child == getContent()) {
				child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
			} else {
				// A menu takes the width its layout_width asks for, at most the whole layout.
				int childWidth = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
				child.measure(childWidth, exactHeight);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			int childWidth = child.getMeasuredWidth();
			// The left menu and the content both start at x = 0. Any other child is right-aligned:
			// a 200 px menu in a 720 px layout spans 520 to 720.
			if (child == getContent() || i == 0) {
				child.layout(0, 0, childWidth, child.getMeasuredHeight());
			} else {
				child.layout(width - childWidth, 0, width, child.getMeasuredHeight());
			}
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Children added without their own params fill the whole layout.
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
