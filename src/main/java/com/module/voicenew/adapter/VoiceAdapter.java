/*
 * Feeds a RecyclerView that appears endless: it reports Integer.MAX_VALUE items and maps each
 * position onto the backing list modulo its size, so the items repeat in a cycle. View types 1, 2
 * and 3 inflate the contrast, month and word layouts. For each of these the adapter keeps the
 * holder it created last, exposed through the getters. Attach and detach events are forwarded to
 * the holders, and setData replaces the list and redraws everything.
 */
package com.module.voicenew.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.voicenew.databinding.XtItemOtherBinding;
import com.module.voicenew.databinding.XtItemVoiceDayBinding;
import com.module.voicenew.databinding.XtItemVoiceMonthBinding;
import com.module.voicenew.databinding.XtItemVoiceWordBinding;
import com.module.voicenew.holder.VoiceContrastHolder;
import com.module.voicenew.holder.VoiceMonthHolder;
import com.module.voicenew.holder.VoiceWordHolder;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class VoiceAdapter extends CommAdapter {

    /**
     * Each of these fields is overwritten whenever a holder of its type is created, so it points
     * at the newest one, or is null before any was made.
     */
    public VoiceContrastHolder contrastHolder;
    public VoiceMonthHolder monthHolder;
    public VoiceWordHolder wordHolder;
    public Activity activity;

    public VoiceAdapter(Activity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    public VoiceContrastHolder getContrastHolder() {
        return contrastHolder;
    }

    public VoiceMonthHolder getMonthHolder() {
        return monthHolder;
    }
    public VoiceWordHolder getWordHolder() {
        return wordHolder;
    }

    /**
     * Returns an index into the backing list, not an adapter position, and -1 when the list is
     * empty or no item has the type.
     */
    public int findPositionByViewType(int viewType) {
        if (mList == null || mList.isEmpty()) {
            return -1;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            BaseListItem item = mList.get(i);
            if (item.getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Reported whatever the list size, so even an empty list is asked for view types and
        // bindings, which the guards below handle.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        if ((position < 0)) return 0;
        if (mList == null || mList.size() <= 0) {
            return 0;
        }
        // Positions wrap around the list: with three items, position 7 reads index 7 % 3 = 1.
        BaseListItem baseAdapterItem = mList.get(position % mList.size());
        if (baseAdapterItem == null) {
            // A null item gets type 1, so it is built as a contrast holder.
            return 1;
        } else {
            int viewType = baseAdapterItem.getViewType();
            return viewType;
        }
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            XtItemVoiceDayBinding binding = XtItemVoiceDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            contrastHolder = new VoiceContrastHolder(activity, binding);
            return contrastHolder;
        } else if(viewType == 2) {
            XtItemVoiceMonthBinding binding = XtItemVoiceMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            monthHolder =  new VoiceMonthHolder(activity, binding);
            return monthHolder;
        } else if(viewType == 3) {
            XtItemVoiceWordBinding binding = XtItemVoiceWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            wordHolder =  new VoiceWordHolder(activity, binding);
            return wordHolder;
        } else {
            // Any other type gets a plain holder, including the 0 returned for an empty list or a
            // negative position.
            XtItemOtherBinding binding = XtItemOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CommItemHolder(binding.getRoot());
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Returning on an empty list avoids the modulo by zero below.
        if (mList.isEmpty()) return;
        holder.bindData(mList.get(position % mList.size()), payloads);
    }

    public void setData(List<BaseListItem> all) {
        mList.clear();
        mList.addAll(all);
        notifyDataSetChanged();
    }
}
