/*
 * Ties a BaseCenterDialog built in insideDim mode to a ComponentActivity. It observes the
 * activity, dismisses itself on ON_DESTROY if it is showing, and skips show once the activity is
 * destroyed.
 */
package com.comm.widget.dialog;

import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_sdk.config.AppConfigMgr;

public class BaseCenterDialogLife extends BaseCenterDialog implements LifecycleObserver {
    public ComponentActivity mActivity;


    public BaseCenterDialogLife(@NonNull ComponentActivity context, int layoutId) {
        // Passing true selects insideDim, so taps on image_background dismiss the dialog when
        // touchOut is set.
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

    @Override
    public void show() {
        try {
            // FLAG_SECURE is set here and again in the parent's show; repeating it changes
            // nothing.
            if (AppConfigMgr.getSwitchScreen()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Skipping show for a destroyed activity avoids adding a window with a dead token.
        if (!mActivity.isDestroyed()) {
            super.show();
        }
    }
}
