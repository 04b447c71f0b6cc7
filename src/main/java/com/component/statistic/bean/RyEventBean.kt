/*
 * Holds one event's fields. Reading events copies each non-empty field into parameters under its
 * report key and returns that same map. eventCode is never put into it.
 */
package com.component.statistic.bean

import android.text.TextUtils
import java.util.HashMap

/**
 * An event of the Ry screens; events holds the non-empty fields under their report keys.
 */
class RyEventBean {
    @JvmField
    var eventName: String? = null

    @JvmField
    var eventCode: String? = null

    @JvmField
    var pageId: String? = null

    @JvmField
    var elementPosition: String? = null

    @JvmField
    var elementContent: String? = null

    @JvmField
    var clickContent: String? = null

    @JvmField
    var goodName: String? = null

    @JvmField
    var is0Yuan: String? = null

    @JvmField
    var isPrayPay: String? = null

    /**
     * Public, so callers may add keys; events returns those keys along with the fields.
     */
    @JvmField
    val parameters: HashMap<String, Any?> = HashMap(5)

    val events: HashMap<String, Any?>
        get() {
            // Example: with pageId "home_page" and every other field null, the map holds only
            // page_id.
            put("event_name", eventName)
            put("page_id", pageId)
            put("element_position", elementPosition)
            put("element_content", elementContent)
            put("click_content", clickContent)
            put("good_name", goodName)
            put("is_0yuan", is0Yuan)
            put("is_pray_pay", isPrayPay)
            return parameters
        }

    /**
     * Only adds or replaces. Null or empty values are skipped and never remove a key already in
     * parameters.
     */
    private fun put(key: String, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            parameters[key] = value
        }
    }
}
