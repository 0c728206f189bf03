/*
 * Walks the app from IndexActivity through each screen the previous one starts, building every
 * activity with Robolectric and recording it. StartTest.nextScreenOrNull turns the current screen
 * into the Intent it started, and a null result ends the walk. Each screen goes through show,
 * which prints its visible texts and writes a numbered PNG, using the shared shot counter for the
 * order. When a screen holds a ViewPager, every further page is shown as well, and then enter_btn
 * is clicked so that the next loop finds the activity that click starts.
 */
package com.evtaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaria.ui.IndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would (README's start command): the server stand-in first, then the
 * launcher activity under the manifest's Application, then each screen it opens. Prints every
 * screen it reaches and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Counts the screenshots across show calls: it is 0 before the first one, so the first file
     * gets number 01.
     */
    private int shot;

    @Test
    public void firstMinute() throws Exception {
        Activity screen = show(Robolectric.buildActivity(IndexActivity.class).setup().get());
        while (true) {
            Intent next = StartTest.nextScreenOrNull(screen);
            if (next == null) {
                break;
            }
            // The class comes from the name in the intent's component; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = show(Robolectric.buildActivity(type, next).setup().get());
            ViewPager pager = findPager(screen.getWindow().getDecorView());
            if (pager != null) {
                // Starts at page 1 because show already captured page 0 when the screen was built;
                // with three pages, pages 1 and 2 are added, giving three shots for this screen.
                for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                    // Passing false skips the smooth scroll, so idling the looper is enough to
                    // settle the new page before it is drawn.
                    pager.setCurrentItem(page, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    show(screen);
                }
                // The click is what starts the following screen, which the next loop reads from
                // this same activity.
                screen.findViewById(R.id.enter_btn).performClick();
            }
        }
    }

    private Activity show(Activity screen) throws Exception {
        // Runs the tasks posted during setup or a page change, so the texts and drawing reflect
        // the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":" + texts);
        // A decor view that was never laid out may report 0 width or height, and createBitmap
        // rejects a zero size, so the bitmap is at least 320x480.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 320), Math.max(root.getHeight(), 480), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // With shot pre-incremented the files read 01-IndexActivity.png, 02-… and so on; from 100
        // on the number has three digits.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }

    /**
     * Depth-first in child order; a view that isShown reports hidden skips its whole subtree. An
     * empty TextView falls back to its hint, so an empty field with hint "Name" adds " [Name]",
     * and one with neither text nor hint adds nothing.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(" [").append(shown).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Returns the first ViewPager in depth-first child order, does not look inside a pager once
     * found, and returns null when the tree has none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
