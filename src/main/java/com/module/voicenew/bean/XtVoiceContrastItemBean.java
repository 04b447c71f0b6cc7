/*
 * Wraps one VoiceDayEntity as a list item that always reports view type 1, so the list adapter can
 * choose its row.
 */
package com.module.voicenew.bean;

import com.service.weather.data.VoiceDayEntity;

import lib.list.adapter.bean.BaseListItem;

public class XtVoiceContrastItemBean extends BaseListItem {

    /**
     * 播报数据
     */
    public VoiceDayEntity data;

    public XtVoiceContrastItemBean(VoiceDayEntity data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
