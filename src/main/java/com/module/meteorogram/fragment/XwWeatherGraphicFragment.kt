/*
 * Shows a four-tab weather chart card. Tabs 0 to 3 index the same slot in entities, CHECKED and
 * NAMES: precipitation, temperature, wind and humidity. setData may arrive before or after the
 * view exists. It stores the image sets, the text and the click callback, and redraws at once only
 * if the view is up; otherwise onCreateView draws the kept selection. show sets selected, marks
 * the tab, fills the caption and loads the first frame with Glide. A click on the card content
 * goes through onItemClick, which decides when the map activity starts.
 */
package com.module.meteorogram.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.XwWeatherGraphicActivity
import com.module.meteorogram.databinding.XwLayoutHomeHealthTabBinding
import com.sun.moon.weather.R

/**
 * 首页的天气图表卡片：降水、温度、风力、湿度四个标签，各显示其图层的第一帧；
 * 点击卡片经 onItemClick 打开天气实况地图，选中所在的标签。
 */
class XwWeatherGraphicFragment : Fragment() {
    /**
     * Holds precipitation, temperature, wind and humidity images in setData's argument order. All
     * slots start null, so a show before setData displays no frames.
     */
    private var entities: Array<MinutelyShowerImages?> = arrayOfNulls(4)
    private var weatherDesc: String? = null
    /**
     * Given an onFinish callback by open; the map activity starts only when the holder of
     * onItemClick invokes that callback.
     */
    private var onItemClick: ((onFinish: () -> Unit) -> Unit)? = null
    /**
     * Index into tabs, entities, CHECKED and NAMES. It survives repeated setData calls and view
     * recreation within this instance.
     */
    private var selected = 0
    private var tabs: List<View> = emptyList()
    private var image: ImageView? = null
    private var desc: TextView? = null

    fun setData(
        minutesEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages?, windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?, weatherDesc: String?, onItemClick: (onFinish: () -> Unit) -> Unit
    ) {
        entities = arrayOf(minutesEntity, tempEntity, windEntity, humidityEntity)
        this.weatherDesc = weatherDesc
        this.onItemClick = onItemClick
        // 没有分钟级降水图时先显示温度
        if (selected == 0 && minutesEntity?.images.isNullOrEmpty()) selected = 1
        // Example: on the first setData with an empty minutes list, selected goes from 0 to 1.
        // Once a tab other than 0 is chosen, later calls keep it. If the view does not exist yet,
        // drawing waits for onCreateView.
        if (view != null) show(selected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.graphic_fragment_weather_chart, container, false)
        val binding = XwLayoutHomeHealthTabBinding.bind(root.findViewById<View>(R.id.graphic_chart_tabs)!!)
        tabs = listOf(binding.layoutFirstTab, binding.layoutSecondTab, binding.layoutThirdTab, binding.layoutFourthTab)
        // Each listener captures its own index, so tapping the third tab calls show(2).
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { show(index) } }
        image = root.findViewById(R.id.graphic_chart_image)
        desc = root.findViewById(R.id.graphic_chart_desc)
        root.findViewById<View>(R.id.graphic_chart_content)!!.setOnClickListener { open() }
        show(selected)
        return root
    }

    private fun show(index: Int) {
        selected = index
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        val frames = entities[index]?.images
        // Other tabs fill graphic_chart_hours with the frame count and tab name. For example, wind
        // with 12 frames gives 12 and the wind name; a null entity or image list gives 0.
        desc?.text = if (index == 0) weatherDesc
        else getString(R.string.graphic_chart_hours, frames?.size ?: 0, getString(NAMES[index]))
        // Only the first frame is drawn; with no frames the url handed to Glide is null.
        image?.let { Glide.with(this).load(frames?.firstOrNull()?.url).into(it) }
    }

    private fun open() {
        // Before setData there is no callback and the click does nothing.
        val click = onItemClick ?: return
        click {
            // selected is read when onFinish runs, not at the click, so a tab change in between
            // alters which layer the map opens on. A detached fragment has no context and starts
            // nothing.
            context?.let { startActivity(Intent(it, XwWeatherGraphicActivity::class.java).putExtra("checked", CHECKED[selected])) }
        }
    }

    companion object {
        /**
         * Values sent under the "checked" extra by tab index; their order must match tabs and
         * NAMES.
         */
        private val CHECKED = arrayOf("checked_water", "checked_temp", "checked_wind", "checked_humidity")
        private val NAMES = intArrayOf(R.string.graphic_tab_water, R.string.graphic_tab_temp, R.string.graphic_tab_wind, R.string.graphic_tab_humidity)
    }
}
