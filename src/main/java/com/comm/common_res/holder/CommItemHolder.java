package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder of the shared multi-type lists: binds one row and hears when it enters or leaves the window.
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    public Context mContext;
    public Fragment mFragment;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    public void bindData(T bean, List<Object> payloads) {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachFromWindow() {
    }
}
