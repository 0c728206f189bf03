/*
 * Binds one picture or file row. bindMessageRow fills the shared row fields first. Then every
 * tappable view gets new listeners that capture this row's message and position, because list rows
 * are reused for other messages. The message index chooses the left or right views. The title is
 * read as a local file path: if a thumbnail can be made from it, the image is shown; otherwise the
 * file name is shown as text. Thumbnails are decoded on the calling thread on every bind.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.core.group.ChatMessage;
import com.evtaria.utils.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Draws a picture or file message (type 2) on the left (received, index 3) or the right. A file
 * that decodes as an image shows as a thumbnail, any other file by its name; a tap opens it
 * (BaseViewProvider.onMessageClick).
 */
public class FileMessageItem extends BaseViewProvider {
    /**
     * The thumbnail is bounded to 120 by 120 pixels.
     */
    private static final int THUMBNAIL_SIZE = 120;

    public FileMessageItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return ResourceHelper.getLayoutId(this.context, "rc_item_image_conversation");
    }

    /**
     * Package-private hook that routes to the base class long-click handling.
     */
    void onItemLongClick(ChatMessage message) {
        onMessageLongClick(message);
    }

    @Override
    public View bindView(View convertView, ViewHolder holder, Object item, int position, List dataSource) {
        ChatMessage message = (ChatMessage) item;
        // Shared row fields are bound before this type's own views.
        bindMessageRow(convertView, holder, message, position, dataSource);
        ImageView mine_portrait = (ImageView) holder.findView(convertView, "conversation_message_self_portrait");
        ImageView leftImage = (ImageView) holder.findView(convertView, "imageview");
        TextView leftFileName = (TextView) holder.findView(convertView, "conversation_message_left_tv");
        ImageView rightImage = (ImageView) holder.findView(convertView, "imageview_right");
        TextView rightFileName = (TextView) holder.findView(convertView, "conversation_message_right_tv");
        ImageView ivFailed = (ImageView) holder.findView(convertView, "conversation_message_send_failed");

        // Listeners are set on both sides on every bind, because a reused row may have shown a
        // message from the other side.
        mine_portrait.setOnClickListener(new EmptyClickListener(this));
        leftImage.setOnClickListener(new ReceivedFileClickListener(this, message));
        leftImage.setOnLongClickListener(new ReceivedFileLongClickListener(this, message));
        leftFileName.setOnClickListener(new ReceivedFileClickListener(this, message));
        // The received name uses ItemLongClickListener, while the received image uses
        // ReceivedFileLongClickListener.
        leftFileName.setOnLongClickListener(new ItemLongClickListener(this, message));
        rightImage.setOnClickListener(new SentFileClickListener(this, message));
        rightImage.setOnLongClickListener(new SentFileLongClickListener(this, message));
        rightFileName.setOnClickListener(new SentFileClickListener(this, message));
        rightFileName.setOnLongClickListener(new SentFileLongClickListener(this, message));
        // The failed icon passes the message and its row position to the adapter's clickListener.
        ivFailed.setOnClickListener(new FileResendClickListener(this, message, position));

        boolean received = message.getIndex() == 3;
        ImageView image = received ? leftImage : rightImage;
        TextView fileName = received ? leftFileName : rightFileName;
        // Returns null for an empty path, a missing file or a file that cannot be read, and the
        // name is shown instead.
        Bitmap thumbnail = loadThumbnail(message.getTitle());
        if (thumbnail != null) {
            image.setImageBitmap(thumbnail);
            image.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            fileName.setVisibility(View.VISIBLE);
            // The recipient field is shown when it is set; otherwise the title, the file path, is
            // shown.
            fileName.setText(TextUtils.isEmpty(message.getRecipient()) ? message.getTitle()
                    : message.getRecipient());
        }
        return convertView;
    }

    /**
     * The local file (the message title) as a thumbnail, or null when it is missing or not an
     * image.
     */
    private Bitmap loadThumbnail(String path) {
        // The existence check comes first, so a missing file costs no decode attempt.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        try {
            // A FileNotFoundException from the decode is treated like a non-image and gives null.
            return BitmapUtils.createThumbnail(context, Uri.fromFile(new File(path)),
                    THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
