/*
 * Shows a title-less search dialog where the user picks a gender and an age range on two wheels
 * built from the dialog_searchfriend_age array. Each wheel gets a WheelChangeListener tagged
 * "start" or "end", and both share one WheelScrollFinishListener. OK returns result code 1 with
 * the gender code and the leftPosition and rightPosition fields. Cancel returns result code 2 with
 * no data, so callers must compare against 1 and 2, not RESULT_OK.
 */
package com.evtaria.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.ui.view.wheel.WheelView;
import com.evtaria.ui.view.wheel.adapters.ArrayWheelAdapter;

public class GZSearchActivity extends Activity implements View.OnClickListener {
	String[] options;
	private Button okButton, cancelButton;
	private boolean isInitialized = false;
	private Button genderAllButton;
	private Button genderMaleButton;
	private Button genderFemaleButton;
	/**
	 * Gender codes sent back are "000" for all, "001" for male and "002" for female.
	 */
	private String gender = "000";
	String startAge = "18";
	String endAge = "18";
	/**
	 * Both start at 5, matching the wheels' initial item, so pressing OK without scrolling returns
	 * 5 and 5.
	 */
	int leftPosition = 5;
	int rightPosition = 5;

	private void initViews() {
		okButton = (Button) findViewById(R.id.add_friend_dialog_ok_button);
		cancelButton = (Button) findViewById(R.id.add_friend_dialog_cancel_button);

		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);

		genderAllButton = (Button) findViewById(R.id.dialog_searchfriend_gender_all);
		genderMaleButton = (Button) findViewById(R.id.dialog_searchfriend_gender_male);
		genderFemaleButton = (Button) findViewById(R.id.dialog_searchfriend_gender_female);
		genderAllButton.setOnClickListener(this);
		genderMaleButton.setOnClickListener(this);
		genderFemaleButton.setOnClickListener(this);
		gender = "000";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		// requestWindowFeature has to come before setContentView; Android throws if a feature is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_searchfriend);
		Resources res = getResources();
		options = res.getStringArray(R.array.dialog_searchfriend_age);
		initViews();
		WheelView startWheel = (WheelView) findViewById(R.id.id_age_start);
		// Each wheel gets its own adapter over the same options array, drawn with wheel_text_item.
		ArrayWheelAdapter startAdapter = new ArrayWheelAdapter(
				getApplicationContext(), options);
		startAdapter.setItemResource(R.layout.wheel_text_item);
		startAdapter.setItemTextResource(R.id.wheel_text);

		startWheel.setViewAdapter(startAdapter);
		WheelView endWheel = (WheelView) findViewById(R.id.id_age_end);
		ArrayWheelAdapter endAdapter = new ArrayWheelAdapter(
				getApplicationContext(), options);
		endAdapter.setItemResource(R.layout.wheel_text_item);
		endAdapter.setItemTextResource(R.id.wheel_text);
		endWheel.setViewAdapter(endAdapter);
		startWheel.setCurrentItem(5);
		endWheel.setCurrentItem(5);
		// Cyclic, so scrolling past the last age wraps round to the first.
		startWheel.setCyclic(true);
		endWheel.setCyclic(true);
		startWheel.setWheelForeground(R.drawable.wheel_val);
		endWheel.setWheelForeground(R.drawable.wheel_val);
		bindWheel(startWheel, "start");
		bindWheel(endWheel, "end");
		WheelScrollFinishListener scrollListener = new WheelScrollFinishListener(this);
		startWheel.addScrollingListener(scrollListener);
		endWheel.addScrollingListener(scrollListener);
	}

	/**
	 * The tag lets one listener class tell which wheel changed.
	 */
	private void bindWheel(WheelView wheel, final String tag) {
		wheel.addChangingListener(new WheelChangeListener(this, tag));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_friend_dialog_cancel_button: {
			// Uses custom codes 1 and 2 rather than RESULT_OK and RESULT_CANCELED.
			setResult(2);
			finish();
		}
			break;

		case R.id.add_friend_dialog_ok_button: {
			Intent intent = new Intent();
			intent.putExtra("gender", gender);
			intent.putExtra("leftposition", leftPosition);
			intent.putExtra("rightposition", rightPosition);
			setResult(1, intent);
			finish();
		}
			break;

		case R.id.dialog_searchfriend_gender_all: {
			// Each gender case gives the chosen button the highlighted background and clears the
			// other two, so exactly one looks selected.
			genderFemaleButton.setBackgroundResource(R.drawable.transparent);
			genderAllButton
					.setBackgroundResource(R.drawable.setting_dialog_button_bg);
			genderMaleButton.setBackgroundResource(R.drawable.transparent);
			gender = "000"; // 表示全部
		}
			break;

		case R.id.dialog_searchfriend_gender_male: {
			genderAllButton.setBackgroundResource(R.drawable.transparent);
			genderMaleButton
					.setBackgroundResource(R.drawable.setting_dialog_button_bg);
			genderFemaleButton.setBackgroundResource(R.drawable.transparent);
			gender = "001"; // 表示男
		}
			break;

		case R.id.dialog_searchfriend_gender_female: {
			genderAllButton.setBackgroundResource(R.drawable.transparent);
			genderFemaleButton
					.setBackgroundResource(R.drawable.setting_dialog_button_bg);
			genderMaleButton.setBackgroundResource(R.drawable.transparent);
			gender = "002"; // 表示女
		}
			break;
		}

	}

}
