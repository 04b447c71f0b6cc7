package com.comm.common_res.entity.event

/**
 * 请求网页重新加载
 */
class TsReloadEvent(val reload: Boolean)
