/*
 * Shows a temperature ranking of cities for the current city's area code, in either high or low
 * mode. The launching intent's "temp_type" extra picks the starting mode, and the exchange button
 * flips it. Each flip updates the title and artwork and asks RyRankModel for the ranking again.
 * The model's LiveData feeds the observer, which fills the header with the hottest and coldest
 * city and rebuilds the list rows, tagging each row with the current mode.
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
import com.module.weatherlist.bean.RyCityEntity;
import com.module.weatherlist.bean.RyRankEntity;
import com.module.weatherlist.bean.RyTempBean;
import com.module.weatherlist.databinding.RyActivityWeatherListTempBinding;
import com.module.weatherlist.vm.RyRankModel;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

public class RyWeatherListTempActivity extends BaseBusinessActivity<RyActivityWeatherListTempBinding> {
    private FragmentActivity mContext;
    private RyRankModel model;
    private List<CommItemBean> tempRankData = new ArrayList<>();
    /**
     * Defaults to false, the low ranking, unless the launching intent carries temp_type.
     */
    private boolean isHigh;

    private RyRankAdapter rankAdapter;

    // 点击触发
    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Ignores rapid repeat taps, so one burst does not send several requests and toggle
            // the mode back.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            isHigh = !isHigh;
            resetData();
        });
    }

    // 数据监听
    private void initObserver() {
        model.getTempRankData().observe(this, new Observer<RyRankEntity>() {
            @Override
            public void onChanged(RyRankEntity entity) {
                if (entity == null) return;
                // 头部
                RyCityEntity maxCity = entity.getMaxCity();
                if (maxCity != null) {
                    binding.highCityname.setText(maxCity.getAreaName());
                    // A max temperature of 31 shows as "31°". The high header uses the top city's
                    // maximum and the low header the bottom city's minimum.
                    binding.highTemp.setText(maxCity.getMaxTemperature() + "°");
                }
                RyCityEntity minCity = entity.getMinCity();
                if (minCity != null) {
                    binding.lowCityname.setText(minCity.getAreaName());
                    binding.lowTemp.setText(minCity.getMinTemperature() + "°");
                }

                // 列表
                tempRankData.clear();
                if (entity.getCurrentCity() != null) {
                    // Each row reads isHigh when the data arrives, so rows built after a toggle
                    // use the new mode. The current city, when present, comes first and is flagged
                    // true.
                    tempRankData.add(new RyTempBean(entity.getCurrentCity(), isHigh, true));
                }
                for (RyCityEntity temp : entity.getCityList()) {
                    tempRankData.add(new RyTempBean(temp, isHigh, false));
                }
                // rankAdapter is created in initRecyclerView and must exist before the first value
                // reaches this observer.
                rankAdapter.replace(tempRankData);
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
        // The title is set here rather than in initView because it changes on every toggle.
        binding.commonTitleLayout.setTitle(isHigh ? "高温榜单" : "低温榜单");
        binding.topClt.setBackgroundResource(
                isHigh ? R.mipmap.ry_list_bg_top_temp_high : R.mipmap.ry_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(
                isHigh ? R.mipmap.ry_list_icon_rank_high : R.mipmap.ry_list_icon_rank_low);
        // Sends 1 for the high ranking and 2 for the low one. The response comes back through
        // getTempRankData.
        model.requestTempRank(OsCurrentCity.getInstance().getAreaCode(), isHigh ? 1 : 2);
    }

    @Override
    public void initView() {
        mContext = this;
        ImmersiveUtils.enterImmersive(this, false, true);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setup().setBgColor(R.color.app_theme_transparent)
                .setTitleColor(R.color.app_theme_text_first_level);

        // 初始化数据
        model = new ViewModelProvider(this).get(RyRankModel.class);
        // The extra is read only when extras exist; otherwise isHigh keeps its false default, so
        // resetData below requests the low ranking.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isHigh = getIntent().getBooleanExtra("temp_type", false);
        }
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
