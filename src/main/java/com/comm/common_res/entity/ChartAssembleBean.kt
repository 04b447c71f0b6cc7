package com.comm.common_res.entity

/**
 * 天气图表：风速、湿度、温度与分钟级降水分布图
 */
data class ChartAssembleBean(
    val windEntity: MinutelyShowerImages,
    val humidityEntity: MinutelyShowerImages,
    val tempEntity: MinutelyShowerImages,
    val minutesEntity: MinutelyShowerImages?
)
