/*
 * Pull-to-refresh container around an AbsListView. onInterceptTouchEvent watches a drag that
 * starts while the list is at its top and takes the gesture over once it is a mostly vertical
 * downward move. onTouchEvent then moves this layout through updateHeaderScroll and decides on
 * release whether to refresh or spring back. Both animated moves go through smoothScrollTo, which
 * posts one SmoothScrollRunnable at a time on the shared handler. List scroll callbacks are passed
 * on unchanged to the listener given in setOnScrollListener.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.evtaria.utils.DisplayUtils;

/**
 * List wrapper that lets the user drag the content down past the top to start a refresh. Pulling
 * scrolls this layout to a negative y, which reveals the area above the list. State goes from NONE
 * to RELEASE_TO_REFRESH when the pull exceeds headerHeight, and back when it drops below.
 * Releasing in RELEASE_TO_REFRESH starts a refresh, which onRefreshComplete ends. listView must be
 * set before the first touch event, because the touch handlers dereference it.
 */
public abstract class CCPPullToRefreshBase extends LinearLayout implements AbsListView.OnScrollListener,
        PullToRefreshHeader {

    private static final int STATE_NONE = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_MANUAL_REFRESHING = 3;

    /**
     * Only these two modes let a downward drag start a pull in onInterceptTouchEvent.
     */
    private static final int PULL_FROM_START = 1;
    private static final int PULL_BOTH = 3;

    private static final int DIRECTION_DOWN = 1;

    /**
     * Set once onInterceptTouchEvent has taken the drag over, and cleared on up or cancel by
     * either touch handler.
     */
    private boolean isPulling = false;
    private final Handler handler = new Handler();
    private RefreshView refreshView;
    private AbsListView.OnScrollListener scrollListener;
    private OnRefreshListener refreshListener;
    /**
     * The pull distance is initialMotionY - lastMotionY, so a downward drag makes it negative.
     */
    private float lastMotionY;
    private float initialMotionY;
    private float initialMotionX;
    private int touchSlop;
    private boolean pullEnabled = true;
    private boolean disableScroll = false;
    private int state = STATE_NONE;
    /**
     * Pull threshold in pixels: a pull further than this arms the refresh, and a refresh holds the
     * layout scrolled by this amount.
     */
    private int headerHeight;
    AbsListView listView;
    private int pullDirection;
    private int pullMode = PULL_FROM_START;
    /**
     * When true, both touch handlers consume every event while a refresh runs and pulling is
     * enabled, so the list cannot be touched until onRefreshComplete.
     */
    private boolean controlRefreshLoading = false;
    private Context context;
    /**
     * The running scroll animation, kept so the next smoothScrollTo can stop it first.
     */
    private SmoothScrollRunnable scrollRunnable;

    public CCPPullToRefreshBase(Context context) {
        super(context);
        initView(context, null);
    }

    public CCPPullToRefreshBase(Context context, int mode) {
        super(context);
        initView(context, null);
    }

    public CCPPullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.getTouchSlop();
        disableScroll = false;
    }

    /**
     * An empty list counts as at the top. Otherwise item 0 must be the first visible item and its
     * child's top must not be above listView.getTop(); if item 0 has no child yet, the list is not
     * at the top.
     */
    private boolean isListAtTop() {
        if (listView.getCount() == 0) {
            return true;
        } else if (listView.getFirstVisiblePosition() == 0) {
            View firstVisibleChild = listView.getChildAt(0);
            if (firstVisibleChild != null) {
                return firstVisibleChild.getTop() >= listView.getTop();
            }
        }
        return false;
    }

    /**
     * Example: with initialMotionY 100 and lastMotionY 300, min(-200, 0) / 2 gives a scroll of
     * -100 px, and with headerHeight 60 the state turns to RELEASE_TO_REFRESH because 100 > 60.
     * Dragging back up past the start gives min(positive, 0) = 0, so the layout never scrolls the
     * other way. Returns true when the state changed or the scroll differs from before.
     */
    private boolean updateHeaderScroll() {
        boolean isUpdated = false;
        int oldScrollY = getScrollY();

        // Scroll by half the pull distance, capped at 100dp
        int newScrollValue = Math.round(Math.min(initialMotionY - lastMotionY, 0) / 2);

        // The cap is checked in dp so it covers the same physical distance on every screen
        // density.
        float dipHeight = DisplayUtils.px2dip(context, -newScrollValue);
        if (dipHeight > 100) {
            newScrollValue = -DisplayUtils.dip2px(context, 100.0F);
        }

        setHeaderScroll(newScrollValue);

        if (newScrollValue != 0) {
            // Check if we have completely pulled the Header
            // so far
            if (state == STATE_NONE && headerHeight < Math.abs(newScrollValue)) {
                state = STATE_RELEASE_TO_REFRESH;
                switch (pullDirection) {
                    case DIRECTION_DOWN:
                        refreshView.showReleaseToRefresh();
                        break;
                    default:
                        break;
                }
                isUpdated = true;
            } else if (state == STATE_RELEASE_TO_REFRESH && headerHeight >= Math.abs(newScrollValue)) {
                state = STATE_NONE;
                switch (pullDirection) {
                    case DIRECTION_DOWN:
                        refreshView.showPullToRefresh();
                        break;
                    default:
                        break;
                }
                isUpdated = true;
            }
        }
        return isUpdated || oldScrollY != newScrollValue;
    }

    /**
     * Stopping the previous runnable keeps two animations from moving the layout at once; when the
     * layout is already at the target, nothing is posted.
     */
    protected final void smoothScrollTo(int newScrollValue) {

        if (null != scrollRunnable) {
            scrollRunnable.stop();
        }

        if (getScrollY() != newScrollValue) {
            scrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), newScrollValue);
            handler.post(scrollRunnable);
        }
    }

    public final boolean isRefreshing() {
        return state == STATE_REFRESHING || state == STATE_MANUAL_REFRESHING;
    }

    /**
     * Header callback that moves the layout directly, with no animation.
     */
    @Override
    public void onHeaderScrollChanged(int y) {

        setHeaderScroll(y);
    }

    /**
     * Hook for subclasses that need a different start condition; the base asks only whether the
     * list is at its top.
     */
    protected boolean isReadyForPull() {
        return isListAtTop();
    }

    public final AbsListView getAdapterView() {
        return listView;
    }

    public final AbsListView getRefreshableView() {
        return listView;
    }

    /**
     * Returning true takes the rest of the gesture from the list and sends it to onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (disableScroll) {
            return false;
        }

        final int action = event.getAction();
        if (controlRefreshLoading && isRefreshing() && pullEnabled) {
            return true;
        }
        // stop on action up or cancel
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isPulling = false;
            return false;
        }

        // Once pulling, every later event except a down is taken here, and the header is told to
        // show the pull prompt on each one.
        if (action != MotionEvent.ACTION_DOWN && isPulling) {
            refreshView.showPullToRefresh();
            return true;
        }

        switch (action) {
            // Example with touchSlop 8 and a down at (100, 50): a move to (103, 70) has diff 20,
            // above the slop and above the sideways 3, so pulling starts; a move to (130, 70) is
            // mostly sideways and does not.
            case MotionEvent.ACTION_MOVE:
                // Start pulling once a mostly vertical downward drag passes the touch slop
                if (isReadyForPull()) {
                    final float y = event.getY();
                    final float x = event.getX();
                    final float diff = y - lastMotionY;
                    final float oppositeDiff = x - initialMotionX;
                    final float absDiff = Math.abs(diff);
                    final float absOppositeDiff = Math.abs(oppositeDiff);
                    if ((pullMode == PULL_FROM_START || pullMode == PULL_BOTH) && absDiff > (touchSlop)
                            && absDiff > absOppositeDiff) {
                        if (diff >= 0.0001f && isReadyForPull()) {
                            // Resetting lastMotionY here means the header only follows the drag
                            // that comes after the slop.
                            lastMotionY = y;
                            isPulling = true;
                            pullDirection = DIRECTION_DOWN;
                        }
                    }
                }
                break;

            // The start point is recorded only at the top, so a down further into the list leaves
            // the earlier values in place.
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    final float y = event.getY();
                    final float x = event.getX();
                    lastMotionY = initialMotionY = y;
                    initialMotionX = x;
                    isPulling = false;
                }
                break;

            default:
                break;
        }
        // True only on the move that just started a pull; down and plain moves stay with the list.
        return isPulling;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        if (null != scrollListener) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (null != scrollListener) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Gets the events taken by onInterceptTouchEvent, as well as those that no child consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (disableScroll) {
            return false;
        }

        if (controlRefreshLoading && isRefreshing() && pullEnabled) {
            return true;
        }
        // A down that touches a screen edge is left to others.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    // A refresh needs both the armed state and a listener; otherwise the layout
                    // animates back to 0.
                    if (state == STATE_RELEASE_TO_REFRESH && null != refreshListener) {
                        // Scrolls to -headerHeight for a downward pull, so the header stays in
                        // view until onRefreshComplete.
                        setRefreshingInternal(true);
                        refreshListener.onRefresh();
                    } else {
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isPulling) {
                    lastMotionY = event.getY();
                    updateHeaderScroll();
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Consuming the down at the top makes the following moves of this gesture come
                // here.
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    return true;
                }
                break;

            default:
                break;
        }

        return false;
    }

    public void setControlRefreshLoading(boolean isControlState) {
        controlRefreshLoading = isControlState;
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    /**
     * A negative y shows the area above the list, a positive y the area below it.
     */
    protected final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    /**
     * Long-click is set on the list, not on this layout, so listView must already be set.
     */
    @Override
    public void setLongClickable(boolean longClickable) {
        getRefreshableView().setLongClickable(longClickable);
    }

    public final void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Sets the refreshing state even when there is no refreshView to show it.
     */
    protected void setRefreshingInternal(boolean doScroll) {
        state = STATE_REFRESHING;
        if (refreshView != null) {
            refreshView.showRefreshing();
        }

        if (doScroll) {
            smoothScrollTo(pullDirection == DIRECTION_DOWN ? -headerHeight : headerHeight);
        }
    }

    /**
     * Ends a refresh: state goes back to NONE and the header scrolls away, so the next pull can
     * refresh again.
     */
    public final void onRefreshComplete() {
        state = STATE_NONE;
        smoothScrollTo(0);
    }

    /**
     * Ignored when no refreshView is set.
     */
    public void setUpdatetime(CharSequence text) {
        if (refreshView != null) {
            refreshView.setUpdatetime(text);
        }
    }
}
