/*
 * Shows an air-quality ranking of cities for the current city's area code, with the lowest- and
 * highest-reading cities in a header and the full ranking in a list. Tapping the exchange button
 * flips isGood, which swaps the header artwork and asks RyRankModel for the ranking again in
 * ascending or descending order. The result comes back through the model's LiveData to the
 * observer, which rewrites the header text and rebuilds the list rows. initView fixes the setup
 * order: the model must exist before resetData sends a request, and the adapter must exist before
 * the observer receives a value.
 */
package com.module.weatherlist.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.RyRankAdapter;
import com.module.weatherlist.bean.RyAqiBean;
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.bean.RyRankEntity;
import com.module.weatherlist.databinding.RyActivityWeatherListAirBinding;
import com.module.weatherlist.vm.RyRankModel;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarUtils;
import unnamed.WeatherHelper;
import unnamed.ImmersiveUtils;

public class RyWeatherListAqiActivity extends BaseBusinessActivity<RyActivityWeatherListAirBinding> {
    private FragmentActivity mContext;
    private RyRankModel model;
    private RyRankAdapter rankAdapter;
    /**
     * True selects ascending order and the "good" artwork; it starts true, so the first request is
     * ascending.
     */
    private boolean isGood = true;
    /**
     * Reused for every update and cleared on each delivery, so rows from an earlier ranking never
     * pile up.
     */
    private List<CommItemBean> aqiRankData = new ArrayList<>();

    // 点击触发
    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Ignores rapid repeat taps, so a burst of taps does not send several requests and
            // flip the order back and forth.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            isGood = !isGood;
            resetData();
        });
    }

    // 数据监听
    private void initObserver() {
        model.getAqiRankData().observe(this, new Observer<RyRankEntity>() {
            @Override
            public void onChanged(RyRankEntity entity) {
                if (entity == null) return;
                if (entity.getMinCity() != null) {
                    binding.goodCityname.setText(entity.getMinCity().getAreaName());
                    // Shown as the level text, a space and the reading truncated toward zero, so
                    // 42.7 shows the level for 42.7 followed by "42". A null reading leaves the
                    // earlier text in place.
                    Double avgAirQuality1 = entity.getMinCity().getAvgAirQuality();
                    if (avgAirQuality1 != null) {
                        binding.goodQuality.setText(
                                WeatherHelper.getAqiShortLevel(avgAirQuality1) + " " + avgAirQuality1.intValue());
                    }
                }
                if (entity.getMaxCity() != null) {
                    binding.badCityname.setText(entity.getMaxCity().getAreaName());
                    Double avgAirQuality2 = entity.getMaxCity().getAvgAirQuality();
                    if (avgAirQuality2 != null) {
                        binding.badQuality.setText(
                                WeatherHelper.getAqiShortLevel(avgAirQuality2) + " " + avgAirQuality2.intValue());
                    }
                }

                // 列表
                aqiRankData.clear();
                // The current city, when present, goes first and is flagged true, so a current
                // city plus three listed cities gives four rows.
                if (entity.getCurrentCity() != null) {
                    aqiRankData.add(new RyAqiBean(entity.getCurrentCity(), true));
                }
                for (RyCityEntity temp : entity.getCityList()) {
                    aqiRankData.add(new RyAqiBean(temp, false));
                }
                // rankAdapter is created in initRecyclerView and is null until then.
                rankAdapter.replace(aqiRankData);
            }
        });
    }

    // 初始化列表
    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new RyRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        binding.topClt.setBackgroundResource(
                isGood ? R.mipmap.ry_list_bg_top_air_good : R.mipmap.ry_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(
                isGood ? R.mipmap.ry_list_icon_rank_good : R.mipmap.ry_list_icon_rank_bad);
        // Sends "asc" when isGood is true and "desc" otherwise. The ranking arrives later through
        // getAqiRankData, not as a return value.
        model.requestAqiRank(OsCurrentCity.getInstance().getAreaCode(), isGood ? "asc" : "desc");
    }

    @Override
    public void initView() {
        mContext = this;
        ImmersiveUtils.enterImmersive(this, false, true);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setup().setBgColor(R.color.app_theme_transparent)
                .setTitleColor(R.color.app_theme_text_first_level).setTitle("空气榜单");

        // 初始化数据
        model = new ViewModelProvider(this).get(RyRankModel.class);
        // The request is sent before the observer and adapter are set up; onChanged relies on
        // rankAdapter being set by the time data is delivered.
        resetData();
        initObserver();
        initRecyclerView();
        initListener();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
