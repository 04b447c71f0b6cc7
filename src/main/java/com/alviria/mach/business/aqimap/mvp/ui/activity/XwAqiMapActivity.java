/*
 * Screen that shows the air-quality map. launch packs a list of position beans and a city latitude
 * and longitude into the Intent; initData reads them back and hosts a map fragment built from them
 * in the container view. The binding inflated in getBindingView must exist before initData runs,
 * because initData styles the title and wires the refresh layout through it. The pull-to-refresh
 * layout starts disabled: initRefreshLayout turns it on and triggers a refresh, and onRefresh ends
 * and disables it again after a short delay. Page statistics bracket each period the screen is
 * visible.
 */
package com.alviria.mach.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.component.statistic.base.XtStatistic;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.alviria.mach.business.aqimap.XwAqiMapFragment;
import com.alviria.mach.business.aqimap.mvp.presenter.XwAqiMapPresenter;
import com.alviria.mach.databinding.XwActivityAqiMapBinding;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sun.moon.weather.R;

import app.weather.main.business.aqimap.di.component.AqiMapComponent;
import app.weather.main.business.aqimap.mvp.contract.AqiMapContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 空气质量地图
 */
public class XwAqiMapActivity extends BaseBusinessPresenterActivity<XwAqiMapPresenter> implements AqiMapContract.View,OnRefreshListener {

    public static final String ACTIVITY_TAG = "AqiMapActivity";

    /**
     * launch writes these Intent extra keys and initData reads them, so both sides must use these
     * same constants.
     */
    public static final String EXTRA_POSITION_BEANS = "aqiPositionBeans";

    public static final String EXTRA_CITY_LATITUDE = "aqiCityLatitude";
    public static final String EXTRA_CITY_LONGITUDE = "aqiCityLongitude";

    public XwActivityAqiMapBinding binding;

    /**
     * Filled from the Intent in initData and passed unchanged to the fragment; null when the
     * Intent carries no list under the key.
     */
    public ArrayList<XwAqiPositionBean> positionBeans;
    public String cityLatitude;
    public String cityLongitude;

    /**
     * Returns without starting anything when context is null; the coordinates travel as strings
     * exactly as given, with no parsing or checks.
     */
    public static void launch(@NonNull Context context, ArrayList<XwAqiPositionBean> positionBeans, String cityLatitude,String cityLongitude) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XwAqiMapActivity.class);
        intent.putExtra(EXTRA_CITY_LATITUDE, cityLatitude);
        intent.putExtra(EXTRA_CITY_LONGITUDE, cityLongitude);
        intent.putExtra(EXTRA_POSITION_BEANS, positionBeans);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the back button to onClick through the generated XwAqiMapActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts the "airmap" page timing each time the screen becomes visible; onPause ends it,
        // so the two calls stay paired across every resume.
        XtStatistic.onViewPageStart("airmap");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The id check below makes only the back button close the screen.
     */
    @OnClick(4289)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_aqi_map_back) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the timing opened in onResume and tags it with "airquality_page".
        XtStatistic.onViewPageEnd("airmap", "airquality_page");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds a new fragment from the current extras and swaps it into fl_aqi_map_container,
     * replacing any fragment already there.
     */
    private void replaceFragment() {

        XwAqiMapFragment fragment = XwAqiMapFragment.newInstance(positionBeans,cityLatitude,cityLongitude);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_aqi_map_container, fragment);
        // On API 24 and up, commitNow runs the transaction synchronously, so the fragment is
        // attached before initData returns; older versions only schedule it. Both variants allow
        // state loss, so a commit after onSaveInstanceState does not throw, but the change may not
        // be restored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ft.commitNowAllowingStateLoss();
        } else {
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter and other fields into this activity.
        AqiMapComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initData, onRefresh and initRefreshLayout all
        // reach their views through it.
        binding = XwActivityAqiMapBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewStatusBarUtil.setStatusBarColor(this, R.color.app_theme_bg_color);
        NewStatusBarUtil.setLightStatusBar(this, true, false);
        binding.titleLayout.setTitleColor(R.color.app_theme_text_color_40);
        Intent intent = getIntent();
        positionBeans = intent.getParcelableArrayListExtra(EXTRA_POSITION_BEANS);
        cityLatitude = intent.getStringExtra(EXTRA_CITY_LATITUDE);
        cityLongitude = intent.getStringExtra(EXTRA_CITY_LONGITUDE);
        // Refresh stays off until initRefreshLayout is called. The listener is registered now so
        // that a later autoRefresh reaches onRefresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // Runs last so the fragment receives the extras read just above.
        replaceFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        TsLog.e("","onRefresh");
        // The no-arg Handler posts to the looper of the thread delivering onRefresh. After 200 ms
        // the callback marks the refresh as successful and disables pulling, returning the layout
        // to its starting state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh(true);
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        },200);
    }

    /**
     * Turns pulling on and starts a refresh from code. With the listener set in initData this
     * leads to onRefresh, which closes the refresh after 200 ms.
     */
    public void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
    }
}
