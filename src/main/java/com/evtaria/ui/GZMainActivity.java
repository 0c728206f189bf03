/*
 * Home screen with an auto-flipping ad strip, a four-entry menu grid and a video surface. onCreate
 * makes this activity the one tracked by ActivityManager, builds the views and loads the saved
 * account values. When the activity is launched with a woId extra, it also asks for the current
 * client version. handleResponse compares that version with the app's own and offers an update
 * dialog when they differ. Static flags record the lifecycle state for all instances.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.core.UserApi;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;

@Deprecated
public class GZMainActivity extends CASActivity implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {
	/**
	 * These flags are static, so they reflect the most recent instance. isResumed is true only
	 * between onResume and the next onPause or onStop.
	 */
	private static boolean wasPaused = false;
	public static boolean isResumed = false;

	String[] menuTitles;
	/**
	 * menuTitles, menuIcons and menuIconsSelected line up by position; both icon arrays have four
	 * entries in the same order.
	 */
	int[] menuIcons;
	GridView menuGrid;
	int[] menuIconsSelected;
	private ViewFlipper adFlipper;
	private SurfaceView videoView;
	String videoUrl = "http://203.0.113.20:8080/1.mp4";
	private SurfaceHolder surfaceHolder;
	private MediaPlayer mediaPlayer;
	private String account;
	private String password;
	private String woId;

	@Override
	public void onPrepared(MediaPlayer mp) {

	}

	private void initViews() {
		videoView = (SurfaceView) findViewById(R.id.sf_Video);
		mediaPlayer = new MediaPlayer();
		surfaceHolder = videoView.getHolder();
		// The holder sends surface events to this activity's callbacks and keeps the screen on
		// while the surface is shown.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.addCallback(this);

		adFlipper = (ViewFlipper) findViewById(R.id.adflipper);
		menuGrid = (GridView) findViewById(R.id.gv_app_menu);
		adFlipper.startFlipping();
		menuTitles = getResources().getStringArray(R.array.gz_main_menu_titles);
		menuIcons = new int[] { R.drawable.main_gyq, R.drawable.main_znjk, R.drawable.main_shequ, R.drawable.main_kxmt };
		menuGrid.setAdapter(new MainGridAdapter(this, this));
		menuIconsSelected = new int[] { R.drawable.mainhomegyq, R.drawable.mainhomejk_light,
				R.drawable.mainhomeshequ, R.drawable.mainhomemt_tap };
		menuGrid.setOnItemClickListener(new MainMenuItemClickListener(this));
	}

	@Override
	protected void handleResponse(BaseResponse response) {

		String msg = response.getMessage();
		if (msg.equals("1007")) {
			ClientAuthInfo authInfo = (ClientAuthInfo) response;

			// 版本不一致时提示更新
			if (!CASApplication.getInstance().getAppVersionName().equals(authInfo.getClientversion())) {
				// Any difference in the version name opens the dialog, not only a newer version.
				// Its update button passes authInfo to DownloadClickListener, and its cancel
				// button only dismisses the dialog.
				RelativeLayout view = (RelativeLayout) RelativeLayout.inflate(getApplicationContext(),
						R.layout.dialog_update_curver_layout, null);
				TextView versionView = (TextView) view.findViewById(R.id.tv_version);
				versionView.setText(R.string.update_curver_tip);
				Dialog updateDialog = new Dialog(this, R.style.dialog_style);
				updateDialog.setContentView(view);
				Button updateButton = (Button) view.findViewById(R.id.bt_next);
				updateButton.setOnClickListener(new DownloadClickListener(this, updateDialog, authInfo));
				Button cancelButton = (Button) view.findViewById(R.id.bt_cancel);
				cancelButton.setOnClickListener(new DialogDismissClickListener(this, updateDialog));
				updateDialog.show();
			}
		} else if (msg != null && msg.equals("1029")) {

		}
	}

	@Override
	public int getScreenOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int j, int k) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager's list is cleared with this activity passed in, and then this activity is
		// registered.
		ActivityManager.getInstance().clearActivities(this);
		ActivityManager.getInstance().addActivity(this);
		initViews();
		VoiceCallManager.selfAccount = CASApplication.getInstance().getSetting("voipaccount");
		woId = CASApplication.getInstance().getSetting("woId");
		password = CASApplication.getInstance().getSetting("pwd");
		account = CASApplication.getInstance().getSetting("account");
		// The request is sent only when the launching intent has a woId extra, and it uses the
		// woId from settings rather than the value of that extra.
		if (getIntent() != null && getIntent().getStringExtra("woId") != null) {
			UserApi.getInstance().verUpdate(this, woId);
		}

	}

	@Override
	protected void onPause() {
		wasPaused = true;
		isResumed = false;

		super.onPause();
	}

	@Override
	protected void onResume() {
		isResumed = true;
		super.onResume();
	}

	@Override
	protected void onStop() {
		wasPaused = true;
		isResumed = false;
		super.onStop();
	}
}
