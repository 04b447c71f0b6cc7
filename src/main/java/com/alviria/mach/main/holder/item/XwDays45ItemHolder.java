/*
 * Binds the home-page 45-day forecast card. When a bean flagged for refresh arrives with days and
 * no payloads, initView sets up a list/trend switch, a top weather view from the forty-five-day
 * service and a paged banner. initBannerAdapter cuts the days into pages of five, and
 * getWeatherList decides whether the banner shows every page or only the first page followed by
 * one ad page. The ad page, the trend chart's look-ad listener and the HomeDay45AdClickEvent
 * subscriber later redo that choice by refreshing the banner. isListChecked, innerList and
 * totalWeatherList persist across rebinds.
 */
package com.alviria.mach.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.XtEventBean;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.alviria.mach.databinding.XwItemFifteenWeatherChart2Binding;
import com.alviria.mach.main.adapter.XwHomeRvWeatherInnerAdapter;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.alviria.mach.utils.ad.XwAdSelectUtils;
import com.alviria.mach.widget.XwVp45AdView;
import com.service.fortyfive.FortyFiveDaysService;
import com.service.fortyfive.TopWeatherBean;
import com.sun.moon.weather.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import lib.weather.core.component.ad.TextChainAdCommonHelper;
import com.alviria.mach.helper.XwNavigationHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.comm.common_sdk.utils.EventBusUtilKt;

public class XwDays45ItemHolder extends CommItemHolder<XwDays45ItemBean> {
    /**
     * Resolved once through ARouter and may be null; provideTopWeatherView falls back to an empty
     * LinearLayout in that case.
     */
    public final FortyFiveDaysService fortyFiveDaysService =
            ARouter.getInstance().navigation(FortyFiveDaysService.class);
    //列表
    public BannerViewPager pagerRecyclerView;
    public final XwHomeRvWeatherInnerAdapter adapter = null;

    public XwItemFifteenWeatherChart2Binding mWeatherChartBinding;
    /**
     * Survives rebinds, so the tab the user picked (list when true, trend when false) is restored
     * by initView instead of resetting to the list.
     */
    public boolean isListChecked = true;

    public boolean isFastLoad;

    /**
     * Latest day list passed to initView; the look-ad callback and the ad-switch subscriber read
     * it to redraw the trend chart.
     */
    public ArrayList<D45WeatherX> nowDays16Entity = null;
    public String areaCode = null;
    public String cityName = null;

    /**
     * Copy of the day list that the banner pages are cut from; the pages are subList views into
     * it.
     */
    public final List<D45WeatherX> innerList = new ArrayList<>();
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;
    /**
     * Every weather page, before getWeatherList possibly shortens it to the first page plus an ad
     * page.
     */
    public List<BannerPage> totalWeatherList = new ArrayList<>();

    public TextChainAdCommonHelper textChainAdCommonHelper;

    public XwDays45ItemHolder(XwItemFifteenWeatherChart2Binding mWeatherChartBinding) {
        super(mWeatherChartBinding.getRoot());
        this.mWeatherChartBinding = mWeatherChartBinding;
        isFastLoad = true;
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        // Only this constructor registers with EventBus (while the root view is attached) and sets
        // the binding and e_2. The view-based constructor leaves all three unset.
        EventBusUtilKt.addEventBusWhileAttached(mWeatherChartBinding.getRoot(), this);
    }

    public XwDays45ItemHolder(@NonNull View view, Fragment fragment) {
        super(view, fragment);
    }

    @Override
    public void bindData(XwDays45ItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // The refresh flag is consumed here, so later binds of the same bean do nothing until it
        // is set again. It is cleared even when the payload check below then skips the rebuild.
        if (null == bean || !bean.refresh) {
            return;
        }
        bean.refresh = false;
        ArrayList<D45WeatherX> day45List = bean.day45List;
        // Binds carrying payloads skip the rebuild, as does an empty or null list.
        if (day45List != null && !day45List.isEmpty() && (payloads == null || payloads.isEmpty())) {
            areaCode = bean.areaCode;
            cityName = bean.cityName;
            initView(bean);
            XtEventBean xtEventBean = new XtEventBean();
            xtEventBean.eventCode = "45day_show";
            xtEventBean.pageId = "home_page";
            XtStatistic.onShow(xtEventBean);
            if (isFastLoad) {
                isFastLoad = false;
            }
        }
    }

    private XwHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> dataSet) {
        return new XwHomeRvWeatherInnerAdapter(dataSet, mContext);
    }

    public void initView(XwDays45ItemBean bean) {
        ArrayList<D45WeatherX> nowDays15Entity = bean.day45List;
        this.nowDays16Entity = nowDays15Entity;
        // Fewer than five days cannot fill one banner page, so the whole card is hidden; for
        // example, four days hides it.
        if (nowDays15Entity == null || nowDays15Entity.size() < 5) {
            setViewGone(mWeatherChartBinding.pager15Root);
            return;
        }
        if (AppConfigMgr.getSwitchNewsHome()){
            setNormalBottomMargin(mWeatherChartBinding.pager15Root);
        }else {
            mWeatherChartBinding.pager15Root.setVisibility(View.VISIBLE);
            setTabBottomMargin(mWeatherChartBinding.pager15Root);
        }
        innerList.clear();
        innerList.addAll(nowDays15Entity);
        // The switch reports 0 for the list tab and any other value for the trend tab. Each lambda
        // returns null to satisfy the Kotlin function type it implements.
        mWeatherChartBinding.pager15Switch.setOnChangeListener(integer -> {
            if (integer == 0) {
                isListChecked = true;
                mWeatherChartBinding.pager15ListLayout.setVisibility(View.VISIBLE);
                mWeatherChartBinding.pager15TrendChart.setVisibility(View.GONE);
                XtStatisticHelper.day15Click("列表", "");
            } else {
                isListChecked = false;
                mWeatherChartBinding.pager15ListLayout.setVisibility(View.GONE);
                mWeatherChartBinding.pager15TrendChart.setVisibility(View.VISIBLE);
                // Passing !isShowAd() uses the same sense as getWeatherList: true means the full
                // data is shown without an ad gate.
                mWeatherChartBinding.pager15TrendChart.refreshData(!isShowAd(), nowDays15Entity);
                XtStatisticHelper.day15Click("趋势", "");
            }
            return null;
        });

        /**
         * 根据缓存中的点击状态来选择显示不同的界面
         */
        if (isListChecked) {
            mWeatherChartBinding.pager15ListLayout.setVisibility(View.VISIBLE);
            mWeatherChartBinding.pager15TrendChart.setVisibility(View.GONE);
        } else {
            mWeatherChartBinding.pager15ListLayout.setVisibility(View.GONE);
            mWeatherChartBinding.pager15TrendChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.pager15TrendChart.refreshData(!isShowAd(), nowDays15Entity);

        }

        // XwAdSelectUtils.onItemClick gets two callbacks: one redraws the trend chart from the
        // latest nowDays16Entity, the other opens the forty-five-day page.
        mWeatherChartBinding.pager15TrendChart.setOnLookAdAdListener(() -> {
            XwAdSelectUtils.INSTANCE.onItemClick((Activity) mContext, () -> {
                mWeatherChartBinding.pager15ListLayout.setVisibility(View.GONE);
                mWeatherChartBinding.pager15TrendChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.pager15TrendChart.refreshData(!isShowAd(), nowDays16Entity);
                return null;
            }, () -> {
                turnToFortyFiveDaysPage(mContext);
                return null;
            });
            return null;
        });
        ViewGroup topWeatherView = provideTopWeatherView(mContext,
                new TopWeatherBean(bean.rainInfo, bean.tempMax, bean.tempMin, 1));
        // The old top view is removed first so that repeated initView calls do not stack top
        // views.
        mWeatherChartBinding.pager15TopLayout.removeAllViews();
        mWeatherChartBinding.pager15TopLayout.addView(topWeatherView);
        // Must run after innerList is refilled, because the pages are subList views into
        // innerList.
        initBannerAdapter();
    }

    private void initBannerAdapter() {
        totalWeatherList.clear();
        // Cuts innerList into pages of at most five days. For example, 12 days give pages 0–4, 5–9
        // and 10–11, and 45 days give nine full pages.
        for (int i = 0; i < innerList.size(); i += 5) {
            int endIndex = Math.min(i + 5, innerList.size());
            totalWeatherList.add(new BannerPage(TYPE_WEATHER,
                    innerList.subList(i, endIndex)));
        }

        List<BannerPage> showPages = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pager15Banner;
        // The pager neither auto-plays nor loops. The indicator sizes are given in dp and
        // converted to pixels.
        pagerRecyclerView.setAdapter(new Days45BannerAdapter(areaCode, cityName))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.pager15Indicator)
                .setIndicatorSliderWidth(TsDisplayUtils.dip2px(mContext, 6f),
                        TsDisplayUtils.dip2px(mContext, 9f))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(TsDisplayUtils.dip2px(mContext, 4f))
                .setIndicatorSliderGap(TsDisplayUtils.dip2px(mContext, 6f))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_30),
                        ContextCompat.getColor(mContext, R.color.color_ffffff))
                .create(showPages);

    }

    /**
     * When showAd is true, the full list is returned. Otherwise, with two or more pages, only the
     * first page is kept and one TYPE_AD page is appended; for example, nine pages become [page 0,
     * ad]. A single page is returned unchanged, without an ad.
     */
    private List<BannerPage> getWeatherList(boolean showAd) {
        List<BannerPage> weatherList = totalWeatherList;
        // 不显示全部时只保留第一页，并在其后追加广告页
        if (!showAd && totalWeatherList.size() >= 2) {
            weatherList = new ArrayList<>(totalWeatherList.subList(0, 1));
            weatherList.add(new BannerPage(TYPE_AD, null));
        }
        return weatherList;
    }

    private boolean isShowAd() {
        return XwAdSelectUtils.INSTANCE.isShowAd();
    }

    private ViewGroup provideTopWeatherView(Context context, TopWeatherBean bean) {
        // The fallback is an empty LinearLayout, so the top container always receives a view.
        if (bean == null || fortyFiveDaysService == null) {
            return new LinearLayout(context);
        }
        ViewGroup view = fortyFiveDaysService.provideItemView(context, bean, "ry_weather_45day_video", "ry_weather_45day_fullinsert", "home_page");
        // The service may return a view that is still attached elsewhere. Adding it while it has a
        // parent would make addView throw, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void turnToFortyFiveDaysPage(Context context) {
        // The service is looked up again on each call, and nothing happens if it is absent.
        FortyFiveDaysService service = ARouter.getInstance().navigation(FortyFiveDaysService.class);
        if (service != null) {
            service.turnToFortyFiveDaysPage(context, "home_page");
        }
    }

    /**
     * A non-static inner class, so it can reach the holder's mContext, pagerRecyclerView and
     * totalWeatherList. The area code and city name are fixed when initBannerAdapter creates it.
     */
    public class Days45BannerAdapter extends BaseBannerAdapter<BannerPage> {
        public final String areaCode;
        public final String cityName;

        public Days45BannerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public int getViewType(int position) {
            // The page's own type decides the layout: ad pages use the ad layout, and every other
            // type uses the normal one.
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == TYPE_AD) {
                return R.layout.xw_weather_item_days45_ad;
            }
            return R.layout.xw_weather_item_days45_normal;
        }

        @Override
        public void bindData(BaseViewHolder<BannerPage> holder,
                             BannerPage data,
                             int position,
                             int pageSize) {
            if (getViewType(position) == TYPE_AD) {// 广告
                View vpAd = holder.findView(R.id.vp_ad_days);
                if (vpAd instanceof XwVp45AdView) {
                    ((XwVp45AdView) vpAd).setCallback(()->{
                        XwAdSelectUtils.INSTANCE.onItemClick((Activity)mContext,()->{
                            refreshBanner();
                            return null;
                        },()->{
                            turnToFortyFiveDaysPage(mContext);
                            return null;
                        });
                        return null;
                    });
                }
            } else { // 天气展示
                RecyclerView recyclerView = holder.findView(R.id.recycler_view);
                // Each page bind creates a fresh layout manager and adapter over that page's
                // five-or-fewer days.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                        false));
                XwHomeRvWeatherInnerAdapter adapter = getAdapter(data.getItems());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        handleItemClick(adapter, view, position);
                    }
                });
            }
        }

        private void handleItemClick(XwHomeRvWeatherInnerAdapter adapter, View view, int position) {
            List<D45WeatherX> datas = adapter.getData();
            // Guards against a position outside the adapter's current data before indexing.
            if (datas.isEmpty() || position >= datas.size()) return;

            D45WeatherX xBean = datas.get(position);
            int id = view.getId();
            if (id == R.id.ll_item) {
                // Rapid repeat taps are dropped so the day detail is opened only once.
                if (DoubleClickUtils.isFastDoubleClick()) return;
                XwNavigationHelper.openDayDetail(areaCode, cityName, xBean.getDateStr());
                // Logs the tapped day's date with its position inside the page (0–4), not its
                // position in the full list.
                XtStatisticHelper.day15Click(xBean.getCurrentDateForNormal(), position + "");
            }
        }

        private void refreshBanner() {
            if (pagerRecyclerView != null) {
                // Swaps in every weather page, which also drops the ad page.
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }
    }

    //广告开关变化设置
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent childItemOtherClickEvent) {
        // adClose is passed straight as getWeatherList's showAd. True restores all pages; false
        // keeps the first page plus an ad page when there are at least two pages. The list tab
        // only refreshes the banner, while the trend tab also redraws the chart with the same
        // flag.
        boolean adClose = childItemOtherClickEvent.isAdClose();
        List<BannerPage> showList = getWeatherList(adClose);
        if (isListChecked) {
            mWeatherChartBinding.pager15ListLayout.setVisibility(View.VISIBLE);
            mWeatherChartBinding.pager15TrendChart.setVisibility(View.GONE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(showList);
            }
        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(showList);
            }
            mWeatherChartBinding.pager15ListLayout.setVisibility(View.GONE);
            mWeatherChartBinding.pager15TrendChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.pager15TrendChart.refreshData(adClose, nowDays16Entity);
        }
    }

    /**
     * One banner page: TYPE_WEATHER with up to five days, or TYPE_AD with null items.
     */
    public static class BannerPage {
        public int type;// 显示类型
        public List<D45WeatherX> items;

        public BannerPage(int type, List<D45WeatherX> items) {
            this.type = type;
            this.items = items;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public List<D45WeatherX> getItems() {
            return items;
        }

        public void setItems(List<D45WeatherX> items) {
            this.items = items;
        }
    }
}
