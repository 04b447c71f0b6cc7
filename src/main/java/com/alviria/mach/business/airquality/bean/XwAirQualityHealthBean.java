/*
 * Health advice card row with view type 10, holding its advice entries in a public list field.
 */
package com.alviria.mach.business.airquality.bean;

import com.alviria.mach.bean.XwHealthAdviceBean;

import java.util.List;

/**
 * 空气质量页：健康建议卡片
 */
public class XwAirQualityHealthBean extends XwCommonAirQualityBean {
    public List<XwHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
