/*
 * Runs the air quality page: it asks the presenter for the current city's air data and shows the
 * result as a list of cards held in `items`, a list shared with XwAirQualityAdapter. Startup runs
 * in order: setupView binds the views and registers for EventBus, then initView builds the title,
 * status view, list and refresh layout, and finally calls initCurrentData, which resolves the
 * title and starts requestAirData. The presenter answers through setAirQualityCollection, which
 * picks the cards to update by request type; on a full response applyRealAqi either rebuilds the
 * card list or patches it in place. Scroll listeners track the view type of the first visible row,
 * and type 7 is treated as the expanded news state, which locks pull-to-refresh and hides the main
 * tab bar.
 */
package com.alviria.mach.business.airquality.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.LottieHelper;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.XtPageId;
import com.component.statistic.event.XtMainTabItem;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAirNewsItemBean;
import com.alviria.mach.business.airquality.bean.XwAirQuality15DaysAqiBean;
import com.alviria.mach.business.airquality.bean.XwAirQuality24HoursBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityAdBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityCollection;
import com.alviria.mach.business.airquality.bean.XwAirQualityHealthBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityPositionBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityRealTimeBean;
import com.alviria.mach.business.airquality.bean.XwCommonAirQualityBean;
import com.alviria.mach.business.airquality.bean.XwRealAqiBean;
import com.alviria.mach.business.airquality.mvp.presenter.XwAirQualityFragmentPresenter;
import com.alviria.mach.business.airquality.mvp.ui.adapter.XwAirQualityAdapter;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AdItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.alviria.mach.helper.ad.XwInsertAdHelper;
import com.alviria.mach.main.adapter.XwMultiTypeAdapter;
import com.alviria.mach.plugs.XwMainPlugin;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.moon.weather.R;

import core.app.weather.ad.AdExposureHelper;
import core.app.weather.business.airquality.di.component.AirQualityComponent;
import com.alviria.mach.business.airquality.mvp.contract.XwAirQualityFragmentContract;
import shared.weather.app.city.LocationManager;
import app.common.core.utils.NetworkUtils;
import app.weather.core.utils.NumberUtils;
import app.weather.core.utils.CollectionUtils;
import core.app.weather.widget.listener.ItemEventListener;
import com.service.dbcitys.entity.AttentionCityEntity;
import lib.list.adapter.bean.BaseListItem;
import core.common.base.ad.floating.FloatAdHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class XwAirQualityFragment extends AppBaseFragment<XwAirQualityFragmentPresenter> implements XwAirQualityFragmentContract.View, OnRefreshListener {
    /**
     * Request types passed back into setAirQualityCollection to choose which cards to update;
     * requestAirData only sends TYPE_ALL.
     */
    public static final int TYPE_REAL_TIME = 0;
    public static final int TYPE_DAYS_15 = 1;
    public static final int TYPE_ALL = 2;
    public static final int TYPE_HOURS_72 = 3;
    public Unbinder unbinder;
    /**
     * Reassigned on every requestAirData, so initCurrentData compares the current city against the
     * area of the previous request.
     */
    public String areaCode;
    /**
     * Filled from the location cache only when the requested city is the positioned one; otherwise
     * both become empty strings.
     */
    public String longitude = null;
    public String latitude = null;
    /**
     * False until applyRealAqi first runs after initCurrentData or onRefresh clears it.
     */
    public boolean dataLoaded = false;

    @BindView(3937)
    public LinearLayout airQualityRootView;
    @BindView(5141)
    public StatusView mStatusView;
    @BindView(4615)
    public FrameLayout mRootView;
    /**
     * 标题栏控件
     */
    @BindView(4040)
    public CommonTitleLayout commonTitleLayout;
    public LottieHelper lottieHelper;

    public LottieAnimationView lottieView;

    public XwAirQualityAdapter adapter;
    /**
     * 下拉刷新组件
     */
    @BindView(4662)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 顶部下拉时显示
     */
    @BindView(3932)
    public ClassicsHeader mClassicsHeader;

    /**
     * 悬浮广告布局
     */
    @BindView(4142)
    public FloatAdLayout mFloatLlyt;
    /**
     * View type of the first visible row, refreshed by both scroll callbacks and forced to 7 by
     * onAirQualityPackUp; 7 marks the expanded news state.
     */
    public int currentViewType;
    /**
     * Real-time AQI from the latest full response; addRealTimeItem copies it into a new card, so
     * it must be set before buildItems runs.
     */
    public XwRealAqiBean currentRealAqi;
    /**
     * AQI parsed to a long in applyRealAqi and copied into the 24-hour card by update24HoursItem.
     */
    public long currentAirQuality;
    /**
     * Set true by applyRealAqi and copied into every card's mHaveQualityValue, including new cards
     * made by the add*Item helpers.
     */
    public boolean haveQualityValue;
    /**
     * Expanded state from the previous setExpanded call, so the news card is only re-notified when
     * the state actually flips.
     */
    public boolean lastExpanded;
    public boolean isExpanded;

    @BindView(3936)
    public ParentRecyclerView mRecyclerView;
    /**
     * 悬浮广告控制类
     */
    public FloatAdHelper floatAdHelper;
    /**
     * Comma-separated field list sent with each request to getWeatherGroup.
     */
    public final String requestFields = "real_aqi,day_aqi,aqi_station,health_living,h24_weather";

    /**
     * Passed to the adapter's constructor, so the adapter renders this list, and each change here
     * must be followed by a notify call.
     */
    public final ArrayList<XwCommonAirQualityBean> items = new ArrayList<>();
    /**
     * When true, applyRealAqi patches the first card in place instead of clearing and rebuilding,
     * and refreshCityTitle only rewrites a title that differs.
     */
    public boolean isSameArea = false;
    /**
     * Fixed at 200dp in initView.
     */
    public int headerHeight;
    /**
     * Last scroll state seen, so a CommItemAdEvent is posted only when the state really changes.
     */
    public int scrollState = 0;
    public int scrollOffset = 0;
    /**
     * Same page id that onResume sets and the back button reports.
     */
    @Override
    public String getCurrentPageId() {
        return "airquality_page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.xw_fragment_air_qutality_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Builds the AirQualityComponent from the app component and this view, then injects this
     * fragment; requestAirData relies on the mPresenter it provides.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AirQualityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Views must be bound before initView touches them; the EventBus registration here is what
     * lets onAirQualityPackUp receive messages, and onDestroy undoes it.
     */
    @Override
    public void setupView(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
    }

    public String pageSource = "";

    /**
     * Re-records the page id and the page source on every resume, not only on the first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        XtPageId.Companion.getInstance().setPageId("airquality_page");
        pageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        TsLog.e("tieStatistic", "airQualityPageShow");

    }

    /**
     * 空气质量统计
     */
    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        XtMainTabItem AQI_TAB = XtMainTabItem.AQI_TAB;
        AQI_TAB.pageId = pageId;
        AQI_TAB.elementContent = elementContent;
        XtStatisticHelper.tabClick(AQI_TAB);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void lazyFetchData() {
    }

    public void setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(getActivity());
    }

    /**
     * Order matters: the title and status view are set up before loading starts, the list exists
     * before any data arrives, and initCurrentData runs last because it fires the first request.
     */
    private void initView() {
        headerHeight = TsDisplayUtils.dp2px(getActivity(), 200.0F);
        initTitleBar();

        setStatusBar();
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);
        floatAdHelper = new FloatAdHelper(mFloatLlyt);
        floatAdHelper.setEnabled(true);
        // Both retry buttons ignore fast double clicks and otherwise repeat a normal, non-refresh
        // request.
        mStatusView.config(new StatusViewBuilder.Builder().setOnEmptyRetryClickListener(view -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            requestAirData(false);
        }).setOnErrorRetryClickListener(view -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            requestAirData(false);
        }).build());
        // The loading view stays until the presenter calls hideLoading.
        showLoading2();
        initRecyclerView();

        adjustFloatLayoutMargin();

        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
        });
        mSmartRefreshLayout.setEnableNestedScroll(true);
        mSmartRefreshLayout.setOnRefreshListener(this);

        // Posted so the layout height is read after the first layout pass; the null check covers a
        // view released before the post runs.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "HEIGHT:" + airQualityRootView.getLayoutParams().height);
        });

        // -1 is passed as the type; initCurrentData's body does not read it.
        initCurrentData(-1);
    }

    /**
     * 调整悬浮广告布局的上边距
     */
    private void adjustFloatLayoutMargin() {
        if (mFloatLlyt == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        int topOffset = StatusBarUtil.getStatusBarHeight(XwMainApp.getContext());
        int titleHeight = TsDisplayUtils.dip2px(XwMainApp.getContext(), 361.0F);
        layoutParams.topMargin = topOffset + titleHeight;
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        commonTitleLayout.setBackgroundColorRes(R.color.transparent)
                .setTitleTextColor(R.color.app_theme_text_color)
                .getBackImageView()
                .setImageResource(R.mipmap.common_icon_back);
        commonTitleLayout.getBackImageView().setVisibility(View.VISIBLE);
        commonTitleLayout.setSpecialLeftFinish(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                XtStatisticHelper.backClick("airquality_page");
            }
        });
    }


    private boolean isExpanded() {
        return isExpanded;
    }

    /**
     * 刷新标题
     */
    private void refreshCityTitle() {
        String cityName = OsCurrentCity.getInstance().getCityName();
        if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity locationCityEntity = LocationManager.getInstance().getAttentionCity(areaCode);
            if (TextUtils.equals(areaCode, OsLbsCache.getAreaCode())) {
                if (TextUtils.isEmpty(OsLbsCache.getDetailAddress())){
                    cityName = OsLbsCache.getDistrictName();
                } else {
                    cityName = String.format("%s %s", OsLbsCache.getDistrictName(), OsLbsCache.getAddress());
                }
            } else {
                if(null != locationCityEntity){
                    cityName = locationCityEntity.getCityName();
                }
            }
        }

        // A new area always sets the title, even an empty one; the same area only rewrites it when
        // the text changed.
        if (!isSameArea) {

            commonTitleLayout.setTitleName(cityName);
        } else {
            if (!TextUtils.equals(commonTitleLayout.getTitleName(), cityName)) {
                commonTitleLayout.setTitleName(cityName);
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    /**
     * Shows the status view's loading layout and starts its animation; hideLoadingAnimation
     * reverses both.
     */
    private void showLoading2() {
        if (mStatusView != null) {
            mStatusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    /**
     * The animation view lives inside the status view's loading layout; it loops forever, and the
     * helper is created once and reused on later calls.
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            lottieView = mStatusView.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder("loading");
            lottieView.setRepeatCount(ValueAnimator.INFINITE);

            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }
            String fileName = "loading.json";
            lottieHelper.start(getContext(), null, fileName);
        }
    }

    /**
     * Pauses rather than releases the animation, and hides the whole status view, including any
     * empty or error layout.
     */
    private void hideLoadingAnimation() {
        if (lottieHelper != null) {
            lottieHelper.pauseAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }


    /**
     * 获取当前城市信息
     */
    @Override
    public void initCurrentData(int type) {
        dataLoaded = false;
        if (TextUtils.equals(areaCode, OsCurrentCity.getInstance().getAreaCode())
                && !TextUtils.isEmpty(commonTitleLayout.getTitleName())) {
            isSameArea = true;
        } else {
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        // Light status bar mode, then title, location icon, data request and insert ad, in that
        // order.
        StatusBarUtil.setLightMode(getActivity());
        refreshCityTitle();
        showLocationIcon(OsCurrentCity.getInstance().isPosition());

        requestAirData(false);
        initInsertAd();
    }
    /**
     * With more than 7 cards and no news, removes the eighth card (index 7); with 7 or fewer and
     * news shown, appends a news card. For example, the seven cards from buildItems become eight.
     * All cards are then marked for refresh.
     */
    private void refreshItemFlags() {
        if (items == null) return;
        boolean showNews = isNewsCardShown();
        if (items.size() > 7) {
            if (!showNews) {
                items.remove(7);
                setBottomTabMargin(true);
            }
        } else {
            if (showNews) {
                addNewsItem(items);
            }
        }
        for (XwCommonAirQualityBean item : items) {
            item.refresh = true;
        }
    }
    /**
     * 当前城市是否支持新闻卡片展示
     *
     * @return 始终为 true
     */
    private boolean isNewsCardShown() {
        return true;
    }
    /**
     * 添加底部资讯卡片
     */
    private void addNewsItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwAirNewsItemBean item = new XwAirNewsItemBean();
        boolean showNews = isNewsCardShown();
        setBottomTabMargin(!showNews);
        if (showNews) {
            mlist.add(item);
        }
    }

    /**
     * 初始化插屏广告
     */
    private void initInsertAd() {
        // 初始化插屏广告
        XwInsertAdHelper.getInstance().loadAd("ry_airquality_insert",getActivity());
    }

    /**
     * Guarded by the null check so the adapter and listeners are attached once; the EnableListener
     * gives the parent list the adapter's current child list for nested scrolling.
     */
    private void initRecyclerView() {
        if (adapter == null) {
            adapter = new XwAirQualityAdapter(getActivity(), this, items);
            adapter.setItemEventListener(adapterCallback);
            mRecyclerView.initLayoutManager(getContext());
            mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
                @Override
                public ChildRecyclerView getCurrentChildRecyclerView() {
                    return adapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemViewCacheSize(3);

            initListener();
        }

    }

    /**
     * Takes the area from the current city, falling back to the default followed city; with
     * neither, it returns without a request, and any loading view stays up.
     */
    private void requestAirData(boolean fromRefresh) {
        TsLog.i(BaseFragment.TAG, "requestAirData");
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity cityEntity = LocationManager.getInstance().getDefaultCity();
            if (cityEntity != null){
                areaCode = cityEntity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(areaCode)){
            return;
        }

        AttentionCityEntity cityEntity = LocationManager.getInstance().getAttentionCity(areaCode);
        // Coordinates go with the request only when the followed city is marked as positioned
        // (getIsPosition() == 1).
        if (cityEntity != null && 1 == cityEntity.getIsPosition()){
            longitude = OsLbsCache.getLon();
            latitude = OsLbsCache.getLat();
        } else {
            longitude = "";
            latitude = "";
        }
        mPresenter.getWeatherGroup(areaCode, latitude, longitude, requestFields, TYPE_ALL, fromRefresh);

    }

    /**
     * true shows the empty layout, false the error layout; either way the status view becomes
     * visible again.
     */
    private void showStatusView(boolean isEmpty) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            if (isEmpty) {
                mStatusView.showEmptyView();
            } else {
                mStatusView.showErrorView();
            }
        }
    }

    /**
     * Only sets the location icon; a false value leaves any icon set earlier in place.
     */
    private void showLocationIcon(boolean position) {
        if (position) {
            commonTitleLayout.setTitleIconRes(R.mipmap.comm_title_location_black);
        }
    }

    /**
     * Returns the expanded state as it was before the reset, and resets the parent list only when
     * it was expanded.
     */
    public boolean resetIfExpanded() {
        boolean expanded = isExpanded();
        TsLog.e("ttttt", "空气质量是否显示:" + expanded);
        if (expanded) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
        return expanded;
    }

    /**
     * Cached responses leave the refresh indicator running, so only live results finish it, with
     * success deciding its end state; a failure while offline also shows a network toast.
     */
    @Override
    public void setAirQualityCollection(XwAirQualityCollection airQualityCollection, int type, boolean success, boolean isError, boolean isCacheData, boolean isNoRealTime) {
        TsLog.e("NewAirQualityFragment123", "========setAirQualityCollection=====isSuccess=" + success +  "=======isCacheData==========" + isCacheData);
        if (mSmartRefreshLayout != null) {
            if (!isCacheData) {
                mSmartRefreshLayout.finishRefresh(success);
            }
        }
        if (!success && !NetworkUtils.isConnected(mContext)) {
            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        }

        if (type == TYPE_REAL_TIME) {

            update24HoursItem(airQualityCollection);

        } else if (TYPE_ALL == type) {
            showLocationIcon(OsCurrentCity.getInstance().isPosition());

            // On error the error view appears only when there is no real-time AQI to show; the
            // early return also skips the empty check at the end.
            if (isError) {
                // 空气质量数据失败则提示错误
                if (airQualityCollection == null || airQualityCollection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showErrorView();
                }
                return;
            }
            // A successful full response hides the status view and updates the cards in this
            // order: real-time, position, health, then the 24-hour and 15-day cards.
            mStatusView.setVisibility(View.GONE);

            updateRealAqi(airQualityCollection, isNoRealTime);
            updatePositionItem(airQualityCollection);
            updateHealthAdvice(airQualityCollection);
            update24HoursItem(airQualityCollection);

        } else if (TYPE_HOURS_72 == type) {
            updateHealthAdvice(airQualityCollection);

        } else if (TYPE_DAYS_15 == type) {
            updatePositionItem(airQualityCollection);

        }
        // When the adapter has no rows, a connected device gets the empty view (isEmpty true) and
        // an offline one gets the error view.
        int totalCount = adapter.getItemCount();

        if (totalCount == 0) {
            // 展示空数据或者网络错误
            showStatusView(NetworkUtils.isNetworkAvailable(getActivity()));
        }



    }

    /**
     * Copies coordinates, the area flag and the station list into the adapter's existing position
     * card and rebinds the whole list; nothing happens if the adapter has no such card.
     */
    private void updatePositionItem(XwAirQualityCollection positionCollection) {
        if (positionCollection == null) {
            return;
        }
        XwAirQualityPositionBean changeItem = adapter.getAirQualityPositionBean();
        if (changeItem != null) {
                changeItem.aqiCityLatitude = positionCollection.getAqiCityLatitude();
                changeItem.aqiCityLongitude = positionCollection.getAqiCityLongitude();
                changeItem.isSameArea = (isSameArea);
                changeItem.mAqiPositionBeanList = positionCollection.getAqiPositionBeanList();
                adapter.indexOfItem(changeItem);
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the health advice list on the adapter's existing health card and rebinds the whole
     * list.
     */
    private void updateHealthAdvice(XwAirQualityCollection healthCollection) {
        if (healthCollection == null) {
            return;
        }

        XwAirQualityHealthBean changeItem = adapter.getAirQualityHealthBean();
        if (changeItem != null) {
            changeItem.healthAdviceBeanList = healthCollection.getHealthAdviceBeanList();
            adapter.indexOfItem(changeItem);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * New cards take the current haveQualityValue so they render correctly before the next flag
     * pass.
     */
    private void add24HoursItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwCommonAirQualityBean mHours72ItemBean = new XwAirQuality24HoursBean();
        mHours72ItemBean.mHaveQualityValue = this.haveQualityValue;
        mlist.add(mHours72ItemBean);

    }

    /**
     * Updates the 24-hour and 15-day cards separately, and each is notified by position with its
     * item-type payload so only that row rebinds.
     */
    private void update24HoursItem(XwAirQualityCollection airQualityCollection) {
        if (airQualityCollection == null) {
            return;
        }
        XwAirQuality24HoursBean changeItem = adapter.getAirQuality24HoursBean();
        if (changeItem != null) {
            changeItem.mHours72ItemBean = airQualityCollection.getHours72ItemBean();
            changeItem.mCurrentAirQuality = currentAirQuality;
            int index = adapter.indexOfItem(changeItem);
            TsLog.e("tttttt", "外部更新24小时：" +
                    "position:" + index +
                    " content:" + airQualityCollection.getHours72ItemBean());
            adapter.notifyItemChanged(index, XwWeatherDetailTypeAdapter.ItemType.AIR_QUALITY_24HOURS);
        }

        XwAirQuality15DaysAqiBean changeItem2 = adapter.getAirQuality15DaysAqiBean();
        if (changeItem2 != null) {
            changeItem2.dayAqiBeanList = airQualityCollection.getDayAqiBeanList();
            int index = adapter.indexOfItem(changeItem2);
            adapter.notifyItemChanged(index, XwWeatherDetailTypeAdapter.ItemType.AIR_QUALITY_15DAYS);
        }
    }



    private void addPositionItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwCommonAirQualityBean mPositionBean = new XwAirQualityPositionBean();
        mPositionBean.mHaveQualityValue = haveQualityValue;
        mlist.add(mPositionBean);

    }

    private void add15DaysItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwAirQuality15DaysAqiBean mDays15ItemBean = new XwAirQuality15DaysAqiBean();
        mDays15ItemBean.mHaveQualityValue = this.haveQualityValue;
        mlist.add(mDays15ItemBean);
    }


    /**
     * Ad card built with the 15-day slot id.
     */
    private void addAd15DayItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwAirQualityAdBean mAdItemBean = new XwAirQualityAdBean("ry_airquality_15day");
        mlist.add(mAdItemBean);

    }

    private void addHealthItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwCommonAirQualityBean healthBean = new XwAirQualityHealthBean();
        healthBean.mHaveQualityValue = haveQualityValue;
        mlist.add(healthBean);
    }


    /**
     * Ad card built with the 24-hour slot id.
     */
    private void addAd24HourItem(ArrayList<XwCommonAirQualityBean> mlist) {
        XwAirQualityAdBean mAdItemBean = new XwAirQualityAdBean("ry_airquality_24H");
        mlist.add(mAdItemBean);

    }

    private void addRealTimeItem(List<XwCommonAirQualityBean> mlist) {
        XwAirQualityRealTimeBean mRealTimeBean = new XwAirQualityRealTimeBean();
        mRealTimeBean.realtimeBean = this.currentRealAqi;
        mlist.add(mRealTimeBean);

    }

    @Override
    public void hideLoading() {
        hideLoadingAnimation();

    }



    // ************************ 视图相关处理 **************************

    private void updateRealAqi(XwAirQualityCollection airQualityCollection, boolean noValidRealAqi) {
        XwRealAqiBean realAqiBean = airQualityCollection.getRealAqiBean();
        this.currentRealAqi = realAqiBean;
        if (realAqiBean == null) {
            return;
        }
        applyRealAqi(realAqiBean, noValidRealAqi);
    }
    /**
     * currentRealAqi is the same bean as realAqiBean at this point, so the stored AQI matches what
     * the first card shows.
     */
    private void applyRealAqi(XwRealAqiBean realAqiBean, boolean noValidRealAqi) {
        refreshCityTitle();

        this.haveQualityValue = true;
        // 当前城市的最新空气质量指数
        this.currentAirQuality = NumberUtils.toLong(currentRealAqi.getAirAqi());
        // In the same area with cards present, only the first card's data is swapped, which keeps
        // the scroll position; otherwise the list is cleared and the seven cards are rebuilt.
        if (this.isSameArea && items.size() > 0) {
            XwCommonAirQualityBean item = items.get(0);
            if (item instanceof XwAirQualityRealTimeBean) {
                XwAirQualityRealTimeBean realTimeItemBean = (XwAirQualityRealTimeBean) item;
                realTimeItemBean.realtimeBean = (realAqiBean);
            }

        } else {
            // 实时空气质量指数显示
            this.items.clear();
            buildItems();
        }
        for (Iterator<XwCommonAirQualityBean> iterator =this.items.iterator(); iterator.hasNext(); ) {
            iterator.next().mHaveQualityValue = this.haveQualityValue;
        }
        // After buildItems index 5 is the 15-day ad slot; if that row is an XwDetail15AdItemBean,
        // its ad visibility follows haveQualityValue.
        if (this.items.size() > 5) {
            BaseListItem item = this.items.get(5);

            if (item instanceof XwDetail15AdItemBean) {
                XwDetail15AdItemBean bean = (XwDetail15AdItemBean) item;
                bean.isShowAd = this.haveQualityValue;
            }
        }

        // dataLoaded records that the first result since the last reset has been applied; the
        // extra refresh marking only runs while no quality value is set.
        if (!this.dataLoaded) {

            if (!this.haveQualityValue) {
                for (Iterator<XwCommonAirQualityBean> iterator = this.items.iterator(); iterator.hasNext(); ) {
                    ((BaseListItem) iterator.next()).refresh = true;
                }
            }
            this.dataLoaded = true;
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void updateNetwork(boolean networkOpen, boolean isWifiOpen) {
    }

    /**
     * Appends to items without clearing, so callers must clear first; the order fixes positions 0
     * to 6: real-time, health, 24-hour ad, 24-hour, 15-day, 15-day ad, position.
     */
    private List<XwCommonAirQualityBean> buildItems() {
        addRealTimeItem(items);
        addHealthItem(items);
        //24小时广告
        addAd24HourItem(items);
        //24小时
        add24HoursItem(items);
        //15天
        add15DaysItem(items);
        //15天广告
        addAd15DayItem(items);
        //位置
        addPositionItem(items);

        return items;
    }
    private void onScrolledBy(int dy) {

    }

    /**
     * Pull-to-refresh follows the parent list's collapse state: enabled when expanded, disabled
     * when collapsed.
     */
    public void initListener() {
        mRecyclerView.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    // 展开状态
                    TsLog.w("dkk", "==> 展开");
                    setRefreshEnabled(true);
                } else if (state == State.COLLAPSED) {
                    TsLog.w("dkk", "==> 折叠");
                    setRefreshEnabled(false);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeated reports of the same state are dropped, so ad listeners get one event
                // per real change, and the floating ad counts only state 0 (idle) as idle.
                if (scrollState == newState) {
                    return;
                }

                EventBus.getDefault().post(new CommItemAdEvent(newState));

                scrollState = newState;
                floatAdHelper.setScrollIdle(newState == 0);
                TsLog.w("dkk", "---> newState = " + newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }

                // Reaching a first row of view type 7 when the scroll state changes marks the page
                // expanded.
                currentViewType = adapter.getItemViewType(firstVisibleItemPosition);
                setExpanded(currentViewType == 7);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrolledBy(dy);
                if (adapter == null) {
                    return;
                }


                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }

                currentViewType = adapter.getItemViewType(firstVisibleItemPosition);

                // On every scroll step, type 7 at the top locks refresh, hides the main tab and
                // reports news exposure; any other type unlocks refresh and shows the tab again.
                if (currentViewType == 7) {
                    setRefreshLocked(true);
                    XwMainPlugin.INSTANCE.onTabVisibility(false);
                    AdExposureHelper.getInstance().onNewsShown(getActivity(), XwAirQualityFragment.this);
                } else {
                    setRefreshLocked(false);
                    XwMainPlugin.INSTANCE.onTabVisibility(true);
                }
                if (adapter.getNewsHolder()!= null){
                    adapter.getNewsHolder().setExpanded(currentViewType == 7);
                }
            }
        });
    }

    /**
     * Writes isExpanded and the refresh flag on each call, but notifies the news card only when
     * the state differs from lastExpanded; the payload passes collapsed as !expanded.
     */
    public void setExpanded(boolean expanded) {
        if (mSmartRefreshLayout == null) {
            return;
        }
           isExpanded = expanded;
            // 处理空气质量下拉刷新逻辑
            mSmartRefreshLayout.setEnableRefresh(!expanded);

            // 处理资讯卡片的展开与否
            if (lastExpanded != expanded) {
                notifyNewsItemChanged(!expanded);
            }
            lastExpanded = expanded;


    }

    /**
     * Child lists report scroll states: 0 (idle) and 1 (dragging) drive the floating ad, and any
     * other state leaves the last setting in place.
     */
    public final ItemEventListener adapterCallback = new ItemEventListener() {
        @Override
        public void onScrollStateChanged(int newState) {
            if (floatAdHelper != null) {
                if (newState == 0) {
                    floatAdHelper.setScrollIdle(true);
                } else if (newState == 1) {
                    floatAdHelper.setScrollIdle(false);
                }
            }
        }

        @Override
        public void onClickTabForMore() {
            RecyclerView recyclerView = mRecyclerView;
            if (recyclerView == null) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(lastVisibleItemPosition);
            }
        }


    };

    /**
     * true reserves the main bottom tab height as bottom margin; false removes it.
     */
    public void setBottomTabMargin(boolean withTab) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = withTab ? (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Deferred through XwMainApp.post and aimed at the last position, so it assumes the news card
     * is the final item; an empty list or missing adapter skips it.
     */
    public void notifyNewsItemChanged(boolean collapsed) {

        XwMainApp.post(() -> {
            if (adapter == null || CollectionUtils.isEmpty(items)) {
                return;
            }

            adapter.notifyItemChanged(items.size() - 1, collapsed ? XwMultiTypeAdapter.ItemType.NewsCollapsed : XwMultiTypeAdapter.ItemType.NewsExpanded);
        });
    }

    /**
     * Unregisters the EventBus subscription made in setupView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Writes the same refresh flag as setRefreshEnabled and setExpanded, so whichever of these
     * runs last wins.
     */
    public void setRefreshLocked(boolean locked) {
        if (mSmartRefreshLayout == null) {
            return;
        }

        mSmartRefreshLayout.setEnableRefresh(!locked);
    }

    public void setRefreshEnabled(boolean enabled) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enabled);
        }
    }

    /**
     * Ends any running refresh so the header does not keep spinning while the page is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();

        }
    }

    /**
     * Marks the area as the same so the response patches cards in place instead of rebuilding and
     * scrolling; fromRefresh=true goes to the presenter.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dataLoaded = false;
        isSameArea = true;
        requestAirData(true);
    }

    /**
     * Handles EventBus strings on the main thread, and only the position pack-up message. It
     * expands the news card and locks refresh only when the news card is the first fully visible
     * row.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAirQualityPackUp(String message) {
        if (TextUtils.equals("air_quality_position_packUp", message)) {
            currentViewType = 7;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null){
                return;
            }
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int newsItemIndex = findNewsItemIndex();
            if (newsItemIndex >= 0 && firstCompletelyVisibleItemPosition == newsItemIndex){
                adapter.getNewsHolder().setExpanded(true);
                setRefreshLocked(true);
                setExpanded(true);
            }

        }
    }

    /**
     * Linear scan for the first news card; returns -1 when none is present, which makes
     * onAirQualityPackUp do nothing.
     */
    private int findNewsItemIndex() {
        for (int i = 0; i < items.size(); i++) {
            XwCommonAirQualityBean item = items.get(i);
            if (item instanceof XwAirNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

}
