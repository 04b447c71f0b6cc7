/*
 * Shows the items of one tab, mixing view type 4 rows with two kinds of ad rows. Each ad holder
 * gets a close listener that removes the closed entry from the list and redraws the whole list.
 * replaceData swaps in a complete new list.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.databinding.XwViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.XwLifeIndexTabItemAdHolder
import com.module.livinindex.holder.XwLifeIndexTabItemHolder
import com.sun.moon.weather.R

import lib.list.adapter.bean.BaseListItem

/**
 * Tab下每个item适配器
 */
class XwLifeIndextRootAdapter(
    val mContext: Context,
    mLifecycle : Lifecycle
) : CommAdapter(mLifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        if (mList.isEmpty()) return
        val item = mList[position] as BaseListItem
        holder.bindData(item, payloads)
    }

    override fun onCreateBaseViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommItemHolder<*> {
        val holder: CommItemHolder<*>? = when (viewType) {
            4 -> {
                val itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.xw_life_index_adapter_item_layout, parent, false)
                XwLifeIndexTabItemHolder(itemView)
            }

            CommItemADBean.TYPE_AD_FIRST,
            CommItemADBean.TYPE_AD_SECOND -> {
                val itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.xw_view_life_holder_item_ad_layout, parent, false)
                XwLifeIndexTabItemAdHolder(XwViewLifeHolderItemAdLayoutBinding.bind(itemView), mLifecycle).apply {
                    setOnAdCloseListener {
                        // Posting runs the removal on a later pass of the view's message queue, so
                        // the list is not changed while the holder's close callback is still
                        // running.
                        itemView.post { showNoAdList(it) }
                    }
                }
            }

            else -> null
        }
        // Any view type other than 4 or the two ad types leaves holder null, and the !! then
        // throws a NullPointerException.
        return holder!!
    }

    /**
     * 替换全部数据
     */
    fun replaceData(dataList: List<BaseListItem>?) {
        mList.clear()
        // A null argument throws here, after the old entries have already been cleared.
        mList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * 没有广告时，携带数据，移除广告布局
     */
    fun showNoAdList(item: BaseListItem?) {
        if (item == null) return
        // Removes the first entry equal to item. If item is not in the list, nothing is removed
        // but the whole list is still redrawn.
        mList.remove(item)
        notifyDataSetChanged()
    }
}
