/*
 * Shows a horizontally looping gallery of video cards inside a weather feed list item, and hides
 * that area when there are no videos to show. The constructor wires up the banner, its rectangle
 * indicator and a click listener once. bindData then decides the area's visibility and bottom
 * padding. On the first bind that shows videos, or when the bean's refresh flag is set, bindData
 * rebuilds the wrapper list through buildBannerData. Video taps are forwarded to the listener
 * given to setFragmentCallback, and startBanner and stopBanner run the banner's auto-play together
 * with the text-chain ad helper.
 */
package com.alviria.mach.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.alviria.mach.main.adapter.XwVideoBannerAdapter;
import com.alviria.mach.main.banner.entity.XwWeatherVideoEntityWrapper;
import com.alviria.mach.main.bean.item.XwWeatherVideoBannerItemBean;
import com.jess.arms.utils.DeviceUtils;
import com.sun.moon.weather.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import lib.weather.core.component.ad.TextChainAdCommonHelper;
import core.weather.app.main.listener.WeatherItemListener;
import com.service.video.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class XwWeatherVideoBannerItemHolder extends CommItemHolder<XwWeatherVideoBannerItemBean> {

    public final FrameLayout mRootView;
    public final Banner vBanner;
    public final LinearLayout vLayoutRoot;
    public final XwVideoBannerAdapter bannerAdapter;
    /**
     * Replaced by a new list on each rebuild; it stays null until buildBannerData first runs.
     */
    public List<XwWeatherVideoEntityWrapper> list;
    public final RectangleIndicator indicator;
    public final Activity mActivity;
    public WeatherItemListener mCallback;
    /**
     * Cleared after the first bind that shows videos, so later binds rebuild the banner only when
     * the bean's refresh flag asks for it.
     */
    public boolean isFirstCreate = true;
    public final TextChainAdCommonHelper textChainAdCommonHelper;
    public final FrameLayout flTextlineAd;

    public XwWeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);

        mActivity = activity;
        // The adapter gets its pages later, when buildBannerData calls setDatas.
        bannerAdapter = new XwVideoBannerAdapter(list, mActivity);

        vBanner.setAdapter(bannerAdapter, true);
        // Pages auto-advance every 5000 ms while the banner is started.
        vBanner.setLoopTime(5000);
        initIndicatorConfig(indicator.getIndicatorConfig());//初始化indicator样式
        vBanner.setIndicator(indicator, false);
        // The 4 dp height matches the height set in initIndicatorConfig.
        vBanner.setIndicatorHeight(TsDisplayUtils.dip2px(mContext, 4));
        //设置画廊效果
        vBanner.setBannerGalleryEffect(18, 10);

        bannerAdapter.setOnBannerListener(new OnBannerListener<XwWeatherVideoEntityWrapper>() {
            @Override
            public void OnBannerClick(final XwWeatherVideoEntityWrapper data, int position) {
                // Taps are acted on only for type 0 wrappers, which is the only type
                // buildBannerData creates; any other type is ignored.
                if (data.getType() == 0) { //视频
                    // A tap inside the helper's fast-click window is dropped before the statistic
                    // is recorded, so a burst of taps counts once.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    XtStatisticHelper.videoClick(WeatherDataHelper.Companion.get().getCurrentPageSource(), data.videoBean.getSubTitle());
                    // With no callback set, the tap is still counted, but nothing else happens.
                    if (mCallback != null)
                        mCallback.onVideoClick(data.videoBean, true);
                }
            }
        });

        textChainAdCommonHelper = new TextChainAdCommonHelper();
    }

    /**
     * 视频数据填充
     *
     */
    private void buildBannerData(@NonNull List<VideoBean> weatherVideoLists) {
        // Each VideoBean is wrapped, in input order, in a type 0 wrapper; for example, three
        // videos give three wrappers at positions 0 to 2.
        int adSize = weatherVideoLists.size();
        list = new ArrayList<>();
        for (int i = 0; i < adSize; i++) {

            VideoBean weatherVideoList = weatherVideoLists.get(i);

            XwWeatherVideoEntityWrapper wrapper;
            wrapper = new XwWeatherVideoEntityWrapper(0);
            wrapper.videoBean = weatherVideoList;
            list.add(wrapper);
        }
        // Replacing the adapter data and notifying it makes the banner redraw every page from the
        // new list.
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化Indicator样式
     *
     */
    private void initIndicatorConfig(IndicatorConfig indicatorConfig) {
        // Normal dots are 4 dp wide in the white_30 colour and the selected dot is 6 dp wide in
        // white; all dots are 4 dp tall with a 2 dp corner radius.
        indicatorConfig.setNormalWidth(TsDisplayUtils.dip2px(mContext, 4));
        indicatorConfig.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        indicatorConfig.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        indicatorConfig.setSelectedWidth(TsDisplayUtils.dip2px(mContext, 6));
        indicatorConfig.setRadius(TsDisplayUtils.dip2px(mContext, 2));
        indicatorConfig.setHeight(TsDisplayUtils.dip2px(mContext, 4));
    }

    /**
     * Returns the view's current params, or new ones if it has none, set to full width, content
     * height, a 10 dp top margin and a bottom margin of marginBottom dp. Existing params must be
     * FrameLayout.LayoutParams, or the cast fails.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup mRootView, int marginBottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.setMargins(0, TsDisplayUtils.dp2px(mContext, 10), 0, (int) DeviceUtils.dpToPixel(mContext, marginBottom));
        return params;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each call records one show event for the video area.
        XtStatisticHelper.weatherVideoShow();
    }

    public void setFragmentCallback(WeatherItemListener callback) {
        mCallback = callback;
    }


    /**
     * Sets the given view's bottom padding to the pixel value passed; bindData passes 12 dp when
     * the videos are hidden and 20 dp when they are shown.
     */
    public void setLayoutParams(ViewGroup mRootView, int marginTop) {
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int dp8 = TsDisplayUtils.dp2px(mContext, 8);
        mRootView.setPadding(0, 0, 0, marginTop);

    }

    /**
     * 启动轮播和文字链广告
     */
    public void startBanner() {
        // Pair each call with stopBanner so the auto-play and the text-chain ad helper start and
        // stop together.
        if (vBanner != null) {
            vBanner.start();
        }
        if (textChainAdCommonHelper != null)
            textChainAdCommonHelper.start();
    }

    /**
     * 停止轮播和文字链广告
     */
    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }
        if (textChainAdCommonHelper != null)
            textChainAdCommonHelper.stop();
    }

    @Override
    public void bindData(XwWeatherVideoBannerItemBean data, List<Object> list) {
        super.bindData(data, list);
        if (data == null)
            return;
        // Only a full bind, with no payloads, updates the video area; a bind with payloads leaves
        // the current views as they are.
        if (list == null || list.isEmpty()) {
            // The area is hidden when this list is null or empty, or when the bean's isChina flag
            // is false.
            List<VideoBean> weatherVideoLists = data.getWeatherVideoLists();
            //无视频显示，隐藏视频区域
            if (weatherVideoLists == null
                    || weatherVideoLists.size() == 0
                    || !data.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                int dp12 = TsDisplayUtils.dp2px(mContext, 12);
                setLayoutParams(mRootView, dp12);
                return;
            }

            int dp20 = TsDisplayUtils.dp2px(mContext, 20);
            vLayoutRoot.setVisibility(View.VISIBLE);
            setLayoutParams(mRootView, dp20);
            // Clearing refresh after the rebuild keeps the same bean from rebuilding again on its
            // next bind.
            if (isFirstCreate || data.refresh) {
                buildBannerData(weatherVideoLists);
                data.refresh = false;
            }
            // Set only on the path that shows videos, so if a first bind hides the area, the next
            // showing bind still builds the data.
            isFirstCreate = false;
        }

    }

}
