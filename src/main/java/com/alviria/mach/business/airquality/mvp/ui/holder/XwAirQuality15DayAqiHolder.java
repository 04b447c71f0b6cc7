/*
 * Draws a horizontally scrolling 15-day air quality strip, with one column per day showing a day
 * label, date, grade and AQI number, above a line chart of the AQI values coloured by level.
 * bindData decides whether to redraw: on a full bind, or when the payloads include
 * AIR_QUALITY_15DAYS. It calls loadTextChainAd on the first bind and whenever data.refresh is set.
 * renderForecast reuses the existing column views when the day count is unchanged, and rebuilds
 * them otherwise. Columns are sized so that five fill the screen width minus two 8dp margins.
 * Labels around today are replaced by the words for yesterday, today, tomorrow and the day after.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAirQuality15DaysAqiBean;
import com.alviria.mach.business.airquality.bean.XwDayAqiBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.alviria.mach.widget.XwFontTextView;
import com.alviria.mach.widget.chart.XwSingleLineChartView;
import com.alviria.mach.widget.radius.XwRadiusTextView;
import com.sun.moon.weather.R;

import app.font.text.utils.TextFontUtils;
import lib.weather.app.helper.detail.DayAqiHelper;
import app.weather.core.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

public class XwAirQuality15DayAqiHolder extends CommItemHolder<XwAirQuality15DaysAqiBean> {
    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;
    @BindView(R.id.air_quality_fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.air_fifteen_day_chart)
    public XwSingleLineChartView airFifteenDayChart;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    public final float fullAlpha = 1f;
    /**
     * Opacity for columns dated before today, while fullAlpha is used for today and later.
     */
    public final float pastAlpha = .4f;

    /**
     * Recomputed only when the column count changes, and reused by later renders.
     */
    public int itemWidth;  //item 的宽度

    /**
     * Width of the whole strip, equal to itemWidth times the day count. The chart is stretched to
     * the same width.
     */
    public int totalWidth;

    /**
     * True from construction, so the first bind loads the ad once. It is then cleared.
     */
    public boolean adPending;

    public final DayAqiHelper dataHelper;

    public XwAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        dataHelper = new DayAqiHelper();
        tvModelTitle.setText("15天空气质量");
        adPending = true;
    }

    @Override
    public void bindData(XwAirQuality15DaysAqiBean data, List<Object> lst) {
        if (data == null) {
            return;
        }

        TsLog.e("ttttttttttttttttttttttttt", "AirQuality15DayAqiHolder");

        List<XwDayAqiBean> dayAqiBeanList = data.dayAqiBeanList;
        // With no payloads the whole strip is redrawn. Otherwise each payload entry is cast to an
        // ItemType, and the strip is redrawn only if one of them is AIR_QUALITY_15DAYS.
        if (lst == null || lst.isEmpty()) {
            renderForecast(dayAqiBeanList, data.mHaveQualityValue);
        } else {
            int size = lst.size();
            for (int i = 0; i < size; i++) {
                XwWeatherDetailTypeAdapter.ItemType type = (XwWeatherDetailTypeAdapter.ItemType) lst.get(i);
                if (type != null) {
                    if (type == XwWeatherDetailTypeAdapter.ItemType.AIR_QUALITY_15DAYS) {
                        renderForecast(dayAqiBeanList, data.mHaveQualityValue);
                        break;
                    }
                }
            }
        }

        // Clearing data.refresh consumes the request, so the next bind of the same bean does not
        // reload the ad.
        if (adPending || data.refresh) {
            loadTextChainAd();
            adPending = false;
            data.refresh = false;
        }
    }

    private void renderForecast(List<XwDayAqiBean> mForecastBeanLst, boolean haveQualityValue) {
        if (CollectionUtils.isEmpty(mForecastBeanLst)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // The layout is built around five visible columns, so lists with fewer than five days hide
        // the whole section.
        if (mForecastBeanLst.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }

        // Without quality values the section is hidden, but the columns below are still filled in.
        if (haveQualityValue) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }

        // Every render starts the strip scrolled back to its first column.
        fifteenForecastItem.scrollTo(0,0);

        // Worked example: on a 1080px screen where 8dp converts to 24px, itemWidth = (1080 - 48) /
        // 5 = 206, and 15 days give totalWidth = 3090.
        if (llFifteenDayWeather.getChildCount() != mForecastBeanLst.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int ls = TsDisplayUtils.dip2px(mContext, 8f);
            itemWidth = (TsDisplayUtils.getWidthPixels(XwMainApp.getContext()) - ls * 2) / 5;
            totalWidth = itemWidth * mForecastBeanLst.size();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(totalWidth, TsDisplayUtils.dip2px(XwMainApp.getContext(), 143f));
            llFifteenDayWeather.setLayoutParams(lp);
        }

        View layoutContent;
        View layoutClick;
        String forecastDateTxt;
        // Stays 0 when no date matches today, so the first entry is then treated as today.
        int indexToday = 0;
        int[] tempData = new int[mForecastBeanLst.size()];
        Date today = TsTimeUtils.getDateToday();
        for (XwDayAqiBean bean : mForecastBeanLst) {
            if (bean == null) {
                continue;
            }
            // getDate() is turned into text and parsed, and the week-day label is written back
            // onto each bean.
            Date date = TsTimeUtils.dealDate(bean.getDate() + "");
            String weekDay = TsTimeUtils.xq_referred(date);
            bean.setWeekDay(weekDay);
            if (TsTimeUtils.isSameDate(date, today)) {
                indexToday = mForecastBeanLst.indexOf(bean);
            }
        }
        if (indexToday < mForecastBeanLst.size()) {
            try {
                // Example: if today is at index 1, entry 0 gets the word for yesterday, 1 today, 2
                // tomorrow and 3 the day after. Every other entry keeps its week-day label.
                if (indexToday - 1 >= 0 && (indexToday - 1) < mForecastBeanLst.size()) {
                    mForecastBeanLst.get(indexToday - 1).setWeekDay("昨天");
                }
                if (indexToday < mForecastBeanLst.size()) {
                    mForecastBeanLst.get(indexToday).setWeekDay("今天");
                }
                if (indexToday + 1 < mForecastBeanLst.size()) {
                    mForecastBeanLst.get(indexToday + 1).setWeekDay("明天");
                }
                if (indexToday + 2 < mForecastBeanLst.size()) {
                    mForecastBeanLst.get(indexToday + 2).setWeekDay("后天");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener always returns false, so the scroll view still handles every touch itself.
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }
                return false;
            }
        });
        for (int i = 0, size = mForecastBeanLst.size(); i < size; i++) {
            XwDayAqiBean bean = mForecastBeanLst.get(i);

            // Existing columns are reused by position. Missing ones get a newly inflated content
            // view of itemWidth and a blank click view of itemWidth by 170dp.
            if (llFifteenDayWeather.getChildCount() > i) {
                layoutContent = llFifteenDayWeather.getChildAt(i);
                layoutClick = llFifteenClickView.getChildAt(i);
            } else {
                layoutContent = LayoutInflater.from(XwMainApp.getContext()).inflate(R.layout.xw_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(layoutContent, layoutParams);
                layoutClick = new View(XwMainApp.getContext());
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(itemWidth, TsDisplayUtils.dip2px(XwMainApp.getContext(), 170f), 1f);
                llFifteenClickView.addView(layoutClick, layoutParams2);
            }
            //日期
            TextView weatherWeekDayTxt = layoutContent.findViewById(R.id.weather_week_day_txt);
            //空气质量
            XwRadiusTextView tvGrade = layoutContent.findViewById(R.id.weather_air_grade);
            tvGrade.setAirQualityGrade(bean.getAirAqi());
            //星期
            if (!TextUtils.isEmpty(bean.getWeekDay())) {
                forecastDateTxt = bean.getWeekDay();
                // Shortens the weekday prefix 星期 to 周 to fit the narrow column.
                if (forecastDateTxt.contains("星期")){
                    forecastDateTxt = forecastDateTxt.replace("星期","周");
                }
            } else {
                // A dash is shown when the bean has no day label.
                forecastDateTxt = "-";
            }
            weatherWeekDayTxt.setText(forecastDateTxt);

            //过去时间透明度
            if (i < indexToday) {
                layoutContent.setAlpha(pastAlpha);
            } else {
                layoutContent.setAlpha(fullAlpha);
            }

            XwFontTextView weatherWeekDayTimeTxt = layoutContent.findViewById(R.id.weather_week_day_time);
            weatherWeekDayTimeTxt.setText(bean.getMMDD());

            //空气质量等级
            String aqiFifteenDayString = WeatherIconUtils.getWeatherAqiNumber(bean.getAirAqi());
            TextView aqiTv = layoutContent.findViewById(R.id.weather_aqi);
            aqiTv.setText(aqiFifteenDayString);
            //选中效果
            if (mForecastBeanLst.indexOf(bean) == indexToday) {
                layoutContent.setBackgroundResource(R.drawable.xw_bg_air_quality_check);
            } else {
                layoutContent.setBackgroundResource(0);
            }
            TextFontUtils.setFont(aqiTv, TextFontUtils.FontFamily.Regular);

            // Collects one integer AQI per day, in column order, as the chart's data points.
            tempData[mForecastBeanLst.indexOf(bean)] = WeatherIconUtils.getIntegerValue(bean.getAirAqi());
            setItemClickListener(layoutClick, i);
        }
        //空气质量
        int[] aqiColors = WeatherIconUtils.getColorsByAqi(tempData);
        RelativeLayout.LayoutParams airQualityFifteenChartLayoutParams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        // The chart is widened to match the columns so that each point lines up over its day.
        if (airQualityFifteenChartLayoutParams != null) {
            airQualityFifteenChartLayoutParams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(tempData);
        airFifteenDayChart.setmPointColorDay(aqiColors);
        // requestLayout applies the new width, and invalidate redraws with the new data.
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }

    private void setItemClickListener(View itemView, int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void loadTextChainAd() {

    }
}
