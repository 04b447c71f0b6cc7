/*
 * Loads the weather map page's data from one weather endpoint through Retrofit and RxJava and
 * hands it to the view. requestGraphicShowerImages fetches the current city's map layers and
 * precipitation frames and unpacks the compressed map JSON into an XwGraphicBean. It passes the
 * frames on only on the first load, or when requestWaterForM ran while that request was pending.
 * requestWaterForM fetches minute rain by area code or by coordinates. Both go through request,
 * which calls on the io scheduler and delivers on the main thread. The error handler and
 * repository manager must be set before any request and are dropped in onDestroy.
 */
package com.module.meteorogram.mvp.presenter

import android.content.Context
import android.text.TextUtils
import com.alviria.mach.business.typhoon.mvp.XwWaterService
import com.alviria.mach.main.bean.XwWeatherBean
import com.comm.common_res.entity.XwGraphicBean
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.utils.RxLifecycleUtils
import com.module.meteorogram.mvp.contract.XwWeatherGraphicContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 天气实况地图P层：图层帧（weather_map_caiyun、minutes_img）与分钟级降水（minutes_rain）都取自天气接口
 */
class XwWeatherGraphicPresenter(rootView: XwWeatherGraphicContract.View?) :
    BasePresenter<IModel, XwWeatherGraphicContract.View>(null, rootView) {
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    var mRepositoryManager: IRepositoryManager? = null

    /** 降水图层帧只交给首次加载，以及降水图层上的刷新（页面只在降水图层上同时请求分钟级降水） */
    private var firstImages = true
    /**
     * Set by requestWaterForM and cleared when requestGraphicShowerImages starts. It is therefore
     * true at response time only if the water request followed the images request; calling them in
     * the opposite order withholds the frames.
     */
    private var waterAsked = false

    /** 有地区编码时按地区取，并在其位置标出；否则按经纬度取 */
    fun requestWaterForM(areaCode: String?, longitude: String?, latitude: String?, isGps: Int) {
        waterAsked = true
        // Example: an empty areaCode sends longitude and latitude with a null area and passes
        // false as the marker flag. A non-empty code sends only the code and passes true.
        val byArea = !TextUtils.isEmpty(areaCode)
        request(if (byArea) areaCode else null, if (byArea) null else longitude, if (byArea) null else latitude, isGps, "minutes_rain")
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<XwWeatherBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<XwWeatherBean>) {
                    // A null data gives setMinWaterData a null entity with the same marker flag.
                    mRootView.setMinWaterData(response.data?.getMinutesRainInfo(), byArea)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // super.onError lets RxErrorHandler handle the failure first; the view still
                    // gets a reply, null, with the same marker flag.
                    mRootView.setMinWaterData(null, byArea)
                }
            })
    }

    /** 当前城市的各类图层帧 */
    fun requestGraphicShowerImages() {
        val city = WeatherDataHelper.get().currentSelectCityInfo
        waterAsked = false
        // With no selected city, area and coordinates are all sent as null. isGps is fixed at 0,
        // and both keys are requested in one call.
        request(city?.areaCode, city?.longitude, city?.latitude, 0, "weather_map_caiyun,minutes_img")
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<XwWeatherBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<XwWeatherBean>) {
                    val map = response.data?.weatherMap
                    // weatherMap holds compressed JSON that GZipUtils.decompress turns back into
                    // text for Gson. A null or empty string yields null, which still goes to
                    // setGraphicData.
                    val graphic = if (TextUtils.isEmpty(map)) null
                    else Gson().fromJson(GZipUtils.decompress(map), XwGraphicBean::class.java)
                    mRootView.setGraphicData(graphic)
                    // Example: the first load delivers the frames and clears firstImages. A later
                    // refresh delivers them only if requestWaterForM was called after it started.
                    if (firstImages || waterAsked) {
                        firstImages = false
                        mRootView.setMinutelyShowerImagesData(response.data?.getMinutesImagesInfo())
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // On failure no frames are passed and firstImages stays as it was, so a first
                    // load that fails still delivers them on the next success.
                    mRootView.setGraphicData(null)
                }
            })
    }

    private fun request(areaCode: String?, lon: String?, lat: String?, isGps: Int, keys: String): Observable<BaseResponse<XwWeatherBean>> {
        // Binds to the view's lifecycle so results stop arriving once that lifecycle ends.
        return mRepositoryManager!!.obtainRetrofitService(XwWaterService::class.java)
            .requestWeatherGroupData(areaCode, lon, lat, isGps, keys)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the injected objects; any later request fails on the !! in request.
        mErrorHandler = null
        mRepositoryManager = null
    }

    companion object {
        @JvmStatic
        fun isNetWorkAvailable(context: Context): Boolean = NetworkUtil.isNetWorkAvailable(context)
    }
}
