/*
 * Turns finger movement into header height. onTouchEvent takes each move while the list is at its
 * top, reduces it by PULL_RESISTANCE and passes it to updateHeaderHeight. That method resizes the
 * inner header and switches the hint between normal and ready. On release, a ready header enters
 * the refreshing state and calls the listener's onRefresh. resetHeaderHeight then starts the
 * Scroller, and computeScroll applies each step as a new height until the header is closed or held
 * at its content height. The flags state and refreshing are shared by all of these methods.
 * refreshing stays set until stopRefresh clears it and closes the header.
 */
package com.evtaria.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.evtaria.R;

/**
 * ListView with a pull-down header (layout xlistview_header): dragging the list down at its top
 * opens the header; letting go once it is fully open starts a refresh, which the listener ends
 * with stopRefresh().
 */
public class XListView extends ListView {
    /**
     * Header states; setState maps each one to the arrow, the progress bar and the hint text.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;
    /** The header opens by a part of the finger's travel only. */
    private static final float PULL_RESISTANCE = 1.8F;
    /**
     * Duration in ms of the Scroller animation that closes or settles the header.
     */
    private static final int SCROLL_DURATION = 400;

    private XListViewListener listener;
    private Scroller scroller;
    private LinearLayout headerView;
    /** The header's layout; its height is the part of the header the pull has opened. */
    private View header;
    private View headerContent;
    private TextView headerHint;
    private ProgressBar headerProgress;
    private View headerArrow;
    /**
     * The header's natural height, measured once in init. Pulling past it arms a refresh, and a
     * running refresh holds the header at this height.
     */
    private int headerContentHeight;
    /**
     * -1 means no gesture is being tracked. Release and cancel set it back to -1, so the next
     * event starts a fresh delta.
     */
    private float lastY = -1;
    private int state = STATE_NORMAL;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing = false;
    private boolean pullLoadEnabled = false;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        headerView = new LinearLayout(context);
        header = View.inflate(context, R.layout.xlistview_header, null);
        headerView.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerContent = header.findViewById(R.id.header_content);
        headerHint = (TextView) header.findViewById(R.id.header_hint_text);
        headerProgress = (ProgressBar) header.findViewById(R.id.header_progressbar);
        headerArrow = header.findViewById(R.id.header_arrow);
        // Measured with UNSPECIFIED before any layout pass so that the full content height is
        // known from the start.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerContentHeight = header.getMeasuredHeight();
        // The header starts fully closed; this also gives the header params an explicit height
        // that getVisibleHeight can read.
        setVisibleHeight(0);
        // Added from the constructor, before any adapter is set, and marked not selectable so taps
        // on it are not list items.
        addHeaderView(headerView, null, false);
        setState(STATE_NORMAL);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // INVISIBLE hides the hint but keeps its space, so the header's measured height is
        // unchanged.
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This list has no load-more footer; history is paged through the pull-down header, so the
     * setting is only kept.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
    }

    /** Closes the header after a refresh. */
    public void stopRefresh() {
        // Does nothing unless a refresh started from a release, so calling it twice or without a
        // refresh is harmless.
        if (refreshing) {
            refreshing = false;
            setState(STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    /**
     * Reads the height set by setVisibleHeight, which is the open part of the header and not a
     * measured value.
     */
    private int getVisibleHeight() {
        return header.getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        // An upward drag can push the sum below zero; the height is clamped at fully closed.
        if (height < 0) {
            height = 0;
        }
        // Set on the header inside the list's header view: ListView measures a header view whose
        // own height is 0 as unspecified, which would show it whole.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
    }

    private void setState(int newState) {
        state = newState;
        // The arrow is hidden during a refresh and flipped by 180 degrees in the ready state,
        // where the progress bar takes its place.
        headerArrow.setVisibility(newState == STATE_REFRESHING ? View.INVISIBLE : View.VISIBLE);
        headerArrow.setRotation(newState == STATE_READY ? 180F : 0F);
        headerProgress.setVisibility(newState == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
        if (newState == STATE_READY) {
            headerHint.setText(R.string.header_hint_refresh_ready);
        } else if (newState == STATE_REFRESHING) {
            headerHint.setText(R.string.header_hint_refresh_loading);
        } else {
            headerHint.setText(R.string.header_hint_refresh_normal);
        }
    }

    private void updateHeaderHeight(float delta) {
        // Heights add up across moves. Example: content height 80 and header at 50; a 54 px drag
        // adds 30, giving 80, which is not above 80, so the state stays normal. One more pixel
        // makes it ready.
        setVisibleHeight((int) delta + getVisibleHeight());
        // A running refresh keeps its state while the user drags the header further.
        if (pullRefreshEnabled && !refreshing) {
            setState(getVisibleHeight() > headerContentHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list pinned to its first row while the header grows, so the pull does not
        // scroll the items.
        setSelection(0);
    }

    /** Animates the header closed, or back to its full height while a refresh runs. */
    private void resetHeaderHeight() {
        int height = getVisibleHeight();
        // Nothing to animate when the header is closed. The same holds when a refresh runs and the
        // header is no taller than its content: it stays as it is.
        if (height == 0 || (refreshing && height <= headerContentHeight)) {
            return;
        }
        // Example: refreshing at height 120 with content 80 animates by -40 to 80. Without a
        // refresh, any height animates to 0.
        int finalHeight = (refreshing && height > headerContentHeight) ? headerContentHeight : 0;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Seeds the last position when a gesture reaches this view without an ACTION_DOWN, so the
        // first move does not jump.
        if (lastY == -1) {
            lastY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                // The header only reacts at the top of the list, and only while it is already open
                // or the finger moves down. Returning true consumes the move so the list itself
                // does not scroll.
                if (pullRefreshEnabled && getFirstVisiblePosition() == 0
                        && (getVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / PULL_RESISTANCE);
                    return true;
                }
                break;
            // Any other action, including up and cancel, ends the tracked gesture.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // STATE_READY is reached only by pulling past headerContentHeight, so a short
                    // pull just springs closed.
                    if (pullRefreshEnabled && !refreshing && state == STATE_READY) {
                        refreshing = true;
                        setState(STATE_REFRESHING);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Called while drawing. Each Scroller step becomes a header height, and postInvalidate
        // asks for the next frame until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            setVisibleHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }
}
