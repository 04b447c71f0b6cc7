package app.module.fishing.bean

import lib.list.adapter.bean.BaseListItem

/** The news row of the fishing spot page. */
class NewsHolderBean : BaseListItem() {
    override fun getViewType() = 3
}
