/*
 * Connects a scene row holder to its name, location, root and tag container views by id, and
 * releases them again. The constructor fills the four holder fields that SceneViewHolder.setData
 * dereferences, so it has to run before any row is bound.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.comm.common_res.view.FontSizeTextView
import com.sun.moon.weather.R

class `XwCitySearchResultAdapter$SceneViewHolder_ViewBinding` : Unbinder {
    @JvmField
    var target: XwCitySearchResultAdapter.SceneViewHolder?

    @UiThread
    constructor(target: XwCitySearchResultAdapter.SceneViewHolder, view: View?) {
        this.target = target
        target.sceneName = Utils.findOptionalViewAsType(view, R.id.tv_scene_name, """field 'sceneName'""", FontSizeTextView::class.java)
        target.scenicLocation = Utils.findOptionalViewAsType(view, R.id.tv_scenic_location, """field 'scenicLocation'""", FontSizeTextView::class.java)
        target.searchResultSceneRoot = Utils.findOptionalViewAsType(view, R.id.ll_search_result_scene_root, """field 'searchResultSceneRoot'""", RelativeLayout::class.java)
        target.scenicTagsLayout = Utils.findOptionalViewAsType(view, R.id.ll_scenic_tags_layout, """field 'scenicTagsLayout'""", LinearLayout::class.java)
    }

    /**
     * Drops the target reference before nulling its fields, so a second call finds it null and
     * throws IllegalStateException instead of clearing twice.
     */
    override fun unbind() {
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.sceneName = null
        target.scenicLocation = null
        target.searchResultSceneRoot = null
        target.scenicTagsLayout = null
    }
}
