package com.jalriria.webview.entity

/**
 * The logged-in user as the app hands it to pages.
 */
class OsUserInfoBean {
    var userId: String? = null
}
