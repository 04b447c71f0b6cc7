/*
 * Fetches the area code for a pair of coordinates from the server and reports it to an
 * OnAreaCodeListener. The request runs on the IO scheduler and the callback runs on the main
 * thread. The reply passes four checks in turn: success flag, non-empty data, decompression and
 * JSON parsing. Failing any of them, or a network error, reports null.
 */
package com.component.searchengines.manager

import android.text.TextUtils
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.component.searchengines.api.XwCityService
import com.component.searchengines.helper.XwParseHelper
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.service.gaodesearch.OnAreaCodeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers

class XwCityManager {

    companion object {
        @JvmStatic
        val instance: XwCityManager = XwCityManager()
    }

    fun requestAreaCode(
        longitude: String,
        latitude: String,
        callback: OnAreaCodeListener?,
    ) {
        // Without a listener nobody could receive the result, so no request is made.
        if (callback == null) return
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            callback?.onAreaCode(null)
            return
        }
        val observable = OsOkHttpWrapper.getInstance().retrofit!!.create(XwCityService::class.java)
            .getAreaCode("" + longitude, "" + latitude)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResourceObserver<BaseResponse<String>>() {
                override fun onNext(stringBaseResponse: BaseResponse<String>) {
                    if (!stringBaseResponse.isSuccess) {
                        callback?.onAreaCode(null)
                        return
                    }
                    val data: String? = stringBaseResponse.data
                    if (TextUtils.isEmpty(data)) {
                        callback?.onAreaCode(null)
                        return
                    }
                    // 返回数据为压缩内容，需先解压
                    val info: String? = GZipUtils.decompress(data)
                    val response: AreaCodeResponse? = XwParseHelper.parseAreaCodeResponse(
                        TsContextUtils.getContext(),
                        info ?: ""
                    )
                    if (response == null) {
                        callback?.onAreaCode(null)
                        return
                    } else {
                        callback?.onAreaCode(response)
                    }
                }

                // Network and HTTP failures are reported as null, the same as a bad reply, so the
                // caller cannot tell them apart.
                override fun onError(e: Throwable) {
                    callback?.onAreaCode(null)
                }

                override fun onComplete() {}
            })
    }


}
