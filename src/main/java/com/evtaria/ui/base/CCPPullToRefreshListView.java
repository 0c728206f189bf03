/*
 * Concrete pull-to-refresh view with no behavior of its own; each constructor passes its arguments
 * to CCPPullToRefreshBase.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.util.AttributeSet;

public class CCPPullToRefreshListView extends CCPPullToRefreshBase {

    public CCPPullToRefreshListView(Context context) {
        super(context);
    }

    public CCPPullToRefreshListView(Context context, int mode) {
        super(context, mode);
    }

    public CCPPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
