package com.comm.common_res.entity

/**
 * 45天页广告加载失败，只看类型
 */
class HomeDay45AdErrorEvent
