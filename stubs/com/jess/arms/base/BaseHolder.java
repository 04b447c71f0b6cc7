// Stand-in for MVPArms (me.jessyan:arms) BaseHolder: a RecyclerView holder that binds its ButterKnife
// views and is given its row through setData.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void setData(T data, int position);
}
