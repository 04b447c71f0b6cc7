/*
 * Binds one row of the air-quality ranking: a current-city marker, a medal icon or a rank number,
 * the city name with its province, and the AQI value with a coloured description badge. Each view
 * whose state can vary is set on every bind, because a recycled holder keeps whatever the previous
 * row left.
 */
package com.module.weatherlist.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.module.weatherlist.bean.XwAqiBean;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.databinding.XwListItemAqiBinding;
import com.sun.moon.weather.R;

import java.util.List;

public class XwAqiHolder extends CommItemHolder<XwAqiBean> {

    public XwListItemAqiBinding binding;

    public XwAqiHolder(@NonNull XwListItemAqiBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(XwAqiBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // A row with no bean or no city entity keeps whatever the recycled view showed before.
        if (data == null || data.getCityEntity() == null) {
            return;
        }
        XwCityEntity entity = data.getCityEntity();

        if (data.isCurrentCity()) {
            binding.currentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.currentLayout.setVisibility(View.GONE);
        }
        // Both rank views are hidden first so that exactly one is shown below: an icon for ranks 1
        // to 3, and the number text otherwise (rank 12 shows "12").
        binding.icon.setVisibility(View.GONE);
        binding.numberText.setVisibility(View.GONE);
        if (entity.getRankIdx() == 1) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.mipmap.xw_list_icon_rank_one);
        } else if (entity.getRankIdx() == 2) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.mipmap.xw_list_icon_rank_two);
        } else if (entity.getRankIdx() == 3) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.mipmap.xw_list_icon_rank_three);
        } else {
            binding.numberText.setVisibility(View.VISIBLE);
            binding.numberText.setText(entity.getRankIdx() + "");
        }

        // Only the city-name part is enlarged and bolded. For a 2-character name the spans cover
        // indices 0 to 2, and the space and province keep the default style. getDimension returns
        // pixels, which are truncated to int for AbsoluteSizeSpan.
        int areaNameLen = entity.getAreaName().length();
        String area = entity.getAreaName() + " " + entity.getProvince();
        SpannableString spanString = new SpannableString(area);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        spanString.setSpan(textSizeSpan, 0, areaNameLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spanString.setSpan(styleSpan, 0, areaNameLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.areaName.setText(spanString);

        if (entity.getAvgAirQuality() != null) {
            // The value is shown truncated to an integer. The description text, badge background
            // and text colour come from WeatherIconUtils using the full value.
            binding.aqiText.setText(entity.getAvgAirQuality().intValue() + "");
            binding.descText.setText(WeatherIconUtils.getDescByAqi(entity.getAvgAirQuality().doubleValue()));
            binding.descText.setBackgroundResource(WeatherIconUtils.getDrawableAqi1(entity.getAvgAirQuality()));
            binding.descText.setTextColor(mContext.getResources().getColor(WeatherIconUtils.getColorAqi(entity.getAvgAirQuality().doubleValue())));
        } else {
            // With no value, the number, the description and the badge background are cleared so a
            // recycled row shows no stale AQI.
            binding.aqiText.setText("");
            binding.descText.setText("");
            binding.descText.setBackgroundResource(0);
        }
    }
}
