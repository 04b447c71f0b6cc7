package com.jalriria.webview.entity

/**
 * The fields every answer to a page carries.
 */
open class OsBaseH5Response {
    private var __code__: String? = null
    private var __message__: String? = null

    fun set__code__(code: String?) {
        __code__ = code
    }

    fun set__message__(message: String?) {
        __message__ = message
    }
}
