/*
 * Hosts the app's main screen: a bottom navigation bar whose items stay index-aligned with a
 * ViewPager2 fragment adapter, with the home fragment at position 0. initData first turns each
 * fragment class that the providers return into a tab bean. It then builds the controller and
 * adapter holding only the home item and inserts the optional tabs one by one through addTab, so
 * both stay in the same order. Selecting a tab reaches onTabChanged, which moves the pager and
 * hands any pending voice or video parameters to the chosen fragment. EventBus subscribers let
 * other modules switch tabs, show or hide the video guide banner and clear the setting tab's red
 * dot, while the back key returns to the home tab before the exit path.
 */
package com.dranoza.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.XwHomeGuideEvent;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.utils.GsonUtils;
import com.component.statistic.event.XtMainTabItem;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.databinding.XwActivityWeatherMainBinding;
import com.dranoza.main.main.adapter.XwBaseFragmentPagerAdapter;
import com.dranoza.main.main.bean.XwBottomTabBean;
import com.dranoza.main.modules.widget.XwBottomTab;
import com.dranoza.main.plugs.WeatherForecastPlugin;
import com.dranoza.main.service.XwSettingTabDelegateServiceMain;
import com.dranoza.main.utils.XwAnalysisUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.service.video.VideoService;
import com.service.video.bean.BannerBean;
import com.sun.moon.weather.R;
import com.tencent.mmkv.MMKV;

import app.settings.event.bus.SettingTabRefreshEvent;
import app.weather.core.launch.LaunchManager;
import app.weather.core.module.config.SwitchConfigManager;
import app.weather.core.module.feature.setup.ModuleInitializer;
import app.weather.core.tabs.TabFragmentProvider;
import app.weather.core.ui.BottomTabAnimator;
import app.weather.core.ui.GuideAnimator;
import app.weather.core.ui.init.UiInitializer;
import app.weather.core.ui.permission.PermissionDialogHelper;
import app.weather.core.util.AppExitHelper;
import app.weather.core.util.AppInitHelper;
import app.weather.core.util.LaunchHelper;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Registered under this ARouter path so other modules can open the activity by path.
 */
@Route(path = "/main/MainActivity")
public class XwMainActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener {
    /**
     * The trailing spaces are part of the value; TAG is used as a prefix for timing labels and log
     * messages.
     */
    public static final String TAG = XwMainActivity.class.getSimpleName() + "   ";
    /**
     * Intent extra read in onNewIntent; its value picks which tab gets selected.
     */
    public static final String FROM_KEY = "from";

    /**
     * A FROM_KEY with this value selects the home tab at index 0.
     */
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    /**
     * A FROM_KEY with this value selects the first tab after home whose title matches the
     * every-day tab name.
     */
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";
    public static String HOME_PAGE = "home_page";// 首页
    public static String currentSelectTab = "home_page";

    /**
     * Created in initData and passed to the controller builder as its only item, so it always sits
     * at index 0.
     */
    public BaseTabItem homeTab;
    /**
     * Each tab bean stays null when its provider returns no fragment class, and the matching add
     * method then skips it; a bean's index is the wanted position, which addTab may lower.
     */
    public XwBottomTabBean videoTabBean;
    public XwBottomTabBean fishingTabBean;
    public XwBottomTabBean peripheryTabBean;
    public XwBottomTabBean weatherListTabBean;
    public XwBottomTabBean settingTabBean;
    public XwBottomTabBean voiceTabBean;
    public XwBottomTabBean everyTabBean;// 每日
    /**
     * Assigned inside addTab only when the setting bean is the one being added; onTabChanged and
     * onSettingEvent use it to hide the red dot.
     */
    public XwBottomTab settingTabView;
    /**
     * Item positions here must match the class positions in pagerAdapter, because onTabChanged
     * passes the same index to both.
     */
    public NavigationController navigationController;
    public XwBaseFragmentPagerAdapter pagerAdapter;

    public PermissionDialogHelper permissionHelper;

    public XwActivityWeatherMainBinding binding;
    /**
     * Set by a voice-tab event and passed to the voice fragment when that tab is selected;
     * selecting any other tab sets it back to 82.
     */
    public int voicePlayType = 0;
    /**
     * Pending video parameters set by a video-tab event; they are delivered when the video tab is
     * selected and then cleared.
     */
    public String videoPublishDate, videoId;
    public boolean videoAutoPlay;
    public String voiceSource = null;
    /**
     * Records whether the video guide banner should be shown, so onTabChanged can bring it back
     * after leaving the video or voice tab.
     */
    public boolean videoBannerVisible;

    /**
     * Confirming the permission dialog exits the app, and cancelling it does nothing.
     */
    public final PermissionDialogHelper.Callback permissionCallback = new PermissionDialogHelper.Callback() {
        @Override
        public void onConfirm() {
            exitApp();
        }

        @Override
        public void onCancel() {
        }
    };

    private void dismissPermissionDialog() {
        if (permissionHelper != null) {
            permissionHelper.dismiss();
        }
    }

    /**
     * 给魚儿模块创建并添加tab
     */
    private void addFishingTab() {
        // Whether the fishing tab appears depends on a switch from AppConfigMgr; the bean exists
        // only if the provider returned a fragment class.
        if (fishingTabBean != null) {
            addTab(AppConfigMgr.getSwitchYuLin(), fishingTabBean, false);
        }
    }


    /**
     * 给周边模块创建并添加tab
     */
    private void addPeripheryTab() {
        if (peripheryTabBean != null) {
            addTab(AppConfigMgr.getSwitchPeripheryTab(), peripheryTabBean, false);
        }
    }

    /**
     * 添加设置界面tab
     */
    private void addSettingTab() {
        // The setting tab is added whenever its bean exists, with no config switch; the red dot is
        // refreshed afterwards so the new view shows the current state.
        if (settingTabBean != null) {
            addTab(true, settingTabBean, false);
        }
        if (settingTabView != null) {
            settingTabView.updateRedDot();
        }
    }

    /**
     * 给视频模块创建并添加tab
     */
    private void addVideoTab() {
        if (videoTabBean != null) {
            addTab(AppConfigMgr.getSwitchVideoTab(), videoTabBean, false);
        }
    }

    /**
     * 添加语音tab
     */
    private void addVoiceTab() {
        if (voiceTabBean != null) {
            addTab(true, voiceTabBean, false);
        }
    }

    /**
     * 添加天气列表tab
     */
    private void addWeatherListTab() {
        if (weatherListTabBean != null) {
            addTab(AppConfigMgr.getSwitchWeatherlistTab(), weatherListTabBean, false);
        }
    }

    /**
     * Static accessors that let code outside the activity reach the controller and the exit path.
     */
    public static NavigationController getNavigationController(XwMainActivity activity) {
        return activity.navigationController;
    }

    public static void exitApp(XwMainActivity activity) {
        activity.exitApp();
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // Cancels the permission dialog before exiting; if anything throws, finishing this
        // activity is the fallback.
        try {
            if (permissionHelper != null) {
                permissionHelper.cancel();
            }
            AppExitHelper.exit((Context) this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void handleBack() {
        // When the "ry_apply_back" switch is on, back on the home tab only dismisses the
        // permission dialog instead of exiting.
        if (SwitchConfigManager.getInstance().isSwitchOn("ry_apply_back")) {
            dismissPermissionDialog();
        } else {
            exitApp();
        }

    }

    /**
     * Index 0 is always the home tab, because it is the first item built; any exception is logged
     * and swallowed.
     */
    public void requestSwitchToHomeTab() {
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            TsLog.e(TAG, "requestSwitchToHomeTab()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void initModule() {
        ModuleInitializer.init(this);
    }

    @Override

    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // initData and the event handlers dereference binding, so they depend on this inflation
        // having already run.
        binding = XwActivityWeatherMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers the @Subscriber methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // 兼容性处理-----------------------------------------------------
        migrateNotifySwitch();
        // 兼容性处理-----------------------------------------------------
        XwAnalysisUtil.startTime("判断是否有底部导航按键");
        // The check reports through a callback, and the result is stored under "isNavigationBar"
        // for other code to read.
        DeviceUtils.isNavigationBarExist(this, hasNavBar -> TsMmkvUtils.getInstance().putBoolean("isNavigationBar", hasNavBar));
        TsActivityCollector.addActivity(this, XwMainActivity.class);
        LaunchManager.getInstance().register(this);
        // Module setup failures are swallowed so that building the tabs still goes ahead.
        try {
            initModule();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (binding != null && binding.relBottomTab != null) {
            // The tag records bottom bar visibility (1 shown, 0 hidden); animateTopBar parses it,
            // so it must be set before that method runs.
            binding.relBottomTab.setTag(1);
        }

        // 默认展示首页
        Class homeClass = WeatherForecastPlugin.INSTANCE.getHomeMainFragment(this);
        // Only the home tab uses the plain createTab; the optional tabs use createTabWithAnimation
        // through addTab.
        homeTab = createTab(R.drawable.xw_tab_main_selector, "w_main", XtMainTabItem.HOME_TAB.elementName, false);

        // 开始构建tab数据
        Class<Fragment> voiceTabClass = TabFragmentProvider.getInstance().getVoiceTabFragment(this);
        if (voiceTabClass != null) {
            // The beans ask for indexes 1 to 6, and addTab lowers any index above the current item
            // count. For example, with voice present and fishing missing, voice goes in at 1
            // (count becomes 2), and video's index 3 is lowered to 2.
            voiceTabBean = new XwBottomTabBean(1, voiceTabClass, XtMainTabItem.VOICE_TAB.elementName, "w_voice", "", R.drawable.xw_tab_voice_selector);
        }

        Class<Fragment> fishingTabClass = TabFragmentProvider.getInstance().getFishingTabFragment(this);
        if (fishingTabClass != null) {
            fishingTabBean = new XwBottomTabBean(2, fishingTabClass, XtMainTabItem.FISHING_TAB.elementName, "w_periphery", "", R.drawable.xw_tab_periphery);
        }

        Class<Fragment> videoTabClass = TabFragmentProvider.getInstance().getVideoTabFragment(this);
        if (videoTabClass != null) {
            videoTabBean = new XwBottomTabBean(3, videoTabClass, XtMainTabItem.VIDEO_TAB.elementName, "w_voice", "", R.drawable.xw_tab_video_selector);
        }

        Class<Fragment> weatherListTabClass = TabFragmentProvider.getInstance().getWeatherListTabFragment(this);
        if (weatherListTabClass != null) {
            weatherListTabBean = new XwBottomTabBean(4, weatherListTabClass, XtMainTabItem.WEATHER_LIST_TAB.elementName, "w_weather_list", "", R.drawable.xw_tab_weather_list);
        }

        Class<Fragment> peripheryTabClass = TabFragmentProvider.getInstance().getPeripheryTabFragment(this);
        if (peripheryTabClass != null) {
            peripheryTabBean = new XwBottomTabBean(5, peripheryTabClass, XtMainTabItem.PERIPHERY_TAB.elementName, "w_periphery", "", R.drawable.xw_tab_periphery);
        }

        Class<Fragment> settingTabClass = XwSettingTabDelegateServiceMain.Companion.getInstance().getSettingTabFragment(this);
        if (settingTabClass != null) {// 设置列表tab
            settingTabBean = new XwBottomTabBean(6, settingTabClass, XtMainTabItem.SET_TAB.elementName, "w_setting", "", R.drawable.xw_tab_mine_selector);
        }

        // Built with only the home item, so the item count is 1 when the optional tabs start being
        // inserted.
        navigationController = binding.navTab.custom()
                .addItem(homeTab)
                .build();

        pagerAdapter = new XwBaseFragmentPagerAdapter(this);
        // The home fragment class takes adapter position 0, which matches homeTab's position in
        // the controller.
        pagerAdapter.addClasses(new Class[]{homeClass});
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate nearby fragments.
        binding.viewPager.setOffscreenPageLimit(5);
        // Swiping is disabled, so pages change only through tab selection in onTabChanged.
        binding.viewPager.setUserInputEnabled(false);

        initBottomTabs();

        // The order matters: each insertion raises the item count that addTab uses for the limit,
        // and adding in rising index order keeps the tabs in their intended sequence.
        addVoiceTab();
        addFishingTab();
        addVideoTab();
        addWeatherListTab();
        addPeripheryTab();
        addEveryTab();
        addSettingTab();

        // Tab selection goes through this listener to onTabChanged; the activity's own onSelected
        // override is not the listener used here.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                onTabChanged(index, old);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        initNavigation();
        // The permission dialog is created and shown during every initData; its callback exits the
        // app on confirm.
        permissionHelper = new PermissionDialogHelper(this);
        permissionHelper.setCallback(permissionCallback);
        permissionHelper.show();
        SwitchConfigManager.getInstance().setEnabled(false);
        AppInitHelper.init(getApplicationContext());
        UiInitializer.init();
        handleIntent();
        initPostLaunch();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the forecast plugin after the base class has handled them.
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Any tab other than home first goes back to home; only on home does the default back
        // behaviour run.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts two timers: the initialization one, and the "visible to user" one that onResume
        // ends.
        XwAnalysisUtil.print(TAG);
        XwAnalysisUtil.startTime(TAG + "首页初始化");
        XwAnalysisUtil.startTime(TAG + "首页启动到用户可见");
        LaunchHelper.onMainCreate();
        // These resets run before super.onCreate, so they come before any setup the base class
        // performs there.
        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        SwitchConfigManager.getInstance().reset();
        super.onCreate(savedInstanceState);
        // Logs the package name and signing signatures for diagnostics.
        printSignatures();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the dialog so it is not left open against a destroyed activity.
        if (permissionHelper != null) {
            permissionHelper.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * super is deliberately not called, so no view or fragment state is saved and a recreated
     * activity rebuilds its tabs from scratch in initData.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存界面状态
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first down event is handled (repeat count 0), so holding back does not fire
        // this path again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    // On the home tab the plugin gets the first chance to handle back; its
                    // callback runs handleBack and returns null because the callback type requires
                    // a return value.
                    if (navigationController.getSelected() == 0) {
                        WeatherForecastPlugin.INSTANCE.onBackDownFromActivity(() -> {
                            handleBack();
                            return null;
                        });
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // The every-day tab's provider is told about the back press before the
                            // fragment handles it.
                            String itemTitle = navigationController.getItemTitle(navigationController.getSelected());
                            if (TextUtils.equals(XtMainTabItem.EVERY_TAB.elementName, itemTitle)) {
                                TabFragmentProvider.getInstance().onEveryTabBack();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The current fragment decides: onBackHome switches to the home tab, while
                        // onHandled means the fragment dealt with back itself.
                        AppBaseFragment fragment = pagerAdapter.getCachedFragment(navigationController.getSelected());
                        fragment.toKeyCodeBack(new AppBaseFragment.KeyBackCallback() {
                            @Override
                            public void onBackHome() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onHandled() {
                            }
                        });
                    } else {
                        handleBack();
                    }
                    // Consumes the key so the default back handling does not also run.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Other keys, and back presses that were not consumed above, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        if (intent != null) {
            // Intents with a non-empty "type" extra are kept, so that a later hot-start intent can
            // be swapped for them.
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                pendingIntent = intent;
            }
            TsLog.w("dkk", "########################### onNewIntent #############");
            initNavigation();
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                String type = mBundle.getString("start_type", "");
                // On a hot start with nothing pending, the bottom bar is shown again; otherwise
                // the pending intent is used in its place and then cleared.
                if ("hot".equals(type)) {
                    TsLog.w("dkk", "---------------热启动--------------------");
                    //热启动
                    if (pendingIntent == null) {
                        if (navigationController != null) {
                            animateTopBar(true);
                            setPrivacyAccepted(true);
                        }
                    } else {
                        intent = pendingIntent;
                        pendingIntent = null;
                    }
                }

                // The plugin gets the intent in both branches; after a hot-start swap, it receives
                // the pending one.
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            } else {
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            }

            // Read from the intent after any swap, so a stored notification intent can still
            // choose the tab.
            String curPageId = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(curPageId)) {
                if (curPageId.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (curPageId.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        // Starts at 1 because index 0 is always home.
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            String itemTitle = navigationController.getItemTitle(i);
                            if (TextUtils.equals(XtMainTabItem.EVERY_TAB.elementName, itemTitle)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }

        }
        handleIntent();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeGuideEvent(XwHomeGuideEvent event) {

    }

    /**
     * Holds an intent carrying a "type" extra until a hot-start intent arrives; it is null
     * otherwise.
     */
    public Intent pendingIntent = null;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A permission dialog still showing when the activity resumes is cancelled.
        if (permissionHelper != null && permissionHelper.isShowing()) {
            permissionHelper.cancel();
        }
        BackStatusHelper.isRequestPermission = false;
        // Ends the "visible to user" timer started in onCreate.
        XwAnalysisUtil.endTime(TAG + "首页启动到用户可见");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Joins the character form of every signing signature into one string and logs it; failures
     * are only printed.
     */
    public void printSignatures() {
        try {
            Log.w("dkk", "======>>>> getPackageName = " + getPackageName());
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            StringBuffer buffer = new StringBuffer();
            Log.w("dkk", "======>>>> signs.length " + signs.length);
            for (int i = 0; i < signs.length; i++) {
                buffer.append(signs[i].toCharsString());
            }
            Log.w("dkk", "======>>>> " + buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 是否隐藏和显示底部Tab
     *
     * @param isShow true显示false隐藏
     */

    public void animateTopBar(boolean isShow) {
        // Animates only when the state changes. For example, hiding while the tag is 1 sets it to
        // 0 and animates; hiding again while it is 0 does nothing.
        if (binding.relBottomTab == null) {
            return;
        }
        if (!isShow && Integer.parseInt(binding.relBottomTab.getTag().toString()) == 1) {
            binding.relBottomTab.setTag(0);
            BottomTabAnimator.animate(binding.relBottomTab, false, navigationController);
        } else if (isShow && Integer.parseInt(binding.relBottomTab.getTag().toString()) == 0) {
            binding.relBottomTab.setTag(1);
            BottomTabAnimator.animate(binding.relBottomTab, true, navigationController);
        }
    }

    /**
     * Required by the interface but left empty; selection is handled by the listener added in
     * initData.
     */
    @Override
    public void onSelected(int index, int old) {
    }

    public void onTabChanged(int index, int old) {
        // Jumps without a scroll animation, so the pager position follows the tab index directly.
        binding.viewPager.setCurrentItem(index, false);
        // Tabs are identified by title, because their indexes change with which optional tabs were
        // added.
        String itemTitle = navigationController.getItemTitle(index);
        if (pagerAdapter != null) {
            AppBaseFragment fragment = pagerAdapter.getCachedFragment(index);
            if (TextUtils.equals(XtMainTabItem.VOICE_TAB.elementName, itemTitle)) {
                // 语音View数据初始化
                if (fragment != null) {
                    fragment.initCurrentData(voicePlayType, voiceSource);
                }
                // 语音页面隐藏视频提示浮窗
                binding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(XtMainTabItem.VIDEO_TAB.elementName, itemTitle)) {
                // 视频View数据初始化
                voicePlayType = 82;
                if (fragment != null) {
                    // The video parameters are cleared only after a cached fragment receives them;
                    // if none is cached yet, they are kept for the next selection.
                    fragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                    videoPublishDate = "";
                    videoId = "";
                    videoAutoPlay = false;
                }
            } else {
                // Every tab other than voice and video gets initCurrentData(0).
                voicePlayType = 82;
                if (fragment != null) {
                    fragment.initCurrentData(0);
                }
            }
            if (TextUtils.equals(XtMainTabItem.SET_TAB.elementName, itemTitle)) {
                // 设置tab隐藏红点
                settingTabView.hideRedDot();
            }
            // The new fragment gets the previous page id and the title plus "TAB" for statistics;
            // this is skipped if either fragment is not cached.
            AppBaseFragment preFragment = pagerAdapter.getCachedFragment(old);
            if (fragment != null && preFragment != null) {
                fragment.onStatisticResume(preFragment.getCurrentPageId(), itemTitle + "TAB");
            }
        }

        // The guide banner is hidden on the video and voice tabs and shown again, with its
        // animation, on other tabs only while videoBannerVisible is true.
        if (TextUtils.equals(XtMainTabItem.VIDEO_TAB.elementName, itemTitle)) {
            // 视频页面隐藏视频提示浮窗
            binding.bottomTabGuide.setVisibility(View.GONE);
            videoBannerVisible = false;
        } else if (TextUtils.equals(XtMainTabItem.VOICE_TAB.elementName, itemTitle)) {
            // 语音页面隐藏视频提示浮窗
            binding.bottomTabGuide.setVisibility(View.GONE);
        } else {
            if (videoBannerVisible) {
                binding.bottomTabGuide.setVisibility(View.VISIBLE);
                GuideAnimator.animate(binding.bottomTabGuide);
            }
        }
    }

    @Subscriber
    public void onSettingEvent(SettingTabRefreshEvent event) {
        // Clears the setting tab's red dot when a refresh event is posted.
        settingTabView.hideRedDot();
    }

    /**
     * 创建一个XwBottomTab
     *
     * @param tabLogo       图标资源
     * @param animationName 动画名称
     * @param tabContent    tab标题
     */
    @NonNull
    private XwBottomTab createTab(int tabLogo, String animationName, String tabContent, boolean adjustLottiePad) {
        // Builds a tab with the shared default and checked text colours; adjustLottiePad adds the
        // animation padding adjustment.
        XwBottomTab settingTab = new XwBottomTab(this);
        settingTab.setTabContent(tabLogo, animationName, tabContent);
        settingTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        settingTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (adjustLottiePad) {
            settingTab.adjustLottiePadding();
        }
        return settingTab;
    }

    /**
     * @param tabLogo             图标资源
     * @param animationName       动画名称
     * @param normalAnimationName 默认动画名称
     * @param tabContent          tab标题
     */
    @NonNull
    private XwBottomTab createTabWithAnimation(int tabLogo, String animationName, String normalAnimationName, String tabContent, boolean adjustLottiePad) {
        // Same as createTab, but also passes a normal-state animation name; addTab uses this for
        // every optional tab.
        XwBottomTab settingTab = new XwBottomTab(this);
        settingTab.setTabContentWithAnimation(tabLogo, animationName, normalAnimationName, tabContent);
        settingTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        settingTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (adjustLottiePad) {
            settingTab.adjustLottiePadding();
        }
        return settingTab;
    }

    /**
     * 添加新增的tab
     */
    public void addTab(boolean add, XwBottomTabBean tabBean, boolean adjustLottiePad) {
        // A false switch adds nothing, so the tab is absent from both the controller and the
        // adapter.
        if (add) {
            // Writes the lowered index back into the bean, so the bean records where the tab
            // actually went.
            if (tabBean.index > navigationController.getItemCount()) {
                tabBean.index = navigationController.getItemCount();
            }
            XwBottomTab tab = createTabWithAnimation(tabBean.tabLogo, tabBean.animationName, tabBean.normalAnimationName, tabBean.tabName, adjustLottiePad);
            // Compared by reference, so only the settingTabBean instance sets settingTabView.
            if (tabBean == settingTabBean) {
                settingTabView = tab;
            }
            // The tab is inserted at the same index in both the controller and the adapter to keep
            // the two aligned.
            navigationController.addCustomItem(tabBean.index, tab);
            pagerAdapter.insertClass(tabBean.index, tabBean.currentFragment);
        }
    }

    public void refreshWeather(@NonNull String dateTime, @NonNull D45WeatherX hourlyWeather) {
        // An empty date is ignored and nothing is refreshed.
        if (TextUtils.isEmpty(dateTime)) {
            return;
        }
        XwSettingTabDelegateServiceMain.Companion.getInstance().refreshLeftViewTodayWeather(dateTime, hourlyWeather);
    }

    public void setPrivacyAccepted(boolean accepted) {
    }

    /**
     * A missing key counts as enabled. If the old store says disabled, false is copied into
     * TsMmkvUtils and the old key is reset to true, so the next launch reads true and does
     * nothing.
     */
    private void migrateNotifySwitch() {
        try {
            // Opened in multi-process mode so this store can be shared across processes.
            MMKV kv = MMKV.mmkvWithID("com.sun.moon.weather", MMKV.MULTI_PROCESS_MODE);
            boolean hasOldValue = kv.containsKey("statusNotifySwitchKey");
            boolean oldNotifyOpen = !hasOldValue || kv.decodeBool("statusNotifySwitchKey");
            if (!oldNotifyOpen) {
                TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey", false);
                kv.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private void initBottomTabs() {
    }

    /**
     * Returns the first index whose title matches, or -1 when no tab has that title.
     */
    private int indexOfTab(String tabName) {
        int count = navigationController.getItemCount();
        for (int i = 0; i < count; i++) {
            String itemTitle = navigationController.getItemTitle(i);
            if (TextUtils.equals(tabName, itemTitle)) {
                return i;
            }
        }
        return -1;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeTabEvent(XwHomeTabEvent event) {
        // Parameters are stored before the selection, so onTabChanged reads them when it runs; an
        // unrecognised tab item falls through to the setting tab.
        try {
            int tabIndex;
            if (TextUtils.equals(XtMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                //返回首页
                tabIndex = indexOfTab(XtMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(XtMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                //语音
                voicePlayType = event.playType;
                voiceSource = event.source;
                tabIndex = indexOfTab(XtMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(XtMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                //视频
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                tabIndex = indexOfTab(XtMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(XtMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                //每日
                tabIndex = indexOfTab(XtMainTabItem.EVERY_TAB.elementName);
            } else {
                tabIndex = indexOfTab(XtMainTabItem.SET_TAB.elementName);
            }
            // When the requested tab is not present, no tab is selected, but any voice or video
            // parameters stay stored.
            if (tabIndex != -1) {
                navigationController.setSelect(tabIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeVideoGuideEvent(HomeVideoGuideEvent event) {
        // A hide event hides the banner and clears the flag, so onTabChanged will not bring it
        // back.
        if (!event.getShow()) {
            binding.bottomTabGuide.setVisibility(View.GONE);
            videoBannerVisible = false;
            return;
        }
        videoBannerVisible = true;
        // The event's data is parsed into a BannerBean before the banner view is built.
        BannerBean video = GsonUtils.init().fromJsonObject(event.getData(), BannerBean.class);
        // The video service is found through ARouter; if none is returned, the flag stays true but
        // no banner view is added.
        VideoService service = ARouter.getInstance().navigation(VideoService.class);
        if (service != null) {
            // The close callback hides the banner and clears the flag, the same as a hide event.
            ViewGroup weatherVideoBanner = service.getWeatherVideoBanner(this, video, () -> {
                binding.bottomTabGuide.setVisibility(View.GONE);
                videoBannerVisible = false;
            });
            // Old banner views are removed first, so only one banner is ever attached.
            binding.bottomTabGuide.removeAllViews();
            binding.bottomTabGuide.addView(weatherVideoBanner);
            binding.bottomTabGuide.setVisibility(View.VISIBLE);
            GuideAnimator.animate(binding.bottomTabGuide);
        }
    }

    private void initPostLaunch() {
    }

    private void initNavigation() {
    }

    private void handleIntent() {
    }

    private void addEveryTab() {
        // Added at its bean's index whenever the bean exists, with no config switch checked.
        if (everyTabBean != null) {
            addTab(true, everyTabBean, false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
    }
}
