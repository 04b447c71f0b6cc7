/*
 * Hosts a tabbed news feed: a MagicIndicator tab strip above a ViewPager2 fed by
 * XwNewsPagerAdapter, plus a status view for loading, empty and error states. Either constructor
 * calls setup, which inflates the layout, wires the pager adapter, shows loading and starts a
 * channel request. A successful non-empty response fills channels, and bindChannels then gives it
 * to the pager, builds the tab navigator and registers the page callback, so the tab strip exists
 * only after a load succeeds. The channels list is read live by the pager adapter, the navigator's
 * count and titles, the more-channels popup and the channel lookup. The isCeiling flag, set from
 * outside, decides how the more button behaves and whether scroll events reach onScrollProgress.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.adapter.XwCustomNavigatorAdapter;
import com.module.weathernews.adapter.XwNewsPagerAdapter;
import com.module.weathernews.bean.XwChannelListBean;
import com.module.weathernews.bean.XwNewsTabChannelBean;
import com.module.weathernews.listener.XwNewsTabChannelListener;
import com.module.weathernews.listener.XwOnNewsScrollListener;
import com.module.weathernews.mvp.ui.fragment.XwVideoNewsFragment;
import com.module.weathernews.util.XwNetworkUtil;
import com.module.weathernews.util.XwTabUtils;
import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.service.news.listener.OnScrollCallbackListener;
import com.sun.moon.weather.R;

import news.data.channel.NewsChannelManager;
import app.widget.tab.listener.TabStatusListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class XwNewsFrameLayout extends FrameLayout implements XwOnNewsScrollListener {
    /**
     * Only one of fragment and activity is set, depending on the constructor used;
     * getNewsPagerAdapter builds the adapter from whichever one is non-null.
     */
    public Fragment fragment;
    public FragmentActivity activity;
    public NoScrollMagicIndicator magicIndicator = null;
    public StatusView statusView;//加载、空数据、错误状态视图

    public FrameLayout moreTabContainer;//tab的更多按钮
    public ImageView moreTabIcon;//tab的更多按钮的icon
    public View tabLine;//横线

    public CustomerViewPager2 viewPager = null;
    public XwNewsPagerAdapter pagerAdapter;
    public XwCustomNavigatorAdapter navigatorAdapter;
    public NewCommonNavigator commonNavigator;
 
    public View shadowView;
    /**
     * Reassigned on every page selection and in syncChildRecyclerView so it tracks the visible
     * page.
     */
    public ChildRecyclerView currentChildRecyclerView = null;
    public List<XwChannelListBean.ChannelsBean> channels;//顶部tab集合

    public String pageId = "home_page";
    /**
     * When true, the selected tab title is drawn in the theme blue. The same value is also passed
     * to convertChannels, inverted into the navigator adapter, and used as the starting value of
     * indicatorPending.
     */
    public boolean highlightSelected;
    /**
     * Alternates between the two indicator calls: setCommonNavigatorIndicatorVisible hides the
     * indicator when this is true and then clears it, while showIndicatorIfCeiling shows the
     * indicator when this is false and then sets it.
     */
    public boolean indicatorPending;
    public boolean isCeiling;  //最近配置记录的导航栏是否吸顶

    /**
     * setIndicatorHeight drops any call made less than 1000 ms after this time and stores the new
     * time. It starts at 0, so the first call always passes.
     */
    public long lastIndicatorChangeTime;
    public static final String TAG = XwNewsFrameLayout.class.getSimpleName();
    public String titleText = "";
    public int sourceType;
    public int selectedIndex = 0;

    public OnScrollCallbackListener scrollCallback; //滑动监听回调

    /**
     * Context used for inflating views and reading colors. It comes from the fragment or the
     * activity, depending on the constructor.
     */
    public final Context layoutContext;
    /**
     * Compared with "daysInfoNews" in the more-button handler.
     */
    public String pageTag = "";

    /**
     * Kept so that leaving the ceiling state can dismiss the popup if it is still showing.
     */
    public SelectPopup channelPopup = null;//tab更多频道弹窗


    /**
     * The fragment must already be attached; otherwise getContext() is null and inflation in
     * initViews has no context.
     */
    public XwNewsFrameLayout(@NonNull Fragment fragment, String pageId, int sourceType, boolean highlightSelected) {
        super(fragment.getContext(), null);
        this.layoutContext = fragment.getContext();
        this.fragment = fragment;
        setup(pageId, sourceType, highlightSelected);
    }

    public XwNewsFrameLayout(@NonNull FragmentActivity activity, String pageId, int sourceType, boolean highlightSelected) {
        super(activity, null);
        this.layoutContext = activity;
        this.activity = activity;
        setup(pageId, sourceType, highlightSelected);
    }





    /**
     * Ends in initViews, so every instance starts a network channel request as soon as it is
     * constructed.
     */
    public void setup(String pageId, int sourceType, boolean highlightSelected) {
        this.pageId = pageId;
        this.sourceType = sourceType;
        this.highlightSelected = highlightSelected;
        this.indicatorPending = highlightSelected;
        initViews();//初始化界面布局
    }

    /**
     * 添加每页viewpager滚动监听
     * Adds per-page ViewPager scroll listener
     *
     */
    public void registerPageListener() {
        // The tab strip follows paging only through the forwarded calls below; this is registered
        // from bindChannels once tabs exist.
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    currentChildRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }
                // Reads the tab name and position last stored through XwTabUtils, before
                // magicIndicator is told about the new page.
                String tabName = XwTabUtils.getTabName();
                String tabSelected = XwTabUtils.getTabPosition();
                XtStatisticHelper.infoSlide(XtPageId.getInstance().getPageId(), tabName, tabSelected);
                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 切换到视频资讯Tab
     * Switch to the video news tab
     *
     * @param channelId 传给视频资讯页的频道Id
     */
    public void scrollToVideoNewsTab(int type, String channelId) {
        if (viewPager == null) {
            return;
        }
        int index = findChannelIndex();
        if (index < 0) {
            return;
        }
        viewPager.setCurrentItem(index);
        HandlerHelper.postDelay(() -> {
            Fragment curFragment = pagerAdapter.getCurFragment(index);
            if (curFragment instanceof XwVideoNewsFragment) {
                ((XwVideoNewsFragment) curFragment).switchToChannel(channelId);
            }
        }, 700L);
    }

    /**
     * 主动请求频道（带Toast提示）
     * Actively request channels (with Toast prompt)
     */
    private void loadChannels() {
        // When offline, this shows a toast and returns without touching the status view, so
        // whatever state is currently shown stays.
        if (!XwNetworkUtil.Companion.isNetworkActive(getContext())) {
            TsToastUtils.setToastStrShortCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        NewsChannelManager.getInstance().requestChannels(new XwNewsTabChannelListener() {
            @Override
            public void requestChannelsOk(List<XwNewsTabChannelBean> list) {
                // The converted list replaces channels. If it is null or empty, the empty view is
                // shown and the previous tabs stay bound.
                channels = NewsChannelManager.getInstance().convertChannels(layoutContext, list, highlightSelected);
                if (channels != null && channels.size() != 0) {
                    bindChannels();
                } else {
                    statusView.showEmptyView(true);
                }
            }

            @Override
            public void requestChannelError() {
                // Connectivity is checked again on failure: offline shows the error view, and any
                // other failure shows the empty view. Both views retry through this same method.
                if (!XwNetworkUtil.Companion.isNetworkActive(getContext())) {
                    statusView.showErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }
        });
    }

    //频道选择弹窗，选择后跳转到选择的频道
    private void showChannelPopup() {
        int currentItem = viewPager.getCurrentItem();
        List<String> list = NewsChannelManager.getInstance().getChannelNames(channels);
        channelPopup = new SelectPopup(layoutContext, list, currentItem, new PopClickItemListener() {
            @Override
            public void clickItem(String item, int position) {
                if (position != -1) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            }
        });
        channelPopup.setShowPopupWindow(magicIndicator);

    }

   

    /**
     * 设置是否显示tab指示器
     *
     * @param isSmallMode true 显示指示器
     */
    private void setIndicatorHeight(boolean isSmallMode) {
        if ((System.currentTimeMillis() - lastIndicatorChangeTime) < 1000) {
            lastIndicatorChangeTime = System.currentTimeMillis();
            return;
        }
        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(isSmallMode);
            navigatorAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 返回当前选中tab的ChildRecyclerView
     * Returns the ChildRecyclerView of the currently selected tab
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Asks the adapter for the current page instead of returning the cached
        // currentChildRecyclerView field.
        if (viewPager != null && pagerAdapter != null) {
            int currentItem = viewPager.getCurrentItem();
            return pagerAdapter.getChildRecyclerView(currentItem);
        }
        return null;
    }


    public XwNewsPagerAdapter getNewsPagerAdapter() {
        if (fragment != null) {
            return new XwNewsPagerAdapter(fragment);
        } else {
            return new XwNewsPagerAdapter(activity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w("dkkkk", "news onAttachedToWindow--------------------------- ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w("dkkkk", "news onDetachedFromWindow--------------------------- ");

    }

    @Override
    public void onRefresh(boolean isShow) {
    }

    @Override
    public void onScroll(int scrollDisY, int top) {
        Log.d(TAG, "onScroll()->margin: " + scrollDisY + ",totalTopDistance:" + top);

    }

    /**
     * Only the scroll state is forwarded, and only when a callback has been set through
     * setScrollCallback.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollCallback != null) {
            scrollCallback.onScrollStateChanged(newState);
        }
    }

    @Override
    public void onScrolled(float dy) {
        Log.d(TAG, "->onScrolled()->newsIsCeiling:" + isCeiling);
        // Scroll distance is acted on only while the tab bar is at the ceiling.
        if (!isCeiling) {
            return;
        }
        onScrollProgress(dy);
    }

    private void onScrollProgress(float dy) {
    }

    /**
     * Records the ceiling state first, because the more button and onScrolled read it. Example:
     * with highlightSelected true, indicatorPending starts true, so the first call tries to hide
     * the indicator and clears the flag. Leaving the ceiling also closes an open channel popup.
     */
    public void setCommonNavigatorIndicatorVisible(boolean isCeiling) {
        this.isCeiling = isCeiling;
        if (indicatorPending) {
            setIndicatorHeight(false);
        }
        indicatorPending = false;
        if (isCeiling) {
            if (tabLine != null) {
                tabLine.setVisibility(VISIBLE);
            }
        } else {
            if (tabLine != null) {
                tabLine.setVisibility(VISIBLE);
            }
            if (channelPopup != null && channelPopup.isShowing()) {
                channelPopup.dismiss();
            }

        }
    }

    public void setScrollCallback(OnScrollCallbackListener scrollCallback) {
        this.scrollCallback = scrollCallback;
    }


    /**
     * 查找频道Id为7的tab位置
     *
     * @return tab的位置，未找到时为-1
     */
    private int findChannelIndex() {
        int index = -1;
        if (channels == null || channels.isEmpty()) {
            return index;
        }

        for (int i = 0; i < channels.size(); i++) {
            if (TextUtils.equals(channels.get(i).getChannelId(), "7")) {
                index = i;
                break;
            }
        }

        return index;
    }

    private void initViews() {
        // Inflating with a null root drops the root's XML layout params, so addView gives it
        // FrameLayout's default params instead.
        View view = LayoutInflater.from(layoutContext).inflate(R.layout.xw_layout_item_news, null, false);
        addView(view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.weather_news_viewpager);
        shadowView = view.findViewById(R.id.view_shadow);
        statusView = view.findViewById(R.id.comm_loading_statusview);
        moreTabContainer = view.findViewById(R.id.tab_more_rl);
        moreTabIcon = view.findViewById(R.id.more_tb_iv);
        tabLine = view.findViewById(R.id.weather_news_tab_line);
        // The shadow starts hidden; only the listener from getCurrentTabStatus shows it.
        shadowView.setVisibility(View.GONE);


        TsLog.w("dkk", "info--->>> 初始化信息流数据");
        // The scroll listener and page id are given to the adapter before it is attached to the
        // pager.
        pagerAdapter = getNewsPagerAdapter();
        pagerAdapter.setOnNewsScrollListener(this);
        //当前页面的PageId
        pagerAdapter.setCurrentPageId(pageId);
        viewPager.setAdapter(pagerAdapter);
      
        //tab栏边缘渐变效果，设置渐变间距
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        // Fade length is in pixels, not dp.
        magicIndicator.setFadingEdgeLength(20);

        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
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
                .build()
        );
        //初始界面的时候loading
        statusView.showLoadingView();
        showNetworkErrorIfOffline();
        //获取远程的channel数据
        loadChannels();
        // scrollCallback is notified first. The popup then opens immediately at the ceiling; it
        // opens after 300 ms when not at the ceiling; and it does not open at all when pageTag is
        // "daysInfoNews" and the bar is not at the ceiling.
        moreTabContainer.setOnClickListener(v -> {
            if (scrollCallback != null) {
                scrollCallback.onClickTabForMore();
            }
            //显示分页频道列表
            if (isCeiling) {
                showChannelPopup();
            } else {
                if ("daysInfoNews".equals(pageTag)) {
                    if (isCeiling) {
                        showChannelPopup();
                    }
                } else {
                    HandlerHelper.postDelay(() -> showChannelPopup(), 300);
                }
            }
        });
    }


    private void showNetworkErrorIfOffline() {
        if (!TsNetworkUtils.isNetworkAvailable()) {
            statusView.showErrorView();
            statusView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the pager to the index it already holds and caches that page's recycler view. It runs
     * after the adapter has new data.
     */
    private void syncChildRecyclerView() {
        int currentItem = viewPager.getCurrentItem();
        viewPager.setCurrentItem(currentItem);
        currentChildRecyclerView = pagerAdapter.getChildRecyclerView(currentItem);
    }

    public void setPageTagAndIndicator(String pageTag, boolean isCeilingTab) {
        this.pageTag = pageTag;
        setCommonNavigatorIndicatorVisible(isCeilingTab);
    }

    /**
     * LayoutParams resolves to FrameLayout.LayoutParams here, so the indicator's parent must
     * supply that type or the cast throws. Compact mode gives a 40dp strip with no top margin and
     * a 40dp more button with 5dp top padding. Otherwise the strip is 52dp with a 12dp margin and
     * the button is 58dp with 12dp padding. Unlike setIndicatorHeight, the indicator change here
     * has no 1000 ms throttle, and subtitles are hidden whenever the indicator is shown.
     */
    @Deprecated
    public void adjustTabHeight(Context context, boolean isCompact) {
        if (magicIndicator != null) {
            LayoutParams layoutParams = (LayoutParams) magicIndicator.getLayoutParams();
            if (isCompact) {
                layoutParams.height = TsDisplayUtils.dip2px(context, 40f);
                layoutParams.topMargin = 0;
            } else {
                layoutParams.height = TsDisplayUtils.dip2px(context, 52);
                layoutParams.topMargin = TsDisplayUtils.dip2px(context, 12);
            }
            magicIndicator.setLayoutParams(layoutParams);

            LayoutParams moreLayoutParams = (LayoutParams) moreTabContainer.getLayoutParams();
            if (moreLayoutParams != null) {
                if (isCompact) {
                    moreLayoutParams.height = TsDisplayUtils.dip2px(context, 40f);
                    moreTabContainer.setPadding(0, TsDisplayUtils.dip2px(context, 5f), 0, 0);
                } else {
                    moreLayoutParams.height = TsDisplayUtils.dip2px(context, 58);
                    moreTabContainer.setPadding(0, TsDisplayUtils.dip2px(context, 12), 0, 0);
                }
                moreTabContainer.setLayoutParams(moreLayoutParams);
            }
        }

        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(isCompact);
            setSubtitleVisible(!isCompact);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the subtitle flag on each channel object; the change appears once the navigator adapter
     * rebuilds its titles.
     */
    private void setSubtitleVisible(boolean isShow) {
        if (channels == null) {
            return;
        }
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).setShowSubbtile(isShow);
        }
    }


    /**
     * Each call returns a new listener that shows the shadow while its tab is selected and hides
     * it otherwise.
     */
    public TabStatusListener getCurrentTabStatus() {
        return (selected) -> {
            if (shadowView != null) {
                shadowView.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * Called only with a non-empty list. It stores either the previously saved tab name or the
     * first channel's name as the pre-statistic type, then resets the saved tab to position 0 with
     * the first channel's name. The more button appears only above five channels: 6 shows it, 5
     * hides it. The navigator must be built before the page callback is registered, and the pager
     * is synced last.
     */
    private void bindChannels() {
        //隐藏初始化提示界面
        statusView.setVisibility(View.GONE);
        if (channels != null && channels.size() > 0) {
            String tabName = XwTabUtils.getTabName();
            String tabStatisticType = TextUtils.isEmpty(tabName) ?
                    channels.get(0).getChannel_name() : tabName;
            TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", tabStatisticType);
            XwTabUtils.saveTabPosition(0);
            XwTabUtils.saveTabName(channels.get(0).getChannel_name());
        }
        pagerAdapter.replace(channels);
        if (channels.size() > 5) {
            moreTabContainer.setVisibility(View.VISIBLE);
        } else {
            moreTabContainer.setVisibility(View.GONE);
        }
        //初始化tab导航
        initNavigator();
        registerPageListener();
        syncChildRecyclerView();
    }

    private void initNavigator() {
        commonNavigator = new NewCommonNavigator(getContext());
        // Adjust mode off keeps titles at their natural width in a scrollable strip rather than
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        navigatorAdapter = new XwCustomNavigatorAdapter(!highlightSelected) {
            @Override
            public int getCount() {
                // Reads channels live, so the count follows the latest load once
                // notifyDataSetChanged runs.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY uses the fixed 13dp line width. The line is 4dp tall with 2dp
                // rounded corners and sits 18dp from the bottom. It is returned only while the
                // adapter's show-indicator flag is set.
                if (isShowIndicator()) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 13));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(UIUtil.dip2px(context, 18));
                    indicator.setColors(layoutContext.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                } else {
                    return null;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Captured per index so that onSelected saves this tab's own name.
                XwChannelListBean.ChannelsBean data = channels.get(index);

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.xw_news_tab_two_titles, null);
                final AppCompatTextView titleView = inflate.findViewById(R.id.custom_text);
                String channelName = data.getChannel_name();
                // A channel named "推荐" is titled "综合" when the "setting_recommend" preference is
                // false; that preference defaults to true.
                if ("推荐".equals(channelName) && !TsMmkvUtils.getInstance().getBoolean("setting_recommend", true)) {
                    titleView.setText("综合");
                } else {
                    titleView.setText(channelName);
                }
                commonPagerTitleView.setContentView(inflate);


                //文章内容 标题文字变化
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {


                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles are 20sp bold, blue only when highlightSelected, and
                        // otherwise in the theme text color. onDeselected restores 18sp normal
                        // weight.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (highlightSelected) {
                            titleView.setTextColor(layoutContext.getResources().getColor(R.color.app_theme_blue_color));
                        } else {
                            titleView.setTextColor(layoutContext.getResources().getColor(R.color.app_theme_text_color));
                        }
                        TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", TsMmkvUtils.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "推荐"));

                        // A non-empty channel name becomes the pre-statistic type; an empty name
                        // leaves the stored value as it was.
                        if (!TextUtils.isEmpty(data.getChannel_name())) {
                            TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", data.getChannel_name());
                        }
                        TextUtils.isEmpty(XwTabUtils.getTabName());
                        //保存tab name
                        CharSequence pageTitle = pagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(pageTitle)) {
                            XwTabUtils.saveTabName(pageTitle.toString());
                            XwTabUtils.saveTabPosition(index);
                        }
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        titleView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        titleView.setTextColor(layoutContext.getResources().getColor(R.color.app_theme_text_color));
                    }
                });
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager change triggers the page callback, which in turn moves the tab
                        // strip.
                        viewPager.setCurrentItem(index);
                        XtStatisticHelper.infoClick(XtPageId.getInstance().getPageId(), XwTabUtils.getTabName(), "3");
                    }
                });

                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        HorizontalScrollView horizontalScrollView = commonNavigator.getHorizontalScrollView();
        // Null-checked because the navigator may not expose a scroll view.
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }

    }

    /**
     * Does nothing below the ceiling. Otherwise it shows the indicator only if indicatorPending
     * was false, subject to the 1000 ms throttle, and then sets the flag so the next
     * setCommonNavigatorIndicatorVisible hides it again.
     */
    public void showIndicatorIfCeiling() {
        //未吸顶
        if (!isCeiling) {
            return;
        }
        if (!indicatorPending) {
            setIndicatorHeight(true);
        }
        indicatorPending = true;
    }

    public void setLastViewHolderNews(boolean lastViewHolderNews) {
        // Ignored until the pager adapter has been created in initViews.
        if (pagerAdapter != null) {
            pagerAdapter.lastViewHolderIsNews(lastViewHolderNews);
        }
    }

}
