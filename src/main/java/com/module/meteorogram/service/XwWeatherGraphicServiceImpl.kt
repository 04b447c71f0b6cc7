/*
 * Supplies the home-page weather graphic card as a fragment, registered with ARouter.
 * provideItemView keeps one fragment per id behind a weak reference. A repeated id gets the same
 * fragment with new data while it is still alive; once it has been collected, a new fragment is
 * made and stored under that id.
 */
package com.module.meteorogram.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.fragment.XwWeatherGraphicFragment
import com.service.graphic.WeatherGraphicService
import java.lang.ref.WeakReference

/** 首页天气图表卡片；同一个 id 再次要卡片时，给回原来那张并换上新数据 */
@Route(path = "/meteorogram/service")
class XwWeatherGraphicServiceImpl : WeatherGraphicService {
    /**
     * Weak references let unused fragments be collected. Stale entries stay in the map until the
     * same id asks again and replaces them.
     */
    private val fragments = HashMap<String, WeakReference<XwWeatherGraphicFragment>>()

    override fun init(context: Context) {}

    override fun provideItemView(
        id: String,
        minutesEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        weatherDesc: String?,
        onItemClick: (onFinish: () -> Unit) -> Unit
    ): Fragment? {
        val fragment = fragments[id]?.get() ?: XwWeatherGraphicFragment().also { fragments[id] = WeakReference(it) }
        // This runs for new and reused fragments alike, so the card gets the latest data and click
        // handler.
        fragment.setData(minutesEntity, tempEntity, windEntity, humidityEntity, weatherDesc, onItemClick)
        return fragment
    }
}
