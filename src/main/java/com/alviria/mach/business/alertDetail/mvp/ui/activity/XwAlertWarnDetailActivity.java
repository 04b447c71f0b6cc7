/*
 * Activity that shows weather warnings as swipeable pages with a tab strip and a popup for picking
 * a page. The "from" extra picks one of three start paths in initData. With 0, set by
 * launchForArea, it shows the list passed in the intent. With 1, set by launchFromPush, it takes
 * the first entry's area code and id and asks the presenter to reload. Any other value reads the
 * area code and alert id straight from extras and reloads. Reload results arrive in
 * onWarnListLoaded. Both display paths end in setupPagers followed by updateTabVisibility.
 * onResume and onPause report page start and end to the statistics helper.
 */
package com.alviria.mach.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.utils.TabAnimationUtils;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.alertDetail.adapters.XwWarnFragmentPagerAdapter;
import com.alviria.mach.business.alertDetail.fragments.XwAlertWarnDetailFragment;
import com.alviria.mach.business.alertDetail.mvp.presenter.XwAlertWarnDetailPresenter;
import com.alviria.mach.main.view.XwMarqueeTextView;
import com.alviria.mach.widget.titles.XwScaleTransitionPagerTitleView;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.weather.app.business.alertdetail.di.component.AlertWarnComponentBuilder;
import com.weather.app.business.alertdetail.mvp.contract.AlertWarnContract;
import module.weather.app.push.entity.WarnWeatherPushEntity;
import shared.weather.app.city.LocationManager;
import unnamed.StatusBarUtils;
import app.weather.core.utils.CollectionUtils;
import module.weather.app.util.cache.CityRecordHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/AlertWarnDetailActivity")
public class XwAlertWarnDetailActivity extends BaseBusinessPresenterActivity<XwAlertWarnDetailPresenter>
        implements AlertWarnContract.AlertWarnView {

    /**
     * Location city read in every start path; onWarnListLoaded shows the location icon only when
     * this city's area code equals the shown warning's.
     */
    public AttentionCityEntity mCurrentLocation;
    @BindView(R.id.iv_alert_warn_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(R.id.tv_alert_warn_detail_city_name)
    public XwMarqueeTextView tvAlertWarnDetailCityName;
    @BindView(R.id.fl_alert_warn_detail_head_layout)
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(R.id.alert_warn_detail_pager)
    public ViewPager alertWarnDetailPager;
    @BindView(R.id.tab_alert)
    public SmartTabLayout magicIndicator;
    @BindView(R.id.tab_more_rl)
    public LinearLayout tabMoreRl;
    @BindView(R.id.layout_tab)
    public RelativeLayout mLayoutTab;
    /**
     * Extra keys shared by the two launch methods and the readers in loadFromIntent, loadPushData
     * and initData.
     */
    public static final String KEY_CURRENT_ITEM = "currentItem";

    /**
     * 是当前页面显示的第currentItem项 warnWeatherPushEntities 集合
     */
    public static void launchForArea(@NonNull Context context, int currentItem,
                                     @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities,
                                     String areaCode) {
        // @NonNull is only an annotation, so a null context still reaches this check and the
        // launch is skipped.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XwAlertWarnDetailActivity.class);
        intent.putExtra(KEY_CURRENT_ITEM, currentItem);
        intent.putExtra(KEY_AREA_CODE, areaCode);
        // from 0 sends initData to loadFromIntent, which builds pages from this list without a
        // network request.
        intent.putExtra("from", 0);
        intent.putExtra(KEY_WARN_ENTITIES, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    // 城市 警报 页面 预警部分
    private void loadFromIntent() {
        Intent intent = getIntent();
        // The list was put in as a Serializable extra, so it is read back with
        // getSerializableExtra and cast to ArrayList; a missing extra gives null and skips the
        // whole display block below.
        warnEntities = (ArrayList<WarnWeatherPushEntity>) intent
                .getSerializableExtra(KEY_WARN_ENTITIES);
        currentIndex = intent.getIntExtra(KEY_CURRENT_ITEM, 0);
        mIntentAreaCode = intent.getStringExtra(KEY_AREA_CODE);
        ivAlertWarnDetailBack.setOnClickListener((view -> back()));
        if (warnEntities != null && !warnEntities.isEmpty()) {
            mCurrentLocation = LocationManager.getInstance().getLocationCity();
            TsLog.d(TAG, TAG + "->initData()->warnWeatherPushEntities:"
                    + warnEntities.size());
            // An index past the end of the list skips the title and read mark but still builds the
            // pages below.
            if (currentIndex < warnEntities.size()) {
                WarnWeatherPushEntity warnWeatherPushEntity = warnEntities
                        .get(currentIndex);
                if (warnWeatherPushEntity != null) {
                    // For the located area the title is the cached district name, with the
                    // detailed address appended after one space when it is not empty. Other areas
                    // show the warning's own city name.
                    if (TextUtils.equals(mIntentAreaCode, OsLbsCache.getAreaCode())) {//匹配到定位的城市
                        if (TextUtils.isEmpty(OsLbsCache.getDetailAddress())) {
                            tvAlertWarnDetailCityName.setText(OsLbsCache.getDistrictName());
                        } else {
                            tvAlertWarnDetailCityName.setText(String.format("%s %s", OsLbsCache.getDistrictName(), OsLbsCache.getDetailAddress()));
                        }
                    } else {
                        tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCityName());
                    }
                    setLocationIconVisible(TextUtils.equals(mIntentAreaCode, OsLbsCache.getAreaCode()));
                    // Marks warnings for this area code as read, using the entry at currentIndex.
                    CityRecordHelper.setWarnRead(warnWeatherPushEntity.areaCode, true);
                }
            }
            setupPagers();
            updateTabVisibility(warnEntities);
        }
    }

    //推送消息推送出来的预警部分
    private void loadPushData() {
        Intent intent = getIntent();
        warnEntities = (ArrayList<WarnWeatherPushEntity>) intent
                .getSerializableExtra(KEY_WARN_ENTITIES);
        currentIndex = intent.getIntExtra(KEY_CURRENT_ITEM, 0);
        mCurrentLocation = LocationManager.getInstance().getLocationCity();

        // CollectionUtils.isEmpty guards both null and empty. Only the first entry's area code and
        // id are kept, so a push with three warnings reloads the first one's area and later looks
        // for the first alert's id in the fresh list.
        if (!CollectionUtils.isEmpty(warnEntities)) {
            WarnWeatherPushEntity warnWeatherPushEntity = warnEntities.get(0);
            mAreaCode = warnWeatherPushEntity.areaCode;
            mAlertId = warnWeatherPushEntity.id;
        }
        // Pages are not built here; they are built when the result reaches onWarnListLoaded.
        mPresenter.loadWarnData(mAreaCode);
    }


    private void showCityPopup() {
        int currentItem = alertWarnDetailPager.getCurrentItem();
        // tabTitles holds one title per page in page order, so the popup's item index maps
        // directly to a pager index, and it starts on the current page.
        SelectPopup menuPop = new SelectPopup(this, tabTitles, currentItem, new PopClickItemListener() {
            @Override
            public void clickItem(String result, int type) {
                // type is used as the page index; -1 leaves the current page unchanged.
                if (type != -1) {
                    if (alertWarnDetailPager != null) {
                        alertWarnDetailPager.setCurrentItem(type);
                    }
                }
            }
        });
        menuPop.setShowPopupWindow(tabMoreRl);
    }

    private void updateTabVisibility(List<WarnWeatherPushEntity> titles) {
        // Four or more warnings show the more button; exactly one hides the whole tab strip; zero
        // leaves the strip visible but empty.
        int size = (titles == null ? 0 : titles.size());
        tabMoreRl.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        // Both callers run this after setupPagers, so the pager already has its adapter when the
        // tab layout is attached to it.
        magicIndicator.setViewPager(alertWarnDetailPager);
        magicIndicator.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 返回
     */
    public void back() {
        XtStatisticHelper.backClick("warning_page");
        finish();
    }

    @Override
    public void onWarnListLoaded(List<WarnWeatherPushEntity> warnWeatherPushEntities) {
        // loadPushData sets warnEntities straight from the intent extra, which is null when that
        // extra is missing, so an empty list is recreated here.
        if (warnEntities == null) {
            warnEntities = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(warnWeatherPushEntities)) {
            // The fresh list is accepted only if it still contains the alert whose id equals
            // mAlertId, and that entry's position becomes currentIndex. For example, if the match
            // is at index 2, the page opens on the third warning. If nothing matches, the fresh
            // list is dropped and every entry already held is marked overdue.
            boolean isOverdue = true;
            for (int i = 0, size = warnWeatherPushEntities.size(); i < size; i++) {
                WarnWeatherPushEntity entity = warnWeatherPushEntities.get(i);
                if (TextUtils.equals(mAlertId, entity.id)) {
                    currentIndex = i;
                    isOverdue = false;
                    break;
                }
            }
            if (isOverdue) {
                for (WarnWeatherPushEntity entity : warnEntities) {
                    entity.overdue = true;
                }
            } else {
                warnEntities.clear();
                warnEntities.addAll(warnWeatherPushEntities);
            }
        } else {
            // A null or empty result, including the null sent after a failed request, marks every
            // held entry overdue.
            for (WarnWeatherPushEntity entity : warnEntities) {
                entity.overdue = true;
            }
        }
        if (currentIndex < warnEntities.size()) {
            WarnWeatherPushEntity warnWeatherPushEntity = warnEntities
                    .get(currentIndex);
            if (warnWeatherPushEntity != null) {
                // Unlike loadFromIntent, this path always titles the page with the warning's city
                // name, even for the located area.
                tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCityName());
                setLocationIconVisible(mCurrentLocation != null && mCurrentLocation.getAreaCode().equals(warnWeatherPushEntity.getAreaCode()));
                CityRecordHelper.setWarnRead(warnWeatherPushEntity.areaCode, true);
            }
        }

        // The other two start paths never run loadFromIntent, where the back button is otherwise
        // wired, so the click is set here.
        ivAlertWarnDetailBack.setOnClickListener((view -> back()));
        setupPagers();
        updateTabVisibility(warnEntities);
    }

    private void setLocationIconVisible(boolean isVisible) {
        if (isVisible) {
            Drawable drawable = XwMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            // setCompoundDrawables draws a drawable using its own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->initData()");
        // Top padding is the status bar height plus 3dp so the header sits below the status bar;
        // the bottom gets 8dp.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this) + TsDisplayUtils.dip2px(XwMainApp.getContext(), 3.0F);
        flAlertWarnDetailHeadLayout.setPadding(0, statusBarHeight, 0, TsDisplayUtils.dip2px(XwMainApp.getContext(), 8.0F));
        Intent intent = getIntent();
        // Kept in a field because onPause also uses it to pick the statistics source label.
        fromType = intent.getIntExtra("from", 0);
        if (fromType == 0) {
            loadFromIntent();
        } else if (fromType == 1) {
            loadPushData();
        } else {
            // Third start path: the caller supplies the area code and alert id directly.
            // sourcePageId is read only here, so only this path can override the label sent in
            // onPause.
            mAreaCode = intent.getStringExtra(KEY_AREA_CODE);
            mAlertId = intent.getStringExtra("currentAlertId");
            currentIndex = intent.getIntExtra(KEY_CURRENT_ITEM, 0);
            sourcePageId = intent.getStringExtra("sourcePageId");
            mCurrentLocation = LocationManager.getInstance().getLocationCity();
            //请求预警
            mPresenter.loadWarnData(mAreaCode);
        }

        // Set on every start path; tabMoreRl is only visible when there are more than three
        // warnings.
        tabMoreRl.setOnClickListener(v -> showCityPopup());
        magicIndicator.setFadingEdgeLength(TsDisplayUtils.dip2px(this, 20.0F));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_alert_warn_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and fills mPresenter,
        // which initData's reload paths call.
        AlertWarnComponentBuilder.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    /**
     * Left empty: the page shows no loading state, messages or launches through the view contract.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils.setStatusBarStyle(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        XtStatistic.onViewPageStart("warning_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The source label is sourcePageId when present; otherwise it is "home_page" for fromType
        // 0 and "push" for every other type, including the third path.
        XtStatistic.onViewPageEnd("warning_page", TextUtils.isEmpty(sourcePageId) ? (fromType == 0 ? "home_page" : "push") : sourcePageId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_WARN_ENTITIES = "warnWeatherPushEntities";

    /**
     * @param currentItem              当前的索引
     */
    public static void launchFromPush(@NonNull Context context, int currentItem,
                                      @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XwAlertWarnDetailActivity.class);
        // from 1 sends initData to loadPushData. NEW_TASK lets a caller without an activity start
        // this page, and CLEAR_TOP closes activities above an existing copy of it in the task.
        intent.putExtra("from", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_CURRENT_ITEM, currentItem);
        intent.putExtra(KEY_WARN_ENTITIES, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Set from the first pushed entry or from the "currentAlertId" extra; onWarnListLoaded looks
     * for it to decide whether the fresh list replaces the held one.
     */
    public String mAlertId;
    public String mAreaCode;

    public XwWarnFragmentPagerAdapter pagerAdapter;
    public TitleAdapter titleAdapter;

    /**
     * Area code from launchForArea, compared with the cached located area code to choose the title
     * text and the location icon.
     */
    public String mIntentAreaCode;

    public ArrayList<WarnWeatherPushEntity> warnEntities = new ArrayList<>();
    public ArrayList<WarnWeatherPushEntity> cachedEntities = new ArrayList<>();

    /**
     * fragments and tabTitles grow in step inside setupPagers, one of each per warning, so the
     * same index refers to the same warning in both.
     */
    public List<XwAlertWarnDetailFragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();

    /**
     * 打开指定的页面
     */
    public int currentIndex = 0;

    public class TitleAdapter extends CommonNavigatorAdapter {

        public List<WarnWeatherPushEntity> titles = new ArrayList<>();

        public TitleAdapter(List<WarnWeatherPushEntity> titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(TsDisplayUtils.dp2px(context, 20.0F));
            indicator.setLineHeight(TsDisplayUtils.dp2px(context, 3.0F));
            indicator.setColors(ContextCompat.getColor(context, R.color.color_1E9DFF));
            indicator.setRoundRadius(TsDisplayUtils.dp2px(context, 2.0F));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            XwScaleTransitionPagerTitleView simplePagerTitleView = new XwScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setMaxWidth(TsDisplayUtils.getHeightPixels(context) / 2);
            simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#1E9DFF"));
            simplePagerTitleView.setTextSize(18);
            simplePagerTitleView.setText(titles.get(position).getType() + "预警");
            simplePagerTitleView.setScrollBarSize(14);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertWarnDetailPager.setCurrentItem(position);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            return super.getTitleWeight(context, index);
        }
    }

    // 要fragment 集合 要title 集合
    private void setupPagers() {
        if (warnEntities == null) {
            return;
        }
        for (int i = 0; i < warnEntities.size(); i++) {
            // One fragment and one title per warning; the title is the warning type followed by
            // "预警".
            XwAlertWarnDetailFragment fragment = XwAlertWarnDetailFragment.newInstance(warnEntities.get(i));
            fragments.add(fragment);
            tabTitles.add(warnEntities.get(i).getType() + "预警");
        }
        pagerAdapter = new XwWarnFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        alertWarnDetailPager.setAdapter(pagerAdapter);

        // Set after setAdapter so the index refers to the new adapter's pages.
        alertWarnDetailPager.setCurrentItem(currentIndex);
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //indicator切换动画
                TabAnimationUtils.startTabAnimation(magicIndicator.getTabAt(position).findViewById(R.id.layout_bg_animation));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Defaults to 0, so an intent without a "from" extra takes the loadFromIntent path.
     */
    public int fromType = 0;
    public String sourcePageId;

}
