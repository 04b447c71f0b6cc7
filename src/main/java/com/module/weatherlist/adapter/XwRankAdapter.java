/*
 * Recycler adapter shared by both ranking screens, building a temperature or air-quality row
 * holder from the view type. Binding hands each item and its payload to its holder, and replace
 * swaps the whole data set at once.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.databinding.XwListItemAqiBinding;
import com.module.weatherlist.databinding.XwListItemTempBinding;
import com.module.weatherlist.holder.XwAqiHolder;
import com.module.weatherlist.holder.XwTempHolder;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class XwRankAdapter extends CommAdapter {
    public XwRankAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int i, @NonNull List<Object> payload) {
        // With no items there is nothing to index, so binding is skipped.
        if (mList.isEmpty()) return;
        holder.bindData(mList.get(i), payload);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates a temperature row and 2 an air-quality row; any other type gets a
        // holder around an empty View, giving a blank row.
        switch (viewType) {
            case 1:
                XwListItemTempBinding tempBinding = XwListItemTempBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new XwTempHolder(tempBinding);
            case 2:
                XwListItemAqiBinding aqiBinding = XwListItemAqiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new XwAqiHolder(aqiBinding);
        }
        return new CommItemHolder(new View(parent.getContext()));
    }

    public void replace(List<BaseListItem> items) {
        // Elements are copied into mList, so the caller may reuse its own list afterwards;
        // notifyDataSetChanged then rebinds every row.
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

}
