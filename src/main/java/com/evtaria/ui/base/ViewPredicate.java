/*
 * A yes-or-no test on a view; DoubleTapGestureListener returns its result as the double-tap
 * result.
 */
package com.evtaria.ui.base;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
