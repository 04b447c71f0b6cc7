/*
 * Builds the JSON strings returned to H5 pages by stamping a __code__ and __message__ pair onto
 * either an OsBaseH5Response, serialized with TsGsonUtils, or a Gson JsonObject. Every method
 * writes into the object it is given, so the caller's object is changed as well.
 */
package com.jalriria.webview.utils

import com.jalriria.webview.entity.OsBaseH5Response
import com.zalrilor.libary.utils.TsGsonUtils
import com.google.gson.JsonObject

class OsJsResultUtils {
    companion object {
        /**
         * "0" marks success and "1" failure, and both are passed around as strings rather than
         * numbers.
         */
        const val CODE_SUCCESS = "0"
        const val CODE_FAILED = "1"

        @JvmStatic
        fun getSuccessResult(responseOs: OsBaseH5Response): String {
            responseOs.set__code__(CODE_SUCCESS)
            responseOs.set__message__("SUCCESS")
            return TsGsonUtils.toJson(responseOs)
        }

        @JvmStatic
        fun getSuccessResult(jsonObject: JsonObject): String {
            // addProperty replaces any __code__ or __message__ already on the object, so a reused
            // object reports only the latest result.
            jsonObject.addProperty("__code__", CODE_SUCCESS)
            jsonObject.addProperty("__message__", "SUCCESS")
            return jsonObject.toString()
        }

        @JvmStatic
        fun getResult(responseOs: OsBaseH5Response, code: String?, message: String?): String {
            responseOs.set__code__(code)
            responseOs.set__message__(message)
            return TsGsonUtils.toJson(responseOs)
        }

        @JvmStatic
        fun getFailResult(jsonObject: JsonObject, code: String?, reason: String?): String {
            jsonObject.addProperty("__code__", code)
            jsonObject.addProperty("__message__", reason)
            return jsonObject.toString()
        }
    }
}
