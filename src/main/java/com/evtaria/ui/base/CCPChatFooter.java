/*
 * Compound view that inflates the chat footer into itself and turns its buttons and touches into
 * calls on a FooterActionListener, while the owning screen drives the record panel through
 * showRecordPanel, updateAmplitude, showRecordTooShort and hideRecordPanel. A recording runs from
 * a press on the talk button until release, a touch cancel or the 60-second timeout, whichever
 * comes first. Each end goes through endRecording, which clears the recording flag, drops the
 * pending timeout and stamps lastActionTime for the press debounce. Without a listener, the talk,
 * picture, camera and call buttons do nothing.
 */
package com.evtaria.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evtaria.R;
import com.evtaria.core.group.emoji.EmojiRepository;
import com.evtaria.utils.ToastUtil;

import java.util.regex.Matcher;

/**
 * Input bar of the chat screen (layout ccp_chatting_footer): a text line with a send button, or in
 * voice mode a press-to-talk button, plus an emoji panel (EmojiGrid: a tap writes the emoji's code
 * into the text) and an app panel with pictures, camera, voice and video call.
 * While the talk button is held a record panel (layout voice_rec_dialog) covers the list above;
 * sliding the finger up off the button and letting go cancels the recording.
 */
public class CCPChatFooter extends LinearLayout implements View.OnTouchListener,
        View.OnClickListener, EmojiItemClickListener {
    static final int MODE_TEXT = 1;
    static final int MODE_VOICE = 2;
    /** A recording is ended by the footer itself after this time (FooterHandler, 8266). */
    private static final long RECORD_TIME_LIMIT = 60000L;
    /** The talk button stays locked this long after a too-short recording. */
    private static final long TOO_SHORT_LOCK = 500L;
    /** Presses closer than this to the last one are ignored. */
    private static final long MIN_PRESS_INTERVAL = 300L;

    View recordButton;
    /**
     * While this is true, onTouch swallows every event; within this class only showRecordTooShort
     * sets it.
     */
    boolean touchLocked;
    /**
     * Time the last recording ended, in ms; it starts at 0, so the first press always passes the
     * MIN_PRESS_INTERVAL check.
     */
    long lastActionTime;
    EditText inputEditText;

    private final FooterHandler handler = new FooterHandler(this);
    private FooterActionListener listener;
    private ImageView modeButton;
    private View sendButton;
    private View appPanel;
    private EmojiGrid emojiGrid;
    private PopupWindow recordPopup;
    private View recordingView;
    private ImageView amplitudeView;
    private View cancelView;
    private View tooShortView;
    /**
     * Whether the last recording was cancelled by the user; it is reset on each press and read by
     * the listener through isCancel.
     */
    private boolean cancel;
    /**
     * True from an accepted press until endRecording; MOVE, UP and the timeout act only while it
     * is set.
     */
    private boolean recording;
    private int mode = MODE_TEXT;

    public CCPChatFooter(Context context) {
        super(context);
        init(context);
    }

    public CCPChatFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's views children of this footer, so the findViewById
        // calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.ccp_chatting_footer, this, true);
        modeButton = (ImageView) findViewById(R.id.bu_set_chat_input_text);
        inputEditText = (EditText) findViewById(R.id.im_content_et);
        recordButton = findViewById(R.id.btn_voice);
        sendButton = findViewById(R.id.bu_chat_send_click);
        appPanel = findViewById(R.id.chatting_app_panel);
        emojiGrid = (EmojiGrid) findViewById(R.id.emoji_panel_grid);
        // All emoji on one scrolling page, 7 a row, the delete key last.
        emojiGrid.setPage(EmojiRepository.getInstance().getEmojiList().size(), 0, 0, 1, 7,
                context.getResources().getDisplayMetrics().widthPixels);
        emojiGrid.setOnEmojiItemClickListener(this);

        modeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        findViewById(R.id.bu_chat_show_pic).setOnClickListener(this);
        findViewById(R.id.btn_emoji).setOnClickListener(this);
        findViewById(R.id.btn_file).setOnClickListener(this);
        findViewById(R.id.ll_photograph).setOnClickListener(this);
        findViewById(R.id.bu_voice_call).setOnClickListener(this);
        findViewById(R.id.bu_video_call).setOnClickListener(this);
        inputEditText.setOnTouchListener(new FooterTouchListener(this));
        recordButton.setOnTouchListener(this);
        appPanel.setVisibility(View.GONE);
        // Runs last because it uses the views found above; it also hides both panels.
        setMode(MODE_TEXT);
    }

    public void setOnChattingListener(FooterActionListener listener) {
        this.listener = listener;
    }

    /**
     * MODE_TEXT shows the text line and send button, MODE_VOICE the talk button.
     */
    public void setMode(int mode) {
        this.mode = mode;
        boolean text = mode == MODE_TEXT;
        inputEditText.setVisibility(text ? View.VISIBLE : View.GONE);
        sendButton.setVisibility(text ? View.VISIBLE : View.GONE);
        recordButton.setVisibility(text ? View.GONE : View.VISIBLE);
        modeButton.setImageResource(text ? R.drawable.gz_chatfooter_voice
                : R.drawable.gz_chatfooter_text);
        if (text) {
            // Switching to voice leaves the panels as they were; only the text mode hides them.
            hidePanel();
        }
    }

    /** Hides the app panel and the emoji panel. */
    public void hidePanel() {
        appPanel.setVisibility(View.GONE);
        emojiGrid.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bu_set_chat_input_text) {
            setMode(mode == MODE_TEXT ? MODE_VOICE : MODE_TEXT);
        } else if (id == R.id.bu_chat_send_click) {
            String text = inputEditText.getText().toString();
            // Whitespace-only text stays in the box and is not sent; otherwise the text goes out
            // untrimmed, the box is cleared and the listener is told.
            if (text.trim().length() > 0 && listener != null) {
                listener.onTextSent(text);
                inputEditText.setText("");
                listener.onTextInputCleared();
            }
        } else if (id == R.id.bu_chat_show_pic) {
            emojiGrid.setVisibility(View.GONE);
            // Opening the app panel always closes the emoji grid, so at most one panel shows.
            appPanel.setVisibility(appPanel.getVisibility() == View.VISIBLE ? View.GONE
                    : View.VISIBLE);
        } else if (id == R.id.btn_emoji) {
            // Read before setMode, because switching to text hides the grid; a tap thus toggles
            // the grid and always leaves text mode on.
            boolean show = emojiGrid.getVisibility() != View.VISIBLE;
            setMode(MODE_TEXT);
            emojiGrid.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (listener != null) {
            // Without a listener these four buttons do nothing and the panels stay as they are.
            hidePanel();
            if (id == R.id.btn_file) {
                listener.onPictureClick();
            } else if (id == R.id.ll_photograph) {
                listener.onCameraClick();
            } else if (id == R.id.bu_voice_call) {
                listener.onVoiceCallClick();
            } else if (id == R.id.bu_video_call) {
                listener.onVideoCallClick();
            }
        }
    }

    /**
     * Touches of the talk button: press starts a recording, release sends it, release after
     * sliding up off the button cancels it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the whole gesture, so the button's own click and long-press
        // handling never runs.
        if (touchLocked || listener == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: after a recording ended at 1000 ms, a press at 1200 is ignored and one
                // at 1300 starts recording.
                if (System.currentTimeMillis() - lastActionTime < MIN_PRESS_INTERVAL) {
                    return true;
                }
                cancel = false;
                recording = true;
                v.setPressed(true);
                v.setBackgroundResource(R.drawable.voice_rcd_btn_pressed);
                listener.onRecordStart();
                // If the finger is still down 60 s later, the 8266 message ends the recording;
                // endRecording removes it on an earlier release.
                handler.sendEmptyMessageDelayed(8266, RECORD_TIME_LIMIT);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Event coordinates are relative to the button, so a negative y means the
                    // finger is above its top edge.
                    showCancelHint(event.getY() < 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    // A system ACTION_CANCEL, such as a parent taking over the touch, counts as a
                    // user cancel.
                    boolean cancelled = event.getY() < 0
                            || event.getAction() == MotionEvent.ACTION_CANCEL;
                    // The recording is ended before the callbacks, so the listener already sees
                    // recording off and no timeout pending.
                    endRecording(v);
                    if (cancelled) {
                        // Set before onRecordCancel so the listener reads isCancel as true; a sent
                        // recording keeps the false set at the press.
                        setCancel(true);
                        listener.onRecordCancel();
                    } else {
                        listener.onRecordEnd();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void endRecording(View button) {
        recording = false;
        handler.removeMessages(8266);
        button.setPressed(false);
        button.setBackgroundResource(R.drawable.voice_rcd_btn_nor);
        lastActionTime = System.currentTimeMillis();
    }

    private void showCancelHint(boolean cancelHint) {
        // recordingView exists only after showRecordPanel has run, so until then the hint is
        // skipped.
        if (recordingView != null) {
            recordingView.setVisibility(cancelHint ? View.GONE : View.VISIBLE);
            cancelView.setVisibility(cancelHint ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the record panel over the area above the footer; heightPx is that area's height.
     */
    public void showRecordPanel(int heightPx) {
        // The popup and its views are built once and reused; each call resets the panel to the
        // recording state at level 0.
        if (recordPopup == null) {
            View content = LayoutInflater.from(getContext()).inflate(R.layout.voice_rec_dialog,
                    null);
            recordingView = content.findViewById(R.id.voice_rcd_rl);
            amplitudeView = (ImageView) content.findViewById(R.id.voice_red_anim);
            cancelView = content.findViewById(R.id.voice_rcd_cancel);
            tooShortView = content.findViewById(R.id.voice_rcd_tooshort);
            recordPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        recordingView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.GONE);
        tooShortView.setVisibility(View.GONE);
        amplitudeView.setImageLevel(0);
        // A height of 0 or less keeps the previous height, WRAP_CONTENT at first, and shows the
        // popup at the window top.
        if (heightPx > 0) {
            recordPopup.setHeight(heightPx);
        }
        // Shown only while the footer is attached to a window, because showAtLocation needs its
        // token.
        if (!recordPopup.isShowing() && getWindowToken() != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            // Placing the top at the footer's top minus heightPx makes the panel end where the
            // footer starts: a footer top at 1500 and a height of 1200 give y 300.
            recordPopup.showAtLocation(this, Gravity.NO_GRAVITY, 0,
                    heightPx > 0 ? location[1] - heightPx : 0);
        }
    }

    public void hideRecordPanel() {
        if (recordPopup != null && recordPopup.isShowing()) {
            recordPopup.dismiss();
        }
    }

    /**
     * Shows "too short" on the record panel and locks the talk button for a moment;
     * FooterResetRunnable unlocks it and closes the panel.
     */
    public void showRecordTooShort() {
        // Without a popup, only the lock applies.
        if (recordPopup != null) {
            recordingView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            tooShortView.setVisibility(View.VISIBLE);
        }
        touchLocked = true;
        recordButton.setEnabled(false);
        // The touch listener is removed as well as the button disabled, so no touch reaches
        // onTouch until the listener is set again.
        recordButton.setOnTouchListener(null);
        handler.postDelayed(new FooterResetRunnable(this), TOO_SHORT_LOCK);
    }

    /**
     * Recording level from the SDK (MediaRecorder amplitude, 0..32767) shown as the panel image's
     * level (0..10000).
     */
    public void updateAmplitude(double amplitude) {
        if (amplitudeView != null) {
            // Negative input gives 0 and anything above 32767 is capped: 16384 maps to 5000, 40000
            // to 10000.
            int level = (int) Math.min(10000D, Math.max(0D, amplitude) * 10000D / 32767D);
            amplitudeView.setImageLevel(level);
        }
    }

    /**
     * The time limit was reached while the talk button is still held: the recording is sent.
     */
    public void onRecordTimeout() {
        // If a release was already handled, recording is false and a late timeout does nothing;
        // after a timeout, the finger's release is ignored for the same reason.
        if (recording && listener != null) {
            endRecording(recordButton);
            ToastUtil.showToast(R.string.chatting_rcd_time_limit);
            listener.onRecordEnd();
        }
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /** Writes the emoji's code at the cursor, shown as its image. */
    @Override
    public void onEmojiItemClick(int id, String text) {
        Editable input = inputEditText.getText();
        // getSelectionStart is -1 when there is no cursor, so the code then goes to the start.
        int start = Math.max(inputEditText.getSelectionStart(), 0);
        // The code goes in before any selected text, not in place of it.
        input.insert(start, text);
        Drawable drawable = getResources().getDrawable(id);
        int size = (int) inputEditText.getTextSize();
        drawable.setBounds(0, 0, size, size);
        // The span covers exactly the inserted code, and its exclusive bounds keep text typed next
        // to it out of the image.
        input.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Deletes the emoji code or the character before the cursor. */
    @Override
    public void onDeleteClick() {
        Editable input = inputEditText.getText();
        int end = inputEditText.getSelectionStart();
        // There is nothing to delete at the start of the text or without a cursor.
        if (end <= 0) {
            return;
        }
        int start = end - 1;
        // Only the text before the cursor is scanned; a code ending exactly at the cursor is
        // deleted whole, otherwise one character. Example: a code spanning 4..10 with the cursor
        // at 10 removes 4..10.
        Matcher matcher = EmojiRepository.CODE_PATTERN.matcher(input.subSequence(0, end));
        while (matcher.find()) {
            if (matcher.end() == end) {
                start = matcher.start();
            }
        }
        input.delete(start, end);
    }
}
