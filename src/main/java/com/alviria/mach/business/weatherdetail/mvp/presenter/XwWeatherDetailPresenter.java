/*
 * Drives the weather detail screen through the contract's Model and Display. loadWeather first
 * shows cached real-time weather and parses cached 45-day JSON, then either refreshes through
 * fetchD45Weather or simply reveals the content. fetchD45Weather runs the network request off the
 * main thread, pushes the day list to the view, stores it as JSON and parses it into the 16-day
 * view, hiding content on empty data or errors. buildDetailItems assembles the detail list in a
 * fixed order, reading real-time weather, publish time and area code from the view at call time.
 * bindScrollBehavior lets four listeners share the scroll fields, so the app bar drag callback can
 * decide from the latest offsets, finger movement and list edge state.
 */
package com.alviria.mach.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AirQualityItemBean;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15Hour24ItemBean;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15WeatherItemBean;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.banner.XwLivingEntity;
import com.alviria.mach.main.bean.XwDays16Bean;
import com.alviria.mach.main.bean.XwWeather45DayBean;
import com.alviria.mach.main.bean.item.XwLivingItemBean;
import com.alviria.mach.main.bean.item.XwNewsItemBean;
import com.alviria.mach.main.bean.item.XwWeatherVideoBannerItemBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import modules.weather.app.business.detail.mvp.contract.WeatherDetailContract;
import com.service.video.bean.VideoBean;
import module.weather.app.data.callback.Days45Callback;
import com.alviria.mach.helper.parser.AreaCodeParser;
import modules.weather.app.utils.cache.CityIdHelper;
import module.weather.app.util.cache.WeatherCacheHelper;
import shared.weather.app.data.cache.WeatherCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class XwWeatherDetailPresenter extends BasePresenter<WeatherDetailContract.Model, WeatherDetailContract.Display> {
    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Filled lazily by buildDetailItems from the stored JSON string and kept afterwards, so later
     * builds skip the storage read.
     */
    public List<VideoBean> weatherVideoList = null;

    @Inject
    public XwWeatherDetailPresenter(WeatherDetailContract.Model model, WeatherDetailContract.Display rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The view's real-time weather is attached only for today's card; the publish time is attached
     * to every card.
     */
    private void addWeatherItem(List<BaseListItem> arrayList, D45WeatherX dayEntity, boolean isToday) {
        XwDetail15WeatherItemBean weatherItemBean = new XwDetail15WeatherItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = dayEntity;
        XwRealTimeWeatherBean realTimeWeatherBean = mRootView.getRealTimeWeather();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            weatherItemBean.realtimeBean = realTimeWeatherBean;
        }
        weatherItemBean.publishTime = publishTime;
        arrayList.add(weatherItemBean);
    }

    public void loadWeather(String cityKey) {
        // The derived id is used only for the real-time cache lookup; the 45-day cache, the
        // refresh check and the fetch all use the raw key.
        final String cityId = CityIdHelper.getCityId(cityKey);
        XwRealTimeWeatherBean realTimeWeatherBean = WeatherCache.getRealTimeWeather(mRootView.getActivity(), cityId, null);

        String cityLabelTemp = "";
        if (realTimeWeatherBean != null) {
            // Rounded to a whole number as text, e.g. 21.6 becomes "22"; stays empty when nothing
            // is cached.
            cityLabelTemp = Math.round(realTimeWeatherBean.getTemperature()) + "";
        }
        // Called even when the cache lookup returned null, leaving it to the view to handle a
        // missing value.
        mRootView.showRealTimeWeather(realTimeWeatherBean);

        final String localWeatherJson = WeatherCacheHelper.getDays45(cityKey);
        if (!TextUtils.isEmpty(localWeatherJson)) {
            final String curTemp = cityLabelTemp;
            // The cached JSON feeds both the 16-day view, marked as not from cache, and the
            // two-day view.
            AreaCodeParser.parseDays45(mRootView.getActivity(), localWeatherJson, new Days45Callback() {
                @Override
                public void day16Data(ArrayList<D45WeatherX> days, XwDays16Bean day16Data) {
                    mRootView.showDay16Weather(days, false);
                }

                @Override
                public void day2Day(ArrayList<D45WeatherX> days, XwDays16Bean day16Data) {
                    mRootView.showDay2Weather(days);
                }
            });

            // 有缓存时按需刷新
            if (WeatherCache.needRefresh(cityKey)) {
                // When a refresh is needed, content visibility is left to fetchD45Weather's
                // callbacks; otherwise the cached content is shown right away.
                fetchD45Weather(cityKey, curTemp, false);
            } else {
                mRootView.setContentVisible(true);
            }

        } else {
            // With no cached JSON, the screen waits for the network result before any day list is
            // shown.
            fetchD45Weather(cityKey, cityLabelTemp, false);
        }

    }

    private void addVideoBanner(List<BaseListItem> arrayList, List<VideoBean> weatherVideoList) {
        XwWeatherVideoBannerItemBean weatherVideoBannerItemBean = new XwWeatherVideoBannerItemBean();
        weatherVideoBannerItemBean.setWeatherVideoLists(weatherVideoList);
        arrayList.add(weatherVideoBannerItemBean);
    }

    /**
     * An empty city code returns at once with no view update. The request runs on the io
     * scheduler, delivers on the main thread and is bound to the view's lifecycle. isCache is only
     * passed on to showDay16Weather.
     */
    public void fetchD45Weather(final String cityCode, String currentTemp, final boolean isCache) {
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        mModel.loadD45WeatherCached(cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XwWeather45DayBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XwWeather45DayBean> response) {
                        // A successful response with data shows, stores and parses the days, then
                        // reveals content. Success with null or empty data shows an empty list and
                        // hides content, returning early. A failed response shows an empty list
                        // but still reveals content.
                        if (response.isSuccess()) {
                            XwWeather45DayBean weather45DayBean = response.getData();
                            if (weather45DayBean == null) {
                                mRootView.showD45Weather(new ArrayList());
                                mRootView.setContentVisible(false);
                                return;
                            }
                            List<D45WeatherX> days = weather45DayBean.getD45Weather();

                            if (days == null || days.size() == 0) {
                                mRootView.showD45Weather(new ArrayList<D45WeatherX>());
                                mRootView.setContentVisible(false);
                                return;
                            }
                            mRootView.showD45Weather(days);

                            // The days are wrapped in a 16-day bean so the same object is both
                            // serialized to the per-city cache and handed to the parser.
                            final XwDays16Bean day16Data = new XwDays16Bean();
                            day16Data.days = days;

                            WeatherCache.saveD45WeatherJson(cityCode, TsGsonUtils.toJson(day16Data));

                            // Only the 16-day callback acts here; the two-day view is refreshed
                            // only from the cached path in loadWeather.
                            AreaCodeParser.parseDays45(mRootView.getActivity(), day16Data, new Days45Callback() {
                                @Override
                                public void day16Data(ArrayList<D45WeatherX> days, XwDays16Bean day16Data) {
                                    mRootView.showDay16Weather(days, isCache);
                                }

                                @Override
                                public void day2Day(ArrayList<D45WeatherX> days, XwDays16Bean day16Data) {

                                }
                            });
                        } else {
                            mRootView.showD45Weather(new ArrayList<D45WeatherX>());
                        }

                        // Reached only by a non-success response or a response with days, since
                        // both empty-data cases return earlier.
                        mRootView.setContentVisible(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // View state is cleared and content hidden before super.onError passes the
                        // error on to the injected RxErrorHandler.
                        mRootView.showDay16Weather(null, isCache);
                        mRootView.showD45Weather(new ArrayList<D45WeatherX>());
                        mRootView.setContentVisible(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * Item order is weather card, first ad, 24-hour block, air quality, then an optional living
     * card and an optional news item; the video list is loaded into the field but not added here.
     */
    public ArrayList<BaseListItem> buildDetailItems(boolean isTodayFirst, D45WeatherX dayEntity, String lifePushText) {
        ArrayList<BaseListItem> arrayList = new ArrayList<>();
        //添加天气资讯
        addWeatherItem(arrayList, dayEntity, isTodayFirst);
        //插入广告
        addAdItem(arrayList, "ry_edweather_info", CommItemADBean.TYPE_AD_FIRST);

        //添加24小时
        addHour24Item(arrayList);
        //添加空气质量
        addAirQualityItem(arrayList, dayEntity, isTodayFirst);

        //推荐开关打开且文案不为空时添加生活建议
        String weatherDetailJson = WeatherCache.getLivingJson(mRootView.getAreaCode());
        // Re-parsed from the cached living JSON for the view's area code on every build and stored
        // in the field even when no living card is added.
        livingList = AreaCodeParser.parse(mRootView.getActivity(), weatherDetailJson);
        // The recommend setting defaults to true when unset; text that is empty or starts with "f"
        // also suppresses the card.
        if (TsMmkvUtils.getInstance().getBoolean("setting_recommend", true) && !TextUtils.isEmpty(lifePushText) && !lifePushText.startsWith("f")) {
            addLivingItem(arrayList, livingList);
        }

        //读取缓存的天气视频列表
        List<VideoBean> weatherVideoLists = weatherVideoList;
        // Falls back to the stored JSON only when the field is null or empty; an empty stored
        // string leaves the field unchanged.
        if (weatherVideoLists == null || weatherVideoLists.isEmpty()) {
            String weatherVideoString = TsMmkvUtils.getInstance().getString("HOME_WEATHER_FORECAST_VIDEO_LIST", "");
            if (!TextUtils.isEmpty(weatherVideoString)) {
                weatherVideoLists = (List<VideoBean>) TsGsonUtils.fromJson(weatherVideoString, new TypeToken<ArrayList<VideoBean>>() {
                }.getType());
                weatherVideoList = weatherVideoLists;
            }
        }
        if (AppConfigMgr.getSwitchNewsEveryday()) {
            addNewsItem(arrayList);
        }

        return arrayList;
    }

    private void addHour24Item(List<BaseListItem> arrayList) {
        XwDetail15Hour24ItemBean hour24ItemBean = new XwDetail15Hour24ItemBean();
        arrayList.add(hour24ItemBean);
    }

    private void addAirQualityItem(List<BaseListItem> arrayList, D45WeatherX dayEntity, boolean isToday) {
        XwDetail15AirQualityItemBean airQualityItemBean = new XwDetail15AirQualityItemBean();
        airQualityItemBean.isToday = isToday;
        airQualityItemBean.dayEntity = dayEntity;

        XwRealTimeWeatherBean realTimeWeatherBean = mRootView.getRealTimeWeather();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            airQualityItemBean.realtimeBean = realTimeWeatherBean;
        } else if (dayEntity.getAqi() != null) {
            airQualityItemBean.noTodayAqiDes = dayEntity.getAqi().advice;
        }

        airQualityItemBean.publishTime = publishTime;
        arrayList.add(airQualityItemBean);
    }

    public List<XwLivingEntity> livingList;

    private void addLivingItem(List<BaseListItem> arrayList, List<XwLivingEntity> livingList) {
        XwLivingItemBean livingItemBean = new XwLivingItemBean();
        livingItemBean.livingList = livingList;
        // The living card carries its own ad position string alongside the list.
        livingItemBean.adPosition = "ry_edweather_lifecard";
        arrayList.add(livingItemBean);
    }

    /**
     * 添加广告
     */
    private void addAdItem(ArrayList<BaseListItem> arrayList, @NonNull String adPosition, int adType) {
        CommItemADBean commItemADBean = new CommItemADBean(adPosition, adType);
        arrayList.add(commItemADBean);
    }

    private void addNewsItem(ArrayList<BaseListItem> arrayList) {
        XwNewsItemBean newsItemBean = new XwNewsItemBean();
        arrayList.add(newsItemBean);
    }

    // ===============================RecyclerView滑动动画===================================
    public int appbarCurrentY = 0;
    /**
     * lastAppbarY keeps the previous app bar offset, rvScrollDistance the finger delta of the
     * latest move, and lastScrollDistance the delta seen at the previous drag check.
     */
    public int lastAppbarY = 0;
    public float rvScrollDistance;
    public float appbarOffsetY;
    public float lastScrollDistance;
    public int recyclerViewScrollState = 0; // 0 滑动中 1 顶部 2 底部
    public float lastTouchY = 0;

    public void stopRefresh() {
        mRootView.setRefreshing(false);
    }

    public void setExpandIcon(TextView textView, boolean isExpanded) {
        // Both bounds use the minimum width, so the icon is drawn as a square sized by its width.
        Drawable drawable = textView.getResources().getDrawable(isExpanded ? R.mipmap.xw_expand : R.mipmap.xw_expand_close);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Replaces the app bar's behavior with a new AppBarLayout.Behavior, so its layout params must
     * be CoordinatorLayout.LayoutParams or the cast throws. All four listeners write to or read
     * the presenter's scroll fields, so a second call would add further writers to the same
     * fields.
     */
    public void bindScrollBehavior(RecyclerView recyclerView, AppBarLayout appBarLayout, LinearLayout weatherTop) {
        // 监听AppBarLayout滑动偏移
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset appBarLayout滑动偏移
                appbarCurrentY = verticalOffset;
                //appbarOffsetY>0 向下 appbarOffsetY<0 向上
                appbarOffsetY = verticalOffset - lastAppbarY;
                lastAppbarY = appbarCurrentY;
            }
        });

        // 监听RecyclerView列表滑动距离
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View mView, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Start on DOWN from the touch point so a gesture does not measure from
                        // the previous gesture's position.
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Reset on lift, so a move arriving without a preceding DOWN would measure
                        // from 0.
                        lastTouchY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //rvScrollDistance>0 向下 rvScrollDistance<0 向上
                        rvScrollDistance = event.getY() - lastTouchY;
                        lastTouchY = event.getY();
                        break;
                }
                // Returning false leaves the RecyclerView's own touch handling and scrolling
                // intact.
                return false;
            }
        });
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.setBehavior(new AppBarLayout.Behavior());
        // The behavior is fetched back from the params so the drag callback is attached to the
        // instance just installed.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                Log.e("ZLKSYTT", "recyclerViewScrollState:" + recyclerViewScrollState
                        + ";appbarCurrentY:" + appbarCurrentY
                        + ";appbarOffsetY:" + appbarOffsetY
                        + "rvScrollDistance:" + rvScrollDistance);
                // Checks run in order, each recording the current delta first: at the bottom with
                // an expanded bar (offset 0), an unchanged delta refuses, a negative delta allows,
                // and anything else refuses. At the bottom, a negative delta allows; at the top, a
                // partly collapsed bar allows. Everything else refuses. E.g. state 2, offset 0,
                // delta -12 with a last value of -12 is refused by the first rule.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance == lastScrollDistance) {
                    lastScrollDistance = rvScrollDistance;
                    return false;
                }
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance < 0) {
                    lastScrollDistance = rvScrollDistance;
                    return true;
                }
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    lastScrollDistance = rvScrollDistance;
                    return false;
                }
                if (recyclerViewScrollState == 2 && rvScrollDistance < 0) {
                    lastScrollDistance = rvScrollDistance;
                    return true;
                }
                if (recyclerViewScrollState == 1 && appbarCurrentY != 0) {
                    lastScrollDistance = rvScrollDistance;
                    return true;
                }
                if (recyclerViewScrollState == 2 && appbarOffsetY > 0) {
                    lastScrollDistance = rvScrollDistance;
                    return false;
                }
                //其余情况，禁止拖动AppBarLayout
                lastScrollDistance = rvScrollDistance;
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Reset to 0 on every state change and set only once scrolling goes idle; the
                // bottom is tested first, so a list that cannot scroll either way counts as bottom
                // (2).
                recyclerViewScrollState = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) { // 手指不能向上滑动了,说明到底了
                        recyclerViewScrollState = 2;
                    } else if (!recyclerView.canScrollVertically(-1)) { // 手指不能向下滑动了,说明到顶了
                        recyclerViewScrollState = 1;
                    }
                }
            }
        });
    }

}
