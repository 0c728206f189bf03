/*
 * List adapter for choosing a ringtone. Row 0 is a fixed "跟随系统" entry and each row n above it
 * shows the title of cursor row n-1, so the count is one more than the cursor's size. Rows are
 * CheckedTextViews that carry a RingtoneViewHolder in their tag. The count is fixed at
 * construction, and a closed cursor yields empty titles.
 */
package com.evtaria.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.evtaria.R;
import com.evtaria.utils.CasLog;

public final class RingtoneListAdapter extends BaseAdapter {
	Cursor cursor;
	private LayoutInflater inflater;
	int count = 0;

	public RingtoneListAdapter(Context paramContext, Cursor paramCursor) {
		cursor = paramCursor;
		// One extra row for the system default ringtone
		count = (1 + paramCursor.getCount());
		inflater = ((LayoutInflater) paramContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		CasLog.debug(CasLog.getTag(getClass()), "count " + count);
	}

	/**
	 * Maps an adapter row to a cursor row by subtracting one, so row 3 reads cursor position 2. It
	 * returns "" when the cursor is closed or the position cannot be reached; row 0 would ask for
	 * position -1.
	 */
	private String getTitleAt(int paramInt) {
		String str = "";
		if (cursor.isClosed() || !cursor.moveToPosition(paramInt - 1))
			return str;
		return cursor.getString(cursor
				.getColumnIndex("title"));
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int paramInt) {
		// Rows carry no item object; callers work from the position, which getItemId also returns.
		return null;
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		CheckedTextView localCheckedTextView;
		RingtoneViewHolder localHolder;
		// A row is inflated only when no view is recycled, because a recycled view already holds
		// its holder in the tag.
		if (paramView == null) {
			localCheckedTextView = (CheckedTextView) inflater.inflate(
					R.layout.settings_ringtone_type_item, null);
			localHolder = new RingtoneViewHolder();
			localHolder.titleView =
					localCheckedTextView;
			localCheckedTextView.setTag(localHolder);
		} else {
			localCheckedTextView = (CheckedTextView) paramView;
			localHolder =
					(RingtoneViewHolder) localCheckedTextView.getTag();
		}
		// Both branches set the same background and differ only in where the label comes from.
		if (paramInt == 0) {
			localHolder.titleView
					.setBackgroundResource(R.drawable.round_rect_item_bg);
			localHolder.titleView
					.setText("跟随系统");
		} else {
			localHolder.titleView
					.setBackgroundResource(R.drawable.round_rect_item_bg);
			localHolder.titleView
					.setText(getTitleAt(paramInt));
		}
		// The check mark is set on every bind, so new and recycled rows are configured the same
		// way.
		localHolder.titleView
				.setCheckMarkDrawable(R.drawable.ic_item_selected);
		return localCheckedTextView;
	}
}
