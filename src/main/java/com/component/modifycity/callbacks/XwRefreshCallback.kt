/*
 * Notifies a caller once a data refresh has finished.
 */
package com.component.modifycity.callbacks

interface XwRefreshCallback {

    /**
     * 数据刷新完毕
     */
    fun complete()
}
