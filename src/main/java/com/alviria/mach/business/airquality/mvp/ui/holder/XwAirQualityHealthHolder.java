/*
 * Shows four health-advice texts (ac, morning_sport, air_pollution, allergy) for an
 * XwAirQualityHealthBean, and opens the matching advice detail when a tile is tapped. bindData
 * calls bindAdvice on a full bind, or on a payload bind carrying AIR_QUALITY_HEALTH. bindAdvice
 * fills the texts by type key and keeps the list in adviceList. onViewClicked maps each tile to
 * the same keys, and openAdviceDetail searches adviceList for the chosen key. A click before any
 * non-empty list has been bound therefore opens nothing.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.airquality.bean.XwAirQualityHealthBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter.ItemType;
import com.sun.moon.weather.R;

import com.alviria.mach.bean.XwHealthAdviceBean;
import lib.weather.core.navigation.health.HealthAdviceNavigator;
import app.weather.core.utils.CollectionUtils;

import java.util.List;

public class XwAirQualityHealthHolder extends CommItemHolder<XwAirQualityHealthBean> {
    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    //建议
    public List<XwHealthAdviceBean> adviceList;
    /**
     * True until the first bindData call, so loadTextChainAd runs once per holder plus once per
     * refresh.
     */
    public boolean firstBind;

    /**
     * Views are bound before the title is set, because the ButterKnife fields are null until bind
     * runs.
     */
    public XwAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvModelTitle.setText("健康建议");
        firstBind = true;
    }

    @Override
    public void bindData(XwAirQualityHealthBean object, List<Object> payloads) {
        // A null bean keeps the previous texts and adviceList.
        if (object == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt", "AirQualityHealthHolder");
        if (payloads == null || payloads.isEmpty()) {
            bindAdvice(object.healthAdviceBeanList, object.mHaveQualityValue);
        } else {
            // Each payload is cast to ItemType. Nulls are skipped, and the advice is rebound at
            // most once, on the first AIR_QUALITY_HEALTH payload.
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                ItemType itemType = (ItemType) payloads.get(i);

                if (null == itemType) {
                    continue;
                }

                if (itemType == ItemType.AIR_QUALITY_HEALTH) {
                    bindAdvice(object.healthAdviceBeanList, object.mHaveQualityValue);
                    break;
                }
            }
        }

        // Clearing refresh on the shared bean means the ad reload happens only once per refresh
        // request.
        if (firstBind || object.refresh) {
            loadTextChainAd();
            firstBind = false;
            object.refresh = false;
        }
    }

    /**
     * Each tile id maps to the type key that bindAdvice uses for the same text. The statistic is
     * sent even when openAdviceDetail finds no matching advice.
     */
    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any navigation or statistics.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_healthy0:
                openAdviceDetail("ac");
                XtStatisticHelper.healthClick("空调开启", "0");
                break;
            case R.id.ll_healthy1:
                openAdviceDetail("morning_sport");
                XtStatisticHelper.healthClick("晨练", "1");
                break;
            case R.id.ll_healthy2:
                openAdviceDetail("air_pollution");
                XtStatisticHelper.healthClick("空气污染扩散条件", "2");
                break;
            case R.id.ll_healthy3:
                openAdviceDetail("allergy");
                XtStatisticHelper.healthClick("过敏", "3");
                break;
        }
    }

    /**
     * 绑定健康建议数据
     *
     * @param healthAdviceList List<XwHealthAdviceBean>
     */
    private void bindAdvice(List<XwHealthAdviceBean> healthAdviceList, boolean mHaveQualityValue) {
        // An empty list hides the section and returns before adviceList is replaced, so clicks
        // still resolve against the previously bound list.
        if (CollectionUtils.isEmpty(healthAdviceList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        // Visibility follows the quality flag, but the texts and adviceList are still updated when
        // the section is hidden.
        if (mHaveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        // Kept for openAdviceDetail, which looks advice up by type when a tile is tapped.
        this.adviceList = healthAdviceList;
        // Unknown types are ignored. If a type repeats, the last entry's content is shown, while
        // openAdviceDetail opens the first match.
        for (XwHealthAdviceBean healthAdvice : healthAdviceList) {
            if ("ac".equals(healthAdvice.getType())){
                //空调
                tvKongtiao.setText(healthAdvice.getContent());
            }else if ("morning_sport".equals(healthAdvice.getType())){
                //晨练
                tvChenglian.setText(healthAdvice.getContent());
            }else if ("allergy".equals(healthAdvice.getType())){
                //过敏
                tvGuomin.setText(healthAdvice.getContent());
            }else if ("air_pollution".equals(healthAdvice.getType())){
                //空气污染
                tvKongqi.setText(healthAdvice.getContent());
            }
        }
    }



    /**
     * Linear search for the first advice whose type equals key. An empty key, an empty or null
     * list, or no match returns without navigating.
     */
    private void openAdviceDetail(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (CollectionUtils.isEmpty(adviceList)) {
            return;
        }
        XwHealthAdviceBean healthAdvice = null;
        for (XwHealthAdviceBean item : adviceList) {
            if (key.equals(item.getType())) {
                healthAdvice = item;
                break;
            }
        }
        if (healthAdvice == null) {
            return;
        }
        HealthAdviceNavigator.open(mContext, healthAdvice);
    }

    /**
     * Called from bindData on the first bind and on each refresh.
     */
    public void loadTextChainAd() {
    }


}
