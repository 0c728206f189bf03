/*
 * Paints a fixed column of 27 labels, each centred in an equal slice of the view's height. The
 * class only draws and has no touch handling of its own.
 */
package com.evtaria.ui.tab.addresslist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The alphabet index bar beside the friend list: the letters A to Z and "#", one above the other,
 * spread over the bar's height.
 */
public class AssortView extends View {
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AssortView(Context context) {
		this(context, null);
	}

	public AssortView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter's slot worked through: a 540 px high bar gives 540 / 27 = 20 px per letter.
		// The text size is 80% of the slot or of the width, whichever is smaller, so a letter fits
		// both ways.
		float slot = (float) getHeight() / LETTERS.length;
		paint.setTextSize(Math.min(slot * 0.8f, getWidth() * 0.8f));
		float x = getWidth() / 2f;
		for (int i = 0; i < LETTERS.length; i++) {
			// Ascent is negative, so (slot - ascent - descent) / 2 puts the baseline where the
			// glyph's middle meets the middle of slot i.
			float baseline = slot * i + (slot - paint.ascent() - paint.descent()) / 2f;
			canvas.drawText(LETTERS[i], x, baseline, paint);
		}
	}
}
