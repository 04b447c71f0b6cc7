/*
 * List holder for the bottom section, wrapping its view binding and exposing it as bindingView.
 * Binding data draws nothing, so the section shows only its static layout.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

class XwWeatherBottomHolder constructor(itemRainBinding: XwFortyfiveHolderItemBottomBinding) :
    CommItemHolder<TsWeatherHolderBottomBean>(itemRainBinding.root) {
    @JvmField
    val bindingView: XwFortyfiveHolderItemBottomBinding

    init {
        bindingView = itemRainBinding
    }

    /**
     * Left empty on purpose of the code as shown: the bean and payloads are ignored, and rebinding
     * changes no view.
     */
    override fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: List<Any>?) {

    }

}
