/*
 * Entry points into the panorama module: a privacy consent call, page navigation, and a
 * RecyclerView built for a given id and Context.
 */
package com.service.panorama;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.panorama.pojo.BaiduPoiPojo;

/**
 * The 3D panorama (scenic spot) pages; looked up through ARouter.
 */
public interface PanoramaService extends IProvider {
    void setAgreePrivacy(Context context);

    void turnToScenicRecommendPage(Context context);

    RecyclerView getRecommendRecyclerView(String id, Context context);

    /**
     * The whole BaiduPoiPojo is passed. It is Serializable, so it can travel in an Intent extra.
     */
    void turnToPanoramaPage(Context context, BaiduPoiPojo poi, String source, int from);
}
