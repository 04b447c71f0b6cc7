package com.module.meteorogram.mvp.entity

/** 地图图层的一帧：时间与图片地址 */
class XwMapImageEntity {
    var time: String? = null
    var url: String? = null
}
