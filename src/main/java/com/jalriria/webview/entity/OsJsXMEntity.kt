package com.jalriria.webview.entity

/**
 * A call through OsXiaoManInterface.showInterface.
 */
class OsJsXMEntity {
    var method: String? = null
    var callback: String? = null
    var params: String? = null
}
