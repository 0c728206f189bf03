/*
 * Builds an indeterminate loading dialog in one of three layouts chosen by an integer style, with
 * create and createAndShow as the usual entry points. The constructor inflates the layout and
 * finds its message view, so setMessage works before the dialog is shown. onCreate later installs
 * that view and sizes the window. Style 2 also dims what lies behind the dialog.
 */
package com.evtaria.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtaria.R;

/**
 * 加载中进度条
 */
public class LoadingDialog extends BaseProgressDialog {
	/**
	 * Inflated in the constructor but attached to the window only in onCreate.
	 */
	private View contentView;
    private ProgressBar progressBar;
    private TextView messageView;
    private int style;

    public LoadingDialog(Context context, int theme, int style) {
        super(context, theme);
        this.style = style;
        int mResource = R.layout.loading_progress_dialog_content;
        // Style 1 takes the waiting layout and 2 the translucent one; any other value keeps the
        // loading layout set just above.
        switch (style) {
    	case 1:
    		mResource = R.layout.waitting_progress_dialog_content;
    		break;
    	case 2:
    		mResource = R.layout.translucent_progress_dialog_content;
    		break;
    	}
        contentView = View.inflate(context, mResource, null);
        progressBar = contentView.findViewById(R.id.progress_dialog_progress_indeterminate_bar);
        messageView = contentView.findViewById(R.id.progress_dialog_message);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Styles 1 and 2 share the waiting theme, and every other value uses the loading theme.
     */
    public static LoadingDialog create(Context context, CharSequence message, boolean cancelable, int style, DialogInterface.OnCancelListener listener) { 
    	int theme = R.style.loading_dialog;
    	switch(style) {
    	case 1:
    	case 2:
    		theme = R.style.waitting_dialog;
    		break;
    	}
        LoadingDialog dialog = new LoadingDialog(context, theme, style);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(listener);
        // Runs after setCancelable, which also set touch-outside cancelling to the cancelable
        // flag, and overrides it. A dialog from create therefore never cancels on an outside
        // touch; for example, cancelable true still ignores taps outside and only allows back-key
        // cancelling.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The dialog is shown before it is returned.
     */
    public static LoadingDialog createAndShow(Context context, CharSequence message, boolean cancelable, int style, DialogInterface.OnCancelListener listener) { 
    	LoadingDialog dialog = create(context, message, cancelable, style, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Only style 2 dims the screen behind, at 0.65 of full dimming.
        if (this.style == 2) {
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        	params.dimAmount = 0.65f;
        }
        // Pushes the edited attributes to the window so the full-width, wrap-height size and any
        // dimming take effect.
        onWindowAttributesChanged(params);
    }

    @Override
	public final void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		// Keeps touch-outside cancelling in step with back-key cancelling for callers that use
		// this method directly.
		setCanceledOnTouchOutside(cancelable);
	}

    @Override
	public final void setMessage(CharSequence message) {
        // If the inflated layout has no message view, nothing is shown and the text is dropped,
        // because the superclass setMessage is not called.
        if (messageView!=null) {
            messageView.setText(message);
        }
    }
}
