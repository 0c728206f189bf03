/*
 * Robolectric tests of the start-up path: the splash hands off to the guide or to the account
 * screen, leaving early cancels that hand-off, and an old database gets its group table rebuilt.
 * The framework does not launch screens here. Each test takes the Intent that one screen started
 * and builds the next activity from it, so the extras arrive as the app set them. nextScreenOrNull
 * polls because the splash starts its successor from a timer, not at once.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.ImGroup;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.ui.GuideActivity;
import com.evtaria.ui.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** S1: the splash routes a first run through the guide, and a later run straight to the account screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The splash's timer fires on its own thread after 1.5 s and posts to the main looper. */
    static Intent nextScreenOrNull(Activity from) throws InterruptedException {
        // 30 rounds of 100 ms allow about 3 s, twice the splash delay, before giving up.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the recorded Intent, so each started screen is
            // returned once.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        // Null is a valid result; leavingTheSplashAtOnceOpensNoScreenLater expects it, while
        // nextScreen turns it into a failure.
        return null;
    }

    static Intent nextScreen(Activity from) throws InterruptedException {
        Intent next = nextScreenOrNull(from);
        if (next == null) {
            throw new AssertionError("no screen opened from " + from.getClass().getSimpleName());
        }
        return next;
    }

    @Test
    public void firstRunShowsGuideThenAccountScreen() throws Exception {
        CASApplication app = CASApplication.getInstance();
        // These fresh-install settings are the precondition under which the first-run route is
        // tested.
        assertEquals("1", app.getSetting("toneinited"));
        assertEquals("0", app.getSetting("syscount"));

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Intent guideIntent = nextScreen(index);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        // The splash finishes itself once it has opened the guide.
        assertTrue(index.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guideviewpager);
        // The guide has four pages. The loop visits pages 1 to 3 and ends on the last one before
        // the enter button is pressed.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            // Idling after each page change lets work posted to the main looper run before the
            // next change.
            shadowOf(Looper.getMainLooper()).idle();
        }
        guide.findViewById(R.id.enter_btn).performClick();
        // Read without polling, because the click starts the account screen directly rather than
        // through a timer.
        Intent accountIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(GZSwitchAccountActivity.class.getName(), accountIntent.getComponent().getClassName());

        GZSwitchAccountActivity account = Robolectric.buildActivity(GZSwitchAccountActivity.class, accountIntent).setup().get();
        assertTrue(account.findViewById(R.id.enter_account).isShown());
        assertTrue(account.findViewById(R.id.change_account_next_button).isShown());
        assertEquals(View.VISIBLE, account.titleTextView.getVisibility());
    }

    @Test
    public void leavingTheSplashAtOnceOpensNoScreenLater() throws Exception {
        ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        // Finishing and then pausing, stopping and destroying mimics leaving during the 1.5 s
        // delay. The timer's later post must then start nothing.
        index.get().finish();
        index.pause().stop().destroy();
        // Spends the whole 3 s polling window to make sure no screen opens.
        assertNull(nextScreenOrNull(index.get()));
    }

    @Test
    public void laterStartWithoutLoginOpensAccountScreen() throws Exception {
        // With the guide marked as seen and no login stored, the splash goes straight to the
        // account screen.
        CASApplication.getInstance().putSetting("isguideviewinited", "1");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertEquals(GZSwitchAccountActivity.class.getName(), nextScreen(index).getComponent().getClassName());
    }

    /** An update from version 3560 or older rebuilds the group table in its present form. */
    @Test
    public void updateFromAnOldVersionRebuildsTheGroupTable() throws Exception {
        CASApplication app = CASApplication.getInstance();
        // The file is named from selfAccount plus _gz.db, the database path this test expects
        // IMSQLManager to open.
        File file = app.getDatabasePath(VoiceCallManager.selfAccount + "_gz.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old table has only GROUPID and NAME.
        old.execSQL("CREATE TABLE im_group_info (GROUPID TEXT PRIMARY KEY, NAME TEXT)");
        // A database version of 3560 against a package versionCode of 3561 makes this start look
        // like an update from an old version.
        old.setVersion(3560);
        old.close();
        // Robolectric's package info is mutable, so the installed versionCode can be raised above
        // the stored database version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 3561;
        ImGroup group = new ImGroup();
        group.groupId = "g1";
        group.groupName = "三号楼";
        try {
            IMSQLManager.getInstance().insertGroup(group);
            // Inserting a group and reading its name back passes only if the table takes the group
            // as insertGroup writes it.
            assertEquals("三号楼", IMSQLManager.getInstance().getGroupName("g1"));
        } finally {
            // Closing in finally releases the singleton's database even when an assertion fails.
            IMSQLManager.getInstance().close();
        }
    }
}
