/*
 * Base activity that gives every subclass the same setup. On creation it may apply an orientation
 * fix on Android 8.0 for translucent or floating windows, injects ARouter fields, sets slide
 * transitions and can block screenshots. Pause and resume report to statistics through
 * ShareHelper, and destroy resets the toast helper. Each setContentView call also styles the
 * status bar.
 */
package com.comm.common_sdk.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.config.AppConfigMgr;
import com.comm.common_sdk.helper.ShareHelper;
import com.zalrilor.libary.utils.TsToastUtils;
import com.sun.moon.weather.R;

import unnamed.ImmersiveUtils;
import unnamed.OrientationFixer;
import unnamed.StatusBarUtils;

public abstract class BaseBusinessActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // The platform applies this exit animation to the closing transition only when it is
        // called right after super.finish().
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26 the platform rejects a fixed orientation for such windows inside
        // super.onCreate, so the fix has to run before that call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O // android 8.0
                && OrientationFixer.isTranslucentOrFloating(this)) {
            OrientationFixer.fixOrientation(this);
        }
        // Injection runs before super.onCreate, so injected fields are set by the time subclasses
        // continue their own onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left);
        try {
            // Errors while reading the config or setting the flag are printed and ignored, so the
            // activity still opens.
            if (AppConfigMgr.getSwitchScreen()) {//禁止截屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TsToastUtils.reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareHelper.statisticPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareHelper.statisticResume(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            // Inflation exceptions are swallowed and setStatusBar still runs, so the activity
            // stays alive even if it shows no content.
            super.setContentView(layoutResID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        // Immersive mode is applied after the colour, using the value of isUseFullScreenMode,
        // which subclasses may override.
        ImmersiveUtils.setImmersive(this, true, isUseFullScreenMode());
    }


    //设置是否使用全屏模式
    public boolean isUseFullScreenMode() {
        // Default is non-full-screen; a subclass returns true to change what setStatusBar passes
        // on.
        return false;
    }

}
