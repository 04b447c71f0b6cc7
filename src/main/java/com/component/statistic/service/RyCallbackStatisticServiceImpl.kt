/*
 * Receives ad lifecycle callbacks through the OsCallbackStatisticService interface and passes the
 * ones it acts on to statistic helpers. An exposure goes to RyAdStatistic, EAADHelper,
 * EATTADHelper and SntechUtils in that order. A click goes only to SntechUtils, and generic ad
 * events pass straight to RyStatistic. The request, success, error, skip and close callbacks have
 * empty bodies. The class keeps no state, so callbacks may arrive in any order.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.RyStatistic
import com.component.statistic.helper.EAADHelper
import com.component.statistic.helper.EATTADHelper
import com.component.statistic.helper.RyAdStatistic
import com.component.statistic.wutong.SntechUtils

/**
 * ARouter registers this implementation under this path, so callers get it by path rather than by
 * class.
 */
@Route(path = "/ad_statistic/callback", name = "回调业务接口")
class RyCallbackStatisticServiceImpl : OsCallbackStatisticService {


    override fun init(context: Context?) {
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {
    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    override fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        RyAdStatistic.adShow(bean)
        EAADHelper.onAdExposed(bean)
        EATTADHelper.onAdExposed(bean)
        Log.w("dkk", "广告 bean = " + bean?.adMotivating)
        SntechUtils.onAdShow(bean)
    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {
        SntechUtils.onAdClick(bean)
    }

    override fun onAdClose(bean: OsAdStatisticBean?) {


    }


    override fun onAdEvent(eventCode: String?, extra: MutableMap<Any, Any>?) {
        RyStatistic.onAdEvent(eventCode, extra)
    }

    companion object{
        /**
         * Joins the code and the message with a colon; a null message becomes the text null, so
         * ("444", null) gives "444:null".
         */
        fun getErrorInfo(errorCode : String , errorMsg : String?) : String{
            return "$errorCode:$errorMsg"
        }
    }

}
