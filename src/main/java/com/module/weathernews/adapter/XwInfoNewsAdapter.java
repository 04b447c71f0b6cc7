/*
 * Feeds a RecyclerView with a mixed list of news items and ads for one channel. The list items is
 * filled through replace or addData. Ads are queued in pendingAds and spliced in by position
 * through addAd and insertPendingAds. getItemViewType maps each entry to a view type,
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder fills the holder by
 * casting the entry to the class that holder expects. Each holder is built with this adapter, and
 * the big-picture holder calls back into closeAd through its close listener. Every change to the
 * list is followed by notifyDataSetChanged, so the whole list is redrawn rather than single rows.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.CollectionUtil;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.bean.XwInfoStreamAd;
import com.module.weathernews.holders.XwBqtAdBigPicHolder;
import com.module.weathernews.holders.XwNewsBigPicHolder;
import com.module.weathernews.holders.XwNewsEmptyHolder;
import com.module.weathernews.holders.XwNewsLeftPicHolder;
import com.module.weathernews.holders.XwNewsThreePicHolder;
import com.module.weathernews.holders.XwNewsVideoHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XwInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "YdInfoStreamAdapter";
    /**
     * View-type ids returned by getItemViewType. TYPE_EMPTY is 0, the same value RecyclerView's
     * default getItemViewType returns, so any entry the mapping does not recognise ends up with
     * the empty holder.
     */
    public static final int TYPE_EMPTY = 0;
    public final static int TYPE_BIG_PIC = 1;               //大图
    public final static int TYPE_ONE_PIC = 2;               //左图
    public final static int TYPE_THREE_PIC = 3;             //三图
    public final static int TYPE_VIDEO = 4;                 //视频
    public final static int TYPE_AD = 111;                  //广告
    /**
     * Values compared against XwInfoItemBean.getCtype(). News, picture gallery and image share the
     * picture layouts, while video and ad each get their own layout.
     */
    public static final String CTYPE_NEWS = "news";                               //新闻
    public static final String CTYPE_PICTURE_GALLERY = "picture_gallery";         //图集
    public static final String CTYPE_IMAGE = "image";                             //单图
    public static final String CTYPE_VIDEO = "video";                             //视频
    public static final String CTYPE_ADVERTISEMENT = "advertisement";             //广告
    public static final String CTYPE_AD = "ad";                                   //广告位

    public final Context context;
    public final Lifecycle lifecycle;
    /**
     * Rows as shown, in display order. It is a raw list because XwInfoItemBean, CommItemADBean and
     * XwInfoStreamAd objects sit side by side in it, and getItemCount and both holder callbacks
     * index into it.
     */
    public final List items = new ArrayList();
    /**
     * Receives the same data as items on replace, plus the first-position ad. addData and the
     * positional ad inserts change items only.
     */
    public final List sourceItems = new ArrayList();
    /**
     * Ads waiting to be spliced into items by insertPendingAds. It is emptied after each
     * successful pass and on replace.
     */
    public final List<XwInfoStreamAd> pendingAds = new ArrayList<>();

    /**
     * Passed to the news holders and the XwBqtAdBigPicHolder on every bind. setCurrentType can
     * only turn it on.
     */
    public boolean angling = false;
    public final String channelId;
    public String type;

    public XwInfoNewsAdapter(Context context, String channelId, Lifecycle lifecycle) {
        this.context = context;
        this.channelId = channelId;
        this.lifecycle = lifecycle;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends a page without touching sourceItems or pendingAds. The type parameter is unchecked,
     * so anything can be added, and getItemViewType decides later how each entry renders.
     */
    public <T> void addData(List<T> sourceData) {
        items.addAll(sourceData);
        notifyDataSetChanged();
    }

    public List getItems() {
        return items;
    }

    public boolean isAngling() {
        return angling;
    }

    /**
     * Sorts the queue by the ads' own ordering, then inserts each ad at the position its getItemId
     * gives, skipping position 0 and any position at or beyond the current size. The bound is
     * checked against the list as it grows: with 5 items, an ad at 2 makes the size 6, so a
     * following ad at 5 is accepted, while on its own it would be rejected. Ads out of range are
     * dropped when the queue is cleared. If something throws, the exception is printed and the
     * queue is left as it was.
     */
    public void insertPendingAds() {
        try {
            if (!CollectionUtil.isListNullOrEmpty(pendingAds)) {
                Collections.sort(pendingAds);
                for (XwInfoStreamAd ad : pendingAds) {
                    int index = ad.getItemId();
                    if (index > 0 && index < items.size()) {
                        TsLog.w("dkk", "插入索引: " + index);
                        items.add(index, ad);
                    }
                }
            }
            notifyDataSetChanged();
            pendingAds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the given ad in place of the entry at its getItemId position, so the list length stays
     * the same. Unlike insertPendingAds, position 0 is allowed here. The big-picture holder calls
     * this with an ad built from the item id it reports.
     */
    public void closeAd(XwInfoStreamAd ad) {
        try {
            int index = ad.getItemId();
            if (index >= 0 && index < items.size()) {
                TsLog.w("dkk", "插入索引: " + index);
                items.remove(index);
                items.add(index, ad);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Ad beans supply their own view type. News beans are mapped by ctype, and within the news,
     * picture gallery and image ctypes by dtype, with any other dtype shown in the left-picture
     * layout. For example, ctype "news" with dtype "bigpic" gives TYPE_BIG_PIC, and ctype "video"
     * gives TYPE_VIDEO whatever the dtype.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return TYPE_EMPTY;
        }
        if (position > items.size()) {
            return TYPE_EMPTY;
        }
        Object item = items.get(position);
        if (item == null) {
            return TYPE_EMPTY;
        }
        if (item instanceof CommItemADBean) {
            return ((CommItemADBean) item).getViewType();
        }
        try {
            if (item instanceof XwInfoItemBean) {
                XwInfoItemBean infoItemBean = (XwInfoItemBean) item;
                if (TextUtils.equals(infoItemBean.getCtype(), CTYPE_NEWS) ||
                        TextUtils.equals(infoItemBean.getCtype(), CTYPE_PICTURE_GALLERY) ||
                        TextUtils.equals(infoItemBean.getCtype(), CTYPE_IMAGE)) {
                    if (TextUtils.equals(infoItemBean.getDtype(), "threepic"))
                        return TYPE_THREE_PIC;
                    else if (TextUtils.equals(infoItemBean.getDtype(), "bigpic"))
                        return TYPE_BIG_PIC;
                    else if (TextUtils.equals(infoItemBean.getDtype(), "singlepic"))
                        return TYPE_ONE_PIC;
                    return TYPE_ONE_PIC;
                } else if (TextUtils.equals(infoItemBean.getCtype(), CTYPE_VIDEO)) {
                    return TYPE_VIDEO;
                } else if (TextUtils.equals(infoItemBean.getCtype(), CTYPE_AD)) {
                    return TYPE_AD;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // RecyclerView's default here is 0, which equals TYPE_EMPTY, so unmatched or failing
        // entries render empty.
        return super.getItemViewType(position);
    }

    /**
     * 插入广告
     */
    public void insertFirstPositionAd(XwInfoStreamAd ad) {
        // Unlike addAd, the ad goes straight to the top of both lists with no range check, and its
        // bottom line is hidden.
        if (ad != null && sourceItems != null && items != null) {
            ad.setShowBottomLine(false);
            sourceItems.add(0, ad);
            items.add(0, ad);
            notifyDataSetChanged();
        }
    }

    /**
     * The holder class stands for the entry's view type, so each branch casts the entry to the
     * bean that holder expects. An entry whose class does not match fails the cast.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        Object object = items.get(position);
        if (holder instanceof XwNewsLeftPicHolder) {
            XwInfoItemBean infoItemBean = (XwInfoItemBean) object;
            ((XwNewsLeftPicHolder) holder).bind(infoItemBean, position, angling);
        } else if (holder instanceof XwNewsThreePicHolder) {
            XwInfoItemBean infoItemBean = (XwInfoItemBean) object;
            ((XwNewsThreePicHolder) holder).bind(infoItemBean, position, angling);
        } else if (holder instanceof XwNewsBigPicHolder) {
            // The close listener is set again on every bind. Its callback wraps the reported item
            // id in a new XwInfoStreamAd for this channel and hands it to closeAd.
            XwInfoItemBean infoItemBean = (XwInfoItemBean) object;
            ((XwNewsBigPicHolder) holder).bind(infoItemBean, position, angling);
            ((XwNewsBigPicHolder) holder).setAdCloseListener(itemId -> closeAd(new XwInfoStreamAd(itemId, "-1", channelId)));
        } else if (holder instanceof XwNewsVideoHolder) {
            XwInfoItemBean infoItemBean = (XwInfoItemBean) object;
            ((XwNewsVideoHolder) holder).bind(infoItemBean, position, angling);

        } else if (holder instanceof XwBqtAdBigPicHolder) {
            XwInfoItemBean infoItemBean = (XwInfoItemBean) object;
            ((XwBqtAdBigPicHolder) holder).bindData(infoItemBean, position, angling);
        }  else if (holder instanceof CommItemAdHolder) {
            // Ad beans are bound as BaseListItem through the CommItemHolder bindData call, with no
            // position or angling flag.
            BaseListItem commItemADBean = (BaseListItem) object;
            ((CommItemHolder) holder).bindData(commItemADBean, null);
        }
    }

    /**
     * Known types inflate their own layout using the parent for layout params. Any other type,
     * which includes the view types supplied by CommItemADBean, gets a CommItemAdHolder tied to
     * the lifecycle, and only TYPE_AD_FOURTH uses the banner layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_EMPTY:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_news_empty, parent, false);
                holder = new XwNewsEmptyHolder(emptyView);
                break;
            case TYPE_BIG_PIC:
                View bigPicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_news_big_pic, parent, false);
                holder = new XwNewsBigPicHolder(bigPicView,this);
                break;
            case TYPE_ONE_PIC:
                View leftPicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_news_one_pic, parent, false);
                holder = new XwNewsLeftPicHolder(leftPicView, this);
                break;
            case TYPE_THREE_PIC:
                View threePicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_news_three_pic, parent, false);
                holder = new XwNewsThreePicHolder(threePicView,this);
                break;
            case TYPE_VIDEO:
                View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_news_ylh_video, parent, false);
                holder = new XwNewsVideoHolder(context, videoView,this);
                break;
            case TYPE_AD:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_ad_baidu_big_pic, parent, false);
                holder = new XwBqtAdBigPicHolder(context, adView, this);
                break;

            default:
                break;
        }
        if (holder == null) {
            if (viewType == CommItemADBean.TYPE_AD_FOURTH) {
                View commView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false);
                holder = new CommItemAdHolder(commView, lifecycle, false, true, false);
            } else {
                View commView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false);
                holder = new CommItemAdHolder(commView, lifecycle, false, true);
            }
        }
        return holder;
    }

    /**
     * Swaps in a fresh data set for both lists and drops any queued ads, so ads must be queued
     * again with addAd after each replace.
     */
    public <T> void replace(List<T> sourceData) {
        sourceItems.clear();
        sourceItems.addAll(sourceData);
        items.clear();
        items.addAll(sourceData);
        notifyDataSetChanged();
        pendingAds.clear();
    }

    /**
     * Only the news_angling_flag value switches angling on. Any other value leaves it as it was,
     * so it never goes back to false on this adapter.
     */
    public void setCurrentType(String type){
        if (TextUtils.equals(type,"news_angling_flag")){
            this.angling = true;
        }
    }

    /**
     * Queues one ad and runs insertPendingAds at once. True means only that the ad was queued, not
     * that its position was in range.
     */
    public boolean addAd(XwInfoStreamAd ad) {
        if (ad == null) {
            return false;
        }
        pendingAds.add(ad);
        insertPendingAds();
        return true;
    }
}
