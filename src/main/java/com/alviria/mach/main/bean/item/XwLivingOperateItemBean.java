/*
 * An operations row that pairs prebuilt Android views with configuration attribute entries, plus a
 * flag for rounding its top corners. It reports view type 6.
 */
package com.alviria.mach.main.bean.item;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class XwLivingOperateItemBean extends BaseListItem {
    public List<View> adlivingViewList;
    public List<ConfigEntity.AttributeMapBean> livingOperateList;
    /**
     * 顶部是否需要设置圆角
     */
    public boolean isNeedTopRadius;

    @Override
    public int getViewType() {
        return 6;
    }
}
