/*
 * Root FrameLayout that CustomPopupWindow wraps around popup content. It dismisses its popup on a
 * tracked back-key release, on a touch down outside its bounds and on ACTION_OUTSIDE. Each touch
 * goes to the popup's interceptor before the children see it.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

class PopupContentLayout extends FrameLayout {

    final CustomPopupWindow popup;

    public PopupContentLayout(CustomPopupWindow popupWindow, Context context) {
        super(context);
        this.popup = popupWindow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState dispatcherState;
            // Without a dispatcher state the back key cannot be tracked, so it gets default
            // handling.
            if (getKeyDispatcherState() == null) {
                return super.dispatchKeyEvent(event);
            }
            // A back key down with no repeat starts tracking and is consumed. The popup
            // closes only on the matching up that was tracked and not canceled, so a
            // press that began elsewhere never dismisses it.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
                dispatcherState = getKeyDispatcherState();
                if (dispatcherState != null) {
                    dispatcherState.startTracking(event, this);
                }
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                dispatcherState = getKeyDispatcherState();
                if (dispatcherState != null && dispatcherState.isTracking(event) && !event.isCanceled()) {
                    this.popup.dismiss();
                    return true;
                }
            }
            // Repeated downs and untracked or canceled ups fall through to default handling.
            return super.dispatchKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A true result from the interceptor consumes the event before any child sees it.
        if ((this.popup.touchInterceptor != null) && (this.popup.touchInterceptor.onTouch(this, event))) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this layout and cut to ints; with a 300x200 layout, a down
        // at (310, 50) or (50, -4) counts as outside.
        int posX = (int) event.getX();
        int posY = (int) event.getY();

        // Dismiss on a touch outside the content
        if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((posX < 0) || (posX >= this.getWidth()) || (posY < 0) || (posY >= this.getHeight()))) {
            this.popup.dismiss();
            return true;
        }
        // ACTION_OUTSIDE arrives for touches outside the window.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            this.popup.dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void sendAccessibilityEvent(int eventType) {
        // With exactly one child, the content view sends the event first, then this layout does.
        if (this.getChildCount() == 1) {
            this.getChildAt(0).sendAccessibilityEvent(eventType);
        }
        super.sendAccessibilityEvent(eventType);
    }

}
