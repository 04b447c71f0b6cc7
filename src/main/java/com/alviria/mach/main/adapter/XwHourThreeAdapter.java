/*
 * Shows hourly entries in a CommAdapter. setData replaces the inherited mList wholesale and
 * redraws every row, and each row is inflated from one item layout into an XwHourItemHolder that
 * binds its own item along with any payload.
 */
package com.alviria.mach.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.alviria.mach.main.bean.XwHourBean;
import com.alviria.mach.main.holder.item.XwHourItemHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class XwHourThreeAdapter extends CommAdapter {
    public XwHourThreeAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_item_hour, parent, false);
        return new XwHourItemHolder(view);
    }
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payload) {
        // Without this guard, get on an empty mList would throw an IndexOutOfBoundsException.
        if (mList.isEmpty()) {
            return;
        }
        BaseListItem data = mList.get(position);
        holder.bindData(data, payload);
    }
    public void setData(List<XwHourBean> newsFlow) {

        // Clearing first makes this a full replacement, so earlier hours never linger.
        mList.clear();
        mList.addAll(newsFlow);
        notifyDataSetChanged();
    }

}
