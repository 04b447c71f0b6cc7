/*
 * A row of living entries, plus prebuilt Android views for the same area and a bottom-corner flag,
 * reported as view type 5.
 */
package com.alviria.mach.main.bean.item;

import android.view.View;

import com.alviria.mach.main.banner.XwLivingEntity;

import lib.list.adapter.bean.BaseListItem;

import java.io.Serializable;
import java.util.List;

public class XwLivingItemBean extends BaseListItem implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization match instances of this class without
     * computing a hash from the class shape.
     */
    public static final long serialVersionUID = -5511794811445596590L;
    public String adPosition;
    public List<XwLivingEntity> livingList;
    public List<View> operateList;

    /**
     * 底部是否需要设置圆角
     */
    public boolean isNeedBottomRadius;

    @Override
    public int getViewType() {
        return 5;
    }
}
