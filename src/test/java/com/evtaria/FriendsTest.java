/*
 * Drives the friend-adding screens under Robolectric against the in-process server that the
 * StandIn rule holds. It covers four ways to add a friend: scanning and confirming a QR code,
 * inviting or adding phone-book contacts, searching by phone, nickname, email or id, and listing
 * nearby people with a gender and age filter. Each test first seeds users in the server store
 * through user or signIn, then builds activities, drives their views and polls with StandIn.await
 * until background work has reached the main looper. Helpers make the device input the screens
 * read: NV21 camera frames, ContactsProvider2 rows, a last known GPS fix and wheel drag gestures.
 * Assertions check visible texts and the store's pendingRequests.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider2;
import com.evtaria.Zxing.CaptureActivity;
import com.evtaria.core.contacts.ContactManager;
import com.evtaria.core.index.ContactList;
import com.evtaria.model2.SimpleContact;
import com.evtaria.ui.GZPhoneContactListActivity;
import com.evtaria.ui.GZQRSureAddFriendActivity;
import com.evtaria.ui.GZSearchActivity;
import com.evtaria.ui.GZSearchByPhoneActivity;
import com.evtaria.ui.GZSearchFriendActivity;
import com.evtaria.ui.GZSearchFriendsResultActivity;
import com.evtaria.ui.view.wheel.WheelView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** F1-F4 (issue 8): adding friends by QR code, phone book, search and nearby people, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /**
     * Each test gets a fresh server store from this rule; every helper that adds users and every
     * pendingRequests check goes through it.
     */
    @Rule
    public final StandIn server = new StandIn();

    /**
     * The application singleton; its shadow grants permissions, and it supplies the content
     * resolver and the location manager the helpers use.
     */
    private final Application app = CASApplication.getInstance();

    /** A user at the stand-in, signed in on this device: the settings the login screen stores. */
    private String signIn(String mobile, String alias) {
        // The signed-in user always gets sex "1" and age "30". The voip account, sub-account and
        // token are copied from the stored user record, so screens that read these settings behave
        // as on a logged-in device.
        String woId = user(mobile, alias, "1", "30");
        CASApplication settings = CASApplication.getInstance();
        settings.putSetting("woId", woId);
        settings.putSetting("mobilenum", mobile);
        settings.putSetting("alias", alias);
        settings.putSetting("voipaccount", server.store().user(woId).voipaccount);
        settings.putSetting("subaccount", server.store().user(woId).subaccount);
        settings.putSetting("subtoken", server.store().user(woId).subtoken);
        return woId;
    }

    /** Another registered user, with the profile fields the lists show. */
    private String user(String account, String alias, String sex, String age) {
        // Every user gets the same password. Only the profile fields set below differ, and those
        // are what the list rows render.
        String woId = server.addUser(account, "secret1");
        server.store().user(woId).alias = alias;
        server.store().user(woId).sex = sex;
        server.store().user(woId).age = age;
        return woId;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so toasts and view updates posted by the code
        // under test are visible before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<View> rows(ListView list) {
        // Robolectric does not lay out list children by itself; populateItems builds the row views
        // from the adapter so getChildCount matches it. Calling this again rebuilds the rows from
        // the current adapter.
        shadowOf(list).populateItems();
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String decodeQr(int[] argb, int width, int height) throws Exception {
        // ZXing's RGBLuminanceSource ignores alpha, so a fully transparent pixel such as
        // 0x00000000 would read as black and merge with the dark modules. Setting it to opaque
        // white keeps the quiet zone light. The caller's array is changed in place.
        for (int i = 0; i < argb.length; i++) {
            if ((argb[i] >>> 24) == 0) {
                argb[i] = 0xFFFFFFFF; // transparent cells show the white screen behind them
            }
        }
        // HybridBinarizer thresholds the luminance into black and white. decode throws when no
        // code is found, so a bad image fails the test instead of returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, argb)))).getText();
    }

    /** A camera preview frame (NV21) that shows text as a QR code. */
    private static byte[] previewFrame(String text, Camera.Size size) throws Exception {
        // NV21 holds a full-size luma plane of width*height bytes followed by interleaved chroma
        // at a quarter of the pixels, hence the factor 3/2. For example, 640x480 gives 307200 +
        // 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the colour plane left at this value adds no tint and only the
        // luma written below carries the picture.
        Arrays.fill(frame, (byte) 128);
        // A null text yields a blank frame with no code; the scanner test uses it to check that a
        // frame without a code is skipped.
        BitMatrix matrix = text == null ? null
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luma plane is written. Dark modules get 16 and light ones 235, the
                // video-range black and white levels. The matrix is encoded at the frame size, so
                // every pixel has a module value.
                frame[y * size.width + x] = matrix != null && matrix.get(x, y) ? (byte) 16 : (byte) 235;
            }
        }
        return frame;
    }

    /** The scanner as the camera starts it: surface created, preview running. */
    private static Camera startPreview(CaptureActivity scanner) {
        SurfaceView preview = (SurfaceView) scanner.findViewById(R.id.preview_view);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric never creates the surface by itself. Calling surfaceCreated on each
        // registered callback is what makes the scanner open the camera and start its preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The opened Camera is read from the scanner's private field named camera, so the test can
        // push frames through that camera's shadow.
        return ReflectionHelpers.getField(scanner, "camera");
    }

    private static Intent awaitStarted(ShadowActivity screen) throws InterruptedException {
        // The lambda may only capture effectively final locals, so a one-element array holds the
        // intent it finds. getNextStartedActivity removes the intent from the queue, so the poll
        // must keep whatever it pops.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = screen.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void scanningAFriendsQrCodeSendsAFriendRequest() throws Exception {
        String me = signIn("13800000001", "小明");
        String friend = user("13800000002", "小红", "0", "28");

        GZSearchFriendActivity hub = Robolectric.buildActivity(GZSearchFriendActivity.class).setup().get();
        assertEquals("添加好友", hub.titleTextView.getText().toString());
        // The QR image is taken straight from the ImageView's bitmap. getPixels copies it into an
        // array, so decodeQr's in-place edits leave the bitmap unchanged.
        Bitmap qr = ((BitmapDrawable) ((ImageView) hub.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(me, decodeQr(pixels, qr.getWidth(), qr.getHeight()));

        hub.findViewById(R.id.scan_qr_code_text_view).performClick();
        Intent scan = shadowOf(hub).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The camera permission is granted before the scanner is built, so it skips the permission
        // request and goes straight to the preview.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        Camera camera = startPreview(scanner);
        assertTrue(shadowOf(camera).isPreviewing());
        shadowOf(camera).invokePreviewCallback(previewFrame(friend, camera.getParameters().getPreviewSize()));
        // Decoding finishes asynchronously, so the started intent is polled for rather than read
        // once.
        Intent confirm = awaitStarted(shadowOf(scanner));
        assertEquals(GZQRSureAddFriendActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(friend, confirm.getStringExtra("woId"));
        assertTrue(scanner.isFinishing());
        assertTrue(shadowOf(camera).isReleased());

        GZQRSureAddFriendActivity sure = Robolectric.buildActivity(GZQRSureAddFriendActivity.class, confirm).setup().get();
        assertEquals("加好友", sure.titleTextView.getText().toString());
        assertEquals("好友id:" + friend, text(sure.getWindow().getDecorView(), R.id.qrsm_sure_addfriend_id_text));
        sure.findViewById(R.id.qrsm_sure_addfriend_confirm_button).performClick();
        StandIn.await(() -> "添加好友成功,请等待对方确认".equals(ShadowToast.getTextOfLatestToast()));
        // Pending requests read as "from>to", so this proves a single request from the signed-in
        // user to the scanned friend.
        assertEquals(List.of(me + ">" + friend), server.store().pendingRequests());
    }

    @Test
    public void scannerNeedsTheCameraAndAFrameWithACode() throws Exception {
        String me = signIn("13800000001", "小明");

        // Without the camera permission the scanner asks for it; a refusal closes it with a toast.
        CaptureActivity refused = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The permission request appears as a started activity with the platform action. The
        // shadow records its request code and permissions for the reply below.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(refused).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest ask = shadowOf(refused).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED. Refusing the camera must show the toast and
        // finish the scanner.
        refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] { -1 });
        idle();
        assertEquals("没有相机权限,无法扫描二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // A frame with no code in it: the scanner waits for the next one.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Camera camera = startPreview(scanner);
        shadowOf(camera).invokePreviewCallback(previewFrame(null, camera.getParameters().getPreviewSize()));
        // About a second of sleeping and idling gives the decode time to report. If no activity
        // has started and the scanner is not finishing, the empty frame was dropped.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isFinishing());
        // ... and the next frame holds the code.
        shadowOf(camera).invokePreviewCallback(previewFrame(me, camera.getParameters().getPreviewSize()));
        Intent confirm = awaitStarted(shadowOf(scanner));

        // One's own code: the stand-in refuses, the screen shows its reason.
        GZQRSureAddFriendActivity sure = Robolectric.buildActivity(GZQRSureAddFriendActivity.class, confirm).setup().get();
        sure.findViewById(R.id.qrsm_sure_addfriend_confirm_button).performClick();
        StandIn.await(() -> "不能添加自己".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().pendingRequests().isEmpty());
    }

    // ---- F2 phone book ----

    /** The phone's contacts app adds a contact: a raw contact with a name row and a phone row. */
    private long addContact(String name, String number) {
        // The account type and name put the contact in a local phone account. The raw contact's id
        // comes from the returned URI, and both data rows point back to it through RAW_CONTACT_ID.
        ContentResolver resolver = app.getContentResolver();
        ContentValues raw = new ContentValues();
        raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.android.localphone");
        raw.put(ContactsContract.RawContacts.ACCOUNT_NAME, "PHONE");
        long id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
        ContentValues row = new ContentValues();
        row.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        row.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        row.put(StructuredName.DISPLAY_NAME, name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, row);
        row = new ContentValues();
        row.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        row.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        row.put(Phone.NUMBER, number);
        row.put(Phone.TYPE, Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, row);
        return id;
    }

    /**
     * The selection matches the raw contact id and the phone MIME type, so only the phone row
     * changes and the name row is left alone.
     */
    private void changeNumber(long contact, String number) {
        ContentValues row = new ContentValues();
        row.put(Phone.NUMBER, number);
        app.getContentResolver().update(ContactsContract.Data.CONTENT_URI, row,
                ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[] { String.valueOf(contact), Phone.CONTENT_ITEM_TYPE });
    }

    private void devicePhoneBook() {
        // Registers the real ContactsProvider2 under the contacts authority, so inserts and the
        // app's queries go through a working provider. READ_CONTACTS lets the app's loader read
        // it.
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Opens the phone-book screen and waits until it lists that many contacts. */
    private static ListView openPhoneBook(ActivityController<GZPhoneContactListActivity> screen, int rows)
            throws InterruptedException {
        // setup runs create through resume, which starts loading. Contacts and their server
        // statuses arrive asynchronously, so the adapter count is polled until it reaches the
        // expected number of rows.
        ListView list = (ListView) screen.setup().get().findViewById(R.id.contact_main_listView);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private static View row(ListView list, String name) {
        // Matches rows on the name text only. It throws instead of returning null, so a missing
        // contact fails with its name.
        for (View row : rows(list)) {
            if (name.equals(text(row, R.id.contact_nameview))) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String rowsText(ListView list) {
        StringBuilder text = new StringBuilder();
        for (View row : rows(list)) {
            // Each row becomes "name:status", joined by spaces, so a whole list compares as one
            // string.
            text.append(text(row, R.id.contact_nameview)).append(':').append(text(row, R.id.contact_statusview)).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void phoneBookShowsEachContactsStatusInvitesAndAdds() throws Exception {
        String me = signIn("13800000001", "小明");
        String registered = user("13800000002", "小红", "0", "28");
        String friend = user("13800000003", "小刚", "1", "35");
        // This friend has no phone-book entry on the first visit, so only two rows appear at
        // first.
        server.store().befriend(me, friend);
        devicePhoneBook();
        // The stored number contains spaces, yet 张三 must still match the registered 13800000002
        // and show as addable.
        addContact("张三", "138 0000 0002");
        long lisi = addContact("李四", "13900000009");

        ActivityController<GZPhoneContactListActivity> first = Robolectric.buildActivity(GZPhoneContactListActivity.class);
        ListView list = openPhoneBook(first, 2);
        GZPhoneContactListActivity screen = first.get();
        assertEquals("通讯录好友", screen.titleTextView.getText().toString());
        // The status tells an unregistered number, shown as an invite, apart from a registered
        // non-friend, shown as addable.
        assertEquals("李四:邀请 张三:添加好友", rowsText(list));

        row(list, "李四").performClick();
        // Tapping an unregistered contact starts an SMS to its number with a prefilled invitation
        // body.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13900000009"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").startsWith("亲，试试邻里通吧"));

        row(list, "张三").performClick();
        // Tapping a registered contact sends a friend request; after the toast, the row reads as
        // added.
        StandIn.await(() -> "已成功添加".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(me + ">" + registered), server.store().pendingRequests());
        assertEquals("李四:邀请 张三:已添加", rowsText(list));
        // The first screen is fully torn down so its lifecycle doesn't overlap the second visit.
        first.pause().stop().destroy();

        // Second visit: only the new and the changed contact go to the stand-in; 张三 keeps its
        // stored status although the request is still pending there.
        addContact("王五", "13800000003");
        // 李四 now carries the registered user's number and so becomes addable. 王五's number belongs
        // to the existing friend, so it shows as added.
        changeNumber(lisi, "13800000002");
        ListView again = openPhoneBook(Robolectric.buildActivity(GZPhoneContactListActivity.class), 3);
        assertEquals("张三:已添加 李四:添加好友 王五:已添加", rowsText(again));
    }

    @Test
    public void contactCacheKeysNameSearchAndChangeDetection() throws Exception {
        devicePhoneBook();
        addContact("张三", "13800000002");
        long lisi = addContact("李四", "13900000009");
        addContact("Li Lei", "13700000007");

        // Passing true reloads from the provider. The three contacts are then picked out by label
        // because the list order isn't relied on.
        ContactList contacts = ContactManager.getInstance().loadContactList(true);
        assertEquals(3, contacts.size());
        SimpleContact zhang = null, li = null, lilei = null;
        for (Object c : contacts) {
            SimpleContact contact = (SimpleContact) c;
            if ("张三".equals(contact.getLabel())) zhang = contact;
            if ("李四".equals(contact.getLabel())) li = contact;
            if ("Li Lei".equals(contact.getLabel())) lilei = contact;
        }
        // Pinyin initials and syllables, and the keypad digits they sit on.
        assertEquals("zs", zhang.getJpName());
        assertEquals("ZhangSan", zhang.getQpNameText());
        assertEquals("97", zhang.getJpNumber());
        assertEquals(List.of("94264", "726"), List.of(zhang.getQpNumbers()));
        assertEquals("ll", lilei.getJpName());
        assertEquals(List.of("li", "lei"), List.of(lilei.getQpNames()));
        assertEquals("55", lilei.getJpNumber());

        // Name search: a number, the name itself, initials, then syllable prefixes.
        ContactManager manager = ContactManager.getInstance();
        // searchByName takes the list to fill. "1390" matches 李四's number, "lei" a syllable of Li
        // Lei, "zs" 张三's initials and "zhangs" a run of syllable prefixes.
        assertEquals(List.of(li), manager.searchByName(contacts, "1390", new ArrayList()));
        assertEquals(List.of(lilei), manager.searchByName(contacts, "lei", new ArrayList()));
        assertEquals(List.of(zhang), manager.searchByName(contacts, "zs", new ArrayList()));
        assertEquals(List.of(zhang), manager.searchByName(contacts, "zhangs", new ArrayList()));
        // Keypad search: initials' digits first, then syllables' digits, then numbers.
        assertEquals(List.of(zhang), manager.searchByDigits(contacts, "97"));
        // "54" is l=5 and i=4, the first syllable of both 李四 and Li Lei, so both match.
        List<?> both = manager.searchByDigits(contacts, "54");
        assertEquals(2, both.size());
        assertTrue(both.contains(li) && both.contains(lilei));
        // "1370" is a prefix of Li Lei's number only.
        assertEquals(List.of(lilei), manager.searchByDigits(contacts, "1370"));
        // An empty digit string yields null, not an empty list.
        assertNull(manager.searchByDigits(contacts, ""));

        // Change detection: the key stays while a contact is unchanged and moves with its number.
        String key = li.getSearchKey();
        // Reloading unchanged data must reproduce the same search key. After the phone number
        // changes, the key must differ, which is how a changed contact is detected.
        assertEquals(key, findByLabel(manager.loadContactList(true), "李四").getSearchKey());
        changeNumber(lisi, "13900000008");
        assertNotEquals(key, findByLabel(manager.loadContactList(true), "李四").getSearchKey());
    }

    @Test
    public void contactCacheIndexStaysInStepWithItsContacts() throws Exception {
        devicePhoneBook();
        addContact("张三", "13800000002");
        addContact("李四", "13900000009");
        ContactList contacts = ContactManager.getInstance().loadContactList(true);
        // A refused change and an applied one are both acceptable, so exceptions are swallowed.
        // The loop below only checks that findByName still returns an element of the list for each
        // number.
        try { contacts.subList(0, 1).clear(); } catch (RuntimeException refused) { }
        try { contacts.set(0, new SimpleContact()); } catch (RuntimeException refused) { }
        for (String number : List.of("13800000002", "13900000009")) {
            assertTrue(number, contacts.contains(contacts.findByName(number)));
        }
    }

    private static SimpleContact findByLabel(ContactList contacts, String label) {
        // Linear scan by label that returns null when no contact has it.
        for (Object c : contacts) {
            if (label.equals(((SimpleContact) c).getLabel())) {
                return (SimpleContact) c;
            }
        }
        return null;
    }

    // ---- F3 search ----

    @Test
    public void searchByPhoneThenConfirmSendsAFriendRequest() throws Exception {
        String me = signIn("13800000001", "小明");
        String found = user("13800000002", "小红", "0", "28");
        // A blank 64x48 bitmap compressed to JPEG gives the user a server photo whose size the
        // avatar must keep.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.store().user(found).photo = jpeg.toByteArray();

        GZSearchByPhoneActivity screen = Robolectric.buildActivity(GZSearchByPhoneActivity.class).setup().get();
        assertEquals("添加好友", screen.titleTextView.getText().toString());
        ((EditText) screen.findViewById(R.id.searchfriend_input)).setText("13800000002");
        screen.findViewById(R.id.searchfriend_reult_button).performClick();
        ListView results = (ListView) screen.findViewById(R.id.searchfriend_result_listview);
        StandIn.await(() -> results.getAdapter() != null);
        List<View> rows = rows(results);
        assertEquals(1, rows.size());
        assertEquals("小红", text(rows.get(0), R.id.friend_name));
        ImageView avatar = (ImageView) rows.get(0).findViewById(R.id.friend_avatar);
        // The avatar loads asynchronously. Waiting for a bitmap 64 wide shows the server photo has
        // replaced whatever drawable the row started with, and the height check confirms 48.
        StandIn.await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap() != null
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 64);
        assertEquals(48, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getHeight());

        // Tapping a result opens a confirm dialog; its positive button sends the request.
        results.performItemClick(rows.get(0), 0, 0);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定添加该好友？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "添加成功,请等待对方确认".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(me + ">" + found), server.store().pendingRequests());
    }

    @Test
    public void aSearchWithNoMatchClearsTheEarlierResults() throws Exception {
        signIn("13800000001", "小明");
        user("13800000002", "小红", "0", "28");
        GZSearchByPhoneActivity screen = Robolectric.buildActivity(GZSearchByPhoneActivity.class).setup().get();
        EditText input = (EditText) screen.findViewById(R.id.searchfriend_input);
        ListView results = (ListView) screen.findViewById(R.id.searchfriend_result_listview);
        input.setText("13800000002");
        screen.findViewById(R.id.searchfriend_reult_button).performClick();
        // rows rebuilds the child views on each poll, so the condition sees the adapter's current
        // contents. The second search must end with an empty list.
        StandIn.await(() -> rows(results).size() == 1);
        input.setText("13800000009");
        screen.findViewById(R.id.searchfriend_reult_button).performClick();
        StandIn.await(() -> rows(results).isEmpty());
    }

    @Test
    public void searchTypesFromTheTitleMenuEmptyInputAndExistingFriend() throws Exception {
        String me = signIn("13800000001", "小明");
        // This friend's account is an email address, so the email search type has a match. Only
        // the alias is set, with no sex or age.
        String friend = server.addUser("xiaogang@example.com", "secret1");
        server.store().user(friend).alias = "小刚";
        server.store().befriend(me, friend);
        // This second user's nickname shares the character searched for, so the nickname search
        // returns two names.
        user("13800000004", "阿刚", "1", "40");

        GZSearchByPhoneActivity screen = Robolectric.buildActivity(GZSearchByPhoneActivity.class).setup().get();
        EditText input = (EditText) screen.findViewById(R.id.searchfriend_input);
        ListView results = (ListView) screen.findViewById(R.id.searchfriend_result_listview);

        screen.findViewById(R.id.searchfriend_reult_button).performClick();
        idle();
        // Empty input is rejected with a toast, before any request is sent.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Each entry is {menu position, query, expected names}. Position 1 searches by nickname, 2
        // by account (the mixed-case query still finds the lowercase email) and 3 by woId.
        String[][] searches = { { "1", "刚", "小刚 阿刚" }, { "2", "XiaoGang@example.com", "小刚" }, { "3", friend, "小刚" } };
        for (String[] search : searches) {
            screen.viewHolder.getIconView().performClick();
            AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The type menu has four entries, and the second is labelled 昵称; picking one must
            // close the dialog.
            assertEquals(4, types.getListView().getAdapter().getCount());
            assertEquals("昵称", types.getListView().getAdapter().getItem(1).toString());
            types.getListView().performItemClick(null, Integer.parseInt(search[0]), 0);
            assertFalse(types.isShowing());
            input.setText(search[1]);
            // Clearing the adapter first lets the await below see this search's result rather than
            // the previous one.
            results.setAdapter(null);
            screen.findViewById(R.id.searchfriend_reult_button).performClick();
            StandIn.await(() -> results.getAdapter() != null);
            StringBuilder names = new StringBuilder();
            for (View row : rows(results)) {
                names.append(' ').append(text(row, R.id.friend_name));
            }
            assertEquals(search[2], names.toString().trim());
        }

        // The button under the list adds the first result; a friend already is refused.
        screen.findViewById(R.id.btn_register_right).performClick();
        // The results still hold the friend from the woId search, so adding is refused with the
        // already-friends toast.
        StandIn.await(() -> "已经是好友".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- F4 nearby people ----

    private void located(double latitude, double longitude) {
        // Grants both location permissions, enables GPS and sets a last known fix stamped with the
        // current time. The screen reads that fix instead of waiting for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private String neighbour(String mobile, String alias, String sex, String age, String signature, double latitude) {
        String woId = user(mobile, alias, sex, age);
        server.store().user(woId).signature = signature;
        // Every neighbour shares located's longitude, so only latitude sets the distance. One
        // degree is about 111 km, so 0.0007 is about 78 m, 0.011 about 1.2 km and 0.05 about 5.6
        // km.
        server.store().user(woId).latitude = String.valueOf(latitude);
        server.store().user(woId).longitude = "116.3975";
        return woId;
    }

    private static String nearbyText(ListView list) {
        StringBuilder text = new StringBuilder();
        for (View row : rows(list)) {
            // Each row becomes "name(signature)distance", joined by spaces.
            text.append(text(row, R.id.distance_near_name)).append('(').append(text(row, R.id.distance_near_sign))
                    .append(")").append(text(row, R.id.distance_near_distance)).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void nearbyPeopleListsByDistanceAndTheFilterNarrowsIt() throws Exception {
        signIn("13800000001", "小明");
        neighbour("13800000002", "小红", "0", "28", "爱跑步", 39.9087 + 0.0007);
        neighbour("13800000003", "老王", "1", "45", "钓鱼", 39.9087 + 0.011);
        neighbour("13800000004", "小丽", "0", "50", "", 39.9087 + 0.05);
        located(39.9087, 116.3975);

        GZSearchFriendsResultActivity screen = Robolectric.buildActivity(GZSearchFriendsResultActivity.class).setup().get();
        assertEquals("附近的人", screen.titleTextView.getText().toString());
        ListView list = (ListView) screen.findViewById(R.id.lv_search_result);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // The distance bands: about 78 m falls under 100 m, about 1.2 km under 1500 m, and about
        // 5.6 km beyond 3000 m. Rows run nearest first, and an empty signature leaves empty
        // parentheses.
        assertEquals("小红(爱跑步)小于100米 老王(钓鱼)小于1500米 小丽()大于3000米", nearbyText(list));
        // The screen stores the fix it used in the lat and lon settings.
        assertEquals("39.9087", CASApplication.getInstance().getSetting("lat"));
        assertEquals("116.3975", CASApplication.getInstance().getSetting("lon"));

        // Filter: women aged 25 (the wheels' start) to 30, turned to on the right wheel.
        screen.viewHolder.getIconView().performClick();
        // The filter opens for a result with request code 0. The icon stops being clickable until
        // a result arrives, so a second filter cannot be opened meanwhile.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(GZSearchActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(0, open.requestCode);
        assertFalse(screen.viewHolder.getIconView().isClickable());

        GZSearchActivity filter = Robolectric.buildActivity(GZSearchActivity.class, open.intent).setup().get();
        filter.findViewById(R.id.dialog_searchfriend_gender_female).performClick();
        WheelView end = (WheelView) filter.findViewById(R.id.id_age_end);
        // A negative dy drags upward and turns the end wheel. The result shows it settles on
        // position 7, while the untouched start wheel stays at 5.
        drag(end, -80);
        filter.findViewById(R.id.add_friend_dialog_ok_button).performClick();
        assertTrue(filter.isFinishing());
        // Confirming returns result code 1; cancelling returns 2. The gender extra "002" is what
        // the female choice sends.
        assertEquals(1, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        assertEquals("002", chosen.getStringExtra("gender"));
        assertEquals(5, chosen.getIntExtra("leftposition", -1));
        assertEquals(7, chosen.getIntExtra("rightposition", -1));

        // Delivering the result makes the icon clickable again and reloads the list. Only 小红
        // (female, 28) passes; 小丽 is female but 50.
        shadowOf(screen).receiveResult(open.intent, 1, chosen);
        assertTrue(screen.viewHolder.getIconView().isClickable());
        StandIn.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("小红(爱跑步)小于100米", nearbyText(list));

        // Cancel leaves the list as it is.
        screen.viewHolder.getIconView().performClick();
        open = shadowOf(screen).getNextStartedActivityForResult();
        GZSearchActivity cancelled = Robolectric.buildActivity(GZSearchActivity.class, open.intent).setup().get();
        cancelled.findViewById(R.id.add_friend_dialog_cancel_button).performClick();
        assertEquals(2, shadowOf(cancelled).getResultCode());
        // Cancel delivers no intent, and the filtered list keeps its single row.
        shadowOf(screen).receiveResult(open.intent, 2, null);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** A finger drags the wheel by dy pixels and lets go; the wheel settles. */
    private static void drag(View wheel, int dy) {
        // Every event shares down time t. Four moves spread dy evenly, then the finger lifts at
        // the full offset. Advancing the looper by 500 ms lets the wheel finish scrolling and
        // settle.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = 100;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 4f, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
