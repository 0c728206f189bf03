/*
 * A link movement method shared through one lazily created instance, which reports touches to a
 * single SpanClickCallback. For down and up events it turns the touch into a text offset. On a
 * clickable span it selects the span on down and clicks it on up, consuming the event; otherwise
 * it clears the selection, reports null and defers to LinkMovementMethod.
 */
package com.evtaria.ui.message;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanTouchMethod extends LinkMovementMethod {

	private static SpanTouchMethod instance;

	private SpanClickCallback listener;

	public static SpanTouchMethod getInstance() {
		if (instance == null) {
			instance = new SpanTouchMethod();
		}
		return instance;
	}

	/**
	 * Replaces the listener for every TextView that uses the shared instance.
	 */
	public void setListener(SpanClickCallback listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Moves the touch into layout coordinates: a tap at x 50 with 10 of left padding and 0
			// scroll becomes 40.
			x = x - widget.getTotalPaddingLeft();
			y = y - widget.getTotalPaddingTop();

			x = x + widget.getScrollX();
			y = y + widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			// Every span covering the offset is returned; only the first is used.
			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

			if (link.length != 0) {

				if (this.listener != null) {
					this.listener.onSpanTouch(event, buffer, link[0]);
				}

				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer,
											buffer.getSpanStart(link[0]),
											buffer.getSpanEnd(link[0]));
				}
				return true;
			} else {
				Selection.removeSelection(buffer);
			}

		}

		if (this.listener != null) {
			this.listener.onSpanTouch(event, buffer, null);
		}
		return super.onTouchEvent(widget, buffer, event);
	}
}
