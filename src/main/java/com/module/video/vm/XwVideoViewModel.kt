/*
 * Fetches the video page's data through a Retrofit API, decodes the response into VideoData, and
 * publishes a fixed-order list of feed items through responseData. Callers start with requestData,
 * which runs on viewModelScope and hands a decoded bean to parseData. parseData builds the list on
 * an IO coroutine and posts it back on the main thread. Every failure path sets responseData to
 * null, so observers should treat null as the error signal.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import lib.list.adapter.bean.BaseListItem
import app.news.feed.video.bean.NewsItemBean
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.module.video.api.XwVideoApi
import com.module.video.core.bean.XwAgOtherItemBean
import com.module.video.core.bean.XwVideoAgItemBean
import com.module.video.core.bean.XwVideoWeatherItemBean
import com.service.video.bean.VideoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XwVideoViewModel(application: Application) : AndroidViewModel(application) {
    //视频页列表数据
    var responseData = MutableLiveData<MutableList<BaseListItem>?>()

    //解析数据
    private fun parseData(activity: Activity?, dataBean: VideoData?) {
        // parseData starts its own coroutine, so requestData finishes before the list is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val itemList = ArrayList<BaseListItem>()

            //第1种广告（视频）
            val commItemADBean1 = CommItemADBean(
                "ry_video_weathervideo", CommItemADBean.TYPE_AD_FIRST
            )

            //第2种广告（视频）
            val commItemADBean2 = CommItemADBean(
                "ry_video_farmingvideo", CommItemADBean.TYPE_AD_SECOND
            )

            //天气Item数据
            val xwVideoWeatherItemBean =
                XwVideoWeatherItemBean()
            // When weatherVideo is null, the weather item is still added, keeping its default
            // data.
            dataBean?.weatherVideo?.let {
                xwVideoWeatherItemBean.data = it
            }

            //农活Item数据
            var xwVideoAgItemBean: XwVideoAgItemBean? = XwVideoAgItemBean()
            // The agriculture item is likewise added even when agriculture is null.
            dataBean?.agriculture?.let {
                xwVideoAgItemBean?.data = it
            }

            //加入第1种广告（视频）
            itemList.add(commItemADBean1)

            //加入天气Item数据
            itemList.add(xwVideoWeatherItemBean)

            //加入农活Item数据
            xwVideoAgItemBean?.let {
                itemList.add(it)
            }

            //征集视频Item数据
            itemList.add(XwAgOtherItemBean())

            //加入第2种广告（视频）
            itemList.add(commItemADBean2)

            //新闻视频Item数据
            if (AppConfigMgr.switchNewsVideo) {
                // With the switch on, the list holds six items in this order: first ad, weather,
                // agriculture, collection item, second ad, news; with it off, the list holds five
                // items.
                itemList.add(NewsItemBean())
            }

            withContext(Dispatchers.Main) {
                // LiveData.value must be set on the main thread, which is why the list is posted
                // inside withContext(Dispatchers.Main).
                responseData.value = itemList
            }
        }
    }

    /**
     * 请求数据
     */
    fun requestData(activity: Activity?) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // If retrofit is null, the !! throws, and the outer catch turns that into a
                    // null result.
                    val xwVideoApi = OsOkHttpWrapper.getInstance().retrofit!!.create(
                        XwVideoApi::class.java
                    )
                    val baseResponse1: BaseResponse<*>? = xwVideoApi.requestVideoData()

                    if (baseResponse1 == null) {
                        responseData.value = null
                    } else {
                        try {
                            if (!baseResponse1.isSuccess) {
                                throw RuntimeException("服务端返回状态码异常")
                            }

                            // If data is not a String, this cast throws, and the inner catch sets
                            // responseData to null.
                            val response: String? = baseResponse1.data as String?
                            if (!TextUtils.isEmpty(response)) {
                                // The payload string is passed through GZipUtils.decompress, and
                                // the result is handed to Gson for parsing.
                                val unGSIPdata_li = GZipUtils.decompress(response)
                                val dataBean: VideoData? =
                                    TsGsonUtils.fromJson(unGSIPdata_li, VideoData::class.java)

                                dataBean?.let {
                                    //处理数据
                                    parseData(activity, it)
                                } ?: run {
                                    // Throwing here sends a failed parse to the inner catch, so
                                    // null data and exceptions share one path.
                                    throw RuntimeException("服务端返回数据异常")
                                }
                            } else {
                                responseData.value = null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            responseData.value = null
                        }
                    }
                }
            } catch (e: Exception) {
                // This outer catch handles exceptions raised outside the inner try, such as
                // failures while creating the API or making the request.
                e.printStackTrace()
                responseData.value = null
            }
        }
    }
}
