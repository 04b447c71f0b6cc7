/*
 * Shows the header of one fishing spot and can open the spot in a map app. setData fills the
 * texts, hides the banner, stores the spot and writes the index line. updateIndex later rewrites
 * only that line, looking the advice up among the stored spot's days. The 导航 click builds a geo
 * URI from the same stored spot, so both depend on setData having run first.
 */
package com.module.fishing.mvp.ui.item

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.databinding.XwAnglingInfoItemBinding
import com.zalrilor.libary.utils.TsToastUtils

/**
 * The header of a fishing spot: name, address, distance and the chosen day's fishing advice;
 * 导航 hands the spot to a map app.
 */
class XwAnglingSiteInfoItems @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = XwAnglingInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setData runs; updateIndex and navigate read the spot from here.
     */
    private var siteItem: XwAnglingSiteBean.AnglingSiteBeanItem? = null

    fun setData(siteItem: XwAnglingSiteBean.AnglingSiteBeanItem, desc: String?, index: Int) {
        binding.nameText.text = siteItem.name
        binding.titleText.text = "钓点"
        binding.addressText.text = siteItem.address
        binding.distanceText.text = "距你${siteItem.distance}km"
        binding.navigationText.text = "导航"
        // Each setData call replaces the listener, so a click always navigates to the most
        // recently set spot.
        binding.navigationText.setOnClickListener { navigate() }
        binding.bannerPager.visibility = View.GONE
        this.siteItem = siteItem
        showIndex(index, desc)
    }

    /** The chosen day's fishing index, 1 to 5, with the advice the spot's days give for it. */
    fun updateIndex(index: Int) {
        // Takes the advice of the first day whose index matches. With no stored spot or no
        // matching day, desc is null and only the number is shown.
        showIndex(index, siteItem?.info?.firstOrNull { it.index == index }?.desc)
    }

    private fun showIndex(index: Int, desc: String?) {
        // For example, index 3 with desc "适宜" gives "钓鱼指数 3 适宜", while an empty or null desc gives
        // "钓鱼指数 3".
        binding.suitableText.text = "钓鱼指数 $index" + if (desc.isNullOrEmpty()) "" else " $desc"
    }

    private fun navigate() {
        val site = siteItem ?: return
        // For example, lat 30.5, lon 114.3 and name "A B" give
        // "geo:30.5,114.3?q=30.5,114.3(A%20B)". A null name gives an empty label.
        val uri = Uri.parse("geo:${site.lat},${site.lon}?q=${site.lat},${site.lon}(${Uri.encode(site.name ?: "")})")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles ACTION_VIEW for a geo URI; the user gets a
            // toast and nothing else happens.
            TsToastUtils.setToastStrShort("未找到地图应用")
        }
    }
}
