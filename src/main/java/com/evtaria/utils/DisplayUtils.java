/*
 * Converts dp and pixels with the screen density, rounding by adding 0.5 before truncation; dpToPx
 * is dip2px. Example: at density 2.75, 10 dp gives 28 px.
 */
package com.evtaria.utils;

import android.content.Context;

/**
 * Converts between density-independent pixels (dp) and screen pixels.
 */
public class DisplayUtils {

	public static int dpToPx(Context context, float dp) {
		return dip2px(context, dp);
	}

	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
}
