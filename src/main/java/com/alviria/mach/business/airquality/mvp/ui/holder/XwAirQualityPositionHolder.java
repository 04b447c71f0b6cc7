/*
 * Shows the list of air-quality monitoring sites for a city, and on request a map of them, as one
 * item of an enclosing list. bindData copies the site list, the quality flag and the city
 * coordinates out of the bean into fields, then fills displayList. The inner adapter reads
 * displayList by reference, so every change is made by clearing and refilling it, followed by
 * notifyDataSetChanged. A tap on the expand bar swaps displayList between the full list and
 * collapsedList. refreshMap, called from outside, hands the same displayList and coordinates to a
 * child map fragment, and does nothing until a bind has set haveQualityValue.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.airquality.adapter.XwAqiPositionAdapter;
import com.alviria.mach.business.airquality.bean.XwAirQualityPositionBean;
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.alviria.mach.business.aqimap.XwAqiMapFragment;
import com.alviria.mach.business.aqimap.mvp.ui.activity.XwAqiMapActivity;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.sun.moon.weather.R;

import app.weather.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class XwAirQualityPositionHolder extends CommItemHolder<XwAirQualityPositionBean> {

    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;

    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;
    @BindView(R.id.ll_air_auality_position)
    public FrameLayout rootView;

    /**
     * Full site list from the latest non-empty bind; it stays null until such a bind happens, and
     * the expand branch of onViewClicked copies from it.
     */
    public List<XwAqiPositionBean> aqiPositionList;
    /**
     * True while displayList holds collapsedList; each bind with sites resets it to true.
     */
    public boolean collapsed = true;
    /**
     * Never reassigned, because the adapter, the map fragment and the full-screen map activity are
     * all handed this same instance; mutate it in place.
     */
    public final ArrayList<XwAqiPositionBean> displayList;
    public final XwAqiPositionAdapter adapter;
    public boolean haveQualityValue;
    /**
     * Rows shown in the collapsed state; each bind refills it with every entry of aqiPositionList.
     */
    public final List<XwAqiPositionBean> collapsedList = new ArrayList<>();
    /**
     * Coordinates are kept as the bean's strings and passed unchanged to the map screens.
     */
    public String cityLatitude;
    public String cityLongitude;
    public boolean sameArea;

    public XwAirQualityPositionHolder(@NonNull View itemView, Fragment mFragment) {
        super(itemView, mFragment);
        // Binding must come first: it assigns adpositionRecyclerview, which initRecyclerView
        // dereferences.
        ButterKnife.bind(this, itemView);
        displayList = new ArrayList<>();
        // The adapter keeps this list, so later clear and addAll calls on displayList change what
        // it shows.
        adapter = new XwAqiPositionAdapter(displayList);
        initRecyclerView(mFragment);
    }


    private void initRecyclerView(Fragment mFragment) {
        // Both scroll directions are disabled, so the nested list never scrolls by itself and its
        // rows move with the enclosing list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mFragment.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(layoutManager);
        adpositionRecyclerview.setAdapter(adapter);
    }


    /**
     * Reached through the binder's debounced listeners; the DoubleClickUtils check below also
     * drops a second fast tap.
     */
    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        // 双击按钮不处理
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        int i = view.getId();
        if (i == R.id.iv_aqi_map_fangda) {
            // The map screen receives whatever displayList holds at that moment, so in the
            // collapsed state it gets only collapsedList.
            XwAqiMapActivity.launch(mContext, displayList, cityLatitude, cityLongitude);
            XtStatisticHelper.siteClick("全屏", "0");

        } else if (i == R.id.fl_expand_layout) {
            if (adapter == null) {
                return;
            }

            // Expand sets the text and icon first, then the state flag, then the rows; the adapter
            // is notified once, after either branch.
            if (collapsed) {//切换到展开状态
                updateExpandView(true);
                collapsed = false;
                displayList.clear();
                displayList.addAll(aqiPositionList);

            } else {//切换到收起状态
                updateExpandView(false);
                collapsed = true;
                displayList.clear();
                displayList.addAll(collapsedList);
                // A plain string event is posted on the default EventBus only on collapse, never
                // on expand.
                EventBus.getDefault().post("air_quality_position_packUp");
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With payloads, the list is refreshed only if some payload equals AIR_QUALITY_POSITION, and
     * each payload is cast to that ItemType. With null or empty payloads it is a full bind. The
     * two show statistics fire on every call that gets a non-null bean, even when no payload
     * matched.
     */
    @Override
    public void bindData(XwAirQualityPositionBean airQualityPositionBean, List<Object> payloads) {
        if (airQualityPositionBean == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt", "AirQualityPositionHolder");
        if (payloads != null && !payloads.isEmpty()) {
            for (int i = 0, size = payloads.size(); i < size; i++) {
                XwWeatherDetailTypeAdapter.ItemType tag = (XwWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (tag != null && tag == XwWeatherDetailTypeAdapter.ItemType.AIR_QUALITY_POSITION) {
                    updatePositionList(airQualityPositionBean);
                    break;
                }
            }

        } else {
            updatePositionList(airQualityPositionBean);
        }

        //埋点
        XtStatisticHelper.siteShow("1", "列表");
        XtStatisticHelper.siteShow("0", "地图");
    }

    /**
     * A null or empty site list hides the whole section and returns before any field is touched,
     * so refreshMap keeps using the values from the previous bind.
     */
    private void updatePositionList(XwAirQualityPositionBean airQualityPositionBean) {
        List<XwAqiPositionBean> mAqiPositionBeanList = airQualityPositionBean.mAqiPositionBeanList;
        if (mAqiPositionBeanList == null || mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }

        sameArea = airQualityPositionBean.isSameArea;
        aqiPositionList = airQualityPositionBean.mAqiPositionBeanList;
        haveQualityValue = airQualityPositionBean.mHaveQualityValue;
        cityLatitude = airQualityPositionBean.aqiCityLatitude;
        cityLongitude = airQualityPositionBean.aqiCityLongitude;
        collapsed = true;
        if (!CollectionUtils.isEmpty(aqiPositionList)) {
            displayList.clear();
            collapsedList.clear();
            // The expand bar is hidden on every bind, and nothing in this class shows it again.
            mFlExpandLayout.setVisibility(View.GONE);
            collapsedList.addAll(aqiPositionList);
            displayList.addAll(collapsedList);
            adapter.notifyDataSetChanged();
            // Rows are loaded even when haveQualityValue is false; the flag only decides whether
            // the section is visible.
            if (haveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }


    /**
     * 显示aqi地图
     */
    private void loadMapFragment(String cityLatitude, String cityLongitude) {
        // getChildFragmentManager needs the host fragment to be attached, hence the guard. An
        // XwAqiMapFragment already in the map container is updated in place; otherwise a new one
        // replaces the container's content. From API 24 the commit runs synchronously, so the
        // fragment exists on return; earlier releases only schedule it. Any exception is printed
        // and swallowed, leaving the map as it was.
        if (mFragment != null && !mFragment.isDetached() && mFragment.isAdded()) {
            try {
                FragmentManager fragmentManager = mFragment.getChildFragmentManager();
                Fragment fragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);
                if (fragment instanceof XwAqiMapFragment) {
                    ((XwAqiMapFragment) fragment).updateLocation(displayList, cityLatitude, cityLongitude);
                } else {
                    fragment = XwAqiMapFragment.newInstance(displayList, cityLatitude, cityLongitude);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.fl_map_view_layout, fragment);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fragmentTransaction.commitNowAllowingStateLoss();
                    } else {
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets the label and trailing arrow for the new state and logs a click statistic, so each
     * toggle records one event.
     */
    private void updateExpandView(boolean expand) {
        if (expand) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xw_home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            XtStatisticHelper.siteClick("查看全部站点", "4");

        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xw_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            XtStatisticHelper.siteClick("点击收起", "4");
        }
    }


    /**
     * 刷新aqi地图
     */
    public void refreshMap() {
        // haveQualityValue is set only by a bind with sites, so calls before such a bind, or after
        // one without quality values, do nothing.
        if (!haveQualityValue) {
            return;
        }
        loadMapFragment(cityLatitude, cityLongitude);
    }


}
