/*
 * Shows a hot-news area as channel tabs over a pager whose pages come from XwHotNewsPagerAdapter.
 * onCreateView inflates the binding and copies its views into fields, and initData then sets up
 * the adapter and status view, checks the network and requests channels from NewsChannelManager.
 * When a non-empty channel list arrives, setupTabs attaches the adapter, binds the tab strip and
 * registers page listeners that track the current child list and save tab name and position for
 * statistics. Pull-to-refresh is passed to the current page fragment, and onRefresh ends the
 * refresh animation. onResume and onPause bracket page statistics and tint backgrounds from the
 * current weather.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.utils.TabAnimationUtils;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.module.weathernews.adapter.XwHotNewsPagerAdapter;
import com.module.weathernews.bean.XwChannelListBean;
import com.module.weathernews.bean.XwNewsTabChannelBean;
import com.module.weathernews.databinding.XwFragmentNewsHotLayoutBinding;
import com.module.weathernews.listener.XwNewsTabChannelListener;
import com.module.weathernews.listener.XwOnNewsScrollListener;
import com.module.weathernews.mvp.presenter.XwHotNewsPresenter;
import com.module.weathernews.util.XwNetworkUtil;
import com.module.weathernews.util.XwTabUtils;
import com.module.weathernews.util.XwWeatherHotNewsUtil;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.weather.data.RealTimeWeatherModel;
import com.sun.moon.weather.R;

import news.data.channel.NewsChannelManager;
import com.module.weathernews.mvp.contract.HotNewsContract;
import app.news.core.mvp.di.component.DaggerXwHotNewsCompnent;
import app.widget.tab.listener.TabStatusListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点，视频
 */
public class XwHotNewsFragment extends AppBaseFragment<XwHotNewsPresenter> implements HotNewsContract.View,
        XwOnNewsScrollListener {
    /**
     * 下拉悬停tab
     */
    public SmartTabLayout2 tabLayout;
    /**
     * tab容器
     */
    public CustomerViewPager2 viewPager;
    /**
     * Hidden in initView and later shown or hidden only through the callback from
     * getVisibilityCallback.
     */
    public View toolbarView;
    /**
     * 加载状态布局
     */
    public StatusView statusView;

    /***
     * 页面来源id
     */
    public final String homePageId = "home_page";

    /**
     * 频道数据源
     */
    public List<XwChannelListBean.ChannelsBean> channels;
    /**
     * Created in initView but attached to the pager only in setupTabs, after channels have loaded.
     */
    public XwHotNewsPagerAdapter pagerAdapter;
    /**
     * Stays null until setupTabs runs, then follows the selected page.
     */
    public ChildRecyclerView currentRecyclerView = null;
    public FrameLayout contentFrame;
    /**
     * Given a gradient in onResume that depends on the current skycon and on whether it is night.
     */
    public View backgroundView;
    /**
     * Opens the channel popup when tapped; setupTabs shows it only when there are more than five
     * channels.
     */
    public LinearLayout channelSelector;
    /**
     * Given a shadow gradient in onResume from the current skycon.
     */
    public View shadowView;
    public View placeholderView;
    /**
     * 下拉刷新布局
     */
    public SmartRefreshLayout refreshLayout;

    public String selectedTabName = "";
    public int tabIndex = 0;

    /**
     * Set in onCreateView and cleared in onDestroy; the view fields copied from it in bindViews
     * keep their own references.
     */
    public XwFragmentNewsHotLayoutBinding binding;

    /**
     * 上一个页面来源
     */
    public String previousPageSource = "";

    public static XwHotNewsFragment newInstance() {
        return new XwHotNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xw_fragment_news_hot_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView reads the view fields, so bindViews must already have run from onCreateView
        // before this.
        initView();

        channelSelector.setOnClickListener(v -> showChannelPopup());
    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public void lazyFetchData() {

    }

    private void initView() {
        // Starts empty so the popup and adapter have a list before the first response replaces it.
        channels = new ArrayList<>();
        toolbarView.setVisibility(View.GONE);
        TsLog.w("dkk", "info--->>> 初始化信息流数据");
        pagerAdapter = new XwHotNewsPagerAdapter(this);
        pagerAdapter.setOnNewsScrollListener(this);
        //热点Fragment
        pagerAdapter.setIsWeatherHotNes();

        pagerAdapter.setCurrentPageId(homePageId);

        StatusViewBuilder builder = new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {

                    // Both retry buttons skip fast double taps so a single retry does not send two
                    // channel requests.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadChannels();
                })
                .setOnErrorRetryClickListener(v -> {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadChannels();
                })
                .build();
        statusView.config(builder);

        // The loading view shows first; checkNetworkState may swap it for the error view, and
        // loadChannels then returns early when offline, so the error view stays until a retry.
        statusView.showLoadingView();
        checkNetworkState();
        loadChannels();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                int currentItem = viewPager.getCurrentItem();
                // The refresh is routed to the fragment on the current pager item, which is
                // expected to call onRefresh here when it finishes.
                Fragment currentFragment = pagerAdapter.getCurFragment(currentItem);

                // If the current page is neither of these types, or is null, nothing here ends the
                // refresh animation.
                if (currentFragment instanceof XwBaseNewsFragment) {
                    ((XwBaseNewsFragment) currentFragment).refreshNews();
                } else if (currentFragment instanceof XwVideoNewsFragment) {
                    ((XwVideoNewsFragment) currentFragment).refreshVideos();
                }
            }
        });
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        tabLayout = binding.weatherNewsTablayout;
        viewPager = binding.weatherNewsViewpager;
        toolbarView = binding.shapeView;
        statusView = binding.commLoadingStatusview;
        contentFrame = binding.relRootNews;
        backgroundView = binding.topBgView;
        channelSelector = binding.tabMoreRl;
        shadowView = binding.viewShadow;
        placeholderView = binding.weatherNewsEmpty;
        refreshLayout = binding.fragmentHotnewsSmartlayout;
    }


    /**
     * 检查网络状态
     */
    private void checkNetworkState() {
        // Only the offline case changes the status view; when online the loading view is left for
        // loadChannels to replace.
        if (!TsNetworkUtils.isNetworkAvailable()) {
            statusView.showErrorView();
            statusView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求标题数据
     */
    private void loadChannels() {
        // Offline requests stop here with a toast and leave the status view as it is.
        if (!XwNetworkUtil.isNetworkActive(getContext())) {
            TsToastUtils.setToastStrShortCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }

        NewsChannelManager.getInstance().requestChannels(new XwNewsTabChannelListener() {
            @Override
            public void requestChannelError() {
                // A failed request shows the error view when the network is gone and the empty
                // view when it is still up.
                if (!XwNetworkUtil.isNetworkActive(getContext())) {
                    statusView.showErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }

            @Override
            public void requestChannelsOk(List<XwNewsTabChannelBean> datas) {
                // The converted list replaces the field, so later popups and tabs use the latest
                // channels.
                channels = NewsChannelManager.getInstance().convertChannels(mContext, datas, false);
                // With no channels setupTabs never runs, so the pager keeps no adapter and the
                // status view stays visible.
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyView(true);
                } else {
                    setupTabs();
                }
            }
        });
    }

    /**
     * 设置Tab
     */
    private void setupTabs() {
        statusView.setVisibility(View.GONE);
        // The adapter is attached and filled before the tab strip is bound, so the strip is built
        // from the loaded channels.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.replace(channels);
        tabLayout.setViewPager(viewPager);
        tabLayout.setHorizontalFadingEdgeEnabled(true);
        // The fading edge is 20 dp, converted to pixels for the current screen density.
        tabLayout.setFadingEdgeLength(TsDisplayUtils.dip2px(mContext, 20.0F));

        // For example, six channels show the selector, while five or fewer hide it.
        if (channels != null && channels.size() > 5) {
            channelSelector.setVisibility(View.VISIBLE);
        } else {
            channelSelector.setVisibility(View.GONE);
        }

        initListener();
        setupTabPageListener();
    }

    public void initListener() {
        //滑动切换子栏目 更新当前列表
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                if (pagerAdapter != null) {
                    // Reads the list of the newly selected page so currentRecyclerView follows
                    // swipes.
                    currentRecyclerView = pagerAdapter.getChildRecyclerView(i);
                }
                //埋点
                String tabName = XwTabUtils.getTabName();
                String tabPosition = XwTabUtils.getTabPosition();
                XtStatisticHelper.infoSlide(XtPageId.getInstance().getPageId(), tabName, tabPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 显示频道弹窗
     */
    private void showChannelPopup() {
        // The popup marks the current pager page as selected.
        final int currentItem = viewPager.getCurrentItem();
        List<String> list = NewsChannelManager.getInstance().getChannelNames(channels);
        SelectPopup list2Popup = new SelectPopup(mContext, list, currentItem, new PopClickItemListener() {
            @Override
            public void clickItem(String item, int position) {
                // A position of -1 means nothing was chosen, so the pager is left alone.
                if (position != -1 && viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        list2Popup.setShowPopupWindow(channelSelector);
    }

    /**
     * 设置tab切换监听
     */
    private void setupTabPageListener() {
        int currentItem = viewPager.getCurrentItem();
        viewPager.setCurrentItem(currentItem);
        // Caches the list of the starting page, so it is known before any page change.
        currentRecyclerView = pagerAdapter.getChildRecyclerView(currentItem);
        tabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TabAnimationUtils.startTabAnimation(tabLayout.getTabAt(i).findViewById(R.id.layout_bg_animation));

                CharSequence pageTitle = pagerAdapter.getPageTitle(i);
                // Reads the saved tab name before the new title is saved below, so the stored
                // statistic type is the tab being left.
                String tabName = XwTabUtils.getTabName();
                if (TextUtils.isEmpty(tabName)) {
                    // With no saved name yet, "推荐" is used as the previous tab.
                    tabName = "推荐";
                }
                TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", tabName);
                // An empty title leaves the saved name and position unchanged.
                if (!TextUtils.isEmpty(pageTitle)) {
                    XwTabUtils.saveTabName(pageTitle.toString());
                    XwTabUtils.saveTabPosition(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        XtStatistic.onViewPageStart("hotweather_page");
        XtPageId.getInstance().setPageId("hotweather_page");
        // The previous source is kept before being overwritten with homePageId, since onPause
        // reports it.
        previousPageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource(homePageId);

        RealTimeWeatherModel weatherInfo = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
        // Each background is set only when weather data exists and its view was bound.
        if (weatherInfo != null && backgroundView != null) {
            backgroundView.setBackground(
                    XwWeatherHotNewsUtil.getBgGradientDrawable(weatherInfo.getSkycon(), weatherInfo.isNight()));
        }

        if (weatherInfo != null && shadowView != null) {
            shadowView.setBackground(
                    XwWeatherHotNewsUtil.getHotTabShadowGradientDrawable(weatherInfo.getSkycon()));
        }
    }

    @Override
    public void updateNetwork(boolean isMobileNetWork, boolean isWifiNetWork) {

    }

    @Override
    public void onStatisticResume(String channelName, String channelCode) {

    }

    /**
     * SmartRefreshLayout's finishRefresh takes a success flag; the null check covers calls before
     * the views are bound.
     */
    @Override
    public void onRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(enable);
        }
    }

    /**
     * Looks the list up from the adapter each time instead of using the cached field, and returns
     * null before the pager and adapter exist.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager == null || pagerAdapter == null) {
            return null;
        }
        int currentItem = viewPager.getCurrentItem();
        return pagerAdapter.getChildRecyclerView(currentItem);
    }

    /**
     * Returns a listener that shows the toolbar when the tab becomes visible and hides it
     * otherwise.
     */
    public TabStatusListener getVisibilityCallback() {
        return visible -> {
            // 根据状态显示或隐藏toolbarView
            if (toolbarView != null) {
                toolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int page) {

    }

    @Override
    public void onScrolled(float slideOffset) {

    }

    @Override
    public void onScroll(int scrollX, int scrollY) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends page statistics with the source saved in onResume.
        XtStatistic.onViewPageEnd("hotweather_page", previousPageSource);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects the
        // presenter.
        DaggerXwHotNewsCompnent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String getCurrentPageId() {
        return "hotweather_page";
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class's returned view is discarded; the binding root below becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = XwFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its views, while the copied fields still point at them.
        binding = null;
    }
}
