/*
 * Finds the title bar's child views once, when the holder is built, and keeps them in fields.
 * Callers then reach the same instances through getters without searching the layout again. The
 * holder only stores references: it changes none of the views and keeps no other state.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;

/**
 * The views of a screen's title bar (layout activity_header): the back area with its arrow and text,
 * the title, an image beside the back area and a button on the right.
 */
public class HeaderViewHolder
{
    /**
     * Taken from the passed view when the holder is built.
     */
    private Context context;
    private ImageView iconView;
    private View container;
    private ImageView backIconView;
    private TextView detailText;
    private ImageView headView;
    private TextView titleText;

    /**
     * Looks each child view up once by resource id. An id absent from the layout leaves its field
     * null, and a found view of another type makes the cast throw.
     */
    public HeaderViewHolder(View view)
    {
        this.context = view.getContext();
        this.iconView = ((ImageView)view.findViewById(R.id.voice_right_btn));
        this.container = view.findViewById(R.id.ll_back);
        this.backIconView = ((ImageView)view.findViewById(R.id.voice_btn_back));
        this.detailText = ((TextView)view.findViewById(R.id.voice_left_tv));
        this.headView = ((ImageView)view.findViewById(R.id.voice_left_img));
        this.titleText = ((TextView)view.findViewById(R.id.voice_title));
    }

    /**
     * Returns the instance found at construction, or null if the layout had no voice_title.
     */
    public TextView getTitleText()
    {
        return this.titleText;
    }

    /**
     * The text in the back area (voice_left_tv), found once at construction.
     */
    public TextView getDetailText()
    {
        return this.detailText;
    }

    /**
     * The back area (ll_back), typed as a plain View because the constructor does not cast it.
     */
    public View getContainer()
    {
        return this.container;
    }

    /**
     * The right-hand button image (voice_right_btn), or null if the layout lacks it.
     */
    public ImageView getIconView()
    {
        return this.iconView;
    }

    /**
     * The image beside the back area (voice_left_img), which the chat screen hides.
     */
    public ImageView getHeadView()
    {
        return this.headView;
    }
}
