/*
 * Collects feedback text and a contact from two input fields and sends them, with the stored woId,
 * through UserApi.addFeedback. A reply tagged "1008" shows a success toast and closes the screen;
 * other replies are ignored here. initViews runs after super.onCreate, so the fields and click
 * listener exist before any click.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.utils.ToastUtil;

/**
 * 建议反馈界面
 * @ClassName: GZSuggestionActivity
 */
public class GZSuggestionActivity extends CASActivity implements
		OnClickListener {
	private Button submitButton;
	private EditText feedbackInput;
	private EditText contactInput;

	private void initViews() {
		feedbackInput = (EditText) findViewById(R.id.suggestionedittext);
		contactInput = (EditText) findViewById(R.id.contantedittext);
		submitButton = (Button) findViewById(R.id.submitbtn);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		/**
		 * 添加建议成功，关闭当前界面
		 */
		if (response.getMessage().equals("1008")) {
			ToastUtil.showToast(R.string.add_feedback_success);
			finish();
		}
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("建议反馈");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gz_suggestion;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.submitbtn:
			String feedbackContent = feedbackInput.getText().toString().trim();
			String contact = contactInput.getText().toString().trim();
			// Both fields are trimmed first, so whitespace-only input counts as empty and nothing
			// is sent.
			if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(feedbackContent)) {
				ToastUtil.showToast(R.string.contact_and_content_empty);
			} else {
				// An unset woId is sent as an empty string rather than null.
				String woId = Prefs.getPreferences().getString("woId", "");
				UserApi.getInstance().addFeedback(this, woId, contact, feedbackContent);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
}
