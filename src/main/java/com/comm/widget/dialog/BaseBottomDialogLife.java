/*
 * Ties a blurred bottom dialog to a ComponentActivity. The constructor registers the dialog as a
 * lifecycle observer, ON_DESTROY dismisses it if it is showing, and show does nothing once the
 * activity is destroyed.
 */
package com.comm.widget.dialog;

import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_sdk.config.AppConfigMgr;

public class BaseBottomDialogLife extends BaseBottomDialog implements LifecycleObserver {
    public ComponentActivity mActivity;


    public BaseBottomDialogLife(@NonNull ComponentActivity context, int layoutId) {
        // Always uses the blurred frame.
        super(context, layoutId, true);
        mActivity = context;
        mActivity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * FLAG_SECURE is applied here and again in the parent's show; setting the same flag twice
     * changes nothing.
     */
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
        // Adding a window for a destroyed activity fails on its dead token, so the call is skipped
        // silently.
        if (!mActivity.isDestroyed()) {
            super.show();
        }
    }
}
