package com.module.meteorogram.mvp.entity

/** 地图图层的一帧（setMapShowerImagesData 的元素；地图页不读它的内容） */
class XwMapImageEntity
