package com.module.weathernews.mvp.ui.fragment;

import com.module.weathernews.bean.XwNewsJumpParamsBean;

/**
 * 自营资讯页: a channel of the app's own news feed.
 */
public class XwInfoNewsFragment extends XwBaseNewsFragment {
    public static XwInfoNewsFragment newInstance(XwNewsJumpParamsBean jumpParams) {
        return withParams(new XwInfoNewsFragment(), jumpParams);
    }
}
