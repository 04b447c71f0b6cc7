/*
 * Binds one life-index section: the title view shows the section's living type, and a two-column
 * grid RecyclerView shows that section's items with up to two ad entries spliced in. The
 * constructor sets up the binding, grid layout, spacing decoration and adapter once. Each bindData
 * copies rootBean.livingList into a holder-owned list, inserts the ads, then hands the list to the
 * adapter.
 */
package com.module.livinindex.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.glide.GridDecoration
import com.zalrilor.libary.utils.TsDisplayUtils
import com.module.livinindex.adapter.XwLifeIndextRootAdapter
import com.module.livinindex.bean.XwLifeTabViewHolderBean
import com.module.livinindex.databinding.XwViewLifeTabHolderLayoutBinding
import com.sun.moon.weather.R
import com.comm.common_res.entity.CommItemBean

/**
 * lifecycle is declared nullable, but a null value throws at construction on the !! when the
 * adapter is created.
 */
class XwLifeIndexTabHolder(itemView: View, lifecycle: Lifecycle?): CommItemHolder<XwLifeTabViewHolderBean>(itemView) {
    var binding: XwViewLifeTabHolderLayoutBinding
    var medicalItemAdapter:XwLifeIndextRootAdapter
    /**
     * The same list is reused for every bind, and it is cleared and refilled each time.
     */
    var recommendDataList: MutableList<CommItemBean>
    private var mLivingType: String? = null

    init {
        binding = XwViewLifeTabHolderLayoutBinding.bind(itemView)
        binding.itemRlv.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        medicalItemAdapter = XwLifeIndextRootAdapter(mContext, lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
        recommendDataList = mutableListOf()
    }

    private fun addDecoration() {
        val decoration = object : GridDecoration(
            mContext,
            TsDisplayUtils.dip2px(mContext, 10f),
            mContext.resources.getColor(R.color.public_color_transparent)
        ) {
            // Picks offset flags by column: even positions set flags 2 and 3, odd positions set
            // flags 0 and 3. For example, position 5 gives 5 % 2 = 1, so flags 0 and 3.
            override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
                val booleans =
                    booleanArrayOf(false, false, false, false)
                // 两列网格：按所在列决定各边是否留出间距
                when (itemPosition % 2) {
                    0 -> {
                        booleans[2] = true
                        booleans[3] = true
                    }
                    1 -> {
                        booleans[0] = true
                        booleans[3] = true
                    }
                    else -> {}
                }
                return booleans
            }
        }
        binding.itemRlv.addItemDecoration(decoration)
    }

    /**
     * Changes the list in place. The second index counts the first ad already inserted: 4 items
     * become item0, ad1, item1, item2, ad2, item3. With 3 items the size after the first insert is
     * only 4, so just one ad is added. With 0 or 1 items no ads are added.
     */
    private fun assembleAdList(living: MutableList<CommItemBean>) {
        if (living.size > 1) {
            living.add(
                1,
                CommItemADBean("ry_life_card1", CommItemADBean.TYPE_AD_FIRST)
            )
            if (living.size > 4) {
                living.add(
                    4,
                    CommItemADBean("ry_life_card2", CommItemADBean.TYPE_AD_SECOND)
                )
            }
        }
    }

    /**
     * Reads back the title last set by bindData, which is the living type, or the layout's text
     * before any bind.
     */
    fun currentTabName(): String = binding.tvMdlTitle.text.toString()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Holder的数据赋值和刷新的操作
     *
     * @param bean 数据
     * @param payloads payload 数据
     */
    override fun bindData(bean: XwLifeTabViewHolderBean?, payloads: List<Any>) {
        super.bindData(bean, payloads)
        // A null bean or rootBean leaves the previous title and items on screen.
        val rootBean = bean?.rootBean?:return
        mLivingType  = rootBean.livingType
        binding.tvMdlTitle.text = rootBean.livingType
        // Clearing first makes each bind start from the section's items alone. Without it,
        // rebinding would pile up old items and extra ads.
        recommendDataList.clear()
        recommendDataList.addAll(rootBean.livingList)
        assembleAdList(recommendDataList)
        medicalItemAdapter.replaceData(recommendDataList)
    }
}
