package com.comm.common_res.event

/**
 * 首页底部视频引导条：show 为 false 时隐藏，data 为视频 banner 的 JSON
 */
class HomeVideoGuideEvent(val data: String?, val show: Boolean)
