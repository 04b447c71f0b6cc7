/*
 * Builds a bottom-anchored, full-width dialog. It inflates a frame layout, with or without blur
 * depending on the constructor, and nests a caller-supplied layout inside the frame's content
 * container. Both constructors finish in initDialog, which wires the frame and the content. Later
 * helpers such as setText, setImageResource and setOnClickListener look up views only inside that
 * nested content, and they do nothing when no layout was supplied. The public flags touchOut and
 * isCancel are read by the root click listener at click time and by show, which applies them to
 * outside-touch and back-key behaviour just before the dialog appears.
 */
package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.config.AppConfigMgr;
import com.sun.moon.weather.R;

public class BaseBottomDialog extends Dialog {
    /**
     * Height given to the window in show; -2 equals WindowManager.LayoutParams.WRAP_CONTENT, so
     * the window height follows its content.
     */
    private final int mHeight = -2;
    /**
     * Together with isCancel, decides whether taps on the frame outside the content dismiss the
     * dialog. The root listener reads it live, but the background listener and
     * setCanceledOnTouchOutside only see its value when show runs.
     */
    public boolean touchOut = true;
    /**
     * Pushed into setCancelable only in show, so changing it after show takes effect for back
     * presses only after show runs again.
     */
    public boolean isCancel = true;
    /**
     * Frame set as the dialog content; every constructor assigns it before initDialog reads it.
     */
    private final View dialogView;
    private FrameLayout rootView;
    /**
     * The caller's inflated layout. It stays null when layoutId is zero or negative, and each
     * helper that checks it then returns early.
     */
    private View mLayoutContainer;
    private FrameLayout imageBg;

    private final Context mContext;

    public BaseBottomDialog(@NonNull Context context, int layoutId, boolean isBlurLayout) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        // isBlurLayout only picks which frame resource is inflated. The ids looked up in
        // initDialog are expected in both frames.
        if (isBlurLayout) {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom, null);
        } else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom_noblur, null);
        }
        initDialog(layoutId);
    }

    /**
     * Behaves as the three-argument constructor with isBlurLayout false.
     */
    public BaseBottomDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom_noblur, null);
        initDialog(layoutId);
    }

    private void initDialog(int layoutId) {
        // Without a view or a window nothing can be laid out, so the dialog is dismissed and left
        // unwired.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = dialogView.findViewById(R.id.image_background);
        FrameLayout baseDialogBottomContainer = dialogView.findViewById(R.id.base_dialog_bottom_container);
        if (layoutId > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            // Consuming every touch on the content stops taps inside it from reaching the root
            // frame's click listener, which would otherwise dismiss the dialog.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            baseDialogBottomContainer.addView(mLayoutContainer);
        }
        rootView = dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);

        // Width is set here from the display width in pixels; show later replaces it with
        // MATCH_PARENT.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Full screen width, height adaptive
            dialogWindow.setLayout(dialogWindow.getWindowManager().getDefaultDisplay().getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A click on the root frame outside the content dismisses only when touchOut and isCancel allow it.
        if (rootView != null) {
            rootView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (touchOut && isCancel) {
                    dismiss();
                }
            });
        }
    }

    /**
     * A missing id, or a view that is not an ImageView, throws inside the try; the exception is
     * swallowed and the dialog is left unchanged.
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
     * Returns this so calls can be chained; the Dialog only sees the new value at the next show.
     */
    public BaseBottomDialog setCancel(boolean cancelable) {
        isCancel = cancelable;
        return this;
    }

    /**
     * height is in pixels or a LayoutParams constant such as -2. The content already has layout
     * params because the container gave them when it was added in initDialog.
     */
    public void setDialogContentHeight(int height) {
        if (mLayoutContainer == null) {
            return;
        }
        ViewGroup.LayoutParams params = mLayoutContainer.getLayoutParams();
        params.height = height;
        mLayoutContainer.setLayoutParams(params);
    }

    /**
     * Takes BaseCenterDialog's listener type. Each click is first recorded by Tracker.onClick, and
     * a null listener still yields a handler that only records. A missing view id throws inside
     * the try and is only logged.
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

    public View getDialogView() {
        return dialogView;
    }

    /**
     * Returns null both when there is no content layout and when the id is not found in it.
     */
    public View getView(int viewId) {
        if (mLayoutContainer == null) {
            return null;
        }
        return mLayoutContainer.findViewById(viewId);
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

    public void setTouchOut(boolean touchOut) {
        this.touchOut = touchOut;
    }

    public void setWindow(Window window) {

    }

    /**
     * Requires a window. Sets the slide animation, full width, WRAP_CONTENT height and bottom
     * gravity, optionally applies FLAG_SECURE, and then hands touchOut and isCancel to the Dialog
     * before showing.
     */
    @Override
    public void show() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The background listener is attached only if both flags are true at show time. Clearing
        // the flags later does not remove it, and setting them later needs another show to attach
        // it.
        if (touchOut && isCancel && imageBg != null) {
            imageBg.setOnClickListener(v -> {
                Tracker.onClick(v);
                dismiss();
            });
        }
        lp.height = mHeight;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

        try {
            // When AppConfigMgr.getSwitchScreen() returns true, FLAG_SECURE keeps the window out
            // of screenshots and non-secure displays. Any exception from this check is logged, and
            // the dialog still shows.
            if (AppConfigMgr.getSwitchScreen()) {
                dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set right before super.show so the latest flag values are the ones in force.
        setCanceledOnTouchOutside(touchOut);
        setCancelable(isCancel);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface ButtonClickListener {
        void buttonClick(View v);
    }
}
