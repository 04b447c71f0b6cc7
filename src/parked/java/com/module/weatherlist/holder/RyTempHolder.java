/*
 * Binds one row of a temperature ranking list: a current-city marker, a medal icon or rank number,
 * the area name styled apart from its province, and the low and high temperatures. A flag on the
 * bean decides which of the two temperatures gets the highlight colour, so the same holder can
 * emphasise either end of the range.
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
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.bean.RyTempBean;
import com.module.weatherlist.databinding.RyListItemTempBinding;
import com.sun.moon.weather.R;

import java.util.List;

public class RyTempHolder extends CommItemHolder<RyTempBean> {
    public RyListItemTempBinding mBinding;

    public RyTempHolder(@NonNull RyListItemTempBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(RyTempBean itemVo, List<Object> payloads) {
        super.bindData(itemVo, payloads);

        // Returns early on a null bean or city, leaving every view of the row as it was last
        // bound.
        if (itemVo == null || itemVo.getCityEntity() == null) {
            return;
        }
        RyCityEntity cityEntity = itemVo.getCityEntity();
        if (itemVo.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both rank views start hidden so the branch below shows only the medal or only the
        // number, even on a recycled row.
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
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(cityEntity.getRankIdx() + "");
        }

        // For area "Hefei" and province "Anhui" the text is "Hefei Anhui": characters 0 to 5 are
        // 16dp bold and 5 to 11, the space plus province, take the secondary text colour.
        int areaNameLength = cityEntity.getAreaName().length();
        String areaNameStr = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString spannableString = new SpannableString(areaNameStr);
        spannableString.setSpan(new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16)), 0, areaNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, areaNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_theme_text_second_level)), areaNameLength, areaNameStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);

        // When isHighLightMax is true the high value takes the high-temperature colour and the low
        // the first-level colour; otherwise the low value takes the low-temperature colour and the
        // high is first-level. Both colours are set in each branch so a reused row never keeps a
        // stale highlight.
        if (itemVo.isHighLightMax()) {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.color_high_temp));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
        } else {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.color_low_temp));
        }
        // Values are concatenated as the getters return them with a degree sign appended, so -3
        // reads "-3°"; no conversion or rounding happens here.
        mBinding.rankLowTemp.setText(cityEntity.getMinTemperature() + "°");
        mBinding.rankHighTemp.setText(cityEntity.getMaxTemperature() + "°");
    }
}
