/*
 * Shows a nationwide air-quality ranking: a header naming the best and worst cities, and a list
 * that starts with the current city. initView creates the view model, observer, list and click
 * listener. onResume then sends a request whenever the current city's area code differs from the
 * one last requested. The rank button flips the sort order and sends a new request. Results arrive
 * through the view model's LiveData, and its observer fills the header and replaces the adapter's
 * items.
 */
package com.module.weatherlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.XwRankAdapter;
import com.module.weatherlist.bean.XwAqiBean;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.bean.XwRankEntity;
import com.module.weatherlist.databinding.XwFragmentWeatherListAirBinding;
import com.module.weatherlist.vm.XwRankModel;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 气温/空气界面
 */
public class XwWeatherListAqiFragment extends BaseBusinessFragment<XwFragmentWeatherListAirBinding> {

    public Context context;
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and kept across
     * configuration changes while the fragment lives.
     */
    public XwRankModel rankModel;

    /**
     * Area code sent with the last request; it stays null until the first refresh, which is what
     * lets onResume start the initial load.
     */
    public String areaCode;

    public XwRankAdapter rankAdapter;
    //升序
    public boolean ascending = true;

    /**
     * One list reused for every result: it is cleared and refilled before each hand-off to the
     * adapter.
     */
    public List<BaseListItem> items = new ArrayList<>();

    public static XwWeatherListAqiFragment newInstance() {
        Bundle args = new Bundle();
        XwWeatherListAqiFragment fragment = new XwWeatherListAqiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        context = getContext();
        rankModel = new ViewModelProvider(this).get(XwRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    /**
     * 刷新全国空气质量排名
     */
    private void refreshAqiRank() {
        // Both images follow the order flag: true pairs the good-air background and icon with an
        // "asc" request, false pairs the bad-air ones with "desc".
        binding.topLayout.setBackgroundResource(ascending ? R.mipmap.xw_list_bg_top_air_good : R.mipmap.xw_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(ascending ? R.mipmap.xw_list_icon_rank_good : R.mipmap.xw_list_icon_rank_bad);
        // Stored before the request so that onResume can tell whether the city has changed since.
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        rankModel.requestAqiRank(areaCode, ascending ? "asc" : "desc");
    }

    private void initListener() {

        binding.rankExchange.setOnClickListener(v -> {
            // Taps that isFastDoubleClick reports as repeats are ignored, which leaves the order
            // and the last request unchanged.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            ascending = !ascending;
            refreshAqiRank();
        });
    }

    private void initObserver() {

        // The observer is bound to this fragment's lifecycle, so updates arrive only while it is
        // at least started, and the observer is removed when the fragment is destroyed.
        rankModel.getAqiRankData().observe(this, new Observer<XwRankEntity>() {
            @Override
            public void onChanged(XwRankEntity rankEntity) {
                // A null result leaves the header and the list as they were.
                if (rankEntity == null) {
                    return;
                }

                // Each header side is filled only when its city is present.
                //最好城市
                if (rankEntity.getMinCity() != null) {
                    binding.goodCityName.setText(rankEntity.getMinCity().getAreaName());
                    //空气品质
                    Double airQuality = rankEntity.getMinCity().getAvgAirQuality();
                    if (airQuality != null) {
                        // Shows the description followed by the value truncated to an integer:
                        // 57.8 gives the description plus " 57". WeatherIconUtils picks the
                        // description from the full double.
                        binding.goodQuality.setText(WeatherIconUtils.getDescByAqi(airQuality.doubleValue()) + " " + airQuality.intValue());
                    }
                }
                //最差城市
                if (rankEntity.getMaxCity() != null) {
                    binding.badCityName.setText(rankEntity.getMaxCity().getAreaName());
                    //空气品质
                    Double airQuality = rankEntity.getMaxCity().getAvgAirQuality();
                    if (airQuality != null) {
                        binding.badQuality.setText(WeatherIconUtils.getDescByAqi(airQuality.doubleValue()) + " " + airQuality.intValue());
                    }
                }

                // Clearing first keeps results from piling up across refreshes. The current city,
                // when present, goes first and is flagged true, ahead of the ranked cities flagged
                // false.
                items.clear();
                //当前城市
                if (rankEntity.getCurrentCity() != null) {
                    items.add(new XwAqiBean(rankEntity.getCurrentCity(), true));
                }
                //其他城市
                for (XwCityEntity entity : rankEntity.getCityList()) {
                    items.add(new XwAqiBean(entity, false));
                }
                rankAdapter.replace(items);
            }
        });
    }

    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rankAdapter = new XwRankAdapter(getLifecycle());
        binding.recyclerView.setAdapter(rankAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        //当前城市变化
        if (!TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
            refreshAqiRank();
        }
    }
}
