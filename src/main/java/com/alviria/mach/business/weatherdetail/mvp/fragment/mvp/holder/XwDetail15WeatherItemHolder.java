/*
 * Fills the top summary card of the 15-day detail page from one day entry: weather icon and
 * status, temperature range, publish time, AQI badge, weather tip and six index cells. On a full
 * bind (no payloads), bindData reads bean.dayEntity and sends each index through setIndexItem.
 * setIndexItem picks the included cell and its label by type number and hands off to
 * bindIndexView, or to bindSunView for type 5. A payload bind changes no views; it only reports
 * the show statistic and sets the item click listener again.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15WeatherItemBean;
import com.sun.moon.weather.R;

import weather.module.base.holder.callback.DetailItemCallback;
import weather.module.base.utils.AqiUtils;

import java.util.List;

/**
 * 详情15 门头
 */
public class XwDetail15WeatherItemHolder extends CommItemHolder<XwDetail15WeatherItemBean> {
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    @BindView(R.id.tv_weather_status)
    public TextView tvWeatherStatus;

    @BindView(R.id.tv_wendu)
    public TextView tvWendu;

    @BindView(R.id.text_publish)
    public TextView mPublishTime;

    @BindView(R.id.text_top_tips)
    public TextView mTopInfoTips;

    @BindView(R.id.iv_left_arrow)
    public ImageView ivLeftArrow;

    @BindView(R.id.iv_right_arrow)
    public ImageView ivRightArrow;


    @BindView(R.id.view_ranking_title)
    public TextView mRankTitle;

    @BindView(R.id.view_ranking)
    public LinearLayout view_ranking;

    @BindView(R.id.tv_air_aqi)
    public TextView airAqi;

    @BindView(R.id.weath_detail_detailsview)
    public LinearLayout detailsViewLlyt;
    public final DetailItemCallback callback;

    public XwDetail15WeatherItemHolder(@NonNull View itemView, DetailItemCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callback = callback;
    }

    /**
     * Fills the sunrise and sunset cell: the label goes into txtTip, the two times into their own
     * text views and the icon into iv_icon. All four ids must exist inside rootView, or the
     * setters throw NullPointerException.
     */
    private void bindSunView(View rootView, String sunTip, String sunrise, String sunDown, Drawable resId) {
        TextView tvSunrise = rootView.findViewById(R.id.tv_detail_item_sunrise);
        TextView tvSunset = rootView.findViewById(R.id.tv_detail_item_sunset);
        TextView sunTextView = rootView.findViewById(R.id.txtTip);
        ImageView imageView = rootView.findViewById(R.id.iv_icon);
        sunTextView.setText(sunTip);
        tvSunrise.setText(sunrise);
        tvSunset.setText(sunDown);
        imageView.setImageDrawable(resId);
    }

    @Override
    public void bindData(XwDetail15WeatherItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        if (bean == null || itemView == null) {
            return;
        }
        XtStatisticHelper.weatherindexShow();

        // Only a full bind redraws; dayEntity must be non-null here, as it is read without a
        // check.
        if (payloads == null || payloads.isEmpty()) {
            ivWeather.setImageDrawable(bean.dayEntity.getSkycon(mContext));
            tvWeatherStatus.setText(bean.dayEntity.getWeatherStatus());

            // Index cells are fixed by type number: 0 humidity, 1 wind, 2 visibility, 3 UV, 4
            // pressure, 5 sunrise and sunset. The sun cell takes sunset in the desc slot instead
            // of a description.
            setIndexItem(0, bean.dayEntity.getHumidityValue(), "", bean.dayEntity.getHumidityDesc());
            setIndexItem(1, bean.dayEntity.getWindDirection() + " " + bean.dayEntity.getWindValue(), "", bean.dayEntity.getWindDesc());
            setIndexItem(2, bean.dayEntity.getVisibleDistanceValue(), "", bean.dayEntity.getVisibleDesc());
            setIndexItem(3, bean.dayEntity.getUltravioletValue(), "", bean.dayEntity.getUltravioletDesc());
            // The unit is appended to the value, e.g. a pressure of 1013 shows as 1013hPa.
            setIndexItem(4, bean.dayEntity.getPressureValue() + "hPa", "", bean.dayEntity.getPressureDesc());
            setIndexItem(5, bean.dayEntity.getSunrise(), bean.dayEntity.getSunset(), "");
            tvWendu.setText(bean.dayEntity.getTempScopeValue());


            // An empty publish time leaves mPublishTime as it was, visible or not.
            if (!TextUtils.isEmpty(bean.publishTime)) {
                mPublishTime.setVisibility(View.VISIBLE);
                mPublishTime.setText(bean.publishTime);
            }

            double aqiValue = bean.dayEntity.getAqiValue();
            String aqiText = AqiUtils.getAqiText(aqiValue);

            // The badge is hidden when AqiUtils gives no text for the value; its text and
            // background are still set below.
            if (TextUtils.isEmpty(aqiText)) {
                airAqi.setVisibility(View.GONE);
            } else {
                airAqi.setVisibility(View.VISIBLE);
            }

            // Only today's badge gets the arrow icon and a click listener; other days clear the
            // drawable.
            if (bean.dayEntity.isToday()) {
                Drawable aqiIconTrigon = XwMainApp.getContext().getResources().getDrawable(R.mipmap
                        .xw_aqi_jiantou_icon);
                // The minimum width is used for both sides, so the icon is drawn square.
                aqiIconTrigon.setBounds(0, 0, aqiIconTrigon.getMinimumWidth(),
                        aqiIconTrigon.getMinimumWidth());
                airAqi.setCompoundDrawables(null, null, aqiIconTrigon, null);
                airAqi.setOnClickListener(v -> {
                    // Fast repeated taps are ignored, so one tap is reported once.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    XtStatisticHelper.airQualityClick(airAqi.getText().toString());
                });
            } else {
                airAqi.setCompoundDrawables(null, null, null, null);
            }
            airAqi.setText(aqiText);
            airAqi.setBackgroundResource(AqiUtils.getAqiBackground(aqiValue));


            // The same skycon drawable is also set as the background, behind the image set
            // earlier.
            ivWeather.setBackground(bean.dayEntity.getSkycon(mContext));

            // The tip text and both arrows show and hide together.
            if (!TextUtils.isEmpty(bean.dayEntity.getWeatherTips())) {
                mTopInfoTips.setVisibility(View.VISIBLE);
                ivLeftArrow.setVisibility(View.VISIBLE);
                ivRightArrow.setVisibility(View.VISIBLE);
                mTopInfoTips.setText(bean.dayEntity.getWeatherTips());
            } else {
                mTopInfoTips.setVisibility(View.GONE);
                ivLeftArrow.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.GONE);
            }
        }

        itemView.setOnClickListener(v -> {

        });
    }


    /**
     * Maps a type number from 0 to 5 to its included cell and label; any other number draws
     * nothing. Types 0 to 4 show the fourth argument below the value and ignore the third; type 5
     * shows value and the third argument as the two sun times.
     */
    private void setIndexItem(int type, String value, String desc, String temperaturnative) {

        switch (type) {
            case 0:
                bindIndexView(detailsViewLlyt.findViewById(R.id.include_sd), "湿度", value, temperaturnative, mContext.getResources().getDrawable(R.mipmap.xw_15day_sd));
                break;
            case 1:
                bindIndexView(detailsViewLlyt.findViewById(R.id.include_feng), "风向风力", value, temperaturnative, mContext.getResources().getDrawable(R.mipmap.xw_15day_feng));
                break;
            case 2:
                bindIndexView(detailsViewLlyt.findViewById(R.id.include_neng), "能见度", value, temperaturnative, mContext.getResources().getDrawable(R.mipmap.xw_15day_see));
                break;
            case 3:
                bindIndexView(detailsViewLlyt.findViewById(R.id.include_zi), "紫外线", value, temperaturnative, mContext.getResources().getDrawable(R.mipmap.xw_15day_zi));
                break;
            case 4:
                bindIndexView(detailsViewLlyt.findViewById(R.id.include_qy), "气压", value, temperaturnative, mContext.getResources().getDrawable(R.mipmap.xw_15day_qi));
                break;
            case 5:
                bindSunView(detailsViewLlyt.findViewById(R.id.include_rl), "日出日落", value, desc, mContext.getResources().getDrawable(R.mipmap.xw_15day_in_out));
                break;
        }

    }

    /**
     * Writes the label to txtTip, the value to txtCent, the description to txtBottom and the icon
     * to iv_icon, all inside one included cell.
     */
    private void bindIndexView(View rootView, String detailType, String wendu, String tmpperatureDes, Drawable resId) {
        TextView tvDay = rootView.findViewById(R.id.txtCent);
        TextView tvDayTmp = rootView.findViewById(R.id.txtBottom);
        TextView tvMonth = rootView.findViewById(R.id.txtTip);
        ImageView imageView = rootView.findViewById(R.id.iv_icon);
        tvMonth.setText(detailType);
        tvDay.setText(wendu);
        tvDayTmp.setText(tmpperatureDes);
        imageView.setImageDrawable(resId);
    }


}
