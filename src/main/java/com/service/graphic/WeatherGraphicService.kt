package com.service.graphic

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

/** The weather chart card on the home page; looked up through ARouter. */
interface WeatherGraphicService : IProvider {
    fun provideItemView(
        id: String,
        minutesEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        weatherDesc: String?,
        onItemClick: (onFinish: () -> Unit) -> Unit
    ): Fragment?
}
