/*
 * Shows up to five days of angling-site data: a ViewPager2 with one fragment per day, a
 * MagicIndicator tab strip built from the same day list, a description panel and an ad container.
 * bindData trims the item's day list to at most five entries, rebuilds the pages, fills the
 * description from day 0 and builds a new navigator. Pager movement reaches the indicator through
 * a callback registered once in the constructor. Tab clicks move the pager, and selecting a tab
 * updates the description panel's index.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.customer.NewCommonNavigator;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.fishing.bean.XwAnglingSiteBean;
import com.module.fishing.mvp.adpater.XwAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.XwAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.XwAnglingSiteInfoItems;
import com.module.fishing.utlis.XwDateUtil;
import com.service.weather.data.RealTimeWeatherModel;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class XwFiveDayDataHolder extends XwAnglingSiteHolder {
    public XwAnglingSiteInfoAdpater infoAdapter = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewPager = null;
    public NewCommonNavigator navigator = null;
    public FragmentActivity activity = null;
    public FrameLayout adContainer = null;
    public XwAnglingSiteInfoItems infoItems = null;
    public String text = "";
    public int pageIndex = 0;
    /**
     * Records the index of the tab most recently clicked.
     */
    public int selectedIndex = 0;
    public int tabIndex = 0;
    /**
     * Cleared and refilled with one new fragment per day on every bind.
     */
    public final List<XwAnglingSiteFragment> fragments = new ArrayList<>();
    public XwAnglingSiteBean.AnglingSiteBeanItem siteItem = null;
    /**
     * After bindData it holds at most five days; when trimmed, it is a subList view backed by the
     * item's own list.
     */
    public List<XwAnglingSiteBean.Info> infoList = new ArrayList<>();

    public XwFiveDayDataHolder(FragmentActivity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;
        this.magicIndicator = itemView.findViewById(R.id.magicIndicator);
        this.viewPager = itemView.findViewById(R.id.viewpager);
        this.adContainer = itemView.findViewById(R.id.flyAd);
        this.infoItems = itemView.findViewById(R.id.anglingSiteInfo);
        // Registered once here; it mirrors pager scrolls and selections onto the indicator, and
        // tab clicks drive the pager in the other direction.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });

    }

    // 每天的数据对应 viewPager 的一页
    private void bindFragments() {
        // With no item bound yet, the pager is left as it is.
        if (siteItem == null) {
            return;
        }
        fragments.clear();
        for (XwAnglingSiteBean.Info info : infoList) {
            XwAnglingSiteFragment fragment = XwAnglingSiteFragment.Companion.newInstance(info);
            fragments.add(fragment);
        }
        // The adapter is created once and then refilled through replace; setAdapter runs on every
        // bind and resets the pager to the new pages.
        if (infoAdapter == null) {
            infoAdapter = new XwAnglingSiteInfoAdpater(activity, fragments);
        } else {
            infoAdapter.replace(fragments);
        }
        viewPager.setAdapter(infoAdapter);
    }

    private void initMagicIndicator() {
        // A new navigator is built on every bind, replacing the tab views of the previous one.
        navigator = new NewCommonNavigator(activity);
        // Tabs keep the explicit widths set below instead of being stretched to fill the strip.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows infoList as it is at the moment of the call; when the list
                // is empty there are no tabs, so the width division below never runs.
                return infoList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.xw_angling_site_tab, null);
                XwAnglingSiteBean.Info info = infoList.get(index);
                final TextView tabDate = inflate.findViewById(R.id.tabDate);
                final ImageView imgWeather = inflate.findViewById(R.id.imgWeather);
                final TextView tabWeather = inflate.findViewById(R.id.tabWeather);
                tabDate.setText(XwDateUtil.INSTANCE.getDateToString(info.getDate()));
                tabWeather.setText(WeatherIconUtils.getWeather(info.getSkycons()));
                boolean isNight = false;
                // Icons use the day set unless current real-time weather exists and reports night.
                RealTimeWeatherModel realTimeWeatherInfo = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
                if (null != realTimeWeatherInfo) {
                    isNight = realTimeWeatherInfo.isNight();
                }
                Drawable drawable = WeatherIconUtils.getSkycon(activity, info.getSkycons(), isNight);
                Glide.with(context).load(drawable).into(imgWeather);
                // The screen width minus one 8dp gap per tab plus one is split evenly between the
                // tabs; at 1080px wide, 3x density and 5 days, that is 1080 − 24×6 = 936, and
                // 936/5 gives 187px per tab.
                int layoutWidth = TsDisplayUtils.getScreenWidth(activity) - TsDisplayUtils.dip2px(activity, 8) * (infoList.size() + 1);
                int parentLayoutSpace = TsDisplayUtils.dip2px(activity, 5);
                int itemLayoutSpace = TsDisplayUtils.dip2px(activity, 5);
                // The last tab is checked first, so a single tab gets the last tab's margins (5dp
                // left, 8dp right); the first tab gets 8dp left and 5dp right, and the middle tabs
                // get 5dp on each side.
                if (index == infoList.size() - 1) {
                    parentLayoutSpace = TsDisplayUtils.dip2px(activity, 5);
                    itemLayoutSpace = TsDisplayUtils.dip2px(activity, 8);
                } else if (index == 0) {
                    parentLayoutSpace = TsDisplayUtils.dip2px(activity, 8);
                    itemLayoutSpace = TsDisplayUtils.dip2px(activity, 5);
                }
                int itemWidth = layoutWidth / infoList.size();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.setMargins(parentLayoutSpace, 0, itemLayoutSpace, 0);
                commonPagerTitleView.setContentView(inflate, layoutParams);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selecting a tab highlights it and switches the description panel to that
                        // day's index.
                        inflate.setBackgroundDrawable(activity.getDrawable(R.drawable.xw_bg_angling_site_tab));
                        infoItems.updateIndex(infoList.get(index).getIndex());
                        tabDate.setAlpha(1f);
                        imgWeather.setAlpha(1f);
                        tabWeather.setAlpha(1f);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        inflate.setBackgroundDrawable(null);
                        // Unselected tabs are dimmed, with the weather text fainter than the date
                        // and icon.
                        tabDate.setAlpha(0.4f);
                        imgWeather.setAlpha(0.4f);
                        tabWeather.setAlpha(0.27f);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });
                commonPagerTitleView.setOnClickListener(view -> {
                    selectedIndex = index;
                    // Jumps without smooth scrolling; the pager callback then reports the
                    // selection to the indicator, which fires onSelected.
                    viewPager.setCurrentItem(index, false);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab's background and full opacity mark
                // the selection instead.
                return null;
            }
        });

        magicIndicator.setNavigator(navigator);
    }

    public void setAdVisibility(int visibility) {
        // The layout must contain flyAd; the adapter calls this on its latest type-1 holder.
        adContainer.setVisibility(visibility);
    }

    @Override
    public void bindData(Object item, List list) {
        super.bindData(item, list);
        // The item must be an AnglingSiteBeanItem or the cast throws.
        siteItem = (XwAnglingSiteBean.AnglingSiteBeanItem) item;
        // A list of 7 days keeps days 0–4; a null list becomes an empty one.
        if (siteItem.getInfo() != null && siteItem.getInfo().size() > 5) {
            infoList = siteItem.getInfo().subList(0, 5);
        } else {
            infoList = siteItem.getInfo() != null ? siteItem.getInfo() : new ArrayList<>();
        }
        // Pages come first; bindSiteInfo reads day 0 when there is one, and the navigator built
        // last reads the trimmed infoList.
        bindFragments();
        bindSiteInfo();
        initMagicIndicator();
        requestAd("ry_fish_weather");
    }

    // 描述信息 数据绑定
    private void bindSiteInfo() {
        // Shows day 0's description and index; with no days it passes a null description and index
        // 0.
        infoItems.setData(siteItem, infoList.isEmpty() ? null : infoList.get(0).getDesc(), infoList.isEmpty() ? 0 : infoList.get(0).getIndex());
    }

    /**
     * This constructor skips the view lookups and the page callback, so the view fields stay null;
     * bindData relies on the views set by the other constructor.
     */
    public XwFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    private void requestAd(String adPosition) {

    }
}
