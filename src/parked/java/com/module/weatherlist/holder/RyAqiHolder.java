/*
 * Binds one row of an air-quality ranking list: a current-city marker, a medal icon or plain rank
 * number, the area name styled apart from its province, and the average AQI value with a level
 * badge. Holders are reused across rows, so each bind resets visibilities and texts instead of
 * relying on state left by a previous row.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.RyAqiBean;
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.databinding.RyListItemAqiBinding;
import com.sun.moon.weather.R;

import java.util.List;

import unnamed.WeatherHelper;

public class RyAqiHolder extends CommItemHolder<RyAqiBean> {
    public RyListItemAqiBinding mBinding;

    public RyAqiHolder(@NonNull RyListItemAqiBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(RyAqiBean itemVo, List<Object> payloads) {
        super.bindData(itemVo, payloads);

        // A missing bean or city returns before any view is touched, so the row keeps whatever it
        // showed from its previous binding.
        if (itemVo == null || itemVo.getCityEntity() == null) {
            return;
        }
        RyCityEntity cityEntity = itemVo.getCityEntity();
        if (itemVo.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both rank views are hidden first so that exactly one of them is made visible by the
        // branch below, whichever one a recycled row showed before.
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);
        if (cityEntity.getRankIdx() == 1) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.ry_list_icon_rank_one);
        } else if (cityEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.ry_list_icon_rank_two);
        } else if (cityEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.ry_list_icon_rank_three);
        } else {
            // Any rank other than 1, 2 or 3, including 0 or a negative value, falls through to the
            // numeric label.
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(cityEntity.getRankIdx() + "");
        }

        // The name's length marks the span boundary: for area "Jinan" and province "Shandong" the
        // text is "Jinan Shandong", characters 0 to 5 get 16dp bold and 5 to 14, the space plus
        // province, get the secondary text colour.
        int areaNameLength = cityEntity.getAreaName().length();
        String areaNameStr = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString spannableString = new SpannableString(areaNameStr);
        spannableString.setSpan(new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16)), 0, areaNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, areaNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_theme_text_second_level)), areaNameLength, areaNameStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);

        if (cityEntity.getAvgAirQuality() != null) {
            // intValue drops any fractional part, so 57.8 is shown as 57, while the level text,
            // badge drawable and text colour are all derived from the unrounded value.
            mBinding.rankAqi.setText(cityEntity.getAvgAirQuality().intValue() + "");
            mBinding.rankDesc.setText(WeatherHelper.getAqiShortLevel(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setBackgroundResource(WeatherHelper.getAqiDrawable(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setTextColor(mContext.getResources().getColor(WeatherHelper.getAqiColor(cityEntity.getAvgAirQuality())));
        } else {
            // Without an AQI the value and badge text are blanked and resource 0 removes the badge
            // background.
            mBinding.rankAqi.setText("");
            mBinding.rankDesc.setText("");
            mBinding.rankDesc.setBackgroundResource(0);
        }
    }
}
