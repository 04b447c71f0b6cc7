/*
 * Shows a nationwide temperature ranking, ordered by either highest or lowest temperature, with a
 * header naming the hottest and coldest cities and a list that starts with the current city. The
 * mode comes from the "temp_type" argument set by newInstance, and the rank button flips it. Each
 * flip sends a request through the view model, and so does each resume where the current area code
 * differs from the last one requested. The view model's LiveData observer fills the header and
 * rebuilds the adapter's list.
 */
package com.module.weatherlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.XwRankAdapter;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.bean.XwRankEntity;
import com.module.weatherlist.bean.XwTempBean;
import com.module.weatherlist.databinding.XwFragmentWeatherListTempBinding;
import com.module.weatherlist.vm.XwRankModel;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 气温/空气界面
 */
public class XwWeatherListTempFragment extends BaseBusinessFragment<XwFragmentWeatherListTempBinding> {

    public Context context;
    /**
     * True ranks by highest temperature (request type 1) and false by lowest (type 2). It stays
     * true when no argument is supplied.
     */
    public boolean highTemp = true;
    public XwRankModel rankModel;

    /**
     * Area code sent with the last request; it starts null, so the first onResume starts the
     * initial load.
     */
    public String areaCode;

    public XwRankAdapter rankAdapter;

    public List<BaseListItem> items = new ArrayList<>();

    public static XwWeatherListTempFragment newInstance(boolean highTemp) {
        Bundle args = new Bundle();
        // Read back in initView under the same key; if the key is missing, the value is true.
        args.putBoolean("temp_type", highTemp);
        XwWeatherListTempFragment fragment = new XwWeatherListTempFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Set before any refresh, because the header images, the request type and every list
            // bean read this flag.
            highTemp = bundle.getBoolean("temp_type", true);
        }
        rankModel = new ViewModelProvider(this).get(XwRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    /**
     * 刷新全国气温排名
     */
    private void refreshTempRank() {
        binding.topLayout.setBackgroundResource(highTemp ? R.mipmap.xw_list_bg_top_temp_high : R.mipmap.xw_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(highTemp ? R.mipmap.xw_list_icon_rank_high : R.mipmap.xw_list_icon_rank_low);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        // The area code is stored first so that onResume can detect a later city change. The mode
        // maps to type 1 for high and 2 for low.
        rankModel.requestTempRank(areaCode, highTemp ? 1 : 2);
    }

    private void initListener() {
        binding.rankExchange.setOnClickListener(v -> {
            // Taps that isFastDoubleClick reports as repeats are ignored, which leaves the mode
            // and the request unchanged.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            highTemp = !highTemp;
            refreshTempRank();
        });
    }

    private void initObserver() {
        // The observer is bound to this fragment's lifecycle, so it receives updates only while
        // the fragment is at least started.
        rankModel.getTempRankData().observe(this, new Observer<XwRankEntity>() {
            @Override
            public void onChanged(XwRankEntity rankEntity) {
                if(rankEntity == null){
                    return;
                }

                //最高气温城市
                XwCityEntity maxCityEntity = rankEntity.getMaxCity();
                // Each header side is filled on its own. A missing city leaves that side's earlier
                // text, and the temperature is printed as returned with "°" appended.
                if(maxCityEntity != null){
                    binding.highCityName.setText(maxCityEntity.getAreaName());
                    binding.highTemp.setText(maxCityEntity.getMaxTemperature() + "°");
                }

                //最低气温城市
                XwCityEntity minCityEntity = rankEntity.getMinCity();
                if(minCityEntity != null){
                    binding.lowCityName.setText(minCityEntity.getAreaName());
                    binding.lowTemp.setText(minCityEntity.getMinTemperature() + "°");
                }

                // Clearing first keeps results from piling up. The current city goes first, then
                // the ranked cities, and every bean gets the highTemp value that holds when the
                // result arrives.
                items.clear();
                //当前城市
                if (rankEntity.getCurrentCity() != null) {
                    items.add(new XwTempBean(rankEntity.getCurrentCity(), highTemp, true));
                }
                //其他城市
                for (XwCityEntity entity : rankEntity.getCityList()) {
                    items.add(new XwTempBean(entity, highTemp, false));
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
            refreshTempRank();
        }
    }
}
