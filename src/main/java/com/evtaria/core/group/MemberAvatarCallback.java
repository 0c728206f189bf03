/*
 * Image-load callback that puts a finished bitmap on the avatar view of the member cell it was
 * created for.
 */
package com.evtaria.core.group;

import android.graphics.Bitmap;

import com.evtaria.ui.image.BitmapCallback;

class MemberAvatarCallback implements BitmapCallback
{
    final MemberAdapter adapter;
    private final MemberViewHolder holder;

    MemberAvatarCallback(MemberAdapter adapter, MemberViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, String url)
    {
        this.holder.avatarView.setImageBitmap(bitmap);
    }
}
