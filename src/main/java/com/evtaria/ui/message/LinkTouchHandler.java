package com.evtaria.ui.message;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

import com.evtaria.R;
import com.evtaria.ui.AppManager;

/**
 * Gives clickable spans in the preview a pressed highlight while they are touched.
 */
class LinkTouchHandler implements SpanClickCallback {
    /**
     * Stores the span from the last DOWN, because CANCEL can arrive without a span.
     */
    private ClickableSpan pressedSpan;
    /**
     * The highlight added at DOWN, removed again at UP or CANCEL.
     */
    private BackgroundColorSpan highlight;
    final TextMessageItem owner;

    LinkTouchHandler(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onSpanTouch(MotionEvent event, Spannable buffer, ClickableSpan span) {
        switch (event.getAction()) {
            // On ACTION_DOWN, a background span covering the link is added and the span is stored.
            // The highlight does not grow when text is typed at its edges.
            case MotionEvent.ACTION_DOWN:
                if (span != null) {
                    Context context = AppManager.getContext();
                    // Without a context or resources, the span is still stored but not
                    // highlighted.
                    if (!(context == null || context.getResources() == null)) {
                        buffer.setSpan(highlight = new BackgroundColorSpan(context.getResources().getColor(R.color.link_pressed_bg)), buffer.getSpanStart(span), buffer.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    this.pressedSpan = span;
                    return;
                }
                return;
            case MotionEvent.ACTION_UP:
                if (span != null) {
                    // On ACTION_UP, the highlight added at DOWN is removed.
                    buffer.removeSpan(highlight);
                    return;
                }
                return;
            // On ACTION_CANCEL, the highlight of the span stored at DOWN is removed.
            case MotionEvent.ACTION_CANCEL:
                if (this.pressedSpan != null) {
                    buffer.removeSpan(highlight);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
