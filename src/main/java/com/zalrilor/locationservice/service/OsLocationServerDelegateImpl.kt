/*
 * startLocation passes a context to locate, which builds an AMap client for a single fix. The
 * client's listener hands a good fix to name, which runs an asynchronous reverse geocode. Every
 * outcome goes through report, which overwrites the one shared status bean and then calls the
 * callback.
 */
package com.zalrilor.locationservice.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location.service.callback.OsLocationResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean

/**
 * Locates the device once through AMap location, then names the place (province, city, district,
 * street, nearest AOI and POI) by AMap reverse geocoding. The callback hears RUNNING, then SUCCESS
 * with the place or FAILED with the reason.
 */
@Route(path = "/locationservice/location")
class OsLocationServerDelegateImpl : OsLocationServerDelegate {
    private var context: Context? = null
    private var debug = false
    /**
     * One instance is shared by every request, so getCurrentLocationStatus returns this same
     * object, whose fields change with each report; overlapping requests overwrite each other's
     * state.
     */
    private val status = OsLocationResultBean()

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    override fun setLocationDebug(debug: Boolean) {
        this.debug = debug
    }

    override fun getCurrentLocationStatus(): OsLocationResultBean = status

    override fun startLocation(fragment: Fragment, callback: OsLocationResultCallback) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        locate(fragment.requireContext(), callback)
    }

    override fun startLocation(activity: FragmentActivity, callback: OsLocationResultCallback) {
        locate(activity, callback)
    }

    private fun locate(context: Context, callback: OsLocationResultCallback) {
        // RUNNING is reported before the client is built, so the callback hears it first even when
        // construction then fails.
        report(callback, LocationStatus.LOCATION_RUNNING, null, null)
        val client = try {
            // The privacy flags are set before the constructor, which can throw; a throw becomes a
            // FAILED report with the exception message, and no listener is ever set.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            AMapLocationClient(context)
        } catch (e: Exception) {
            report(callback, LocationStatus.LOCATION_FAILED, null, e.message)
            return
        }
        // Asks for a single latest fix; the listener also stops the client on its first call.
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocationLatest = true })
        client.setLocationListener { location: AMapLocation? ->
            client.stopLocation()
            // An errorCode of 0 marks a good fix; a null location reports FAILED with a null
            // reason.
            if (location == null || location.errorCode != 0) {
                report(callback, LocationStatus.LOCATION_FAILED, null, location?.errorInfo)
            } else {
                // SUCCESS is reported only from the geocode listener, never here.
                name(context, location, callback)
            }
        }
        client.startLocation()
    }

    private fun name(context: Context, location: AMapLocation, callback: OsLocationResultCallback) {
        val search = GeocodeSearch(context)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress
                // A failing result code or a missing address ends the request with the code in the
                // reason, for example "regeocode error 1802".
                if (rCode != AMapException.CODE_AMAP_SUCCESS || address == null) {
                    report(callback, LocationStatus.LOCATION_FAILED, null, "regeocode error $rCode")
                    return
                }
                // Province, city and district come from the first POI, not from the address, so
                // with no POIs they stay null even when street and formatted address are present.
                val poi = address?.pois?.firstOrNull()
                val info = OsLocationCityInfo().apply {
                    // The coordinates come from the fix itself, not from the geocode result, and
                    // are written as decimal strings.
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()
                    province = poi?.provinceName
                    city = poi?.cityName
                    district = poi?.adName
                    street = address?.streetNumber?.street
                    this.address = address?.formatAddress
                    aoiName = address?.aois?.firstOrNull()?.aoiName
                    poiName = poi?.title
                }
                report(callback, LocationStatus.LOCATION_SUCCESS, info, null)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }
        })
        // Searches within 1000 metres of the fix; "autonavi" marks the coordinates as AMap's own
        // type, which matches what the location client returns. The answer arrives later in
        // onRegeocodeSearched.
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 1000f, "autonavi"))
    }

    /**
     * Updates the shared status first, then gives the callback a new bean, so the object the
     * callback holds does not change with later reports; the city info object inside it is the
     * same reference.
     */
    private fun report(callback: OsLocationResultCallback, state: LocationStatus, info: OsLocationCityInfo?, reason: String?) {
        status.locationStatus = state
        status.locationCityInfo = info
        status.locationFailedReason = reason
        callback.locationResult(OsLocationResultBean(state, info, reason))
    }
}
