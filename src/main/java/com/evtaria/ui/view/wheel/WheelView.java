/*
 * Draws the adapter's item views itself instead of holding them as children. Each view is built
 * once, cached, and drawn in rows around the middle slot, shifted by offset. A drag adds to offset
 * and moves currentItem each time offset passes half a row, notifying the change listeners item by
 * item. Release animates offset back to zero and then notifies the scroll listeners. The item
 * count comes from the view cache sized in setViewAdapter, so nothing shows before that call.
 */
package com.evtaria.ui.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtaria.ui.view.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items of its adapter on a drum, the current one in the middle under the
 * foreground drawable. Dragging turns it; on release it settles on the nearest item. Cyclic wheels
 * wrap around from the last item to the first.
 */
public class WheelView extends View {
	/**
	 * The height is five rows, with the current item in the middle and two rows above and below
	 * it.
	 */
	private static final int VISIBLE_ITEMS = 5;
	private static final int SETTLE_MILLIS = 200;

	private WheelViewAdapter adapter;
	private View[] itemViews = new View[0];
	private int currentItem;
	private boolean cyclic;
	private Drawable foreground;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	private int itemHeight;
	/** How far, in pixels, the items are drawn below their rest position. */
	private float offset;
	private float lastY;
	private ValueAnimator settleAnimator;

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		// The cache is sized once from the adapter, so a later change in the adapter's count is
		// not seen until this method is called again.
		itemViews = new View[adapter == null ? 0 : adapter.getItemsCount()];
		itemHeight = 0;
		currentItem = 0;
		offset = 0;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	/** Drawable laid over the current item. */
	public void setWheelForeground(int resource) {
		foreground = getResources().getDrawable(resource);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Makes index the current item; animated, the wheel turns there. An index outside the items is
	 * wrapped on a cyclic wheel and ignored otherwise.
	 */
	public void setCurrentItem(int index, boolean animated) {
		int count = itemCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			index = wrap(index, count);
		}
		if (index == currentItem) {
			return;
		}
		// On a cyclic wheel the turn takes the shorter way round: with 10 items, going from 1 to 9
		// gives delta 8, which becomes -2.
		int delta = index - currentItem;
		if (cyclic) {
			if (delta > count / 2) {
				delta -= count;
			} else if (delta < -count / 2) {
				delta += count;
			}
		}
		stopSettling();
		changeCurrent(index);
		if (animated) {
			// The new item is already current, so starting delta rows away keeps the old item
			// drawn in the middle, and the settle visibly turns the wheel to the new one. For
			// example, delta 2 with 40 px rows starts at offset 80.
			offset = delta * itemHeight();
			settle(false);
		} else {
			offset = 0;
			invalidate();
		}
	}

	private int itemCount() {
		return itemViews.length;
	}

	private static int wrap(int index, int count) {
		// Java's % keeps the dividend's sign, so a negative remainder is shifted up: wrap(-1, 5)
		// is 4.
		int wrapped = index % count;
		return wrapped < 0 ? wrapped + count : wrapped;
	}

	private void changeCurrent(int index) {
		int old = currentItem;
		currentItem = index;
		// Listeners are called on a copy, so one may add a listener while being notified.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			listener.onValueChanged(this, old, index);
		}
	}

	private View itemView(int index) {
		// Views are created on first use, with no convertView or parent, and kept until the
		// adapter is replaced.
		if (itemViews[index] == null) {
			itemViews[index] = adapter.getItem(index, null, null);
		}
		return itemViews[index];
	}

	private int itemHeight() {
		// The row height is item 0's natural height, measured once and cached. A view reporting
		// zero falls back to 40 dp, for example 80 px at density 2.
		if (itemHeight == 0 && itemCount() > 0) {
			View view = itemView(0);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemHeight = view.getMeasuredHeight();
			if (itemHeight <= 0) {
				itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
			}
		}
		return itemHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is the widest item plus padding, so measuring builds every item view up front.
		int width = 0;
		for (int i = 0; i < itemCount(); i++) {
			View view = itemView(i);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			width = Math.max(width, view.getMeasuredWidth());
		}
		width += getPaddingLeft() + getPaddingRight();
		int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = itemCount();
		if (count == 0) {
			return;
		}
		int h = itemHeight();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int centerTop = (getHeight() - h) / 2;
		// Covers the five visible rows plus one spare on each side, plus one row per full row of
		// offset, so no gap shows during a long animated turn: offset 80 with h 40 gives reach 2 +
		// 1 + 2 = 5.
		int reach = VISIBLE_ITEMS / 2 + 1 + (int) Math.ceil(Math.abs(offset) / h);
		for (int i = -reach; i <= reach; i++) {
			int index = currentItem + i;
			// Indices wrap on a cyclic wheel; otherwise rows beyond either end are left empty.
			if (cyclic) {
				index = wrap(index, count);
			} else if (index < 0 || index >= count) {
				continue;
			}
			View view = itemView(index);
			// Each drawn item is measured and laid out here at the content width and row height,
			// because it has no parent to do it.
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			view.layout(0, 0, width, h);
			canvas.save();
			// Row i is drawn i rows from the middle slot and moved down by offset.
			canvas.translate(getPaddingLeft(), centerTop + i * h + offset);
			view.draw(canvas);
			canvas.restore();
		}
		if (foreground != null) {
			// The foreground covers exactly the middle row, across the full width.
			foreground.setBounds(0, centerTop, getWidth(), centerTop + h);
			foreground.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || itemCount() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			stopSettling();
			lastY = event.getY();
			if (getParent() != null) {
				// Keeps a scrolling parent from taking the vertical drag away from the wheel.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			drag(event.getY() - lastY);
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			settle(true);
			return true;
		}
		return super.onTouchEvent(event);
	}

	/** Moves the items by dy pixels, making the item that crosses the middle the current one. */
	private void drag(float dy) {
		int h = itemHeight();
		int count = itemCount();
		// Each half row crossed moves the current item by one and pulls offset back by a full row,
		// so offset ends within ±h/2. With h 40 and offset 0, a dy of 70 goes back two items and
		// leaves offset at -10.
		offset += dy;
		while (offset > h / 2f) {
			// On a non-cyclic wheel the drag stops half a row past the first or the last item.
			if (!cyclic && currentItem == 0) {
				offset = Math.min(offset, h / 2f);
				break;
			}
			changeCurrent(wrap(currentItem - 1, count));
			offset -= h;
		}
		while (offset < -h / 2f) {
			if (!cyclic && currentItem == count - 1) {
				offset = Math.max(offset, -h / 2f);
				break;
			}
			changeCurrent(wrap(currentItem + 1, count));
			offset += h;
		}
		invalidate();
	}

	/** Turns the wheel back to rest on the current item; after a drag, tells the scroll listeners. */
	private void settle(final boolean notifyListeners) {
		stopSettling();
		// Animates offset from wherever it stands to zero in a fixed 200 ms, whatever the
		// distance.
		settleAnimator = ValueAnimator.ofFloat(offset, 0f);
		settleAnimator.setDuration(SETTLE_MILLIS);
		settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				offset = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		settleAnimator.addListener(new AnimatorListenerAdapter() {
			// An Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
			// stopped settle from zeroing offset or notifying the listeners.
			private boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (cancelled) {
					return;
				}
				offset = 0;
				invalidate();
				if (notifyListeners) {
					for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
						listener.onScrollFinished(WheelView.this, currentItem);
					}
				}
			}
		});
		settleAnimator.start();
	}

	private void stopSettling() {
		if (settleAnimator != null) {
			// Cancelling leaves offset where the animation reached, so a new drag or turn
			// continues from that point.
			settleAnimator.cancel();
			settleAnimator = null;
		}
	}
}
