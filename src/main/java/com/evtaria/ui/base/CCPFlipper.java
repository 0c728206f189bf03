/*
 * ViewFlipper that replaces the interpolator of every in and out animation it is given with a
 * FlipperInterpolator bound to this flipper, then stores the animation as usual.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

/**
 * Page flipper of the footer's app panel (app_panel_flipper). The page animations it is given ease
 * with the overshoot curve of FlipperInterpolator.
 */
public class CCPFlipper extends ViewFlipper {

    public CCPFlipper(Context context) {
        super(context);
    }

    public CCPFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInAnimation(Animation inAnimation) {
        // A null animation, which clears the transition, passes straight through; any interpolator
        // already on an animation is replaced.
        if (inAnimation != null) {
            inAnimation.setInterpolator(new FlipperInterpolator(this));
        }
        super.setInAnimation(inAnimation);
    }

    @Override
    public void setOutAnimation(Animation outAnimation) {
        if (outAnimation != null) {
            outAnimation.setInterpolator(new FlipperInterpolator(this));
        }
        super.setOutAnimation(outAnimation);
    }
}
