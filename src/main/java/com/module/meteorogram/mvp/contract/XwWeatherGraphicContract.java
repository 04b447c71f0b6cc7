/*
 * Declares what the weather map presenter pushes to its screen: hourly map layers, map frames, the
 * two-hour precipitation layer and one spot's minute precipitation, plus the host Activity.
 * XwWeatherGraphicPresenter may pass null to setGraphicData, setMinutelyShowerImagesData and
 * setMinWaterData after empty or failed replies.
 */
package com.module.meteorogram.mvp.contract;

import android.app.Activity;

import com.comm.common_res.entity.MinutelyShowerImages;
import com.comm.common_res.entity.XwGraphicBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.jess.arms.mvp.IView;
import com.module.meteorogram.mvp.entity.XwMapImageEntity;

import java.util.List;

/**
 * 天气实况地图：V 层收到各类图层帧与分钟级降水
 */
public interface XwWeatherGraphicContract {

    interface View extends IView {
        Activity getActivity();

        /** 温度、湿度、风速（及小时降水）逐小时图层 */
        void setGraphicData(XwGraphicBean data);

        void setMapShowerImagesData(List<XwMapImageEntity> data);

        /** 未来两小时的降水图层 */
        void setMinutelyShowerImagesData(MinutelyShowerImages data);

        /** 某一位置的分钟级降水；showClickMarker 为 true 时在其位置标出 */
        void setMinWaterData(WaterEntity entity, boolean showClickMarker);
    }
}
