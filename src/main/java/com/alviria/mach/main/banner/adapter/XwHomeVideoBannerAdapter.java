/*
 * Feeds a RecyclerView banner with a mix of video cover items and ad items, each wrapped in an
 * XwWeatherVideoEntityWrapper. getItemViewType reads each wrapper's type, onCreateViewHolder picks
 * the matching layout and holder, and onBindViewHolder either loads the video cover with Glide or
 * hands the ad to the ad holder. Video clicks go to the BannerClickListener set through
 * setListener. The adapter keeps the list reference passed to its constructor, and replaceData
 * refills that same list in place.
 */
package com.alviria.mach.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.main.banner.entity.XwWeatherVideoEntityWrapper;
import com.alviria.mach.main.banner.holder.XwAdHolder;
import com.alviria.mach.main.banner.holder.XwVideoImageHolder;
import com.sun.moon.weather.R;

import com.service.video.bean.VideoBean;

import java.util.List;

public class XwHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<XwWeatherVideoEntityWrapper> items;
    /**
     * Built once in the constructor: center-crop first, then round the corners by 8 dp converted
     * to pixels for the activity; the same color resource shows while loading, for a null URL and
     * on a failed load.
     */
    public final RequestOptions requestOptions;
    /**
     * Points at the most recently created ad holder; each new TYPE_AD holder replaces it.
     */
    public XwAdHolder adHolder;
    public interface BannerClickListener {
        void onBannerClick();

        void onVideoClick(VideoBean resultsBean);
    }

    public BannerClickListener listener;
    public final Activity activity;
    public XwHomeVideoBannerAdapter(List<XwWeatherVideoEntityWrapper> items, Activity activity) {
        this.activity = activity;
        this.items = items;
        requestOptions = new RequestOptions().
                transforms( new CenterCrop(),
                        new RoundedCorners(TsDisplayUtils.dp2px(activity, 8F)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }


    /**
     * Returns null when items is null or the position is at or past the list size.
     */
    public XwWeatherVideoEntityWrapper getData(int position){
        if(items!=null&&position<items.size()){
            return items.get(position);
        }
        return null;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {

        XwWeatherVideoEntityWrapper data = getData(position);
        // With no wrapper at the position the type falls back to TYPE_VIDEO, which is also the
        // default branch of onCreateViewHolder.
        return data==null?XwWeatherVideoEntityWrapper.TYPE_VIDEO:data.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TsLog.e("SnowBanner","===HomeVideoBannerAdapter===onBindViewHolder=="+position);
        if(items!=null&&position<items.size()){
            XwWeatherVideoEntityWrapper item = items.get(position);
            // Branching on the holder's own view type keeps each cast matched to the holder class
            // onCreateViewHolder built for that type.
            if(holder.getItemViewType()== XwWeatherVideoEntityWrapper.TYPE_VIDEO){
                XwVideoImageHolder  imageHolder= (XwVideoImageHolder) holder;
                // The listener is read when the click happens, so a listener set after binding
                // still receives it, and a null listener makes the click do nothing.
                imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onVideoClick(item.videoBean);
                        }
                    }
                });
                Glide.with(XwMainApp.getContext()).load(item.videoBean.getVideoCover()).apply(requestOptions).into(imageHolder.coverImage);
            }else{
                XwAdHolder  adHolder=(XwAdHolder)holder;
                // The ad holder keeps the listener from bind and the ad from setAdInfo.
                adHolder.bind(item.infoStreamAd,listener);
                adHolder.setAdInfo(item.infoStreamAd);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType){
            // default falls through into TYPE_VIDEO, so any unknown view type gets a video holder.
            default:
            case XwWeatherVideoEntityWrapper.TYPE_VIDEO:
                return new XwVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_banner_item_view,parent,false));

            case XwWeatherVideoEntityWrapper.TYPE_AD:
                // Ad holders also get the activity given to this adapter.
                adHolder=new XwAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_banner_item_view_ad,parent,false),activity);
                TsLog.e("wwwwwwwwwwwwwwwwwwww","create AdHolder:"+ adHolder.toString());
                return adHolder;
        }
    }

    /**
     * A null list, or a null items list, leaves the data unchanged; otherwise the contents are
     * copied into items and the whole list is redrawn with notifyDataSetChanged.
     */
    public void replaceData(List<XwWeatherVideoEntityWrapper> list){
        if(list!=null&&items!=null){
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }
}
