/*
 * Covers the post screens against the StandIn rule's store: the friends' feed, a single post, my
 * collection, my info, publishing, and profile editing. loggedIn does not go through the login
 * screen; it writes the settings the screens read and points external storage where USER_HEAD_URL
 * expects it. Screens are built directly with open, and starts are read straight from the shadow
 * activity, so they must happen synchronously on the click. Server replies are waited for with
 * StandIn.await or by polling for a toast. The list helpers subtract header and footer views, so
 * counts and indexes refer to data rows only.
 */
package com.evtaria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import com.evtaria.core.UserApi;
import com.evtaria.ui.*;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.Md5Utils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import standin.server.Store;

/** Posts, collections, my info, profile edit (issue 11: P1-P5, A6). */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    /**
     * A new StandIn for each test; posts, praises and collections are read and changed through
     * server.store().
     */
    @Rule
    public final StandIn server = new StandIn();

    /**
     * woIds returned by addUser in loggedIn.
     */
    private String me, friend;

    /** Logged in as "我" (as login leaves it); friend "小王". */
    @Before
    public void loggedIn() {
        me = server.addUser("13800138000", "secret1");
        friend = server.addUser("13900139000", "secret2");
        server.store().user(me).alias = "我";
        server.store().user(friend).alias = "小王";
        server.store().befriend(me, friend);
        CASApplication app = CASApplication.getInstance();
        // The settings the screens read as the logged-in user: woId, alias, an md5 of the
        // password, and a voip account that is "8" followed by the woId.
        app.putSetting("woId", me);
        app.putSetting("alias", "我");
        app.putSetting("pwd", Md5Utils.md5("secret1"));
        app.putSetting("voipaccount", "8" + me);
        // USER_HEAD_URL keeps the storage of the test that loaded it.
        File head = new File(Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL).getPath());
        // The external storage directory is set to the third ancestor of the head file. For
        // /s/a/b/head.jpg that is /s, so head images land where USER_HEAD_URL points.
        ShadowEnvironment.setExternalStorageDirectory(head.getParentFile().getParentFile().getParentFile().toPath());
    }

    private Store.Post post(String woId, String title) {
        return server.store().newPost(woId, title, false, "");
    }

    private static byte[] jpeg(int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A black image 40 px wide; only the height varies, so each picture's bytes differ.
        ImageIO.write(new BufferedImage(40, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // No waiting here: the start must already be recorded when this is called, and it is
        // consumed.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent forResult(Activity from) {
        // Takes the next start-for-result, such as the camera, crop or gallery request, so its
        // intent can be answered with receiveResult.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void settle() throws InterruptedException {
        // A real two-second sleep, so late background replies can arrive; then a frame runs
        // whatever they posted. It is used where a test checks that nothing more happens.
        Thread.sleep(2000);
        frame();
    }

    private static int rows(ListView list) {
        // Data rows only: 12 adapter items with one header and one footer give 10.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int i) {
        frame();
        // Selecting the row lays it out; the child index is then relative to the first visible
        // position. For i = 11 with one header, position 12 with first visible 5 is child 7.
        list.setSelection(i + list.getHeaderViewsCount());
        frame();
        return list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private static void scrollToEnd(ListView list, AbsListView.OnScrollListener screen) {
        // The second-to-last position, then IDLE is sent straight to the screen as its scroll
        // listener; that idle event, not the scroll, is what loads the next page.
        list.setSelection(list.getCount() - 2);
        frame();
        screen.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void awaitToast(String text) throws InterruptedException {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void friendsPostsPagesAndCollect() throws Exception {
        // Twelve friend posts fill one page of 10 and leave 2 for the next; the stranger's post
        // must never appear in the feed.
        for (int i = 1; i <= 12; i++) {
            post(friend, "动态" + i);
        }
        post(server.addUser("13700137000", "secret3"), "陌生人的");
        GZFriendsSharedInfoActivity feed = open(GZFriendsSharedInfoActivity.class, null);
        ListView list = (ListView) feed.findViewById(R.id.lv_friend_sharedinfo);
        StandIn.await(() -> rows(list) == 10);
        // Newest first: row 0 shows the twelfth post under the friend's alias.
        assertEquals("小王动态12", text(row(list, 0), R.id.alias) + text(row(list, 0), R.id.title));
        scrollToEnd(list, feed);
        StandIn.await(() -> rows(list) == 12 && "没有更多动态了".equals(text(feed, R.id.tv_notice)));
        assertEquals("动态1", text(row(list, 11), R.id.title));

        // Row 1 is the eleventh post, which is posts().get(10) in creation order.
        row(list, 1).findViewById(R.id.like_button).performClick();
        awaitToast("收藏成功");
        assertTrue(server.store().collected(me).contains(server.store().posts().get(10).sharedId));
    }

    @Test
    public void onePostLikersCommentsLikeComment() throws Exception {
        Store.Post run = post(friend, "一起跑步");
        Store.Feedback his = new Store.Feedback();
        his.woId = friend;
        his.alias = "小王";
        his.content = "加油";
        // One feedback object serves as both the friend's praise, keyed by woId, and his comment.
        run.praises.put(friend, his);
        run.comments.add(his);
        GZFriendsSharedInfoActivity feed = open(GZFriendsSharedInfoActivity.class, null);
        ListView posts = (ListView) feed.findViewById(R.id.lv_friend_sharedinfo);
        StandIn.await(() -> rows(posts) == 1);
        posts.performItemClick(row(posts, 0), 0, 0);
        Intent toPost = started(feed, GZCommonSharedItemActivity.class);
        GZCommonSharedItemActivity screen = open(GZCommonSharedItemActivity.class, toPost);
        ListView list = (ListView) screen.findViewById(R.id.common_share_list);
        StandIn.await(() -> "小王".equals(text(screen, R.id.praise_nicknames)) && rows(list) == 1);
        assertEquals("小王说:加油", text(row(list, 0), R.id.tv_alias) + text(row(list, 0), R.id.tv_content));

        // The first praise appends my alias after the friend's; the second is refused, and the
        // server keeps two praises.
        screen.findViewById(R.id.favour_btn).performClick();
        awaitToast("点赞成功");
        assertEquals("小王,我", text(screen, R.id.praise_nicknames));
        screen.findViewById(R.id.favour_btn).performClick();
        awaitToast("您已添加了赞");
        assertEquals(2, run.praises.size());

        screen.findViewById(R.id.comment_btn).performClick();
        // Sending with an empty box is rejected with a toast before any request is made.
        screen.findViewById(R.id.common_share_send_btn).performClick();
        awaitToast("请输入评论");
        ((EditText) screen.findViewById(R.id.comment_content)).setText("好");
        screen.findViewById(R.id.common_share_send_btn).performClick();
        awaitToast("评论成功");
        assertEquals("好", text(row(list, 1), R.id.tv_content));

        // A second screen from the same intent must show the praise and the comment as they are
        // now stored on the server.
        GZCommonSharedItemActivity again = open(GZCommonSharedItemActivity.class, toPost);
        StandIn.await(() -> "小王,我".equals(text(again, R.id.praise_nicknames))
                && rows((ListView) again.findViewById(R.id.common_share_list)) == 2);
    }

    @Test
    public void myCollectionPagesUncollectAndOpen() throws Exception {
        // 21 collected posts: two full pages of 10, then 1.
        for (int i = 1; i <= 21; i++) {
            server.store().collected(me).add(post(friend, "收藏" + i).sharedId);
        }
        GZShowUserInfoActivity mine = open(GZShowUserInfoActivity.class, null);
        mine.findViewById(R.id.tv_userinfo_item_right).performClick();
        GZMyCollectionSharedInfoActivity collection = open(GZMyCollectionSharedInfoActivity.class,
                started(mine, GZMyCollectionSharedInfoActivity.class));
        ListView list = (ListView) collection.findViewById(R.id.sharedinfo_collection_list);
        StandIn.await(() -> rows(list) == 10);

        // Row 0 is 收藏21, the newest; after the confirmed delete, 9 rows remain and 20 stay
        // collected.
        row(list, 0).findViewById(R.id.sharedDeleteButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除收藏", text(confirm.getWindow().getDecorView(), R.id.dialog_title));
        confirm.findViewById(R.id.dialog_btn_db).performClick();
        awaitToast("取消收藏成功");
        assertEquals(9, rows(list));
        assertEquals(20, server.store().collected(me).size());

        // The next pages start one earlier: no post is skipped.
        scrollToEnd(list, collection);
        // The second page continues from 收藏11, right after the 9 rows from 收藏20 down to 收藏12, so
        // row 9 is 收藏11 and the count is 19; the last page adds 收藏1 for 20.
        StandIn.await(() -> rows(list) == 19);
        assertEquals("收藏11", text(row(list, 9), R.id.shared_share_desc));
        scrollToEnd(list, collection);
        StandIn.await(() -> rows(list) == 20);
        assertEquals("收藏1", text(row(list, 19), R.id.shared_share_desc));

        list.performItemClick(row(list, 0), 0, 0);
        // Toasts are cleared so any error toast from opening the post can be counted.
        ShadowToast.reset();
        Activity post = open(GZCommonSharedItemActivity.class, started(collection, GZCommonSharedItemActivity.class));
        settle(); // no likes or comments: no error
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("收藏20", text(post, R.id.upload_msg));
    }

    /** The list binds row i into a recycled row view, as it does while scrolling. */
    private static View bind(ListView list, int i, View recycled) {
        // Calls the adapter directly with a recycled view, as the list does while scrolling;
        // positions are offset by the header views.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), recycled, list);
    }

    private static Bitmap shown(View row, int id) {
        Drawable image = ((ImageView) row.findViewById(id)).getDrawable();
        // Null when the view shows nothing; a drawable that is shown must be a BitmapDrawable.
        return image == null ? null : ((BitmapDrawable) image).getBitmap();
    }

    /** Row 0's view, once its avatar and picture are loaded, recycled for row 1: no avatar, picture not loaded (again) yet. */
    private static void ownPicturesOnly(ListView list, int avatar, int picture) throws InterruptedException {
        StandIn.await(() -> rows(list) == 2);
        View[] row = {null};
        // Rebinds row 0 into the same view until both its avatar and its picture have loaded.
        StandIn.await(() -> (row[0] = bind(list, 0, row[0])) != null
                && shown(row[0], avatar) != null && shown(row[0], picture) != null);
        // With the cache emptied, row 1's images cannot appear during the bind, so any image still
        // shown there would be left over from row 0.
        for (File image : new File(ImageCacheUtils.getCacheDir()).listFiles()) {
            image.delete(); // the image cache cleared, as the settings' 清除缓存 does
        }
        bind(list, 1, row[0]);
        assertNull(shown(row[0], avatar));
        assertNull(shown(row[0], picture));
    }

    @Test
    public void recycledRowsShowNoPictureOfTheRowBefore() throws Exception {
        String plain = server.addUser("13700137000", "secret3"), zhao = server.addUser("13600136000", "secret4");
        server.store().befriend(me, plain);
        // Only the friend and zhao get avatars; plain and the unnamed author have none.
        server.store().user(friend).photo = jpeg(40);
        server.store().user(zhao).photo = jpeg(40);
        // The feed's two (friends'), then my collection's two (others'); avatars: 小王 and zhao only.
        String[] authors = {plain, friend, server.addUser("13500135000", "secret5"), zhao};
        // Posts 0 and 1 are friends' posts shown in the feed; 2 and 3 are collected. In each list
        // the newest row, with an avatar, comes first, so row 1 has none.
        for (int i = 0; i < authors.length; i++) {
            Store.Post post = server.store().newPost(authors[i], "动态" + i, false, "");
            // Heights 50 to 53 give each post a distinct picture.
            post.photo = jpeg(50 + i);
            if (i >= 2) {
                server.store().collected(me).add(post.sharedId);
            }
        }
        ownPicturesOnly((ListView) open(GZFriendsSharedInfoActivity.class, null).findViewById(R.id.lv_friend_sharedinfo),
                R.id.thumb, R.id.user_photo);
        ownPicturesOnly((ListView) open(GZMyCollectionSharedInfoActivity.class, null).findViewById(R.id.sharedinfo_collection_list),
                R.id.shared_photo, R.id.shared_share_img);
    }

    @Test
    public void publishTextAloneAndWithACameraPhoto() throws Exception {
        GZShowUserInfoActivity mine = open(GZShowUserInfoActivity.class, null);
        // The issue button on my info opens the publish screen, and its intent is kept to open
        // that screen again.
        mine.findViewById(R.id.ib_issue_one_content).performClick();
        Intent toPublish = started(mine, GZIssueContentActivity.class);
        GZIssueContentActivity publish = open(GZIssueContentActivity.class, toPublish);
        ((EditText) publish.findViewById(R.id.et_Issue_content)).setText("今天天气好");
        publish.findViewById(R.id.bt_Issue_content_send).performClick();
        awaitToast("发表说说成功");

        publish = open(GZIssueContentActivity.class, toPublish);
        publish.findViewById(R.id.iv_icon_issuecontent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        Intent camera = forResult(publish);
        // The file the camera is asked to write to; the test writes the picture there, as the
        // camera app would.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        byte[] picture = jpeg(20);
        Files.write(shot.toPath(), picture);
        shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) publish.findViewById(R.id.et_Issue_content)).setText("看花");
        publish.findViewById(R.id.bt_Issue_content_send).performClick();
        awaitToast("发布说说成功");
        assertArrayEquals(picture, Files.readAllBytes(shot.toPath())); // not overwritten

        // A new my-info screen shows both posts, newest first; the photo post's image must have
        // loaded.
        ListView list = (ListView) open(GZShowUserInfoActivity.class, null).findViewById(R.id.lv_show_userinfo);
        StandIn.await(() -> rows(list) == 2 && ((ImageView) row(list, 0).findViewById(R.id.circle_img)).getDrawable() != null);
        assertEquals("看花", text(row(list, 0), R.id.circle_msg));
    }

    @Test
    public void aCancelledCameraOrAGalleryItemWithoutAFileLeavesTheTextPost() throws Exception {
        GZIssueContentActivity publish = open(GZIssueContentActivity.class, null);
        publish.findViewById(R.id.iv_icon_issuecontent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        Intent camera = forResult(publish);
        // The camera leaves an empty file even when cancelled, and that file must not end up
        // attached.
        new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).createNewFile(); // the camera app's empty file
        shadowOf(publish).receiveResult(camera, Activity.RESULT_CANCELED, null);
        publish.findViewById(R.id.iv_icon_issuecontent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        // A gallery answer whose content URI has no file behind it.
        shadowOf(publish).receiveResult(forResult(publish), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ((EditText) publish.findViewById(R.id.et_Issue_content)).setText("只有字");
        publish.findViewById(R.id.bt_Issue_content_send).performClick();
        // The expected toast is the one the text-only send gives, so no picture was attached.
        awaitToast("发表说说成功");
    }

    @Test
    public void myPostsDeleteKeepsPagesWhole() throws Exception {
        // 11 of my posts: a page of 10 and one more.
        for (int i = 1; i <= 11; i++) {
            post(me, "我的" + i);
        }
        GZShowUserInfoActivity mine = open(GZShowUserInfoActivity.class, null);
        assertEquals("我", text(mine, R.id.tv_username));
        ListView list = (ListView) mine.findViewById(R.id.lv_show_userinfo);
        StandIn.await(() -> rows(list) == 10);
        // On this screen, like_btn deletes the post: 9 rows remain, and the server keeps 10.
        row(list, 0).findViewById(R.id.like_btn).performClick();
        awaitToast("删除成功");
        assertEquals(9, rows(list));
        assertEquals(10, server.store().posts().size());
        scrollToEnd(list, mine);
        // The next page fills the list back to 10 and ends with 我的1, so no post is skipped after
        // the delete.
        StandIn.await(() -> rows(list) == 10);
        assertEquals("我的1", text(row(list, 9), R.id.circle_msg));
    }

    private static void edit(ListView fields, int row, String text) {
        // Opens a field's edit dialog, types into it and confirms; the change is only sent with
        // the save button.
        fields.performItemClick(row(fields, row), row, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.user_info_edit)).setText(text);
        dialog.findViewById(R.id.modify_edit_ok).performClick();
    }

    @Test
    public void profileEditCroppedCameraAvatarAndFields() throws Exception {
        GZShowUserInfoActivity mine = open(GZShowUserInfoActivity.class, null);
        mine.findViewById(R.id.tv_userinfo_item_left).performClick();
        Intent toProfile = started(mine, GZModifyUserInfoActivity.class);
        GZModifyUserInfoActivity profile = open(GZModifyUserInfoActivity.class, toProfile);
        ListView fields = (ListView) profile.findViewById(R.id.listView_userinfo);
        // Row 0 is the avatar; the camera write, the crop request and the crop answer follow in
        // that order.
        fields.performItemClick(row(fields, 0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.show_camera_view).performClick();
        Intent camera = forResult(profile);
        File head = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(head.toPath(), jpeg(30));
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = forResult(profile);
        byte[] cropped = jpeg(40);
        // The crop overwrites the same file, so the upload must send the cropped bytes and not the
        // first shot.
        Files.write(head.toPath(), cropped);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        awaitToast("修改头像成功");
        assertArrayEquals(cropped, server.store().user(me).photo);

        edit(fields, 1, "新名字");
        // Row 2 is chosen from a list; the first item stores sex as "1".
        fields.performItemClick(row(fields, 2), 2, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        edit(fields, 4, "天天向上");
        profile.findViewById(R.id.userinfo_save_button).performClick();
        awaitToast("修改成功");
        Store.User saved = server.store().user(me);
        assertEquals("新名字|1|天天向上", saved.alias + "|" + saved.sex + "|" + saved.signature);

        // Reopened from the same intent, the fields show the saved values.
        ListView again = (ListView) open(GZModifyUserInfoActivity.class, toProfile).findViewById(R.id.listView_userinfo);
        assertEquals("新名字男", text(row(again, 1), R.id.info_item_desc) + text(row(again, 2), R.id.info_item_desc));
    }

    @Test
    public void rulesGalleryButtonAndARefusedUncollect() throws Exception {
        GZIssueContentActivity publish = open(GZIssueContentActivity.class, null);
        publish.findViewById(R.id.iv_icon_issuecontent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        // The gallery button asks with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, forResult(publish).getAction());

        Store.Post gone = post(friend, "没了");
        server.store().collected(me).add(gone.sharedId);
        GZMyCollectionSharedInfoActivity collection = open(GZMyCollectionSharedInfoActivity.class, null);
        ListView list = (ListView) collection.findViewById(R.id.sharedinfo_collection_list);
        StandIn.await(() -> rows(list) == 1);
        // The post is deleted on the server while the collection still lists it.
        UserApi.getInstance().deleteShared(collection, friend, gone.sharedId);
        StandIn.await(() -> server.store().posts().isEmpty());
        row(list, 0).findViewById(R.id.sharedDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_db).performClick();
        // Uncollecting a post that no longer exists is refused with a toast.
        awaitToast("分享不存在");
        settle();
        // After waiting, the refusal is still the latest toast and the row stays in the list.
        assertEquals("分享不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(list));
    }
}
