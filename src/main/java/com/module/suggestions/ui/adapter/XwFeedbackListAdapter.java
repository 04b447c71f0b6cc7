/*
 * Shows the user's submitted feedback entries as a list. setData replaces the inherited mList and
 * redraws everything, and onCreateBaseViewHolder builds an XwFeedbackListHolder per row.
 * onBindBaseViewHolder binds each entry and tells the holder if it is the final one, so the
 * separator under the last entry can be hidden.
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
import com.module.suggestions.ui.holder.XwFeedbackListHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.feature.suggestions.data.bean.FeedbackListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackListAdapter extends CommAdapter {
    public final FragmentActivity activity;

    public XwFeedbackListAdapter(FragmentActivity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull final CommItemHolder holder, int position, @NonNull @NotNull List<Object> payLoads) {
        // Returns at once when there are no entries, so mList.get(position) is never called on an
        // empty list.
        if (mList.isEmpty()) return;
        BaseListItem item = mList.get(position);
        holder.bindData(item, payLoads);
        // Only XwFeedbackListHolder is ever created by this adapter, which keeps the cast valid;
        // with 2 entries only position 1 is last and loses its divider line.
        XwFeedbackListHolder viewHolder = (XwFeedbackListHolder) holder;
        viewHolder.setLastView(position == mList.size() - 1);//标记最后一条数据
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_item_feedback_list, parent, false);
        XwFeedbackListHolder holder = new XwFeedbackListHolder(activity, view);
        return holder;
    }

    /**
     * Full replacement followed by notifyDataSetChanged, so the divider flag is re-evaluated for
     * every visible row after new data arrives.
     */
    public void setData(List<FeedbackListItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
