/*
 * Lists community administrators from a fixed list of AdminBeanInfo. Each row shows the alias and
 * a photo decoded from its base64 string, or a default administrator icon when the string is
 * empty.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.model.AdminBeanInfo;
import com.evtaria.utils.StringUtils;

import java.util.List;

class CommunityManagerAdapter extends BaseAdapter {
    final GZCommunityManagerListActivity activity;
    private List items;

    public CommunityManagerAdapter(GZCommunityManagerListActivity gzcommunitymanagerlistactivity, List list) {
        activity = gzcommunitymanagerlistactivity;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // Every call inflates a new row and ignores the recycled view, so rows never carry content
        // over from earlier positions.
        view = View.inflate(activity, R.layout.tongxunlu, null);
        ImageView imageview = (ImageView) view.findViewById(R.id.tx1);
        TextView textview = (TextView) view.findViewById(R.id.tx2);
        AdminBeanInfo adminbeaninfo = (AdminBeanInfo) items.get(i);
        textview.setText(adminbeaninfo.getAlias());
        if (StringUtils.isEmpty(adminbeaninfo.getPhotobase64())) {
            // The default icon is set as the background while a decoded photo is set as the image,
            // so the two use different layers of the ImageView.
            imageview.setBackgroundResource(R.drawable.contacts_administrator);
        } else {
            imageview.setImageBitmap(CASApplication.getInstance().decodeBase64Bitmap(adminbeaninfo.getPhotobase64()));
        }
        return view;
    }
}
