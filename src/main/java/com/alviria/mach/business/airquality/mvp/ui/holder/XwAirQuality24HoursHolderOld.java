/*
 * Renders a card holding a horizontally scrolling strip of hourly air-quality cells, plus a
 * text-chain ad, for an XwAirQuality24HoursBean. bindData stores the bean's current AQI and
 * prepares the ad helper. It then calls bindHours on a full bind, or on a payload bind that
 * carries AIR_QUALITY_24HOURS. bindHours decides visibility, sizes the strip, finds the "现在"
 * index, and calls bindHourItem once per entry. bindHourItem reuses the cell at that index or
 * creates a new one. The holder registers itself on EventBus in its constructor and forwards each
 * CommItemAdEvent to the ad helper.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.TextChainAdHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAirQuality24HoursBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter.ItemType;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwEverydayDetailActivity;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.widget.XwFontTextView;
import com.alviria.mach.widget.radius.XwRadiusTextView;
import com.sun.moon.weather.R;

import lib.weather.core.helper.air.AirQualityHelper;
import app.weather.core.utils.CollectionUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 空气质量 24小时预报
 */
public class XwAirQuality24HoursHolderOld extends CommItemHolder<XwAirQuality24HoursBean> {


    /**
     * Outer card. It is hidden when the hour list is null, empty or shorter than 5 entries, or
     * when the bean reports no quality value.
     */
    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;
    /**
     * Scroll container, reset to its left edge on every bindHours call.
     */
    @BindView(R.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;
    /**
     * Row of inflated hour cells. Its child count is compared with the data size to decide whether
     * the row must be rebuilt.
     */
    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;

    /**
     * Row of plain Views, one per hour cell at the same index. It is cleared and refilled together
     * with llHomeHour24Layout so the two rows stay paired.
     */
    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    @BindView(R.id.fl_textline_ad)
    public AdRelativeLayoutContainer flTextlineAd;


    /**
     * Pixel width of one hour cell. It is recomputed only when bindHours rebuilds the rows;
     * otherwise the previous value is reused.
     */
    public int itemWidth = 0;
    /**
     * Alpha for the current hour and later cells.
     */
    public final float normalAlpha = 1.0f;
    /**
     * Alpha for cells before the current hour.
     */
    public final float dimAlpha = 0.4f;
    public final Context context;

    /**
     * Current AQI copied from the bean on each bind. When it is positive, it replaces the aqi of
     * the "现在" entry in bindHourItem.
     */
    public long airQualityValue;
    public final AirQualityHelper airQualityHelper;
    /**
     * Index of the entry whose time is 现在. It is -1 when the bound data has no such entry.
     */
    public int currentHourIndex = -1;

    //Fragment
    public final Fragment fragment;
    //广告
    public final TextChainAdHelper adHelper = new TextChainAdHelper();

    //是否第一次加载广告
    public boolean needAdLoad;

    /**
     * ButterKnife.bind must run before tvModelTitle is used, because the bound fields are null
     * until then. Registering on EventBus lets receiveItemEvent receive ad events for this holder.
     */
    public XwAirQuality24HoursHolderOld(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        airQualityHelper = new AirQualityHelper();
        tvModelTitle.setText("24小时空气质量");
        needAdLoad = true;
        this.fragment = fragment;
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindData(XwAirQuality24HoursBean object, List<Object> payloads) {
        // With a null bean, the views keep whatever they showed from the previous bind.
        if (null == object) {
            return;
        }
        // Stored before bindHours runs, because bindHourItem reads this field while binding the
        // current-hour cell.
        this.airQualityValue = object.mCurrentAirQuality;

        // The ad helper is initialised on every bind and tied to the hosting fragment's lifecycle.
        adHelper.initAd(flTextlineAd, fragment.getLifecycle());

        TsLog.e("ttttttttttttttttttttttttt", "AirQuality24HoursHolder");

        // A full bind rebuilds the hours. On a refresh it also rebinds the ad and clears the flag,
        // so the check below sees refresh only on payload binds.
        if (null == payloads || payloads.isEmpty()) {
            bindHours(object.mHours72ItemBean, object.mHaveQualityValue);
            if (object.refresh) {
                object.refresh = false;
                adHelper.bindData(context, "ry_edweather_24Hair_txtlink");
            }
        } else {
            // Every payload is cast to ItemType. Null payloads are skipped, and the hours are
            // rebound at most once, on the first AIR_QUALITY_24HOURS payload.
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                ItemType itemType = (ItemType) payloads.get(i);

                if (null == itemType) {
                    continue;
                }

                if (itemType == ItemType.AIR_QUALITY_24HOURS) {
                    bindHours(object.mHours72ItemBean, object.mHaveQualityValue);
                    break;
                }
            }
        }

        // needAdLoad is true only until the first bind. loadTextChainAd therefore runs once per
        // holder, plus once per refresh request, and both flags are then cleared.
        if (needAdLoad || object.refresh) {
            loadTextChainAd();
            needAdLoad = false;
            object.refresh = false;
        }
    }

    /**
     * Delivered on the main thread, so the ad helper may touch views directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        adHelper.receiveItemEvent(event);
    }

    /**
     * 绑定24小时
     */
    private void bindHours(XwHours72ItemBean itemBean, boolean haveQualityValue) {
        // A null itemBean leaves hour24Data null, which the isEmpty check below treats like an
        // empty list.
        List<XwHours72Bean.HoursEntity> hour24Data = null;
        if (itemBean != null) {
            hour24Data = itemBean.hour24Data;
        }
        if (CollectionUtils.isEmpty(hour24Data)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        // Fewer than 5 entries hides the card without touching the cells. For example, 4 entries
        // gives GONE, and the strip keeps its old cells.
        if (hour24Data.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        // Without a quality value the card is hidden, but the method does not return, so the cells
        // below are still bound.
        if (haveQualityValue) {
            if (context instanceof XwEverydayDetailActivity) {
                llTwentyFour.setBackgroundResource(R.drawable.common_bg_white_66_corner_14);
            } else {
                llTwentyFour.setBackgroundResource(R.drawable.common_bg_white_66_corner_14);
            }
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        // Scrolls back to the first cell so a reused holder does not open mid-strip.
        homeHour24RootView.scrollTo(0, 0);
        // The rows are rebuilt only when the cell count changes. The strip is then given an
        // explicit width of itemWidth times the count, for example 24 × 185 = 4440 px.
        if (llHomeHour24Layout.getChildCount() != hour24Data.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            // 10 dp of padding on each side, so twice that amount is subtracted from the screen
            // width.
            int propellantScreen = TsDisplayUtils.dip2px(XwMainApp.getContext(), 10) * 2;
            // 5.5 cells fit across the screen. For example, at density 3 the padding is 60 px, so
            // a 1080 px screen gives (1080 − 60) / 5.5 = 185 px per cell.
            itemWidth = (int) ((TsDisplayUtils.getWidthPixels(XwMainApp.getContext()) - propellantScreen) / 5.5F);
            // -2 is WRAP_CONTENT for the height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth * hour24Data.size(), -2);
            llHomeHour24Layout.setLayoutParams(layoutParams);
        }
        // Returning false leaves the touch event to the scroll view, so scrolling still works.
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }
                return false;
            }
        });


        int size = hour24Data.size();
        // Reset before the search so an index from the previous bind is not reused. With no "现在"
        // entry, no cell is dimmed or highlighted, since no index equals or is below -1.
        currentHourIndex = -1;
        for (XwHours72Bean.HoursEntity hoursEntity : hour24Data) {
            if ("现在".equals(hoursEntity.time)) {
                currentHourIndex = hour24Data.indexOf(hoursEntity);
            }
        }
        // This runs after currentHourIndex is set, because bindHourItem uses it for dimming and
        // highlighting.
        for (int i = 0; i < size; i++) {
            XwHours72Bean.HoursEntity entityNow = hour24Data.get(i);
            bindHourItem(entityNow, itemWidth, i);
        }
    }

    /**
     * 绑定每个小时
     *
     * @param hoursEntity 小时的数据
     * @param itemWidth   view宽度
     */
    private void bindHourItem(XwHours72Bean.HoursEntity hoursEntity, int itemWidth, int index) {
        // If a cell already exists at this index, it and its click view are reused. Otherwise a
        // new pair is appended. Because bindHours binds in index order after any rebuild, the new
        // pair lands at the position given by index.
        View childView;
        View clickView;
        if (llHomeHour24Layout.getChildCount() > index) {
            childView = llHomeHour24Layout.getChildAt(index);
            clickView = llHourClickView.getChildAt(index);
        } else {

            clickView = new View(context);
            // Inflated without a parent, then added with explicit layout params of itemWidth by 95
            // dp.
            childView = LayoutInflater.from(XwMainApp.getContext()).inflate(R.layout.xw_item_air_qutality_hour24_view, null);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, TsDisplayUtils.dip2px(XwMainApp.getContext(), 95));
            llHomeHour24Layout.addView(childView, layoutParams);
            // Weight 1 spreads the click views across their row at the same width as the cells.
            LinearLayout.LayoutParams clickLayoutParams = new LinearLayout.LayoutParams(itemWidth, TsDisplayUtils.dip2px(XwMainApp.getContext(), 95), 1);
            llHourClickView.addView(clickView, clickLayoutParams);
        }
        TextView tvTime = childView.findViewById(R.id.item_hours_time);
        LinearLayout layoutRoot = childView.findViewById(R.id.layout_root);
        XwFontTextView tvAqi = childView.findViewById(R.id.tv_aqi);
        XwRadiusTextView tvGrade = childView.findViewById(R.id.tv_grade);

        // Cells before the current hour are dimmed. For example, with currentHourIndex 3, cells 0
        // to 2 use 0.4 and cells from 3 on use 1.0.
        if (index < currentHourIndex) {
            childView.setAlpha(dimAlpha);
        } else {
            childView.setAlpha(normalAlpha);
        }

        // "现在" is shown as-is. Any other time shows its first two characters plus "时", so "08:00"
        // becomes "08时". A null time, or one shorter than 2 characters, shows "-时".
        if (!TextUtils.isEmpty(hoursEntity.time) && hoursEntity.time.length() >= 2) {
            if ("现在".equals(hoursEntity.time)) {
                tvTime.setText("现在");
            } else {
                tvTime.setText(hoursEntity.time.substring(0, 2) + "时");
            }
        } else {
            tvTime.setText("-时");
        }

        // Only the current cell gets the highlight background, and the others are cleared because
        // cells are reused. A positive live AQI is written back into the entity, so the change
        // stays in the bean's list.
        if (index == currentHourIndex) {
            if (airQualityValue > 0) {
                hoursEntity.aqi = airQualityValue;
            }
            layoutRoot.setBackgroundResource(R.drawable.xw_bg_air_quality_check);
        } else {
            layoutRoot.setBackground(null);
        }

        // Number and grade are both taken from the entity's aqi, including any value written just
        // above.
        tvAqi.setText(WeatherIconUtils.getWeatherAqiNumber(hoursEntity.aqi));
        tvGrade.setAirQualityGrade(hoursEntity.aqi);

        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


    }

    /**
     * Called from bindData on the first bind and whenever the bean's refresh flag is set.
     */
    public void loadTextChainAd() {
    }

}
