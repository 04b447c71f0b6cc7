/*
 * Wraps one VoiceMonthEntity as a list item that always reports view type 2, which sets it apart
 * from the day item.
 */
package com.module.voicenew.bean;

import com.service.weather.data.VoiceMonthEntity;

import lib.list.adapter.bean.BaseListItem;

/**
 * 月度天气播报
 */
public class XtVoiceMonthItemBean extends BaseListItem {

    /**
     * 播报数据
     */
    public VoiceMonthEntity data;

    public XtVoiceMonthItemBean(VoiceMonthEntity data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
