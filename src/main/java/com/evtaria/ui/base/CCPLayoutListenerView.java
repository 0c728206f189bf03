/*
 * LinearLayout that reports its own layout passes and size changes to at most one listener each.
 * onLayout and onSizeChanged run the base implementation first and only then call the listener, so
 * the callback sees the new geometry. Each setter replaces the earlier listener, and passing null
 * stops that callback.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CCPLayoutListenerView extends LinearLayout {

    private OnLayoutListener layoutListener;
    private OnSizeChangedListener sizeChangedListener;


    public CCPLayoutListenerView(Context context) {
        super(context);
    }

    public CCPLayoutListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layoutListener != null) {
            layoutListener.onLayout();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnLayoutListener(OnLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

}
