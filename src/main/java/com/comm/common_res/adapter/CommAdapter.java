/*
 * Base RecyclerView adapter over BaseListItem rows. The row's own view type tells
 * onCreateBaseViewHolder which holder to build, and both bind paths end in onBindBaseViewHolder
 * with a payload list, empty for a full bind. Attach and detach are relayed to the holder, so a
 * row can start or stop work while it is on screen. Subclasses supply the two abstract methods,
 * and new data arrives through replace.
 */
package com.comm.common_res.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.list.adapter.bean.BaseListItem;

/**
 * Multi-type list adapter over BaseListItem rows: the row's view type picks the holder, and holders
 * hear when they enter or leave the window.
 */
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {
    protected List<BaseListItem> mList = new ArrayList<>();
    /**
     * Only stored here for subclasses; it stays null when the no-argument constructor is used.
     */
    protected Lifecycle mLifecycle;

    public CommAdapter() {
    }

    public CommAdapter(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    /** Shows the given rows instead of the current ones. */
    public void replace(List<BaseListItem> list) {
        // Copies the list, so later edits to the caller's list do not change the rows without a
        // notify; a null list throws.
        mList = new ArrayList<>(list);
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A full bind passes an empty payload list, so subclasses can treat empty payloads as
        // "bind everything".
        onBindBaseViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the row itself, so onCreateBaseViewHolder has to handle every
        // type the rows can report.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
}
