/*
 * Shows a temperature city ranking in the same shape as the air-quality page. initData reads the
 * starting direction from the arguments and sets up the model, observer, list and toggle, and
 * resetData requests the ranking for the current area. The observer fills the hottest and coldest
 * city headers and rebuilds the rows, passing isHigh into each row. areaCode records the area of
 * the last request so onResume can reload after a city change.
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
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.bean.RyRankEntity;
import com.module.weatherlist.bean.RyTempBean;
import com.module.weatherlist.databinding.RyFragmentWeatherListTempBinding;
import com.module.weatherlist.vm.RyRankModel;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

public class RyWeatherListTempFragment extends BaseBusinessFragment<RyFragmentWeatherListTempBinding> {
    /**
     * Ranking direction: it starts true, may be replaced from the "temp_type" argument in
     * initData, and flips on each accepted tap.
     */
    private boolean isHigh = true;
    private RyRankAdapter rankAdapter;
    private Context mContext;
    private RyRankModel model;
    public String areaCode;
    private List<CommItemBean> tempRankData = new ArrayList<>();

    private void initListener() {
        binding.rankExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // A fast repeat tap is ignored before isHigh flips, so a quick burst of taps
                // toggles only once.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                isHigh = !isHigh;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getTempRankData().observe(this, new Observer<RyRankEntity>() {
            @Override
            public void onChanged(RyRankEntity ryRankEntity) {
                if (ryRankEntity == null) {
                    return;
                }
                RyCityEntity maxCityEntity = ryRankEntity.getMaxCity();
                if (maxCityEntity != null) {
                    binding.highCityname.setText(maxCityEntity.getAreaName());
                    // Appends a degree sign, so a value of 35 shows as 35°; the max city shows its
                    // maximum temperature and the min city shows its minimum.
                    binding.highTemp.setText(maxCityEntity.getMaxTemperature() + "°");
                }

                RyCityEntity minCityEntity = ryRankEntity.getMinCity();
                if (minCityEntity != null) {
                    binding.lowCityname.setText(minCityEntity.getAreaName());
                    binding.lowTemp.setText(minCityEntity.getMinTemperature() + "°");
                }

                tempRankData.clear();
                if (ryRankEntity.getCurrentCity() != null) {
                    // Rows take the isHigh value in effect when the data arrives, not when it was
                    // requested; the current city, if present, comes first with its flag set to
                    // true.
                    tempRankData.add(new RyTempBean(ryRankEntity.getCurrentCity(), isHigh, true));
                }
                List<RyCityEntity> data = ryRankEntity.getCityList();
                for (RyCityEntity item : data) {
                    tempRankData.add(new RyTempBean(item, isHigh, false));
                }
                rankAdapter.replace(tempRankData);
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new RyRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    public static RyWeatherListTempFragment newInstance(boolean isHigh) {
        Bundle args = new Bundle();
        // initData reads this back under the same key and uses true when the key is absent.
        args.putBoolean("temp_type", isHigh);
        RyWeatherListTempFragment fragment = new RyWeatherListTempFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void resetData() {
        binding.topClt.setBackgroundResource(isHigh ? R.mipmap.ry_list_bg_top_temp_high : R.mipmap.ry_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(isHigh ? R.mipmap.ry_list_icon_rank_high : R.mipmap.ry_list_icon_rank_low);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        // The direction is sent as a number: 1 when isHigh is true, 2 otherwise.
        model.requestTempRank(areaCode, isHigh ? 1 : 2);
    }

    @Override
    public void initData() {
        mContext = getContext();
        Bundle bundle = getArguments();
        // With no arguments, isHigh keeps its default of true.
        if (bundle != null) {
            isHigh = bundle.getBoolean("temp_type", true);
        }
        model = new ViewModelProvider(this).get(RyRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on first show, while areaCode is still null, and whenever the current city's
        // code differs from the one last requested; two nulls count as equal.
        if (!TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
            resetData();
        }
    }
}
