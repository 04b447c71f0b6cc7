/*
 * Builds a centered dialog whose window covers the screen. It inflates a frame layout and nests a
 * caller-supplied layout in the frame's content container. The insideDim constructor uses a frame
 * whose dismiss target depends on insideDim. The four-argument constructor uses a no-blur frame
 * whose root view also dismisses the dialog. Helpers such as setText, setHtmlText,
 * setImageResource and setOnClickListener act only on views inside the nested content. show reads
 * touchOut and isCancel to attach the dismiss listeners and set cancel behaviour, so those setters
 * must run before show.
 */
package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.config.AppConfigMgr;
import com.sun.moon.weather.R;

public class BaseCenterDialog extends Dialog {
    /**
     * Set only by the four-argument constructor; when it is present, show makes taps on it dismiss
     * the dialog.
     */
    private ViewGroup rootView;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * Tap target for dismissal when mIsInsideDim is false: the background view, or the content
     * container for insideDim dialogs.
     */
    private ViewGroup imageBg;
    public boolean touchOut = true;
    public boolean isCancel = true;
    public boolean isStandardWidth = true;
    private View dialogView;
    /**
     * When true, show binds dismissal to image_background instead of imageBg.
     */
    private boolean mIsInsideDim;
    private View mLayoutContainer;
    private boolean isBlurLayout = true;


    /**
     * Builds no frame: dialogView and the content stay null, and helpers that check the content
     * return early, so the caller supplies its own content view.
     */
    public BaseCenterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId) {
        this(context, layoutId, false);
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId, boolean insideDim) {
        super(context, R.style.DialogTheme);
        this.mIsInsideDim = insideDim;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_center, null);
        // With insideDim the content container becomes imageBg; show then binds image_background
        // instead of it.
        if (insideDim) {
            imageBg = dialogView.findViewById(R.id.base_dialog_bottom_container);
        } else {
            imageBg = dialogView.findViewById(R.id.image_background);
        }
        ViewGroup baseDialogBottomContainer = dialogView.findViewById(R.id.base_dialog_bottom_container);
        if (baseDialogBottomContainer != null && layoutId > 0) {
            // Inflating against the container without attaching keeps the layout params of the
            // content's root element, and addView then attaches it.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, baseDialogBottomContainer, false);
            // Consuming all touches on the content keeps taps inside it from reaching the dismiss
            // listeners on the surrounding views.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            baseDialogBottomContainer.addView(mLayoutContainer);
        }
        setContentView(dialogView);
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId, boolean insideDim, boolean isBlurLayout) {
        super(context, R.style.DialogTheme);
        this.isBlurLayout = isBlurLayout;
        // mIsInsideDim is always false here and imageBg is never set, so in show only rootView
        // gets a dismiss listener.
        this.mIsInsideDim = false;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_center_noblur, null);
        rootView = dialogView.findViewById(R.id.root_view);
        ViewGroup baseDialogBottomContainer = dialogView.findViewById(R.id.base_dialog_bottom_container);
        if (layoutId > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            baseDialogBottomContainer.addView(mLayoutContainer);
        }
        setContentView(dialogView);

    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * Requires content, meaning a constructor that was given a positive layoutId.
     */
    public View getChildView(int viewId) {
        return mLayoutContainer.findViewById(viewId);
    }


    public void setShowHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public View getView(int viewId) {
        if (mLayoutContainer == null) {
            return null;
        }
        return mLayoutContainer.findViewById(viewId);
    }


    /**
     * Html.fromHtml turns the markup into styled text; a missing id or a view that is not a
     * TextView throws, and the exception is swallowed.
     */
    public void setHtmlText(int viewId, String content) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            TextView mTextView = mLayoutContainer.findViewById(viewId);
            mTextView.setText(Html.fromHtml(content));
        } catch (Exception ignored) {

        }
    }

    public void setImageResource(int viewId, int resId) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            ImageView mTextView = mLayoutContainer.findViewById(viewId);
            mTextView.setImageResource(resId);
        } catch (Exception ignored) {

        }
    }

    public BaseCenterDialog setCancel(boolean cancelable) {
        isCancel = cancelable;
        return this;
    }

    /**
     * Each click is recorded by Tracker.onClick before the callback runs; a missing id throws
     * inside the try and is only logged.
     */
    public void setOnClickListener(int viewId, ButtonClickListener buttonClickListener) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            mLayoutContainer.findViewById(viewId).setOnClickListener(v -> {
                Tracker.onClick(v);
                if (buttonClickListener != null) {
                    buttonClickListener.buttonClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTouchOut(boolean touchOut) {
        this.touchOut = touchOut;
    }


    public void setText(int viewId, String text) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            TextView mTextView = mLayoutContainer.findViewById(viewId);
            mTextView.setText(text);
        } catch (Exception ignored) {

        }
    }

    public void setStandardWidth(boolean standardWidth) {
        isStandardWidth = standardWidth;
    }

    public void setWindow(Window window) {

    }

    public interface ButtonClickListener {

        void buttonClick(View v);

    }

    /**
     * Centers the window at MATCH_PARENT width and height (-1), so the frame covers the screen and
     * positions the content itself.
     */
    public void show() {
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        // Get current control parameters
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Adjust dialog width to the width of the phone screen
        lp.width = -1;
        // Tap empty close
        if (touchOut) {
            // For insideDim dialogs imageBg is the content container, so image_background is
            // looked up and used as the tap target.
            if (mIsInsideDim) {
                dialogView.findViewById(R.id.image_background).setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dismiss();
                });
            } else {
                // Which of the two views exist depends on the constructor used; each one found
                // gets its own dismiss listener.
                if (imageBg != null) {
                    imageBg.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        dismiss();
                    });
                }
                if (rootView != null) {
                    rootView.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        dismiss();
                    });
                }

            }
        }

        // -1 is MATCH_PARENT.
        lp.height = -1;


        dialogWindow.setAttributes(lp);

        try {
            // When AppConfigMgr.getSwitchScreen() returns true, FLAG_SECURE is set; any exception
            // is logged, and the dialog still shows.
            if (AppConfigMgr.getSwitchScreen()) {
                dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside-touch dismissal also follows touchOut, which covers taps landing outside the
        // window itself.
        setCanceledOnTouchOutside(touchOut);
        setCancelable(isCancel);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
