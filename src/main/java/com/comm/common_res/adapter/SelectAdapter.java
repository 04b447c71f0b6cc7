package com.comm.common_res.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list with one selected row (the first unless set); each row is bound knowing whether it is the
 * selected one.
 */
public abstract class SelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private int selectPosition = 0;

    public SelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        int old = selectPosition;
        selectPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(K helper, T item) {
        convert(helper, item, helper.getLayoutPosition() == selectPosition);
    }

    protected abstract void convert(K helper, T item, boolean isSelect);
}
