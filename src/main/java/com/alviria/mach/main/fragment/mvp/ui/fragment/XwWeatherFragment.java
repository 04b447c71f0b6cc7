/*
 * Shows one city's weather as a scrolling list of mixed item types, plus a floating ad,
 * pull-to-refresh and a network error view. setupView reads the city from the arguments, and
 * lazyFetchData then builds the view models, refresh timer, list, listeners and LiveData observers
 * before the first autoRefresh. Refreshes come from pull-down, the timer, network changes or the
 * parent page. For a positioned city a refresh first runs location, and a location failure falls
 * back to requestData. Model results reach the show methods, which patch fixed list positions and
 * report state to the parent StatusListener. Scroll callbacks derive header and news alpha,
 * floating-ad visibility, animation state and ad preloads.
 */
package com.alviria.mach.main.fragment.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.GsonUtils;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.component.statistic.event.XtMainTabItem;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.databinding.XwWeatherFragmentLayoutBinding;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.helper.XwAdHelper;
import com.alviria.mach.helper.XwLocationHelper;
import com.alviria.mach.main.adapter.XwMultiTypeAdapter;
import com.alviria.mach.main.banner.XwLivingEntity;
import com.alviria.mach.main.bean.XwHomeWeatherVideoItemBean;
import com.alviria.mach.main.bean.XwSpeechAudioEntity;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.alviria.mach.main.bean.item.XwHomeItemBean;
import com.alviria.mach.main.bean.item.XwLivingItemBean;
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean;
import com.alviria.mach.main.bean.item.XwWeatherVideoBannerItemBean;
import com.alviria.mach.main.event.XwAlarmEvent;
import com.alviria.mach.main.event.XwHomeIsShowInfoEvent;
import com.alviria.mach.main.fragment.mvp.presenter.XwWeatherPresenter;
import com.alviria.mach.main.fragment.mvvm.vm.XwWeatherLbsModel;
import com.alviria.mach.main.fragment.mvvm.vm.XwWeatherModel;
import com.alviria.mach.main.holder.item.XwWeatherComNewsItemHolder;
import com.alviria.mach.plugs.XwMainPlugin;
import com.alviria.mach.plugs.XwVoicePlayPlugin;
import com.alviria.mach.utils.ad.XwAdSelectUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.news.NewsServerDelegate;
import com.service.video.bean.BannerBean;
import com.service.video.bean.VideoData;
import com.sun.moon.weather.R;

import com.service.dbcitys.entity.AttentionCityEntity;
import core.common.base.ad.floating.FloatAdHelper;
import lib.list.adapter.bean.BaseListItem;
import core.common.widget.dialog.LivingDialog;
import core.helper.fragment.FragmentHelper;
import lib.weather.core.helper.RefreshTimer;
import core.weather.app.helper.VideoAdManager;
import core.weather.app.helper.dialog.LivingDialogHelper;
import core.weather.app.main.fragment.di.component.WeatherFragmentComponentFactory;
import core.weather.app.main.fragment.mvp.contract.view.WeatherFragmentView;
import core.weather.app.main.listener.WeatherItemListener;
import core.weather.app.main.listener.WeatherItemListenerDefaults;
import core.weather.app.main.listener.WeatherPageCallback;
import core.page.main.fragment.listener.StatusListener;
import core.weather.app.main.state.NetworkStateHelper;
import module.weather.app.util.cache.WeatherCacheHelper;
import com.service.video.bean.VideoBean;
import core.weather.app.tracker.NewsScrollTracker;
import core.weather.app.utils.MinutelyRainCache;
import app.common.core.utils.NetworkUtils;
import core.weather.app.utils.PageTypes;
import core.weather.app.utils.RealtimeSyncUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

// 天气首页 Fragment
public class XwWeatherFragment extends AppBaseFragment<XwWeatherPresenter> implements
        WeatherFragmentView, OnRefreshListener, WeatherPageCallback, RefreshTimer.TimerListener, Comparable<XwWeatherFragment> {

    /**
     * Created in onViewCreated around the floating layout. Scroll callbacks show or hide it from
     * the list position and tell it whether scrolling is idle.
     */
    public FloatAdHelper floatAdHelper;
    /**
     * Parent page callback, set through setStatusListener. It receives alpha, refresh state,
     * background animation and network updates. When it is null, canRun treats this page as the
     * current one.
     */
    public StatusListener statusListener = null;
    /**
     * Handed to the adapter in initRecyclerView, so clicks, scrolls and popups raised inside list
     * holders come back to this fragment's state.
     */
    public final WeatherItemListener adapterListener =
            new WeatherItemListener() {

                @Override
                public void onVoiceTabClick(String bannerEntity, @Nullable String type) {
                    // Only the second argument is used; it is forwarded to openVoiceTab as the
                    // area code carried by the tab event.
                    openVoiceTab(type);
                }

                @Override
                public void onClickTabForMore() {
                    if (binding.weatherFragmentRecyclerview == null) {
                        return;
                    }
                    // Smooth-scrolling to the last visible position scrolls only far enough to
                    // bring that partly shown item fully on screen.
                    RecyclerView.LayoutManager layoutManager = binding.weatherFragmentRecyclerview.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        binding.weatherFragmentRecyclerview.smoothScrollToPosition(lastPosition);
                    }
                }

                @Override
                public void onOperationClick(ConfigEntity.AttributeMapBean bannerEntity) {

                }

                @Override
                public void onAction(String value) {

                }

                @Override
                public void onScrollStateChanged(int newState) {
                    TsLog.w("dkk", "====>>>>>>><<<<++++ " + newState);
                    // Only the idle and dragging states change the helper; settling keeps whatever
                    // idle flag was set before.
                    if (floatAdHelper != null) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 当前为停止滑动
                            floatAdHelper.setScrollIdle(true);
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // 拖动中
                            floatAdHelper.setScrollIdle(false);
                        }
                    }
                }

                @Override
                public void onLivingClick(XwLivingEntity item) {
                    if (mContext == null) {
                        return;
                    }
                    // Builds the dialog's weather line from the real-time description followed by
                    // a space and the first daily entry's temperature range. Either part is left
                    // out when its data is missing.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (realTimeWeather != null) {
                        stringBuffer.append(realTimeWeather.getWeatherDesc());
                    }
                    if (dailyWeathers != null && dailyWeathers.size() > 0) {
                        D45WeatherX day2Weather = dailyWeathers.get(0);
                        if (day2Weather != null) {
                            stringBuffer.append(" " + day2Weather.getTempScopeValue());
                        }
                    }

                    String subCityName = getCityName();
                    // The dialog is kept in a field so onDestroyView can dismiss it if it is still
                    // showing.
                    dialog = LivingDialogHelper.showLivingDialog(mContext, item, subCityName, stringBuffer.toString(),
                            city.isPositionCity(), item.backgroundImg);
                }

                @Override
                public void onShowPopup(View indexView, BasePopupWindow pop) {
                    // The popup is stored even when it is not shown, so onPause and openVoiceTab
                    // can dismiss it later. It is shown only while the fragment is resumed.
                    popupWindow = pop;
                    if (popupWindow != null && isResumed) {
                        popupWindow.showPopupWindow(indexView);
                    }
                }

                @Override
                public void onItemClick(View view, int position) {
                    // Item clicks and item shows go to the shared defaults, with this listener
                    // passed in.
                    WeatherItemListenerDefaults.onItemClick(this, view, position);
                }

                @Override
                public void onItemShow(View indexView, int position) {
                    WeatherItemListenerDefaults.onItemShow(this, indexView, position);
                }

                @Override
                public void onVideoClick(VideoBean data, boolean tip) {
                    if (data == null) {
                        return;
                    }
                    // An ad may play before the video. When it finishes, the list jumps to its
                    // last item, and 200 ms later the news service opens the video by id under
                    // this page's news cache key.
                    VideoAdManager.getInstance().showBeforePlay(getActivity(),
                            new VideoAdManager.OnFinishListener() {
                                @Override
                                public void onFinishListener() {
                                    binding.weatherFragmentRecyclerview.scrollToPosition(items.size() - 1);
                                    HandlerHelper.postDelay(() -> {
                                        NewsServerDelegate newsServer = getNewsServer();
                                        if (newsServer != null) {
                                            newsServer.openVideo(buildNewsCacheKey(), 2, data.getId());
                                        }
                                    }, 200L);
                                }
                            });
                }
            };

    // 新闻服务
    public NewsServerDelegate newsServer;
    /**
     * Inflated in getBindView. Most methods read its views directly, so they rely on the view
     * having been created.
     */
    public XwWeatherFragmentLayoutBinding binding;

    /** Colour of the home title bar over this page's weather (set by the home pager). */
    public int titleColor;
    /**
     * Title-bar alpha from 0 to 1, derived in onScrolled from how far the first item has scrolled,
     * and sent through onAlphaChanged.
     */
    public float headerAlpha = 0f;
    /**
     * Alpha from 0 to 1 that grows as the news holder nears the top of the list, sent through
     * onScrollToDown.
     */
    public float newsAlpha = 0f;

    /**
     * Cleared in onStop and set again in onResume; alarm events are ignored while it is false.
     */
    public boolean isStarted = true;
    /**
     * Cleared in onPause and set in onResume; onShowPopup shows a popup only while it is true.
     */
    public boolean isResumed = true;
    /**
     * Set to true by autoRefresh (timer, network change, parent calls) and to false by the
     * pull-down path. When true, showWeatherData reports refresh state 1 to the listener.
     */
    public boolean manualRefresh = false;
    /**
     * Adapter view type of the first visible item, updated on every scroll. When it is 7,
     * checkNetworkAndRefresh disables pull-to-refresh.
     */
    public int firstItemViewType = 0;
    /**
     * True for any scroll state other than idle.
     */
    public boolean isScrolling = false;
    /**
     * Tracks the last scrolling state pushed to the float helper. Comparing it with isScrolling
     * lets the helper be updated only when that state flips.
     */
    public boolean isNewsVisible = false;

    /**
     * Read from the fragment arguments in setupView. Its area code keys the news cache,
     * minutely-rain cache, weather cache check and video banner calls.
     */
    public AttentionCityEntity city;
    // 实时天气数据
    public XwRealTimeWeatherBean realTimeWeather;
    // 今天和预告天气数据
    public List<D45WeatherX> dailyWeathers = new ArrayList<>();

    /**
     * Last popup handed over by a list holder.
     */
    public BasePopupWindow popupWindow;

    public int pageType = PageTypes.NORMAL;
    /**
     * Created in onCreateView over the error view, with this fragment as callback, so its refresh
     * request arrives in onRefreshRequested.
     */
    public NetworkStateHelper stateHelper = null;

    /**
     * Created in initRecyclerView during lazyFetchData and null before that; several methods
     * return early while it is null.
     */
    public XwMultiTypeAdapter adapter = null;
    /**
     * Replaced by the response list in showWeatherData. Minutely rain and video updates read fixed
     * positions in it (4 and 7), and other code reads its last index.
     */
    public List<BaseListItem> items = new ArrayList<>();
    /**
     * Created in initPage. It is reset when full data arrives, stopped in onPause and onDestroy,
     * and started in onResume only on the current page.
     */
    public RefreshTimer refreshTimer = null;
    // 对话框
    public LivingDialog dialog = null;
    // 定位
    public XwLocationHelper locationHelper = null;

    /**
     * Created in initPage. Until then requestData, requestRealtime and the alarm refresh do
     * nothing.
     */
    public XwWeatherModel weatherModel = null;
    /**
     * Created in initPage. It turns a location fix into the location-success LiveData observed in
     * initObserver.
     */
    public XwWeatherLbsModel lbsModel = null;

    /**
     * Animation state: 0 after a refresh, 2 while the first item is visible and 1 once it has
     * scrolled out. updateAnimState acts only when this changes.
     */
    public int animState = 0;
    /**
     * Cleared by requestData and set once a real-time result has been applied to a live adapter.
     */
    public boolean realtimeUpdated = false;
    /**
     * Cleared by requestData and set when showWeatherData has handled a response, whether it was
     * empty or full.
     */
    public boolean dataLoaded = false;
    /**
     * Pending-ad flag. refreshAdsIfNeeded consumes it; updateVisibleAd sets it again.
     */
    public boolean needsAdUpdate = true;

    /**
     * Created right after dependency injection in setupFragmentComponent.
     */
    public FragmentHelper componentHelper;

    /**
     * The adapter first shares the items list object. Later showWeatherData both replaces the
     * field and calls setItems, so the two stay in step. An item view cache of 3 keeps three
     * off-screen holders ready without rebinding.
     */
    private void initRecyclerView() {
        binding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        adapter = new XwMultiTypeAdapter(getActivity(), this, items, buildNewsCacheKey());
        adapter.setFragmentCallback4(adapterListener);
        binding.weatherFragmentRecyclerview.setAdapter(adapter);
        binding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    /**
     * The observers are bound to the activity's lifecycle, not to this fragment's view. Each body
     * catches exceptions, so one bad payload does not stop later updates.
     */
    private void initObserver() {
        weatherModel.getMinutelyData().observe(getActivity(), response ->
        {
            try {
                showMinutelyRain(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        weatherModel.getRealtimeData().observe(getActivity(), response ->
        {
            try {
                showRealTimeWeather(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        weatherModel.getResponseData().observe(getActivity(), response ->
        {
            try {
                if (response != null) {
                    // The model's success flag becomes showWeatherData's second argument, which is
                    // passed on to finishRefresh. The cache flag becomes the third argument, which
                    // is passed to setItems.
                    showWeatherData(response.getList(), response.isSuccess(), response.isCacheData());
                } else {
                    // A null response goes through the empty-data branch, which checks the network
                    // and ends the refresh spinner as unsuccessful.
                    showWeatherData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 监听视频数据更新
        weatherModel.getVideoData().observe(getActivity(), response ->
        {
            try {
                showVideoBanner(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        lbsModel.getLocationSuccessData().observe(getActivity(), response ->
        {
            try {
                showLocationCity(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        lbsModel.getLocationFailureData().observe(getActivity(), response ->
        {
            try {
                onLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Synchronises the error view and pull-to-refresh with the current network state. It passes
     * false for isRefresh, so updateNetwork never starts onNetworkSwitched from here and cannot
     * loop back into a refresh.
     */
    private void checkNetworkAndRefresh() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            // 切换状态为没有网络
            updateNetwork(false, false);
            TsToastUtils.setToastStrShortCenter(
                    this.mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            // updateNetwork has just enabled refresh. The check below turns it off again while
            // view type 7 is the first visible item.
            updateNetwork(false, true);
            SmartRefreshLayout refreshLayout = binding.weatherFragmentRefreshlayout;
            if (refreshLayout != null) {
                if (firstItemViewType != 7) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    /**
     * Pushes the stored real-time bean to the parent and asks it to update the background. The
     * false flag and the given source distinguish this from the scroll-driven updates in
     * updateAnimState.
     */
    private void updateWeatherAnim(int animRefreshFrom) {
        if (realTimeWeather == null) return;
        TsLog.e("dkk", "----- weatherfragment 天气数据请求成功后更新动画： entity.skycon " + realTimeWeather.skycon);
        if (statusListener != null) {
            statusListener.setRealTimeWeather(realTimeWeather);
            statusListener.onBackgroundUpdate(false, animRefreshFrom);
        }
    }

    /**
     * Passes only when an update is pending or force is true. The flag is cleared before the
     * context check, so a call without a context still consumes it.
     */
    private void refreshAdsIfNeeded(boolean force) {
        if (!needsAdUpdate && !force) {
            return;
        }
        needsAdUpdate = false;
        if (mContext == null) return;
    }

    /**
     * Stores the new state even when no real-time data exists yet. That way a repeated call with
     * the same state stays silent and the parent is told only about real transitions.
     */
    private void updateAnimState(int newState) {
        if (animState == newState) {
            return;
        }
        animState = newState;
        TsLog.w("dkk",
                "----- weatherfragment 天气页面上下滑动-使用缓存动画开启或关闭 curAnimState = "
                + animState);
        if (realTimeWeather == null) return;
        if (statusListener != null) {
            statusListener.onBackgroundUpdate(true, newState);
        }
    }

    /**
     * Builds everything the first load needs, in order. The models come before initObserver
     * because the observers attach to them. initRecyclerView comes before initListener because its
     * lambdas use the adapter and the list.
     */
    private void initPage() {
        int refreshTime = AppConfigMgr.getWeatherRefeshTime();
        // A configured refresh time of zero or less falls back to 300.
        if (refreshTime <= 0) {
            refreshTime = 300;
        }
        weatherModel = new XwWeatherModel(getActivity().getApplication());
        lbsModel = new XwWeatherLbsModel(getActivity().getApplication());
        TsLog.w("dkk", "天气刷新时间：" + refreshTime);
        refreshTimer = new RefreshTimer(refreshTime, 1);
        refreshTimer.setListener(this);
        initRecyclerView();
        initListener();
        initObserver();
    }

    /**
     * Refresh path used by the timer, network changes and parent calls. When the stored flag is
     * false, the city is positioned and location is granted, it starts location (unless location
     * is already running), reports state 1 and returns; the data then comes through the location
     * result. Without permission it drops to requestData. When the flag is true it is cleared, so
     * location is skipped only for this one refresh.
     */
    public void autoRefresh() {
        manualRefresh = true;
        animState = 0;
        if (statusListener != null) {
            statusListener.onRefreshStateChanged(2);
        }
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false)
                && city != null && city.isPositionCity()) {
            TsLog.e("dkk", "自动刷新-启动定位城市....");
            if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
                if (!locationHelper.isLocationRunning()) {
                    locationHelper.startLocation();
                }

                if (statusListener != null) {
                    statusListener.onRefreshStateChanged(1);
                }
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.e("dkk", "自动刷新-城市....");
        }
        requestData();
    }

    /**
     * Per-city news cache key; for example area code 110000 gives news_home_main_110000.
     */
    private String buildNewsCacheKey() {
        return "news_home_main_" + getAreaCode();
    }

    private void onLayoutScrolled(LinearLayoutManager linearManager) {

    }

    /**
     * True when no parent listener is set; otherwise the parent decides whether this is its
     * current page. It gates the real-time animation and the timer start in onResume.
     */
    private boolean canRun() {
        if (statusListener != null) {
            return statusListener.isCurrentFragment(this);
        }
        return true;
    }

    /**
     * Connects the refresh layout, the custom list, the scroll listener and the floating layout.
     * The list's enable listener gets the adapter's current child RecyclerView each time it asks,
     * not a copy taken once.
     */
    private void initListener() {
        binding.weatherFragmentRefreshlayout.setEnableNestedScroll(true);
        binding.weatherFragmentRefreshlayout.setOnRefreshListener(this);
        binding.weatherFragmentRecyclerview.setEnableListener(() ->
        {
            return adapter.getCurrentChildRecyclerView();
        });
        binding.weatherFragmentRecyclerview.setChangeListener(
                new ChangeListener() {
                    @Override
                    public void onStateChanged(State state) {
                        super.onStateChanged(state);
                        // An expanded list allows pull-to-refresh; a collapsed one blocks it, so
                        // dragging inside the collapsed content does not trigger a refresh.
                        if (state == State.EXPANDED) {
                            Log.w("dkk", "==> 展开");
                            XwWeatherFragment.this.binding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                        } else if (state == State.COLLAPSED) {
                            Log.w("dkk", "==> 折叠");
                            XwWeatherFragment.this.binding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                        }
                    }
                });

        binding.weatherFragmentRecyclerview.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    // Both hold the last visible position from the previous onScrolled call, so ad
                    // loads fire only when that position changes, not on every pixel of scroll.
                    public int lastNewsAdPosition;
                    public int lastAdBannerPosition;

                    @Override
                    public void onScrollStateChanged(
                            @NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The parent hears every scroll-state change before local flags are
                        // updated.
                        if (statusListener != null) {
                            statusListener.onScrollStateChanged(newState);
                        }
                        // 当前为停止滑动
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            isScrolling = false;
                        } else {
                            isScrolling = true;
                        }
                        // The XOR is true only when the two flags differ, so the float helper is
                        // called once per start or stop of scrolling. While scrolling it gets
                        // setScrollIdle(false).
                        if (isNewsVisible ^ isScrolling) {
                            isNewsVisible = isScrolling;
                            floatAdHelper.setScrollIdle(!isNewsVisible);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (statusListener == null || adapter == null) {
                            return;
                        }
                        LinearLayoutManager linearManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (linearManager == null) {
                            return;
                        }
                        XwWeatherFragment.this.onLayoutScrolled(linearManager);

                        int firstPosition = linearManager.findFirstVisibleItemPosition();
                        if (firstPosition < 0) {
                            return;
                        }
                        // For an item 1000 px high, baseHeight is 800 and baseScroll is 700. At
                        // top -400, alpha = 1 - (800 - 400) / 800 = 0.5; at top 0 it is 0. From
                        // top -800 onwards it is 1, and the floating ad hides once top is below
                        // -700.
                        if (firstPosition == 0) {
                            View firstView = linearManager.findViewByPosition(0);
                            if (firstView == null) return;
                            int baseHeight = (int) (firstView.getHeight() * 0.8);
                            int baseScroll = (int) (firstView.getHeight() * 0.7);
                            int scroll = firstView.getTop();

                            if (scroll > -baseHeight) {
                                //设置透明度
                                headerAlpha = 1.0F - (float) (baseHeight + scroll) / baseHeight;
                            } else {
                                //设置透明度
                                headerAlpha = 1.0F;
                            }

                            if (scroll < (-baseScroll)) {
                                //关闭浮标
                                floatAdHelper.hide();
                            } else {
                                //开启浮标
                                floatAdHelper.show();
                            }
                            // While the first item is on screen the animation state is 2; once it
                            // leaves it becomes 1, the floating ad hides and a pending ad refresh
                            // runs.
                            try {
                                updateAnimState(2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            //设置透明度
                            headerAlpha = 1.0F;
                            updateAnimState(1);
                            floatAdHelper.hide();
                            refreshAdsIfNeeded(false);
                        }
                        // 更新透明度
                        statusListener.onAlphaChanged(headerAlpha);

                        // Only the news holder class counts as last item. With a threshold of 100
                        // dp converted to, say, 300 px, a news top at 150 px gives newsAlpha = 1 -
                        // 150/300 = 0.5. Any top above 300 px, or no such holder, gives 0.
                        int floatAdHeight = TsDisplayUtils.dp2px(XwMainApp.getContext(), 100.0F);
                        int lastPosition = linearManager.findLastVisibleItemPosition();
                        RecyclerView.ViewHolder viewHolderLast =
                                recyclerView.findViewHolderForLayoutPosition(lastPosition);
                        View lastItemView = null;
                        if (viewHolderLast instanceof XwWeatherComNewsItemHolder) {
                            lastItemView = viewHolderLast.itemView;
                        }

                        if (lastItemView != null) {
                            float top = lastItemView.getTop();
                            float height = floatAdHeight;
                            if (top <= height) {
                                newsAlpha = 1.0F - top / height;
                            } else {
                                newsAlpha = 0f;
                            }
                        } else {
                            newsAlpha = 0f;
                        }
                        statusListener.onScrollToDown(newsAlpha);

                        // The first visible type sets the news background, the parent's story
                        // switch and the holder's news-top flag. The plugin's tab visibility gets
                        // true in both branches.
                        firstItemViewType = adapter.getItemViewType(firstPosition);
                        int viewType = adapter.getItemViewType(lastPosition);
                        NewsScrollTracker.getInstance()
                                .setNewsVisible(viewType == 7,
                                        buildNewsCacheKey());
                        if (firstItemViewType == 7) {
                            adapter.setNewsBackground(true);
                            statusListener.onStorySwitch(true);
                            XwMainPlugin.INSTANCE.onTabVisibility(true);
                        } else {
                            adapter.setNewsBackground(false);
                            statusListener.onStorySwitch(false);
                            XwMainPlugin.INSTANCE.onTabVisibility(true);
                        }
                        if (adapter.findHolder() != null) {
                            adapter.findHolder()
                                    .setNewsTop(firstItemViewType == 7);
                        }

                        // The last visible position is fetched again and checked against the item
                        // count, so getItemViewType is never called on an index outside the
                        // adapter.
                        int lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                        // 获取最后一个可见条目，需要为新闻信息流插入广告
                        if (lastVisibleItemPosition < 0
                            || lastVisibleItemPosition >= adapter.getItemCount()) {
                            return;
                        }
                        int itemViewType = adapter.getItemViewType(lastVisibleItemPosition);
                        // Last item of type 7 loads an insert ad; type 20 preloads a video ad.
                        // Both happen only when the last visible position differs from the
                        // previous call.
                        if (itemViewType == 7) {
                            // 新闻信息流
                            if (lastNewsAdPosition != lastVisibleItemPosition) {
                                // 最后可见条目位置变化时才加载
                                XwAdHelper.getInstance()
                                        .toLoadNewsAd(getActivity(), "ry_info_insert");
                            }
                        } else if (itemViewType == 20) {
                            if (lastAdBannerPosition != lastVisibleItemPosition) {
                                // 最后可见条目位置变化时才加载
                                VideoAdManager.getInstance()
                                        .preload(getActivity(),
                                                XwWeatherFragment.this);
                            }
                        }
                        lastNewsAdPosition = lastVisibleItemPosition;
                        lastAdBannerPosition = lastVisibleItemPosition;
                    }
                });

        // While the floating ad is dragged, pull-to-refresh is blocked so the drag cannot start a
        // refresh. On cancel it is enabled again.
        binding.weatherFloatingLlyt.setFloatTouchListener(
                new FloatAdLayout.OnFloatTouchListener() {
                    @Override
                    public void onTouchMove() {
                        if (XwWeatherFragment.this.binding.weatherFragmentRefreshlayout != null) {
                            XwWeatherFragment.this.binding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                        }
                    }

                    @Override
                    public void onTouchCancel() {
                        if (XwWeatherFragment.this.binding != null) {
                            XwWeatherFragment.this.binding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                        }
                    }

                });
    }

    private void hideLoadingView() {
        binding.weatherFragmentTips.setVisibility(View.GONE);
    }

    /**
     * Clears both completion flags before the model request. It does nothing before initPage has
     * created weatherModel, or when there is no city.
     */
    private void requestData() {
        if (city != null && weatherModel != null) {
            realtimeUpdated = false;
            dataLoaded = false;
            if (weatherModel != null && city != null) {
                weatherModel.requestData(getActivity(), city);
            }
        }
    }

    private void clearState() {

    }

    /**
     * Joins the city name and the detailed address with a space, for example "Haidian" and "Main
     * St" give "Haidian Main St". With no address the name alone is returned; with no city, a
     * fixed placeholder.
     */
    private String getCityName() {
        if (city == null) {
            return "未知";
        }
        String subCityName = city.getCityName();
        String detailAddress = city.getAddress();
        if (!TextUtils.isEmpty(detailAddress)) {
            subCityName = subCityName + " " + detailAddress;
        }
        return subCityName;
    }

    private void updateTabState() {

    }

    @Override
    public void onPlayProgress(long currentPosition) {

    }

    /**
     * Delivered on the main thread. It is ignored after onStop and otherwise asks the model for
     * fresh minutely rain for this city.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAlarmEvent(XwAlarmEvent event) {
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        if (!isStarted) {
            return;
        }

        if (city != null && weatherModel != null) {
            // 刷新分钟降雨
            weatherModel.requestMinutelyRain(getActivity(), city, false);
        }
    }

    /**
     * Acts only while the first item is on screen. The previous cached description is read before
     * the new one is saved, so a change can be detected. When the list top is hidden the cache is
     * not updated at all.
     */
    @Override
    public void showMinutelyRain(WaterEntity entity) {
        if (entity == null || city == null || binding == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        if (!binding.weatherFragmentRecyclerview.isVisibleItem(0)) return;
        String minutely = MinutelyRainCache.getDescription(city.getAreaCode());
        MinutelyRainCache.saveDescription(city.getAreaCode(), entity.getDescription());

        // Only for the default city with real-time data, a changed description sends the real-time
        // bean with the notification-update message.
        if (city.isDefaultCity() && realTimeWeather != null) {
            if (!TextUtils.equals(minutely, entity.getDescription())) {
                // 当天气描述文案发生改变后，需要实时刷新关联通知栏
                TsMsgMgr.getInstance()
                        .sendMsg("msg_update_notification",
                                 realTimeWeather);
            }
        }

        // The minutely text lives in the chart bean at fixed position 4. It is refreshed with a
        // MinutelyRain payload, so only that part of the holder rebinds.
        BaseListItem bean = items.get(4);
        if (bean != null && bean instanceof XwWeatherChartHolderBean) {
            XwWeatherChartHolderBean chartBean = (XwWeatherChartHolderBean) bean;
            chartBean.setWeatherDesc(entity.getDescription());
            adapter.notifyItemChanged(4, XwMultiTypeAdapter.ItemType.MinutelyRain);
        }
    }

    /**
     * Stores the bean and broadcasts it before looking at the adapter, so listeners and the
     * notification still update when the list is not built yet. The first item is patched with a
     * RealTime payload, and the background animates only when canRun allows it.
     */
    @Override
    public void showRealTimeWeather(XwRealTimeWeatherBean entity) {
        if (entity == null) {
            return;
        }
        TsLog.e("dkk", "=====>> 更新实时数据 " + entity.toString());
        realTimeWeather = entity;
        // 数据更新
        TsMsgMgr.getInstance().sendMsg("msg_update_realtimebean", entity);
        RealtimeSyncUtils.sync();
        if (city != null && city.isDefaultCity()) {
            TsMsgMgr.getInstance()
                    .sendMsg("msg_update_notification", realTimeWeather);
        }
        if (adapter == null) {
            return;
        }
        realtimeUpdated = true;
        XwHomeItemBean homeItemBean = adapter.getHomeItemBean();
        TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean " + homeItemBean);
        if (homeItemBean == null) {
            TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }
        homeItemBean.realTime = realTimeWeather;
        adapter.notifyItemChanged(0, XwMultiTypeAdapter.ItemType.RealTime);
        if (canRun()) {
            // 更新动画
            updateWeatherAnim(2);
        }
        TsLog.e("dkk", "实时数据请求完成.....");
    }

    /**
     * An empty or null list ends the refresh without touching the adapter. A full list resets the
     * timer, so the next tick counts from this load, and replaces the list. It then takes
     * real-time and daily data from the home item, updates the animation, network state and
     * spinner, and sends the parent a delayed update.
     */
    @Override
    public void showWeatherData(List<BaseListItem> response, boolean localValue, boolean status) {
        if (response == null || response.isEmpty()) {
            if (statusListener != null && manualRefresh) {
                statusListener.onRefreshStateChanged(1);
            }
            checkNetworkAndRefresh();
            if (binding != null) {
                // The second argument is the request's success flag, so finishRefresh reflects
                // whether the load succeeded.
                binding.weatherFragmentRefreshlayout.finishRefresh(localValue);
            }
            dataLoaded = true;

            statusListener.onNetworkStateChanged(true);
            return;
        }
        if (refreshTimer != null) {
            refreshTimer.reset();
        }
        items = response;
        adapter.setItems(response, status);
        XwHomeItemBean homeItemBean = adapter.getHomeItemBean();
        if (homeItemBean != null) {
            realTimeWeather = homeItemBean.realTime;
            // Both fields now point at the home item's data, so the living dialog and the plugin
            // read what the list shows.
            dailyWeathers = homeItemBean.day2List;
        }
        if (city != null && dailyWeathers != null && !dailyWeathers.isEmpty()) {
            // 今日天气预告更新
            XwMainPlugin.INSTANCE.refreshTodayWeather(city.getAreaCode(), dailyWeathers.get(0));
        }
        if (statusListener != null) {
            if (manualRefresh) {
                statusListener.onRefreshStateChanged(1);
            }
            try {
                // After 500 ms the parent gets the auto-refresh reset and a network state taken
                // from the home item's net flag. That flag is false when there is no home item.
                XwMainApp.postDelay(
                        new Runnable() {
                            @Override
                            public void run() {
                                statusListener.onAutoRefreshReset(localValue);
                                boolean netData =
                                        homeItemBean != null ? homeItemBean.isNetData : false;
                                statusListener.onNetworkStateChanged(netData);
                            }
                        },
                        500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TsLog.e("dkk", "数据刷新完成.....");
        dataLoaded = true;
        // 更新动画
        updateWeatherAnim(2);
        checkNetworkAndRefresh();
        SmartRefreshLayout refreshLayout = binding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(localValue);
        }
    }

    /**
     * The video guide runs only while the stored can-show flag and the config switch are both on,
     * and the flag is cleared at once. A banner whose timestamp was already guided is skipped. For
     * a new banner, the show count carries on if the last show was today, otherwise it restarts.
     * For example, with a limit of 3, a stored count of 2 today shows the guide and stores 3,
     * after which no more show that day.
     */
    public void showVideoBanner(VideoData videoData) {

        if (TsMmkvUtils.getInstance()
                .getBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false)) {
            if (AppConfigMgr.getSwitchVideoBanner()) {
                TsMmkvUtils.getInstance()
                        .putBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false);
                long tipsTimestamp =
                        TsMmkvUtils.getInstance()
                                .getLong("home_video_tip_time_key", 0L);
                long timestamp = videoData.getBanner().getTimestamp();
                if (tipsTimestamp != timestamp) {
                    // 未成功引导过，检查是否是当天，否则重置状态
                    long tipShowTime =
                            TsMmkvUtils.getInstance()
                                    .getLong(
                                            "home_video_tip_show_time_key",
                                            timestamp);
                    if (TsTimeUtils.isSameDate(new Date(tipShowTime), new Date())) {
                        // 当天
                        int showTimes =
                                TsMmkvUtils.getInstance()
                                        .getInt(
                                                "home_video_tip_show_times_key",
                                                0);
                        if (showTimes < AppConfigMgr.getVideoFloatShowNumber()) {
                            saveVideoTip(showTimes, videoData.getBanner());
                        }
                    } else {
                        // 不是当天，重新计数
                        saveVideoTip(0, videoData.getBanner());
                    }
                }
            }
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        // The weather video item lives at fixed position 7 and is refreshed with a WeatherVideo
        // payload.
        BaseListItem weatherVideo = items.get(7);
        if (weatherVideo != null && weatherVideo instanceof XwHomeWeatherVideoItemBean) {
            ((XwHomeWeatherVideoItemBean) weatherVideo).setVideoWeatherBean(videoData.getWeatherVideo());
            adapter.notifyItemChanged(7, XwMultiTypeAdapter.ItemType.WeatherVideo);
        }
    }

    /**
     * Posts the guide event with the banner as JSON. It then stores the banner timestamp (so this
     * banner is not guided again), the current time as the last show, and the incremented count.
     */
    private void saveVideoTip(int guideIndex, BannerBean data) {
        EventBus.getDefault().post(new HomeVideoGuideEvent(GsonUtils.init().toJson(data), true));
        TsMmkvUtils.getInstance()
                .putLong("home_video_tip_time_key", data.getTimestamp());
        TsMmkvUtils.getInstance()
                .putLong("home_video_tip_show_time_key",
                         System.currentTimeMillis());
        TsMmkvUtils.getInstance()
                .putInt("home_video_tip_show_times_key", guideIndex + 1);
    }

    /**
     * Only the first item with view type 41 gets the video list and area code; the loop then
     * stops. The change notice is posted through runOnUiThread.
     */
    @Override
    public void showWeatherVideos(List<VideoBean> responseData) {
        if (responseData == null || binding == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        BaseListItem entity;
        for (int pos = 0; pos < items.size(); pos++) {
            entity = items.get(pos);
            if (entity != null && entity.getViewType() == 41) {
                XwWeatherVideoBannerItemBean bannerItemBean = (XwWeatherVideoBannerItemBean) entity;
                bannerItemBean.setWeatherVideoLists(responseData);
                bannerItemBean.setAreaCode(getAreaCode());
                int position = pos;
                getActivity()
                        .runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        });
                break;
            }
        }
    }

    /**
     * Always resets the list. When an update is needed, it sets the base class's fetch flags and
     * then runs autoRefresh.
     */
    public void resetAndRefresh(boolean needUdpate) {
        if (binding != null) {
            binding.weatherFragmentRecyclerview.reset();
        }
        if (needUdpate) {
            hasFetchData = true;
            forceUpdate = false;
            autoRefresh();
        }
    }

    /**
     * Reached from updateNetwork with isRefresh true. When the base class's
     * enableLazyFetchForNetwork returns true, no refresh is started.
     */
    public void onNetworkSwitched() {
        if (enableLazyFetchForNetwork()) {
            return;
        }
        TsLog.e("dkk", "网络切换强制刷新....");
        autoRefresh();
    }

    /**
     * A new location fix goes to the parent page through loadLocationCity; this fragment requests
     * no data here itself.
     */
    @Override
    public void showLocationCity(AttentionCityEntity locationCity) {
        TsLog.w("dkk", "下拉刷新定位城市成功 locationCity = " + locationCity);
        if (locationCity == null) {
            return;
        }
        if (statusListener != null) {
            statusListener.loadLocationCity(locationCity);
        }
    }

    /**
     * When locating fails, data is requested for the city already held, so the page still
     * refreshes.
     */
    @Override
    public void onLocationFailure() {
        TsLog.e("dkk", "下拉刷新-定位失败-areaCode 获取异常");
        requestData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Dismisses a living dialog that is still open before its window outlives the view, and hides
     * the floating layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding != null) {
            binding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onPause, so speech playback stops whenever the page is paused.
     */
    @Override
    public void stopVoice() {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "->stopVoice()->1111");
        XwVoicePlayPlugin.Companion.get().stopVoice();
    }

    @Override
    public void onSpeechComplete(@NonNull XwSpeechAudioEntity audioInfo) {

    }

    @Override
    public void onSpeechStart(XwSpeechAudioEntity audioInfo) {

    }

    public String getAreaCode() {
        if (city != null) {
            return city.getAreaCode();
        }
        return "";
    }

    /**
     * The news item is rebuilt whenever this event arrives on the main thread, as long as the
     * adapter exists.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeShowInfo(XwHomeIsShowInfoEvent event) {
        if (adapter != null) {
            adapter.refreshNewsItem();
        }
    }

    /**
     * Unregisters from EventBus (registered in onCreateView), stops the timer and releases the
     * adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        // 销毁adapter
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    @Override
    public View getBindView(
            LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without attaching to the container; the fragment framework adds
        // the returned root.
        binding = XwWeatherFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Reads binding right after super.onCreateView, so the binding must already exist when the
        // base call returns. The EventBus registration here is undone in onDestroy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        stateHelper = new NetworkStateHelper(mContext, binding.commNetworkErrorview);
        stateHelper.setCallback(this);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Restores the city from the arguments. A positioned city gets a location helper with its
     * dialog turned off. requestRealtime runs only for a default city that is not the parent's
     * first page, and it does nothing until initPage has created weatherModel.
     */
    @Override
    public void setupView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 拿到在setArguments()方法里存进去的数据
            city = (AttentionCityEntity) bundle.getSerializable("city");
            if (city != null && city.isPositionCity()) {
                // 如果是定位城市，创建定位辅助
                locationHelper = new XwLocationHelper(this, locationListener);
                locationHelper.setShowDialog(false);
            }
            if (statusListener != null && statusListener.getFragmentIndex(this) != 0
                    && city.isDefaultCity()) {
                requestRealtime();
            }
        }
    }

    /**
     * Each call builds new models, a new timer and new observers through initPage, then starts the
     * first refresh.
     */
    @Override
    public void lazyFetchData() {
        TsLog.e("dkk", hashCode() + " lazyFetchData ==>>> 请求数据...");
        initPage();
        autoRefresh();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and other dependencies through the component factory, with this
        // fragment as the view; the fragment helper is created afterwards.
        WeatherFragmentComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        componentHelper = new FragmentHelper(this);
    }

    /**
     * Stores the city under the "city" key that setupView reads back; putSerializable requires the
     * entity to be Serializable.
     */
    public static XwWeatherFragment newInstance(AttentionCityEntity entity) {
        XwWeatherFragment bottomTabContentFragment = new XwWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", entity);
        bottomTabContentFragment.setArguments(bundle);
        return bottomTabContentFragment;
    }

    /**
     * 定时刷新天气数据
     */
    @Override
    public void onTimerTick() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            return;
        }
        if (XwMainPlugin.INSTANCE.getBackgroundStatus()) {
            return;
        }

        if (city != null) {
            TsLog.d("dkk", "定时请求天气数据 详细地址 = " + city.getAddress());
            autoRefresh();
        }
    }

    /**
     * Without a city the content view is always shown. Online, it shows content and enables
     * pull-to-refresh, and isRefresh also starts onNetworkSwitched. Offline, the error view
     * appears only when no weather is cached for the area code; with a cache, content stays
     * visible and refresh stays enabled.
     */
    @Override
    public void updateNetwork(boolean isRefresh, boolean hasNet) {
        if (binding.commNetworkErrorview == null) return;
        if (city == null) {
            binding.commNetworkErrorview.showContentView();
            return;
        }
        if (hasNet) {
            binding.commNetworkErrorview.showContentView();
            showRefreshing();
            if (isRefresh) {
                onNetworkSwitched();
            }
        } else {
            //判断缓存
            if (!WeatherCacheHelper.hasCache(city.getAreaCode())) {
                hideRefreshing();
                binding.commNetworkErrorview.showErrorView();
            } else {
                // 有缓存
                showRefreshing();
                binding.commNetworkErrorview.showContentView();
            }
        }
    }

    /**
     * Permission errors and failed locations both fall back to requestData. A successful fix goes
     * to lbsModel, whose success LiveData reaches showLocationCity.
     */
    public final XwLocationHelper.AppLocationListener locationListener =
            new XwLocationHelper.AppLocationListener() {
                @Override
                public void onPermissionStatus(@Nullable String message) {

                }

                @Override
                public void onPermissionError(@Nullable String message) {
                    // 定位失败走请求城市流程
                    requestData();
                }

                @Override
                public void onSelectedCity() {

                }

                @Override
                public void onLocationSuccess(OsLocationCityInfo address) {
                    TsLog.e("dkk", "下拉刷新-定位成功...");
                    if (lbsModel != null) {
                        lbsModel.dealLocationSuccess(getActivity(), address);
                    }
                }

                @Override
                public void onLocationFailed() {
                    // 定位失败走请求城市流程
                    requestData();
                }
            };

    /**
     * Pull-to-refresh is enabled first so the spinner can show, then the refresh goes through
     * forceUpdate and may be skipped under lazy fetch.
     */
    public void refreshWithSpinner() {
        SmartRefreshLayout refreshLayout = binding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    @Override
    public int compareTo(XwWeatherFragment o) {
        // Order is descending: o is compared against this, so a larger primary order sorts first,
        // then a larger secondary order, then a reversed orderKey comparison. A null on either
        // side compares as 0. An empty orderKey sorts after a non-empty one.
        if (o == null || o.city == null || this.city == null) {
            return 0;
        }
        // For example, this primary 2 and other primary 5 give 3, so this sorts after the other.
        if (o.city.getPrimaryOrder() - city.getPrimaryOrder() == 0) {
            if (o.city.getSecondaryOrder() - city.getSecondaryOrder() == 0) {
                if (TextUtils.isEmpty(o.city.getOrderKey()) || TextUtils.isEmpty(city.getOrderKey())) {
                    // When only this key is empty, Boolean.compare(true, false) returns 1 and this
                    // sorts later. When both are empty it returns 0.
                    return Boolean.compare(TextUtils.isEmpty(city.getOrderKey()),
                            TextUtils.isEmpty(o.city.getOrderKey()));
                }
                return o.city.getOrderKey().compareTo(city.getOrderKey());
            }
            return o.city.getSecondaryOrder() - city.getSecondaryOrder();
        }
        return o.city.getPrimaryOrder() - city.getPrimaryOrder();
    }

    /**
     * When the base class's enableLazyFetch returns true, no refresh is started.
     */
    @Override
    public void forceUpdate() {
        if (enableLazyFetch()) {
            return;
        }
        TsLog.e("dkk", "强制刷新....");
        autoRefresh();
    }

    /**
     * Closes any open popup first, then posts a tab event for the voice tab with the given area
     * code.
     */
    public void openVoiceTab(@Nullable String areaCode) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        EventBus.getDefault().post(new XwHomeTabEvent(XtMainTabItem.VOICE_TAB, 80, areaCode));
    }

    /**
     * The listener is set again before starting, so the ticks reach this fragment.
     */
    public void startTimer() {
        if (refreshTimer != null) {
            refreshTimer.setListener(this);
            refreshTimer.start();
        }
    }

    public void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
    }

    /**
     * Everything that runs in the background is stopped while paused: the timer, the popup, voice
     * playback and this area's video banner.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // 关闭定时刷新
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        stopVoice();
        if (adapter != null) {
            adapter.stopVideoBanner(getAreaCode());
        }
    }

    /**
     * The timer restarts only when canRun says this is the current page. The video banner restarts
     * for this area, and the loading tips are hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        isStarted = true;
        isResumed = true;
        // 打开定时刷新
        if (refreshTimer != null && canRun()) {
            refreshTimer.start();
        }
        if (adapter != null) {
            adapter.startVideoBanner(getAreaCode());
        }
        updateTabState();
        hideLoadingView();
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * Only switches pull-to-refresh on; no spinner starts.
     */
    public void showRefreshing() {
        binding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    /**
     * Only switches pull-to-refresh off; a refresh in progress is not stopped.
     */
    public void hideRefreshing() {
        binding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    /**
     * The refresh layout calls this on a pull-down; it is handed to the manual refresh path.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        TsLog.w("dkk", "手动下拉刷新-请求数据...");
        manualRefresh();
    }

    // 手动下拉刷新处理
    private void manualRefresh() {
        manualRefresh = false;
        animState = 0;
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false)
                && city.isPositionCity()) {
            TsLog.e("dkk", "手动刷新-启动定位城市....");
            if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
                locationHelper.startLocation();
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.w("dkk", "手动 刷新城市....");
        }
        requestData();
    }

    /**
     * 刷新当前可见的资讯条目
     */
    public void notifyNewsChanged() {
        if (adapter == null) return;
        if (binding == null) return;
        LinearLayoutManager linearManager =
                (LinearLayoutManager) binding.weatherFragmentRecyclerview.getLayoutManager();
        if (linearManager == null) return;
        int firstPosition = linearManager.findFirstVisibleItemPosition();
        int lastPosition = linearManager.findLastVisibleItemPosition();
        if (firstPosition == lastPosition) {
            adapter.notifyItemChanged(firstPosition, XwMultiTypeAdapter.ItemType.News);
        } else {
            adapter.notifyItemRangeChanged(
                    firstPosition,
                    lastPosition - firstPosition + 1,
                    XwMultiTypeAdapter.ItemType.News
                    );
        }
    }

    /**
     * Linear search for the first living item; returns -1 when the list has none.
     */
    public int findLivingItemIndex() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BaseListItem entity = items.get(i);
            if (entity instanceof XwLivingItemBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looked up through ARouter on first use and cached. A null lookup result is tried again on
     * the next call.
     */
    public NewsServerDelegate getNewsServer() {
        if (newsServer == null) {
            newsServer = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }
        return newsServer;
    }

    /**
     * Re-binds visible rows with an Ad payload and checks the 45-day ad event. It then marks an ad
     * update as pending: the next scroll past the first item consumes it, or it runs at once while
     * the floating ad is showing.
     */
    public void updateVisibleAd() {
        if (binding == null) {
            return;
        }
        if (binding == null) return;
        LinearLayoutManager linearManager =
                (LinearLayoutManager) binding.weatherFragmentRecyclerview.getLayoutManager();
        if (linearManager == null) return;
        int firstPosition = linearManager.findFirstVisibleItemPosition();
        int lastPosition = linearManager.findLastVisibleItemPosition();
        TsLog.w("dkk", "updateVisibleAd firstPosition = " + firstPosition);
        TsLog.w("dkk", "updateVisibleAd lastPosition - firstPosition = " + (lastPosition - firstPosition));
        // When the first and last visible positions are equal, a single item is notified instead
        // of a range.
        if (firstPosition == lastPosition) {
            adapter.notifyItemChanged(firstPosition, XwMultiTypeAdapter.ItemType.Ad);
        } else {
            adapter.notifyItemRangeChanged(
                    firstPosition, (lastPosition - firstPosition + 1), XwMultiTypeAdapter.ItemType.Ad);
        }
        XwAdSelectUtils.INSTANCE.checkDays45AdEvent();
        needsAdUpdate = true;
        if (floatAdHelper.isShowing()) {
            refreshAdsIfNeeded(true);
        }
    }

    public boolean isCityLocated() {
        return city != null && city.isDefaultCity();
    }

    public void refreshAfterLocation() {
        TsLog.w("dkk", "定位成功后，刷新城市....");
        requestData();
    }

    /**
     * Called by the network state helper. It enables pull-to-refresh and then goes through
     * forceUpdate.
     */
    @Override
    public void onRefreshRequested() {
        if (binding != null) {
            binding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * Posted to the main handler. The last list item gets the collapsed payload when isProcess is
     * true and the expanded one otherwise.
     */
    public void notifyNewsState(boolean isProcess) {
        HandlerHelper.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(items.size() - 1,
                                              isProcess ? XwMultiTypeAdapter.ItemType.NewsCollapsed
                                                :XwMultiTypeAdapter.ItemType.NewsExpanded);
                }
            }
        });
    }

    public void requestRealtime() {
        // 请求实时数据
        if (weatherModel != null && city != null) {
            weatherModel.requestRealData(getActivity(), city);
        }
    }

    public void reset() {
        notifyNewsChanged();
        if (binding != null) {
            binding.weatherFragmentRecyclerview.reset();
        }
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The missing-prerequisite case logs the district, if any, and returns. Otherwise the model
     * rebuilds the 45-day item from its cache, and the adapter is updated only when that returns
     * an item.
     */
    public void refreshDays45() {
        // 刷新45日数据
        if (city == null || weatherModel == null || adapter == null) {
            TsLog.w("dkk", "日期发生变更更新..." + (city != null ? city.getDistrict() : null));
            return;
        }
        String areaCode = city.getAreaCode();
        XwDays45ItemBean itemBean = weatherModel.refreshDays45Cache(getActivity(), areaCode);
        if (itemBean != null) {
            adapter.updateDays45(itemBean);
        }
    }

    /**
     * False when there is no view; otherwise whether position 0 is visible, the same check that
     * showMinutelyRain uses.
     */
    public boolean isTopVisible() {
        if (binding == null) {
            return false;
        }
        return binding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    public XwRealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeather;
    }

    /**
     * The float helper is created once the binding's view exists, wrapping the floating layout
     * that scroll callbacks and updateVisibleAd drive.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        floatAdHelper = new FloatAdHelper(binding.weatherFloatingLlyt);
    }

    public float getHeaderAlpha() {
        return headerAlpha;
    }

    public float getNewsAlpha() {
        return newsAlpha;
    }

}
