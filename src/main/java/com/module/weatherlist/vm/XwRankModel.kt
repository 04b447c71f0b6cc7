/*
 * Both rankings go through request, which runs the Retrofit call on the IO dispatcher,
 * decompresses the payload, parses it and assigns the result to the target LiveData on the main
 * thread. The work runs in viewModelScope, so it is cancelled when the view model is cleared.
 * Requests are not merged: if two are in flight, whichever finishes last sets the value.
 */
package com.module.weatherlist.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.module.weatherlist.api.RyRankApi
import com.module.weatherlist.bean.XwRankEntity
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Temperature and air rankings from RyRankApi; the payload is Base64(gzip(JSON)) of a XwRankEntity.
 * A failed request posts null, which the screens ignore.
 */
class XwRankModel : ViewModel() {

    /**
     * Mutable only inside this class; the page sees them through the read-only getters below.
     */
    private val tempRankData = MutableLiveData<XwRankEntity?>()
    private val aqiRankData = MutableLiveData<XwRankEntity?>()

    fun getTempRankData(): LiveData<XwRankEntity?> = tempRankData

    fun getAqiRankData(): LiveData<XwRankEntity?> = aqiRankData

    /** type 1: highest temperatures first, 2: lowest first. */
    fun requestTempRank(areaCode: String?, type: Int) {
        // A null area code is sent as an empty string.
        request(tempRankData) { it.getTempRank(areaCode ?: "", type) }
    }

    /** sorted "asc": best air first, "desc": worst first. */
    fun requestAqiRank(areaCode: String?, sorted: String) {
        request(aqiRankData) { it.getAqiRank(areaCode ?: "", sorted) }
    }

    private fun request(target: MutableLiveData<XwRankEntity?>, call: suspend (RyRankApi) -> BaseResponse<String>) {
        viewModelScope.launch {
            // withContext returns the result to the main dispatcher, so setting value directly
            // meets LiveData's main-thread rule.
            target.value = withContext(Dispatchers.IO) {
                try {
                    val response = call(OsOkHttpWrapper.getInstance().retrofit!!.create(RyRankApi::class.java))
                    // A response that is not a success also gives null, the same as a thrown
                    // error, so observers cannot tell the two apart.
                    if (response.isSuccess) Gson().fromJson(GZipUtils.decompress(response.data), XwRankEntity::class.java) else null
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
