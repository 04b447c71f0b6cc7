/*
 * Adapter for the angling-site detail list. It keeps its items in mList and creates a holder for
 * each view type. It also keeps the most recently created five-day holder and news holder, so
 * callers can toggle the ad area, the news title and the news loading listener. Each of those
 * setters does nothing until onCreateBaseViewHolder has produced the matching holder, so calls
 * made before the first layout pass are lost.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.fishing.mvp.adpater.holder.XwAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.XwAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.XwFiveDayDataHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import lib.news.feed.listener.SingleNewsRequestListener;

import java.util.List;

//休闲钓鱼详情 adapter
public class XwAnglingSiteAdapter extends CommAdapter {

    /**
     * Null until a view of type 1 is created; while it is null, showFiveDayData and
     * hideFiveDayData do nothing.
     */
    public XwFiveDayDataHolder fiveDayHolder;

    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Null until a view of type 3 is created; setShowNewsTitle and setSingleNewsRequestListener do
     * nothing while it is null.
     */
    public XwAnglingSiteNewsHolder newsHolder = null;

    public XwAnglingSiteAdapter(FragmentActivity activity, List<BaseListItem> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
        // The caller's items are added to mList, so later changes to the caller's list are not
        // seen here; list must not be null.
        mList.addAll(list);
        this.fragmentManager = fragmentManager;
    }

    /**
     * position must be within 0..size-1 or List.set throws; only that row is rebound.
     */
    public void replaceItem(int position, BaseListItem baseListItem) {
        mList.set(position, baseListItem);
        notifyItemChanged(position);
    }

    public void showFiveDayData() {
        if (fiveDayHolder != null) fiveDayHolder.setAdVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null or empty mList counts as zero items.
        if (mList != null && mList.size() > 0) return mList.size();
        return 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder commItemHolder, int position, @NonNull List<Object> payloads) {
        if (mList.isEmpty()) {
            return;
        }
        commItemHolder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        // 1: 五天数据, 3: 资讯
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_five_day_hold, parent, false);
            holder = new XwFiveDayDataHolder(activity, view);
            // Overwritten each time a type-1 holder is created, so only the newest one can be
            // reached.
            fiveDayHolder = (XwFiveDayDataHolder) holder;
        } else if (viewType == 3) {
            View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_anglingsite_news, parent, false);
            newsHolder = new XwAnglingSiteNewsHolder(newsView, fragmentManager);
            holder = newsHolder;
        } else {
            // Any type other than 1 or 3 inflates the five-day layout but wraps it in the base
            // holder, whose bindData binds nothing.
            View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_five_day_hold, parent, false);
            holder = new XwAnglingSiteHolder<>(infoView);
        }
        return holder;
    }

    public void setData(List<BaseListItem> list) {
        // When mList is null the new items are dropped, but the list still redraws.
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void hideFiveDayData() {
        if (fiveDayHolder != null) fiveDayHolder.setAdVisibility(View.GONE);
    }

    public void setShowNewsTitle(boolean isShowTitle) {
        if (null != newsHolder)
            newsHolder.setShowNewsTitle(isShowTitle);
    }

    /**
     * 设置新闻单独下滑通知监听事件
     */
    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        if (null != newsHolder)
            newsHolder.setSingleNewsRequestListener(requestListener);
    }


}
