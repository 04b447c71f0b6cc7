/*
 * Feeds a banner carousel with weather video wrappers and picks a layout by each wrapper's
 * getType: type 1 builds an ad holder, and every other type builds a cover image holder. Only type
 * 0 rows are bound here; they load the video cover through Glide with shared options that
 * center-crop, round the corners by 7 dp and show a solid color while loading, on error or for a
 * null source. removeAdItem drops the first ad wrapper from the data.
 */
package com.alviria.mach.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.alviria.mach.main.banner.entity.XwWeatherVideoEntityWrapper;
import com.alviria.mach.main.banner.holder.XwAdHolder;
import com.alviria.mach.main.banner.holder.XwVideoImageHolder;
import com.sun.moon.weather.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/***
 * banner视频适配器
 */
public class XwVideoBannerAdapter extends BannerAdapter<XwWeatherVideoEntityWrapper, RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Built once in the constructor and reused for every cover load; the 7 dp corner radius is
     * converted to pixels using the given activity.
     */
    public final RequestOptions requestOptions;

    public XwVideoBannerAdapter(List<XwWeatherVideoEntityWrapper> datas, Activity activity) {
        super(datas);
        this.activity = activity;
        requestOptions = new RequestOptions()
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(TsDisplayUtils.dp2px(activity, 7f))
                ).placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, XwWeatherVideoEntityWrapper data, int position, int size) {
        int type = holder.getItemViewType();
        if (type == 0) {
            XwVideoImageHolder videoImageHolder = (XwVideoImageHolder) holder;
            Context context = videoImageHolder.coverImage.getContext();
            // The view's context is cast to Activity, and a destroyed activity is skipped, because
            // Glide rejects loads tied to a destroyed activity.
            if (context != null && !((Activity) context).isDestroyed()) {
                Glide.with(videoImageHolder.coverImage)
                        .load(data.videoBean.getVideoCover())
                        .apply(requestOptions)
                        .into(videoImageHolder.coverImage);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter position is converted with getRealPosition before indexing the data, so
        // looped banner slots read the right wrapper.
        XwWeatherVideoEntityWrapper data = getData(getRealPosition(position));
        return data.getType();
    }

    //根据不同的viewtype创建不同的holder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewImage = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_banner_item_view, parent, false);
            return new XwVideoImageHolder(viewImage);
        } else if (viewType == 1) {
            return new XwAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_banner_item_view_ad, parent, false), activity);
        } else {
            View viewImage = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_banner_item_view, parent, false);
            return new XwVideoImageHolder(viewImage);
        }
    }

    /**
     * 移除广告item
     */
    public void removeAdItem() {
        // Stops at the first wrapper of type 1, so each call removes at most one ad; the break
        // also keeps the loop from continuing over the list after it has shrunk.
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getType() == 1) {
                    mDatas.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }
}
