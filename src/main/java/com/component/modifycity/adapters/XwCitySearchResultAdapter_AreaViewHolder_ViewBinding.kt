/*
 * Connects an area row holder to its name view and row container by id, and releases them again.
 * The constructor assigns both holder fields that AreaViewHolder.setData reads. unbind clears them
 * once; a second call throws IllegalStateException because the target is already null.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.comm.common_res.view.FontSizeTextView
import com.sun.moon.weather.R

class `XwCitySearchResultAdapter$AreaViewHolder_ViewBinding` : Unbinder {
    @JvmField
    var target: XwCitySearchResultAdapter.AreaViewHolder?

    @UiThread
    constructor(target: XwCitySearchResultAdapter.AreaViewHolder, view: View?) {
        this.target = target
        target.areaInfo = Utils.findOptionalViewAsType(view, R.id.tv_area_info, """field 'areaInfo'""", FontSizeTextView::class.java)
        target.llCity = Utils.findOptionalViewAsType(view, R.id.ll_city, """field 'llCity'""", RelativeLayout::class.java)
    }

    override fun unbind() {
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.areaInfo = null
        target.llCity = null
    }
}
