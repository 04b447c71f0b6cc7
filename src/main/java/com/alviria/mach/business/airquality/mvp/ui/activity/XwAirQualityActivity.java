/*
 * Hosts the air quality screen: the layout comes from initView, and a single XwAirQualityFragment
 * is placed into the window's content frame the first time the activity is created. launch starts
 * it from any Context, and setStatusBar makes the status bar transparent over the content.
 */
package com.alviria.mach.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.alviria.mach.business.airquality.mvp.ui.fragment.XwAirQualityFragment;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;

@Route(path = "/app/AirQualityActivity")
public class XwAirQualityActivity extends BaseSettingActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addAirQualityFragment();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public static void launch(@NonNull Context context) {
        // Returns without starting anything when no Context is given.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XwAirQualityActivity.class);
        context.startActivity(intent);
    }

    private void addAirQualityFragment() {
        try {
            XwAirQualityFragment airQualityFragment = new XwAirQualityFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // android.R.id.content is the window's root content frame, so the fragment is drawn
            // inside that frame with the activity layout.
            transaction.add(android.R.id.content, airQualityFragment);
            // commitNow runs the transaction at once on API 24+, and older versions queue it. Both
            // variants tolerate an already saved state instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure is only logged, and the activity stays open without the fragment.
            e.printStackTrace();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForWindow(this);
    }
}
