/*
 * Hands video views and screens to other modules: a banner with a close callback, a weather video
 * view, navigation to the list page, and two fragment getters.
 */
package com.service.video;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.video.bean.BannerBean;
import com.service.video.bean.VideoWeatherBean;
import com.service.video.listener.BannerListener;

/**
 * The video part's face to the other modules; looked up through ARouter.
 */
public interface VideoService extends IProvider {
    ViewGroup getWeatherVideoBanner(Context context, BannerBean bannerBean, BannerListener closeListener);

    ViewGroup getWeatherVideoView(Context context, String hashCode, VideoWeatherBean videoWeatherBean);

    void gotoVideoListActivity(Context context, String publishDate, String id, boolean autoPlay);

    /**
     * getFragment returns an instance, while getVideoListFragment returns a Class for the caller
     * to create.
     */
    Fragment getFragment();

    Class<Fragment> getVideoListFragment(Context context);
}
