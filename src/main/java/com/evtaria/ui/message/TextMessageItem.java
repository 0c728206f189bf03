package com.evtaria.ui.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZModifyUserInfoActivity;
import com.evtaria.ui.base.CCPTextView;
import com.evtaria.ui.base.CustomPopupWindow;
import com.evtaria.ui.base.ViewPredicate;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.DateUtils;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Draws a text message as either the left layout or the right layout, and owns the shared
 * full-text preview popup.
 */
public class TextMessageItem extends BaseViewProvider {
    CustomPopupWindow popupWindow;
    ScrollView scrollView;
    CCPTextView previewText;
    TextView previewTextView;
    View.OnTouchListener touchListener;
    boolean popupVisible;
    final View.OnClickListener dismissClickListener;
    final View.OnClickListener outsideClickListener;
    final PopupWindow.OnDismissListener dismissListener;
    SpanClickCallback spanTouchListener;
    ViewPredicate previewListener;

    /**
     * The listener fields are final, so each constructor must build them all.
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
        tvOtherMessage.setPreviewListener(this.previewListener);
        ImageView ivOtherAvatar = (ImageView) holder.findView(convertView, "conversation_message_other_portrait");
        String SHexid = message.getContent();
        // The avatar for the left side is looked up using the message content as the key.
        String photo_path = IMSQLManager.closeDatabase().getPhotoByVoip(SHexid);
        if (!TextUtils.isEmpty(photo_path)) {
            // The cached bitmap file is named by the md5 of the photo path inside the image cache
            // directory.
            Bitmap bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(photo_path)));
            ivOtherAvatar.setImageBitmap(bitmap);
        } else {
            // With no stored photo path, a fixed resource is shown instead.
            ivOtherAvatar.setImageResource(2130837651);
        }
        TextView tv_right_name = (TextView) holder.findView(convertView, "conversation_message_username_right_tv");
        ImageView ivFailed = (ImageView) holder.findView(convertView, "conversation_message_send_failed");
        CCPTextView tvMessage = (CCPTextView) holder.findView(convertView, "conversation_message_content_right_tv");
        tvMessage.setPreviewListener(this.previewListener);
        ProgressBar pbSending = (ProgressBar) holder.findView(convertView, "conversation_message_progressbar");
        ImageView mine_portrait = (ImageView) holder.findView(convertView, "conversation_message_self_portrait");
        try {
            // Loads the own portrait as a 41 by 41 thumbnail. If the file is not found, the view
            // keeps its previous image.
            Bitmap myBitmap = BitmapUtils.createThumbnail(context, Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL), 41, 41);
            mine_portrait.setImageBitmap(myBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        LinearLayout ll_right = (LinearLayout) holder.findView(convertView, "text_right_layout_layout");
        message.setStatus(position);
        long currentTime = 0L;
        String strTime = message.getDeviceId();
        // The time string is parsed only when it is non-empty and all digits. Otherwise the time
        // stays 0.
        if (!TextUtils.isEmpty(strTime) && TextUtils.isDigitsOnly(strTime)) {
            currentTime = Long.parseLong(strTime);
        }
        // A later row shows its time only when DateUtils.needShowTime accepts this row's time
        // against the previous row's time. Visibility is set both ways so a recycled row does not
        // keep a stale label.
        if (position > 0) {
            boolean isShowTime = false;
            ChatMessage chatMessage = (ChatMessage) dataSource.get(position - 1);
            long preTime = 0L;
            if (!TextUtils.isEmpty(chatMessage.getDeviceId()) && TextUtils.isDigitsOnly(chatMessage.getDeviceId())) {
                preTime = Long.parseLong(chatMessage.getDeviceId());
            }
            if (DateUtils.needShowTime(currentTime, preTime)) {
                tvTime.setText(DateUtils.formatTime(currentTime, 1));
                isShowTime = true;
            }
            if (isShowTime) {
                tvTime.setVisibility(0);
            } else {
                tvTime.setVisibility(8);
            }
        } else {
            // The first row always shows its time.
            tvTime.setText(DateUtils.formatTime(currentTime, 1));
            tvTime.setVisibility(0);
        }
        // Listeners are recreated on every bind so that clicks report the message and position
        // this row now shows.
        mine_portrait.setOnClickListener(new EmptyClickListener2(this));
        ivOtherAvatar.setOnClickListener(new OwnerSendClickListener(this, message));
        tvMessage.setOnClickListener(new MessageClickListener(this, message));
        tvMessage.setOnLongClickListener(new MessageLongClickListener(this, message));
        tvOtherMessage.setOnClickListener(new ContentClickListener(this, message));
        tvOtherMessage.setOnLongClickListener(new ContentLongClickListener(this, message));
        ivFailed.setOnClickListener(new ResendClickListener(this, message, position));
        Resources r;
        Drawable error_drawable;
        int w;
        int h;
        // Index 3 uses the left layout and hides the sending and failed indicators. Every other
        // index uses the right layout.
        if (message.getIndex() == 3) {
            ll_right.setVisibility(8);
            ll_left.setVisibility(0);
            // Only type 1 sets the text and its end drawable.
            if (message.getType() == 1) {
                // Time values -1 to -4 each select an end drawable. Any other value clears it.
                if (message.getTime() == -1L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838338);
                    // The drawable is scaled to two thirds of its minimum size with integer
                    // division. For example, 48 by 50 gives 32 by 33.
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -2L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838337);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -3L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838335);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -4L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838336);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvOtherMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else {
                    // Clearing matters because a recycled view may still carry a drawable from an
                    // earlier message.
                    tvOtherMessage.setCompoundDrawables(null, null, null, null);
                }
                tvOtherMessage.setEmojiText(message.getRecipient());
            }
            ivFailed.setVisibility(8);
            pbSending.setVisibility(8);
            tv_right_name.setVisibility(8);
            ivOtherAvatar.setVisibility(0);
            mine_portrait.setVisibility(8);
        } else {
            // On the right side the other avatar is INVISIBLE, not GONE, so it still takes up its
            // space.
            ll_right.setVisibility(0);
            ll_left.setVisibility(8);
            if (message.getType() == 1) {
                if (message.getTime() == -1L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838338);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -2L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838337);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -3L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838335);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else if (message.getTime() == -4L) {
                    r = this.context.getResources();
                    error_drawable = r.getDrawable(2130838336);
                    w = (error_drawable.getMinimumWidth() * 2) / 3;
                    h = (error_drawable.getMinimumHeight() * 2) / 3;
                    error_drawable.setBounds(0, 0, w, h);
                    tvMessage.setCompoundDrawables(null, null, error_drawable, null);
                } else {
                    tvMessage.setCompoundDrawables(null, null, null, null);
                }
                tvMessage.setEmojiText(message.getRecipient());
            }
            tv_right_name.setVisibility(8);
            mine_portrait.setVisibility(0);
            ivOtherAvatar.setVisibility(4);
            ivFailed.setVisibility(8);
            pbSending.setVisibility(8);
            // Index 0 shows the progress bar, 2 shows the failed icon, and 1 shows neither. Both
            // are hidden beforehand for any other index.
            if (message.getIndex() == 0) {
                ivFailed.setVisibility(8);
                pbSending.setVisibility(0);
            } else if (message.getIndex() == 2) {
                ivFailed.setVisibility(0);
                pbSending.setVisibility(8);
            } else if (message.getIndex() == 1) {
                ivFailed.setVisibility(8);
                pbSending.setVisibility(8);
            }
        }
        return convertView;
    }
}
