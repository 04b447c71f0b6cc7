/*
 * Binds a remind item by setting a fixed heading and showing the note of the first entry in the
 * bean's itemDatas.
 */
package com.module.livinindex.holder

import android.view.View

import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.XwLifeDetailRemindHolderBean
import com.module.livinindex.databinding.XwViewLifeDetailRemindLayoutBinding

class XwLifeDetailRemindHolder(itemView: View) : CommItemHolder<XwLifeDetailRemindHolderBean>(itemView) {
    var binding: XwViewLifeDetailRemindLayoutBinding
    init {
        binding = XwViewLifeDetailRemindLayoutBinding.bind(itemView)
    }

    override fun bindData(bean: XwLifeDetailRemindHolderBean?, payloads: MutableList<Any?>) {
        super.bindData(bean, payloads)
        if (bean != null) {
            binding.lifeTvBaike.text = "生活小百科"
            val itemDatas = bean.itemDatas
            // Only index 0 is shown. A null or empty list, or a null first entry, leaves the note
            // text as it was, so a recycled view can keep an earlier note.
            if (itemDatas != null && itemDatas.size > 0) {
                val forecastBean = itemDatas[0]
                if (forecastBean != null) {
                    binding.lifeTvBaikeRemind.text = forecastBean.note
                }
            }
        }
    }
}
