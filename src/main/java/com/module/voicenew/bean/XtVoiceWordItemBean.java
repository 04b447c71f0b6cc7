/*
 * Wraps a list of XtVoiceWordEntity as a list item that always reports view type 3; getData
 * returns the held reference, and setData can replace it later.
 */
package com.module.voicenew.bean;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class XtVoiceWordItemBean extends BaseListItem {

    /**
     * 播报数据
     */
    public List<XtVoiceWordEntity> data;

    public XtVoiceWordItemBean(List<XtVoiceWordEntity> data) {
        this.data = data;
    }

    public List<XtVoiceWordEntity> getData() {
        return data;
    }

    public void setData(List<XtVoiceWordEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
