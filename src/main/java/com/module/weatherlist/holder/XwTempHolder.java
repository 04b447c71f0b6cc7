/*
 * Binds one row of the temperature ranking. It sets the current-city marker, the rank icon or
 * number, and the styled city and province name the same way as the air-quality row. It then shows
 * both the high and low temperatures and colours one of them according to the bean's highlight
 * flag. Each view that varies is set on every bind because holders are recycled.
 */
package com.module.weatherlist.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.bean.XwTempBean;
import com.module.weatherlist.databinding.XwListItemTempBinding;
import com.sun.moon.weather.R;

import java.util.List;

public class XwTempHolder extends CommItemHolder<XwTempBean> {

    public XwListItemTempBinding binding;

    public XwTempHolder(@NonNull XwListItemTempBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(XwTempBean data, List<Object> payloads) {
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
        // Both views are reset before the choice below: ranks 1 to 3 get an icon, and any other
        // rank shows its number.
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

        // The spans cover only the first areaNameLen characters. A 3-character name styles indices
        // 0 to 3 and leaves the space and province plain. The size is in pixels from getDimension,
        // truncated to int.
        int areaNameLen = entity.getAreaName().length();
        String area = entity.getAreaName() + " " + entity.getProvince();
        SpannableString spanString = new SpannableString(area);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        spanString.setSpan(textSizeSpan, 0, areaNameLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spanString.setSpan(styleSpan, 0, areaNameLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.areaName.setText(spanString);

        // Both colours are set in each branch so a recycled row never keeps the other scheme. When
        // the flag is true, high gets the high-temperature colour and low the normal text colour.
        // Otherwise low gets the low-temperature colour.
        if (data.isHighLightMax()) {
            binding.highTemp.setTextColor(mContext.getResources().getColor(R.color.color_high_temp));
            binding.lowTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
        } else {
            binding.highTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
            binding.lowTemp.setTextColor(mContext.getResources().getColor(R.color.color_low_temp));
        }
        // Both values are printed as returned with "°" appended.
        binding.lowTemp.setText(entity.getMinTemperature() + "°");
        binding.highTemp.setText(entity.getMaxTemperature() + "°");
    }
}
