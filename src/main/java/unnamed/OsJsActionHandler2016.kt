/*
 * Sends a fail result with code CODE_FAILED and the message "unsupported" to the page's callback,
 * and does nothing else for the action.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.google.gson.JsonObject

/**
 * 本版本无此功能：回调给js失败结果
 */
class OsJsActionHandler2016 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // If params is null or has no callbackMethod key, the name is left empty, and then nothing
        // is sent back.
        val callbackMethod = if (params != null && params.has("callbackMethod")) params["callbackMethod"].asString else ""
        if (!TextUtils.isEmpty(callbackMethod)) {
            webCallback?.jsCallback(callbackMethod, OsJsResultUtils.getFailResult(JsonObject(), OsJsResultUtils.CODE_FAILED, "unsupported"))
        }
    }
}
