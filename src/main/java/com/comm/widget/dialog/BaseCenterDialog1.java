/*
 * Inflates the centered frame and nests a caller layout in its content container. Its text, image
 * and click helpers act only on views inside that layout. show fills the screen and, when touchOut
 * is set, attaches tap-to-dismiss listeners chosen by mIsInsideDim. It then applies touchOut and
 * isCancel to the Dialog, so both flags must be set before show.
 */
package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.config.AppConfigMgr;
import com.sun.moon.weather.R;

/**
 * Centered full-screen dialog on the same frame as BaseCenterDialog. Unlike BaseCenterDialog, its
 * content gets no touch-consuming listener.
 */
public class BaseCenterDialog1 extends Dialog {
    private FrameLayout rootView;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * Held as a FrameLayout, so whichever view the constructor finds under that id must be a
     * FrameLayout or the assignment throws ClassCastException.
     */
    private FrameLayout imageBg;
    public boolean touchOut = true;
    public boolean isCancel = true;
    public boolean isStandardWidth = true;
    private View dialogView;
    private boolean mIsInsideDim;
    private View mLayoutContainer;


    /**
     * Builds no frame: dialogView and the content stay null, so helpers that check the content
     * return early.
     */
    public BaseCenterDialog1(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public BaseCenterDialog1(@NonNull Context context, int layoutId) {
        this(context, layoutId, false);
    }

    public BaseCenterDialog1(@NonNull Context context, int layoutId, boolean insideDim) {
        super(context, R.style.DialogTheme);
        this.mIsInsideDim = insideDim;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_center, null);
        // With insideDim the content container becomes imageBg, but show binds image_background
        // for that case instead.
        if (insideDim) {
            imageBg = dialogView.findViewById(R.id.base_dialog_bottom_container);
        } else {
            imageBg = dialogView.findViewById(R.id.image_background);
        }
        FrameLayout baseDialogBottomContainer = dialogView.findViewById(R.id.base_dialog_bottom_container);
        if (baseDialogBottomContainer != null && layoutId > 0) {
            // Inflated with no parent, so the root element's layout attributes are dropped and
            // addView gives it the container's default params.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            baseDialogBottomContainer.addView(mLayoutContainer);
        }
        setContentView(dialogView);
    }


    public View getDialogView() {
        return dialogView;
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
     * A missing id, or a view that is not an ImageView, throws; the exception is swallowed.
     */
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

    /**
     * Returns this for chaining; the value reaches the Dialog only when show runs.
     */
    public BaseCenterDialog1 setCancel(boolean cancelable) {
        isCancel = cancelable;
        return this;
    }

    /**
     * Uses BaseCenterDialog's listener type. Each click is recorded by Tracker.onClick first, and
     * a missing id is only logged.
     */
    public void setOnClickListener(int viewId, BaseCenterDialog.ButtonClickListener buttonClickListener) {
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
     * Centers the window at full width so the inflated frame, not the window, places the content.
     */
    public void show() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;
        if (touchOut) {
            // In insideDim mode the tap target is image_background. Otherwise it is imageBg, which
            // holds that same background view.
            if (mIsInsideDim) {
                dialogView.findViewById(R.id.image_background).setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dismiss();
                });
            } else {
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

        // Full-screen height pairs with the full width so the background covers the whole display
        // and can catch outside taps.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;


        dialogWindow.setAttributes(lp);

        // When AppConfigMgr.getSwitchScreen() returns true, FLAG_SECURE is set; an exception is
        // logged, and the dialog still shows.
        try {
            if (AppConfigMgr.getSwitchScreen()) {
                dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set right before super.show so the current flag values decide outside-touch and back-key
        // dismissal.
        setCanceledOnTouchOutside(touchOut);
        setCancelable(isCancel);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
