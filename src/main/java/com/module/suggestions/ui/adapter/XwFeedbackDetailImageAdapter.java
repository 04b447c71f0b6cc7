/*
 * Lists the attached images of one feedback message as thumbnails. XwFeedbackDetailHolder creates
 * a fresh instance on every bind and fills it through setData. Each row is an
 * XwFeedbackDetailImageHolder, told on bind whether it is the last thumbnail so its trailing gap
 * can be dropped.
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
import com.module.suggestions.ui.holder.XwFeedbackDetailImageHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.feature.suggestions.data.bean.FeedbackImageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackDetailImageAdapter extends CommAdapter {
    public final FragmentActivity activity;

    public XwFeedbackDetailImageAdapter(FragmentActivity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull final CommItemHolder holder, int position, @NonNull @NotNull List<Object> payLoads) {
        // An empty list means no item exists at position, so the bind ends early.
        if (mList.isEmpty()) return;
        // The cast holds because onCreateBaseViewHolder only creates XwFeedbackDetailImageHolder;
        // with 3 thumbnails only position 2 is last and gets a 0dp right margin instead of 10dp.
        holder.bindData(mList.get(position), payLoads);
        ((XwFeedbackDetailImageHolder)holder).setLastView(position == mList.size() - 1);//标记最后一条数据
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xw_view_item_feedback_detail_image, parent, false);
        return new XwFeedbackDetailImageHolder(activity, view);
    }

    /**
     * Replaces all thumbnails at once and redraws every row; the caller already trims the list to
     * at most three images.
     */
    public void setData(List<FeedbackImageBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
