/*
 * Fills a fixed grid of 18 shortcut cells, each with an icon and a label, and opens a web page for
 * the tapped cell. Every bind writes the same content and then registers this holder as the click
 * listener of each cell. A tap is first filtered by the double-click guard, then its view id picks
 * the page address, which is wrapped into one fixed outer page and opened through the weather
 * service found with ARouter.
 */
package com.module.video.core.holder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.helper.DoubleClickUtils
import com.module.video.core.bean.XwAgOtherItemBean
import com.module.video.databinding.VideoItemAgOtherBinding
import com.service.weather.service.WeatherServerDelegate
import com.sun.moon.weather.R

/**
 * @desc   农业观测、海洋预报点击
 */
class XwVideoAgricultureOtherItemHolder(var binding: VideoItemAgOtherBinding) :
    CommItemHolder<XwAgOtherItemBean>(
        binding.root
    ), View.OnClickListener{

    /**
     * The given address becomes the src query value of a fixed outer page; if ARouter finds no
     * WeatherServerDelegate, the call is skipped.
     */
    private fun gotoWebpageActivity(url: String) {
        var serverPath = ARouter.getInstance().navigation(WeatherServerDelegate::class.java)
        serverPath?.gotoWebpageActivity(mContext, "http://goods.vendor.example/gomarinepage?src=$url")
    }

    /**
     * Runs on every bind; setting the same listener again only replaces it, so repeated binds add
     * no extra handlers.
     */
    private fun initListener() {
        binding.line11.setOnClickListener(this)
        binding.line12.setOnClickListener(this)

        binding.line21.setOnClickListener(this)
        binding.line22.setOnClickListener(this)
        binding.line23.setOnClickListener(this)

        binding.line31.setOnClickListener(this)
        binding.line32.setOnClickListener(this)
        binding.line33.setOnClickListener(this)
        binding.line34.setOnClickListener(this)

        binding.line41.setOnClickListener(this)
        binding.line42.setOnClickListener(this)
        binding.line43.setOnClickListener(this)
        binding.line44.setOnClickListener(this)

        binding.line51.setOnClickListener(this)
        binding.line52.setOnClickListener(this)
        binding.line53.setOnClickListener(this)

        binding.line61.setOnClickListener(this)
        binding.line62.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Taps the guard reports as a fast repeat are dropped, so a quick double tap opens only
        // one page.
        if (DoubleClickUtils.isFastDoubleClick) {
            return
        }
        // Each branch matches one of the 18 cells registered in initListener; a view id not listed
        // here does nothing.
        when (v.id) {
            // First row: soil moisture and drought monitoring.
            binding!!.line11.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/soil-moisture-monitoring-10cm.html")
            }
            binding!!.line12.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/disastersmonitoring/Agricultural_Drought_Monitoring.htm")
            }
            // Second row: weekly, monthly and special agricultural weather reports.
            binding!!.line21.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/ten-week/index.html")
            }
            binding!!.line22.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/monthly/index.html")
            }
            binding!!.line23.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/crop/index.htm")
            }
            // Third to fifth rows each map one crop to its own information page.
            binding!!.line31.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/soybean.html")
            }
            binding!!.line32.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/oilseedrape.html")
            }
            binding!!.line33.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/potato.html")
            }
            binding!!.line34.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/summer-corn.html")
            }
            binding!!.line41.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/winter-wheat.html")
            }
            binding!!.line42.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/spring-wheat.html")
            }
            binding!!.line43.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/cotton.html")
            }
            binding!!.line44.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/earlyrice.html")
            }
            binding!!.line51.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/laterice.html")
            }
            binding!!.line52.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/spring-corn.html")
            }
            binding!!.line53.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/agro/information/rice-quarter.html")
            }
            // Last row: the two marine forecast pages.
            binding!!.line61.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/marine/newcoastal.html")
            }
            binding!!.line62.id -> {
                gotoWebpageActivity("http://m.nmc.cn/publish/marine/forecast.htm")
            }
        }
    }

    /**
     * The bean is not read; content comes only from these fixed icons and labels, so the holder
     * looks the same for any item.
     */
    override fun bindData(bean: XwAgOtherItemBean?, payloads: MutableList<Any>?) {
        binding!!.line11.setContent(R.mipmap.ts_video_icon_turang,"土壤水分监测")
        binding!!.line12.setContent(R.mipmap.ts_video_icon_ganhan,"干旱综合监测")
        binding!!.line21.setContent(R.mipmap.ts_video_icon_week,"农业气象周报")
        binding!!.line22.setContent(R.mipmap.ts_video_icon_month,"农业气象月报")
        binding!!.line23.setContent(R.mipmap.ts_video_icon_zhuanbao,"农业气象专报")
        binding!!.line31.setContent(R.mipmap.ts_video_icon_dadou," 大豆")
        binding!!.line32.setContent(R.mipmap.ts_video_icon_youcai,"油菜")
        binding!!.line33.setContent(R.mipmap.ts_video_icon_malingshu,"马铃薯")
        binding!!.line34.setContent(R.mipmap.ts_video_icon_xiayumi,"夏玉米")
        binding!!.line41.setContent(R.mipmap.ts_video_icon_dongxiaomai,"冬小麦")
        binding!!.line42.setContent(R.mipmap.ts_video_icon_chunxiaomai,"春小麦")
        binding!!.line43.setContent(R.mipmap.ts_video_icon_mianhua,"棉花")
        binding!!.line44.setContent(R.mipmap.ts_video_icon_handao,"早稻")
        binding!!.line51.setContent(R.mipmap.ts_video_icon_wandao,"晚稻")
        binding!!.line52.setContent(R.mipmap.ts_video_icon_chunyumi,"春玉米")
        binding!!.line53.setContent(R.mipmap.ts_video_icon_yijidao,"一季稻")
        binding!!.line61.setContent(R.mipmap.ts_video_icon_haiqu," 海区预报")
        binding!!.line62.setContent(R.mipmap.ts_video_icon_haiyang,"海洋天气预报")
        // Listeners are set after the content, once per bind.
        initListener()
    }
}
