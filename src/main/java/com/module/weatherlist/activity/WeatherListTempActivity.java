/*
 * Shows a temperature ranking around the current city's area, switchable between a
 * high-temperature and a low-temperature list. The starting mode comes from the "temp_type" intent
 * extra. updateViews restyles the header and asks XwRankModel for the ranking, and the LiveData
 * observer fills the hottest and coldest header slots and rebuilds the rows when results arrive.
 * Tapping the exchange icon flips highTemp and repeats the request, so that flag ties the request,
 * the header and the rows together.
 */
package com.module.weatherlist.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.XwRankAdapter;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.bean.XwTempBean;
import com.module.weatherlist.databinding.XwActivityWeatherListTempBinding;
import com.module.weatherlist.vm.XwRankModel;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherListTempActivity extends BaseBusinessActivity<XwActivityWeatherListTempBinding> {
    public FragmentActivity activity;
    public XwRankModel rankModel;
    public XwRankAdapter rankAdapter;
    public boolean highTemp;
    public List<BaseListItem> rankItems = new ArrayList<>();
    
    @Override
    public void initView() {
        activity = this;
        NewStatusBarUtil.setLightStatusBar(this, true,true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color
                .app_theme_transparent), 0);
        binding.commonTitleLayout.setBackgroundColorRes(R.color.app_theme_transparent);

        // Must exist before updateViews, which sends the first request through it; the observer
        // callback uses rankAdapter, which initRecyclerView assigns.
        rankModel = new ViewModelProvider(this).get(XwRankModel.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing extra leaves highTemp false, so the low-temperature list is shown.
            highTemp = getIntent().getBooleanExtra("temp_type", false);
        }
        updateViews();
        initObserver();
        initRecyclerView();
        initListener();
    }
    
    @Override
    public void onResume() {
        super.onResume();

    }

    private void updateViews() {
        binding.commonTitleLayout.setTitle(highTemp ?"高温榜单":"低温榜单");
        binding.topLayout.setBackgroundResource(highTemp ? R.mipmap.xw_list_bg_top_temp_high :
                R.mipmap.xw_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(highTemp ? R.mipmap.xw_list_icon_rank_high :
                R.mipmap.xw_list_icon_rank_low);

        // Rank type 1 asks for the high list and 2 for the low list.
        rankModel.requestTempRank(OsCurrentCity.getInstance().getAreaCode(), highTemp ? 1 : 2);
    }

    private void initListener() {
        binding.rankExchange.setOnClickListener(v -> {
            // A tap that isFastDoubleClick reports as a fast repeat neither flips the mode nor
            // sends a request.
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            highTemp = !highTemp;
            updateViews();
        });
    }

    private void initObserver() {
        rankModel.getTempRankData().observe(this, data -> {
            if (data == null) return;
            XwCityEntity maxCity = data.getMaxCity();
            // A null city leaves that header slot showing its previous text.
            if (maxCity != null) {
                binding.highCityname.setText(maxCity.getAreaName());
                binding.highTemp.setText(maxCity.getMaxTemperature() + "°");
            }
            XwCityEntity minCity = data.getMinCity();
            if (minCity != null) {
                binding.lowCityname.setText(minCity.getAreaName());
                binding.lowTemp.setText(minCity.getMinTemperature() + "°");
            }

            rankItems.clear();
            // Rows are rebuilt from scratch: the current city, if present, comes first with its
            // flag set to true, then the ranked cities in received order. highTemp is read when
            // data arrives, so rows follow the mode in effect at that moment.
            if (data.getCurrentCity() != null) {
                rankItems.add(new XwTempBean(data.getCurrentCity(), highTemp, true));
            }
            for (XwCityEntity cityEntity : data.getCityList()) {
                rankItems.add(new XwTempBean(cityEntity, highTemp, false));
            }
            rankAdapter.replace(rankItems);
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new XwRankAdapter(getLifecycle());
        binding.recyclerView.setAdapter(rankAdapter);
    }
}
