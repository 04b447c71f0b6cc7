/*
 * Hosts the app's main screen: a bottom tab bar built from RyTabConfigManager's list, where each
 * tab is paired with a fragment page at the same index, so a tab index, a page index and an index
 * into mTabList all name the same tab. A tab change can come from a tap, from a TsHomeTabEvent
 * posted on EventBus, or from a notification intent; each goes through
 * navigationController.setSelect and then setCurrentItem. setCurrentItem hands the new fragment
 * its pending voice or video parameters, updates statistics, guide and floating ad visibility, and
 * posts ChangeTabEvent. The back key walks non-home tabs back to home and, on the home tab, runs
 * an exit flow that may show a coupon ad and an exit dialog. Floating ad slots, tab red dots and
 * launches from a desktop widget are handled alongside, partly on resume and on each new intent.
 */
package com.rennotra.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.utils.RyHomeUtil;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.config.AppConfigMgr;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.component.statistic.event.RyMainTabItem;
import com.component.statistic.utils.RyStatisticCacheUtil;
import com.component.statistic.wutong.SntechUtils;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.service.weather.data.PlayType;
import com.service.weather.service.WeatherServerDelegate;
import com.sun.moon.weather.R;
import com.rennotra.main.app.RyMainApp;
import com.rennotra.main.databinding.RyActivityWeatherMainBinding;
import com.rennotra.main.main.adapter.RyBaseFragmentPagerAdapter;
import com.rennotra.main.main.helper.RyCouponsExitAdHelper;
import com.rennotra.main.main.tab.RyTabConfigManager;
import com.rennotra.main.main.tab.RyTabItemData;
import com.rennotra.main.modules.bean.RyAppWidgetShowBean;
import com.rennotra.main.modules.desktoptools.act.RyDispatcherActivity;
import com.rennotra.main.modules.widget.RyBaseMainTabItem;
import com.rennotra.main.plugs.WeatherForecastPlugin;
import com.rennotra.main.service.RySettingTabDelegateServiceMain;
import com.rennotra.main.utils.RyAnalysisUtil;
import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.HomeStartHelper;
import unnamed.FloatAdHelper;
import unnamed.AdLoadHelper;
import unnamed.TabAnimHelper;
import unnamed.JsonHelper;
import unnamed.ApiSwitchHelper;
import unnamed.StatisticManager;
import unnamed.AppWidgetDataHelper;
import unnamed.ChangeTabEvent;
import unnamed.SlideAnimator;
import unnamed.ExitReportHelper;
import unnamed.ShowStateHelper;
import unnamed.AppSdkManager;
import unnamed.ExitDialogHelper;
import unnamed.EveryDayTabHelper;
import unnamed.LoginEvent;
import unnamed.StatusBarHelper;
import unnamed.LogoutEvent;
import unnamed.MainPageHelper;
import unnamed.PrefsHelper;
import unnamed.AppContextHelper;
import unnamed.StartConfigHelper;
import unnamed.HomeConfigHelper;
import unnamed.AppExitHelper;

/**
 * Reachable through ARouter at the path shown; tab changes are handled by the listener added in
 * initData, since the onSelected override in this class is empty.
 */
@Route(path = "/main/MainActivity")
public class RyMainActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener{
    /**
     * Intent extra key read in onNewIntent; the value CLICK_NOTIFICATION_ENTER selects the home
     * tab and CLICK_NOTIFICATION_DAY15 selects the every-day tab.
     */
    public static final String FROM_KEY = "from";
    /**
     * Boolean intent extras checked in onCreate; when true, a TsHomeTabEvent for the ranking or
     * luck-draw tab is posted so that changeTabbyEvent switches to it.
     */
    public static final String TO_RANKING = "to_ranking";
    public static final String TO_LUCK_DRAW = "to_luck_draw";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";
    private RyActivityWeatherMainBinding mBinding;
    /**
     * Tab items in configuration order; index i here matches nav item i and pager page i, which
     * the name and tag lookups below depend on.
     */
    private List<RyBaseMainTabItem> mTabList;
    private NavigationController navigationController;
    /**
     * Kept so red dots can be shown or hidden on the home, voice and settings tabs; each stays
     * null if the configured list has no tab with that tag.
     */
    private RyBaseMainTabItem mMainTab;
    private RyBaseMainTabItem mVoiceTab;
    private RyBaseMainTabItem mSettingTab;
    public static String currentSelectTab = "home_page";

    /**
     * Page id of the fragment last shown by setCurrentItem; read statically by
     * supportShowDialogInFragment.
     */
    public static String currentFragmentPageId;
    private RyBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    private static final String TAG = RyMainActivity.class.getSimpleName()+"   ";
    private FloatAdHelper mFloatHelper = null;
    private RyBaseMainTabItem mSearchWeatherTab;
    /**
     * Set true in onCreate and never reset in this class.
     */
    public static boolean mainCreated = false;
    /**
     * Holders for the two right-side float views, created in onCreate before the first loadAd so
     * that loadAd receives them non-null.
     */
    private FloatAdHelper.FloatViewHolder mRight1Float;

    /**
     * Pending playback type and source for the voice tab, set from a TsHomeTabEvent and used when
     * that tab is shown; switching to any other tab resets the type to PlayType.TYPE_STOP_PLAY,
     * while the source is kept.
     */
    private int curClickType = 0;
    private String curSource = null;
    /**
     * One-shot parameters for the video tab: setCurrentItem passes them to the fragment and then
     * clears them, so they apply to a single switch only.
     */
    public boolean videoAutoPlay;
    public String videoId;
    public String videoPublishDate;

    private FloatAdHelper.FloatViewHolder mRight2Float;
    private boolean needShowVideoGuide;
    private ExitDialogHelper mExitHelper;
    /**
     * True while the guide overlay is shown; onKeyDown swallows the back key in that state.
     */
    public boolean zanGuideShow = false;

    /**
     * Reports the exit and dismisses the exit dialog, then leaves through AppExitHelper; if any
     * step throws, the activity is only finished.
     */
    private void exit() {
        ExitReportHelper.onAppExit();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismiss();
            }
            AppExitHelper.exitApp(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Connects the exit dialog's buttons: confirming runs exit(), and cancelling takes no further
     * action here.
     */
    private final ExitDialogHelper.ExitCallback mExitCallback = new ExitDialogHelper.ExitCallback() {
        @Override
        public void onExit() {//退出
            exit();
        }

        @Override
        public void onCancel() {//取消
        }
    };

    /**
     * True only on the jiangchi and goods pages; setCurrentItem skips
     * WeatherServerDelegate.showNextDialog on these pages.
     */
    public static boolean supportShowDialogInFragment(){
        return TextUtils.equals(currentFragmentPageId, "jiangchi_page") || TextUtils.equals(currentFragmentPageId, "goods_page");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because nearly every other method reaches views through
        // it; it must be set before initData and before the ad setup in onCreate.
        mBinding = RyActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Order matters: EventBus registration comes first so tab events are received.
     * processBottomTab must run before the listener is added because it creates
     * navigationController, and the adapter callback at the end needs the adapter built there.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        RyAnalysisUtil.startTime("判断是否有底部导航按键");
        // The result is stored as isNavigationBar in TsMmkvUtils; the callback may run after this
        // method returns.
        DeviceUtils.isNavigationBarExist(this, result -> {
            TsMmkvUtils.getInstance().putBoolean("isNavigationBar", result);
        });

        TsActivityCollector.addActivity(this, this.getClass());
        MainPageHelper.getInstance().attach(this);
        //设置首页状态栏
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 1 marks the bottom tab area as shown; tabViewAnim parses this tag as an integer and
        // animates only on a change, so the tag must be set before its first call.
        if(mBinding != null && mBinding.relBottomTab != null){
            mBinding.relBottomTab.setTag(1);
        }
        initAd();
        processBottomTab();
        // Every selection, whether by touch or by setSelect, reaches setCurrentItem with the new
        // and old index; a repeat tap on the selected tab does nothing.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                setCurrentItem(index, old);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        jugeGoto15Days();
        initBottomGuide();

        //退出处理
        mExitHelper = new ExitDialogHelper(RyMainActivity.this);
        mExitHelper.setCallback(mExitCallback);
        mExitHelper.init();

        StatisticManager.getInstance().setEnable(false);
        AppContextHelper.init(getApplicationContext());
        StartConfigHelper.load();
        requestAppWidgetData();

        // The first page's fragment receives the scroll callback once it finishes loading; other
        // fragments receive it in setCurrentItem when selected.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new RyBaseFragmentPagerAdapter.OnFirstFragmentLoadFinishListener() {
            @Override
            public void onLoadFinish(AppBaseFragment fragment) {
                if (fragment != null) {
                    fragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    /**
     * Does not call super, so the base class stores no instance state for this activity.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initAd() {
        WeatherForecastPlugin.INSTANCE.initJdad(this);
    }

    /**
     * After the default handling, results are also forwarded to the plugin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the day detail page when the activity was launched from the desktop widget dispatcher;
     * it does nothing if the intent has no extras or comes from another source.
     */
    private void jugeGoto15Days() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        // 判断是否是从桌面跳转过来
        boolean isFromDispatcherActivity = TextUtils.equals(
                getIntent().getExtras().getString(RyDispatcherActivity.KEY_SOURCE),
                RyDispatcherActivity.fromDispatcherActivity);
        if (isFromDispatcherActivity) {
            // Runs 1500 ms later, and the extras are read again inside because onNewIntent may
            // have replaced the intent in the meantime. The saved 4x2 widget JSON is parsed,
            // KEY_INDEX (0 if absent) picks the day, and that day's date is passed as a string to
            // the day info page with the source desk_page.
            RyMainApp.postDelay(() -> {
                String widgetInfo = PrefsHelper.getString("widget4x2_datainfo_key", "");
                RyAppWidgetShowBean fourtTwoShowBean = JsonHelper.getInstance()
                        .fromJson(widgetInfo, RyAppWidgetShowBean.class);
                Bundle extras = getIntent() == null ? null : getIntent().getExtras();
                if (fourtTwoShowBean != null && extras != null) {
                    String date = fourtTwoShowBean.getCurrentDate(extras
                            .getInt(RyDispatcherActivity.KEY_INDEX)) + "";
                    WeatherDataHelper.Companion.get()
                            .turnToDayInfoPage(RyMainActivity.this, date,"desk_page");
                }
            }, 1500);
        }
    }

    /**
     * Builds the pager and the tab bar from the same list, so each tab's fragment sits at the same
     * index as its nav item.
     */
    private void processBottomTab() {
        mBaseFragmentPagerAdapter = new RyBaseFragmentPagerAdapter<>(this);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // A limit this high keeps every tab's page alive once created, and disabling user input
        // means pages change only through the tab bar.
        mBinding.viewPager.setOffscreenPageLimit(10000);
        mBinding.viewPager.setUserInputEnabled(false);

        mTabList = RyTabConfigManager.INSTANCE.getTabList(this);
        int position = 0;
        for (int i = 0; i < mTabList.size(); i++) {
            RyBaseMainTabItem tabItem = mTabList.get(i);
            if (TextUtils.equals(tabItem.getTabTag(), "home_page")) {
                mMainTab = tabItem;
            } else if (TextUtils.equals(tabItem.getTabTag(), "voice_page")) {
                mVoiceTab = tabItem;
            } else if (TextUtils.equals(tabItem.getTabTag(), "set_page")) {
                mSettingTab = tabItem;
            }
            // The first item creates the controller; each later item is added at the current item
            // count, so position equals i. Example: for the third tab two items already exist, so
            // position becomes 2 and the fragment is appended at 2.
            if (i == 0) {
                navigationController = mBinding.navTab.custom().addItem(tabItem).build();
            } else {
                position = navigationController.getItemCount();
                navigationController.addCustomItem(position, tabItem);
            }
            RyTabItemData itemData = tabItem.getTabItemData();
            Bundle args = new Bundle();
            // Web tabs get their landing page as the url argument; other tabs get an empty Bundle.
            if (itemData.isH5Tab()) {
                args.putString("url", itemData.getLandingUrl());
            }
            mBaseFragmentPagerAdapter.appendList(position, tabItem.getFragmentCls(), args);
        }
    }

    private void requestAppWidgetData() {
        AppWidgetDataHelper.requestData(this, null);
    }

    /**
     * The tab title, not the index, picks the branch below, so a title must match a RyMainTabItem
     * elementName to get special handling.
     */
    public void setCurrentItem(int position, int oldPosition) {
        // false switches pages without a smooth scroll.
        mBinding.viewPager.setCurrentItem(position, false);
        String tabName = navigationController.getItemTitle(position);

        if (mBaseFragmentPagerAdapter != null) {
            AppBaseFragment nextFragment = mBaseFragmentPagerAdapter.getPrimaryItem(position);
            nextFragment.setMainCallback(mMainCallback);
            currentFragmentPageId = nextFragment.getCurrentPageId();

            // The voice tab receives the pending type and source from a TsHomeTabEvent, and the
            // bottom guide is hidden.
            if (TextUtils.equals(RyMainTabItem.VOICE_TAB.elementName, tabName)) {
                nextFragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(RyMainTabItem.VIDEO_TAB.elementName, tabName)) {
                curClickType = PlayType.TYPE_STOP_PLAY;
                nextFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = PlayType.TYPE_STOP_PLAY;
                nextFragment.initCurrentData(0);
            }
            // Marks the tab as seen, so a pending red dot for it is cancelled and any dot already
            // shown is hidden.
            resetTabRedDotState(tabName);

            AppBaseFragment oldFragment = mBaseFragmentPagerAdapter.getPrimaryItem(oldPosition);
            if(oldFragment != null) {
                // Reports the page being left together with the entry source; for example, a tab
                // titled X gives XTAB.
                nextFragment.onStatisticResume(oldFragment.getCurrentPageId(),tabName+"TAB");
            }
        }


        if (TextUtils.equals(RyMainTabItem.VIDEO_TAB.elementName, tabName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(RyMainTabItem.VOICE_TAB.elementName, tabName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else {
            // On other tabs the guide slides up again only while needShowVideoGuide is still true;
            // visiting the video tab sets it to false.
            if (needShowVideoGuide) {
                mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
                SlideAnimator.slideUp(mBinding.bottomTabGuide);
            }
        }
        Log.w("dkk","tabName = "+tabName);
        // The three floating ad icons are shown only on the home, every-day, voice, settings and
        // activity tabs, and hidden on all others.
        if (TextUtils.equals(RyMainTabItem.HOME_TAB.elementName, tabName)
                || TextUtils.equals(RyMainTabItem.EVERY_TAB.elementName, tabName)
                || TextUtils.equals(RyMainTabItem.VOICE_TAB.elementName, tabName)
                || TextUtils.equals(RyMainTabItem.SET_TAB.elementName, tabName)
                || TextUtils.equals(RyMainTabItem.ACTIVITY_TAB.elementName, tabName)) {
            mBinding.adRight.setVisibility(View.VISIBLE);
            mBinding.adLeft.setVisibility(View.VISIBLE);
            mBinding.adUnderWarn.setVisibility(View.VISIBLE);
        } else {
            mBinding.adRight.setVisibility(View.GONE);
            mBinding.adLeft.setVisibility(View.GONE);
            mBinding.adUnderWarn.setVisibility(View.GONE);
        }
        Log.w("dkkkk","首页 ===================>>>>>>>>> setCurrentItem");
        // Lets the shared dialog queue show its next dialog unless the new page is one of those in
        // supportShowDialogInFragment.
        if(!supportShowDialogInFragment()) {
            ARouter.getInstance().navigation(WeatherServerDelegate.class).showNextDialog();
        }
        // Posted last, after visibility and data for the new tab are set.
        EventBus.getDefault().post(new ChangeTabEvent());
        Log.w("dkkkk","首页 ===================>>>>>>>>> post XtChangeTabEvent");

    }

    public void setHomeStatusBar() {
        StatusBarHelper.setHomeStatusBar(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes an exit dialog that is still open when the activity resumes.
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.dismiss();
        }
        RyAnalysisUtil.endTime(TAG + "首页启动到用户可见");

        // Two-step flag: a resume that sees AppSdkManager hotStart sets fromHotStartTag, and the
        // next resume clears it and refreshes red dots. Example: resume one with hotStart true
        // sets the flag; resume two runs setRedDots, then sets the flag again if hotStart is still
        // true.
        if (fromHotStartTag){
            fromHotStartTag = false;
            setRedDots();
        }

        if (AppSdkManager.getInstance().hotStart){
            fromHotStartTag = true;
        }
    }


    /**
     * Chooses the exit path. The coupon exit ad is tried only when both coupon switches are on and
     * the delegate has not yet marked it shown; it is marked before loading, so it is offered at
     * most once while that flag lasts.
     */
    private void exitDealWith(){
        WeatherServerDelegate delegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        if (AppConfigMgr.getSwitchHomeBackCoupons() && StatisticManager.getInstance().isSwitchOn("ry_apply_back_huafei")
                && delegate != null && !delegate.getHuafeiFreeShow()) {
            delegate.setHuafeiFreeShow();
            RyCouponsExitAdHelper.loadAd(this, new RyCouponsExitAdHelper.Companion.ExitAdCallback() {
                @Override
                public void toExit() {
                    exit();
                }

                @Override
                public void toOther() {
                    // After the ad, the ry_apply_back switch decides between showing the exit
                    // dialog and leaving at once; the same rule applies below when no ad is tried.
                    if (StatisticManager.getInstance().isSwitchOn("ry_apply_back")) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        } else {
            if (StatisticManager.getInstance().isSwitchOn("ry_apply_back")) {
                showExit();
            } else {
                exit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On any tab but the first, back returns to the first tab instead of leaving; the
        // isFinishing check avoids changing tabs while the activity is finishing.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is always consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first down event of a held back key is handled here; repeats fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//安卓 按返回键
            if (zanGuideShow) {
                return true;
            }
            try {
                if (!isFinishing()) {
                    if (navigationController.getSelected() == 0) {
                        // On the home tab the plugin gets the back press first, and its callback
                        // runs exitDealWith.
                        WeatherForecastPlugin.INSTANCE.onBackDownFromActivity(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                exitDealWith();
                                return null;
                            }
                        });
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // The every-day tab gets its own back handling before the fragment's;
                            // an error there is logged and does not stop the fragment call.
                            String pageTitle = RyMainTabItem.EVERY_TAB.elementName;
                            if (TextUtils.equals(pageTitle,
                                    navigationController.getItemTitle(navigationController.getSelected()))) {
                                EveryDayTabHelper.getInstance().onBack();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The current fragment decides: onBackToHome switches to the home tab, and
                        // onHandled does nothing here.
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.KeyBackCallback() {
                            @Override
                            public void onBackToHome() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onHandled() {
                            }
                        });

                    } else {
                        exitDealWith();
                    }
                    // Returning true consumes the key, so the superclass does not handle it; if
                    // the activity is finishing or an exception is thrown, the call falls through
                    // to super.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBottomTabVisible(boolean visible) {
    }

    @Override
    public void setStatusBar() {
    }

    //快速切换tab
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        // Resolves the target tab in one of three ways: by tag when the event has no tab item and
        // asks for tag lookup, by name when the event carries a non-empty tab name, or by the tab
        // item's elementName matched against nav titles. position stays -1 if nothing matches, and
        // then no tab is selected.
        try {
            int position = -1;
            if (event.tabItem == null) {
                if(event.getUseTabTag()){
                    if(!TextUtils.isEmpty(event.getTabTag())){
                        position = getTabPositionByTabTag(event.getTabTag());
                    }
                }
            } else {
                String tabName = event.getTabName();
                if(!TextUtils.isEmpty(tabName)){
                    position = getTabPositionByTabName(tabName);
                    // Tag lookup returns an empty string for an unknown name, so the equals calls
                    // below cannot throw; the voice and nation tabs store their pending parameters
                    // before the switch.
                    String tabTag = getTabTagByTabName(tabName);
                    if (tabTag.equals("voice_page")){
                        curClickType = event.playType;
                        curSource = event.source;
                    }else if (tabTag.equals("nation_page")){
                        videoPublishDate = event.videoPublishDate;
                        videoId = event.videoId;
                        videoAutoPlay = event.videoAutoPlay;
                    }
                }else{
                    // Only the voice and video tabs take data from the event. Any title not in
                    // this list falls back to the settings tab, which still yields -1 if no nav
                    // item carries that title.
                    String tabTitle = event.tabItem.elementName;
                    if (TextUtils.equals(RyMainTabItem.HOME_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.HOME_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.VOICE_TAB.elementName, tabTitle)) {
                        curClickType = event.playType;
                        curSource = event.source;
                        position = getTabPosition(RyMainTabItem.VOICE_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.EVERY_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.EVERY_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.VIDEO_TAB.elementName, tabTitle)) {
                        videoPublishDate = event.videoPublishDate;
                        videoId = event.videoId;
                        videoAutoPlay = event.videoAutoPlay;
                        position = getTabPosition(RyMainTabItem.VIDEO_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.AQI_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.AQI_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.SCENIC_VOTE_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.SCENIC_VOTE_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.PERSONAL_RANK_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.PERSONAL_RANK_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.LUCK_DRAW_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.LUCK_DRAW_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.SHOPPING_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.SHOPPING_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.ACTIVITY_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.ACTIVITY_TAB.elementName);
                    } else if (TextUtils.equals(RyMainTabItem.SEARCH_WEATHER_TAB.elementName, tabTitle)) {
                        position = getTabPosition(RyMainTabItem.SEARCH_WEATHER_TAB.elementName);
                    } else {
                        position = getTabPosition(RyMainTabItem.SET_TAB.elementName);
                    }
                }
            }
            if (position != -1) {
                Log.w("dkkkk","首页 ===================>>>>>>>>> changeTabbyEvent");
                // Selection goes through the listener added in initData, so setCurrentItem applies
                // the parameters stored above.
                navigationController.setSelect(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Walks the nav indexes and reads the same index from mTabList, relying on both having been
     * filled in the same order. Returns the tag of the first tab with that name, or an empty
     * string; errors are logged and leave the default.
     */
    private String getTabTagByTabName(String tabName) {
        String tabNameIndex = "";
        try {
            for (int i = 0; i < navigationController.getItemCount(); i++) {
                if (TextUtils.equals(tabName, mTabList.get(i).getTabName())) {
                    tabNameIndex = mTabList.get(i).getTabTag();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabNameIndex;
    }


    /**
     * Index of the first tab whose name matches, or -1.
     */
    private int getTabPositionByTabName(String tabName) {
        int tabNameIndex = -1;
        try {
            for (int i = 0; i < navigationController.getItemCount(); i++) {
                if (TextUtils.equals(tabName, mTabList.get(i).getTabName())) {
                    tabNameIndex = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabNameIndex;
    }


    /**
     * Index of the first tab whose tag matches, or -1.
     */
    private int getTabPositionByTabTag(String tabTag) {
        int tabTagIndex = -1;
        try {
            for (int i = 0; i < navigationController.getItemCount(); i++) {
                if (TextUtils.equals(tabTag, mTabList.get(i).getTabTag())) {
                    tabTagIndex = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabTagIndex;
    }

    /**
     * Index of the first nav item whose title equals tabTitle, or -1; titles come from the nav
     * items, not from mTabList.
     */
    private int getTabPosition(String tabTitle) {
        int tabIndex = -1;
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            if (TextUtils.equals(tabTitle, navigationController.getItemTitle(i))) {
                tabIndex = i;
                break;
            }
        }
        return tabIndex;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that jugeGoto15Days and later getIntent calls read the new
        // extras.
        setIntent(intent);

        if (intent != null) {
            // An intent with a non-empty type extra is kept as pushIntent until a hot start hands
            // it to the plugin.
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                pushIntent = intent;
            }
            TsLog.w("dkk","########################### onNewIntent #############");
            jugeGoto15Days();

            // Each new intent counts as a new start: the show state is reset, the start counter is
            // raised and the ad slots are reloaded.
            ShowStateHelper.reset();
            RyStatisticCacheUtil.plusStartTimes();

            loadAd();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // On a hot start with no pending push intent, the bottom tab area is animated back
                // in and the plugin gets this intent; with a pending one, the plugin gets that
                // intent instead and it is cleared. Example: intent A with a type but no hot start
                // is stored and passed on, and a later hot intent B then hands A to the plugin,
                // not B.
                if ("hot".equals(bundle.getString("start_type",""))) {
                    TsLog.w("dkk","---------------热启动--------------------");
                    if(pushIntent == null){
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                        WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
                    }else{
                        intent = pushIntent;
                        pushIntent = null;
                        WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
                    }
                }else{
                    WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
                }
            }else{
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            }
            String from = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(from)) {
                if (from.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (from.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        // Index 0 is skipped; the first later tab titled as the every-day tab is
                        // selected.
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            String tabTitle = navigationController.getItemTitle(i);
                            if (TextUtils.equals(RyMainTabItem.EVERY_TAB.elementName, tabTitle)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Widget data is requested again on every new intent, as in initData.
        requestAppWidgetData();
    }

    /**
     * Passed to each fragment as it is shown; scroll state 0 tells the float helper that scrolling
     * is idle, and any other state that it is not.
     */
    private final AppBaseFragment.MainCallback mMainCallback = new AppBaseFragment.MainCallback() {
        @Override
        public void scrollStateChanged(int newState) {
            if (mFloatHelper != null) {
                Log.w("dkkk","$$$$$$$$$$$$$$$$$$$$$$ = " + newState);
                mFloatHelper.setScrollIdle(newState == 0);
            }
        }
    };

    /**
     * Reloads all seven ad slots; called from onCreate, onNewIntent and on UpdateAdEvent. The
     * float view holders must exist before this runs.
     */
    private void loadAd() {
        AdLoadHelper.loadFloatIcon(this, mBinding.adLeft, "ry_weather_float_icon_left", "左侧中间");
        AdLoadHelper.loadFloatIcon(this, mBinding.adRight, "ry_weather_float_icon_right", "右侧上方");
        AdLoadHelper.loadFloatIcon(this, mBinding.adUnderWarn, "ry_weather_float_icon_underwarn", "右侧下方");
        AdLoadHelper.loadFloatView(this, mRight1Float, "ry_weather_icon_right_amongsmall", "右侧上方小icon");
        AdLoadHelper.loadFloatView(this, mRight2Float, "ry_weather_icon_right_amongbig", "右侧上方大icon");
        AdLoadHelper.loadCard(this, mBinding.adTopPush, "ry_weather_top_push", "顶部卡片");
        AdLoadHelper.loadCard(this, mBinding.adBottomPush, "ry_weather_bottom_card", "底部卡片");
    }

    /**
     * Sets the bottom margin from RyHomeUtil; the view's layout params must be MarginLayoutParams,
     * or the cast throws.
     */
    private void setAdLayoutParams(FloatAdLayout adViewLayout) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adViewLayout.getLayoutParams();
        layoutParams.bottomMargin = RyHomeUtil.Companion.getAdBottom(this);
        adViewLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Statistic state and the dialog manager are reset before super.onCreate; the code after
        // super.onCreate reads mBinding, so the binding must exist by then.
        mainCreated = true;
        HomeStartHelper.onHomeCreate();

        RyAnalysisUtil.print(TAG);
        RyAnalysisUtil.startTime(TAG + "首页初始化");
        RyAnalysisUtil.startTime(TAG + "首页启动到用户可见");
        HomeConfigHelper.init();
        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        StatisticManager.getInstance().resetState();
        StatisticManager.getInstance().resetCache();
        super.onCreate(savedInstanceState);
        getSingInfo();
        // These events reach changeTabbyEvent only if the activity is registered with EventBus by
        // this point, which happens in initData.
        if (getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(RyMainTabItem.PERSONAL_RANK_TAB));
        }
        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(RyMainTabItem.LUCK_DRAW_TAB));
        }

        mFloatHelper = new FloatAdHelper();
        setAdLayoutParams(mBinding.adRight1);
        setAdLayoutParams(mBinding.adRight2);
        mRight1Float = mFloatHelper.addFloatView(mBinding.adRight1, false);
        mRight2Float = mFloatHelper.addFloatView(mBinding.adRight2, false);
        loadAd();
        // The API switch helper is set up only when the config switch is on.
        if (AppConfigMgr.getSwitch2345api()) {
            ApiSwitchHelper.getInstance().init(this);
        }
    }

    public void getSingInfo(){

    }

    private void initBottomGuide(){
    }

     public void refreshTodayWeather(@NonNull String cityName, @NonNull D45WeatherX todayWeather) {
        // A blank city name is ignored; otherwise the settings tab service refreshes its
        // today-weather view.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        RySettingTabDelegateServiceMain.Companion.getInstance().refreshLeftViewTodayWeather(cityName, todayWeather);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to SntechUtils after the default handling.
        SntechUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the exit dialog and unregisters from EventBus, so no further events reach this
        // activity.
        if (mExitHelper != null) {
            mExitHelper.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    /**
     * Errors are logged with their message rather than rethrown.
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

    @Override
    public void onSelected(int index, int old) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent event) {


    }

    /**
     * Only the home, voice and settings tabs have dots; setting fragmentHasBeenShowed to true also
     * keeps a delayed dot scheduled by setRedDot from appearing.
     */
    private void resetTabRedDotState(String tabName) {
        if (TextUtils.equals(RyMainTabItem.HOME_TAB.elementName, tabName)) {
            if (mMainTab != null) {
                mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
                mMainTab.hideRedDot();
            }
        } else if (TextUtils.equals(RyMainTabItem.VOICE_TAB.elementName, tabName)) {
            if (mVoiceTab != null) {
                mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
                mVoiceTab.hideRedDot();
            }
        } else if (TextUtils.equals(RyMainTabItem.SET_TAB.elementName, tabName)) {
            if (mSettingTab != null) {
                mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
                mSettingTab.hideRedDot();
            }
        }
    }

    //登录
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(LoginEvent event) {
        // Tabs are refreshed only after a successful login, but after every logout.
        if (event.success) {
            StatisticManager.getInstance().refreshTab(RyMainActivity.this);
        }
    }

    //退出
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(LogoutEvent event) {
        StatisticManager.getInstance().refreshTab(RyMainActivity.this);
    }

    /**
     * Reads the notification switch from the multi-process MMKV store, treating an absent key as
     * true. When it is false, false is copied into TsMmkvUtils and the MMKV value is set back to
     * true, so the copy happens once per stored false. Errors are ignored.
     */
    private void setNotiCheckButton() {
        try {
            MMKV mmkv = MMKV.mmkvWithID("com.sun.moon.weather", MMKV.MULTI_PROCESS_MODE);
            boolean statusNotifySwitch = true;
            if (mmkv.containsKey("statusNotifySwitchKey")){
                statusNotifySwitch = mmkv.decodeBool("statusNotifySwitchKey");
            }
            if (!statusNotifySwitch){
                TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey",false);
                mmkv.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Tag 1 means shown and 0 means hidden; the animation runs only on a change, so repeated calls
     * with the same value do nothing.
     */
    public void tabViewAnim(boolean isShow) {
        if (mBinding.relBottomTab == null) {
            return;
        }
        if (!isShow && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            TabAnimHelper.animBottomTab(mBinding.relBottomTab, false, navigationController);
        } else if (isShow && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            TabAnimHelper.animBottomTab(mBinding.relBottomTab, true, navigationController);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event){
        loadAd();
    }


    private Intent pushIntent = null;
    public Boolean fromHotStartTag = false;
    /**
     * While the guide is shown, a covering view with a click listener takes all clicks so the
     * screen below cannot be used; the listener only reports the click to the tracker.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent event){
        if (event.getShow()){
            zanGuideShow = true;
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            mBinding.prohibitUseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                }
            });
        }else {
            zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    /**
     * 红点处理
     */
    private void setRedDots(){
        // The first call only records HOME_RED_DOT_SHOW; later calls schedule dots from the config
        // switches and then clear the dot of the currently selected tab.
        boolean hasShow = TsMmkvUtils.getInstance().getBoolean("HOME_RED_DOT_SHOW", false);
        if(hasShow){
            setRedDot(mMainTab,AppConfigMgr.getHomeMainRedDotShow());
            setRedDot(mVoiceTab,AppConfigMgr.getVoiceRedDotShow());
            setRedDot(mSettingTab,AppConfigMgr.getSettingRedDotShow());
            resetTabRedDotState(navigationController.getItemTitle(navigationController.getSelected()));
        }else{
            TsMmkvUtils.getInstance().putBoolean("HOME_RED_DOT_SHOW", true);
        }
    }

    /**
     * Marks the tab unseen and checks again after 10000 ms; the dot appears only if the tab was
     * not shown in between. Example: if the user opens the voice tab 3 seconds later,
     * resetTabRedDotState sets the tag to true and the dot is never shown.
     */
    private void setRedDot(RyBaseMainTabItem tabItem, boolean isShow){
        if(isShow && tabItem != null){
            tabItem.setTag(R.id.fragmentHasBeenShowed,false);
            tabItem.postDelayed(()->{
                Object tag = tabItem.getTag(R.id.fragmentHasBeenShowed);
                if(tag != null && !((Boolean) tag)){
                    tabItem.showRedDot();
                }
            }, 10000);
        }
    }

}
