/*
 * Fills the real-time air-quality header: the AQI number, gauge, grade and release time, six
 * pollutant readings with coloured bars, and an advice line. bindData stores the bean and parses
 * the readings into long fields. onViewClicked later checks those fields to decide whether a
 * pollutant tap opens a detail page, and openTargetDetail re-reads the bean to build the page
 * address. The raw AQI being above zero decides whether the detail block or the no-data texts are
 * shown.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAirQualityRealTimeBean;
import com.alviria.mach.business.airquality.bean.XwRealAqiBean;
import com.alviria.mach.constant.XwGlobalConstant;
import com.alviria.mach.widget.XwFontTextView;
import com.alviria.mach.widget.chart.XwNewAirQualityProgressView;
import com.alviria.mach.widget.radius.XwRadiusTextView;
import com.sun.moon.weather.R;

import base.weather.core.utils.H5JumpUtils;
import app.weather.core.utils.NumberUtils;

import java.util.List;

public class XwAirQualityTopItemHolder extends CommItemHolder<XwAirQualityRealTimeBean> {

    @BindView(R.id.mAirQualityProgressView)
    public XwNewAirQualityProgressView mAirQualityProgressView;
    @BindView(R.id.tvAqiNumber)
    public XwFontTextView tvAqiNumber;
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.aqi_question)
    public TextView mAqiQuestion;
    @BindView(R.id.tv_value0)
    public TextView tvValue0;
    @BindView(R.id.view_bottom_value0)
    public XwRadiusTextView viewBottomValue0;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.view_bottom_value1)
    public XwRadiusTextView viewBottomValue1;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.view_bottom_value2)
    public XwRadiusTextView viewBottomValue2;
    @BindView(R.id.tv_value3)
    public TextView tvValue3;
    @BindView(R.id.view_bottom_value3)
    public XwRadiusTextView viewBottomValue3;
    @BindView(R.id.tv_value4)
    public TextView tvValue4;
    @BindView(R.id.view_bottom_value4)
    public XwRadiusTextView viewBottomValue4;
    @BindView(R.id.tv_value5)
    public TextView tvValue5;
    @BindView(R.id.view_bottom_value5)
    public XwRadiusTextView viewBottomValue5;
    @BindView(R.id.air_propose)
    public TextView airPropose;
    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;
    @BindView(R.id.mTextNoDataTop)
    public TextView mTextNoDataTop;
    @BindView(R.id.mTextNoDataBottom)
    public TextView mTextNoDataBottom;

    /**
     * Bean from the latest bind; openTargetDetail reads it again when a pollutant is tapped.
     */
    public XwRealAqiBean realAqiBean;
    /**
     * Parsed readings. A negative value means no reading: it shows as "-" and blocks the tap. They
     * start at 0 and are rewritten only when the AQI is above zero, so after a no-data bind they
     * keep their earlier values.
     */
    public long pm25;
    public long pm10;
    public long so2;
    public long no2;
    public long co;
    public long o3;
    public long aqi;

    /**
     * Set from the raw AQI, not from the parsed aqi field.
     */
    public boolean hasData;

    public XwAirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * The six target ids map to indices 0 to 5 in the order PM2.5, PM10, SO2, NO2, CO, O3, the
     * same order the switch in openTargetDetail uses.
     */
    @OnClick({R.id.aqi_question, R.id.air_target0, R.id.air_target1, R.id.air_target2
            , R.id.air_target3, R.id.air_target4, R.id.air_target5})
    public void onViewClicked(View view) {
        // 双击按钮不处理
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        int i = view.getId();
        if (i == R.id.aqi_question) {
            XtStatisticHelper.airQuality1Click("AQI指数");
            // The question mark opens a fixed AQI page that does not depend on the bound data.
            H5JumpUtils.jumpH5(mContext, XwGlobalConstant.AQI_H5, "AQI指数", "aqi_page", "airquality_page");

        } else if (i == R.id.air_target0) {
            // Zero counts as a valid reading here; only negative values are ignored.
            if (pm25 >= 0) {
                openTargetDetail(0);
            }

        } else if (i == R.id.air_target1) {
            if (pm10 >= 0) {
                openTargetDetail(1);
            }

        } else if (i == R.id.air_target2) {
            if (so2 >= 0) {
                openTargetDetail(2);
            }

        } else if (i == R.id.air_target3) {
            if (no2 >= 0) {
                openTargetDetail(3);
            }

        } else if (i == R.id.air_target4) {
            if (co >= 0) {
                openTargetDetail(4);
            }

        } else if (i == R.id.air_target5) {
            if (o3 >= 0) {
                openTargetDetail(5);
            }
        }
    }

    @Override
    public void bindData(XwAirQualityRealTimeBean airQualityRealTimeBean, List<Object> payloads) {
        // A null bean or null realtime bean leaves the views as the previous bind set them.
        if (airQualityRealTimeBean == null) {
            return;
        }

        TsLog.e("ttttttttttttttttttttttttt", "AirQualityTopItemHolder");
        realAqiBean = airQualityRealTimeBean.realtimeBean;
        if (realAqiBean == null) {
            return;
        }

        {
            {
                // The number and gauge use the parsed value, while the grade text and hasData use
                // the raw getAirAqi result.
                aqi = NumberUtils.parseInt(realAqiBean.getAirAqi());

                tvAqiNumber.setText(String.valueOf(aqi));
                mAirQualityProgressView.setValue(aqi);
                tvKongqiGrade.setText(WeatherIconUtils.getCircleWeatherAqi(realAqiBean.getAirAqi()));
                tvFabuTime.setText(realAqiBean.getReleaseTime());

                // An AQI of 0 counts as no data. A raw value of 0 hides the detail block, the
                // number, the grade, the question mark and the release time, shows both no-data
                // texts and sets the fixed advice line. A value of 35 shows all of those views and
                // fills the six readings.
                hasData = realAqiBean.getAirAqi() > 0;
                if (hasData) {
                    bindPollutantValues();

                    llAqiDetail.setVisibility(View.VISIBLE);
                    tvAqiNumber.setVisibility(View.VISIBLE);
                    tvKongqiGrade.setVisibility(View.VISIBLE);
                    mAqiQuestion.setVisibility(View.VISIBLE);
                    mTextNoDataBottom.setVisibility(View.GONE);
                    mTextNoDataTop.setVisibility(View.GONE);
                    tvFabuTime.setVisibility(View.VISIBLE);

                    // With data, the advice line comes straight from the bean's detail text.
                    setProposeText(realAqiBean.getAirAqiDetail());

                } else {
                    llAqiDetail.setVisibility(View.GONE);
                    tvAqiNumber.setVisibility(View.GONE);
                    tvKongqiGrade.setVisibility(View.GONE);
                    mAqiQuestion.setVisibility(View.GONE);
                    mTextNoDataBottom.setVisibility(View.VISIBLE);
                    mTextNoDataTop.setVisibility(View.VISIBLE);
                    tvFabuTime.setVisibility(View.GONE);

                    setProposeText("当前城市暂无空气质量详情~");
                }
            }
        }


    }

    private void setProposeText(String proposeText) {
        airPropose.setText(proposeText);
    }


    /**
     * Each reading follows the same steps. It is parsed into its field, and the bar colour is set
     * from the matching WeatherIconUtils colour resource, resolved with the application context.
     * Values of 0 or more then show their number and bar; negative ones show "-" with the bar
     * hidden. The colour is set even when the bar ends up hidden.
     */
    private void bindPollutantValues() {

        pm25 = NumberUtils.parseInt(realAqiBean.getAirPm25());
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorPM25(pm25)));
        if (pm25 >= 0) {
            tvValue0.setText(String.valueOf(pm25));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText("-");
            viewBottomValue0.setVisibility(View.GONE);
        }

        pm10 = NumberUtils.parseInt(realAqiBean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorPM10(pm10)));
        if (pm10 >= 0) {
            tvValue1.setText(String.valueOf(pm10));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText("-");
            viewBottomValue1.setVisibility(View.GONE);
        }

        so2 = NumberUtils.parseInt(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorSO2(so2)));
        if (so2 >= 0) {
            tvValue2.setText(String.valueOf(so2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText("-");
            viewBottomValue2.setVisibility(View.GONE);
        }

        no2 = NumberUtils.parseInt(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorNO2(no2)));
        if (no2 >= 0) {
            tvValue3.setText(String.valueOf(no2));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText("-");
            viewBottomValue3.setVisibility(View.GONE);
        }

        co = NumberUtils.parseInt(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorCO(co)));
        if (co >= 0) {
            tvValue4.setText(String.valueOf(co));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText("-");
            viewBottomValue4.setVisibility(View.GONE);
        }

        o3 = NumberUtils.parseInt(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(XwMainApp.getContext(), WeatherIconUtils.getColorO3(o3)));
        if (o3 >= 0) {
            tvValue5.setText(String.valueOf(o3));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText("-");
            viewBottomValue5.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title, page address and module name for one pollutant index, then logs a
     * statistic and opens the page. The address comes from formatting AQI_ITEM_H5 with the index
     * and the reading. That reading is parsed again from realAqiBean rather than taken from the
     * stored field: for index 1 with a parsed PM10 of 85, the arguments are 1 and 85. An index
     * outside 0 to 5 leaves the address null, so nothing is logged or opened.
     */
    private void openTargetDetail(int targetItemPosition) {
        if (realAqiBean == null) {
            return;
        }

        String title = null;
        String url = null;
        String module_type = null;
        switch (targetItemPosition) {
            //pm2.5
            case 0: {
                title = "细颗粒物 PM2.5";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 0
                        , NumberUtils.parseInt(realAqiBean.getAirPm25()));
                module_type = "pm2.5_page";
                break;
            }
            //pm10
            case 1: {
                title = "粗颗粒物 PM10";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 1
                        , NumberUtils.parseInt(realAqiBean.getAirPm10()));
                module_type = "pm10_page";
                break;
            }
            //二氧化硫
            case 2: {
                title = "二氧化硫";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 2
                        , NumberUtils.parseInt(realAqiBean.getAirSo2()));
                module_type = "so2_page";
                break;
            }
            //二氧化氮
            case 3: {
                title = "二氧化氮";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 3
                        , NumberUtils.parseInt(realAqiBean.getAirNo2()));
                module_type = "no2_page";
                break;
            }
            //一氧化碳
            case 4: {
                title = "一氧化碳";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 4
                        , NumberUtils.parseInt(realAqiBean.getAirCo()));
                module_type = "co_page";
                break;
            }
            //臭氧
            case 5: {
                title = "臭氧";
                url = String.format(XwGlobalConstant.AQI_ITEM_H5, 5
                        , NumberUtils.parseInt(realAqiBean.getAirO3()));
                module_type = "o3_page";
                break;
            }
            default:
                break;
        }

        // Only the default branch leaves url null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The statistic is recorded only for taps that actually open a page.
        XtStatisticHelper.airQuality1Click(title);
        H5JumpUtils.jumpH5(mContext, url, title, module_type, "airquality_page");
    }


}
