package com.alviria.mach.business.airquality.bean;

import com.comm.common_res.entity.CommItemADBean;

/**
 * 空气质量页：广告位
 */
public class XwAirQualityAdBean extends XwCommonAirQualityBean {
    public final String adPosition;

    public XwAirQualityAdBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public int getViewType() {
        return CommItemADBean.TYPE_AD_FIRST;
    }
}
