/*
 * Android screen for a contact that offers a voice call button and a video call button. The
 * contact's details arrive as intent extras. Tapping either button opens the matching
 * outgoing-call activity and passes those details on. The base class supplies the layout and title
 * through getLayoutId and initTitle. onCreate reads the extras into fields, so they are set before
 * any click is handled.
 */
package com.evtaria.ui.voipcall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.CASActivity;

public class GZCallAdminActivity extends CASActivity implements View.OnClickListener {
	/**
	 * One value is forwarded as both sip_account and phoneNumber.
	 */
	private String voipAccount;
	private String contactName;
	private String photoBase64;
	private String manager;

	private Button callOutButton;
	private Button videoCallOutButton;
	
	/**
	 * A missing extra leaves its field null, and onClick forwards that null unchanged.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		voipAccount = intent.getStringExtra("voip");
		contactName = intent.getStringExtra("name");
		manager = intent.getStringExtra("manager");
		photoBase64 = intent.getStringExtra("photobase64");

	}

	@Override
	protected void handleResponse(BaseResponse response) {

	}

	@Override
	public void onViewsBound() {
		callOutButton = (Button) findViewById(R.id.gzcall_vioptalk_btn);
		videoCallOutButton = (Button) findViewById(R.id.gzcall_vidoetalk_btn);

		videoCallOutButton.setOnClickListener(this);
		callOutButton.setOnClickListener(this);
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.gzcall_gz_admin);
	}

	@Override
	protected int getLayoutId() {
		// This layout must contain both button ids that onViewsBound looks up.
		return R.layout.activity_gzcall;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Only the two call buttons register this listener in onViewsBound, so one of these two cases
		// sets the intent.
		switch (v.getId()) {
		case R.id.gzcall_vioptalk_btn:
			intent = new Intent(GZCallAdminActivity.this, CallOutActivity.class);
			break;
		case R.id.gzcall_vidoetalk_btn:
			intent = new Intent(GZCallAdminActivity.this,
					VideoCallOutActivity.class);
			break;
		default:
			break;
		}

		intent.putExtra("sip_account", this.voipAccount);
		// Both the voice and video buttons send dial_mode set to voip_talk.
		intent.putExtra("dial_mode", "voip_talk");
		intent.putExtra("phoneNumber", this.voipAccount);
		intent.putExtra("name", this.contactName);
		intent.putExtra("photobase64", this.photoBase64);
		intent.putExtra("manager", this.manager);

		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The buttons were bound in onViewsBound, called by super.onCreate.
		readIntentExtras();
	}
}
