package com.evtaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.ui.*;
import com.evtaria.utils.Md5Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** scratch walk (deleted after use). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsWalkScratch {
    @Rule public final StandIn server = new StandIn();
    int shot;

    @Test
    public void walk() throws Exception {
        String woId = server.addUser("13800138000", "secret1");
        server.store().addHouse("13800138000", "阳光花园", "一期", "A区", "3栋", "2单元", "5层", "502");
        server.store().addHouse("13800138000", "阳光花园", "二期", "B区", "8栋", "1单元", "12层", "1201");
        server.store().addHelp("如何认证业主", "", "0", "<p>认证</p>");
        CASApplication app = CASApplication.getInstance();
        app.putSetting("woId", woId); app.putSetting("pwd", Md5Utils.md5("secret1"));
        app.putSetting("mobilenum", "13800138000"); app.putSetting("mobile", "13800138000"); app.putSetting("identy", "0");
        GZSettingActivity settings = (GZSettingActivity) show(Robolectric.buildActivity(GZSettingActivity.class).setup().get());
        ListView list = (ListView) settings.findViewById(R.id.lv_setting);
        list.performItemClick(null, 3, 3); idle(); dialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick(); idle();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 0, 0); Activity msg = follow(settings);
        ((ListView) msg.findViewById(R.id.listView_ringtone)).performItemClick(null, 3, 3); follow(msg);
        list.performItemClick(null, 6, 6); Activity auth = follow(settings);
        ((EditText) auth.findViewById(R.id.owner_phone_num)).setText("13800138000");
        auth.findViewById(R.id.register_get_code_button).performClick();
        StandIn.await(() -> server.lastCode("13800138000") != null); Thread.sleep(1200); show(auth);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.owner_authentication_code_edittext)).setText(server.lastCode("13800138000"));
        auth.findViewById(R.id.owner_authentication_submit_button).performClick();
        Activity houses = follow(auth);
        StandIn.await(() -> ((ListView) houses.findViewById(R.id.lv_hostlist)).getAdapter() != null); show(houses);
        houses.findViewById(R.id.auth_host_btn).performClick();
        StandIn.await(() -> houses.isFinishing());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " identy=" + app.getSetting("identy"));
        settings = (GZSettingActivity) show(Robolectric.buildActivity(GZSettingActivity.class).setup().get());
        list = (ListView) settings.findViewById(R.id.lv_setting);
        list.performItemClick(null, 2, 2); show(follow(settings));
        list.performItemClick(null, 5, 5); idle(); dialog();
        GZAboutActivity about = (GZAboutActivity) show(Robolectric.buildActivity(GZAboutActivity.class).setup().get());
        ListView menu = (ListView) about.findViewById(R.id.about_listview);
        menu.performItemClick(null, 0, 0); Activity help = follow(about);
        StandIn.await(() -> ((ListView) help.findViewById(R.id.lv_help)).getAdapter().getCount() > 0); show(help);
        ((ListView) help.findViewById(R.id.lv_help)).performItemClick(null, 0, 0); follow(help);
        menu.performItemClick(null, 2, 2); follow(about);
        server.store().publishRelease("9.9.9", "x", new byte[100]);
        menu.performItemClick(null, 3, 3); Thread.sleep(1500); idle(); dialog();
    }

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    Activity follow(Activity from) throws Exception {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, next).setup().get());
    }

    void dialog() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder t = new StringBuilder(); texts(d.getWindow().getDecorView(), t);
        System.out.println("DIALOG" + t);
        save(d.getWindow().getDecorView(), "dialog");
    }

    Activity show(Activity screen) throws Exception {
        idle();
        View root = screen.getWindow().getDecorView();
        StringBuilder t = new StringBuilder(); texts(root, t);
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":" + t);
        save(root, screen.getClass().getSimpleName());
        return screen;
    }

    void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 320), Math.max(root.getHeight(), 480), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("/tmp/settings-screens"); dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void texts(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.append(" [").append(shown).append(']');
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
    }
}
