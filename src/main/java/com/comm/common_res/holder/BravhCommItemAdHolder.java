package com.comm.common_res.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * An ad row of a BaseQuickAdapter list. Its items carry no ad position to ask the ad library for, so
 * the row collapses, as an ad row does when there is no ad.
 */
public class BravhCommItemAdHolder extends BaseViewHolder {

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        super(itemView);
    }

    public void bindData(Object item, List<Object> payloads) {
        itemView.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.height = 0;
            itemView.setLayoutParams(lp);
        }
    }
}
