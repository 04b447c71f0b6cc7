/*
 * Declares five distinct integer constants, 1 to 5, named as view-type keys for life detail items.
 */
package com.module.livinindex.holder

interface XwDetailViewType {

    companion object {


        const val TYPE_LIFE_DETAIL_WEATHER = 1

        const val TYPE_LIFE_DETAIL_baike= 2

        /** 新闻*/
        const val TYPE_LIFE_DETAIL_NEWS = 3

        const val TYPE_LIFE_TAB_ITEM = 4

        const val TYPE_LIFE_TAB_VIEWHOLDER = 5

    }
}
