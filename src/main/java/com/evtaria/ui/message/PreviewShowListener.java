/*
 * Shows a message's text full screen in one popup, which is stored in TextMessageItem's fields and
 * shared with its other listeners. The first call inflates the layout, wires the scroll
 * container's touch listener and the outside-click listener, and creates the popup; later calls
 * reuse it. Each call made while the popup is hidden copies the tapped view's text into the
 * preview and shows the popup centred. It then attaches the owner's link handler and the
 * dismiss-on-tap listener.
 */
package com.evtaria.ui.message;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.ui.base.CCPTextView;
import com.evtaria.ui.base.CustomPopupWindow;
import com.evtaria.ui.base.ViewPredicate;

class PreviewShowListener implements ViewPredicate {
    final TextMessageItem owner;

    PreviewShowListener(TextMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(View v) {
        Log.e("setPreviewListener", "postPreviewView");
        // The preview popup is built once and reused
        if (this.owner.popupWindow == null) {
            // The views are stored on the owner so that the listeners it holds can reach them
            // later.
            View view = View.inflate(this.owner.context, R.layout.chatting_item_full_screen, null);
            this.owner.scrollView = (ScrollView) view.findViewById(R.id.full_screen_scroll_container);
            this.owner.previewText = (CCPTextView) view.findViewById(R.id.full_screen_text);
            this.owner.previewTextView = (TextView) view.findViewById(R.id.full_screen_text_span);
            this.owner.touchListener = new TouchActionListener(this.owner);
            this.owner.scrollView.setOnTouchListener(this.owner.touchListener);
            view.setOnClickListener(this.owner.outsideClickListener);
            this.owner.popupWindow = new CustomPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false);
            this.owner.popupWindow.setAnimationStyle(R.style.CCPChattingItemFullScreenAnimStyle);
            this.owner.popupWindow.update();
            this.owner.popupWindow.setBackgroundDrawable(new ColorDrawable(16777215));
            this.owner.popupWindow.setOnDismissListener(this.owner.dismissListener);
        }
        // While the popup is showing, nothing happens, so repeated taps do not reset the preview.
        if (this.owner.popupWindow != null && !this.owner.popupWindow.isShowing()) {
            // The scroll container is reused, so it is reset to make each new preview start at the
            // top.
            this.owner.scrollView.scrollTo(0, 0);
            CharSequence text = ((TextView) v).getText();
            // Spanned input is flattened to a plain String, which drops its spans. It is then read
            // back from previewTextView, so the text goes through that view's own setText
            // handling.
            if (text instanceof SpannableString) {
                text = SpannableString.valueOf(text).toString();
                this.owner.previewTextView.setText(text);
                text = this.owner.previewTextView.getText();
            }
            this.owner.previewText.setEmojiText(text + "");
            // Centred on the tapped view's root.
            this.owner.popupWindow.showAtLocation(v.getRootView(), Gravity.CENTER, 0, 0);
            // Focus and touch are turned on only after showing, because the popup was created with
            // focusable set to false.
            this.owner.popupWindow.setFocusable(true);
            this.owner.popupWindow.setTouchable(true);
            this.owner.popupWindow.setBackgroundDrawable(new ColorDrawable(16777215));
            this.owner.popupWindow.setOutsideTouchable(true);
            // The owner's LinkTouchHandler becomes the listener of the movement method, so touches
            // on links inside the preview reach it.
            SpanTouchMethod spanTouchMethod = SpanTouchMethod.getInstance();
            spanTouchMethod.setListener(this.owner.spanTouchListener);
            this.owner.previewText.setMovementMethod(spanTouchMethod);
            this.owner.previewText.setFocusable(false);
            // A tap on the preview text closes the popup through DismissPopupClickListener and
            // leaves popupVisible unchanged.
            this.owner.previewText.setOnClickListener(this.owner.dismissClickListener);
            this.owner.popupWindow.update();
        }
        return true;
    }
}
