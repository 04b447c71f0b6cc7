/*
 * Holder for an item with no content. It only binds its item view and has no fields or bind method
 * of its own.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public class XwNewsEmptyHolder extends RecyclerView.ViewHolder{
    public XwNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this,itemView);
    }
}
