/*
 * Holds the route path under which XwGaoDeSearchImpl is registered and looked up.
 */
package com.component.searchengines

object XwGaoDeSearchRoute {

    //AMap 高德搜索
    const val PATH = "/gaoDeSearch/service"
}
