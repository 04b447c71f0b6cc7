/*
 * Shows a grid of area names for the first step of adding a followed city, styling areas that are
 * already followed differently from the rest. setData refills the backing list in place and
 * redraws. Each holder binds one entity, and a tap restyles that cell as selected and passes the
 * entity to areaOnClickListener, which must be set before any tap.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.component.modifycity.entitys.XwAreaInfoResponseEntity
import com.component.modifycity.liseners.XwAreaOnClickListener
import com.jess.arms.base.BaseAdapter
import com.jess.arms.base.BaseHolder
import com.sun.moon.weather.R
import kotlin.jvm.JvmField

/**
 * 第一步添加关注城市的Adapter
 */
class XwStepFindCityAdapter constructor(list: MutableList<XwAreaInfoResponseEntity>?, private val mActivity: Activity) : BaseAdapter<XwAreaInfoResponseEntity>(list) {
    /**
     * Receives the tapped area; the click handler dereferences it with !!, so it has to be
     * assigned before the user can tap.
     */
    var areaOnClickListener: XwAreaOnClickListener? = null
    override fun getHolder(v: View, viewType: Int): BaseHolder<XwAreaInfoResponseEntity> {
        return ViewHolder(v)
    }

    fun setData(data: MutableList<XwAreaInfoResponseEntity>?) {
        // Clears and refills the existing list so the adapter keeps the same list object; a null
        // argument throws at addAll.
        mInfos!!.clear()
        mInfos!!.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.xw_grid_area_item
    }

    inner class ViewHolder(itemView: View?) : BaseHolder<XwAreaInfoResponseEntity>(itemView) {
        @JvmField
        @BindView(R.id.tv_area_name)
        var areaName: TextView? = null
        override fun setData(areaInfoResponseEntity: XwAreaInfoResponseEntity, position: Int) {
            try {
                // Names longer than 7 characters get 13dp text and the rest 14dp, e.g. an
                // 8-character name gets 13dp.
                if (areaInfoResponseEntity.areaName!!.length > 7) {
                    areaName!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                } else {
                    areaName!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                areaName!!.text = areaInfoResponseEntity.areaName
                // isHasAttentioned chooses the followed style (theme blue text, highlighted
                // background) or the unfollowed style.
                if (areaInfoResponseEntity.isHasAttentioned) {
                    areaName!!.setBackgroundResource(R.drawable.xw_rect_solid_0f1e9dff_border_corner_4)
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_blue_color))
                } else {
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_text_color_70))
                    areaName!!.setBackgroundResource(R.drawable.xw_add_city_bg_unattention)
                }
                // The tap applies the followed style at once, before the listener runs; the next
                // bind restyles the cell from isHasAttentioned again.
                areaName!!.setOnClickListener {
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_blue_color))
                    areaName!!.setBackgroundResource(R.drawable.xw_rect_solid_0f1e9dff_border_corner_4)
                    areaOnClickListener!!.onClickArea(areaInfoResponseEntity)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        private const val TAG = "XtStepFindCityAdapter"
    }
}
