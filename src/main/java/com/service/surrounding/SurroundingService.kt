/*
 * Supplies nearby-place data for an area code in two forms: requestSurroundingData answers through
 * a callback, and getSurroundingData returns directly. Both accept a null code and may yield null.
 */
package com.service.surrounding

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.surrounding.bean.SurroundingEntity

/** Places near the current city; looked up through ARouter. */
interface SurroundingService : IProvider {
    fun requestSurroundingData(areaCode: String?, callback: (List<SurroundingEntity>?) -> Unit)

    fun getSurroundingData(areaCode: String?): List<SurroundingEntity>?

    fun getSurroundingView(context: Context, id: String, data: List<SurroundingEntity>?): ViewGroup?
}
