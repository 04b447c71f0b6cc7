/*
 * Base for navigator adapters that carries an isShowIndicator flag, set through the second
 * constructor or directly.
 */
package com.module.weathernews.adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

abstract class XwCustomNavigatorAdapter : CommonNavigatorAdapter {
    var isShowIndicator = false

    constructor()
    constructor(showIndicator: Boolean) {
        isShowIndicator = showIndicator
    }
}
