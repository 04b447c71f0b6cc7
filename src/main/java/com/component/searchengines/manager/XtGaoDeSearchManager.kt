/*
 * Runs AMap keyword searches for points of interest through one shared instance whose fields hold
 * the latest query, searcher and result. Each call to search replaces those fields and starts an
 * asynchronous search. The result reaches the callback later, and the method itself always returns
 * null.
 */
package com.component.searchengines.manager

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.component.searchengines.callback.XwGaoDeSearchCallback
import com.zalrilor.libary.utils.TsContextUtils

class XtGaoDeSearchManager {

    companion object {
        @JvmStatic
        val instance: XtGaoDeSearchManager = XtGaoDeSearchManager()
    }

    var query: PoiSearch.Query? = null
    var poiSearch: PoiSearch? = null
    var poiResult: PoiResult? = null
    /**
     * This class never changes it, so every search requests page 0 with ten items per page.
     */
    var currentPage = 0

    fun search(searchText: String?, callback: XwGaoDeSearchCallback): List<PoiItem?>? {

        query = PoiSearch.Query(searchText, "", "")
        query!!.setPageSize(10)
        query!!.setPageNum(currentPage)
        poiSearch = PoiSearch(TsContextUtils.getContext(), query)
        poiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(aMapPoiSearchResult: PoiResult, onPoiSearched: Int) {
                if (onPoiSearched == AMapException.CODE_AMAP_SUCCESS) {
                    if (aMapPoiSearchResult.query != null) {
                        // 只处理当前查询的结果
                        if (aMapPoiSearchResult.query == query) {
                            poiResult = aMapPoiSearchResult
                            val poiList: List<PoiItem?>? = poiResult!!.pois
                            if (poiList != null && poiList.size > 0) {
                                callback.onResult(poiList)
                                return
                            } else {
                                callback.onResult(null)
                            }
                        }
                    } else {
                        callback.onResult(null)
                    }
                } else {
                    callback.onResult(null)
                }
            }

            override fun onPoiItemSearched(aMapPoiSearchResult: PoiItem, i: Int) {
            }
        })
        poiSearch!!.searchPOIAsyn()
        return null

    }

}
