/*
 * Base holder for the angling-site list. It captures the item view's Context, and optionally a
 * Fragment, for subclasses to use. Its bindData is empty, so each subclass supplies all of its own
 * binding.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

import java.util.List;

public class XwAnglingSiteHolder<T> extends CommItemHolder<T> {
    /**
     * Stays null unless the two-argument constructor is used.
     */
    public Fragment fragment = null;
    public Context context = null;

    public XwAnglingSiteHolder(@NonNull View itemView) {
        super(itemView);
        if (null != itemView)
            context = itemView.getContext();
    }

    public XwAnglingSiteHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (null != itemView)
            context = itemView.getContext();
        this.fragment = fragment;
    }

    @Override
    public void bindData(T item, List<Object> list) {

    }
}
