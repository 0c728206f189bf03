/*
 * Builds screens directly, without going through the screens that would lead to them, and checks
 * their views and where they lead. The guide test expects a ViewFlipper of four images in a fixed
 * order, finds the guide setting already "1" right after setup, and expects a click on the last
 * image to start GZSwitchAccountActivity. The home test expects a four-entry grid whose first
 * entry starts CommunityActivity, then only checks that the register and group screens build.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.evtaria.ui.CommunityActivity;
import com.evtaria.ui.GZGuideActivity;
import com.evtaria.ui.GZMainActivity;
import com.evtaria.ui.GZSwitchAccountActivity;
import com.evtaria.ui.MainTestGroupActivity;
import com.evtaria.ui.TestRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T6: screens kept from the code's past that nothing leads to still open and do what their code does. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @Test
    public void oldGuideLastPageOpensAccountScreen() {
        GZGuideActivity guide = Robolectric.buildActivity(GZGuideActivity.class).setup().get();
        ViewFlipper pages = (ViewFlipper) guide.findViewById(R.id.guidepagers);
        assertEquals(4, pages.getChildCount());
        int[] art = {R.drawable.guide_view_img_1, R.drawable.guide_view_img_2, R.drawable.guide_view_img_3, R.drawable.lading_four};
        for (int i = 0; i < 4; i++) {
            // getCreatedFromResId gives the drawable resource each ImageView was filled from,
            // compared in order with art.
            assertEquals(art[i], shadowOf(((ImageView) pages.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        // The setting is already "1" after setup, before any page is clicked.
        assertEquals("1", CASApplication.getInstance().getSetting("isguideviewinited"));
        pages.getChildAt(3).performClick();
        assertEquals(GZSwitchAccountActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldHomeGridOpensCommunityAndTestScreensOpen() {
        GZMainActivity home = Robolectric.buildActivity(GZMainActivity.class).setup().get();
        // Runs tasks posted during setup before the grid and its adapter are read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) home.findViewById(R.id.gv_app_menu);
        assertEquals(4, grid.getAdapter().getCount());
        // Passing a null view with position 0 and id 0 calls the item listener directly, without
        // needing a laid-out grid child.
        grid.performItemClick(null, 0, 0);
        assertEquals(CommunityActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertNotNull(Robolectric.buildActivity(TestRegisterActivity.class).setup().get());
        MainTestGroupActivity group = Robolectric.buildActivity(MainTestGroupActivity.class).setup().get();
        assertNotNull(group.findViewById(R.id.create));
    }
}
