/*
 * Shows an air-quality ranking around the current city's area, switchable between ascending and
 * descending order. updateViews sets the header artwork and asks XwRankModel for the ranking in
 * the chosen order. The LiveData observer fills the cleanest and dirtiest header slots and
 * rebuilds the list when results arrive. Tapping the exchange icon flips ascending and repeats the
 * request, so that flag is the state linking request and artwork.
 */
package com.module.weatherlist.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.XwRankAdapter;
import com.module.weatherlist.bean.XwAqiBean;
import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.databinding.XwActivityWeatherListAirBinding;
import com.module.weatherlist.vm.XwRankModel;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public class XwWeatherListAqiActivity extends BaseBusinessActivity<XwActivityWeatherListAirBinding> {
    public FragmentActivity activity;
    public XwRankModel rankModel;
    public XwRankAdapter rankAdapter;
    /**
     * True requests "asc" and shows the good-air artwork; it always starts true, with no intent
     * extra read.
     */
    public boolean ascending = true;
    public List<BaseListItem> rankItems = new ArrayList<>();

    @Override
    public void initView() {
        activity = this;
        NewStatusBarUtil.setLightStatusBar(this, true,true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color
                .app_theme_transparent), 0);
        binding.commonTitleLayout.setBackgroundColorRes(R.color.app_theme_transparent).setTitle("空气榜单");
        // Must exist before updateViews, which issues the first request through it; the observer
        // later relies on rankAdapter, which initRecyclerView assigns.
        rankModel = new ViewModelProvider(this).get(XwRankModel.class);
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
        binding.topLayout.setBackgroundResource(ascending ? R.mipmap.xw_list_bg_top_air_good :
                R.mipmap.xw_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(ascending ? R.mipmap.xw_list_icon_rank_good :
                R.mipmap.xw_list_icon_rank_bad);

        // Each call only starts a request; the results reach the observer registered in
        // initObserver.
        rankModel.requestAqiRank(OsCurrentCity.getInstance().getAreaCode(), ascending ? "asc" : "desc");
    }

    private void initListener() {
        binding.rankExchange.setOnClickListener(v -> {
            // A tap that isFastDoubleClick reports as a fast repeat neither flips the order nor
            // sends a request.
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            ascending = !ascending;
            updateViews();
        });
    }

    private void initObserver() {
        rankModel.getAqiRankData().observe(this, data -> {
            if (data == null) return;
            // The minimum-AQI city is the cleanest and fills the "good" slot, and the maximum
            // fills the "bad" slot. A slot whose city is missing keeps its previous text.
            if (data.getMinCity() != null) {
                binding.goodCityname.setText(data.getMinCity().getAreaName());
                Double minAqi = data.getMinCity().getAvgAirQuality();
                if (minAqi != null) {
                    // Text is the description for the average AQI, a space, then the value
                    // truncated by intValue; an average of 42.7 gives the description for 42.7
                    // followed by " 42". A null average leaves the old quality text.
                    binding.goodQuality.setText(WeatherIconUtils.getDescByAqi(minAqi.doubleValue())+" "+minAqi.intValue());
                }
            }
            if (data.getMaxCity() != null) {
                binding.badCityname.setText(data.getMaxCity().getAreaName());
                Double maxAqi = data.getMaxCity().getAvgAirQuality();
                if (maxAqi != null) {
                    binding.badQuality.setText(WeatherIconUtils.getDescByAqi(maxAqi.doubleValue())+" "+maxAqi.intValue());
                }
            }

            rankItems.clear();
            // The current city, if present, becomes the first row with its flag true, and ranked
            // cities follow in received order. replace copies these items into the adapter, so
            // clearing rankItems on the next update does not empty the list already shown.
            if (data.getCurrentCity() != null) {
                rankItems.add(new XwAqiBean(data.getCurrentCity(), true));
            }
            for (XwCityEntity cityEntity : data.getCityList()) {
                rankItems.add(new XwAqiBean(cityEntity, false));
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
