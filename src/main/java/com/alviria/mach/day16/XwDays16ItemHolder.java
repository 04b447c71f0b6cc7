/*
 * Draws a weather card with at most the first seven days of an item's day list as columns in
 * llFifteenDayWeather, clickable overlay columns in chickContain, a high/low curve in
 * fifteenDayTempChart, and summary texts for rain and extreme temperatures. bindData copies the
 * days into dayList and calls updateSummary. updateSummary runs renderForecast, which finds
 * today's position and a column width, then either rebinds existing column views in place or
 * rebuilds them through addDayViews. addDayViews takes views from ViewCache under areaCode or
 * inflates them asynchronously. Both paths fill each column through bindDayItem. The @BindView
 * fields and viewRecycler are set in the Activity constructor.
 */
package com.alviria.mach.day16;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.comm.widget.helper.DoubleClickUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.alviria.mach.widget.XwDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.sun.moon.weather.R;

import app.weather.core.helper.layout.ViewRecycler;
import app.weather.core.utils.CollectionUtils;
import app.shared.core.utils.DimenUtils;
import app.weather.core.utils.WeekUtils;
import app.weather.core.utils.cache.ViewCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XwDays16ItemHolder extends CommItemHolder<XwDays45ItemBean> implements View.OnClickListener {

    /**
     * Used as the ViewCache key in addDayViews, both for fetching cached columns and for releasing
     * them; bindData sets it before rendering starts.
     */
    public String areaCode;
    /**
     * Holds the days actually drawn, never more than seven; bindData clears and refills it, and
     * the rendering and min/max text helpers all read from it.
     */
    public final List<D45WeatherX> dayList = new ArrayList<>();

    @BindView(R.id.chickContain)
    public LinearLayout chickContain;

    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;

    @BindView(R.id.fifteenDayTempChart)
    public XwDoubleLineChartView fifteenDayTempChart; //温度曲线

    @BindView(R.id.dhsv_fifteen_forecast_item)
    public HomeDashHorizontalScrollView dhsvFifteenForecastItem;

    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;

    @BindView(R.id.textJy)
    public TextView textJy;

    @BindView(R.id.tv_max_wd)
    public TextView tvMaxWd;

    @BindView(R.id.tv_min_wd)
    public TextView tvMinWd;

    @BindView(R.id.llyBottom)
    public LinearLayout llyBottom;


    @BindView(R.id.homeFifteenRoot)
    public LinearLayout homeFifteenRoot;

    /**
     * Reallocated by renderForecast with one slot per shown day, filled either by bindDayItem or
     * by addDayViews, and then passed to the chart; slots nobody fills stay 0.
     */
    public int[] dayTemps; //最高温
    public int[] nightTemps; //最低温

    /**
     * Position of today's date in the rendered list, 1 if no date matches; columns before it are
     * faded and the chart receives it through setToday.
     */
    public int todayIndex;
    /**
     * Both alphas are reset at the start of every bindDayItem call and are only meaningful during
     * that call.
     */
    public float primaryAlpha;//主要数据透明度
    public float secondaryAlpha;//日期透明度

    /**重绘协助者*/
    public ViewRecycler viewRecycler;
    /**
     * Counts asynchronous inflation callbacks for the current render; renderForecast resets it to
     * 0 before columns are built.
     */
    public int nextChildIndex = 0;


    public XwDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        viewRecycler = new ViewRecycler(activity,1);
    }

    /**
     * Hands the fragment to the base holder without running ButterKnife or creating viewRecycler.
     */
    public XwDays16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * day45List only decides whether anything runs and whether the root gets custom params; the
     * drawn columns and temperature texts come from dayList, which bindData has already filled.
     */
    public void updateSummary(XwDays45ItemBean item, List<D45WeatherX> day45List) {
        if (day45List == null || day45List.isEmpty()) {
            return;
        }

        // With six or more days in the full list, homeFifteenRoot takes the params
        // getCustomLayoutParams returns for it; with fewer days its current params are kept.
        if (day45List.size() >= 6) {
            LinearLayout.LayoutParams customParams = getCustomLayoutParams(homeFifteenRoot);
            homeFifteenRoot.setLayoutParams(customParams);
        }
        renderForecast(dayList);
        applyFixedHeight(llyBottom);
        // Uses the item's rainInfo as given rather than counting days, so a rainInfo of 3 shows
        // 降雨3天.
        textJy.setText("降雨" + item.rainInfo + "天");
        tvMaxWd.setText(highestTempText());
        tvMinWd.setText(lowestTempText());
    }

    @Override
    public void bindData(XwDays45ItemBean mData, List<Object> payloads) {
        // The base class gets the item first; a null item then leaves the card as it was.
        super.bindData(mData, payloads);
        if (mData == null) {
            return;
        }

        if (mData.day45List != null && !mData.day45List.isEmpty()) {
            // Only a full bind, with no payloads, redraws; a partial update with payloads changes
            // nothing here.
            if (payloads == null || payloads.isEmpty()) {
                dayList.clear();
                // 如果超过7天，只取前7天显示
                if (mData.day45List.size() > 7) {
                    dayList.addAll(mData.day45List.subList(0, 7));
                } else {
                    dayList.addAll(mData.day45List);
                }
                // areaCode must be set before updateSummary, because addDayViews uses it as the
                // cache key while rendering.
                this.areaCode = mData.areaCode;
                updateSummary(mData, mData.day45List);
            }
        }

    }

    //最低温度
    private String lowestTempText() {
        // Starts from 100 and keeps a day only when its minimum is strictly lower, so ties go to
        // the earliest day: minimums 3, 1, 1 report 1 at the second day. With an empty dayList the
        // text shows 100 and an empty date.
        String text = "";
        String time = "";
        int temp = 100;
        for (int i = 0; i < dayList.size(); i++) {
            D45WeatherX bean = dayList.get(i);
            if (bean.getMinTemp() < temp) {
                temp = bean.getMinTemp();
                time = bean.isToday() ? "今天" : bean.getCurrentDateForMonth();
            }
        }
        text = "最低温" + temp + "°" + "，出现在" + time;
        return text;
    }


    /**
     * Counts distinct rainy dates; keying the map by the date string means two rainy entries with
     * the same date count once.
     */
    private String rainDaysText() {
        String text = "";
        Map<String, String> rainMap = new HashMap<String, String>();
        for (int i = 0; i < dayList.size(); i++) {
            D45WeatherX bean = dayList.get(i);
            if (bean.getIsRainOr()) {
                rainMap.put(bean.getCurrentDateForNormal(), "1");
            }
        }
        text = "降雨" + rainMap.size() + "天";
        return text;
    }


    //最高温度
    private String highestTempText() {
        // Mirrors the minimum scan starting from -100: only a strictly higher maximum replaces the
        // current one, so ties go to the earliest day, and today is labeled 今天 instead of a month
        // date.
        String text = "";
        String time = "";
        int temp = -100;
        for (int i = 0; i < dayList.size(); i++) { // 遍历整个数组
            D45WeatherX bean = dayList.get(i);
            if (bean.getMaxTemp() > temp) { // 如果数组中当前的值比最高值大
                temp = bean.getMaxTemp(); // 更新最高值
                time = bean.isToday() ? "今天" : bean.getCurrentDateForMonth();
            }
        }
        text = "最高温" + temp + "°" + "，出现在" + time;
        return text;
    }

    /**
     * 渲染逐日趋势
     */
    private void renderForecast(List<D45WeatherX> list) {
        // An empty or null list returns before any view or array changes, so the chart keeps its
        // previous data.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        chickContain.removeAllViews();
        nightTemps = new int[list.size()];
        dayTemps = new int[list.size()];
        // Default used when no entry has today's date; indexOf returns the first equal entry,
        // which is the loop position unless an earlier entry is equal.
        todayIndex = 1;

        //查找今天所在的位置
        Date currentDate = TsTimeUtils.getDateToday();
        for (D45WeatherX bean : list) {
            if (TsTimeUtils.isSameDate(bean.getCurDate(), currentDate)) {
                todayIndex = list.indexOf(bean);
                break;
            }
        }

        // Column width is the screen width minus two zx_common_margin_8dp dimensions, divided by 5
        // with integer division: with 1080px and 24px margins, 1032 / 5 gives 206px per column.
        int allMarginPx = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int allMarginPx2 = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int screenWidth = TsDisplayUtils.getWidthPixels(itemView.getContext()) - (allMarginPx + allMarginPx2);
        int width;//屏幕上一次显示5天
        width = screenWidth / 5;

        System.currentTimeMillis();
        nextChildIndex = 0;

        // If there are no children yet, columns are built fresh. If the child count matches the
        // list, existing views are rebound with needSetBasicPosition true. In every other case,
        // the children are cleared and rebuilt. The in-place path relies on bindDayItem to re-add
        // chickContain columns and fill the temperature arrays, because both were reset above.
        if (llFifteenDayWeather == null || llFifteenDayWeather.getChildCount() < 1) {
            if (llFifteenDayWeather != null) {
                llFifteenDayWeather.removeAllViews();
                addDayViews(list, width);
            }
        } else {
            if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() == list.size()) {
                for (int i = 0; i < list.size(); i++) {
                    D45WeatherX currDay = list.get(i);
                    View view = llFifteenDayWeather.getChildAt(i);
                    bindDayItem(view, currDay, width, true, i);
                }
            } else {
                llFifteenDayWeather.removeAllViews();
                addDayViews(list, width);
            }
        }
        System.currentTimeMillis();

        // The arrays are filled synchronously on every build path, so the chart gets complete data
        // even while column views are still being inflated.
        fifteenDayTempChart.setTempDay(dayTemps);
        fifteenDayTempChart.setTempNight(nightTemps);
        fifteenDayTempChart.setToday(todayIndex);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // Returning false lets the horizontal scroll view keep handling the gesture itself.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        event.getX();
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 渲染日间 == = > 渲染夜间信息过程
     */
    private void bindDayItem(View view, D45WeatherX day, int width, boolean needSetBasicPosition, int index) {
        primaryAlpha = 1.0f;
        secondaryAlpha = 0.6f;
        // Days before todayIndex get 0.3 for both alphas; today and later days get 1.0 for primary
        // data and 0.6 for the date. With todayIndex 1, only column 0 is faded.
        if (index < todayIndex) {
            primaryAlpha = 0.3f;
            secondaryAlpha = 0.3f;
        } else if (index == todayIndex) {
            primaryAlpha = 1.0f;
            secondaryAlpha = 0.6f;
        } else {
            primaryAlpha = 1.0f;
            secondaryAlpha = 0.6f;
        }

        TextView weatherWeekDay = (TextView) view.findViewById(R.id.weather_week_day_txt);
        TextView weatherWeekDayTime = (TextView) view.findViewById(R.id.weather_week_day_time);
        TextView weatherDayText = (TextView) view.findViewById(R.id.day_weather_condition);
        ImageView weatherDayIcon = (ImageView) view.findViewById(R.id.day_weather_icon);
        TextView weatherDayTemp = (TextView) view.findViewById(R.id.day_weather_temper);
        TextView weatherNightTemp = (TextView) view.findViewById(R.id.night_weather_temper);
        ImageView weatherNightIcon = (ImageView) view.findViewById(R.id.night_weather_icon);
        TextView weatherNightText = (TextView) view.findViewById(R.id.night_weather_condition);

        // WeekUtils is initialized on first use, before the weekday lookup needs it.
        if (WeekUtils.instance == null) {
            WeekUtils.init();
        }
        weatherWeekDay.setText(WeekUtils.getWeekDay(day.getCurDate()));
        // When the icon's context is an Activity that GlideUtil reports as not alive, only the
        // weekday text is set; icons, temperatures, the overlay column and the array slots are
        // skipped.
        if (weatherDayIcon != null && weatherDayIcon.getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) weatherDayIcon.getContext())) {
            return;
        }

        Drawable drawable = day.getSkycon(mContext);
        weatherDayIcon.setImageDrawable(drawable);
        weatherDayTemp.setText(day.getMaxTemp() + "°");
        weatherWeekDayTime.setText(TsTimeUtils.getMmDd3ByDate(day.getCurDate()));

        weatherWeekDay.setAlpha(primaryAlpha);
        weatherWeekDayTime.setAlpha(secondaryAlpha);
        weatherDayText.setAlpha(primaryAlpha);
        weatherDayIcon.setAlpha(primaryAlpha);
        weatherDayTemp.setAlpha(primaryAlpha);
        weatherNightIcon.setAlpha(primaryAlpha);
        weatherNightText.setAlpha(primaryAlpha);
        weatherNightTemp.setAlpha(primaryAlpha);

        String weatherDayDesc = day.getWeatherStatus(false);
        // Descriptions longer than three characters are drawn at 12dip and the rest at 16dip, so a
        // four-character status gets 12.
        if (!TextUtils.isEmpty(weatherDayDesc) && weatherDayDesc.length() > 3) {
            weatherDayText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            weatherDayText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        weatherDayText.setText(weatherDayDesc);

        String weatherNightDesc = day.getWeatherStatus(true);
        if (!TextUtils.isEmpty(weatherNightDesc) && weatherNightDesc.length() > 3) {
            weatherNightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            weatherNightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        Drawable niDrawable = day.getSkycon(mContext);
        weatherNightIcon.setImageDrawable(niDrawable);
        weatherNightText.setText(weatherNightDesc);

        weatherNightTemp.setText(day.getMinTemp() + "°");

        // Only the in-place rebind path gets here. It adds a transparent overlay column of the
        // computed width and 375dp height with an 8dp bottom margin. It highlights the column
        // whose date is today and stores the temperatures at index. The click listener only
        // filters out fast double taps.
        if (needSetBasicPosition) {
            View line = new View(itemView.getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, TsDisplayUtils.dip2px(mContext, 375), 1.0f);
            int bottomMarginPx = 8;
            params.bottomMargin = DimenUtils.dpToPx(itemView.getContext(), bottomMarginPx);
            line.setLayoutParams(params);
            if (TsTimeUtils.isSameDate(day.getCurDate(), TsTimeUtils.getDateToday())) {
                line.setBackground(mContext.getResources().getDrawable(R.drawable.xw_bg_comm_item_selected_corner10));
            }
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtils.isFastDoubleClick()) { //避免重复点击
                        return;
                    }

                }
            });
            chickContain.addView(line);

            nightTemps[index] = day.getMinTemp();
            dayTemps[index] = day.getMaxTemp();
        }

    }


    /**
     * Works through every day in order. A cached view is bound and appended straight away;
     * otherwise an asynchronous inflation of column j is requested. Either way, the overlay column
     * and array slots for the day are written synchronously. After the loop, the cache entry for
     * areaCode is released.
     */
    private void addDayViews(List<D45WeatherX> datas, int width) {
        for (int j = 0; j < datas.size(); j++) {
            D45WeatherX day = datas.get(j);
            // The cached list is fetched again for each day, and a hit needs more than j entries:
            // with three cached views, days 0 to 2 reuse them and later days are inflated.
            List<View> viewList = ViewCache.getInstance(mContext).getViews(areaCode);
            if (viewList != null && viewList.size() > j) {
                D45WeatherX d45Weather = datas.get(j);
                View view = viewList.get(j);
                bindDayItem(view, d45Weather, width, false, j);

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A cached view with no params gets the column width and 375dp height.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(width, TsDisplayUtils.dip2px(mContext, 375));
                }

                view.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(view);
            } else {
                //没有缓存的布局时异步加载
                ViewCache.getInstance(mContext).inflate(R.layout.xw_fifteen_item_forecast_news, null, j,
                        (view, position, parent, layoutId) -> {
                    // The callback binds the day at its position. nextChildIndex, which
                    // renderForecast resets to 0, counts arrivals, and callbacks after the last
                    // day are dropped.
                    if (nextChildIndex >= datas.size()) {
                        return;
                    }

                    // The day is picked by the callback's position, but views are appended in the
                    // order callbacks arrive; a view without params gets the column width and
                    // 367dp height.
                    D45WeatherX d45Weather = datas.get(position);
                    bindDayItem(view, d45Weather, width, false, position);
                    nextChildIndex++;
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params == null) {
                        params = new ViewGroup.LayoutParams(width, TsDisplayUtils.dip2px(mContext, 367));
                    }

                    view.setLayoutParams(params);
                    llFifteenDayWeather.addView(view);
                });
            }

            View line = new View(itemView.getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, TsDisplayUtils.dip2px(mContext, 375), 1.0f);
            int bottomMarginPx = 8;
            params.bottomMargin = DimenUtils.dpToPx(mContext, bottomMarginPx);
            line.setLayoutParams(params);

            if (TsTimeUtils.isSameDate(day.getCurDate(), TsTimeUtils.getDateToday())) {
                line.setBackground(mContext.getResources().getDrawable(R.drawable.xw_bg_comm_item_selected_corner10));
            }
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtils.isFastDoubleClick()) { //避免重复点击
                        return;
                    }
                }
            });
            chickContain.addView(line);
            // indexOf gives the first position holding an equal entry, which is j unless an
            // earlier entry compares equal.
            nightTemps[datas.indexOf(day)] = day.getMinTemp();
            dayTemps[datas.indexOf(day)] = day.getMaxTemp();
        }
        ViewCache.getInstance(mContext).release(areaCode);
    }


    @Override
    public void onClick(View v) {

    }

    public void applyFixedHeight(LinearLayout llyBottom) {
        // The cast requires llyBottom to sit in a LinearLayout if it already has params; missing
        // params are replaced with new ones.
        LinearLayout.LayoutParams customParams = (LinearLayout.LayoutParams) llyBottom.getLayoutParams();
        // getDimension returns pixels as a float and the int cast truncates, so 137.5 becomes 137.
        int heightInDp = (int) mContext.getResources().getDimension(R.dimen.dp_50);

        if (customParams == null) {
            // 如果没有LayoutParams，创建新的
            customParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    heightInDp
            );
        } else {
            // 设置高度为固定值，宽度为MATCH_PARENT
            customParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Width is forced to MATCH_PARENT, and height to the dp_50 dimension in pixels.
            customParams.height = heightInDp;
        }
        llyBottom.setLayoutParams(customParams);

    }
}
