/*
 * Shows one day's weather detail as a list of typed items in a nested scrolling list, with a float
 * ad layer and a mock ad view that can replace the list. onCreate reads the arguments bundle
 * (items, page position, date, area code, weather beans), onCreateView builds the adapter and
 * listeners, and onResume asks the presenter for hourly data. That data comes back through
 * show24HourData, which patches the 24-hour and air-quality items and inserts ad items after them.
 * Scroll events drive float-ad visibility, a header alpha and news-tab state, all reported to the
 * host's DetailFragmentCallback. refreshData swaps the item list, and the @Subscriber methods
 * switch between the mock view and the list.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAirQuality24HoursBean;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15Hour24ItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder.XwDetail15AqiItemHolder;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.presenter.XwWeatherdetailsPresenter;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.entitys.XwSunRiseSet;
import com.alviria.mach.helper.XwAdHelper;
import com.alviria.mach.main.adapter.XwMultiTypeAdapter;
import com.alviria.mach.main.banner.XwLivingEntity;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.plugs.XwMainPlugin;
import com.alviria.mach.utils.ad.XwAdSelectUtils;
import com.alviria.mach.widget.XwDay45AdView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.service.news.NewsServerDelegate;
import com.sun.moon.weather.R;

import common.weather.app.main.detail.listener.WeatherDetailListener;
import core.app.main.business.detail.callback.DetailFragmentCallback;
import core.app.main.business.detail.page.fragment.di.component.DaggerXwWeatherdetailsComponent;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.contract.XwWeatherdetailsContract;
import core.app.main.business.news.bean.NewsDetailBean;
import core.app.main.home.HomeState;
import core.app.main.home.callback.TabCallback;
import core.app.main.manager.AdManager;
import weather.module.base.utils.AqiUtils;
import app.weather.core.utils.CollectionUtils;
import lib.list.adapter.bean.BaseListItem;
import core.common.base.widget.floating.FloatAdController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

/**
 * mPresenter is filled by the Dagger component built in setupFragmentComponent, and each use of it
 * below checks it for null first.
 */
public class XwWeatherDetailsFragment extends BaseFragment<XwWeatherdetailsPresenter> implements XwWeatherdetailsContract.View {
    /**
     * Bundle key read in onCreate; the value is sent with currentDate on every requestHour24Data
     * call.
     */
    public static final String AREA_CODE_KEY = "areaCode";

    public static final String FLAG_ONE = "1";

    public static final String FLAG_TWO = "2";
    /**
     * Created in initRecyclerView during onCreateView; onPause and onResume use it without a null
     * check, so they depend on the view having been created.
     */
    public XwWeatherDetailTypeAdapter adapter;
    @BindView(R.id.recycler_view)
    public ParentRecyclerView recyclerView;
    @BindView(R.id.layout_mock_parent)
    public XwDay45AdView mLayoutMockView;

    /**
     * Built in onActivityCreated from the bound mFloatLlyt, so it stays null until then;
     * tabCallback checks it for null before use.
     */
    public FloatAdController floatAdController;

    /**
     * Static, so one click timestamp is shared by every instance of this fragment.
     */
    public static long lastClickTime;
    public Unbinder unbinder;
    /**
     * Page index from the arguments; pages below 5 start with the list shown and ignore ad-click
     * events.
     */
    public int position;
    public boolean isInit = false;
    /**
     * Guards the one-time lazyLoad(false) in onResume; cleared in onDestroyView so a recreated
     * view runs it again.
     */
    public boolean isLoad = false;

    /**
     * Set by the host through setVisibleToUser; onResume runs the bottom-ad step only while this
     * is true.
     */
    public boolean isVisibleToUser = false;
    public String areaCode;
    public List<XwHours72Bean.HoursEntity> hour24Data;
    public XwRealTimeWeatherBean realTimeBean;
    public XwRealTimeWeatherBean currentWeather;
    /**
     * Day bean from the arguments or refreshData; source of isToday, the sunrise and sunset times,
     * and the sky values sent to the host.
     */
    public D45WeatherX weatherDetailBean;
    public String cityCode;
    /**
     * Computed once in onCreate by comparing the bean's current date with today; applyHourData
     * relies on it for the current-hour label.
     */
    public boolean isToday;
    public String currentDate;
    /**
     * View type of the first visible row, last written by the scroll listener.
     */
    public int itemViewType;
    /**
     * Backing list for the adapter; onCreate replaces it with the bundle list, and insertAd adds
     * to it and reports the insertion to the adapter by index, so the indexes here must match the
     * adapter's rows.
     */
    public ArrayList<BaseListItem> items = new ArrayList<>();
    /**
     * Returns true when called within 400 ms of the last accepted call. The timestamp moves only
     * on a false result, so a burst is measured from its first call: accepted at 1000, a call at
     * 1300 gives 300 and true, one at 1450 gives 450, false, and becomes the new reference. A zero
     * or negative gap counts as not fast.
     */
    public static  boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    @Override
    public void setData(@Nullable Object data) {

    }
    private void resetState() {

    }

    /**
     * Sets no arguments; onCreate reads getArguments() and calls getInt on it, so the caller must
     * attach a bundle before the fragment is created.
     */
    public static XwWeatherDetailsFragment newInstance() {
        XwWeatherDetailsFragment fragment = new XwWeatherDetailsFragment();
        return fragment;
    }
    public void reloadFloatAd() {
        loadFloatAd();
    }
    /**
     * Header alpha from 0 to 1, recomputed in onScrolled and read by the host through
     * getScrollAlpha.
     */
    public float scrollAlpha = 0;

    public float getScrollAlpha() {
        return scrollAlpha;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean showAd = XwAdSelectUtils.INSTANCE.isShowAd();
        // Passing true hides the mock view and shows the list, so the list is shown when ads are
        // off or the page index is below 5.
        setMockVisible(!showAd || position < 5);
        // When the mock view fires its callback, an ad load is started with the host activity; the
        // call is skipped if the fragment is detached.
        mLayoutMockView.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getActivity() == null) return null;
                XwAdSelectUtils.INSTANCE.toLoadAd(getActivity(), null, null);
                return null;
            }
        });
    }

    public final boolean isReady = false;

    public final boolean isPaused = false;

    public boolean isScrolling = false;
    public boolean wasScrolling = false;

    /**
     * Posted to the list's message queue so it runs after pending layout; it updates only the last
     * index of items, treating that row as the news row, with a collapsed or expanded payload so
     * the adapter can do a partial bind.
     */
    public void notifyNewsState(boolean collapsed) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null || CollectionUtils.isEmpty(items)) {
                    return;
                }
                adapter.notifyItemChanged(items.size() - 1,
                        collapsed ? XwMultiTypeAdapter.ItemType.NewsCollapsed : XwMultiTypeAdapter.ItemType.NewsExpanded);
            }
        });
    }

    /**
     * The stored position is kept even when no scroll happens; only values above 1 scroll, aiming
     * one row earlier, so position 3 targets row 2 and 0 or 1 do nothing.
     */
    public void scrollToPosition(int position) {
        scrollPosition = position;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (scrollPosition > 1) {
                scrollToTarget(recyclerView, scrollPosition - 1);
            }
        }
    }
    public int scrollPosition;
    /**
     * Chooses between scrolling to a position and scrolling by pixels, using the layout positions
     * of the first and last attached children. A target above the first child or below the last is
     * brought into view by smoothScrollToPosition, and the below case also stores it in
     * scrollPosition.
     */
    private void scrollToTarget(RecyclerView recyclerView, int targetPos) {
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount()
                - 1));
        if (targetPos < firstItem) {
            recyclerView.smoothScrollToPosition(targetPos);
        } else if (targetPos <= lastItem) {
            // 当要置顶的项在当前显示的ItemView中能找到时，直接通过
            // recyclerView.scrollBy()移动即可
            int movePos = targetPos - firstItem;
            // Keeps the child index within the attached children before getChildAt is called.
            if (movePos >= 0 && movePos < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePos).getTop();
                recyclerView.smoothScrollBy(0, top - 10);
            }
        } else {
            recyclerView.smoothScrollToPosition(targetPos);
            scrollPosition = targetPos;
        }
    }
    /**
     * The layout manager is set up before the adapter is attached, and the EnableListener lets the
     * parent list ask the adapter for the current inner list to coordinate nested scrolling.
     */
    private void initRecyclerView() {

        recyclerView.initLayoutManager(getContext());

        adapter = new XwWeatherDetailTypeAdapter(getActivity(), this, items);
        adapter.setFragmentCallback2(tabCallback);

        recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return adapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Given to the adapter as its item callback; only scroll state, news click and more-tab click
     * have their own logic, and the other overrides call the interface defaults.
     */
    public final TabCallback tabCallback = new TabCallback() {
        @Override
        public void onShowPopup(View v, BasePopupWindow popupWindow) {
            TabCallback.super.onShowPopup(v, popupWindow);
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // The float ad hides while the user drags and returns at idle; the settling state
            // leaves it as it is.
            if (floatAdController != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatAdController.setVisible(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    floatAdController.setVisible(false);
                }
            }

        }

        @Override
        public void onLivingClick(XwLivingEntity livingEntity) {
            TabCallback.super.onLivingClick(livingEntity);
        }

        @Override
        public void onOperationClick(ConfigEntity.AttributeMapBean attributeMapBean) {
            TabCallback.super.onOperationClick(attributeMapBean);
        }

        @Override
        public void onChildClick(View v, int position) {
            TabCallback.super.onChildClick(v, position);
        }

        @Override
        public void onNewsClick(NewsDetailBean newsDetailBean, boolean isCollect) {
            if (newsDetailBean == null) {
                return;
            }
            // Scrolls the layout manager to the adapter's news row with a fresh
            // RecyclerView.State, then reports the click through the news service if one resolves.
            int newsItemIndex = adapter.getNewsItemIndex();
            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), newsItemIndex);

            NewsServerDelegate newsService = getNewsServerDelegate();
            if (newsService != null) {
                newsService.reportNewsClick("daysInfoNews", 2, newsDetailBean.videoId);
            }
        }

        @Override
        public void onClickTabForMore() {
            if (recyclerView == null) {
                return;
            }
            // Smooth scrolling to the last visible position brings that partly shown row fully
            // into view; other layout manager types are ignored.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(lastVisibleItemPosition);
            }
        }

        @Override
        public void onItemClick(View v, int position) {
            TabCallback.super.onItemClick(v, position);
        }

        @Override
        public void onDayDetailClick(String weatherDate, @Nullable String days45Id) {
            TabCallback.super.onDayDetailClick(weatherDate, days45Id);
        }

        @Override
        public void onDayClick(String days45Id) {
            TabCallback.super.onDayClick(days45Id);
        }
    };
    /**
     * 处理未来24小时数据
     */
    @Override
    public void show24HourData(List<XwHours72Bean.HoursEntity> hour24Data) {
        TsLog.d(TAG, TAG + "->show24HourData()");
        if (hour24Data == null) {
            return;
        }
        // The list is copied, but the entries are the same objects and applyHourData edits them in
        // place.
        ArrayList<XwHours72Bean.HoursEntity> timeEntityList = new ArrayList<>(hour24Data);
        if (adapter == null) {
            return;
        }
        XwDetail15Hour24ItemBean hour24Bean = adapter.getDetail15Hour24ItemBean();
        XwSunRiseSet sunRiseSetEntity = null;
        // Sunrise and sunset come from the day bean's astro data when present; otherwise each hour
        // entry gets a null sun object.
        if (weatherDetailBean != null && weatherDetailBean.getAstro() != null) {
            Astro astro = weatherDetailBean.getAstro();
            sunRiseSetEntity = new XwSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }
        applyHourData(timeEntityList, sunRiseSetEntity);
        //Hour24
        int index = adapter.indexOfItem(hour24Bean);
        if (hour24Bean != null) {
            hour24Bean.hourEntity = timeEntityList;
        }
        // The item change is posted 200 ms later with a DETAIL15_HOUR24 payload, after the ad row
        // insert has been notified.
        if (index >= 0) {
            insertAd(XwDetail15Hour24ItemBean.class, "ry_edweather_24H");
            XwMainApp.postDelay(() ->
                    adapter.notifyItemChanged(index, XwWeatherDetailTypeAdapter.ItemType.DETAIL15_HOUR24), 200);
        }
        //AirQuality
        XwAirQuality24HoursBean airQuality24HoursBean = adapter.getAirQuality24HoursBean();
        if (airQuality24HoursBean != null) {
            XwHours72ItemBean hours72ItemBean = new XwHours72ItemBean();
            // If the first hour's AQI is not valid, the air-quality item is left unchanged; an
            // empty list passes this check and still marks the item as having data.
            if (timeEntityList.size() > 0 && !timeEntityList.get(0).isAqiValidate()) {
                return;
            }
            hours72ItemBean.hour24Data = timeEntityList;
            airQuality24HoursBean.mHours72ItemBean = hours72ItemBean;
            if (realTimeBean != null) {
                // The real-time AQI is rounded to the nearest whole value; without a real-time
                // bean the previous value is kept.
                airQuality24HoursBean.mCurrentAirQuality = Math.round(realTimeBean.aqiValue);
            }
            //表示有空气质量数据
            airQuality24HoursBean.mHaveQualityValue = true;
            int findIndex = adapter.indexOfItem(airQuality24HoursBean);
            // Unlike the hour item check, this requires the air-quality item to sit past the first
            // row before the ad insert and delayed refresh.
            if (findIndex > 0) {
                insertAd(XwAirQuality24HoursBean.class, "ry_edweather_24H_air");
                XwMainApp.postDelay(() ->
                        adapter.notifyItemChanged(findIndex, XwWeatherDetailTypeAdapter.ItemType.AIR_QUALITY_24HOURS), 200);
            }
        }
    }
    /**
     * 处理拼装未来24小时数据
     */
    private void applyHourData(List<XwHours72Bean.HoursEntity> weather24HListBeanList,
                               XwSunRiseSet sunRiseSetEntity) {
        if (weather24HListBeanList == null) {
            return;
        }
        int size = weather24HListBeanList.size();
        for (int i = 0; i < size; i++) {
            XwHours72Bean.HoursEntity weather24HListBean = weather24HListBeanList.get(i);
            if (weather24HListBean != null) {
                String hh = TsTimeUtils.getHH(TsTimeUtils.dealDate(weather24HListBean.date));
                weather24HListBean.mSunRiseSet = sunRiseSetEntity;
                weather24HListBean.time = hh;
                if (isToday && TsTimeUtils.isSameHour(new Date(), TsTimeUtils.dealDate(weather24HListBean.date))) {
                    weather24HListBean.time = "现在";
                }
            }
        }
    }
    /**
     * Finds the last item whose class is exactly clz (subclasses do not match) and puts a
     * third-party ad item right after it, unless an ad with the same position string is already
     * there, so repeated calls add at most one ad. Example: [A, Hour24, B] becomes [A, Hour24, Ad,
     * B]; a second call finds Ad at index 2 and stops. If the match is last, the ad is appended.
     */
    private void insertAd(Class clz, String type) {
        int adIndex = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            BaseListItem item = items.get(i);
            if (item.getClass().equals(clz)) {
                adIndex = i;
                break;
            }
        }
        if (adIndex < 0) {
            return;
        }
        if (++adIndex < items.size()) {
            BaseListItem item = items.get(adIndex);
            if (item instanceof CommItemADBean) {
                CommItemADBean itemADBean = (CommItemADBean) item;
                if (TextUtils.equals(itemADBean.getAdPosition(), type)) {
                    return;
                }
            }
        }
        CommItemADBean itemADBean = new CommItemADBean(type, CommItemADBean.TYPE_AD_THIRD);
        items.add(adIndex, itemADBean);
        adapter.notifyItemInserted(adIndex);
    }
    /**
     * Called with true from onCreateView to build the list and listeners, and with false from
     * onResume, at most once per view, to add the bottom ad view.
     */
    private void lazyLoad(boolean isPreload) {
        TsLog.d(TAG, TAG + "->lazyLoad()->date:" + currentDate + ",isLoad" + isLoad);
        TsLog.d("ttttttttttttttt", "->lazyLoad()-> ,preLoad  " + isPreload + "  position:" + position);
        if (isPreload) {
            initRecyclerView();
            initListener();
        } else {
            addBottomAdView();
        }
    }

    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the float layout already bound, which happens when the view is inflated.
        floatAdController = new FloatAdController(mFloatLlyt);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TsLog.d(TAG, TAG + "->onCreate()->isInit:" + isInit + ",isLoad:" + isLoad);
        Bundle bundle = getArguments();
        // items takes whatever the bundle holds under day_data, null included, replacing the
        // initial empty list.
        items = (ArrayList<BaseListItem>) bundle.getSerializable("day_data");
        position = bundle.getInt("position");
        TsLog.d(TAG, TAG + "->onCreate()->bundle position:" + position);
        currentDate = bundle.getString("currentDate");
        areaCode = bundle.getString(AREA_CODE_KEY);
        realTimeBean = (XwRealTimeWeatherBean) bundle.getSerializable("realTimeBean");
        weatherDetailBean = (D45WeatherX) bundle.getSerializable("weatherDetailBean");
        if (weatherDetailBean != null) {
            // isToday is fixed here; a bean passed later through refreshData does not recompute
            // it.
            isToday = TsTimeUtils.isSameDate(weatherDetailBean.getCurDate(), TsTimeUtils.getDateToday());
        }
        hour24Data = (List<XwHours72Bean.HoursEntity>) bundle.getSerializable("day_hour24");
    }
    /**
     * Waits for the next global layout so the air-quality holder has a position, and removes the
     * listener first so the body runs once. It then adds an empty FrameLayout to mLayoutRootView
     * at the holder root's X and 84 dp above its Y, with a 30 dp left margin. Example: Y of 300 px
     * at density 2 gives 300 - 168 = 132 px; a result of 0 or less adds nothing.
     */
    private void addBottomAdView() {
        if (recyclerView == null) return;
        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null || recyclerView.getViewTreeObserver() == null) return;
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                XwDetail15AqiItemHolder aqiItemHolder = adapter.getAqiItemHolder();
                if (aqiItemHolder == null) {
                    return;
                }
                FrameLayout layoutRoot = aqiItemHolder.mLayoutRoot;
                float x = layoutRoot.getX();
                float y = layoutRoot.getY();
                float addY = y - TsDisplayUtils.dip2px(XwMainApp.getContext(), 84f);
                if (addY <= 0) {
                    return;
                }
                FrameLayout view = new FrameLayout(mContext);
                view.setX(x);
                view.setY(addY);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = TsDisplayUtils.dip2px(XwMainApp.getContext(), 30f);
                mLayoutRootView.addView(view, layoutParams);

            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->initView()->isInit:" + isInit + ",isLoad:" + isLoad);
        // Inflated without a parent; ButterKnife then fills the @BindView fields, which every
        // later view access needs, and the unbinder is kept for onDestroyView.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.xw_fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, rootView);
        isInit = true;
        return rootView;
    }

    @BindView(R.id.layout_adcontainer)
    public FrameLayout mLayoutRootView;
    /**
     * lazyLoad(true) needs recyclerView and mFloatLlyt bound, so it follows the super call that
     * produces the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->onCreateView()->date:" + currentDate);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        lazyLoad(true);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Releases the ButterKnife bindings and clears both flags so a new view repeats the one-time
     * load.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    /**
     * Stops the adapter's video banner; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        TsLog.d("ttttttttttttttt", "->onPause()  position:" + position);
        adapter.stopVideoBanner();
    }


    /**
     * On each resume: the one-time bottom ad step (only while visible), a sky report to the host,
     * a float ad load, a fresh hourly request with the refresh flag set, and the video banner
     * restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        TsLog.d(TAG, TAG + "->onResume()->date:" + currentDate + ",isLoad:" + isLoad + "->,position:" + position);
        if (isVisibleToUser && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }
        notifySkyChange();
        loadFloatAd();//加载浮层广告
        if (mPresenter != null) {
            TsLog.d(TAG, TAG + "->refreshData()->date:" + currentDate);
            mPresenter.requestHour24Data(areaCode, currentDate, true);
        }

        adapter.startVideoBanner();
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



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TsLog.d(TAG, TAG + "->onViewCreated()->date:" + currentDate);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerXwWeatherdetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Delegates to the parent list's own reset.
     */
    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }

    }

    public void setFragmentCallback(DetailFragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }
    /**
     * Sends the page position, the day's sky value, the night flag and isToday to the host; it
     * needs both the callback and the day bean.
     */
    private void notifySkyChange() {
        if (fragmentCallback != null && weatherDetailBean != null) {
            fragmentCallback.onSkyChange(position, weatherDetailBean.getSkyDayValue(),
                    weatherDetailBean.isNight(), isToday);
        }
    }
    public DetailFragmentCallback fragmentCallback = null;

    public final View placeholderView = null;
    public final long timestamp = 0;

    /**
     * Resolves the news service through ARouter on first use and caches it; a null lookup is
     * retried on the next call.
     */
    public NewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ARouter.getInstance()
                    .navigation(NewsServerDelegate.class);
        }
        return newsServerDelegate;
    }
    /**
     * 下拉刷新时,刷新数据接口
     */
    public void downRefreshData() {
        if (mPresenter != null) {
            TsLog.d(TAG, TAG + "->downRefreshData()->date:" + currentDate);
            mPresenter.requestHour24Data(areaCode, currentDate, true);
        }
    }


    /**
     * The presenter loads the float ad into the controller and layout; getActivity() is null if
     * the fragment is detached.
     */
    public void loadFloatAd() {
        if (mPresenter != null) {
            mPresenter.loadFloatAd(getActivity(), floatAdController, mFloatLlyt);
        }

    }

    public final String datePattern = "yyyy-MM-dd HH:mm:ss";
    public SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
    /**
     * Registers the expand and collapse listener, the scroll listener and the float touch
     * listener; runs once per view from lazyLoad(true).
     */
    public void initListener() {

        recyclerView.setChangeListener(new ChangeListener() {

            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                // Only the expanded and collapsed states are passed to the host; other states are
                // ignored.
                if (state == State.EXPANDED) {
                    TsLog.w("dkk", "==> 展开");
                    fragmentCallback.onExpandStateChanged(true);
                } else if (state == State.COLLAPSED) {
                    TsLog.w("dkk", "==> 折叠");
                    fragmentCallback.onExpandStateChanged(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Last visible position seen by this listener, used so the news ad loads only
                    // when the last visible row changes.
                    int lastVisiblePosition = 0;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        TsLog.w("dongNews", "---> newState = " + newState + "   top=" + recyclerView.getTop());
                        // Posts the raw scroll state to every EventBus subscriber of
                        // CommItemAdEvent.
                        EventBus.getDefault().post(new CommItemAdEvent(newState));
                        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                        // The XOR is true only on a change between idle and non-idle, so the float
                        // ad toggles once per transition; dragging followed by settling changes
                        // nothing.
                        if (isScrolling ^ wasScrolling) {
                            wasScrolling = isScrolling;
                            floatAdController.setVisible(!wasScrolling);
                        }

                        if (fragmentCallback != null) {
                            fragmentCallback.onScrollStateChanged(newState);
                        }
                        // At rest, tells the host whether the top visible row is the news row.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager == null) {
                                return;
                            }
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            if (firstVisibleItemPosition < 0) {
                                return;
                            }
                            if (fragmentCallback == null) {
                                return;
                            }
                            itemViewType = adapter.getItemViewType(firstVisibleItemPosition);
                            // 7 is the news item view type
                            fragmentCallback.onScrollIdle(itemViewType == 7);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (fragmentCallback == null || adapter == null) {
                            return;
                        }
                        if (fragmentCallback != null) {
                            fragmentCallback.onScrolled();
                        }

                        //修改滚动透明度，根据滚动距离
                        float scrollRate = TsDisplayUtils.dp2px(XwMainApp.getContext(), 134f);
                        int scrolled = recyclerView.computeVerticalScrollOffset();
                        if (scrolled <= 0) {
                            scrollAlpha = 0.0f;
                        } else if (scrolled < scrollRate) {
                            scrollAlpha = (scrolled / scrollRate) * 1.0f;
                        } else {
                            scrollAlpha = 1.0f;
                        }
                        fragmentCallback.onScrollAlphaChanged(scrollAlpha);

                        // While scrolling is locked, the alpha is still reported but the news-tab
                        // updates below are skipped.
                        if (HomeState.isScrollLocked) {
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
                        itemViewType = adapter.getItemViewType(firstVisibleItemPosition);
                        // A news row at the top sets the news background, tells the host the news
                        // tab is active and expands the news holder; otherwise all three are
                        // turned off.
                        if (itemViewType == 7) {
                            adapter.setNewsBackground(true);
                            fragmentCallback.onNewsTabChanged(true);
                            XwMainPlugin.INSTANCE.onTabVisibility(true);
                        } else {
                            adapter.setNewsBackground(false);
                            fragmentCallback.onNewsTabChanged(false);
                            XwMainPlugin.INSTANCE.onTabVisibility(true);
                        }
                        if (adapter.getNewsHolder() != null) {
                            adapter.getNewsHolder().setExpanded(itemViewType == 7);
                        }

                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        // Bounds check so getItemViewType is called only with a valid position.
                        if (lastVisibleItemPosition < 0 || lastVisibleItemPosition >= adapter.getItemCount()) {
                            return;
                        }
                        // Loads the news ad when the last visible row is news, has moved since the
                        // previous call and the ad manager does not intercept for this fragment.
                        if (adapter.getItemViewType(lastVisibleItemPosition) == 7 && lastVisiblePosition != lastVisibleItemPosition && !AdManager.getInstance().isIntercepted(getActivity(), XwWeatherDetailsFragment.this)) {
                            XwAdHelper.getInstance().toLoadNewsAd(getActivity(), "ry_edweather_info_insert");
                        }
                        // Updated on every pass so the next comparison uses the current last row.
                        lastVisiblePosition = lastVisibleItemPosition;
                    }
                }
        );


        //float点击事件
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.OnFloatTouchListener() {
            @Override
            public void onTouchMove() {
                if (fragmentCallback != null) {
                    fragmentCallback.setFloatAdVisible(false);
                }
            }

            @Override
            public void onTouchCancel() {
                if (fragmentCallback != null) {
                    fragmentCallback.setFloatAdVisible(true);
                }
            }
        });


    }

    /**
     * Also writes the new day and list into the arguments bundle so a later onCreate reads them.
     * detail1 must be non-null because its date string becomes currentDate; the adapter gets the
     * new list and a full refresh.
     */
    public void refreshData(ArrayList<BaseListItem> list, D45WeatherX detail1) {
        TsLog.d(TAG, TAG + "->refreshData()");

        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putSerializable("weatherDetailBean", detail1);
        bundle.putSerializable("day_data", list);
        weatherDetailBean = detail1;
        currentDate = weatherDetailBean.getDateStr();
        items = list;
        if (adapter != null) {
            adapter.replace(items);
            adapter.notifyDataSetChanged();
        }

    }
    public NewsServerDelegate newsServerDelegate;
    public WeatherDetailListener weatherDetailListener;

    public void setWeatherDetailListener(WeatherDetailListener listener) {
        weatherDetailListener = listener;
    }


    /**
     * Ignored on pages below index 5; otherwise the list is shown when the event reports the ad
     * closed, and the mock view when it does not.
     */
    @Subscriber
    public void onAdClick(HomeDay45AdClickEvent event) {
        if (position < 5) return;
        setMockVisible(event.isAdClose());
    }

    /**
     * Any ad error shows the list and hides the mock view.
     */
    @Subscriber
    public void onAdError(HomeDay45AdErrorEvent event) {
        setMockVisible(true);
    }

    /**
     * Exactly one of the mock view and the list is visible after each call: true shows the list,
     * false shows the mock view.
     */
    private void setMockVisible(boolean isAdError) {
        if (isAdError) {
            mLayoutMockView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


}
