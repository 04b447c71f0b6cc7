/*
 * Shows a looping carousel of weather videos with a rectangle indicator, next to a text-chain ad
 * helper that starts and stops together with the banner. bindData hides the content when there are
 * no videos or the item is not for China, and gives the root a 12 dp bottom padding in that case
 * or 20 dp otherwise. Banner data is built on the first bind with videos or when item.refresh is
 * set, and the flag is then cleared. Taps on video entries record a statistic and pass the video
 * to the HomeItemCallback. The loop only runs between calls to startBanner and stopBanner.
 */
package com.calnenix.mach.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.jess.arms.utils.DeviceUtils;
import com.sun.moon.weather.R;
import com.calnenix.mach.business.video.bean.RyWeatherVideoBean;
import com.calnenix.mach.main.adapter.RyVideoBannerAdapter;
import com.calnenix.mach.main.banner.entity.RyWeatherVideoEntityWrapper;
import com.calnenix.mach.main.bean.item.RyWeatherVideoBannerItemBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickGuard;
import unnamed.TextChainAdHelper;
import unnamed.HomeItemCallback;

public class RyWeatherVideoBannerItemHolder extends CommItemHolder<RyWeatherVideoBannerItemBean> {
    /**
     * Stays true through binds that hide the content, so the first bind that has videos still
     * builds the banner data.
     */
    public boolean isFirstCreate = true;

    private final FrameLayout mRootView;
    private final Banner vBanner;
    private final RectangleIndicator indicator;
    private final LinearLayout vLayoutRoot;
    private final FrameLayout flTextlineAd;
    private final RyVideoBannerAdapter bannerAdapter;
    /**
     * Null when the adapter is created below, so the adapter has no data until buildBannerData
     * supplies a list.
     */
    private List<RyWeatherVideoEntityWrapper> list;

    private final TextChainAdHelper textChainAdCommonHelper;
    private HomeItemCallback mCallback;
    private final Activity mActivity;

    public RyWeatherVideoBannerItemHolder(@NonNull View itemView, Activity mActivity) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);

        this.mActivity = mActivity;
        bannerAdapter = new RyVideoBannerAdapter(list, mActivity);
        vBanner.setAdapter(bannerAdapter, true);
        // Each page stays for 5000 ms, 5 s, while the banner is started.
        vBanner.setLoopTime(5000);
        // banner指示器
        initIndicatorConfig(indicator.getIndicatorConfig());
        vBanner.setIndicator(indicator, false);

        vBanner.setIndicatorHeight(TsDisplayUtils.dip2px(mContext, 4));
        //设置banner动画效果
        vBanner.setBannerGalleryEffect(18, 10);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int pos) {
                // Only type 0 entries are handled, and buildBannerData creates nothing else, so
                // every video page tap reaches this branch.
                RyWeatherVideoEntityWrapper wrapper = (RyWeatherVideoEntityWrapper) data;
                if (wrapper.getType() == 0) {
                    // Fast repeat taps are dropped before the statistic, so neither the event nor
                    // the callback fires twice.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    //首页，看天气视频点击统计
                    RyStatisticHelper.videoClick(WeatherDataHelper.Companion.get().getCurrentPageSource(), wrapper.videoBean.subTitle);

                    if (mCallback != null) {
                        mCallback.onVideoItemClick(wrapper.videoBean, true);
                    }
                }
            }
        });
        textChainAdCommonHelper = new TextChainAdHelper();
    }

    /**
     * Builds a new list each time and replaces the adapter's data; for example, three videos
     * become three type 0 wrappers in the same order.
     */
    private void buildBannerData(@NonNull List<RyWeatherVideoBean> videoList) {
        int size = videoList.size();
        int type;
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RyWeatherVideoBean videoBean = videoList.get(i);
            type = 0;

            RyWeatherVideoEntityWrapper wrapper = new RyWeatherVideoEntityWrapper(type);
            wrapper.videoBean = videoBean;
            list.add(wrapper);
        }


        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Unselected dots are 4 dp wide and the selected one 6 dp, with a 4 dp height and a 2 dp
     * corner radius.
     */
    private void initIndicatorConfig(IndicatorConfig config) {
        config.setNormalWidth(TsDisplayUtils.dip2px(mContext, 4));
        config.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        config.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        config.setSelectedWidth(TsDisplayUtils.dip2px(mContext, 6));
        config.setRadius(TsDisplayUtils.dip2px(mContext, 2));
        config.setHeight(TsDisplayUtils.dip2px(mContext, 4));
    }

    public void setFragmentCallback(HomeItemCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void bindData(RyWeatherVideoBannerItemBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item returns before anything changes, so the row keeps its previous state.
        if (item == null) {
            return;
        }
        // Payload binds are ignored entirely; only full binds update visibility, padding and data.
        if (payloads == null || payloads.isEmpty()) {
            List<RyWeatherVideoBean> videoList = item.getWeatherVideoLists();
            int padding = 0;
            if (videoList == null || videoList.size() == 0 || !item.isChina()) {
                //没有数据，不展示
                padding = TsDisplayUtils.dp2px(mContext, 12);
                vLayoutRoot.setVisibility(View.GONE);
                setLayoutParams(mRootView, padding);
                return;
            }

            padding = TsDisplayUtils.dp2px(mContext, 20);
            vLayoutRoot.setVisibility(View.VISIBLE);
            setLayoutParams(mRootView, padding);
            // Clearing refresh means later full binds of the same item reuse the banner data
            // already built.
            if (isFirstCreate || item.refresh) {
                buildBannerData(videoList);
                item.refresh = false;
            }
            isFirstCreate = false;
        }
    }

    /**
     * Treats padding as dp and converts it, unlike setLayoutParams, which takes pixels. Adds a
     * fixed 10 dp top margin and returns the params without applying them to rootView.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup rootView, int padding) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int top = TsDisplayUtils.dp2px(mContext,10);
        layoutParams.setMargins(0, top, 0, (int) DeviceUtils.dpToPixel(mContext, padding));
        return layoutParams;
    }

    /**
     * The padding argument is in pixels and becomes rootView's bottom padding; the top and sides
     * are set to zero.
     */
    public void setLayoutParams(ViewGroup rootView, int padding) {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = TsDisplayUtils.dp2px(mContext, 8);
        rootView.setPadding(0, 0, 0, padding);
    }


    /**
     * Each attach records a show event, so a row that scrolls off and back is counted again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        RyStatisticHelper.weatherVideoShow();
    }

    /**
     * The banner and the text-chain ad helper are started together; stopBanner below stops both
     * the same way.
     */
    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.start();
        }
    }


    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.stop();
        }
    }

}
