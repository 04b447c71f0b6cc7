package com.comm.common_res.entity.event

/**
 * 点赞引导显示/隐藏
 */
class ZanGuideShowEvent(val show: Boolean)
