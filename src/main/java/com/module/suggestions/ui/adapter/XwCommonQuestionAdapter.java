/*
 * Feeds common-question items into a RecyclerView. setData replaces the inherited mList and
 * redraws every row, and onCreateBaseViewHolder inflates one question row per holder.
 * onBindBaseViewHolder then hands each item to that holder and tells it whether it is the final
 * row.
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
import com.module.suggestions.ui.holder.XwCommonQuestionHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.feature.suggestions.data.bean.CommonQuestionItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwCommonQuestionAdapter extends CommAdapter {
    public final FragmentActivity activity;

    public XwCommonQuestionAdapter(FragmentActivity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull final CommItemHolder holder, int position, @NonNull @NotNull List<Object> payLoads) {
        // Stops a bind that arrives while the list is empty, so mList.get(position) is not reached
        // with nothing to read.
        if (mList.isEmpty()) return;
        BaseListItem item = mList.get(position);
        holder.bindData(item, payLoads);
        // The cast holds because onCreateBaseViewHolder here only returns XwCommonQuestionHolder;
        // with 4 items, only position 3 passes true, which hides that row's divider.
        XwCommonQuestionHolder viewHolder = (XwCommonQuestionHolder) holder;
        viewHolder.setLastView(position == mList.size() - 1);//标记最后一条数据
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_item_common_question, parent, false);
        XwCommonQuestionHolder holder = new XwCommonQuestionHolder(activity, view);
        return holder;
    }

    /**
     * Drops the old items before adding the new ones; since the last-row flag is worked out at
     * bind time, the full refresh also restores the divider on the row that used to be last.
     */
    public void setData(List<CommonQuestionItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
