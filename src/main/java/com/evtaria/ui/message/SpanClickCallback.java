/*
 * Callback told about each touch that SpanTouchMethod sees, with the touched ClickableSpan or
 * null.
 */
package com.evtaria.ui.message;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

public interface SpanClickCallback {
	public void onSpanTouch(MotionEvent event, Spannable buffer, ClickableSpan span);
}
