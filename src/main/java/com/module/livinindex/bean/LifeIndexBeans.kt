package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean
import com.module.livinindex.holder.XwDetailViewType
import lib.list.adapter.bean.BaseListItem

/** Answer of keys=living: the life indexes grouped by living type. */
class LifeIndexRootBean {
    var living: List<LivingTypeBean?>? = null

    /** One living type and its indexes. */
    class LivingTypeBean {
        var livingType: String = ""
        var livingList: List<XwLifeAdapterItemBean> = ArrayList()
    }
}

/** One life index (a grid cell of the list page; one day on the detail page). */
class XwLifeAdapterItemBean : CommItemBean() {
    var code: String = ""
    var name: String = ""
    var brief: String? = null
    var details: String? = null
    var note: String? = null
    var backgroundImg: String? = null
    /** The day of a detail entry, midnight millis. */
    var date: Long = 0L

    override fun getViewType() = XwDetailViewType.TYPE_LIFE_TAB_ITEM
}

/** Answer of the detail request: one life index for the coming days. */
class LifeIndexDetailBean : ArrayList<XwLifeAdapterItemBean>()

/** A living type's section of the list page. */
class XwLifeTabViewHolderBean(val rootBean: LifeIndexRootBean.LivingTypeBean) : BaseListItem() {
    override fun getViewType() = XwDetailViewType.TYPE_LIFE_TAB_VIEWHOLDER
}

/** The day pager of the detail page. */
class XwLifeDetailWeatherHolderBean(val itemDatas: LifeIndexDetailBean?) : BaseListItem() {
    override fun getViewType() = XwDetailViewType.TYPE_LIFE_DETAIL_WEATHER
}

/** The remind row of the detail page: today's note. */
class XwLifeDetailRemindHolderBean(val itemDatas: LifeIndexDetailBean?) : BaseListItem() {
    override fun getViewType() = XwDetailViewType.TYPE_LIFE_DETAIL_baike
}

/** The news row of the detail page. */
class XwLifeDetailNewsBean : BaseListItem() {
    override fun getViewType() = XwDetailViewType.TYPE_LIFE_DETAIL_NEWS
}
