/*
 * Lists living-index items in a RecyclerView and keeps two lists: sourceList holds the items as
 * given, and displayList is what rows are built from. setItems or replace fills both, and may
 * place an ad item at index 1 and cut the shown list to four. When an ad holder reports that it
 * was closed, showSourceList swaps back to the list without the ad. View types come from each
 * item.
 */
package com.alviria.mach.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemHolder;
import com.alviria.mach.databinding.XwItemLivingHolderAdBinding;
import com.alviria.mach.databinding.XwLayoutItemLivingChildBinding;
import com.alviria.mach.main.holder.living.XwLivingInnerItemAdHolder;
import com.alviria.mach.main.holder.living.XwLivingInnerItemHolder;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class XwLivingAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public final boolean needBackRefresh;
    public String adUnitId;

    public final Lifecycle lifecycle;

    /**
     * Not final because setItems and showSourceList reassign it; after showSourceList it is the
     * same object as sourceList.
     */
    public List<BaseListItem> displayList = new ArrayList<>();
    public final List<BaseListItem> sourceList = new ArrayList<>();

    public XwLivingAdapter(boolean needBackRefresh, Lifecycle lifecycle) {
        this.needBackRefresh = needBackRefresh;
        this.lifecycle = lifecycle;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder = null;
        // Type 5 builds a plain living item; TYPE_AD_FIRST builds an ad holder that shares this
        // adapter's lifecycle and refresh flag.
        if (viewType == 5) {
            XwLayoutItemLivingChildBinding itemBinding = XwLayoutItemLivingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new XwLivingInnerItemHolder(itemBinding);
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST) {
            XwItemLivingHolderAdBinding xwItemLivingHolderAdBinding = XwItemLivingHolderAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            final XwLivingInnerItemAdHolder adHolder = new XwLivingInnerItemAdHolder(xwItemLivingHolderAdBinding, lifecycle);
            holder = adHolder;
            adHolder.setNeedBackRefresh(needBackRefresh);
            adHolder.setOnAdCloseListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Posting defers the swap to a later main-thread turn, so the list is not
                    // reset from inside the ad holder's own callback.
                    adHolder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            showSourceList();
                        }
                    });
                    return null;
                }
            });
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    /**
     * Binding happens in the payload overload below. Its super call lands in this empty method, so
     * nothing is bound twice.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payload) {
        super.onBindViewHolder(holder, position, payload);
        if (displayList.isEmpty()) {
            return;
        }
        BaseListItem data = displayList.get(position);
        holder.bindData(data, payload);
        // Only plain living holders are told their adapter position.
        if (holder instanceof XwLivingInnerItemHolder) {
            ((XwLivingInnerItemHolder) holder).setPosition(position);
        }
    }

    public void replace(List<BaseListItem> newsFlow) {
        setItems(newsFlow);
        notifyDataSetChanged();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setItems(List<BaseListItem> newsFlow) {
        // sourceList is copied before any ad is added, so it never holds the ad item and can be
        // restored by showSourceList. newsFlow itself is the caller's list and receives the ad. If
        // displayList is still the same object as sourceList, this clear also empties the shown
        // list until the assignment at the end.
        sourceList.clear();
        sourceList.addAll(newsFlow);
        if (shouldShowAd(adUnitId)) {
            if (newsFlow.size() > 0) {
                newsFlow.add(1, new CommItemADBean(adUnitId, CommItemADBean.TYPE_AD_FIRST));
            }
            // Example: five items plus the ad make six, and the copied subList keeps the first
            // item, the ad, and the second and third items.
            if (newsFlow.size() > 4) {
                newsFlow = new ArrayList<>(newsFlow.subList(0, 4));
            }
        }
        this.displayList = newsFlow;
    }

    public void showSourceList() {
        displayList = sourceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return 0;
        }
        // A negative position gives type 0. A null item, or an empty list, falls back to the
        // position itself as the type.
        int viewType = position;
        if (displayList != null && displayList.size() > 0) {
            BaseListItem data = displayList.get(position);
            if (data == null) {
                return viewType;
            } else {
                viewType = data.getViewType();
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        if (displayList == null || displayList.size() <= 0) {
            return 0;
        } else {
            return displayList.size();
        }
    }

    private boolean shouldShowAd(String adUnitId) {
        return  false;
    }

}
