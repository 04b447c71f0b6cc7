/*
 * Shows the messages of one feedback thread in a RecyclerView. setData swaps the whole inherited
 * mList and triggers a full redraw. Each created holder is an XwFeedbackDetailHolder on the detail
 * row layout, and each bind passes the item along with a flag marking the final row.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.ui.holder.XwFeedbackDetailHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.feature.suggestions.data.bean.FeedbackDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackDetailAdapter extends CommAdapter {
    public final FragmentActivity activity;

    public XwFeedbackDetailAdapter(FragmentActivity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull final CommItemHolder holder, int position, @NonNull @NotNull List<Object> payLoads) {
        // With no items there is nothing at position to fetch, so binding returns before
        // mList.get.
        if (mList.isEmpty()) return;
        BaseListItem item = mList.get(position);
        holder.bindData(item, payLoads);
        // Safe cast, since onCreateBaseViewHolder builds only XwFeedbackDetailHolder; for 5
        // messages only position 4 is flagged, giving that row a 20dp bottom margin and the others
        // 0dp.
        XwFeedbackDetailHolder viewHolder = (XwFeedbackDetailHolder) holder;
        viewHolder.setLastView(position == mList.size() - 1);//标记最后一条数据
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_item_feedback_detail, parent, false);
        XwFeedbackDetailHolder holder = new XwFeedbackDetailHolder(activity, view);
        return holder;
    }

    /**
     * Clears and refills the list and then calls notifyDataSetChanged, so every visible row
     * rebinds and its last-row margin is recomputed.
     */
    public void setData(List<FeedbackDetailBean > list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
