/*
 * Shows one shared post from the "sharedinfo" extra, with its likes line and comment list, and
 * lets the user like it or comment on it. onCreate reads the extras, builds the views, reads
 * userId and alias from settings, then requests likes and comments through UserApi. Every result,
 * whether fetched or from an own action, arrives in handleResponse and is told apart by its
 * message code ("1031" to "1034"). After an own comment or like succeeds, the local lists are
 * updated directly instead of being fetched again. sendingFlag marks an action in progress;
 * isSending exposes it, and success, onPause and onDestroy clear it.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.FriendItem;
import com.evtaria.model.FriendListResult;
import com.evtaria.model.SharedInfo;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

public class GZCommonSharedItemActivity extends CASActivity implements View.OnClickListener {

	/**
	 * Filled from the "1031" result and by each successful own comment; the adapter is notified
	 * after every change.
	 */
	ArrayList comments;
	private ImageView imageView;
	private TextView commentLabel;
	private Button sendButton;
	private String commentText;
	private EditText commentInput;
	private ListView listView;
	private View headerView;
	private TextView likesText;
	private SharedItemAdapter commentAdapter;
	private View sharedView;
	private TextView likeButton;
	private FriendListResult commentsResponse;
	private boolean sendingFlag = false;
	private SharedInfo sharedInfo;
	/**
	 * Filled from the "1032" result and by each successful own like. joinLikerNames renders this
	 * list and the duplicate-like check scans it.
	 */
	private ArrayList likers;
	private TextView nameView;
	private TextView timeView;
	private TextView contentView;
	LinearLayout commentBar;
	private ImageView avatarView;
	private FriendListResult likesResponse;
	/**
	 * "1" means the post is the user's own, so the avatar is decoded from the local user head
	 * image.
	 */
	private String selfFlag;
	private String alias;
	private String userId;

	
	/**
	 * Joins each liker's id with commas and drops the trailing comma. For example, ids a and b
	 * give "a,b"; an empty list gives "".
	 */
	private String joinLikerNames() {
		StringBuilder buffer = new StringBuilder();
		if (likers.size() != 0) {
			for (Iterator iterator = likers.iterator(); iterator.hasNext();) {
				FriendItem friendinfo = (FriendItem) iterator.next();
				buffer.append((new StringBuilder(String.valueOf(friendinfo.getId())))
						.append(",").toString());
			}

			return buffer.substring(0, buffer.length() - 1);
		} else {
			return "";
		}
	}

	private void fetchComments() {
		UserApi.getInstance().getComments(this, userId, sharedInfo.getSharedId());
	}
	
	/**
	 * Both requests are asynchronous; their results come back through handleResponse.
	 */
	private void refreshDetails() {
		UserApi.getInstance().getPraise(this, userId, sharedInfo.getSharedId());
		fetchComments();
	}

	/**
	 * Needs sharedInfo and selfFlag already read, as onCreate ensures. The post view is added as a
	 * non-selectable header before the likes header.
	 */
	private void initViews() {
		sharedView = View.inflate(this, R.layout.shared_item, null);
		avatarView = (ImageView) sharedView.findViewById(R.id.contact_img);
		imageView = (ImageView) sharedView.findViewById(R.id.shared_img);
		nameView = (TextView) sharedView.findViewById(R.id.upload_name);
		timeView = (TextView) sharedView.findViewById(R.id.upload_time);
		contentView = (TextView) sharedView.findViewById(R.id.upload_msg);
		comments = new ArrayList();
		likers = new ArrayList();
		if (sharedInfo != null) {
			nameView.setText(sharedInfo.getAlias());
			timeView.setText(DateUtils.formatDate(DateUtils.parseDate(sharedInfo
					.getSharedtime())));
			contentView.setText(sharedInfo.getTitle());
		}
		listView = (ListView) findViewById(R.id.common_share_list);
		listView.setOnScrollListener(new ScrollHideListener(this));
		commentInput = (EditText) findViewById(R.id.comment_content);
		sendButton = (Button) findViewById(R.id.common_share_send_btn);
		likeButton = (TextView) sharedView.findViewById(R.id.favour_btn);
		commentLabel = (TextView) sharedView.findViewById(R.id.comment_btn);
		commentBar = (LinearLayout) findViewById(R.id.last_subming);
		sendButton.setOnClickListener(this);
		likeButton.setOnClickListener(this);
		commentLabel.setOnClickListener(this);
		headerView = View.inflate(this, R.layout.shared_group_item, null);
		likesText = (TextView) headerView.findViewById(R.id.praise_nicknames);
		commentAdapter = new SharedItemAdapter(this);
		listView.addHeaderView(sharedView, null, false);
		listView.addHeaderView(headerView);
		listView.setAdapter(commentAdapter);

		String imgUrl = sharedInfo.getPhotourl();
		String smallPicture = sharedInfo.getPhotobase64();
		if (!StringUtils.isEmpty(imgUrl)) {
			// The cached image file name is the md5 of its URL, so the same URL always maps to the
			// same file.
			String path = ImageCacheUtils.getCacheDir().concat(
					ImageCacheUtils.md5(imgUrl));
			Bitmap bm = ImageCacheUtils.loadBitmap(path);
			imageView.setImageBitmap(bm);
			imageView.setOnClickListener(new OpenImageClickListener(this, path));
		}
		// 设置头像
		if ("1".equals(selfFlag)) {
			// Own avatar is decoded at 60x60; a missing file is only printed and leaves the view
			// empty.
			try {
				Bitmap bitmap = BitmapUtils.decodeUri(this,
						Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL), 60, 60);
				avatarView.setImageBitmap(bitmap);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} else
			if (!StringUtils.isEmpty(smallPicture)) {
			String path2 = ImageCacheUtils.getCacheDir().concat(
					ImageCacheUtils.md5(smallPicture));
			Bitmap bitmap = ImageCacheUtils.loadBitmap(path2);
			// Without a cached bitmap, the default head image is shown as the background.
			if (bitmap != null) {
				avatarView.setImageBitmap(bitmap);
			} else {
				avatarView.setBackgroundResource(R.drawable.my_info_head_unlog);
			}
		}
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		// The response message carries the request code that picks the branch; other codes are
		// ignored.
		String reqToken = response.getMessage();
		if (reqToken.equals("1032")) {
			likesResponse = (FriendListResult) response;
			if (likesResponse.getFriends() != null
					&& likesResponse.getFriends().size() > 0) {
				// Fetched likers are appended, and the label is set only when at least one came
				// back.
				for (Iterator iterator = (likesResponse.getFriends())
						.iterator(); iterator.hasNext();)
					likers.add(iterator.next());

				likesText.setText(joinLikerNames());
			}
		} else if (reqToken.equals("1031")) {
			commentsResponse = (FriendListResult) response;
			if (commentsResponse.getFriends() != null
					&& commentsResponse.getFriends().size() > 0) {
				for (Iterator iterator1 = (commentsResponse.getFriends())
						.iterator(); iterator1.hasNext();)
					comments.add(iterator1.next());

				commentAdapter.notifyDataSetChanged();
			}
		} else if (reqToken.equals("1034")) {
			ToastUtil.showToast("评论成功");
			commentInput.setText("");
			// The new comment is added locally from alias, userId, the sent text and the current
			// time instead of fetching again.
			FriendItem friendinfo = new FriendItem(alias, userId, commentText, DateUtils
					.getCurrentTime());
			comments.add(friendinfo);
			commentAdapter.notifyDataSetChanged();
			sendingFlag = false;
		} else if (reqToken.equals("1033")) // 点赞成功
		{
			ToastUtil.showToast("点赞成功");
			// The label gets the alias appended, and the user joins the likers, so a second tap is
			// refused.
			if(StringUtils.isEmpty(joinLikerNames()))
				likesText.setText(alias);
			else
				likesText.setText((new StringBuilder(String.valueOf(joinLikerNames())))
						.append(",").append(alias).toString());
			likers.add(new FriendItem(alias, userId, "", DateUtils.getCurrentTime()));
			sendingFlag = false;
		}
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("评论点赞");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.shared_item_content;
	}

	public boolean isSending() {
		return sendingFlag;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.comment_btn: {
			commentBar.setVisibility(View.VISIBLE);
			break;
		}
		case R.id.favour_btn:
			// The flag is set before the duplicate check. A liker whose nickname equals userId
			// blocks a second request.
			sendingFlag = true;
			for (Iterator it = likers.iterator(); it.hasNext();) {
				FriendItem friendInfo = (FriendItem) it.next();
				if (userId.equals(friendInfo.getNickname())) {
					ToastUtil.showToast("您已添加了赞");
					return;
				}
			}
			UserApi.getInstance().addPraise(this, userId, alias,
					sharedInfo.getSharedId());
			break;
		case R.id.common_share_send_btn:
			sendingFlag = true;
			commentText = commentInput.getText().toString().trim();

			// Blank input after trimming only shows a toast; otherwise the keyboard is hidden
			// before the request.
			if (StringUtils.isEmpty(commentText)) {
				ToastUtil.showToast("请输入评论");
			} else {
				hideKeyboard();
				UserApi.getInstance().addComments(this, userId, alias,
						sharedInfo.getSharedId(), commentText);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		sharedInfo = (SharedInfo) getIntent().getSerializableExtra("sharedinfo");
		selfFlag = getIntent().getStringExtra("self");
		initViews();
		// userId and alias are read after initViews but before refreshDetails, which needs userId.
		userId = CASApplication.getInstance().getSetting("woId");
		alias = CASApplication.getInstance().getSetting("alias");
		refreshDetails();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lists are emptied and dropped with the screen.
		if (comments != null) {
			comments.clear();
			comments = null;
		}
		if (likers != null) {
			likers.clear();
			likers = null;
		}
		sendingFlag = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen hides the comment bar again, and any action in progress no longer
		// counts as sending.
		commentBar.setVisibility(View.INVISIBLE);
		sendingFlag = false;
	}

}
