/*
 * A ProgressDialog whose dismiss catches and logs any exception instead of throwing it, so
 * subclasses such as LoadingDialog inherit that behaviour.
 */
package com.evtaria.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.evtaria.utils.CasLog;

public class BaseProgressDialog extends ProgressDialog {
	public BaseProgressDialog(Context context, int theme) {
		super(context, theme);
	}
    @Override
    public void dismiss() {
        try {
        	super.dismiss();
        } catch (Exception e) {
        	CasLog.error("CCPProgressDialog , dismiss exception, e = " + e.getMessage());
        }
    }
}
