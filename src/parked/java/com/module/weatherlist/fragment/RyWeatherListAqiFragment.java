/*
 * Shows an air-quality city ranking. initData wires a view model, an observer, the list and a
 * toggle button, and resetData asks the model for the ranking of the current city's area. Results
 * come back through the aqiRankData LiveData, where the observer fills the best and worst city
 * headers and rebuilds the rows. isGood is the sort direction shared by the toggle, resetData and
 * the header images, and areaCode lets onResume reload when the city changes.
 */
package com.module.weatherlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.RyRankAdapter;
import com.module.weatherlist.bean.RyAqiBean;
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.bean.RyRankEntity;
import com.module.weatherlist.databinding.RyFragmentWeatherListAirBinding;
import com.module.weatherlist.vm.RyRankModel;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherHelper;

/**
 * 空气质量页面
 */
public class RyWeatherListAqiFragment extends BaseBusinessFragment<RyFragmentWeatherListAirBinding> {
    /**
     * Area code of the last request, set only in resetData; it is null until then, so the first
     * onResume requests data whenever the current city has a code.
     */
    public String areaCode;
    private boolean isGood = true;
    private RyRankAdapter rankAdapter;
    private Context mContext;
    private RyRankModel model;
    /**
     * A single list reused for every update: the observer clears and refills it, then passes it to
     * the adapter.
     */
    private List<CommItemBean> aqiRankData = new ArrayList<>();

    private void initListener() {
        binding.rankExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Returning before the flip stops a rapid second tap from switching isGood
                // straight back.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                isGood = !isGood;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getAqiRankData().observe(this, new Observer<RyRankEntity>() {
            @Override
            public void onChanged(RyRankEntity ryRankEntity) {
                if (ryRankEntity == null) {
                    return;
                }
                // The min city fills the good-air header and the max city fills the bad-air
                // header; if either is null, its header keeps its old text.
                if (ryRankEntity.getMinCity() != null) {
                    binding.goodCityname.setText(ryRankEntity.getMinCity().getAreaName());
                    Double avgGoodAirQuality = ryRankEntity.getMinCity().getAvgAirQuality();
                    if (avgGoodAirQuality != null) {
                        // Shows the level label, a space, then the truncated average, so an
                        // average of 57.8 ends in 57.
                        binding.goodQuality.setText(WeatherHelper.getAqiShortLevel(avgGoodAirQuality) + " " + avgGoodAirQuality.intValue());
                    }
                }

                if (ryRankEntity.getMaxCity() != null) {
                    binding.badCityname.setText(ryRankEntity.getMaxCity().getAreaName());
                    Double avgBadAirQuality = ryRankEntity.getMaxCity().getAvgAirQuality();
                    if (avgBadAirQuality != null) {
                        binding.badQuality.setText(WeatherHelper.getAqiShortLevel(avgBadAirQuality) + " " + avgBadAirQuality.intValue());
                    }
                }

                aqiRankData.clear();
                // The current city, if present, becomes the first row with its flag set to true;
                // every city from the list follows with false.
                if (ryRankEntity.getCurrentCity() != null) {
                    aqiRankData.add(new RyAqiBean(ryRankEntity.getCurrentCity(), true));
                }
                List<RyCityEntity> data = ryRankEntity.getCityList();
                for (RyCityEntity item : data) {
                    aqiRankData.add(new RyAqiBean(item, false));
                }
                rankAdapter.replace(aqiRankData);
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new RyRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    public static RyWeatherListAqiFragment newInstance() {
        Bundle args = new Bundle();
        RyWeatherListAqiFragment fragment = new RyWeatherListAqiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void resetData() {
        binding.topClt.setBackgroundResource(isGood ? R.mipmap.ry_list_bg_top_air_good : R.mipmap.ry_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(isGood ? R.mipmap.ry_list_icon_rank_good : R.mipmap.ry_list_icon_rank_bad);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        // isGood true requests "asc" and false requests "desc"; the images above switch on the
        // same flag, so the header and the order agree.
        model.requestAqiRank(areaCode, isGood ? "asc" : "desc");
    }

    @Override
    public void initData() {
        mContext = getContext();
        // The model must exist before initObserver subscribes to it; the observer also uses
        // rankAdapter, which initRecyclerView sets later in this same call.
        model = new ViewModelProvider(this).get(RyRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.equals treats two nulls as equal, so nothing is requested while there is
        // neither a current area code nor an earlier request.
        if (!TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
            resetData();
        }
    }
}
