package com.module.weathernews.mvp.ui.fragment;

import com.module.weathernews.bean.XwNewsJumpParamsBean;
import com.module.weathernews.listener.XwOnNewsScrollListener;

/**
 * 视频资讯页: the feed's video channel (id 7), its video articles in the news list.
 */
public class XwVideoNewsFragment extends XwBaseNewsFragment {
    private static final String VIDEO_CHANNEL_ID = "7";

    public static XwVideoNewsFragment newInstance(String channelName) {
        XwNewsJumpParamsBean jumpParams = new XwNewsJumpParamsBean();
        jumpParams.channelID = VIDEO_CHANNEL_ID;
        jumpParams.channelName = channelName;
        jumpParams.source = "ziying";
        return withParams(new XwVideoNewsFragment(), jumpParams);
    }

    public void setOnNewsScrollListener(XwOnNewsScrollListener listener) {
        setScrollListener(listener);
    }

    public void setWeatherHot(boolean weatherHot) {
        jumpParams.isWeatherHot = weatherHot;
    }

    public void onCeilingChanged(boolean isCeiling) {
    }

    /** Shows the asked channel's videos. */
    public void switchToChannel(String channelId) {
        if (channelId != null && !channelId.equals(jumpParams.channelID)) {
            jumpParams.channelID = channelId;
            refreshNews();
        }
    }
}
