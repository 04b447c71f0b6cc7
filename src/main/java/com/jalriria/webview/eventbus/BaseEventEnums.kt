/*
 * Defines integer event codes for finishing or going back from a web page.
 */
package com.jalriria.webview.eventbus

class BaseEventEnums {
    companion object {
        const val WEB_PAGE_FINISH = 0
        const val WEB_PAGE_GO_BACK = 1
    }
}
