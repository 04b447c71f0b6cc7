/*
 * Supplies the cards of the voice weather list to a RecyclerView. Each item's getViewType picks
 * the card: ad holders, a today card (66), a 45-day card (68), or an empty TextView as the
 * fallback. The last today and 45-day holders created are remembered, so callers can reach them
 * through getters. The list is rebound in full on replace, and each holder fills itself through
 * bindData with the item and payloads.
 */
package com.alviria.mach.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.main.holder.item.XwVoice45DayItemHolder;
import com.alviria.mach.main.holder.item.XwVoiceTodayItemHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import core.weather.app.callback.item.VoiceItemCallback;

import java.util.ArrayList;
import java.util.List;

public class XwVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {


    public static final String TAG = "WeatherDetailTypeAdapter";
    public final Activity activity;
    public Fragment fragment;
    /**
     * The list is held by reference and never copied, so the caller's later changes show up
     * without any notify call.
     */
    public List<? extends BaseListItem> items = new ArrayList<>();
    public Lifecycle lifecycle;
    public VoiceItemCallback fragmentCallback;
    /**
     * Only the most recently created today and 45-day holders are kept. If the RecyclerView
     * creates a second one, the earlier one is no longer reachable here.
     */
    public XwVoiceTodayItemHolder todayItemHolder;
    public XwVoice45DayItemHolder day45ItemHolder;

    /**
     * 卡片类型枚举
     */
    public enum VoiceCardType {
        DETAIL15_HOUR24,

        AIR_QUALITY_HEALTH,
        /**
         * 空气质量15天
         */
        AIR_QUALITY_15DAYS,
        /**
         * 空气质量24小时
         */
        AIR_QUALITY_24HOURS,

        AIR_QUALITY_POSITION

    }

    /**
     * Matches with equals and returns -1 when the item is not in the list.
     */
    public int indexOfItem(BaseListItem item) {
        return items.indexOf(item);
    }


    public XwVoiceFragmentAdapter(Activity activity, Fragment fragment, List<? extends BaseListItem> baseListItems) {
        this.activity = activity;
        this.fragment = fragment;
        items = baseListItems;
        // The fragment must be non-null. Its lifecycle is read once here and given to every ad
        // holder.
        lifecycle = fragment.getLifecycle();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position maps to type 0. With an empty list or a null item, the position
        // itself is returned as the type. For example, a null item at position 3 gives type 3,
        // which onCreateViewHolder handles like any other unknown type.
        if (position < 0) {
            return 0;
        }
        if (items == null || items.size() <= 0) {
            return position;
        }

        BaseListItem item = items.get(position);
        if (item == null) {
            return position;
        }
        return item.getViewType();
    }

    public void replace(List<BaseListItem> newItems) {
        // Replaces the reference and rebinds every row. Position-based animations are lost.
        items = newItems;
        notifyDataSetChanged();
    }

    /**
     * The callback is passed to holders only when they are created, so it must be set before the
     * list first lays out. A later call does not reach holders that already exist.
     */
    public void setFragmentCallback3(VoiceItemCallback callback) {
        this.fragmentCallback = callback;
    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        if (viewType == CommItemADBean.TYPE_AD_FIRST
                || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD
        ) {
            // Inflating with a null root means the layout_ attributes on the ad layout's root
            // element are ignored.
            View commAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            holder = new CommItemAdHolder(commAdView, lifecycle);
        } else if (viewType == 66) {
            // today card
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_voice_today, parent, false);
            todayItemHolder = new XwVoiceTodayItemHolder(v, fragment);
            todayItemHolder.setFragmentCallback(fragmentCallback);
            holder = todayItemHolder;

        } else if (viewType == 68) {
            // 45-day card
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_voice_45day, parent, false);
            day45ItemHolder = new XwVoice45DayItemHolder(v, fragment);
            day45ItemHolder.setFragmentCallback(fragmentCallback);
            holder = day45ItemHolder;
        } else {
            // Any other type gets an empty TextView holder, so the row shows nothing.
            TextView textView = new TextView(parent.getContext());
            holder = new CommItemHolder<>(textView);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Always returns null.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    public XwVoiceTodayItemHolder getTodayItemHolder() {
        return todayItemHolder;
    }

    public XwVoice45DayItemHolder get45DayItemHolder() {
        return day45ItemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The default three-argument bind calls the two-argument overload, which is empty here.
        // All binding therefore happens in this method.
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "WeatherDetailTypeAdapter->onBindViewHolder()->position:" + position);
        if (items.isEmpty()) {
            return;
        }
        // On a full rebind the payloads list is empty. Holders may use it to apply partial
        // updates.
        holder.bindData(items.get(position), payloads);
    }

}
