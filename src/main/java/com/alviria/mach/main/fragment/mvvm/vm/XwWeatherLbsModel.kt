/*
 * Turns a device location into the app's located city. dealLocationSuccess caches the coordinates
 * and address, then requestAreaCode asks the server for the area code of those coordinates, and
 * parseAreaCode builds the located AttentionCityEntity, stores it and announces it. Observers get
 * results through two LiveData fields: locationSuccessData carries the finished city, and
 * locationFailureData gets null when the request, decompression or parsing fails. requestAreaCode
 * is private and is only reached from dealLocationSuccess, but parseAreaCode is public and can be
 * called directly.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.comm.common_res.entity.event.XwLocationCityChangeEvent
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.dranoza.main.app.XwMainApp
import com.alviria.mach.utils.XwDeskPushPlugin

import lib.weather.app.home.api.AreaCodeApi
import com.alviria.mach.helper.parser.AreaCodeParser
import lib.weather.core.city.AreaTracker
import weather.app.core.utils.LocationRepository
import com.service.dbcitys.entity.AttentionCityEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

/**
 * 天气定位获取
 *
 **/
class XwWeatherLbsModel(application: Application) : AndroidViewModel(application) {

    /**
     * Gets the city built by parseAreaCode, after the repository, stored key and event have been
     * updated.
     */
    var locationSuccessData = MutableLiveData<AttentionCityEntity>()
    /**
     * Used only as a failure signal: the value set is always null, so observers must react to the
     * update itself, not to its content.
     */
    var locationFailureData = MutableLiveData<String>()

    /**
     * A null location returns without touching any state. A null response still gives a located
     * city, but with no area codes, no level 4 mark, no tracker area update and no city change
     * event.
     */
    fun parseAreaCode(locationCityInfo: OsLocationCityInfo?, areaCodeResponse: AreaCodeResponse?) {
        if (locationCityInfo == null) {
            return
        }
        AreaTracker.getInstance().updateLocation(locationCityInfo.province, locationCityInfo.city, locationCityInfo.district)
        val city0 = AttentionCityEntity()
        if (areaCodeResponse != null) {
            city0.setAreaCode(areaCodeResponse.areaCode)
            city0.setParentAreaCode(areaCodeResponse.parentAreaCode)
            city0.setAreaLevel(4)
            AreaTracker.getInstance().updateAreaCode(areaCodeResponse.areaCode, areaCodeResponse.parentAreaCode)
        }
        city0.setIsDefault(0)
        city0.setIsPosition(1)
        city0.setDistrict(locationCityInfo.district)
        city0.setCityName(locationCityInfo.city)
        city0.setDistrict(locationCityInfo.district)
        // The address prefers the AOI name, then the POI name, then the street. For example, an
        // empty aoiName with a poiName set gives the poiName.
        if (!TextUtils.isEmpty(locationCityInfo.aoiName)) {
            city0.setAddress(locationCityInfo.aoiName)
        } else if (!TextUtils.isEmpty(locationCityInfo.poiName)) {
            city0.setAddress(locationCityInfo.poiName)
        } else {
            city0.setAddress(locationCityInfo.street)
        }
        LocationRepository.getInstance().updateLocationCity(city0)
        XwDeskPushPlugin.saveCityInfo()
        TsMmkvUtils.getInstance().putString("Location_AreaCode_Key", city0.getAreaCode())
        if (areaCodeResponse != null) {
            EventBus.getDefault().post(XwLocationCityChangeEvent(areaCodeResponse.areaCode, locationCityInfo.city!!))
        }
        locationSuccessData?.value = city0
    }

    private fun requestAreaCode(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        if (activity == null) return
        
        TsLog.w("dkk", "requestAreaCode    ")
        val longitude = locationCityInfo!!.longitude
        val latitude = locationCityInfo.latitude
        val retrofit = OsOkHttpWrapper.getInstance().retrofit
        // The request runs on an io thread, is retried through RetryWithDelay(1, 1) on error, and
        // delivers on the main thread so the LiveData values can be set directly.
        val ob = retrofit!!.create(AreaCodeApi::class.java).getAreaCode(longitude, latitude)
            .subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler = CustomRxErrorHandler(activity).build()
        ob.subscribe(object : ErrorHandleSubscriber<BaseResponse<String?>>(errorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                Log.e("dkk", "下拉刷新获取异常：${t}")
                locationFailureData?.value = null
            }

            override fun onNext(result: BaseResponse<String?>) {
                // Any failure in here is caught and reported as null on locationFailureData
                // instead of reaching onError. This includes an exception thrown from
                // parseAreaCode itself.
                try {
                    if (!result.isSuccess) {
                        throw RuntimeException("下拉刷新获取areaCode失败-服务端code异常")
                    }
                    val zipdata = result.data
                    if (locationCityInfo == null || TextUtils.isEmpty(zipdata)) {
                        throw RuntimeException("下拉刷新获取areaCode失败-服务端返回数据为空")
                    }

                    // The server data is GZip-compressed text, so it must be decompressed before
                    // AreaCodeParser can read it.
                    val areaCodeStr = GZipUtils.decompress(zipdata)
                    TsLog.w("dkk", "requestAreaCode  Result")
                    val areaCodeResponse: AreaCodeResponse =
                        AreaCodeParser.parseAreaCode(XwMainApp.getContext(), areaCodeStr)
                            ?: throw RuntimeException("下拉刷新获取areaCode失败-服务端解析数据失败")
                    parseAreaCode(locationCityInfo, areaCodeResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    locationFailureData?.value = null
                }
            }
        })
    }

    fun dealLocationSuccess(activity: Activity?,locationCityInfo: OsLocationCityInfo?) {
        if (activity == null || locationCityInfo == null) return
        
        // The time stamp and coordinates are saved before the network call, so they stay cached
        // even if the area code request fails.
        TsMmkvUtils.getInstance().putLong("last_location_success_time", System.currentTimeMillis())
        OsLbsCache.saveLat(locationCityInfo.latitude)
        OsLbsCache.saveLon(locationCityInfo.longitude)
        OsLbsCache.saveAddress(locationCityInfo.address)
        OsLbsCache.saveDistrictName(locationCityInfo.district)
        OsCurrentCity.getInstance().latitude = locationCityInfo.latitude
        OsCurrentCity.getInstance().longitude = locationCityInfo.longitude

        requestAreaCode(activity, locationCityInfo)
    }
}
