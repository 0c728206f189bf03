/*
 * Builds the five rows of the profile edit list: each row shows the title from itemsTitles and the
 * value from userInfo at its own index, except that row 0 shows the avatar. The avatar comes from
 * headBitmap when the voipaccount setting is empty, and otherwise from the image at photoUri. Each
 * call inflates a new row and stores that row's preview ImageView in the activity's previewImage,
 * overwriting the previous one.
 */
package com.evtaria.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.StringUtils;

import java.io.FileNotFoundException;

class UserInfoAdapter extends BaseAdapter {
    private Context context;
    final GZModifyUserInfoActivity activity;

    public UserInfoAdapter(GZModifyUserInfoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public int getCount() {
        // The count is fixed at five, so itemsTitles and userInfo need at least five entries each.
        return 5;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.info_item_layout, null);
        activity.previewImage = (ImageView) view.findViewById(R.id.info_preview_image);

        TextView title = (TextView) view.findViewById(R.id.info_item_title);
        title.setText(activity.itemsTitles[position]);
        TextView descView = (TextView) view.findViewById(R.id.info_item_desc);
        descView.setText((CharSequence) activity.userInfo.get(position));

        String voipAccount = CASApplication.getInstance().getSetting("voipaccount");

        // Row 0 hides its title and shows the first title in the description slot, next to the
        // visible preview image; all other rows hide the image.
        if (position == 0) {
            title.setVisibility(View.GONE);
            descView.setText(activity.itemsTitles[0]);
            activity.previewImage.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(voipAccount)) {
                if (activity.headBitmap != null) {
                    // 头像数据过短时显示默认头像
                    if (activity.bitmapToBytes(activity.headBitmap).length > 10) {
                        activity.previewImage.setImageBitmap(activity.headBitmap);
                    } else {
                        activity.previewImage.setBackgroundResource(R.drawable.img_default_avatar);
                    }
                } else {
                    activity.previewImage.setBackgroundResource(R.drawable.img_default_avatar);
                }
            } else {
                try {
                    // The image is decoded through BitmapUtils with 100 and 100; a missing file
                    // only prints a stack trace and leaves the preview unset.
                    Bitmap bitmap = BitmapUtils.decodeBitmap(context, activity.photoUri, 100, 100);
                    if (bitmap != null) {
                        activity.previewImage.setImageBitmap(bitmap);
                    } else {
                        activity.previewImage.setBackgroundResource(R.drawable.img_default_avatar);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            activity.previewImage.setVisibility(View.GONE);
        }

        return view;
    }
}
