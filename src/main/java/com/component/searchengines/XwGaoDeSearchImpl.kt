/*
 * Serves the search service at the route path by passing each call to one of three singleton
 * managers: keyword POI search, reverse geocoding, and a server lookup of the area code.
 * searchCity turns the POI list into SearchCityResponseEntity objects before handing them on,
 * while the other methods forward their arguments unchanged. The geocoding calls depend on order:
 * initGeocodeSearch must run before setGeocodeSearchListener and setGeocodeSearchLocationAsyn,
 * because the manager only logs and returns while it has no searcher. The address arrives through
 * the listener rather than as a return value.
 */
package com.component.searchengines

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.searchengines.callback.XwGaoDeSearchCallback
import com.component.searchengines.manager.XtGaoDeSearchManager
import com.component.searchengines.manager.XtGeocodeSearchManager
import com.component.searchengines.manager.XwCityManager
import com.comm.common_res.entity.SearchCityResponseEntity
import com.amap.api.services.core.PoiItem
import com.zalrilor.libary.utils.log.TsLog
import com.service.gaodesearch.GaoDeSearchService
import com.service.gaodesearch.OnAddressListener
import com.service.gaodesearch.OnAreaCodeListener
import com.service.gaodesearch.OnCitySearchResultListener

@Route(path = XwGaoDeSearchRoute.PATH)
class XwGaoDeSearchImpl : GaoDeSearchService {

    override fun init(context: Context) {

    }

    /**
     * 查找
     */
    override fun searchCity(searchText: String, callback: OnCitySearchResultListener) {
        /**
         * 地址搜索
         */
        XtGaoDeSearchManager.instance.search(searchText, object : XwGaoDeSearchCallback {
            override fun onResult(tipList: List<PoiItem?>?) {
                // A null or empty POI list is reported as null rather than as an empty list, and
                // the manager also sends null on any search failure.
                if (tipList != null && tipList.isNotEmpty()) {
                    val searchAddressEntities: ArrayList<SearchCityResponseEntity> =
                        ArrayList<SearchCityResponseEntity>()
                    tipList.forEach {
                        it?.let {
                            val searchAddressEntity: SearchCityResponseEntity =
                                SearchCityResponseEntity()
                            searchAddressEntity.areaName = it.title
                            searchAddressEntity.showName = it.title
                            TsLog.i("XtGaoDeSearchImpl", "getTypeCode=" + it.getTypeCode())
                            if (!TextUtils.isEmpty(it.getTypeCode())) {
                                // Only type codes that begin with "11" get the scenic-spot label
                                // in extra1; other items leave extra1 unset.
                                if (it.getTypeCode().startsWith("11")) {
                                    searchAddressEntity.extra1 = "景点"
                                }
                            }

                            // 添加更多信息，如坐标等
                            searchAddressEntity.cityType = 5;
                            // 省份·城市·区县
                            val stringBuffer = StringBuffer()
                            // Builds the region line joined by middle dots; for example, province
                            // A, city B and district C give "A·B·C".
                            stringBuffer.append(it.getProvinceName()).append("·")
                                .append(it.getCityName()).append("·")
                                .append(it.getAdName())
                            searchAddressEntity.extra2 = stringBuffer.toString()
                            val mLatLonPoint = it.getLatLonPoint()
                            // Items without coordinates are dropped, so a non-empty POI list can
                            // still give an empty result list, which is passed on as empty rather
                            // than null.
                            if (mLatLonPoint != null) {
                                // 纬度
                                searchAddressEntity.latitude = "" + mLatLonPoint.getLatitude()
                                // 经度
                                searchAddressEntity.longitude = "" + mLatLonPoint.getLongitude()
                                searchAddressEntities.add(searchAddressEntity)
                            }

                        }
                    }
                    callback.onCitySearchResult(searchAddressEntities);
                } else {
                    callback.onCitySearchResult(null)
                }
            }
        });
    }


    /**
     * init GeocodeSearch
     */
    override fun initGeocodeSearch(context: Context) {
        XtGeocodeSearchManager.instance.init(context);
    }

    override fun setGeocodeSearchListener(callback: OnAddressListener) {
        XtGeocodeSearchManager.instance.setSearchListener(callback)
    }

    /**
     * geo search
     */
    override fun setGeocodeSearchLocationAsyn(
        lon: Double,
        lat: Double,
    ) {
        XtGeocodeSearchManager.instance.setLocationAddress(lon, lat)
    }

    /**
     * 根据经纬度，请求areaCode
     */
    override fun requestAreaCode(longitude: String, latitude: String, callback: OnAreaCodeListener) {
        // Empty coordinates fail at once with null and never reach the network.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)
        ) {
            callback.onAreaCode(null)
            return
        }
        XwCityManager.instance.requestAreaCode(longitude, latitude, callback)
    }


}
