/*
 * Base activity for the app's screens: it builds each screen from a shared container with an
 * optional header and body, and turns the asynchronous ResultListener callbacks (success, failure,
 * finish, text, progress) into Messages posted to one handler. onCreate sets everything up in a
 * fixed order. It registers a receiver and an SMS code observer, adds the activity to the activity
 * stack, inflates the views, and creates the system managers and wake lock that later calls use.
 * onResume and onPause register and clear the activity as the application's core listener, and
 * onDestroy undoes the onCreate registrations. It also holds shared helpers for the keyboard, wake
 * lock and keyguard, tones and vibration.
 */
package com.evtaria.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brinofen.phone.core.voice.Device;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.core.ResultListener;
import com.evtaria.core.Request;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.contacts.StorageException;
import com.evtaria.core.http.NetworkException;
import com.evtaria.core.server.ServerException;
import com.evtaria.core.storage.StorageUtils;
import com.evtaria.dialog.LoadingDialog;
import com.evtaria.model.BaseResponse;
import com.evtaria.entity.ExtendedEntity;
import com.evtaria.service.HSCoreService;
import com.evtaria.ui.base.CCPLayoutListenerView;
import com.evtaria.ui.base.HeaderViewHolder;
import com.evtaria.utils.DisplayUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.NetStateService;
import com.evtaria.utils.SmsAuthCodeObserver;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses must supply getLayoutId and handleResponse. Every other hook here has a default,
 * mostly a no-op, that a subclass may override.
 */
@SuppressWarnings("rawtypes")
public abstract class CASActivity extends FragmentActivity implements
        DialogInterface.OnCancelListener, ResultListener, Request {

    private View bodyView = null;

    private int timeout = 6000;

    /**
     * Every Message built in this class is posted to this one handler, which is given the activity
     * when it is constructed.
     */
    private final Handler handler = new CASActivityHandler(this);

    private LayoutInflater inflater;
    private View rootView;
    private LinearLayout container;
    private View headerView;

    long lastTime = 0L;

    /**
     * Chooses the message code from the exception type. For a ServerException, json is compared as
     * a status string and msg.obj is replaced by the exception's message; in every other case
     * msg.obj stays the exception. For example, a ServerException with json "1012" posts what 4218
     * with obj set to e.getMessage(). json must be non-null when e is a ServerException, because
     * toString is called on it.
     */
    @Override
    public void onFailure(String json, Exception e) {

        Message msg = Message.obtain();
        msg.obj = e;

        // On a network failure, a GZLoginAcivity also has its loading dialog dismissed right here,
        // before the message is handled.
        if (e instanceof NetworkException) {
            msg.what = 4171;
            if (this instanceof GZLoginAcivity) {
                GZLoginAcivity activity = (GZLoginAcivity) this;
                if (activity.loadingDialog != null
                        && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }

            }
        } else if (e instanceof StorageException) {
            msg.what = 4173;
        } else if (e instanceof ServerException) {
            // The codes are checked in order. Any unmatched code falls through to 4175, the same
            // code that onText posts.
            if (json.toString().equals("1004")) {
                msg.obj = e.getMessage();
                msg.what = 4202;
            } else if (json.toString().equals("1012")) {
                msg.obj = e.getMessage();
                msg.what = 4218;
            } else if (json.toString().equals("1022")) {
                msg.obj = e.getMessage();
                msg.what = 4234;
            } else if (json.toString().equals("101011")) {
                msg.obj = e.getMessage();
                msg.what = 4250;
                if (this instanceof GZLoginAcivity) {
                    GZLoginAcivity activity = (GZLoginAcivity) this;
                    if (activity.loadingDialog != null
                            && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                }

            } else {
                msg.obj = e.getMessage();
                msg.what = 4175;
            }
        } else {
            // Any other exception type, and a null e (instanceof is false for null), ends up here
            // with 4172.
            msg.what = 4172;
        }
        handler.sendMessage(msg);

    }

    // 处理每个activity的个性化消息
    public void handleMessage(Message msg) {
    }

    /**
     * Returning -1 skips inflating a body, and then setContentView is never called in onCreate.
     */
    protected abstract int getLayoutId();

    protected void onPostLayout() {
    }

    public void onPreInit() {
    }

    /**
     * For example, a class named Foo gives the tag "CASTelephone.Foo".
     */
    protected String getLogTag(Class clazz) {
        return "CASTelephone." + clazz.getSimpleName();
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean shouldHideDefaultViews() {
        return !isToolbarEnabled();
    }

    public int getTitleResId() {
        return -1;
    }

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * The icon becomes GONE and frees its space, while the title becomes INVISIBLE and keeps its
     * space. Nothing happens when there is no header.
     */
    private void hideDefaultViews() {
        if (viewHolder != null) {
            viewHolder.getIconView().setVisibility(View.GONE);
            viewHolder.getTitleText().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {
        handler.sendEmptyMessage(259);
    }

    protected void handleIntent(Context context, Intent intent) {
    }

    /**
     * A delay of 0 queues the message at once, behind messages that are already due.
     */
    protected final void sendMessageDelayed(Handler handler, int what,
            Object obj, long delayMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public int getHeaderLayoutId() {
        return R.layout.activity_header;
    }

    protected abstract void handleResponse(BaseResponse response)
            throws SQLException;

    protected Device getCurrentDevice() {
        return VoiceCallManager.getInstance().getDevice();
    }

    protected boolean isDeviceAvailable() {
        return getCurrentDevice() != null;
    }

    /**
     * Acts only when the view still has a parent. The fade-out is started and the view is removed
     * in the same call, and the loaded animation is kept in the animation field.
     */
    public void removeNotificationView(View view) {
        ViewGroup containerView = (ViewGroup) view
                .getParent();
        if (containerView != null) {
            animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            animation.setAnimationListener(new HideAnimationListener(
                    view));
            view.startAnimation(animation);
            containerView.removeView(view);
        }

    }

    @Override
    public final void onResult(ExtendedEntity extendedEntity) {

    }

    @Override
    public final void onText(CharSequence text) {
        // A null or empty text is replaced by the built-in network-error text. It is posted with
        // no delay under 4175, the same code as unmatched server errors.
        sendMessageDelayed(
                getHandler(),
                4175,
                text != null && text.length() != 0 ? text : "网络错误,请重试!", 0L);
    }

    @Override
    public void onNames(String[] names) {

    }

    /**
     * The byte count travels in arg1 and the file path in obj, under code 4123.
     */
    @Override
    public void onProgress(int transferredBytes, String filePath) {
        Message msg = Message.obtain();
        msg.arg1 = transferredBytes;
        msg.obj = filePath;
        msg.what = 4123;
        handler.sendMessage(msg);

    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Final, so each success reaches the handler as code 256 with the response in obj.
     */
    @Override
    public final void onSuccess(BaseResponse response) {
        Message msg = Message.obtain();
        msg.obj = response;
        msg.what = 256;
        handler.sendMessage(msg);
    }

    public void onUserPhoneUpdated(String phone) {

    }

    public void handleCode(String code) {
    }

    public boolean isBackEnabled() {
        return true;
    }

    public void goToRegisterIfNeeded() {
    }

    public void onLoginFinished() {
    }

    public void onViewTouched() {
        hideKeyboard();
    }

    public void initTitle() {
    }

    /**
     * A null array registers nothing. Otherwise the service-destroy action is always added to the
     * given actions, and one KickedOffReceiver instance is created lazily and reused. onDestroy
     * unregisters it.
     */
    protected final void registerActionReceiver(String[] actions) {
        if (actions != null) {
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            filter.addAction("com.brinofen.phone.intent.BrinofenIntent.ACTION_SERVICE_DESTORY");
            if (kickedOffReceiver == null) {
                kickedOffReceiver = new KickedOffReceiver(this);
            }
            registerReceiver(kickedOffReceiver, filter);
        }
    }

    /**
     * Null-safe. A non-null response is released here.
     */
    protected void onResponseFinished(BaseResponse response) {
        if (response != null) {
            response.release();
        }
    }

    /**
     * A null or empty action starts HSCoreService with no action set.
     */
    protected final void startServiceAction(String action) {
        Intent service = new Intent(this, HSCoreService.class);
        if (action != null && !action.equals("")) {
            service.setAction(action);
        }
        startService(service);
    }

    private PowerManager powerManager;
    private WindowManager windowManager;
    private PowerManager.WakeLock mWakeLock;
    private Vibrator mVibrator;
    private ToneGenerator mToneGenerator;
    private SmsAuthCodeObserver smsAuthObserver;

    /**
     * Stays null when getHeaderLayoutId returns -1. bindViews and hideDefaultViews depend on it.
     */
    public HeaderViewHolder viewHolder;

    /**
     * Shared by the header's detail text and its container, so both react to clicks in the same
     * way.
     */
    private final View.OnClickListener clickListener = new CloseClickListener(
            this);

    public NetStateService netStateService;

    public void onViewsBound() {
    }

    /**
     * The number is passed to the next screen under the key "phone".
     */
    public void openModifyUserInfo(String mobile) {
        Map<String, String> bundle = new HashMap<String, String>();
        bundle.put("phone", mobile);
        IntentUtils.startActivity(CASActivity.this,
                GZModifyUserInfoActivity.class, bundle);
    }

    /**
     * The order matters: the header and body are inflated before bindViews needs the views, and
     * initManagers runs before the hide step and before any later wake-lock or tone call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerActionReceiver(new String[] { "com.evtaria.intent.CASIntent.INTENT_KICKEDOFF" });
        // 将当前页面添加到堆栈里面
        ActivityManager.getInstance().addActivity(this);

        netStateService = new NetStateService();
        inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(R.layout.base_layout_container, null);
        container = (LinearLayout) rootView.findViewById(R.id.container);

        // The header is given a fixed height of 50dp, converted to pixels for this display.
        if (getHeaderLayoutId() != -1) {
            headerView = inflater.inflate(getHeaderLayoutId(), null);
            container.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(this, 50.0F));
        }

        if (getLayoutId() != -1) {
            bodyView = inflater.inflate(getLayoutId(), null);
            container.addView(bodyView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(rootView);
        }

        // Without a header, bindViews is never called, so detailTextView and titleTextView stay
        // null.
        if (headerView != null) {
            viewHolder = new HeaderViewHolder(headerView);
            bindViews();
        }

        // Only layouts that contain this id get the touch listener.
        ScrollView sv = (ScrollView) findViewById(R.id.index_SV_scrollView);
        if (null != sv) {
            sv.setOnTouchListener(new CASTouchListener(this));
        }

        // Only layouts with this root id are affected, and their layout listener is cleared.
        CCPLayoutListenerView layout = (CCPLayoutListenerView) findViewById(R.id.loginRoot);

        if (null != layout) {
            layout.setOnLayoutListener(null);

        }

        // This must come before acquireWakeLock or playTone is used, since they rely on mWakeLock
        // and audioManager created here.
        initManagers();
        if (shouldHideDefaultViews()) {
            hideDefaultViews();
        }
        // The soft keyboard starts hidden whenever the window is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The observer gets a Handler made on the thread running onCreate. It is unregistered in
        // onDestroy.
        smsAuthObserver = new SmsAuthCodeObserver(this, new Handler(),
                new ActivityStringCallback(this));
        smsAuthObserver.register();

    }

    /**
     * Requires viewHolder to be non-null. It ends by calling onViewsBound and then initTitle, in
     * that order, so a subclass's title setup can use the bound fields.
     */
    public void bindViews() {
        detailTextView = viewHolder.getDetailText();
        titleTextView = viewHolder.getTitleText();
        viewHolder.getDetailText().setOnClickListener(clickListener);
        viewHolder.getContainer().setOnClickListener(clickListener);
        onViewsBound();
        initTitle();

    }

    public TextView detailTextView;

    public TextView titleTextView;

    public Handler getHandler() {
        return handler;
    }

    /**
     * 隐藏键盘
     * 
     * @param targetView
     *            当前获取焦点的视图
     */
    public void hideSoftKeyboard(View targetView) {
        // Does nothing when the view is null or has no window token, for example when it is not
        // attached to a window.
        if (null != targetView) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                IBinder token = targetView.getWindowToken();
                if (null != token) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Uses whichever view has focus now. If nothing is focused, the keyboard is left as it is.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View focus = getCurrentFocus();
            if (focus != null && focus.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * The core listener is cleared before the service is asked to bind, so the service does not
     * report to a paused screen.
     */
    @Override
    protected void onPause() {
        CASApplication.getInstance().setCoreListener(null);
        startServiceAction("bind_listener");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The tone generator is released under the same lock that playTone uses, so a tone cannot
        // start on a generator that is being released. Any exception from unregistering the
        // receiver is ignored.
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        smsAuthObserver.unregister();
        synchronized (lock) {
            if (mToneGenerator != null) {
                mToneGenerator.release();
                mToneGenerator = null;
            }
        }
        try {
            unregisterReceiver(kickedOffReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        // Mirrors onPause: this activity becomes the core listener again, then the service is
        // asked to bind.
        StorageUtils.releasePlayer();
        CASApplication.getInstance().setCoreListener(this);
        startServiceAction("bind_listener");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the application's exiting flag is set, every activity that reaches onStart closes
        // itself.
        if (CASApplication.isExiting) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private KickedOffReceiver kickedOffReceiver;

    // 此界面结束
    @Override
    public void finish() {
        super.finish();
    }

    private Animation animation;

    /**
     * The keyguard is disabled only when it is currently restricting input. The full wake lock
     * also turns the screen on. mWakeLock comes from initManagers, so this must be called after
     * onCreate.
     */
    public void acquireWakeLock() {
        KeyguardManager keyguardManager = (KeyguardManager) this
                .getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            keyguardLock = keyguardManager.newKeyguardLock("CASTelephone");
            keyguardLock.disableKeyguard();
        }
        mWakeLock.acquire();
    }

    /**
     * keyguardLock keeps its value after the keyguard is re-enabled. Releasing a wake lock that is
     * no longer held throws, which the catch absorbs.
     */
    public void releaseWakeLock() {
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
        if (null != mWakeLock) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                System.out.println("mWakeLock may already release");
            }
        }
    }

    /**
     * Guards mToneGenerator between playTone and onDestroy.
     */
    private Object lock = new Object();
    private KeyguardManager.KeyguardLock keyguardLock = null;
    private AudioManager audioManager = null;

    /**
     * In silent or vibrate ringer mode the call returns before any generator is created. Otherwise
     * the tone plays on the music stream at maximum volume.
     */
    public void playTone(int tone, int duration) {
        int ringerMode = audioManager.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_SILENT
                || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            return;
        }
        // The generator is made on first use, and the null check and startTone run under the same
        // lock. When it cannot be made the call is logged and nothing plays.
        synchronized (lock) {
            if (mToneGenerator == null) {
                try {
                    mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                } catch (RuntimeException e) {
                    // no audio resources left: stays null
                }
            }
            if (mToneGenerator == null) {
                com.brinofen.phone.core.voice.i.e.b("playTone: mToneGenerator == null, tone: " + tone);
                return;
            }
            mToneGenerator.startTone(tone, duration);
        }
    }

    public void stopTone() {
        if (mToneGenerator != null) {
            mToneGenerator.stopTone();
        }
    }

    /**
     * Synchronized on the activity. The vibrator service is fetched on first use, and the argument
     * is a duration in milliseconds.
     */
    public synchronized void vibrate(long pattern) {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        }
        mVibrator.vibrate(pattern);
    }

    /**
     * The audio and window managers are fetched once, and powerManager is fetched together with
     * windowManager. A new wake lock object is created on every call.
     */
    private void initManagers() {
        if (null == audioManager) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }

        if (null == windowManager) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        }
        mWakeLock = powerManager
                .newWakeLock(
                        (PowerManager.FULL_WAKE_LOCK
                                | PowerManager.ACQUIRE_CAUSES_WAKEUP),
                        "CASTelephone");
    }

    LoadingDialog loadingDialog;

}
