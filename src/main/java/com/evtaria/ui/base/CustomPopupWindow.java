/*
 * PopupWindow that can put its content inside a PopupContentLayout, which holds the background and
 * closes the popup on back, on an outside touch and on ACTION_OUTSIDE. setBackgroundDrawable
 * builds that wrapper around the current content, and later setContentView calls swap the child
 * inside it instead of dropping it. getBackground reads the wrapper's background, and the touch
 * interceptor is kept in a field that the wrapper checks before dispatching each touch. dismiss
 * logs any exception from the base class and does not rethrow it.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.evtaria.ui.AppManager;
import com.evtaria.utils.CasLog;

public class CustomPopupWindow extends PopupWindow {

    View.OnTouchListener touchInterceptor;
    private Context context;

    /**
     * The focusable argument is not used: the base window is always created focusable, and its
     * background starts cleared.
     */
    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, true);
        super.setBackgroundDrawable(null);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            CasLog.debug(CasLog.getTag(getClass()), "dismiss exception, e = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns null unless the content is a PopupContentLayout wrapper.
     */
    @Override
    public Drawable getBackground() {
        Drawable ret = null;
        View popupContent = getContentView();
        if ((popupContent != null) && ((popupContent instanceof PopupContentLayout))) {
            ret = popupContent.getBackground();
        }
        return ret;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        View popupContent = getContentView();
        // With no content yet, a non-null background creates an empty wrapper as the content; a
        // null background changes nothing.
        if (popupContent == null) {
            if (background != null) {
                Context localContext = this.context;
                if (this.context == null) {
                    localContext = AppManager.getContext();
                }
                PopupContentLayout rootView = new PopupContentLayout(this, localContext);
                rootView.setBackgroundDrawable(background);
                super.setContentView(rootView);
            }
        } else {
            Context contentContext = popupContent.getContext();
            // An existing wrapper only gets the new background and is not wrapped again.
            if ((popupContent instanceof PopupContentLayout)) {
                popupContent.setBackgroundDrawable(background);
            } else {
                ViewGroup.LayoutParams params = popupContent.getLayoutParams();
                // A WRAP_CONTENT height is kept. Any other height becomes MATCH_PARENT
                // inside the wrapper.
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                if ((params != null) && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                PopupContentLayout rootView = new PopupContentLayout(this, contentContext);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                rootView.setBackgroundDrawable(background);
                rootView.addView(popupContent, layoutParams);
                super.setContentView(rootView);

                super.setBackgroundDrawable(background);
            }
        }
    }

    /**
     * Once a wrapper is the content, new content goes inside it, so the back and outside-touch
     * handling stays; null leaves the wrapper empty.
     */
    @Override
    public void setContentView(View contentView) {
        View popupContent = getContentView();
        if (null == popupContent) {
            super.setContentView(contentView);
            return;
        }

        if ((popupContent instanceof PopupContentLayout)) {
            PopupContentLayout rootView = (PopupContentLayout) popupContent;
            rootView.removeAllViews();

            if (contentView == null) {
                super.setContentView(rootView);
            } else {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                if ((params != null) && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                rootView.addView(contentView, layoutParams);
                super.setContentView(rootView);
            }
        } else {
            super.setContentView(contentView);
        }
    }

    /**
     * Kept here instead of being passed to the base; PopupContentLayout.dispatchTouchEvent calls
     * it and consumes the touch when it returns true.
     */
    @Override
    public void setTouchInterceptor(View.OnTouchListener l) {
        this.touchInterceptor = l;
    }
}
