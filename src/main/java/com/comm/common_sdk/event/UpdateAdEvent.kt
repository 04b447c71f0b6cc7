package com.comm.common_sdk.event

/**
 * 通知页面重新加载广告位，只看类型
 */
class UpdateAdEvent
