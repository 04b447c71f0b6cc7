/*
 * Receives the POI list from XtGaoDeSearchManager, where null stands for a failed search or no
 * results.
 */
package com.component.searchengines.callback

import com.amap.api.services.core.PoiItem

interface XwGaoDeSearchCallback {

    fun onResult(tipList: List<PoiItem?>?)

}
