/*
 * Edits the user profile. onCreate ensures an external-storage file for the head picture exists
 * and loads alias, sex, age, signature and location from settings into userInfo. It also decodes
 * any stored base64 photo into photoBytes. Row 0 opens a camera/gallery dialog, row 2 a sex
 * choice, and the other rows an edit dialog. Photo results are cropped, decoded and sent through
 * updatePhoto with the file's MD5, then cached. The save button sends the text fields through
 * updateUserInfo, and handleResponse copies them into settings on message 1003.
 */
package com.evtaria.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class GZModifyUserInfoActivity extends CASActivity implements
        AdapterView.OnItemClickListener {

    /**
     * A file URI for a fixed external-storage path. initHeadFile creates the same file, and
     * onCreate stores this string under "usericonpath" and parses it into photoUri, which
     * startCrop uses as both input and output.
     */
    public static final String USER_HEAD_URL = "file://"
            + Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/gzcommunity/userheadpic/userhead.jpg";
    private ListView infoListView;

    private ImageView headImageView;

    /**
     * Index 0 holds the bytes decoded from the stored base64 photo; the list stays empty when
     * decoding fails.
     */
    private ArrayList photoBytes;
    private RelativeLayout itemLayout;
    private String phone;
    private String photoFileName;

    private String photoBase64;
    /**
     * When true, a 1003 reply also refreshes the stored base64 photo and its type code; onPause
     * clears it together with cropPending.
     */
    private boolean uploadPhoto = false;
    private boolean cropPending = false;
    /**
     * Set once a 1024 reply has queued a UserInfoUploadTask.
     */
    private boolean headRequested = false;

    private String lat;
    private String lon;

    /**
     * Returns null when the URI cannot be opened or the stream does not decode to a bitmap, so
     * callers may receive null.
     */
    private Bitmap decodeUri(Uri selectedImage) {

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(selectedImage));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * For example, woId "42" and md5 "ab" give buildUrl("/uploadPhoto.php") followed by
     * "?woid=42&md5=ab". The values are appended as they are, without URL encoding.
     */
    String buildUploadUrl(String woId, String md5) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.buildUrl("/uploadPhoto.php"));
        builder.append("?woid=");
        builder.append(woId);
        builder.append("&md5=");
        builder.append(md5);
        return builder.toString();
    }

    /**
     * Compresses to JPEG at quality 100; a null bitmap gives a null array.
     */
    public byte[] bitmapToBytes(Bitmap bm) {
        byte[] b = null;
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            b = baos.toByteArray();
        }
        return b;
    }

    /**
     * Asks the system crop action for a 1:1 crop and writes the result back to the same URI, with
     * return-data false, so the picture must be read from that file rather than from the returned
     * Intent. choice becomes the request code that onActivityResult switches on.
     */
    private void startCrop(Uri uri, int width, int height, int choice) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("output", uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, choice);
    }

    String[] itemsTitles;
    String[] dialogItems;
    /**
     * Row values read by index: 0 a fixed label, 1 nickname, 2 a sex literal, 3 age, 4 signature
     * and 5 an empty entry; onClick and handleResponse rely on these positions.
     */
    ArrayList userInfo;
    UserInfoAdapter infoAdapter;

    /**
     * Creates the folder and an empty head file when they are missing, so the crop has a target
     * and Md5Utils.fileMd5 has a file to read; IO failures are only printed.
     */
    private void initHeadFile() {
        File folder = new File(Environment.getExternalStorageDirectory(),
                "gzcommunity/userheadpic");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        headFile = new File(Environment.getExternalStorageDirectory(),
                "/gzcommunity/userheadpic/userhead.jpg");
        if (!headFile.exists()) {
            try {
                headFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        infoListView = (ListView) findViewById(R.id.listView_userinfo);
        infoAdapter = new UserInfoAdapter(this, this);
        infoListView.setAdapter(infoAdapter);
        infoListView.setOnItemClickListener(this);
        itemsTitles = getResources().getStringArray(
                R.array.userinfo_items_title);

        dialogItems = getResources().getStringArray(
                R.array.userinfo_age_sex_select_items);

        headImageView = (ImageView) findViewById(R.id.owner_head_image);

        photoBase64 = CASApplication.getInstance().getSetting(
                "photobase64");
        StringUtils.isEmpty(photoBase64);
    }

    Uri photoUri;

    @Override
    public void initTitle() {
        super.initTitle();
        // An empty alias setting selects the "complete" title, any stored alias the "modify"
        // title.
        if (TextUtils.isEmpty(CASApplication.getInstance().getSetting("alias"))) {
            titleTextView.setText(R.string.userinfo_complete_title);
        } else {
            titleTextView.setText(R.string.userinfo_modify_title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_userinfo_layout;
    }

    @Override
    protected void handleResponse(BaseResponse response) {
        String message = response.getMessage();
        // The two checks are separate ifs, so every message is tested against both; 1024 queues
        // the upload task on the thread pool.
        if (message.equals("1024")) {
            UserInfoUploadTask task = new UserInfoUploadTask(this);
            ThreadPoolManager.getInstance().submitRunnable(task);
            headRequested = true;
        }

        if (message.equals("1003")) {
            ToastUtil.showToast(R.string.modify_success);
            // photoFileName is read only here. The substring from the last dot keeps the extension
            // with its dot, so "head.jpg" gives ".jpg", which getImageTypeCode turns into the
            // stored type.
            if (uploadPhoto) {
                String photoBase64 = "";
                try {
                    photoBase64 = BitmapUtils.fileToBase64(CASApplication
                            .getInstance().getSetting("filepath"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CASApplication.getInstance().putSetting("photobase64",
                        photoBase64);
                String phototype = CASApplication.getInstance()
                        .getImageTypeCode(
                                photoFileName.substring(photoFileName
                                        .lastIndexOf(".")));
                CASApplication.getInstance().putSetting("phototype",
                        phototype);
            }
            // These settings are written from userInfo, the values just sent, so they change only
            // after the server confirms with 1003.
            CASApplication.getInstance().putSetting("alias",
                    (String) userInfo.get(1));
            CASApplication.getInstance().putSetting("age",
                    (String) userInfo.get(3));
            CASApplication.getInstance().putSetting("signature",
                    (String) userInfo.get(4));
            // Same mapping as onClick: the first sex literal is stored as "1", anything else as
            // "0".
            if ("男".equals(userInfo.get(2))) {
                CASApplication.getInstance().putSetting("sex", "1");
            } else {
                CASApplication.getInstance().putSetting("sex", "0");
            }

            // Only a non-null but empty phone extra leads on to GZLoginAcivity; a missing extra or
            // a real number stays here.
            if (phone != null && "".equals(phone)) {
                IntentUtils.startActivity(this, GZLoginAcivity.class,
                        null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing. Request 2 starts a crop that returns as request 4, and
        // requests 3, 4 and 5 decode the picture from photoUri.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // 260 by 200 is passed as the crop's output size, together with the 1:1 aspect
                    // set in startCrop.
                    startCrop(photoUri, 260, 200, 4);
                    break;
                case 3:
                    if (photoUri != null) {
                        headBitmap = decodeUri(photoUri);
                        previewImage.setImageBitmap(headBitmap);
                    }
                    break;
                case 4:
                    if (photoUri != null) {
                        headBitmap = decodeUri(photoUri);
                        previewImage.setImageBitmap(headBitmap);
                        // The MD5 is taken from headFile, the file photoUri points at and the crop
                        // wrote into. The adapter is refreshed so its rows are rebound.
                        UserApi.getInstance().updatePhoto(this,
                                CASApplication.getInstance().getSetting("woId"),
                                "0", Md5Utils.fileMd5(headFile));
                        infoAdapter.notifyDataSetChanged();
                    }
                    break;

                case 5:
                    if (photoUri != null) {
                        headBitmap = decodeUri(photoUri);
                        previewImage.setImageBitmap(headBitmap);
                        UserApi.getInstance().updatePhoto(this,
                                CASApplication.getInstance().getSetting("woId"),
                                "0", Md5Utils.fileMd5(headFile));
                        infoAdapter.notifyDataSetChanged();
                    }
                    break;
            }

            // The cache name is the MD5 of the photo URI string, which is always USER_HEAD_URL, so
            // each new picture overwrites the same cache entry.
            String cachePath = ImageCacheUtils.getCacheDir().concat(
                    ImageCacheUtils.md5(photoUri.toString()));
            try {
                // Right after the camera (request 2) there is no picture yet: the crop comes first.
                if (headBitmap != null) {
                    ImageCacheUtils.saveFile(cachePath, bitmapToBytes(headBitmap));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userinfo_save_button:
                if (TextUtils.isEmpty((String) userInfo.get(1))) {
                    ToastUtil.showToast("必须填入昵称");
                    break;
                }
                // The first sex literal is sent as "1", anything else as "0".
                String sex = ((String) userInfo.get(2)).equals("男") ? "1" : "0";
                String pwd = CASApplication.getInstance().getSetting("pwd");
                // The stored password hash and the last known lat/lon from settings go out with
                // the edited fields; the reply returns through handleResponse.
                UserApi.getInstance().updateUserInfo(this,
                        CASApplication.getInstance().getSetting("woId"), pwd,
                        (String) userInfo.get(1), (String) userInfo.get(3),
                        (String) userInfo.get(4), sex, lat, lon);
                break;
            default:
                break;
        }
    }

    File headFile;
    ImageView previewImage;
    Bitmap headBitmap;
    private Bitmap headBitmapData;

    private void readPhone() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // initHeadFile runs first so the file behind USER_HEAD_URL exists before photoUri is
        // parsed from it.
        initHeadFile();
        readPhone();
        photoUri = Uri.parse(USER_HEAD_URL);
        CASApplication.getInstance().putSetting("usericonpath",
                USER_HEAD_URL);
        initViews();

        LayoutInflater.from(this);
        CASApplication application = CASApplication.getInstance();
        String nickname = application.getSetting("alias");
        String sex = application.getSetting("sex");

        String ageString = application.getSetting("age");
        String signature = application.getSetting("signature");
        lat = application.getSetting("lat");
        lon = application.getSetting("lon");

        photoBytes = new ArrayList();
        String photoBase64 = application.getSetting("photobase64");
        // Any decoding failure, including a missing setting, is printed and leaves photoBytes
        // empty.
        try {
            byte[] data;
            data = Base64.decode(photoBase64, Base64.DEFAULT);
            photoBytes.add(0, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        userInfo = new ArrayList();
        userInfo.add("头像设置");
        userInfo.add(nickname);
        // Anything other than "1", including a missing setting, shows the second sex literal.
        if ("1".equals(sex)) {
            userInfo.add("男");
        } else {
            userInfo.add("女");
        }
        userInfo.add(ageString);
        userInfo.add(signature);
        userInfo.add("");
    }

    @Override
    public void onItemClick(AdapterView p, View v, int position, long id) {
        Dialog dialog;
        // Row 0 shows the camera/gallery dialog; each listener gets this activity and the dialog.
        if (position == 0) {
            dialog = new Dialog(this, R.style.loading_dialog);
            dialog.setContentView(R.layout.selecticon_tips_layout);
            dialog.show();
            LinearLayout showCameraLayout = (LinearLayout) dialog
                    .findViewById(R.id.show_camera_view);
            LinearLayout showGalleryLayout = (LinearLayout) dialog
                    .findViewById(R.id.show_gallery_view);
            showCameraLayout.setOnClickListener(new ShowCameraClickListener(
                    GZModifyUserInfoActivity.this, dialog));
            showGalleryLayout.setOnClickListener(new ShowGalleryClickListener(GZModifyUserInfoActivity.this,
                    dialog));
        } else {
            // Row 2 shows a list dialog over dialogItems handled by ModifyInfoChoiceListener.
            if (position == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.sex_choice_title);
                builder.setItems(dialogItems, new ModifyInfoChoiceListener(this));
                builder.show();
            } else {
                itemLayout = (RelativeLayout) View.inflate(this,
                        R.layout.userinfo_modify_layout, null);
                dialog = new Dialog(this, R.style.loading_dialog);
                dialog.setContentView(itemLayout);
                EditText itemEdit = (EditText) itemLayout
                        .findViewById(R.id.user_info_edit);
                TextView itemTitle = (TextView) itemLayout
                        .findViewById(R.id.nickname_key);
                // Nickname is limited to 15 characters; age to 3 characters with a numeric
                // keyboard; signature to 50 characters over up to 8 lines. Row 5 gets the dialog
                // with no title, hint or limit set here.
                if (position == 1) {
                    itemTitle.setText(R.string.input_nickname);
                    itemEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                            15)});
                    itemEdit.setHint(R.string.nick_hint);
                } else if (position == 3) {
                    itemTitle.setText(R.string.input_age);
                    itemEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                            3)});
                    itemEdit.setHint(R.string.age_hint);
                } else if (position == 4) {
                    itemTitle.setText("请输入您的签名");
                    itemEdit.setMaxLines(8);
                    itemEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                            50)});
                    itemEdit.setSingleLine(false);
                    itemEdit.setHint(R.string.signature_hint);
                }
                if (position == 3) {
                    itemEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                ((Button) itemLayout.findViewById(R.id.modify_edit_ok))
                        .setOnClickListener(new OwnerInfoEditConfirmListener(this,
                                itemEdit, position, dialog));
                ((Button) itemLayout.findViewById(R.id.modify_edit_cancel))
                        .setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both flags are cleared whenever the screen leaves the foreground, so a 1003 reply
        // handled afterwards skips the photo settings.
        uploadPhoto = false;
        cropPending = false;
    }


}
