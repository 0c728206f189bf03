/*
 * Drives the callbacks that the request path invokes on a screen, using GZSwitchAccountActivity as
 * a concrete screen built on the shared base. One test follows progress, finish, failure and a
 * refused response through to the dialog and toasts they produce, running the main looper after
 * each call so that posted work is done. The other test checks removing a notice view.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.core.http.NetworkException;
import com.evtaria.core.server.ServerException;
import com.evtaria.model.BaseResponse;
import com.evtaria.service.HSCoreService;
import com.evtaria.ui.GZSwitchAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S2: the shared base of the screens, as the request path calls it back. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestCallbacksShowLoadingDialogAndErrors() {
        GZSwitchAccountActivity screen = Robolectric.buildActivity(GZSwitchAccountActivity.class).setup().get();
        Intent service = shadowOf(screen.getApplication()).getNextStartedService();
        // Creating such a screen starts HSCoreService with the bind_listener action.
        assertEquals(HSCoreService.class.getName(), service.getComponent().getClassName());
        assertEquals("bind_listener", service.getAction());

        // A progress call brings up the loading dialog with its default text; onFinish then
        // dismisses that same dialog.
        screen.onProgress(2, null);
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在加载…", ((TextView) loading.findViewById(R.id.progress_dialog_message)).getText().toString());
        screen.onFinish();
        idle();
        assertFalse(loading.isShowing());

        screen.onFailure("1007", new ServerException("版本已是最新"));
        idle();
        assertEquals("版本已是最新", ShadowToast.getTextOfLatestToast());
        // A server refusal's own text is shown, while this network failure shows the generic retry
        // text instead of its message.
        screen.onFailure("1007", new NetworkException("timeout"));
        idle();
        assertEquals("网络错误,请重试!", ShadowToast.getTextOfLatestToast());

        BaseResponse refused = new BaseResponse();
        refused.setMessage("1004");
        refused.setDetail("100001");
        refused.setErrorCode("帐号不存在");
        screen.onSuccess(refused);
        idle();
        // The toast is the errorCode text followed by the detail in square brackets, so "帐号不存在"
        // and "100001" give "帐号不存在[100001]". The message value does not appear.
        assertEquals("帐号不存在[100001]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShownNoticeIsTakenOffItsParent() {
        GZSwitchAccountActivity screen = Robolectric.buildActivity(GZSwitchAccountActivity.class).setup().get();
        LinearLayout parent = new LinearLayout(screen);
        TextView notice = new TextView(screen);
        parent.addView(notice);
        screen.removeNotificationView(notice);
        // removeNotificationView takes the view off whatever parent holds it, which leaves that
        // parent empty here.
        assertEquals(0, parent.getChildCount());
    }
}
