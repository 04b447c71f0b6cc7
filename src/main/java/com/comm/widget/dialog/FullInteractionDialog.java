/*
 * Shows caller-supplied views full screen in a dialog that cannot be cancelled: a main view in one
 * frame and an optional tip view in another. The views are attached in onCreate, which runs on
 * first show, so setAdContentView and setAdContentViewWithoutRemoveAll need show to have run.
 * dismiss notifies the optional DismissCallback after closing. This includes the automatic dismiss
 * when show finds no main view.
 */
package com.comm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.comm.common_sdk.config.AppConfigMgr;
import com.sun.moon.weather.R;

import unnamed.DismissCallback;

public class FullInteractionDialog extends Dialog {
    private static final String TAG = "InteractionDialogFragme";
    private View mAdContentView;
    public View rootView;
    private View mTipContentView;
    public FrameLayout flTipLayout;
    private FrameLayout flAdsLayout;

    public FullInteractionDialog(@NonNull Activity activity, View adContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        // Window features must be requested before any content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public FullInteractionDialog(@NonNull Activity activity, View adContentView, View tipAdContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        mTipContentView = tipAdContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public DismissCallback dismissCallback;


    private void initView() {
        rootView = findViewById(R.id.rl_root_layout);
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        // The frame is cleared before adding, so it holds only the main view.
        flAdsLayout.removeAllViews();
        if (mAdContentView != null) {
            flAdsLayout.addView(mAdContentView);
        }
        flTipLayout = findViewById(R.id.fl_tip_layout);
        // The tip frame is cleared only when a tip view exists; otherwise the layout's own
        // children stay.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    public void setAdContentView(View adContentView) {
        mAdContentView = adContentView;
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);
    }

    /**
     * Adds next to the existing children; a view that already has a parent makes addView throw
     * IllegalStateException.
     */
    public void setAdContentViewWithoutRemoveAll(View adContentView) {
        mAdContentView = adContentView;
        flAdsLayout.addView(mAdContentView);
    }

    @Override
    public void show() {
        try {
            if (AppConfigMgr.getSwitchScreen()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();

        // Checked after super.show, so onCreate has run. With no main view the dialog closes at
        // once and dismissCallback fires.
        if (mAdContentView == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss call, after the Dialog closes.
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);
        // Neither outside taps nor back presses close this dialog; only dismiss does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    @Override
    public void onStart() {
        // Runs on each start and stretches the window to MATCH_PARENT in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    public void setDismissCallback(DismissCallback resultCallback) {
        this.dismissCallback = resultCallback;
    }


}
