/*
 * Binds a text message row by looking up its child views by resource name, setting listeners that
 * capture the current message, and showing either the left or the right bubble. Index 3 picks the
 * left side with the sender avatar, and every other index picks the right side, where indexes 0, 1
 * and 2 control the progress bar and the failed icon. For type 1 messages, a time of -1 to -4
 * picks one of four drawables, drawn at two thirds of their minimum size to the right of the text.
 * The full-screen preview popup and its views live in package-visible fields shared with the
 * helper listener classes.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.ui.base.CCPTextView;
import com.evtaria.ui.base.CustomPopupWindow;
import com.evtaria.ui.base.ViewPredicate;

import java.util.List;

public class TextMessageItem extends BaseViewProvider {
    /**
     * PreviewShowListener creates the popup lazily and reuses it for every preview this provider
     * shows. The dismiss listeners check it for null before use.
     */
    CustomPopupWindow popupWindow;
    ScrollView scrollView;
    CCPTextView previewText;
    TextView previewTextView;
    View.OnTouchListener touchListener;
    /**
     * In the shown code this flag is only ever set to false: once by the constructors and again by
     * HidePreviewClickListener.
     */
    boolean popupVisible;
    /**
     * These listeners are built once per provider, each holding this item, and are shared by every
     * row and preview it handles.
     */
    final View.OnClickListener dismissClickListener;
    final View.OnClickListener outsideClickListener;
    final PopupWindow.OnDismissListener dismissListener;
    SpanClickCallback spanTouchListener;
    ViewPredicate previewListener;

    /**
     * Both constructors build the same set of listeners. This one passes no context to the
     * superclass, unlike the other.
     */
    public TextMessageItem() {
        this.popupVisible = false;
        this.dismissClickListener = new DismissPopupClickListener(this);
        this.outsideClickListener = new HidePreviewClickListener(this);
        this.dismissListener = new PopupDismissListener(this);
        this.spanTouchListener = new LinkTouchHandler(this);
        this.previewListener = new PreviewShowListener(this);
    }

    public TextMessageItem(Context context) {
        super(context);
        this.popupVisible = false;
        this.dismissClickListener = new DismissPopupClickListener(this);
        this.outsideClickListener = new HidePreviewClickListener(this);
        this.dismissListener = new PopupDismissListener(this);
        this.spanTouchListener = new LinkTouchHandler(this);
        this.previewListener = new PreviewShowListener(this);
    }

    @Override
    public int getLayoutId() {
        return ResourceHelper.getLayoutId(this.context, "rc_item_text_conversation");
    }

    @Override
    public View bindView(View convertView, ViewHolder holder, Object item, int position, List dataSource) {
        ChatMessage message = (ChatMessage) item;
        TextView tvTime = (TextView) holder.findView(convertView, "conversation_message_time_tv");
        LinearLayout ll_left = (LinearLayout) holder.findView(convertView, "text_left_layout_layout");
        TextView tv_left_name = (TextView) holder.findView(convertView, "conversation_message_username_left_tv");
        CCPTextView tvOtherMessage = (CCPTextView) holder.findView(convertView, "conversation_message_content_left_tv");
        // Both text views get the same preview listener, which routes to the single popup this
        // provider owns.
        tvOtherMessage.setPreviewListener(this.previewListener);
        ImageView ivOtherAvatar = (ImageView) holder.findView(convertView, "conversation_message_other_portrait");
        TextView tv_right_name = (TextView) holder.findView(convertView, "conversation_message_username_right_tv");
        ImageView ivFailed = (ImageView) holder.findView(convertView, "conversation_message_send_failed");
        CCPTextView tvMessage = (CCPTextView) holder.findView(convertView, "conversation_message_content_right_tv");
        tvMessage.setPreviewListener(this.previewListener);
        ProgressBar pbSending = (ProgressBar) holder.findView(convertView, "conversation_message_progressbar");
        ImageView mine_portrait = (ImageView) holder.findView(convertView, "conversation_message_self_portrait");
        bindAvatars(ivOtherAvatar, mine_portrait, message.getContent());
        LinearLayout ll_right = (LinearLayout) holder.findView(convertView, "text_right_layout_layout");
        message.setStatus(position);
        bindTime(tvTime, message, position, dataSource);
        // New listeners are made on every bind so that each one captures this row's message and
        // position. A recycled view would otherwise keep calling back with the message it showed
        // before.
        mine_portrait.setOnClickListener(new OwnPortraitClickListener(this));
        ivOtherAvatar.setOnClickListener(new SenderPortraitClickListener(this, message));
        tvMessage.setOnClickListener(new MessageClickListener(this, message));
        tvMessage.setOnLongClickListener(new MessageLongClickListener(this, message));
        tvOtherMessage.setOnClickListener(new ContentClickListener(this, message));
        tvOtherMessage.setOnLongClickListener(new ContentLongClickListener(this, message));
        // The failed icon's listener also carries the row position, so the callback can tell which
        // row was tapped.
        ivFailed.setOnClickListener(new ResendClickListener(this, message, position));
        Resources r;
        Drawable error_drawable;
        int w;
        int h;
        // Index 3 shows the left layout and the sender avatar. Any other index falls to the
        // right-side branch below.
        if (message.getIndex() == 3) {
            ll_right.setVisibility(View.GONE);
            ll_left.setVisibility(View.VISIBLE);
            // Only type 1 messages reach the drawable and text steps below.
            if (message.getType() == 1) {
                // Each drawable is scaled to two thirds using integer division. For example, a
                // minimum size of 48 by 50 gets bounds from 0,0 to 32,33.
                if (message.getTime() == -1L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_voicecall_to);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -2L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_voicecall);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -3L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_videocall);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -4L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_videocall_to);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else {
                    // Any other time clears the compound drawables, so a recycled view does not
                    // keep an icon from an earlier row.
                    tvOtherMessage.setCompoundDrawables(null, null, null, null);
                }
                // The bubble text comes from getRecipient. getContent is used only for bindAvatars
                // above.
                tvOtherMessage.setEmojiText(message.getRecipient());
            }
            ivFailed.setVisibility(View.GONE);
            pbSending.setVisibility(View.GONE);
            tv_right_name.setVisibility(View.GONE);
            ivOtherAvatar.setVisibility(View.VISIBLE);
            mine_portrait.setVisibility(View.GONE);
        } else {
            ll_right.setVisibility(View.VISIBLE);
            ll_left.setVisibility(View.GONE);
            if (message.getType() == 1) {
                if (message.getTime() == -1L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_voicecall_to);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -2L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_voicecall);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -3L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_videocall);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -4L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(R.drawable.voip_videocall_to);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else {
                    tvMessage.setCompoundDrawables(null, null, null, null);
                }
                tvMessage.setEmojiText(message.getRecipient());
            }
            tv_right_name.setVisibility(View.GONE);
            mine_portrait.setVisibility(View.VISIBLE);
            // The sender avatar is set to INVISIBLE rather than GONE, so it still takes up its
            // layout space.
            ivOtherAvatar.setVisibility(View.INVISIBLE);
            ivFailed.setVisibility(View.GONE);
            // Both status views are hidden first, and the checks below turn one back on. Index 0
            // shows the progress bar, 2 shows the failed icon, and 1 or any other index leaves
            // both hidden.
            pbSending.setVisibility(View.GONE);
            if (message.getIndex() == 0) {
                ivFailed.setVisibility(View.GONE);
                pbSending.setVisibility(View.VISIBLE);
            } else if (message.getIndex() == 2) {
                ivFailed.setVisibility(View.VISIBLE);
                pbSending.setVisibility(View.GONE);
            } else if (message.getIndex() == 1) {
                ivFailed.setVisibility(View.GONE);
                pbSending.setVisibility(View.GONE);
            }
        }
        // The same view that was passed in is returned, now bound to this message.
        return convertView;
    }
}
