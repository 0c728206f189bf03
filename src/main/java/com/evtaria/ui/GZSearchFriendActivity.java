/*
 * Acts as the entry screen for adding friends. It shows a QR code of the account's own woId and
 * offers three routes: QR scanning through CaptureActivity, the phone contact list screen and the
 * search-by-phone screen. handleResponse is empty, since this screen's code makes no requests.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.Zxing.CaptureActivity;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.IntentUtils;

public class GZSearchFriendActivity extends CASActivity implements View.OnClickListener {
	private TextView scanQrText;
	private TextView addFriendText;
	private TextView inviteFriendText;
	private ImageView qrCodeImage;

	private void initViews() {
		qrCodeImage = (ImageView) findViewById(R.id.qr_code_image);
		scanQrText = (TextView) findViewById(R.id.scan_qr_code_text_view);
		addFriendText = (TextView) findViewById(R.id.add_from_friend_list_text_view);
		inviteFriendText = (TextView) findViewById(R.id.add_from_phone_book_text_view);

		addFriendText.setOnClickListener(this);
		scanQrText.setOnClickListener(this);
		inviteFriendText.setOnClickListener(this);

		// Read from Prefs with "" as the default when unset; the bitmap is encoded from that
		// string.
		String woId = Prefs.getPreferences().getString("woId", "");
		Bitmap bitmap;

		// Any failure while creating or setting the bitmap is printed and swallowed, leaving the
		// image empty and the rest of the screen usable.
		try {
			bitmap = BitmapUtils.createQrBitmap(woId);
			qrCodeImage.setImageBitmap(bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void handleResponse(BaseResponse resp) {

	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.set_add_friend);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_searchfriend;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.scan_qr_code_text_view:
			IntentUtils.startActivity(this, CaptureActivity.class, null);
			break;
		// The view named for the friend list opens the phone contact list screen, and the
		// phone-book view opens the search-by-phone screen.
		case R.id.add_from_friend_list_text_view:
			System.out.println("1++++添加/邀请好友+++++\n");
			IntentUtils.startActivity(this, GZPhoneContactListActivity.class, null);
			System.out.println("2++++添加/邀请好友+++++\n");
			break;
		case R.id.add_from_phone_book_text_view:
			IntentUtils.startActivity(this, GZSearchByPhoneActivity.class, null);
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
}
