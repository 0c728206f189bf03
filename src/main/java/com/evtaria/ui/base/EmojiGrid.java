/*
 * One page of emoji cells in a grid backed by an EmojiAdapter. The constructors style the grid and
 * attach the adapter. setPage then sets the page size, column width and column count, and loads
 * that page's slice of the EmojiRepository list into the adapter. A click on the last cell reports
 * a delete, and a click on any other cell reports that item's id and text. clear drops the
 * listener and the adapter, so setPage has to come before it.
 */
package com.evtaria.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.evtaria.core.group.emoji.EmojiRepository;
import com.evtaria.utils.DisplayUtils;

import java.util.ArrayList;

public class EmojiGrid extends GridView implements AdapterView.OnItemClickListener  {

    EmojiAdapter emojiAdapter;
    private EmojiItemClickListener emojiClickListener;

    /**
     * Emoji per page; stays 20 until setPage changes it.
     */
    private int pageSize = 20;
    private int gridWidth;
    private int itemWidth;
    private int columns;
    private int emojiHeight;
    private int emojiWidth;
    private int pageNumber;
    private Context context;

    public EmojiGrid(Context context) {
        super(context);
        this.context = context;
        initGrid(context);
    }

    public EmojiGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initGrid(context);
    }

    /**
     * Pages count from 1: with pageSize 20, page 2 takes indices 20 up to 40, cut to the list
     * size, so a 35-item list gives 15 items. Returns null when the repository has no list, and
     * the start index must not pass the list size.
     */
    private ArrayList getPageItems(int page) {

        int i = (page - 1) * this.pageSize;
        int k = i + this.pageSize;
        ArrayList list = EmojiRepository.getInstance().getEmojiList();
        ArrayList pageItems = null;
        if (list != null) {
            if (k > list.size()) {
                k = list.size();
            }
            pageItems = new ArrayList();
            // Copied into a new list, so the adapter does not hold a view onto the repository's
            // list.
            pageItems.addAll(list.subList(i, k));
        }
        return pageItems;
    }

    public void clear() {
        this.emojiClickListener = null;
        this.emojiAdapter = null;
    }

    public void setPage(int pageSize, int emojiHeight, int emojiWidth, int pageNumber,
                        int columns, int gridWidth) {
        this.pageSize = pageSize;
        this.emojiHeight = emojiHeight;
        this.emojiWidth = emojiWidth;
        this.pageNumber = pageNumber;
        this.columns = columns;
        this.gridWidth = gridWidth;
        // Seven columns get a seventh of gridWidth and any other count gets a fourteenth, so
        // gridWidth 700 gives 100 or 50 px, while numColumns is still set to the given count.
        if (columns == 7) {
            setColumnWidth(gridWidth / 7);
        } else {
            setColumnWidth(gridWidth / 14);
        }
        setNumColumns(this.columns);
        this.emojiAdapter.setItems(getPageItems(pageNumber));
    }

    void initGrid(Context context) {
        this.emojiAdapter = new EmojiAdapter(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundResource(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setGravity(Gravity.CENTER);
        // Called from the constructors, pageSize still has its initial 20, so the 80dp width
        // applies; any size other than 20 or 21 leaves itemWidth at 0.
        switch (this.pageSize) {
            case 20:
                this.itemWidth = DisplayUtils.dpToPx(getContext(), 80);
                break;
            case 21:
                this.itemWidth = DisplayUtils.dpToPx(getContext(), 43);
                break;
        }
        setColumnWidth(this.itemWidth);
        setAdapter(this.emojiAdapter);
        setOnItemClickListener(this);
        // 6dp of padding on the left, top and right, none at the bottom.
        int i = DisplayUtils.dpToPx(getContext(), 6);
        setPadding(i, i, i, 0);
    }

    public final EmojiItemClickListener getOnEmojiItemClickListener() {
        return this.emojiClickListener;
    }

    @Override
    @TargetApi(8)
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Clicks do nothing after clear or before a listener is set.
        if ((this.emojiAdapter != null) && (this.emojiClickListener != null)) {
            // The last cell is the delete key
            if (position == -1 + this.emojiAdapter.getCount()) {
                this.emojiClickListener.onDeleteClick();
                return;
            }
            EmojiItem item = (EmojiItem) this.emojiAdapter.getItem(position);
            this.emojiClickListener.onEmojiItemClick(item.getId(), item.getText());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnEmojiItemClickListener(EmojiItemClickListener l) {
        this.emojiClickListener = l;
    }

}
