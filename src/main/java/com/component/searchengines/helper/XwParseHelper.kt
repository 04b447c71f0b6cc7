/*
 * Parses the area-code JSON into AreaCodeResponse with the Gson instance held by the app component
 * that the context leads to. A null context, empty text or any exception while parsing gives null,
 * which callers such as XwCityManager report as a failed lookup.
 */
package com.component.searchengines.helper

import android.content.Context
import android.text.TextUtils
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.utils.ArmsUtils
import kotlin.jvm.JvmStatic

object XwParseHelper {

    const val TAG: String = "ParseHelper"

    @JvmStatic
    fun parseAreaCodeResponse(mContext: Context?, data: String): AreaCodeResponse? {
        if (mContext == null || TextUtils.isEmpty(data)) {
            return null
        }
        TsLog.w(TAG, "解析areaCode数据：$data")
        return try {
            ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(
                data,
                AreaCodeResponse::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
