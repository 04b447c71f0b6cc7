package com.alviria.mach.main.banner.entity;

import modules.weather.main.ad.InfoStreamAd;
import com.service.video.bean.VideoBean;

/**
 * One banner slot. The type decides whether the adapter reads videoBean or infoStreamAd.
 */
public class XwWeatherVideoEntityWrapper {
    public static final int TYPE_AD = 1;
    public static final int TYPE_VIDEO = 0;

    public VideoBean videoBean;
    public InfoStreamAd infoStreamAd;
    /**
     * Final, so a slot's view type cannot change after construction.
     */
    public final int type;

    public XwWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }
    public int getType(){
        return type;
    }
}
