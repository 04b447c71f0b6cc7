/*
 * Receives JSON commands from page script through callNativeFunction and moves them onto the main
 * thread with a Handler. Each command is then sent to the action that OsJsActionFactory finds for
 * its "function" name, along with its "params" object. The message carries only the raw string, so
 * parsing and lookup happen in handleMessage on the main looper.
 */
package com.jalriria.webview.jsbridge

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.ref.WeakReference

/**
 * @explain : JS工具类
 */
open class OsBaseJsFunction(osOsWebCallback: OsCommWebCallback) : OsBaseJavaScriptFunction{

    private val mHandler = MHandler(osOsWebCallback)

    class MHandler(webCallback: OsCommWebCallback) : Handler(Looper.getMainLooper()) {
        // Held weakly so a pending message does not keep the callback alive; once it has been
        // collected, actions receive null.
        var mWebCallbackReference: WeakReference<OsCommWebCallback> = WeakReference(webCallback)
        override fun handleMessage(msg: Message) {
            TsLog.e("OsBaseJsFunction","WebView handleMessage: $msg")
            // A null json string drops the message without parsing.
            val json = msg.obj as? String ?: return
            val jsonParser = JsonParser()
            var jsonObject:JsonObject? = null
            try {
                jsonObject = jsonParser.parse(json).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (jsonObject != null){
                var functionName = ""
                var paramsObject: JsonObject = JsonObject()
                if (jsonObject.has("function") && jsonObject["function"].isJsonPrimitive) {
                    functionName = jsonObject["function"].asString
                }
                if (jsonObject.has("params") && jsonObject["params"].isJsonObject) {
                    paramsObject = jsonObject["params"].asJsonObject
                }
                // For example, {"function":"x","params":{}} looks up "x". A missing function name
                // looks up "", and a name with no action does nothing.
                val jsActionProduct = OsJsActionFactory.lookup(functionName)
                jsActionProduct?.deal(paramsObject, mWebCallbackReference.get())
            }
        }
    }

    @JavascriptInterface
    override fun callNativeFunction(json: String?) {
        val msg = mHandler.obtainMessage()
        msg.obj = json
        msg.sendToTarget()
    }

}
