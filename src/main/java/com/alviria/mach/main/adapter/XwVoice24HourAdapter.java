/*
 * Shows the 24 hour rows of the voice broadcast screen: every row uses one layout and
 * XwHours24ItemHolderNew, and each position's item is passed to its holder together with the
 * payloads. setData swaps in the caller's list and redraws everything.
 */
package com.alviria.mach.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.alviria.mach.main.holder.item.XwHours24ItemHolderNew;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 语音播报 24小时Adapter
 */
public class XwVoice24HourAdapter extends CommAdapter {


    public XwVoice24HourAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty list binds nothing; otherwise the position indexes mList directly.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_voice_today_day, parent, false);
        return new XwHours24ItemHolderNew(view);
    }

    //设置数据

    public void setData(List<BaseListItem> list){
        // Keeps the given list itself rather than a copy, so the adapter reads whatever that list
        // holds at each bind.
        mList = list;
        notifyDataSetChanged();
    }
}
