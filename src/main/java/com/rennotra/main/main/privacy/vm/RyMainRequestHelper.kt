/*
 * Fires a one-off JSON upload through RyMainApi. uploadPosUd builds a map with key t set to 2,
 * serializes it with the shared Gson, wraps it as a JSON request body and posts it on GlobalScope.
 * It returns at once, and the response is never read.
 */
package com.rennotra.main.main.privacy.vm

import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.rennotra.main.main.privacy.api.RyMainApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class RyMainRequestHelper {

    companion object {

        val mGson = Gson()

        internal val parseType = "application/json;charset=utf-8"

        @JvmStatic
        fun uploadPosUd() {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val map = HashMap<String, Int>()
                        map["t"] = 2
                        val jsonString = mGson.toJson(map)
                        // parseType supplies the JSON media type with a UTF-8 charset, matching
                        // the Gson output.
                        val requestBody = RequestBody.create(MediaType.parse(parseType), jsonString)
                        val retrofitBuilder = OsOkHttpWrapper.getInstance().retrofit
                        // If the wrapper has no Retrofit instance, the !! throws inside
                        // coroutineScope, and the catch below only prints the stack trace, so the
                        // upload simply does not happen.
                        val apiService = retrofitBuilder!!.create(RyMainApi::class.java)
                        apiService.posUdData(requestBody)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
