package com.module.fishing.mvp.ui.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.databinding.XwAnglingInfoItemBinding

/**
 * The header of a fishing spot: name, address, distance and the chosen day's fishing advice.
 */
class XwAnglingSiteInfoItems @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = XwAnglingInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var desc: String? = null

    fun setData(siteItem: XwAnglingSiteBean.AnglingSiteBeanItem, desc: String?, index: Int) {
        binding.nameText.text = siteItem.name
        binding.titleText.text = "钓点"
        binding.addressText.text = siteItem.address
        binding.distanceText.text = "距你${siteItem.distance}km"
        binding.navigationText.text = "导航"
        binding.bannerPager.visibility = View.GONE
        this.desc = desc
        updateIndex(index)
    }

    /** The chosen day's fishing index, 1 to 5. */
    fun updateIndex(index: Int) {
        binding.suitableText.text = "钓鱼指数 $index" + if (desc.isNullOrEmpty()) "" else " $desc"
    }
}
