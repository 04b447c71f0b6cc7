/*
 * Pages horizontally through the user's followed cities, one XwWeatherFragment per city, with
 * attentionCities and fragments kept parallel by index and shown through a CustomerViewPager2.
 * Cities arrive from the presenter's database load, from location results and from add or switch
 * events on the event bus. Each path patches or rebuilds both lists, then refreshes the title
 * text, the dot indicator and the OsCurrentCity singleton. A single status line driven by
 * XwTipsManager reports network, GPS, location permission, clock skew and refresh progress, fed by
 * a connectivity receiver and by presenter callbacks. Lifecycle methods start and stop a
 * RefreshTimer, the BackgroundManager animation and the ad helpers, and realtime weather reaches
 * the notification cache through TsMsgMgr messages that this fragment also receives.
 */
package com.alviria.mach.main.fragment.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.event.XwExitEvent;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.entity.event.XwHotStartEvent;
import com.comm.common_res.entity.event.XwSettingsAnimEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.base.http.Constants;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.utils.ComMmkvUtil;
import com.comm.common_sdk.utils.GsonUtils;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.event.XtMainTabItem;
import com.component.statistic.helper.XtStatisticHelper;
import com.service.videoplayer.OsDialogCallback;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.libary.observe.TsObserver;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.events.XwLocationCitySelectEvent;
import com.alviria.mach.helper.XwLocationHelper;
import com.alviria.mach.main.adapter.XwWeatherAdapter;
import com.alviria.mach.main.event.XwAdShowEvent;
import com.alviria.mach.main.event.XwWeatherEvent;
import com.alviria.mach.main.fragment.mvp.presenter.XwWeatherHomePresenter;
import com.alviria.mach.main.receiver.XwNetworkBroadcastReceiver;
import com.alviria.mach.plugs.XwMainPlugin;
import com.alviria.mach.plugs.XwSettingTabDelegateService;
import com.alviria.mach.plugs.XwVoicePlayPlugin;
import com.dranoza.main.updateVersion.XwWeatherUpgradeImp;
import com.alviria.mach.tips.XwTipsEntity;
import com.alviria.mach.tips.XwTipsManager;
import com.alviria.mach.tips.XwTipsStatus;
import com.alviria.mach.tips.XwTipsTextView;
import com.alviria.mach.utils.XwDeskPushPlugin;
import com.dranoza.main.modules.widget.XwPushAdFrameLayout;
import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.SwichAttentionDistrictEvent;
import com.service.feedback.HelperFeedbackService;
import com.sun.moon.weather.R;

import com.service.dbcitys.entity.AttentionCityEntity;
import lib.city.view.listener.AttentionCityView;
import lib.weather.core.city.AreaTracker;
import shared.weather.app.city.LocationManager;
import lib.weather.core.helper.DialogManager;
import app.main.common.helper.LocationDialogHelper;
import app.weather.core.permission.PermissionHelper;
import lib.weather.core.helper.RefreshTimer;
import lib.weather.core.helper.TopAdHelper;
import lib.weather.core.helper.background.BackgroundManager;
import lib.weather.core.helper.bottom.BottomAdHelper;
import lib.weather.core.helper.permission.PermissionManager;
import lib.weather.core.component.listener.NetworkChangeListener;
import lib.weather.core.home.listener.PermissionListener;
import core.page.main.fragment.listener.StatusListener;
import weather.app.core.main.fragment.mvp.contract.WeatherHomeContract;
import lib.weather.core.home.mvp.di.component.HomeComponent;
import unnamed.StatusBarUtils;
import lib.weather.core.utils.AppUtils;
import lib.weather.core.utils.ColorUtils;
import lib.weather.core.utils.DebugLogger;
import lib.weather.core.utils.GpsUtils;
import app.common.core.utils.NetworkUtils;
import lib.weather.core.utils.SettingUtils;
import shared.weather.app.data.cache.WeatherCache;
import lib.weather.core.utils.cache.CityCacheHelper;
import lib.weather.core.utils.cache.CityDataCleaner;
import lib.weather.core.utils.cache.CityRemindHelper;
import app.weather.core.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class XwHomeMainFragment extends AppBaseFragment<XwWeatherHomePresenter>
        implements WeatherHomeContract.View, AttentionCityView, RefreshTimer.Callback,
        TsObserver, XwLocationHelper.AppLocationListener, StatusListener, AnimCallback {

    @BindView(5193)
    public FrameLayout adOperationLayout;
    /**
     * 网络广播注册后的第一次回调标记
     */
    public boolean firstNetworkCallback;
    @BindView(5174)
    public HomeMarqueeView cityTv;
    @BindView(4149)
    public FrameLayout frameAdHomeBottom;
    @BindView(4152)
    public FrameLayout frameMarquee;
    @BindView(4451)
    public ImageView location_icon;
    /**
     * Page whose city is on screen. It is set by the page-change callback, by selectFragment and
     * by onBackgroundUpdate, and most refresh helpers return early while it is null.
     */
    public XwWeatherFragment currentFragment;
    @BindView(5162)
    public FrameLayout mBottomLlyt;
    @BindView(3927)
    public XwPushAdFrameLayout mTopFloatFlyt;
    @BindView(5163)
    public FrameLayout mWeatherContainer;
    @BindView(5164)
    public FrameLayout mWeatherContainerAlp;
    @BindView(5189)
    public View mainViewRlyt;
    @BindView(5175)
    public ImageView moreIv;
    @BindView(5177)
    public TextView newsBackTv;
    @BindView(4522)
    public ImageView newsLocationIcon;
    @BindView(5178)
    public LinearLayout newsTitleRlyt;
    @BindView(5179)
    public MarqueeView newsTitleTv;
    @BindView(5180)
    public TextView newsTitleTvShort;
    @BindView(5182)
    public ImageView newsTitleWeatherIv;
    @BindView(5183)
    public TextView newsTitleWeatherTv;
    @BindView(5191)
    public FrameLayout placeholderLlyt;
    @BindView(5184)
    public LinearLayout pointLlyt;
    public XwNetworkBroadcastReceiver networkReceiver;
    @BindView(5185)
    public ImageView shareIv;
    @BindView(5186)
    public XwTipsTextView statusTv;
    @BindView(5187)
    public RelativeLayout titleRlyt;
    /**
     * Created in initHelpers and used only by showHomeAds.
     */
    public BottomAdHelper bottomAdHelper;
    @BindView(5188)
    public CustomerViewPager2 viewPager;
    @BindView(5176)
    public TextView weatherMainNewsSkyTemperature;
    @BindView(5181)
    public TextView weatherTop;
    /**
     * Last position reported by onPageSelected. updateTitleBarColor and onBackgroundUpdate use it
     * to index fragments directly.
     */
    public int currentIndex = 0;
    /**
     * Last news-title state seen by onStorySwitch, so the current page is told about the news view
     * only when the state flips.
     */
    public boolean isTitleVisible = false;
    /**
     * True between onPause and onResume. While set, refreshWeatherDelayed does nothing, and
     * onRefreshTick skips its refresh when the app also reports background status.
     */
    public boolean paused = false;
    /**
     * Set to true after the first refresh queued by setupLocation. While true,
     * refreshWeatherFromTimer restarts the timer but skips refreshWeather(false);
     * setAutoRefreshBlocked(true) clears it.
     */
    public boolean autoRefreshBlocked = false;
    public final String realTimeType = "realTime";
    /**
     * Holds the page source WeatherDataHelper had before onResume overwrote it with "home_page".
     */
    public String pageSource = "";
    /**
     * Last code given to selectCityByCode, stored even when it matches no city, so a later
     * loadAttentionCities opens on that city's page.
     */
    public String areaCode = "";
    /**
     * Last area string given to showNoPermissionTip. A click on the location tip reopens the
     * permission dialog with this status.
     */
    public String locationPermissionStatus = "none";
    /**
     * Pager model: entry i is the city of fragments.get(i). loadAttentionCities, addCityEntity and
     * setLocationCity may swap in a new list object, so do not keep references to it.
     */
    public List<AttentionCityEntity> attentionCities = new ArrayList<>();
    /**
     * Shared with XwWeatherAdapter, which receives this same list object. Every insert or removal
     * must be followed by notifyDataSetChanged and must mirror the change made to attentionCities.
     */
    public final List<XwWeatherFragment> fragments = new ArrayList<>();
    public final Gson gson = new Gson();
    public XwWeatherAdapter adapter = null;
    /**
     * Realtime weather for the city on screen. updateBackground and onStorySwitch read it;
     * setRealTimeWeather and the page-change callback replace it.
     */
    public XwRealTimeWeatherBean xwRealTimeWeatherBean = null;
    /**
     * Created in initData before initTips. addTip and removeTip do nothing while it is null.
     */
    public XwTipsManager tipsManager = null;
    /**
     * Separate from attentionCities: it is the presenter's view of followed cities, used for the
     * nine-city limit and rebuilt by the add-city and location paths before asking the presenter
     * for weather.
     */
    public List<AttentionCityEntity> attentionList = new LinkedList<>();
    /**
     * Uses the configured refresh interval. It is started in initData and onResume and stopped in
     * onPause and onDestroy, and its ticks arrive in onRefreshTick.
     */
    public RefreshTimer xwRefreshTimerEntity = null;
    /**
     * 天气定位帮助
     */
    public XwLocationHelper locationHelper = null;
    /**
     * Created in initHelpers, which initData calls last.
     */
    public TopAdHelper topAdHelper = null;
    /**
     * Lets the first cold-start onResume pass without a delayed refresh; later resumes trigger
     * one.
     */
    public boolean isFirst = true;
    /**
     * Assigned at the start of initData. initWeatherBackgroundAnim, initHelpers and setupLocation
     * call get() on it, so it must be set before they run.
     */
    public WeakReference<FragmentActivity> activityRef = null;
    /**
     * While true, onMessage ignores "msg_request_realtime_weather" requests.
     */
    public boolean realtimeRequestDisabled = false;

    /**
     * Registered by initViewPager. On each selection it syncs currentFragment, the title and dots,
     * the header alphas, the background and, for the default city, the notification.
     */
    public final CustomerViewPager2.OnPageChangeCallback pageChangeListener = new CustomerViewPager2.OnPageChangeCallback() {
        @RequiresApi(api = 17)
        public boolean isFirst = true;

        @Override
        public void onPageSelected(int position) {
            // Position is recorded before the empty check, so currentIndex follows the pager even
            // when no pages exist.
            currentIndex = position;
            if (CollectionUtils.isEmpty(fragments)) {
                return;
            }
            if (!isFirst) {
                XtStatisticHelper.switchCitySlide();
            }
            isFirst = false;
            currentFragment = fragments.get(position);
            // Bounds check against attentionCities because its length can briefly differ from the
            // number of pages while the lists are being rebuilt.
            if (!CollectionUtils.isEmpty(attentionCities) && position < attentionCities.size()) {
                AttentionCityEntity cityEntity = attentionCities.get(position);
                if (cityEntity != null) {
                    showCityWeather(cityEntity, position);
                    if (currentFragment != null) {
                        // Keeps the previous bean when the newly selected page has not loaded
                        // weather yet, so the background still has data to draw from.
                        if (currentFragment.getRealTimeWeather() != null) {
                            xwRealTimeWeatherBean = currentFragment.getRealTimeWeather();
                        }
                        // Only the default city pushes weather to the notification. This fragment
                        // is attached to TsMsgMgr, so onMessage receives the message and calls
                        // updateStatusBar.
                        if (cityEntity.isDefaultCity() && xwRealTimeWeatherBean != null) {
                            TsMsgMgr.getInstance().sendMsg("msg_update_notification", xwRealTimeWeatherBean);
                        }
                    }
                }
            }
            if (currentFragment != null) {
                currentFragment.startTimer();
                // Reapplies the new page's own header and news alphas so the title bar matches how
                // far that page is scrolled.
                XwHomeMainFragment.this.onAlphaChanged(currentFragment.getHeaderAlpha());
                XwHomeMainFragment.this.onScrollToDown(currentFragment.getNewsAlpha());
                // Background animation status is 2 when the page's top area is visible and 1
                // otherwise.
                if (currentFragment.isTopVisible()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    /**
     * Lets refreshOnNetworkAvailable ignore the first network-available change after start.
     */
    public boolean skipFirstNetworkRefresh = true;
    /**
     * Only the first refreshWeatherDelayed call waits 1000 ms; later calls run at once.
     */
    public boolean delayedRefreshPending = true;
    /**
     * 设置动画切换时保存的实时天气
     */
    public XwRealTimeWeatherBean animWeatherBean = null;

    /**
     * 添加城市数量限制
     */
    private void checkAddCityLimit() {
        if (attentionList != null && attentionList.size() > 0) {
            if (attentionList.size() >= 9) {
                String msg = mContext.getResources().getString(R.string.add_city_max_hint_prefix)
                        + "9"
                        + mContext.getResources().getString(R.string.add_city_max_hint_suffix);
                TsToastUtils.setToastStrShortCenter(msg);
                return;
            }
        }
        goToAddCityDefault();
    }

    /**
     * Called from onNetworkStateChanged only when the network is available. The first such call
     * just clears the flag, and later ones refresh the current page through refreshWeatherDelayed.
     */
    private void refreshOnNetworkAvailable() {
        if (skipFirstNetworkRefresh) {
            skipFirstNetworkRefresh = false;
            return;
        }
        refreshWeatherDelayed();
    }

    /**
     * 切换到第一个城市
     */
    private void switchToFirstAfterDelete() {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "->deleteCompleteSwitchToFirst()");
        if (fragments.size() <= 0) {
            return;
        }
        XwWeatherFragment xwWeatherFragment = fragments.get(0);
        if (xwWeatherFragment != null) {
            xwWeatherFragment.forceUpdate();
        }
        viewPager.setCurrentItem(0);
        updateOffscreenLimit();
        if (fragments != null) {
            updatePointLayout(fragments.size(), 0);
        }
        TsLog.w("dkk", "---------------------------------4");
        if (attentionCities != null && attentionCities.size() > 0) {
            showCityWeather(attentionCities.get(0), 0);
        }
    }

    /**
     * 忽略 FinalizerWatchdogDaemon 线程的超时异常
     */
    private void installUncaughtHandler() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // An exception is swallowed only when both hold: the thread is named
                // FinalizerWatchdogDaemon and the throwable is a TimeoutException. Any other
                // combination goes to the previous handler, and if there was none it is dropped.
                if (!thread.getName().equals("FinalizerWatchdogDaemon") || !(throwable instanceof TimeoutException)) {
                    Thread.UncaughtExceptionHandler handler = defaultHandler;
                    if (handler != null) {
                        handler.uncaughtException(thread, throwable);
                    }
                }
            }
        });
    }

    /**
     * Runs last in initData, after the views are bound and activityRef is set. The top helper
     * takes getActivity() and the bottom helper takes the weak reference's target.
     */
    private void initHelpers() {
        topAdHelper = new TopAdHelper(getActivity(), mTopFloatFlyt);
        bottomAdHelper = new BottomAdHelper(activityRef.get(), mBottomLlyt);
    }

    /**
     * The first refresh and the attention-weather request are queued through XwMainApp.post rather
     * than run inline. autoRefreshBlocked is set only after that refresh, so timer-driven
     * refreshes are held back from then on.
     */
    private void setupLocation() {
        XwMainApp.post(new Runnable() {
            @Override
            public void run() {
                checkPausedState();
                refreshWeather(true);
                autoRefreshBlocked = true;
                if (mPresenter != null) {
                    mPresenter.requestAttentionWeather();
                }
            }
        });
        if ((Activity) activityRef.get() != null) {
            PermissionManager.getInstance().onHomeReady(getActivity());
        }
    }

    /**
     * 初始化定位帮助类
     */
    private void initLocationHelper() {
        // The fragment serves as both host and listener, so results come back through
        // onLocationSuccess and onLocationFailed.
        locationHelper = new XwLocationHelper(this, this);
    }

    /**
     * Needs tipsManager (created in initData) and a bound statusTv. It shows the GPS tip at once
     * when GPS is off, then wires the news-title clicks.
     */
    private void initTips() {
        tipsManager.setTipsTextView(statusTv);
        updateGpsTip();
        bindNewsTitleClicks();
    }

    /**
     * "Comm_In_Home" is set to true once. The current date is written under
     * "current_app_date_time" on every call.
     */
    private void initWeatherLocationCold() {
        if (!TsMmkvUtils.getInstance().getBoolean("Comm_In_Home", false)) {
            TsMmkvUtils.getInstance().putBoolean("Comm_In_Home", true);
            System.currentTimeMillis();
        }
        String curDate = TsDateUtils.getCurDate();
        TsMmkvUtils.getInstance().putString("current_app_date_time", curDate);
    }

    /**
     * The anonymous listener passes firstNetworkCallback on and then clears it, so only the first
     * broadcast after registration counts as first. getHostActivity is mContext cast, which is the
     * object onDestroy later unregisters from.
     */
    private void registerNetworkReceiver() {
        XwNetworkBroadcastReceiver receiver = networkReceiver = new XwNetworkBroadcastReceiver();
        firstNetworkCallback = true;
        receiver.setListener(new NetworkChangeListener() {
            @Override
            @RequiresApi(api = 17)
            public void onNetworkChange(boolean isNetwork) {
                XwHomeMainFragment.this.onNetworkChanged(isNetwork, firstNetworkCallback);
                firstNetworkCallback = false;
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getHostActivity().registerReceiver(networkReceiver, filter);
    }

    private void setupNetwork() {
        registerNetworkReceiver();
    }

    private void checkPausedState() {
        if (paused) {
        }
    }

    /**
     * The back text and the short title clear AreaTracker and log a back click before resetting.
     * The marquee title only resets, and the container's own listener is removed.
     */
    private void bindNewsTitleClicks() {
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(v -> {
            AreaTracker.getInstance().clear();
            XtStatisticHelper.infoClick("home_page", "返回按钮", "0");
            resetViewPagerPosition();
        });
        newsTitleTvShort.setOnClickListener(v -> {
            AreaTracker.getInstance().clear();
            XtStatisticHelper.infoClick("home_page", "返回按钮", "0");
            resetViewPagerPosition();
        });
        newsTitleTv.setOnClickListener(v -> resetViewPagerPosition());
    }

    /**
     * The BackgroundManager singleton is reset and bound to this fragment before its view is
     * added. The animation is then disabled and "setting_switch_anim" is stored as false.
     */
    private void initWeatherBackgroundAnim() {
        BackgroundManager.getInstance().reset();
        View beanView = BackgroundManager.getInstance().createView(activityRef.get());
        BackgroundManager.getInstance().bindFragment(this);
        if (beanView != null) {
            mWeatherContainer.addView(beanView);
        }
        BackgroundManager.getInstance().setEnabled(false);
        TsMmkvUtils.getInstance().putBoolean("setting_switch_anim", false);
    }

    /**
     * Reports whether the news title bar is visible; onBackOrReset uses it to choose between
     * resetting the page and the fallback action.
     */
    private boolean isNewStoryShow() {
        LinearLayout newsTitleRlyt = this.newsTitleRlyt;
        if (newsTitleRlyt == null) {
            return false;
        }
        return newsTitleRlyt.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否拒绝了权限
     */
    private boolean isLocationDenied() {
        // Returns true whenever PermissionManager.isRequesting is false, so
        // checkHomeInteractionAd2 proceeds unless a permission request is in progress.
        return !PermissionManager.isRequesting;
    }

    private void requestSwitchToHome() {
        // Both city events call this first, so the home tab is showing before the pager moves.
        XwMainPlugin.INSTANCE.requestSwitchToHomeTab();
    }

    /**
     * Opens the add-city page only when the pager list is null or empty.
     */
    private void ensureCityAdded() {
        List<AttentionCityEntity> list = getAttentionCityList();
        if (list != null && !list.isEmpty()) {
            return;
        }
        goToAddCityDefault();
    }

    /**
     * Keeps every city page attached by setting the limit to the city count; for example, 4 cities
     * give a limit of 4. A null or empty list leaves the limit untouched.
     */
    private void updateOffscreenLimit() {
        if (viewPager == null) {
            return;
        }
        List<AttentionCityEntity> list = getAttentionCityList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        viewPager.setOffscreenPageLimit(list.size());
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        PermissionManager.getInstance().requestLocation(new PermissionListener() {
            @Override
            public void onGranted(String area) {
                if (locationHelper != null) {
                    locationHelper.startLocation();
                }
            }

            @Override
            public void onDenied(String area) {
            }

            @Override
            public void clickCancel() {
            }
        });
    }

    /**
     * 显示顶部悬浮、底部插屏、底部悬浮广告，只执行一次
     */
    private void showHomeAds() {
        TsLog.e("dialogSnow", "开始显示顶部悬浮、底部插屏、底部悬浮广告");
        if (ComMmkvUtil.getInstance().getBoolean("adshowevent", false)) {
            return;
        }
        ComMmkvUtil.getInstance().putBoolean("adshowevent", true);
        bottomAdHelper.show();
        showInsertAd();
        loadAds();
    }

    /**
     * Passes the current pager list to the add-city activity along with whether the user tapped
     * add.
     */
    private void goToAddCity(boolean isClickAdd) {
        XwSettingTabDelegateService.Companion
                .getINSTENCE()
                .goToAddCityActivity(isClickAdd, getAttentionCityList());
    }

    /**
     * Does nothing while paused. The first call posts startCurrentFragment with a 1000 ms delay,
     * and later calls run it directly, which asks the current page to update its visible ad.
     */
    private void refreshWeatherDelayed() {
        if (paused) {
            return;
        }
        if (delayedRefreshPending) {
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    XwHomeMainFragment.this.startCurrentFragment();
                }
            }, 1000L);
            delayedRefreshPending = false;
        } else {
            startCurrentFragment();
        }
    }

    /**
     * The news-title location icon and the main title location icon are shown or hidden together.
     */
    private void setLocationIconsVisible(boolean isLocatedCity) {
        if (isLocatedCity) {
            newsLocationIcon.setVisibility(View.VISIBLE);
            location_icon.setVisibility(View.VISIBLE);
        } else {
            newsLocationIcon.setVisibility(View.GONE);
            location_icon.setVisibility(View.GONE);
        }
    }

    /**
     * 本地时间与服务器时间相差超过一小时时显示时间提示
     */
    private void updateTimeTip(boolean isNetwork) {
        long serverTime = Constants.SERVER_TIME;
        if (isNetwork && serverTime != 0L) {
            boolean invalid = Math.abs(System.currentTimeMillis() - serverTime) > 3600000L;
            XwTipsEntity tip = new XwTipsEntity();
            tip.show = invalid;
            tip.level = XwTipsStatus.time_invalidate.getLevel();
            tip.status = XwTipsStatus.time_invalidate;
            if (invalid) {
                addTip(tip);
            } else {
                removeTip(tip);
            }
        }
    }

    /**
     * The news title becomes INVISIBLE rather than GONE, so it keeps its space while the main
     * title row returns.
     */
    public void showTitleRow() {
        if (newsTitleRlyt != null) {
            newsTitleRlyt.setVisibility(View.INVISIBLE);
        }
        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns when there is no context. GPS on removes the GPS tip and GPS off adds it, and
     * tip.show carries the GPS state.
     */
    public void updateGpsTip() {
        if (mContext == null) {
            return;
        }
        boolean isGpsOpen = GpsUtils.isGpsOpen(mContext);
        XwTipsEntity tip = new XwTipsEntity();
        tip.show = isGpsOpen;
        tip.level = XwTipsStatus.gps.getLevel();
        tip.status = XwTipsStatus.gps;
        if (isGpsOpen) {
            removeTip(tip);
        } else {
            addTip(tip);
        }
    }

    /**
     * Returns when a permission request is in progress, per isLocationDenied; otherwise it asks
     * PermissionManager for home interaction with 8.
     */
    public void checkHomeInteractionAd2() {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "->checkHomeInteractionAd()");
        if (!isLocationDenied()) {
            return;
        }
        PermissionManager.getInstance().showHomeInteraction(8);
    }

    /**
     * 刷新当前城市
     */
    public void refreshCurrentCity() {
        // Selects the located city's page when one exists with a code, then resets the page view
        // in either case.
        AttentionCityEntity locatedCity = LocationManager.getInstance().getLocatedCity();
        if (locatedCity != null && !TextUtils.isEmpty(locatedCity.getAreaCode())) {
            selectCityIndex(locatedCity.getAreaCode());
        }
        resetViewPagerPosition();
    }

    /**
     * 查询定位添加的城市
     *
     * @return 定位城市
     */
    public AttentionCityEntity findLocatedCity() {
        AttentionCityEntity locatedCity = null;
        if (attentionCities != null && !attentionCities.isEmpty()) {
            for (AttentionCityEntity cityEntity : attentionCities) {
                if (cityEntity.isPositionCity()) {
                    locatedCity = cityEntity;
                    break;
                }
            }
        }
        return locatedCity;
    }

    public XwRealTimeWeatherBean getRealTimeWeatherOf() {
        return xwRealTimeWeatherBean;
    }

    /**
     * Guarded by the double-click check, so a second call inside that window is dropped. It sets
     * background status 2, re-enables swiping (which onStorySwitch turns off) and resets the
     * current page.
     */
    public void resetViewPagerPosition() {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        updateBackground(2);
        if (viewPager != null) {
            viewPager.setUserInputEnabled(true);
        }
        if (currentFragment != null) {
            currentFragment.reset();
        }
    }

    /**
     * Requests weather for all followed cities, then runs the home interaction check.
     */
    public void refreshPresenter() {
        if (mPresenter != null) {
            mPresenter.requestAttentionWeather();
        }
        checkHomeInteractionAd2();
    }

    /**
     * 按数据库顺序重新排列关注城市
     */
    public void sortAttentionCities() {
        if (attentionCities != null && !attentionCities.isEmpty()) {
            if (adapter == null) {
                return;
            }
            List<AttentionCityEntity> list = LocationManager.getInstance().getAttentionCities();
            if (list != null && !list.isEmpty()) {
                Collections.sort(list);
                attentionCities.clear();
                attentionCities.addAll(list);
                if (attentionCities != null && !attentionCities.isEmpty()) {
                    Collections.sort(fragments);
                    adapter.notifyDataSetChanged();
                    int size = fragments.size();
                    for (int i = 0; i < size; i++) {
                        XwWeatherFragment weatherFragment = fragments.get(i);
                        // Located-city pages push their weather to the notification; when a page
                        // has no bean yet, the cached realtime weather for the city at the same
                        // index is used.
                        if (weatherFragment.isCityLocated()) {
                            XwRealTimeWeatherBean bean = weatherFragment.getRealTimeWeather();
                            if (bean == null) {
                                try {
                                    AttentionCityEntity cityEntity = attentionCities.get(i);
                                    if (cityEntity != null) {
                                        bean = WeatherCache.getRealTimeWeather(mContext, cityEntity.getAreaCode(),
                                                getCityName(cityEntity));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            sendNotification(bean);
                        }
                    }
                    // The pager jumps to page 0 without animation, then the dots and title are
                    // redrawn for the first city.
                    viewPager.setCurrentItem(0, false);
                    AttentionCityEntity firstCity = attentionCities.get(0);
                    updatePointLayout(fragments.size(), 0);
                    if (firstCity != null) {
                        showLocationBadge(0, firstCity.isPositionCity());
                        showCityTitle(firstCity, firstCity.isPositionCity());
                    }
                }
            }
        }
    }

    /**
     * No adapter means the pager is not set up yet. Otherwise the current page requests its
     * realtime weather.
     */
    public void refreshCurrentFragment() {
        if (adapter == null) {
            return;
        }
        if (currentFragment != null) {
            currentFragment.requestRealtime();
        }
    }

    /**
     * The feedback service is looked up through ARouter, and the reply is shown only when that
     * service says it can be.
     */
    public void showFeedbackDialog() {
        HelperFeedbackService service = ARouter.getInstance().navigation(HelperFeedbackService.class);
        if (service != null && service.canShowFeedbackReplyDialog()) {
            topAdHelper.showFeedbackReply();
        }
    }

    /**
     * Opens the voice tab on the current page with a null argument; handlePageIntent posts this
     * 200 ms after a voice push.
     */
    public void resetCurrentFragment() {
        if (currentFragment != null) {
            currentFragment.openVoiceTab((String) null);
        }
    }

    /**
     * resetViewPagerPosition may be dropped by the double-click guard, but the jump to page 0
     * still happens.
     */
    public void resetToFirstCity() {
        resetViewPagerPosition();
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Forwards to the current page once the pager exists.
     */
    public void updateCurrentFragment() {
        if (adapter == null) {
            return;
        }
        if (currentFragment != null) {
            currentFragment.refreshDays45();
        }
    }

    /**
     * Called by refreshWeatherDelayed; it needs both an adapter and a current page.
     */
    public void startCurrentFragment() {
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.updateVisibleAd();
    }

    /**
     * Triggered by XwWeatherEvent; it needs both an adapter and a current page.
     */
    public void reloadCurrentFragment() {
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.autoRefresh();
    }

    @Override
    public void clickAddCity(boolean isClickAdd) {
        goToAddCity(isClickAdd);
    }

    /**
     * After the base handling, the status bar text mode follows the current page's header alpha.
     */
    @Override
    public void initCurrentData(int areaPosition) {
        super.initCurrentData(areaPosition);
        if (currentFragment != null) {
            updateStatusBarMode(currentFragment.getHeaderAlpha());
        }
    }

    /**
     * Order matters here. activityRef comes before the background and helper setup that
     * dereference it. tipsManager comes before initTips. The pager and locationHelper are ready
     * before the presenter loads cities, because the load callbacks add pages and may start
     * location.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        System.currentTimeMillis();
        activityRef = new WeakReference<>(getActivity());
        tipsManager = new XwTipsManager();
        xwRefreshTimerEntity = new RefreshTimer(AppConfigMgr.getConfigRefeshTime());
        xwRefreshTimerEntity.setCallback(this);
        xwRefreshTimerEntity.start();
        initWeatherBackgroundAnim();
        initViewPager();
        initTips();
        XwSettingTabDelegateService.Companion.getINSTENCE().setLeftDrawerListener(this);
        setupNetwork();
        initLocationHelper();
        mPresenter.loadAttentionCities();
        setupLocation();
        initHelpers();
        // With the big font setting the top title is fixed at 24 dip.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            weatherTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
        }
    }

    /**
     * 初始化view pager
     */
    public void initViewPager() {
        if (adapter != null) {
            return;
        }
        adapter = new XwWeatherAdapter(this, fragments);
        adapter.setCallback(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        viewPager.setCurrentItem(0, false);
    }

    /**
     * No stored cities, so the first-run branch of requestLocationFlow runs with no request made
     * and no located city.
     */
    @Override
    public void onAttentionCitiesEmpty() {
        TsLog.w("dkk", "关注热门城市为空，执行定位城市...");
        requestLocationFlow(false, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Records the new night-mode bits and may rewrite the realtime cache through applyUiMode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyUiMode(newConfig);
    }

    /**
     * Releases in teardown order. Unregistering sits in a try block because
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; after that the location helper, top ads, background and timer are stopped.
     */
    @Override
    public void onDestroy() {
        DebugLogger.log(BaseFragment.TAG + "   onDestroy");
        super.onDestroy();
        PermissionManager.getInstance().release();
        TsMsgMgr.getInstance().detach(this);
        try {
            if (mContext != null) {
                mContext.unregisterReceiver(networkReceiver);
                networkReceiver = null;
                XwWeatherUpgradeImp.Companion.getINSTANCE().unRegisterNetChangeReceiver(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        if (topAdHelper != null) {
            topAdHelper.destroy();
        }
        BackgroundManager.getInstance().release();
        if (xwRefreshTimerEntity != null) {
            xwRefreshTimerEntity.stop();
        }
        DebugLogger.log(BaseFragment.TAG + "   onDestroy");
    }

    /**
     * Restores the title row, which the first-run permission path may have made INVISIBLE.
     */
    @Override
    public void onLocationFailed() {
        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored once the fragment has no activity. Otherwise the title row is shown and the location
     * is passed to the presenter.
     */
    @Override
    public void onLocationSuccess(OsLocationCityInfo info) {
        if (getActivity() == null) {
            return;
        }
        titleRlyt.setVisibility(View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.onLocationSuccess(info);
        }
    }

    /**
     * "msg_update_notification" comes from the page-change callback and sendNotification. Data
     * that is not a realtime bean becomes null, and updateStatusBar then falls back to the located
     * city.
     */
    @Override
    public void onMessage(String msg, Object data) {
        if ("msg_update_notification".equals(msg)) {
            if (data instanceof XwRealTimeWeatherBean) {
                updateStatusBar((XwRealTimeWeatherBean) data);
            } else {
                updateStatusBar((XwRealTimeWeatherBean) null);
            }
        } else if ("msg_request_realtime_weather".equals(msg)) {
            // A realtime request is dropped while offline or while realtimeRequestDisabled is set.
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                return;
            }
            if (!realtimeRequestDisabled) {
                TsLog.w("dkk", "请求通知栏里面的实时天气信息");
                refreshCurrentFragment();
            }
        }
    }

    /**
     * paused is set before the timer stops, so anything queued meanwhile sees the paused state.
     * Page-end statistics are recorded and the top ad is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (xwRefreshTimerEntity != null) {
            xwRefreshTimerEntity.stop();
        }
        BackgroundManager.getInstance().pause();
        XtStatistic.onViewPageEnd("page_end_local_page", "");
        topAdHelper.pause();
    }

    /**
     * "none" hides the location tip; any other value, such as "refuse" or "nerver", shows it and
     * is stored for the tip click.
     */
    @Override
    public void onPermissionStatus(String area) {
        if ("none".equals(area)) {
            onPermissionHidden(area);
        } else {
            onPermissionShown(area);
        }
    }

    /**
     * Restarts the timer and background, clears the permission-return flag, marks the page as
     * "home_page" after saving the previous source, and on cold start refreshes only from the
     * second resume on.
     */
    @Override
    public void onResume() {
        DebugLogger.log(BaseFragment.TAG + "   onResume");
        super.onResume();
        paused = false;
        if (xwRefreshTimerEntity != null) {
            xwRefreshTimerEntity.start();
        }
        BackStatusHelper.isRequestPermission = false;
        XtPageId.getInstance().setPageId("home_page");
        XtStatistic.onViewPageStart("page_start_local_page");
        pageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("home_page");
        if (!XwMainPlugin.INSTANCE.isHotStart()) {
            if (!isFirst) {
                refreshWeatherDelayed();
            }
            isFirst = false;
        }
        BackgroundManager.getInstance().resume();
        DebugLogger.logEnd(BaseFragment.TAG + "   onResume");
    }

    @Override
    public void onSelectedCity() {
        ensureCityAdded();
    }

    @Override
    public void onStatisticResume(String pageName, String uToken) {
        XtMainTabItem.HOME_TAB.pageId = pageName;
        XtMainTabItem.HOME_TAB.elementContent = uToken;
        XtStatisticHelper.tabClick(XtMainTabItem.HOME_TAB);
    }

    /**
     * The annotation binds five numeric view ids; the body compares against R.id names. The more,
     * city and top-title views open the add-city flow, share shows a dialog, and the status text
     * opens the settings screen matching the tip on show.
     */
    @OnClick({5175, 5174, 5181, 5185, 5186})
    public void onViewClicked(View v) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // Exceptions are printed rather than thrown, so a settings screen that cannot be started
        // does not crash the click.
        try {
            int id = v.getId();
            if (id == R.id.weather_main_more || id == R.id.weather_main_city || id == R.id.weather_main_newstitle_top) {
                onStatusChanged(true, 3);
                checkAddCityLimit();
                XtStatisticHelper.homeClick("1", "addcity");
            } else if (id == R.id.weather_main_share) {
                XtStatisticHelper.homeClick("2", "share");
                DialogManager.getInstance().show(getActivity(), new DialogManager.OnFinishListener() {
                    @Override
                    public void onFinishListener() {
                        onShareFinished();
                    }
                });
            } else if (id == R.id.weather_main_status) {
                if (statusTv.isLocationStatus()) {
                    showLocationPermissionDialog(locationPermissionStatus, true);
                } else if (statusTv.isGPSStatus()) {
                    SettingUtils.openLocationSettings(mContext);
                } else if (statusTv.isNetStatus()) {
                    mContext.startActivity(new Intent("android.settings.SETTINGS"));
                } else if (statusTv.isTimeStatus()) {
                    SettingUtils.openDateSettings(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定时器回调，刷新天气
     */
    @Override
    public void onRefreshTick() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        try {
            if (paused && XwMainPlugin.INSTANCE.getBackgroundStatus()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshWeather(true);
    }

    /**
     * attentionList is copied and any entry with the same area code is dropped, then a new entity
     * holding the event's district as its city name, its code and its position flag is appended
     * and the list is sorted. For example, [A, B] plus an event for B gives [A] plus a fresh B.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent event) {
        TsLog.e("dkk", "添加城市，选择热门城市");
        requestSwitchToHome();
        AttentionCityEntity attentionCityEntity = event.getAttentionCityEntity();
        if (attentionCityEntity == null) {
            return;
        }
        List<AttentionCityEntity> newList = new LinkedList<>();
        if (attentionList != null && !attentionList.isEmpty()) {
            newList.addAll(attentionList);
            int removeIndex = -1;
            for (int i = 0, size = newList.size(); i < size; i++) {
                AttentionCityEntity cityEntity = newList.get(i);
                if (cityEntity != null) {
                    // String.valueOf turns a null code on a list entry into the text "null", so
                    // such an entry simply does not match.
                    if (attentionCityEntity.getAreaCode().equals(String.valueOf(cityEntity.getAreaCode()))) {
                        removeIndex = i;
                        break;
                    }
                }
            }
            if (removeIndex >= 0) {
                newList.remove(removeIndex);
            }
        }
        AttentionCityEntity newAttentionCityEntity = new AttentionCityEntity();
        newAttentionCityEntity.setCityName(attentionCityEntity.getDistrict());
        newAttentionCityEntity.setAreaCode(attentionCityEntity.getAreaCode());
        newAttentionCityEntity.setIsPosition(attentionCityEntity.getIsPosition());
        newList.add(newAttentionCityEntity);
        Collections.sort(newList);
        this.attentionList = newList;
        // The presenter gets the rebuilt list's weather request first, then the pager selects or
        // adds the original event entity.
        mPresenter.requestAttentionWeather();
        selectOrAddCity(attentionCityEntity);
    }

    /**
     * Placeholder height is the status bar height plus 44 dp; for example, a 72 px status bar at
     * density 3 gives 72 + 132 = 204 px.
     */
    public void setStatusBar() {
        ViewGroup.LayoutParams layoutParams = placeholderLlyt.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight((Context) getActivity())
                + TsDisplayUtils.dip2px(getActivity(), 44.0F);
        placeholderLlyt.setLayoutParams(layoutParams);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The Dagger HomeComponent injects this fragment's dependencies, including mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    /**
     * Attaches to TsMsgMgr so onMessage receives notification messages until onDestroy detaches
     * it. The upgrade receiver registered here is unregistered in onDestroy. handleIntent(null)
     * inspects the activity's own intent for a hot start.
     */
    @Override
    public void setupView(View view) {
        DebugLogger.log(BaseFragment.TAG + "   初始化页面View");
        Log.d(BaseFragment.TAG, "dkk_upgrade->" + BaseFragment.TAG + "->onCreate(): ");
        PermissionManager.getInstance().bindActivity(getActivity());
        handleIntent((Intent) null);
        TsMsgMgr.getInstance().attach(this);
        XwWeatherUpgradeImp.Companion.getINSTANCE().registerNetChangeReceiver(mContext);
        installUncaughtHandler();
        initWeatherLocationCold();
        applyUiMode(getResources().getConfiguration());
        DebugLogger.logEnd(BaseFragment.TAG + "   初始化页面View");
    }

    /**
     * A new default city changes the sort order, so the pager is rebuilt in sorted order.
     */
    @Override
    public void onDefaultCityChanged() {
        sortAttentionCities();
    }

    @Override
    public void goToAddCityDefault() {
        goToAddCity(false);
    }

    /**
     * Stores the colour on the page at currentIndex, derived from the sky condition type and
     * whether it is night.
     */
    @Override
    public void updateTitleBarColor(@NotNull String skycon, boolean isNight) {
        int titleColor = ColorUtils.getTitleColor(ColorUtils.getSkyconType(skycon), isNight);
        fragments.get(currentIndex).titleColor = titleColor;
    }

    /**
     * Casts mContext rather than calling getActivity(); registerNetworkReceiver registers on it.
     */
    @Override
    public Activity getHostActivity() {
        return (Activity) mContext;
    }

    /**
     * A granted permission stores "zx_permsssion_cold" as true and starts location, but only when
     * the location helper exists.
     */
    @Override
    public void showPermissionDialog() {
        DialogManager.getInstance()
                .show(getActivity(), new OsDialogCallback() {
                    @Override
                    public void onPermissionSuccess() {
                        if (locationHelper != null) {
                            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", true);
                            locationHelper.startLocation();
                        }
                    }

                    @Override
                    public void onOkClick(View v) {
                    }
                });
    }

    /**
     * 根据透明度更新状态栏字体颜色
     */
    private void updateStatusBarMode(float alpha) {
        if (alpha >= 0.5) {
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setDarkMode(getActivity());
        }
    }

    /**
     * A position outside the list leaves currentFragment unchanged.
     */
    private void selectFragment(int position) {
        if (fragments != null && fragments.size() > position) {
            currentFragment = fragments.get(position);
        }
    }

    /**
     * Needs a realtime bean; the background entity takes the bean's area code, sky condition and
     * night flag.
     */
    private void updateBackground(int animStatus) {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "->updateBackground()->animStatus:" + animStatus);
        if (xwRealTimeWeatherBean == null) {
            return;
        }
        UpdateBgEntity updateBackground = new UpdateBgEntity();
        updateBackground.animStatus = animStatus;
        updateBackground.areaCode = xwRealTimeWeatherBean.areaCode;
        updateBackground.skycon = xwRealTimeWeatherBean.skycon;
        updateBackground.isNight = xwRealTimeWeatherBean.isNight;
        BackgroundManager.getInstance().updateBackground(updateBackground);
    }

    /**
     * 选中城市并刷新天气到首页
     */
    private void selectCityAndRefresh(String areaCode) {
        selectCityByCode(areaCode);
        resetViewPagerPosition();
        showTitleRow();
    }

    /**
     * 显示网络Tip，有网络的情况移除Tip
     */
    private void showNetworkTip(boolean isNetwork) {
        XwTipsEntity tip = new XwTipsEntity();
        tip.show = isNetwork;
        tip.level = XwTipsStatus.unnetwork_cache.getLevel();
        tip.status = XwTipsStatus.unnetwork_cache;
        if (isNetwork) {
            removeTip(tip);
        } else {
            addTip(tip);
        }
    }

    /**
     * 选中城市
     *
     * @param cityInfo 城市信息
     */
    public void selectCity(AttentionCityEntity cityInfo) {
        if (cityInfo == null) {
            return;
        }
        String areaCode = cityInfo.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (CollectionUtils.isEmpty(attentionCities)) {
            addCityEntity(cityInfo);
            return;
        }
        int position = -1;
        for (AttentionCityEntity city : attentionCities) {
            if (city != null && areaCode.equals(city.getAreaCode())) {
                position = attentionCities.indexOf(city);
                break;
            }
        }
        if (position >= 0 && position < attentionCities.size()) {
            viewPager.setCurrentItem(position, false);
            int status = attentionCities.get(position).getIsPosition();
            showCityTitle(attentionCities.get(position), status == 1);
            updatePointLayout(attentionCities.size(), position);
            return;
        }
        addCityEntity(cityInfo);
    }

    /**
     * 根据区县编码选择城市列表的天气页面
     */
    public void selectCityByCode(String areaCode) {
        this.areaCode = areaCode;
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        int position = -1;
        for (AttentionCityEntity attentionCityEntity : attentionCities) {
            if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                position = attentionCities.indexOf(attentionCityEntity);
                break;
            }
        }
        if (position != -1 && position < attentionCities.size()) {
            viewPager.setCurrentItem(position);
            AttentionCityEntity cityEntity = attentionCities.get(position);
            String city;
            if (!TextUtils.isEmpty(cityEntity.getAddress())) {
                city = cityEntity.getDistrict() + " " + cityEntity.getAddress();
            } else {
                city = cityEntity.getCityName();
            }
            int status = attentionCities.get(position).getIsPosition();
            AnimatorSet animSet = new AnimatorSet();
            showTitleText(city, status == 1, animSet);
            // 地址过长时使用跑马灯显示
            if (!TextUtils.isEmpty(city) && city.length() > 13) {
                // At 14 or more characters the marquee view shows the title; exactly 13 still uses
                // the short text view. An empty title changes neither view.
                newsTitleTv.setVisibility(View.VISIBLE);
                frameMarquee.setVisibility(View.VISIBLE);
                newsTitleTv.setTextColorAndStyle(R.color.app_theme_text_color, true);
                newsTitleTv.setLocationAndText(city, status == 1, animSet);
                newsTitleTvShort.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(city)) {
                newsTitleTv.setVisibility(View.GONE);
                frameMarquee.setVisibility(View.GONE);
                newsTitleTvShort.setVisibility(View.VISIBLE);
                newsTitleTvShort.setText(city);
            }
            setLocationIconsVisible(status == 1);
            updatePointLayout(attentionCities.size(), position);
        }
    }

    /**
     * Only true has an effect, clearing the block; false leaves the field as it is. setupLocation
     * is what sets the block.
     */
    public void setAutoRefreshBlocked(boolean open) {
        if (open) {
            this.autoRefreshBlocked = false;
        }
    }

    /**
     * Requests permission pages 3 and 4, plus 5 when a city is already added.
     */
    public void requestPermissionDialog(boolean hasAddCity) {
        if (hasAddCity) {
            PermissionManager
                    .getInstance()
                    .requestPermissionPage(3, 4, 5);
        } else {
            PermissionManager
                    .getInstance()
                    .requestPermissionPage(3, 4);
        }
    }

    /**
     * District is preferred, then city name; a null entity gives an empty string.
     */
    private String getCityName(AttentionCityEntity cityInfo) {
        if (cityInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(cityInfo.getDistrict())
                ? cityInfo.getDistrict()
                : cityInfo.getCityName();
    }

    /**
     * When the network flag is false and the device still reports a connection, the "network,
     * cached data" tip is added; otherwise the "no network, cached data" tip is added. When the
     * flag is true both tips are removed.
     */
    private void showNetworkCacheTip(boolean isNetwork) {
        XwTipsEntity tipNet = new XwTipsEntity();
        tipNet.show = isNetwork;
        tipNet.level = XwTipsStatus.network_cache.getLevel();
        tipNet.status = XwTipsStatus.network_cache;
        XwTipsEntity tipUnNet = new XwTipsEntity();
        tipUnNet.show = isNetwork;
        tipUnNet.level = XwTipsStatus.unnetwork_cache.getLevel();
        tipUnNet.status = XwTipsStatus.unnetwork_cache;
        if (!isNetwork) {
            if (mContext != null && NetworkUtils.isNetworkConnected(mContext)) {
                TsLog.e("dkk", "tipsText 显示 有网络，使用缓存数据");
                addTip(tipNet);
            } else {
                TsLog.e("dkk", "tipsText 显示 无网络，使用缓存数据");
                addTip(tipUnNet);
            }
        } else {
            removeTip(tipNet);
            removeTip(tipUnNet);
        }
    }

    /**
     * Adds the tip to the manager, then asks it to show that tip.
     */
    public void addTip(XwTipsEntity tip) {
        if (tipsManager != null) {
            tipsManager.addTips(tip);
            tipsManager.showTips(tip);
        }
    }

    /**
     * Same as updateBackground, plus the cache flag reported by the presenter.
     */
    public void updateBackgroundWithCache(boolean isCache, int animStatus) {
        if (xwRealTimeWeatherBean == null) {
            return;
        }
        UpdateBgEntity updateBackground = new UpdateBgEntity();
        updateBackground.isCache = isCache;
        updateBackground.animStatus = animStatus;
        updateBackground.areaCode = xwRealTimeWeatherBean.areaCode;
        updateBackground.skycon = xwRealTimeWeatherBean.skycon;
        updateBackground.isNight = xwRealTimeWeatherBean.isNight;
        TsLog.e("dkkk", BaseFragment.TAG + "----->updateBackground()->isCache: " + isCache + ",animStatus:" + animStatus);
        BackgroundManager.getInstance().updateBackground(updateBackground);
    }

    /**
     * Delegates to onLocationCityReady.
     */
    public void loadLocationCity(AttentionCityEntity locationCity) {
        onLocationCityReady(locationCity);
    }

    /**
     * 网络状态发生改变
     */
    @Override
    public void onNetworkStateChanged(boolean isNetWork) {
        updateTimeTip(isNetWork);
        showNetworkCacheTip(isNetWork);
        updateGpsTip();
        refreshWeatherFromTimer(isNetWork);
        if (isNetWork) {
            refreshOnNetworkAvailable();
        }
    }

    /**
     * An empty or null list becomes a new list holding only this city, marked as default.
     * Otherwise the city is added when the list does not already contain an equal entity. After
     * sorting, the page is inserted at the city's sorted index; for example, adding B to [A, C]
     * puts its page at index 1.
     */
    private void addCityEntity(AttentionCityEntity mainCityBean) {
        if (attentionCities == null || attentionCities.isEmpty()) {
            attentionCities = new ArrayList<>();
            mainCityBean.setIsDefault(1);
            attentionCities.add(mainCityBean);
        } else {
            if (!attentionCities.contains(mainCityBean)) {
                attentionCities.add(mainCityBean);
            }
        }
        Collections.sort(attentionCities);
        if (!CollectionUtils.isEmpty(attentionCities)) {
            int position = attentionCities.indexOf(mainCityBean);
            // Page insertion, pager jump and title update are wrapped so a failure is only logged;
            // the offscreen limit is still recomputed afterwards.
            try {
                XwWeatherFragment weatherFragment = XwWeatherFragment.newInstance(mainCityBean);
                fragments.add(position, weatherFragment);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                viewPager.setCurrentItem(position, false);
                viewPager.setUserInputEnabled(true);
                if (fragments != null && !fragments.isEmpty() && position < fragments.size()) {
                    updatePointLayout(fragments.size(), position);
                }
                showCityTitle(mainCityBean, position >= attentionCities.size() ? false : attentionCities.get(position).isPositionCity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateOffscreenLimit();
    }

    /**
     * Checks LocationManager's stored list, not the pager list; an empty code gives false.
     */
    public boolean isAttentionCity(String areaCode) {
        List<AttentionCityEntity> list = LocationManager.getInstance().getAttentionCities();
        if (!CollectionUtils.isEmpty(list)) {
            for (AttentionCityEntity cityEntity : list) {
                if (!TextUtils.isEmpty(areaCode) && areaCode.equals(cityEntity.getAreaCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showLocationPermissionDialog(String status) {
        showLocationPermissionDialog(status, false);
    }

    /**
     * While the news title is visible the pages are not told about the network. The loop stops at
     * the first null page, and each page receives !isFirstCallback, so the first broadcast passes
     * false.
     */
    @RequiresApi(api = 17)
    public void onNetworkChanged(boolean isNetwork, boolean isFirstCallback) {
        showNetworkTip(isNetwork);
        if (fragments != null && !fragments.isEmpty()) {
            try {
                if (newsTitleRlyt.getVisibility() == View.VISIBLE) {
                    return;
                }
                for (XwWeatherFragment weatherFragment : fragments) {
                    if (weatherFragment == null) {
                        return;
                    }
                    weatherFragment.updateNetwork(!isFirstCallback, isNetwork);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the city's index in attentionCities to pick its page, or the current page when no city
     * is given, then asks that page to refresh after location.
     */
    public void refreshCityFragment(AttentionCityEntity cityInfo) {
        if (adapter == null) {
            return;
        }
        XwWeatherFragment weatherFragment;
        if (attentionCities != null && cityInfo != null) {
            int position = attentionCities.indexOf(cityInfo);
            weatherFragment = fragments.get(position);
        } else {
            weatherFragment = currentFragment;
        }
        if (weatherFragment != null) {
            weatherFragment.refreshAfterLocation();
        }
    }

    /**
     * 处理推送等页面跳转参数
     */
    private void handlePageIntent(Intent intent) {
        String pageIntent = intent.getStringExtra("pageIntentKey");
        if (TextUtils.isEmpty(pageIntent)) {
            return;
        }
        String targetType = (String) GsonUtils.init().fromJsonObject(pageIntent, WeakHashMap.class).get("target_type");
        if (TextUtils.isEmpty(targetType)) {
            return;
        }
        AttentionCityEntity cityEntity = LocationManager.getInstance().getDefaultCity();
        if (cityEntity == null) {
            cityEntity = LocationManager.getInstance().getLocatedCity();
        }
        if (cityEntity != null) {
            selectCityAndRefresh(cityEntity.getAreaCode());
        }
        switch (targetType) {
            case "skip_main_play_voice":
                XwMainApp.postDelay(this::resetCurrentFragment, 200L);
                break;
            case "/webPage/webpagenew/webpageactivity":
                XwDeskPushPlugin.INSTANCE.clickAction(getContext(), pageIntent, "/webPage/webpagenew/webpageactivity");
                break;
            case "/app/AlertWarnDetailActivity":
                XwDeskPushPlugin.INSTANCE.clickAction(getContext(), pageIntent, "/app/AlertWarnDetailActivity");
                break;
            default:
                break;
        }
    }

    private void setCurrentAreaCode(String areaCode) {
        OsCurrentCity.getInstance().setAreaCode(areaCode);
    }

    /**
     * 加载关注城市并恢复列表位置
     */
    @RequiresApi(api = 17)
    public void loadAttentionCities(List<AttentionCityEntity> cities) {
        attentionCities = new ArrayList<>();
        for (AttentionCityEntity cityInfo : cities) {
            // 去掉重复数据
            if (!attentionCities.contains(cityInfo)) {
                attentionCities.add(cityInfo);
            }
        }
        int locatedCityIndex = 0;
        for (AttentionCityEntity it : attentionCities) {
            XwWeatherFragment weatherFragment = XwWeatherFragment.newInstance(it);
            fragments.add(weatherFragment);
            if (TextUtils.equals(areaCode, it.getAreaCode())) {
                locatedCityIndex = attentionCities.indexOf(it);
            }
        }
        selectFragment(locatedCityIndex);
        viewPager.setCurrentItem(locatedCityIndex, false);
        updateOffscreenLimit();
        if (!CollectionUtils.isEmpty(attentionCities)) {
            showCityWeather(attentionCities.get(locatedCityIndex), locatedCityIndex);
        }
    }

    /**
     * Does nothing when no pages exist. Otherwise the title, the located badge and the dots are
     * updated for the given position.
     */
    private void showCityWeather(AttentionCityEntity cityEntity, int position) {
        if (cityEntity == null) {
            return;
        }
        if (fragments != null && !fragments.isEmpty()) {
            int size = fragments.size();
            boolean isLocatedCity = cityEntity.isPositionCity();
            showCityTitle(cityEntity, isLocatedCity);
            showLocationBadge(position, isLocatedCity);
            updatePointLayout(size, position);
        }
    }

    /**
     * 热启动处理
     */
    private void handleHotStart(Intent intent) {
        if (getHostActivity() == null) {
            return;
        }
        Intent mIntent = getHostActivity().getIntent();
        if (mIntent == null) {
            return;
        }
        Bundle bundle = mIntent.getExtras();
        if (bundle == null) {
            return;
        }
        if ("hot".equals(bundle.getString("start_type", ""))) {
            TsLog.w("dkk", "---------------热启动--------------------");
            refreshPresenter();
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    XwVoicePlayPlugin.Companion.get().checkAndAutoPlay(OsCurrentCity.getInstance().getAreaCode(), "");
                }
            }, 1000L);
            handlePageIntent(mIntent);
            if ((intent != null ? intent.getExtras() : bundle) == null) {
                return;
            }
        } else {
            TsLog.w("dkk", "==============-冷启动--------------------");
        }
    }

    /**
     * Forwards to setAutoRefreshBlocked, so only true clears the block.
     */
    @Override
    public void onAutoRefreshReset(boolean open) {
        setAutoRefreshBlocked(open);
    }

    /**
     * position starts at 0, so an unmatched code moves the pager to the first city. A null code
     * throws inside the try and is only logged, leaving the pager where it was.
     */
    public void selectCityIndex(String areaCode) {
        int position = 0;
        onStatusChanged(false, 0);
        if (attentionCities != null && !attentionCities.isEmpty()) {
            try {
                for (AttentionCityEntity it : attentionCities) {
                    if (areaCode.equals(it.getAreaCode())) {
                        position = attentionCities.indexOf(it);
                        break;
                    }
                }
                if (position != -1 && position < attentionCities.size()) {
                    // A flag to stop voice playback is saved before the pager switches city.
                    XwMainPlugin.INSTANCE.saveIsneedStopYuyinPlay();
                    viewPager.setCurrentItem(position);
                    updatePointLayout(attentionCities.size(), position);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新提示
     *
     * @param status 1：刷新完成，2：刷新中
     */
    private void updateRefreshTip(int status) {
        XwTipsEntity tip = new XwTipsEntity();
        tip.level = XwTipsStatus.refresh_loading.getLevel();
        tip.status = XwTipsStatus.refresh_loading;
        if (2 == status) {
            tip.show = true;
            addTip(tip);
        } else if (1 == status) {
            tip.show = false;
            removeTip(tip);
            XwTipsEntity finish = new XwTipsEntity();
            finish.show = true;
            finish.level = XwTipsStatus.refresh_finish.getLevel();
            finish.status = XwTipsStatus.refresh_finish;
            addTip(finish);
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    XwTipsEntity tip = new XwTipsEntity();
                    tip.show = false;
                    tip.level = XwTipsStatus.refresh_finish.getLevel();
                    tip.status = XwTipsStatus.refresh_finish;
                    XwHomeMainFragment.this.removeTip(tip);
                }
            }, 2000L);
        }
    }

    /**
     * Loads the location selector drawable and sets its bounds only for position 0 with a located
     * city; the bounds use the minimum width for both sides.
     */
    private void showLocationBadge(int position, boolean located) {
        if (fragments != null && !fragments.isEmpty() && position == 0 && located) {
            Drawable drawable = BaseApplication.getContext().getResources()
                    .getDrawable(R.drawable.xw_title_location_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        }
    }

    /**
     * Publishes the city to OsCurrentCity: code, parent code and located flag only when the code
     * is non-empty, and the name only when the built title is non-empty. The title is district
     * plus address when an address exists, else the city name. A null entity is not accepted.
     */
    private void showCityTitle(AttentionCityEntity cityInfo, boolean isLocatedCity) {
        String city;
        if (!TextUtils.isEmpty(cityInfo.getAddress())) {
            city = cityInfo.getDistrict() + " " + cityInfo.getAddress();
        } else {
            city = cityInfo.getCityName();
        }
        if (!TextUtils.isEmpty(cityInfo.getAreaCode())) {
            OsCurrentCity.getInstance().setAreaCode(cityInfo.getAreaCode());
            OsCurrentCity.getInstance().setParentAreaCode(cityInfo.getParentAreaCode());
            OsCurrentCity.getInstance().setPosition(cityInfo.isPositionCity());
        }
        if (!TextUtils.isEmpty(city)) {
            OsCurrentCity.getInstance().setCityName(city);
        }
        AnimatorSet animSet = new AnimatorSet();
        showTitleText(city, isLocatedCity, animSet);
        // 地址过长时使用跑马灯显示
        if (!TextUtils.isEmpty(city) && city.length() > 13) {
            newsTitleTv.setVisibility(View.VISIBLE);
            frameMarquee.setVisibility(View.VISIBLE);
            newsTitleTv.setTextColorAndStyle(R.color.app_theme_text_color, true);
            newsTitleTv.setLocationAndText(city, isLocatedCity, animSet);
            newsTitleTvShort.setVisibility(View.GONE);
        } else {
            newsTitleTv.setVisibility(View.GONE);
            frameMarquee.setVisibility(View.GONE);
            newsTitleTvShort.setVisibility(View.VISIBLE);
            newsTitleTvShort.setText(city);
        }
        setLocationIconsVisible(isLocatedCity);
    }

    /**
     * 根据定位权限状态决定定位、添加城市或请求权限
     */
    private void requestLocationFlow(boolean hasRequest, boolean lastPermission) {
        // With coarse location permission on a first install, location starts directly; without a
        // helper, and on later launches, the add-city page opens and permission pages 3, 4 and 5
        // are requested.
        if (PermissionHelper.getInstance().hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            if (!hasRequest) {
                if (TsMmkvUtils.getInstance().getBoolean("first_app_install", true)) {
                    TsMmkvUtils.getInstance().putBoolean("first_app_install", false);
                    if (locationHelper != null) {
                        TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
                        locationHelper.startLocation();
                    } else {
                        goToAddCityDefault();
                        requestPermissionDialog(true);
                    }
                } else {
                    goToAddCityDefault();
                    requestPermissionDialog(true);
                }
            } else {
                // After a database load with permission: a stored located city leads only to the
                // permission pages; otherwise pages 3 and 4 are shown and location permission is
                // requested, and a grant starts location.
                if (lastPermission) {
                    requestPermissionDialog(true);
                } else {
                    PermissionManager.getInstance().showPermissionPage(3, 4);
                    requestLocationPermission();
                }
            }
        } else {
            // Without permission, page 5 is shown first. On a first install the permission dialog
            // opens with "nerver" or "refuse" depending on the stored status, and the refuse case
            // also hides the title row; later launches open add-city with pages 3 and 4.
            PermissionManager
                    .getInstance()
                    .showPermissionPage(5);
            if (!hasRequest) {
                if (TsMmkvUtils.getInstance().getBoolean("first_app_install", true)) {
                    TsMmkvUtils.getInstance().putBoolean("first_app_install", false);
                    if (TsMmkvUtils.getInstance().getBoolean("app_location_permission_status", false)) {
                        showLocationPermissionDialog("nerver");
                    } else {
                        showLocationPermissionDialog("refuse");
                        if (titleRlyt != null) {
                            titleRlyt.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    goToAddCityDefault();
                    requestPermissionDialog(false);
                }
            } else {
                // After a database load without permission, the location tip is shown as refused
                // and pages 3 and 4 are requested.
                onPermissionStatus("refuse");
                requestPermissionDialog(false);
            }
        }
    }

    /**
     * 刷新提示
     */
    @Override
    public void onRefreshStateChanged(int status) {
        updateRefreshTip(status);
    }

    /**
     * Compares the "city" argument's area code against each existing page's. A match moves the
     * pager to that page instead of adding a duplicate, and no match appends the page. The adapter
     * must exist, which setLocationCity ensures by calling initViewPager first.
     */
    private void addWeatherFragment(XwWeatherFragment weatherFragment) {
        if (fragments == null) {
            return;
        }
        if (!fragments.isEmpty()) {
            AttentionCityEntity cityEntity = (AttentionCityEntity) weatherFragment.getArguments().getSerializable("city");
            int position = -1;
            for (XwWeatherFragment fragment : fragments) {
                AttentionCityEntity city = (AttentionCityEntity) fragment.getArguments().getSerializable("city");
                if (city != null && cityEntity != null) {
                    if (city.getAreaCode().equals(cityEntity.getAreaCode())) {
                        position = fragments.indexOf(fragment);
                        break;
                    }
                }
            }
            if (position == -1) {
                fragments.add(weatherFragment);
                adapter.notifyDataSetChanged();
            } else {
                viewPager.setCurrentItem(position);
            }
        } else {
            fragments.add(weatherFragment);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null bean is ignored. The message reaches onMessage and then updateStatusBar, and the bean
     * is flagged as notified.
     */
    private void sendNotification(XwRealTimeWeatherBean bean) {
        if (bean == null) {
            return;
        }
        TsMsgMgr.getInstance().sendMsg("msg_update_notification", bean);
        bean.setNotified(true);
    }

    /**
     * Searches the pager list, skipping entries with no code. A match jumps to that page and
     * redraws the dots; no match adds the city. With an empty list the district is shown as the
     * title before the city is added.
     */
    public void selectOrAddCity(AttentionCityEntity mainCityBean) {
        List<AttentionCityEntity> list = getAttentionCityList();
        if (list != null && !list.isEmpty()) {
            int position = -1;
            for (AttentionCityEntity cityEntity : list) {
                if (cityEntity == null || AppUtils.isEmpty(cityEntity.getAreaCode())) {
                    continue;
                }
                if (cityEntity.getAreaCode().equals(mainCityBean.getAreaCode())) {
                    position = list.indexOf(cityEntity);
                    break;
                }
            }
            if (position == -1) {
                addCityEntity(mainCityBean);
            } else {
                viewPager.setCurrentItem(position);
                updatePointLayout(fragments.size(), position);
            }
        } else {
            showTitleText(mainCityBean.getDistrict(), false, null);
            addCityEntity(mainCityBean);
        }
    }

    @Override
    public List<AttentionCityEntity> getAttentionCityList() {
        return attentionCities;
    }

    /**
     * Restarts the timer period before deciding whether to refresh, and refreshes only when the
     * auto-refresh block is off. Nothing happens before initData has created the timer.
     */
    public void refreshWeatherFromTimer(boolean isNetwork) {
        Log.w("dkkk", "定时器：天气接口刷新");
        if (xwRefreshTimerEntity != null) {
            xwRefreshTimerEntity.refresh();
            if (!autoRefreshBlocked) {
                refreshWeather(false);
            }
        }
    }

    /**
     * A null or empty list is ignored, so the last known list stays. Otherwise the given list
     * object itself is stored, and the side drawer is updated while the activity is alive.
     */
    @Override
    public void onAttentionListUpdated(List<AttentionCityEntity> list) {
        if (list != null && !list.isEmpty()) {
            this.attentionList = list;
            TsLog.w("dkk", "刷新 " + list.size() + " 个关注城市");
            // 刷新侧滑栏的城市数据
            if (getActivity() != null && !getActivity().isDestroyed()) {
                XwSettingTabDelegateService.Companion.getINSTENCE().updateLeftDrawerUI(list);
            }
        }
    }

    /**
     * Merges a freshly located city into the pager. One scan finds the entry with the same code
     * and the entry flagged as located. When they are the same city it is patched in place and
     * returns early; otherwise flags move to the new city, the old located entry is demoted, and
     * all pages are rebuilt with the located city selected on page 0.
     */
    public void setLocationCity(AttentionCityEntity locationCity) {
        if (locationCity == null) {
            return;
        }
        // Creates the adapter if location arrived before the normal setup.
        initViewPager();
        String root = locationCity.getAddress();
        String distinct = locationCity.getAreaCode();
        if (attentionCities != null && !attentionCities.isEmpty()) {
            AttentionCityEntity oldCurrent = null;
            AttentionCityEntity oldLocated = null;
            for (AttentionCityEntity cityEntity : attentionCities) {
                // The matching entry takes the new city's current flag. When several entries are
                // flagged as located, the last one seen becomes oldLocated.
                if (distinct.equals(cityEntity.getAreaCode())) {
                    cityEntity.setCurrent(locationCity.isCurrent());
                    oldCurrent = cityEntity;
                }
                if (cityEntity.isPositionCity()) {
                    oldLocated = cityEntity;
                }
            }
            if (oldCurrent != null) {
                // 新定位和旧定位在同一区县
                if (oldCurrent.isPositionCity()) {
                    oldCurrent.setDistrict(locationCity.getDistrict());
                    oldCurrent.setAddress(root);
                    oldCurrent.setIsPosition(1);
                    XwWeatherFragment tmp = currentFragment;
                    // The pager goes to page 0 and shows the new title only when the entry was
                    // current or the current page shows this code; in either case only that page
                    // refreshes and no pages are rebuilt.
                    if (oldCurrent.isCurrent() || tmp != null && distinct.equals(tmp.getAreaCode())) {
                        oldCurrent.setCurrent(false);
                        viewPager.setCurrentItem(0);
                        if (fragments != null) {
                            updatePointLayout(fragments.size(), 0);
                        }
                        showLocationBadge(0, true);
                        TsLog.w("dkk", "=================>>>> locationCity " + locationCity);
                        showCityTitle(locationCity, true);
                    }
                    refreshCityFragment(oldCurrent);
                    return;
                }
                // 新定位城市已在关注列表中
                attentionCities.remove(oldCurrent);
                // The new city keeps the old entry's id and, when the old entry had add type 1,
                // that add type, so it replaces the old entry rather than adding a new one.
                locationCity.setId(oldCurrent.getId());
                if (1 == oldCurrent.getAddType()) {
                    locationCity.setAddType(1);
                }
                if (oldCurrent.isDefaultCity()) {
                    oldCurrent.setIsDefault(0);
                    locationCity.setIsDefault(1);
                }
                // 清理旧定位
                if (oldLocated != null) {
                    oldLocated.setIsPosition(0);
                    // A type 0 located entry exists only because of location, so it is dropped. If
                    // it was the default city, the default flag passes to the new location.
                    if (oldLocated.getAddType() == 0 && attentionCities.remove(oldLocated) && oldLocated.isDefaultCity()) {
                        oldLocated.setIsDefault(0);
                        locationCity.setIsDefault(1);
                    }
                }
            } else if (oldLocated != null) {
                // 新定位城市不在关注列表中，移除旧定位城市
                oldLocated.setIsPosition(0);
                if (oldLocated.getAddType() == 0) {
                    attentionCities.remove(oldLocated);
                    if (oldLocated.isDefaultCity()) {
                        oldLocated.setIsDefault(0);
                        locationCity.setIsDefault(1);
                    }
                } else if (oldLocated.getLocateMode() == 0 && oldLocated.isDefaultCity()) {
                    oldLocated.setIsDefault(0);
                    locationCity.setIsDefault(1);
                }
            }
            // Only one default is allowed, so a default located city clears the flag on every
            // other entry.
            if (locationCity.isDefaultCity()) {
                for (AttentionCityEntity cityInfo : attentionCities) {
                    if (cityInfo == null) {
                        continue;
                    }
                    cityInfo.setIsDefault(0);
                }
            }
            attentionCities.add(locationCity);
            Collections.sort(attentionCities);
            if (attentionCities != null && !attentionCities.isEmpty()) {
                // All pages are recreated from the sorted list, so previously loaded pages are
                // replaced and the pager returns to page 0.
                fragments.clear();
                for (AttentionCityEntity cityEntity : attentionCities) {
                    XwWeatherFragment weatherFragment = XwWeatherFragment.newInstance(cityEntity);
                    fragments.add(weatherFragment);
                }
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0);
                updatePointLayout(fragments.size(), 0);
                showLocationBadge(0, true);
                TsLog.w("dkk", "============>>>>> setLocationCity locationCity = " + locationCity);
                showCityTitle(locationCity, true);
            }
            updateOffscreenLimit();
            return;
        }
        (attentionCities = new ArrayList<>()).add(locationCity);
        addWeatherFragment(XwWeatherFragment.newInstance(locationCity));
        viewPager.setCurrentItem(0);
        showCityTitle(locationCity, true);
        showLocationBadge(0, true);
        selectFragment(0);
    }

    /**
     * The status-bar switch defaults to on; when on, the bean is written to the notification
     * cache.
     */
    private void notifyStatusBarIfEnabled(XwRealTimeWeatherBean bean) {
        if (!TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            return;
        }
        saveNotificationCache(bean);
    }

    /**
     * Removes the first city with the code from the pager list and from attentionList, deletes its
     * weather, news, reminder and other stored data, and passes the default flag to the new first
     * city if needed. The page at the same index goes next; for example, deleting index 2 of 4
     * removes page 2, then page 0 is shown.
     */
    @RequiresApi(api = 17)
    public void deleteCity(String areaCode) {
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int removePos = -1;
        for (AttentionCityEntity attentionCityEntity : attentionCities) {
            if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                removePos = attentionCities.indexOf(attentionCityEntity);
                break;
            }
        }
        if (removePos < 0) {
            return;
        }
        AttentionCityEntity removedCity = attentionCities.remove(removePos);
        if (attentionList != null) {
            attentionList.remove(removedCity);
        }
        TsLog.w("dkk", "删除城市：" + removedCity);
        if (removedCity != null) {
            // 删除该城市的缓存
            CityCacheHelper.deleteWeatherCache(removedCity.getAreaCode(), "");
            CityCacheHelper.deleteNewsCache(removedCity.getAreaCode(), "");
            CityRemindHelper.deleteRemind(removedCity.getAreaCode(), "");
            CityDataCleaner.clearCity(removedCity.getAreaCode(), "");
            if (removedCity.isDefaultCity()) {
                if (attentionCities != null && attentionCities.size() > 0) {
                    attentionCities.get(0).setIsDefault(1);
                }
            }
        }
        if (!AppUtils.isEmpty(fragments) && removePos < fragments.size()) {
            fragments.remove(removePos);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updatePointIndicator(removePos);
        switchToFirstAfterDelete();
    }

    /**
     * Supplied by the presenter; updateBackground and onBackgroundUpdate read it.
     */
    @Override
    public void setRealTimeWeather(XwRealTimeWeatherBean bean) {
        this.xwRealTimeWeatherBean = bean;
    }

    /**
     * With cities present, the located city's page refreshes; when none is located,
     * findLocatedCity returns null and refreshCityFragment uses the current page. With no cities,
     * the add-city page opens.
     */
    @Override
    public void onLocationError() {
        TsLog.e("dkk", "++++>> 定位异常，请检查areaCode接口");
        List<AttentionCityEntity> dbList = getAttentionCityList();
        if (dbList != null && !dbList.isEmpty()) {
            refreshCityFragment(findLocatedCity());
            return;
        }
        goToAddCityDefault();
    }

    /**
     * Only the city text reaches the top title; an empty text leaves the title unchanged and its
     * visibility untouched.
     */
    private void showTitleText(String city, boolean isLocatedCity, AnimatorSet animSet) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        weatherTop.setVisibility(View.VISIBLE);
        weatherTop.setText(city);
    }

    /**
     * 移除某个城市
     */
    @Override
    public void onCityDeleted(AttentionCityEntity cityInfo) {
        if (cityInfo == null) {
            return;
        }
        String areaCode = cityInfo.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        deleteCity(areaCode);
    }

    /**
     * 底部指示器
     */
    private void updatePointLayout(int size, int selected) {
        TsLog.i(BaseFragment.TAG, "zz--view--size" + size + "----choose--" + selected);
        if (size <= 1) {
            pointLlyt.removeAllViews();
            return;
        }
        if (pointLlyt == null) {
            return;
        }
        pointLlyt.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView pointView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TsDisplayUtils.dp2px(
                    mContext, 10.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT;
            pointView.setLayoutParams(params);
            pointView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == selected) {
                pointView.setImageResource(R.drawable.xw_indicator_sel_selector);
            } else {
                pointView.setImageResource(R.drawable.xw_indicator_nor_selector);
            }
            pointLlyt.addView(pointView);
        }
    }

    /**
     * 更新滑动时候的Titlebar颜色
     *
     * @param alpha 透明度
     */
    @Override
    public void onAlphaChanged(float alpha) {
        if (placeholderLlyt != null) {
            placeholderLlyt.setAlpha(alpha);
        }
        if (alpha > 0.5) {
            weatherTop.setSelected(true);
            location_icon.setSelected(true);
            moreIv.setSelected(true);
            statusTv.setSelected(true);
            pointLlyt.setSelected(true);
            titleRlyt.setAlpha(alpha);
        } else {
            weatherTop.setSelected(false);
            location_icon.setSelected(false);
            moreIv.setSelected(false);
            statusTv.setSelected(false);
            pointLlyt.setSelected(false);
            titleRlyt.setAlpha(1.0F - alpha);
        }
        updateStatusBarMode(alpha);
        if (mWeatherContainerAlp != null) {
            mWeatherContainerAlp.setAlpha(alpha);
        }
    }

    /**
     * Items are collected during the scan and removed afterwards, so index i keeps matching both
     * lists while the scan runs. Cities are removed by the map's entities using equals, and each
     * matched code's stored data is deleted.
     */
    @Deprecated
    public void removeAttentionCities(Map<String, AttentionCityEntity> pointMap) {
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        if (pointMap == null || pointMap.isEmpty()) {
            return;
        }
        List<AttentionCityEntity> needRemoveCities = new ArrayList<>();
        needRemoveCities.clear();
        List<XwWeatherFragment> needRemoveLists = new ArrayList<>();
        needRemoveLists.clear();
        for (int i = 0; i < attentionCities.size(); i++) {
            AttentionCityEntity cityInfo = attentionCities.get(i);
            if (cityInfo != null) {
                String areaCode = cityInfo.getAreaCode();
                if (!TextUtils.isEmpty(areaCode) && pointMap.containsKey(areaCode)) {
                    // 移除且删除缓存
                    needRemoveCities.add(pointMap.get(areaCode));
                    CityCacheHelper.deleteNewsCache(areaCode, "");
                    CityCacheHelper.deleteWeatherCache(areaCode, "");
                    CityRemindHelper.deleteRemind(areaCode, "");
                    CityDataCleaner.clearCity(areaCode, "");
                    XwWeatherFragment xwWeatherFragment = fragments.get(i);
                    if (xwWeatherFragment != null && !needRemoveLists.contains(xwWeatherFragment)) {
                        needRemoveLists.add(xwWeatherFragment);
                    }
                    updatePointIndicator(i);
                }
            }
        }
        if (!needRemoveCities.isEmpty()) {
            attentionCities.removeAll(needRemoveCities);
        }
        if (!needRemoveLists.isEmpty()) {
            fragments.removeAll(needRemoveLists);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        switchToFirstAfterDelete();
    }

    /**
     * Does nothing when the notification switch is off. A null bean falls back to the located
     * city: when animWeatherBean belongs to it, that bean is cached; otherwise realtime weather is
     * requested from the presenter.
     */
    public void updateStatusBar(XwRealTimeWeatherBean bean) {
        TsLog.w("dkk", "更新状态栏信息,realTimeBean:" + bean);
        if (!TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            return;
        }
        if (bean == null) {
            AttentionCityEntity attentionCity = LocationManager.getInstance().getLocatedCity();
            if (attentionCity != null && !TextUtils.isEmpty(attentionCity.getAreaCode())) {
                if (animWeatherBean != null && attentionCity.getAreaCode().equals(animWeatherBean.areaCode)) {
                    WeatherCache.removeRealTimeCache(animWeatherBean.areaCode);
                    WeatherCache.saveRealTimeCache(animWeatherBean.areaCode, gson.toJson(animWeatherBean));
                    AttentionCityEntity cityEntity = LocationManager.getInstance().getLocatedCity();
                    if (cityEntity != null) {
                        WeatherCache.saveCityName(cityEntity.getCityName());
                    }
                    notifyStatusBarIfEnabled(animWeatherBean);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestWeather(attentionCity, "realTime");
                }
            }
            return;
        }
        // The bean replaces the cached realtime entry for its code and the located city's name is
        // stored; notifyStatusBarIfEnabled then writes the same entry again together with the
        // located city's JSON.
        WeatherCache.removeRealTimeCache(bean.areaCode);
        WeatherCache.saveRealTimeCache(bean.areaCode, gson.toJson(bean));
        AttentionCityEntity cityEntity = LocationManager.getInstance().getLocatedCity();
        if (cityEntity != null) {
            WeatherCache.saveCityName(cityEntity.getCityName());
        }
        notifyStatusBarIfEnabled(bean);
    }

    /**
     * Does nothing without a manager. The status view is dismissed only when the removal succeeded
     * and no further tip is queued.
     */
    public void removeTip(XwTipsEntity tip) {
        if (tipsManager == null) {
            return;
        }
        // 没有下一个提示时隐藏提示View
        if (tipsManager.removeTips(tip) && !tipsManager.hanNextTips()) {
            tipsManager.dismissTips(statusTv);
        }
    }

    /**
     * Re-reads the page at currentIndex, then repaints only if the realtime bean has that page's
     * code, so a bean from another city does not change the background. The refresh tip is
     * finished unless an early return happens.
     */
    @Override
    public void onBackgroundUpdate(boolean isCache, int animStatus) {
        if (currentFragment == null) {
            return;
        }
        if (fragments != null) {
            currentFragment = fragments.get(currentIndex);
        }
        String areaCode = currentFragment.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (xwRealTimeWeatherBean != null && areaCode.equals(xwRealTimeWeatherBean.areaCode)) {
            updateBackgroundWithCache(isCache, animStatus);
        }
        updateRefreshTip(1);
    }

    public void handleIntent(Intent intent) {
        handleHotStart(intent);
    }

    /**
     * Loads the pages first, then passes whether any stored city is flagged as located to
     * requestLocationFlow as lastPermission. A null or empty list is ignored here.
     */
    @Override
    public void onAttentionCitiesLoaded(List<AttentionCityEntity> list) {
        TsLog.w("dkk", "从数据库中获取关注城市 城市列表：" + list);
        if (list != null && !list.isEmpty()) {
            TsLog.w("dkk", "从数据库中获取关注城市 " + list.size() + " 个");
            loadAttentionCities(list);
            boolean hasLocated = false;
            for (AttentionCityEntity cityEntity : list) {
                if (cityEntity == null || !cityEntity.isPositionCity()) {
                    continue;
                }
                hasLocated = true;
            }
            requestLocationFlow(true, hasLocated);
        }
    }

    /**
     * Compares by identity, not by city.
     */
    @Override
    public boolean isCurrentFragment(XwWeatherFragment fragment) {
        return fragment == currentFragment;
    }

    @Override
    public void onPermissionHidden(String area) {
        showNoPermissionTip(false, area);
    }

    /**
     * The news-title alpha reported while scrolling down drives the title swap.
     */
    @Override
    public void onScrollToDown(float alpha) {
        updateTitleAlpha(2, alpha);
    }

    @Override
    @Deprecated
    public void onAttentionCitiesRemoved(Map<String, AttentionCityEntity> map) {
        // Only a non-empty map is acted on.
        if (map != null && !map.isEmpty()) {
            removeAttentionCities(map);
        }
    }

    /**
     * Showing the news title hides the main title, stops swiping and fills the weather summary;
     * for example, a temperature of 23.6 is shown as "24°". Hiding only turns swiping back on. The
     * current page is told only when the state actually changes.
     */
    @Override
    public void onStorySwitch(boolean isShow) {
        if (newsTitleRlyt != null && titleRlyt != null && viewPager != null) {
            if (isShow) {
                newsTitleRlyt.setVisibility(View.VISIBLE);
                titleRlyt.setVisibility(View.INVISIBLE);
                viewPager.setUserInputEnabled(false);
                if (xwRealTimeWeatherBean != null) {
                    newsTitleWeatherTv.setText(xwRealTimeWeatherBean.getWeatherDesc());
                    weatherMainNewsSkyTemperature.setText(Math.round(xwRealTimeWeatherBean.getTemperature()) + "°");
                    Drawable skycon = WeatherIconUtils.getSkycon(mContext, xwRealTimeWeatherBean.skycon,
                            xwRealTimeWeatherBean.isNight);
                    newsTitleWeatherIv.setImageDrawable(skycon);
                }
            } else {
                viewPager.setUserInputEnabled(true);
            }
            if (isTitleVisible != isShow) {
                if (currentFragment != null) {
                    currentFragment.notifyNewsState(isShow);
                }
            }
            isTitleVisible = isShow;
        }
    }

    @Override
    public void onPermissionShown(String area) {
        showNoPermissionTip(true, area);
    }

    /**
     * Removal goes through the presenter.
     */
    @Override
    public void removeAttentionCity(AttentionCityEntity cityEntity) {
        mPresenter.removeAttentionCity(cityEntity);
    }

    /**
     * A page not in the list is reported as index 0, the same as the first page.
     */
    @Override
    public int getFragmentIndex(XwWeatherFragment xwWeatherFragment) {
        if (fragments == null) {
            return 0;
        }
        int position = fragments.indexOf(xwWeatherFragment);
        if (position == -1) {
            return 0;
        }
        return position;
    }

    /**
     * 定位城市成功
     */
    @Override
    public void onLocationCityReady(AttentionCityEntity locationCity) {
        TsLog.w("dkk", "定位城市成功 locationCity = " + locationCity);
        if (locationCity == null) {
            return;
        }
        OsLbsCache.saveAreaCode(locationCity.getAreaCode());
        OsLbsCache.saveDistrictName(locationCity.getDistrict());
        OsLbsCache.saveAddress(locationCity.getAddress());
        OsLbsCache.saveCity(locationCity.getCityName());
        OsCurrentCity.getInstance().setAreaCode(locationCity.getAreaCode());
        OsCurrentCity.getInstance().setDistrict(locationCity.getDistrict());
        OsCurrentCity.getInstance().setDetailAddress(locationCity.getAddress());
        List<AttentionCityEntity> newList = new LinkedList<>();
        if (attentionList != null && !attentionList.isEmpty()) {
            newList.addAll(attentionList);
            String code = locationCity.getAreaCode();
            Iterator<AttentionCityEntity> iterator = newList.iterator();
            while (iterator.hasNext()) {
                AttentionCityEntity cityEntity = iterator.next();
                if (cityEntity != null && code.equals(cityEntity.getAreaCode())) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            TsLog.e("dkk", "定位城市不再关注列表内");
        }
        // A default located city clears the default flag on every other entry.
        if (locationCity.isDefaultCity()) {
            for (AttentionCityEntity cityEntity : newList) {
                if (cityEntity == null) {
                    continue;
                }
                cityEntity.setIsDefault(0);
            }
        }
        newList.add(0, locationCity);
        Collections.sort(newList);
        this.attentionList = newList;
        TsLog.e("dkk", "定位城市成功后，请求关注城市...");
        // The presenter and the side drawer are updated before setLocationCity patches the pager.
        // The location tip is hidden when permission is now granted, and every button of the
        // location-changed dialog just dismisses it.
        mPresenter.requestAttentionWeather();
        XwSettingTabDelegateService.Companion.getINSTENCE().locationSuccessUpdateAttentionCitys();
        setLocationCity(locationCity);
        if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
            onPermissionHidden("none");
        }
        PermissionManager.getInstance().showLocationChangedDialog(locationCity.getDistrict(), locationCity.getAddress(),
                new PermissionListener() {
                    @Override
                    public void onDenied(String area) {
                        LocationDialogHelper.dismiss();
                    }

                    @Override
                    public void onGranted(String area) {
                        LocationDialogHelper.dismiss();
                    }

                    @Override
                    public void clickCancel() {
                        LocationDialogHelper.dismiss();
                    }
                });
    }

    /**
     * Index 1 clears every dot and checks the badge for the city now first; an index below the dot
     * count removes only that dot. switchToFirstAfterDelete redraws all dots afterwards.
     */
    @RequiresApi(api = 17)
    private void updatePointIndicator(int index) {
        int existedDotNum = pointLlyt.getChildCount();
        if (index == 1) {
            pointLlyt.removeAllViews();
            AttentionCityEntity defaultCity = attentionCities.get(0);
            if (defaultCity != null) {
                showLocationBadge(0, defaultCity.isPositionCity());
            }
        } else if (index < existedDotNum) {
            View childAt = pointLlyt.getChildAt(index);
            pointLlyt.removeView(childAt);
        }
    }

    /**
     * A null bean is ignored. The realtime entry for the bean's code is replaced, and the located
     * city's name and JSON are stored.
     */
    private void saveNotificationCache(XwRealTimeWeatherBean bean) {
        if (bean == null) {
            return;
        }
        WeatherCache.removeRealTimeCache(bean.areaCode);
        WeatherCache.saveRealTimeCache(bean.areaCode, gson.toJson(bean));
        AttentionCityEntity cityEntity = LocationManager.getInstance().getLocatedCity();
        if (cityEntity != null) {
            WeatherCache.saveCityName(cityEntity.getCityName());
            WeatherCache.saveCityJson(gson.toJson(cityEntity));
        }
    }

    /**
     * Forwards the status as a CommItemAdEvent on the default EventBus; status 0 also restarts the
     * background animation.
     */
    @Override
    public void onAdEvent(int status) {
        EventBus.getDefault().post(new CommItemAdEvent(status));
        if (status == 0) {
            BackgroundManager.getInstance().restart();
        }
    }

    /**
     * 无权限提示
     */
    public void showNoPermissionTip(boolean show, String area) {
        locationPermissionStatus = area;
        XwTipsEntity tip = new XwTipsEntity();
        tip.show = show;
        tip.level = XwTipsStatus.location.getLevel();
        tip.status = XwTipsStatus.location;
        if (show) {
            TsLog.e("dkk", "tipsText 显示 无权限...");
            addTip(tip);
        } else {
            TsLog.e("dkk", "tipsText 隐藏 无权限...");
            removeTip(tip);
        }
    }

    /**
     * Any alpha above 0 shows the news title at that alpha and hides the main title; exactly 0
     * does the reverse. The key argument is not read.
     */
    public void updateTitleAlpha(int key, float alpha) {
        if (titleRlyt != null) {
            if (alpha > 0.0F) {
                titleRlyt.setVisibility(View.INVISIBLE);
            } else {
                titleRlyt.setVisibility(View.VISIBLE);
            }
        }
        if (newsTitleRlyt != null) {
            newsTitleRlyt.setAlpha(alpha);
            if (alpha > 0.0F) {
                newsTitleRlyt.setVisibility(View.VISIBLE);
            } else {
                newsTitleRlyt.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    @Deprecated
    public void requestRemoveAttentionCities(Map<String, AttentionCityEntity> map) {
        if (mPresenter != null) {
            mPresenter.showAttentionMap(map);
        }
    }

    @Override
    @RequiresApi(api = 17)
    public void onCityClick(String areaCode) {
        selectCityIndex(areaCode);
    }

    /**
     * 新闻标题显示时先返回天气页，否则执行回退动作
     */
    public void onBackOrReset(FallbackAction event) {
        // With the news title visible, the weather page is reset; otherwise the fallback runs, and
        // a null fallback does nothing.
        if (isNewStoryShow()) {
            resetViewPagerPosition();
        } else if (event != null) {
            event.onFallback();
        }
    }

    /**
     * After the first request code, location restarts; after the second, the current page
     * refreshes through updateCurrentFragment.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        TsLog.w("dkk", "requestCode = " + requestCode + " resultCode = " + resultCode);
        // Only RESULT_CANCELED for these two request codes does anything; other results are ignored.
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            if (locationHelper != null) {
                locationHelper.startLocation();
            }
        } else if (requestCode == 1248 && resultCode == Activity.RESULT_CANCELED) {
            updateCurrentFragment();
        }
    }

    /**
     * Brings the home tab forward, then selects or adds the event's city.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = 17)
    public void receiveSwichAttentionDistrictEvent(@NonNull SwichAttentionDistrictEvent event) {
        AppUtils.log("receiveSwichDistrictEvent進入");
        requestSwitchToHome();
        if (event != null) {
            AppUtils.log("receiveSwichDistrictEvent ");
            selectCity(event.getAttentionCityEntity());
        }
    }

    /**
     * Triggers an automatic refresh of the current page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onWeatherEvent(XwWeatherEvent event) {
        reloadCurrentFragment();
    }

    /**
     * Acts only when the presenter exists: it sets "zx_permsssion_cold" to true, passes the
     * location on and posts a home-tab event through EventBusManager.
     */
    public void updateLocationInfo(OsLocationCityInfo info) {
        if (mPresenter != null) {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", true);
            mPresenter.onLocationSuccess(info);
            EventBusManager.getInstance().post(new XwHomeTabEvent(XtMainTabItem.HOME_TAB));
        }
    }

    /**
     * Marks that the settings animation was used, keeps the current bean for later cache rewrites,
     * and repaints with status 2.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onSettingsAnimEvent(XwSettingsAnimEvent event) {
        if (event != null) {
            TsMmkvUtils.getInstance().putBoolean("setting_switch_anim_operate", true);
            XwRealTimeWeatherBean bean = getRealTimeWeatherOf();
            if (bean != null) {
                animWeatherBean = bean;
            }
            updateBackground(2);
        }
    }

    /**
     * Finishes the host activity unless it is already finishing; failures are only logged.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onExitEvent(XwExitEvent event) {
        try {
            if (!getHostActivity().isFinishing()) {
                getHostActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the current page and shows the first city.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLocationCitySelectEvent(XwLocationCitySelectEvent event) {
        resetToFirstCity();
    }

    /**
     * Ads are shown at most once per the stored flag, and the feedback reply check follows.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAdShowEvent(XwAdShowEvent event) {
        showHomeAds();
        showFeedbackDialog();
    }

    /**
     * 保存深色模式状态，并在切换时刷新实时天气缓存
     */
    private void applyUiMode(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        TsMmkvUtils.getInstance().putInt("UI_Mode", mode);
        if (animWeatherBean != null
                && (mode == Configuration.UI_MODE_NIGHT_NO || mode == Configuration.UI_MODE_NIGHT_YES)) {
            WeatherCache.removeRealTimeCache(animWeatherBean.areaCode);
            WeatherCache.saveRealTimeCache(animWeatherBean.areaCode, gson.toJson(animWeatherBean));
            AttentionCityEntity cityEntity = LocationManager.getInstance().getLocatedCity();
            if (cityEntity != null) {
                WeatherCache.saveCityName(cityEntity.getCityName());
            }
        }
    }

    /**
     * The tip is updated first and the dialog is queued through XwMainApp.post. A tip tap uses
     * showLocationDialog and other callers use showLocationTipDialog. Denial opens app settings,
     * grant starts location, and cancel opens add-city when no cities exist.
     */
    private void showLocationPermissionDialog(String status, boolean fromTip) {
        onPermissionStatus(status);
        XwMainApp.post(new Runnable() {
            @Override
            public void run() {
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onDenied(String area) {
                        SettingUtils.openAppSettings(mContext);
                    }

                    @Override
                    public void onGranted(String area) {
                        if (locationHelper != null) {
                            locationHelper.startLocation();
                        }
                    }

                    @Override
                    public void clickCancel() {
                        ensureCityAdded();
                    }
                };
                if (fromTip) {
                    PermissionManager.getInstance().showLocationDialog(XwHomeMainFragment.this, status, listener);
                } else {
                    PermissionManager.getInstance().showLocationTipDialog(XwHomeMainFragment.this, status, listener);
                }
            }
        });
    }

    private void onShareFinished() {
    }

    private void refreshWeather(boolean needFresh) {
    }

    public void loadAds() {
    }

    @Override
    public void onTimeTick(long currentTime) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHotStartEvent(XwHotStartEvent event) {
    }

    @Override
    public void onStatusChanged(boolean show, int type) {
    }

    @Override
    public void showRealTimeWeather(XwRealTimeWeatherBean bean) {
    }

    @Override
    public String getCurrentPageId() {
        return "home_page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.xw_activity_weather;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showInsertAd() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onPermissionError(String area) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void updateNetwork(boolean isFirst, boolean isNetwork) {
    }

    /**
     * Supplied to onBackOrReset and run only when the news title is not showing.
     */
    public interface FallbackAction {
        void onFallback();
    }
}
