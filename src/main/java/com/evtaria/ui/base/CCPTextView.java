/*
 * TextView for message text. setEmojiText turns emoji codes into inline images. When a preview
 * listener is set, every touch also feeds a GestureDetector, whose DoubleTapGestureListener can
 * mark the gesture as a double tap. From then on, onTouchEvent keeps the events from the TextView
 * until the gesture ends, so the second tap does not also act as a click.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evtaria.core.group.emoji.EmojiRepository;

import java.util.regex.Matcher;

/**
 * Message text view: shows emoji codes as images, and a double tap hands the view to the preview
 * listener (TextMessageItem opens the full-screen text).
 */
public class CCPTextView extends TextView {

    ViewPredicate doubleTapListener;
    /** Set by DoubleTapGestureListener; the rest of that gesture is then not a click. */
    boolean doubleTapped;
    private GestureDetector gestureDetector;

    public CCPTextView(Context context) {
        super(context);
        init(context);
    }

    public CCPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CCPTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new DoubleTapGestureListener(this));
    }

    public void setPreviewListener(ViewPredicate listener) {
        this.doubleTapListener = listener;
    }

    /**
     * Sets the text with every known emoji code replaced by its image, sized to the text.
     */
    public void setEmojiText(CharSequence text) {
        if (text == null) {
            setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EmojiRepository.CODE_PATTERN.matcher(text);
        // Image size follows the text size at this call; a later size change does not resize
        // images already set.
        int size = (int) getTextSize();
        while (matcher.find()) {
            int id = EmojiRepository.getInstance().getEmojiId(matcher.group());
            // Codes the repository does not know, with id 0, stay as plain text.
            if (id == 0) {
                continue;
            }
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the detector is never fed, so double taps are not detected.
        if (doubleTapListener != null) {
            gestureDetector.onTouchEvent(event);
            if (doubleTapped) {
                int action = event.getAction();
                // The flag lasts until the gesture's last event, which is also swallowed, so the
                // next gesture starts clean.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    doubleTapped = false;
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
