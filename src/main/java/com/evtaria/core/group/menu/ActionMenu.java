/*
 * Builds a pop-up menu in code: a white vertical LinearLayout of text rows inside a focusable
 * PopupWindow shown below a view. setItems rebuilds the rows, and each row reports its position to
 * the current listener. show and dismiss act only when the popup is in the opposite state, so
 * repeated calls do nothing.
 */
package com.evtaria.core.group.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Pop-up menu under an anchor view: one row per string resource given to setItems. Tapping row i
 * tells the listener i; the listener closes the menu with dismiss() when it is done. A tap outside
 * the menu closes it too.
 */
public class ActionMenu {
	private final View anchor;
	private final Context context;
	private final LinearLayout itemsView;
	private final PopupWindow popup;
	private GroupActionListener listener;

	public ActionMenu(View anchor) {
		this.anchor = anchor;
		this.context = anchor.getContext();
		itemsView = new LinearLayout(context);
		itemsView.setOrientation(LinearLayout.VERTICAL);
		itemsView.setBackgroundColor(Color.WHITE);
		// Focusable, so the popup takes touches and the back key; with a background drawable set
		// and outside touch enabled, a tap outside closes it.
		popup = new PopupWindow(itemsView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
	}

	public void setListener(GroupActionListener listener) {
		this.listener = listener;
	}

	/** Replaces the rows with one per string resource id, in the given order. */
	public void setItems(int[] stringIds) {
		itemsView.removeAllViews();
		// 12 dp converted to pixels for the screen density, e.g. 36 px at density 3; rows get
		// twice that on the left and right.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				context.getResources().getDisplayMetrics());
		for (int i = 0; i < stringIds.length; i++) {
			// Final copy of the loop index, so each row's click listener keeps its own position.
			final int index = i;
			TextView item = new TextView(context);
			item.setText(stringIds[i]);
			item.setTextColor(Color.BLACK);
			item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			item.setPadding(padding * 2, padding, padding * 2, padding);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so setListener may come before or after
					// setItems.
					if (listener != null) {
						listener.onMenuItemClick(index);
					}
				}
			});
			itemsView.addView(item, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public void show() {
		if (!popup.isShowing()) {
			popup.showAsDropDown(anchor);
		}
	}

	public void dismiss() {
		if (popup.isShowing()) {
			popup.dismiss();
		}
	}
}
