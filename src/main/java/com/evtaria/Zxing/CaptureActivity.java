/*
 * Shows the camera preview on a SurfaceView and hands one preview frame at a time to a single
 * background thread that looks for a QR code. When a frame has no code, the callback is re-armed
 * on the UI thread so the next frame is tried. The first decoded text closes the camera and opens
 * the add-friend confirmation with that text. openCamera can be called from onResume,
 * surfaceCreated and the permission result, so it starts the preview only when all of its
 * conditions hold. The camera, surfaceReady and decoded fields are read and written only on the UI
 * thread.
 */
package com.evtaria.Zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.evtaria.R;
import com.evtaria.ui.GZQRSureAddFriendActivity;
import com.evtaria.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a friend's QR code (the woId that the "add friend" screen shows) with the camera and opens
 * the add-friend confirmation for the decoded woId.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private static final int CAMERA_PERMISSION_REQUEST = 1;

	private SurfaceHolder surfaceHolder;
	private boolean surfaceReady;
	private Camera camera;
	/**
	 * Set once on the first successful decode. After that the camera is never reopened and the
	 * callback is never re-armed.
	 */
	private boolean decoded;
	private final QRCodeReader reader = new QRCodeReader();
	/**
	 * A single thread means at most one decode runs at a time, so the shared reader is never used
	 * concurrently.
	 */
	private final ExecutorService decoder = Executors.newSingleThreadExecutor();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gz_zxing_decode_layout);
		SurfaceView preview = findViewById(R.id.preview_view);
		surfaceHolder = preview.getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The surface may not exist yet. In that case openCamera returns early and surfaceCreated
		// tries again.
		if (hasCameraPermission()) {
			openCamera();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(new String[] { Manifest.permission.CAMERA }, CAMERA_PERMISSION_REQUEST);
		}
	}

	@Override
	protected void onPause() {
		closeCamera();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// A decode that is already running may still post to the UI thread after this call. That
		// posted task checks camera for null before re-arming.
		decoder.shutdownNow();
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != CAMERA_PERMISSION_REQUEST) {
			return;
		}
		// An empty result array, such as from a cancelled request, counts as a denial.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		} else {
			ToastUtil.showToast("没有相机权限,无法扫描二维码");
			finish();
		}
	}

	private boolean hasCameraPermission() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	/** Starts the preview once the surface exists and the permission is given. */
	private void openCamera() {
		if (camera != null || !surfaceReady || decoded || !hasCameraPermission()) {
			return;
		}
		try {
			camera = Camera.open();
			if (camera == null) {
				ToastUtil.showToast("无法打开相机");
				finish();
				return;
			}
			// Rotates only the on-screen preview. Frames still arrive in sensor orientation, and
			// QR decoding does not depend on rotation.
			camera.setDisplayOrientation(90);
			Camera.Parameters parameters = camera.getParameters();
			if (parameters.getSupportedFocusModes() != null
					&& parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(parameters);
			}
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			// Delivers exactly one frame and then clears itself, so frames never pile up in the
			// decoder queue.
			camera.setOneShotPreviewCallback(this);
		} catch (Exception e) {
			e.printStackTrace();
			closeCamera();
			ToastUtil.showToast("无法打开相机");
			finish();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// Clearing the callback also drops a one-shot callback that is still pending.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera cam) {
		// The preview size is read now, because the camera may be released before the background
		// task runs.
		Camera.Size size = cam.getParameters().getPreviewSize();
		final int width = size.width;
		final int height = size.height;
		decoder.execute(new Runnable() {
			@Override
			public void run() {
				decode(data, width, height);
			}
		});
	}

	/** Looks for a QR code in the brightness plane of one preview frame (NV21). */
	private void decode(byte[] data, int width, int height) {
		String text = null;
		try {
			// The crop covers the whole frame from offset 0,0. For a 1280x720 preview, the first
			// 921600 bytes of the NV21 data are the luminance plane used here. The false flag
			// means the image is not mirrored.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
					false);
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			text = result.getText();
		} catch (ReaderException e) {
			// no code in this frame
		} catch (RuntimeException e) {
			e.printStackTrace();
		} finally {
			// Clears the reader's state so that no state from one frame affects the next.
			reader.reset();
		}
		final String found = text;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (found != null) {
					onDecoded(found);
				} else if (camera != null && !decoded) {
					camera.setOneShotPreviewCallback(CaptureActivity.this);
				}
			}
		});
	}

	private void onDecoded(String woId) {
		// Stops a second result from opening the confirmation screen twice.
		if (decoded) {
			return;
		}
		decoded = true;
		closeCamera();
		Intent intent = new Intent(this, GZQRSureAddFriendActivity.class);
		intent.putExtra("woId", woId);
		startActivity(intent);
		finish();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The preview display is no longer valid, so the camera is released until a new surface is
		// created.
		surfaceReady = false;
		closeCamera();
	}
}
