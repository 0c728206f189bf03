/*
 * Composes a text post with an optional picture. Tapping the preview opens a dialog whose camera
 * and gallery listeners start a picker. onActivityResult turns the picked picture into a scaled
 * JPEG copy in the cache directory and records its name, size, MD5 and type code. The send button
 * passes that metadata and the text to uploadContent and stays disabled while the request runs.
 * When the reply brings a token, a post without a picture finishes at once; otherwise an
 * IssueUploadTask is queued on the thread pool.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.TokenResult;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class GZIssueContentActivity extends CASActivity implements View.OnClickListener {
	private EditText contentEdit;
	private Button sendButton;
	private ImageView previewImage;
	private Button submitButton;
	private String filePath;
	private boolean imagePicked = false;
	String woId;
	/**
	 * Token from the post reply; it is set in handleResponse before the upload task is queued.
	 */
	String resultId;
	private String uploadFileName; // 上传的文件名字
	private String fileSize; // 文件大小
	private String fileMd5; // 文件MD5
	private String fileBaseName;// 文件显示的名字
	private String fileType;// 文件类型编号
	/**
	 * Stays null until a picture is processed; handleResponse uses it to decide whether an upload
	 * follows.
	 */
	File imageFile; // 所传的文件
	File cameraFile; // 照相文件

	private void initViews() {
		contentEdit = (EditText) findViewById(R.id.et_Issue_content);
		sendButton = (Button) findViewById(R.id.bt_Issue_content_send);
		previewImage = (ImageView) findViewById(R.id.iv_icon_issuecontent);
		sendButton.setOnClickListener(this);
		previewImage.setOnClickListener(this);
		woId = CASApplication.getInstance().getSetting("woId");
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		if (response.getMessage().equals("1021")) { // 发表说说
			TokenResult token = (TokenResult) response;
			resultId = token.getToken();
			if (imageFile == null) {
				ToastUtil.showToast("发表说说成功");
				submitButton.setClickable(true);
				finish();
			} else {
				// The task runs off the main thread, and resultId is already set when it is
				// submitted.
				IssueUploadTask task = new IssueUploadTask(this);
				ThreadPoolManager.getInstance().submitRunnable(task);
			}
		}
	}

	@Override
	public void initTitle() {
		super.initTitle();

		titleTextView.setText(R.string.text_send_issue);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_issuecontent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 11: // 拍照
			// Only a successful result with an existing cameraFile is used; otherwise every field
			// stays as it was.
			if (resultCode != RESULT_OK || cameraFile == null || !cameraFile.exists()) {
				return;
			}
			filePath = cameraFile.getAbsolutePath();
			imagePicked = true;
			break;
		case 12: // 相册
			String path = null;
			if (data != null) {
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				// Resolves the content URI to a file path through the media DATA column. The
				// finally block closes the cursor even if reading fails.
				Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				if (cursor == null) {
					return;
				}
				String picturePath = null;
				try {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						picturePath = cursor.getString(columnIndex);
					}
				} finally {
					cursor.close();
				}
				// An item with no local file leaves the post as it was.
				if (picturePath == null) {
					return;
				}
				path = picturePath;
				filePath = path;
				// The upload name is the timestamp plus the picked file's extension: timestamp
				// 12345 and path /p/a.png give 12345.png.
				StringBuilder fileName = new StringBuilder(String.valueOf(DateUtils.getTimestamp()));

				fileName.append(path.substring(path.lastIndexOf(".")));
				uploadFileName = fileName.toString();
			}

			imagePicked = true;
			break;
		}

		if (!TextUtils.isEmpty(filePath)) {
			// Camera pictures arrive without an upload name, so they use their own file name.
			if (TextUtils.isEmpty(uploadFileName)) {
				uploadFileName = new File(filePath).getName();
			}
			try {

				imageFile = new File(filePath);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// The first decode reads only the image dimensions, so no pixels are loaded yet.
				opts.inJustDecodeBounds = true;
				Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);
				int raw_height = opts.outHeight;
				int raw_width = opts.outWidth;

				int MAX_HEIGHT = 800, MAX_WIDTH = 480;
				if (raw_height > MAX_HEIGHT || raw_width > MAX_WIDTH) // 如果图片的尺寸比要求的尺寸大的话，就要做缩放了
				{
					int heightRatio = Math.round((float) raw_height / (float) MAX_HEIGHT);
					int widthRatio = Math.round((float) raw_width / (float) MAX_WIDTH);
					int ratio = heightRatio < widthRatio ? heightRatio : widthRatio;
					opts.inSampleSize = ratio;
				}
				// This value is the factor used for the second, full decode just below.
				opts.inSampleSize = calculateInSampleSize(opts, MAX_WIDTH, MAX_HEIGHT);
				opts.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The smaller copy is what is sent; the picked picture itself stays as it was.
				imageFile = new File(getCacheDir(), uploadFileName);
				// The copy is always written as JPEG at quality 70, whatever the source format.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(imageFile));

				Bitmap bm = BitmapUtils.loadBitmap(filePath);
				previewImage.setImageBitmap(bm);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			// Size and MD5 describe the compressed copy. The type code comes from the original
			// path's extension through getImageTypeCode.
			fileSize = new StringBuilder().append(imageFile.length()).toString(); // 获取文件大小
			fileMd5 = Md5Utils.fileMd5(imageFile); // 获取文件MD5
			fileType = filePath.substring(filePath.lastIndexOf(".")); // 先得到后缀名
			fileType = CASApplication.getInstance().getImageTypeCode(fileType); // 得到文件类型编号

			fileBaseName = imageFile.getName(); // 文件名字
		}
	}

	/**
	 * Returns the shrink factor as the smaller of the rounded height and width ratios, or 1 when
	 * the image already fits. A 1600 by 960 image against 800 by 480 gives round(2.0)=2 and
	 * round(2.0)=2, so 2. A 3000 by 1000 image gives 4 and 2, so 2, which keeps the less-shrunk
	 * side near its limit.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.iv_icon_issuecontent:
			Dialog assets = new Dialog(this, R.style.dialog_style);
			assets.setContentView(R.layout.assets_pickup_dialog);
			assets.show();

			LinearLayout cameraBtn = (LinearLayout) assets.findViewById(R.id.btn_camera);
			LinearLayout galleryBtn = (LinearLayout) assets.findViewById(R.id.btn_gallery);
			cameraBtn.setOnClickListener(new CameraClickListener(this, assets));
			galleryBtn.setOnClickListener(new PickCameraListener(this, assets));
			break;
		case R.id.bt_Issue_content_send:
			CasLog.error(fileMd5);
			CasLog.error(fileSize);
			CasLog.error(fileBaseName);
			CasLog.error(fileType);
			submitButton = (Button) view;
			// The button stays disabled until the reply arrives or the input is rejected, so a
			// double tap cannot send the post twice.
			submitButton.setClickable(false);
			String _woId = CASApplication.getInstance().getSetting("woId");
			String content = contentEdit.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast(R.string.FION_TSP_INPUT_CONTENT);
				submitButton.setClickable(true);
			} else {
				// With no picture chosen, the file fields are still null and are passed on as
				// such.
				UserApi.getInstance().uploadContent(this, _woId, fileBaseName, fileSize, fileMd5, fileType, content);
			}
			break;
		}
	}

	String buildUploadUrl(String _woId, String token) {
		return AppUtils.buildUrl("/upload.php") + "?woid=" + _woId + "&token=" + token;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
}
