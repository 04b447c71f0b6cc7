/*
 * A row with no fields; its only role is to return view type 7.
 */
package com.alviria.mach.main.bean.item;

import lib.list.adapter.bean.BaseListItem;

public class XwNewsItemBean extends BaseListItem {

    @Override
    public int getViewType() {
        return 7;
    }
}
