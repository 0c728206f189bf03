package com.evtaria.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ChatItemViewHolder
{
    private Context context;
    private ImageView iconView;
    private View container;
    private ImageView leftIconView;
    private TextView detailText;
    private ImageView rightIconView;
    private TextView titleText;

    /**
     * Looks each child view up once by resource id. An id absent from the layout leaves its field
     * null, and a found view of another type makes the cast throw.
     */
    public ChatItemViewHolder(View view)
    {
        this.context = view.getContext();
        this.iconView = ((ImageView)view.findViewById(2131427792));
        this.container = view.findViewById(2131427748);
        this.leftIconView = ((ImageView)view.findViewById(2131427788));
        this.detailText = ((TextView)view.findViewById(2131427790));
        this.rightIconView = ((ImageView)view.findViewById(2131427789));
        this.titleText = ((TextView)view.findViewById(2131427791));
    }

    public TextView getTitleText()
    {
        return this.titleText;
    }

    public TextView getDetailText()
    {
        return this.detailText;
    }

    public View getContainer()
    {
        return this.container;
    }

    public ImageView getIconView()
    {
        return this.iconView;
    }

    /**
     * The image beside the back area (voice_left_img), which the chat screen hides.
     */
    public ImageView getHeadView()
    {
        return this.rightIconView;
    }
}
