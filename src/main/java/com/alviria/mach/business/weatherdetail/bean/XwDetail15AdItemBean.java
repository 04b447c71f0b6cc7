/*
 * Item for an ad slot in the detail list, shown by default; reports fixed view type 8.
 */
package com.alviria.mach.business.weatherdetail.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * @Page:详情15日广告
 */
public class XwDetail15AdItemBean extends BaseListItem {

    public boolean isShowAd = true;
    public String adPosition;

    public XwDetail15AdItemBean() {
    }

    @Override
    public int getViewType() {
        return 8;
    }

}
