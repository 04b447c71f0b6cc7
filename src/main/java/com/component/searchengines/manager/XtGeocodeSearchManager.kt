/*
 * Reverse-geocodes coordinates to one short place name through a single shared GeocodeSearch. The
 * calls must come in order: init creates the searcher, setSearchListener attaches a listener to
 * it, and setLocationAddress starts a query whose answer reaches that listener. The last two only
 * log and return if init has not run. Calling init again makes a new searcher without the earlier
 * listener. Failures are reported with the unknown-area text.
 */
package com.component.searchengines.manager

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.AoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.StreetNumber
import com.amap.api.services.core.PoiItem
import com.zalrilor.libary.utils.log.TsLog
import com.service.gaodesearch.OnAddressListener
import android.text.TextUtils

class XtGeocodeSearchManager {

    companion object {
        @JvmStatic
        val instance: XtGeocodeSearchManager = XtGeocodeSearchManager()
    }

    private var mGeocodeSearch: GeocodeSearch? = null
    var TAG: String = "GeocodeSearchManager"


    fun init(mContext: Context?) {
        mGeocodeSearch = GeocodeSearch(mContext)
    }


    fun setLocationAddress(longitude: Double, latitude: Double) {
        if (mGeocodeSearch == null) {
            TsLog.e(TAG, "must init first")
            return
        }
        try {
            // LatLonPoint takes latitude first, so the arguments are swapped against this method's
            // longitude-first order.
            val latLonPoint = LatLonPoint(latitude, longitude)
            // Searches within a radius of 100 around the point, with the point given in AMap's own
            // coordinate system.
            val query = RegeocodeQuery(
                latLonPoint,
                100f,  //范围
                "autonavi"
            )
            // The call is asynchronous: the address is delivered only through a listener set by
            // setSearchListener, and without one the answer is lost.
            mGeocodeSearch!!.getFromLocationAsyn(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSearchListener(mGeocodeSearchListener: OnAddressListener?) {
        if (mGeocodeSearchListener == null || mGeocodeSearch == null) {
            TsLog.e(TAG, "must init first")
            return
        }
        mGeocodeSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(aMapSearchResult: RegeocodeResult, i: Int) {
                if (i != AMapException.CODE_AMAP_SUCCESS) {
                    mGeocodeSearchListener.onAddress("未知区域")
                    return
                }
                aMapSearchResult.let {
                    // When the address or its formatted text is missing, the block exits without
                    // calling the listener, so the caller gets no answer at all for that query.
                    if (aMapSearchResult.regeocodeAddress == null
                        || aMapSearchResult.regeocodeAddress.formatAddress == null) {
                        return@let
                    }
                    // 依次取 AOI 名称、POI 标题、街道门牌、乡镇
                    val aoiName = run {
                        val regeocodeAddress: RegeocodeAddress = aMapSearchResult.regeocodeAddress
                        val aois: List<AoiItem?>? =
                            regeocodeAddress.getAois()
                        val pois: List<PoiItem?>? =
                            regeocodeAddress.getPois()
                        val streetNumber: StreetNumber? =
                            regeocodeAddress.getStreetNumber()

                        // Takes the first non-empty of the first AOI name, the first POI title,
                        // street plus number, and the township. For example, with no AOIs, no
                        // POIs, street "S" and number "12", the name is "S12", with no separator.
                        if (aois != null && !aois.isEmpty() && aois.get(0) != null && !TextUtils.isEmpty(
                                aois.get(0)!!.getAoiName())
                        ) {
                            aois.get(0)!!.getAoiName()
                        } else if (pois != null && !pois.isEmpty() && pois.get(0) != null && !TextUtils.isEmpty(
                                pois.get(0)!!.getTitle())
                        ) {
                            pois.get(0)!!.getTitle()
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            streetNumber.getStreet() + streetNumber.getNumber()
                        } else {
                            regeocodeAddress.getTownship()
                        }
                    }
                    // An empty township at the end of that chain falls through to the unknown-area
                    // text.
                    if (!TextUtils.isEmpty(aoiName)) {
                        mGeocodeSearchListener.onAddress(aoiName)
                    }else {
                        mGeocodeSearchListener.onAddress("未知区域")
                    }
                }
            }

            override fun onGeocodeSearched(geocodeSearchResult: GeocodeResult, i: Int) {
            }
        })
    }

}
