package com.comm.common_res.entity.event

/**
 * 热启动事件，只看类型
 */
class TsHotStartEvent
