/*
 * Dispatches messages posted to the activity's handler by their what code: showing, updating and
 * dismissing the loading dialog, delivering server responses, and turning error or notice codes
 * into toasts. A response whose detail is "000000" goes to activity.handleResponse. Any other
 * response shows its error code and detail. onResponseFinished runs in both cases through the
 * finally block. Error codes fill errorMessage, which is toasted at the end. Unknown codes go
 * straight to the superclass, and any exception is caught and logged.
 */
package com.evtaria.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.evtaria.R;
import com.evtaria.dialog.LoadingDialog;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.CasLog;

/**
 * 消息响应的信息
 * 
 */
class CASActivityHandler extends Handler {
	final CASActivity activity;

	CASActivityHandler(CASActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			String errorMessage = "";
			if (msg.what == 4123) {
				if (this.activity.isBackEnabled()) {
					int style = msg.arg1;
					String tips = (String) msg.obj;
					// A new dialog is created only when none exists or the current one is hidden,
					// so repeated show messages don't stack dialogs; arg1 carries the dialog
					// style.
					if (activity.loadingDialog == null
							|| (activity.loadingDialog != null && !activity.loadingDialog.isShowing())) {
						activity.loadingDialog = LoadingDialog.createAndShow(
								activity, activity.getString(R.string.text_loading), true, style,
								activity);
					}
				}
			} else if (msg.what == 259) {
				if (this.activity.isBackEnabled()) {
					// This relies on a dialog having been created earlier; if loadingDialog is
					// null, the NullPointerException lands in the outer catch and is only logged.
					activity.loadingDialog.dismiss();
				}
			} else if (msg.what == 4124) {
				if (this.activity.isBackEnabled()) {
					String tips = (String) msg.obj;
					int percent = msg.arg1;
					if (tips != null) {
						activity.loadingDialog.setMessage(tips);
					}
					// An arg1 of -1 means keep the current progress and update only the text; a
					// null obj keeps the current text.
					if (percent != -1) {
						activity.loadingDialog.setProgress(percent);
					}
				}
			} else if (msg.what == 256) {
				BaseResponse response = null;
				try{
					response = (BaseResponse) msg.obj;
					if (response == null){
						// the finally block still reports the (empty) response
						return;
					}
					// Only "000000" counts as success. For example, detail "100001" with an empty
					// error code toasts the unknown-error text followed by "[100001]".
					if(response.getDetail().equals("000000")){
						activity.handleResponse(response);
					}else{
						String responseError;
						if (!(response.getErrorCode() != null && response.getErrorCode().length() != 0)){
							responseError = "未知错误,请重试!";
						}else{
							responseError = response.getErrorCode();
						}
						Toast.makeText(activity,responseError + "[" + response.getDetail() + "]",Toast.LENGTH_SHORT).show();
						// Returning here still runs the finally block, so onResponseFinished is
						// called for failures too, but the general toast and super call below are
						// skipped.
						return;
					}
				}catch(Exception e){
					e.printStackTrace();
					errorMessage = "未知错误,请重试!";
				}finally{
					activity.onResponseFinished(response);
				}
			} else if (msg.what == 4171) {
				errorMessage = "网络错误,请重试!";
			} else if (msg.what == 4170
					|| msg.what == 4173) {
				errorMessage = "未知错误,请重试!";
			} else if (msg.what == 4174) {
				errorMessage = (String) msg.obj;
			} else if (msg.what == 4175) {
				errorMessage = (String) msg.obj;
			} else if (msg.what == 4202) {
				this.activity.goToRegisterIfNeeded();
			} else if (msg.what == 4218) {
				String toastTips=(String) msg.obj;
				Toast.makeText(this.activity, toastTips, Toast.LENGTH_SHORT).show();
			} else if (msg.what == 4234) {
				this.activity.onLoginFinished();
			} else if (msg.what == 4250){
				errorMessage = (String) msg.obj;
			} else {
				super.handleMessage(msg);
				return;
			}
			// Messages whose text contains the given phrase are never toasted, even when
			// non-empty.
			if (!TextUtils.isEmpty(errorMessage) && msg.what != 4234 && !errorMessage.contains("没有好友")) { 
				Toast.makeText(this.activity, errorMessage, Toast.LENGTH_SHORT)
				.show();
			}

			super.handleMessage(msg);
		} catch (Exception e) {
			CasLog.error(e.getMessage());
		}
	}
}
