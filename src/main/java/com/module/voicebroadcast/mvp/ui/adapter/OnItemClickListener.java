package com.module.voicebroadcast.mvp.ui.adapter;

import com.module.weathernews.bean.XwInfoItemBean;

/**
 * A tap on a news row of the voice play page.
 */
public interface OnItemClickListener {
    void onItemClick(XwInfoItemBean item);
}
