/*
 * Shows the privacy settings screen opened through the "/main/PrivacySetting" route. initData
 * styles the status bar and title, labels every item, and restores two recommendation switches
 * from MMKV storage. Each switch change is written back under the same key. On every resume,
 * refreshPermissionStatus re-reads the storage, phone-state and coarse-location permissions and
 * the GPS state into boolean fields and shows each as a status label. onViewClicked uses those
 * flags to either request a missing permission or open the app settings page. The four policy
 * items log a click statistic and open their URL only while the network is connected.
 */
package com.dranoza.main.modules.settings.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.dranoza.main.app.XwMainApp;
import com.comm.widget.title.CommonTitleLayout;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;
import com.sun.moon.weather.R2;

import common.app.core.config.AppUrls;
import common.app.core.permission.PermissionManager;
import common.app.core.permission.PermissionRequestHelper;
import common.app.core.utils.LocationUtils;
import app.common.core.utils.NetworkUtils;
import common.app.core.utils.PageJumpUtils;
import common.rx.permissions.PermissionRequester;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import unnamed.ImmersiveUtils;
import unnamed.StatusBarUtils;

@Route(path = "/main/PrivacySetting")
public class XwPrivacySettingActivity extends BaseSettingActivity {
    @BindView(R2.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R2.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R2.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R2.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R2.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;
    @BindView(R2.id.item_privacy_extra_01)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(R2.id.item_privacy_extra_02)
    public SettingCommonItemView itemPrivacyExtra02;
    @BindView(R2.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(R2.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(R2.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(R2.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;
    /**
     * Cached by refreshPermissionStatus and read by onViewClicked, so a click acts on the state
     * seen at the last onResume.
     */
    public boolean storagePermitted = false;
    public boolean phonePermitted = false;
    public boolean locationPermitted = false;
    public boolean gpsEnabled = false;

    /**
     * Created in initHelper during initData.
     */
    public PermissionRequester helper;

    private void initHelper() {
        helper = new PermissionRequester(this);
        RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build();
    }

    /**
     * Reads each state, then sets the matching item's right-hand text and colour. For example,
     * granted storage shows "已开启" in color_999999, while a denied one shows "去设置" in
     * app_theme_blue_color.
     */
    private void refreshPermissionStatus(){
        storagePermitted = PermissionManager.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phonePermitted = PermissionManager.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE);
        // Only ACCESS_COARSE_LOCATION is checked, so the location row reflects network location
        // alone; GPS is tracked separately below.
        locationPermitted = PermissionManager.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        gpsEnabled = LocationUtils.isGpsOpen(XwMainApp.getContext());

        itemPrivacyStory.setRightRemindContent(getStatusText(storagePermitted), getStatusColor(storagePermitted));
        itemPrivacyPhone.setRightRemindContent(getStatusText(phonePermitted), getStatusColor(phonePermitted));
        itemPrivacyLocation.setRightRemindContent(getStatusText(locationPermitted), getStatusColor(locationPermitted));
        itemPrivacyGps.setRightRemindContent(getStatusText(gpsEnabled), getStatusColor(gpsEnabled));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_privacy_setting;
    }

    private void initListener(){
        // Each toggle is saved immediately under the same keys that initData reads with a default
        // of true.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> TsMmkvUtils.getInstance().putBoolean("switchkey_personalized", isChecked));
        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> TsMmkvUtils.getInstance().putBoolean("setting_recommend", isChecked));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        // Applies the status bar colour and a non-fullscreen immersive mode here rather than
        // through an overridden setStatusBar.
        ImmersiveUtils.setImmersive(this, true, false);
        commonTitleLayout.setTitleColor(R.color.color_black_a80).setTitle("隐私政策及设置").showBackButton();
        initHelper();
        initListener();

        itemPrivacyStory.setItemName("开启存储权限").showBottomLine(false);
        itemPrivacyPhone.setItemName("允许访问设备信息").showBottomLine(false);
        itemPrivacyLocation.setItemName("允许获取网络定位信息").showBottomLine(false);
        itemPrivacyGps.setItemName("允许获取GPS定位信息").showBottomLine(false);
        itemPrivacy01.setItemName("隐私保护政策").showBottomLine(false);
        itemPrivacy02.setItemName("隐私保护价值观").showBottomLine(false);
        itemPrivacy03.setItemName("产品隐私保护指南").showBottomLine(false);
        itemPrivacy04.setItemName("隐私保护技术措施").showBottomLine(false);
        // An absent key reads as true, so both switches start on until the user turns one off.
        boolean flag01 = TsMmkvUtils.getInstance().getBoolean("switchkey_personalized", true);
        boolean flag02 = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);
        itemPrivacyExtra01.setItemName("允许推荐个性化广告").showSwitchButton().setSwitchButtonChecked(flag01).showBottomLine(false);
        itemPrivacyExtra02.setItemName("允许推荐商品和内容").showSwitchButton().setSwitchButtonChecked(flag02).showBottomLine(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the labels after the user comes back from system
        // settings or a permission prompt.
        refreshPermissionStatus();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({
            R2.id.item_privacy_story,
            R2.id.item_privacy_phone,
            R2.id.item_privacy_location,
            R2.id.item_privacy_gps,
            R2.id.item_privacy01,
            R2.id.item_privacy02,
            R2.id.item_privacy03,
            R2.id.item_privacy04
    })
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.item_privacy_story) {
            // A missing permission is requested directly. An already granted one sends the user to
            // the app settings page, where it can be changed.
            if(!storagePermitted){
                PermissionRequestHelper.getInstance().requestStoragePermission(this);
            }else{
                PageJumpUtils.openAppSettings(this);
            }
        } else if (viewId == R.id.item_privacy_phone) {
            if(!phonePermitted){
                PermissionRequestHelper.getInstance().requestPhoneStatePermission(this);
            }else{
                PageJumpUtils.openAppSettings(this);
            }
        } else if (viewId == R.id.item_privacy_location) {
            if(!locationPermitted){
                PermissionRequestHelper.getInstance().requestLocationPermission(this);
            }else{
                PageJumpUtils.openAppSettings(this);
            }
        } else if (viewId == R.id.item_privacy_gps) {
            // The GPS row always opens the location settings, whatever gpsEnabled holds.
            PageJumpUtils.openGpsSettings(this);
        } else if (viewId == R.id.item_privacy01) {
            // The click statistic is recorded before the network check, so it is counted even when
            // no page opens.
            XtStatisticHelper.setClick("隐私保护政策", "10");
            if (isNetworkAvailable()) {
                PageJumpUtils.openUrl(this, AppUrls.PRIVACY_POLICY_URL);
            }
        } else if (viewId == R.id.item_privacy02) {
            XtStatisticHelper.setClick("隐私保护价值观", "7");
            if (isNetworkAvailable()) {
                PageJumpUtils.openUrl(this, AppUrls.PRIVACY_VALUES_URL);
            }
        } else if (viewId == R.id.item_privacy03) {
            XtStatisticHelper.setClick("产品隐私保护指南", "8");
            if (isNetworkAvailable()) {
                PageJumpUtils.openUrl(this, AppUrls.PRIVACY_GUIDE_URL);
            }
        } else if (viewId == R.id.item_privacy04) {
            XtStatisticHelper.setClick("隐私保护技术措施", "9");
            if (isNetworkAvailable()) {
                PageJumpUtils.openUrl(this, AppUrls.PRIVACY_TECH_URL);
            }
        }
    }

    /**
     * Returns true when connected. Otherwise it shows the no-network toast and returns false, so
     * callers simply skip opening the URL.
     */
    private boolean isNetworkAvailable(){
        if(NetworkUtils.isNetworkConnected(this)){
            return true;
        }else{
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_string_tips_no_net));
            return false;
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour; setRightRemindContent receives the id
     * as is.
     */
    private int getStatusColor(boolean flag){
        if(flag){
            return R.color.color_999999;
        }else{
            return R.color.app_theme_blue_color;
        }

    }


    /**
     * Labels a granted or enabled state "已开启" and anything else "去设置", pairing with the colour
     * from getStatusColor.
     */
    private String getStatusText(boolean flag){
        if(flag){
            return "已开启";
        }else{
            return "去设置";
        }
    }
}
