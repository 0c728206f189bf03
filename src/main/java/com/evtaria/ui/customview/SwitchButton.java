/*
 * Subclass of the platform Switch that adds no behaviour. Each constructor passes its arguments on
 * unchanged, so the view works from code or from XML, with or without a default style.
 */
package com.evtaria.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch of the message setting rows (MessageSettingAdapter); the platform Switch does the
 * drawing and the checked state.
 */
public class SwitchButton extends Switch {

	public SwitchButton(Context context) {
		super(context);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
