package com.alviria.mach.business.airquality.bean;


/**
 * 空气质量页：广告位
 */
public class XwAirQualityAdBean extends XwCommonAirQualityBean {
    public final String adPosition;

    public XwAirQualityAdBean(String adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * The ad row of the shared adapter binds CommItemADBean only; this slot takes the adapter's empty row
     * (type 0), which is what an ad position with no ad shows.
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
