package com.comm.common_res.entity;

import lib.list.adapter.bean.BaseListItem;

/**
 * A row of the shared multi-type lists; the subclass tells its view type.
 */
public abstract class CommItemBean extends BaseListItem {
}
