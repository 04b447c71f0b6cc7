/*
 * Adds the user to the code and message every page answer carries.
 */
package com.jalriria.webview.entity

class OsUserInfoResponse : OsBaseH5Response() {
    var userInfo: OsUserInfoBean? = null
}
