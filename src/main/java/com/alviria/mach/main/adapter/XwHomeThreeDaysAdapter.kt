/*
 * Lays out a strip of daily weather cards, each a third of the screen width less a 30dp margin.
 * Every bind sets the card width, optional larger fonts, date, sky icon, status, temperature range
 * and an air quality badge. It also hides the divider on the last card and reports clicks through
 * the constructor callback with the item and its position.
 */
package com.alviria.mach.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.resUtils.WeatherUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.dranoza.main.app.XwMainApp
import com.alviria.mach.widget.radius.XwRadiusTextView
import com.sun.moon.weather.R

class XwHomeThreeDaysAdapter(val onItemClick: (data: D45WeatherX, position: Int) -> Unit) : BaseQuickAdapter<
    D45WeatherX,
    BaseViewHolder
>(R.layout.xw_item_home_3days_view) {


    // Read once when the adapter is built, so a later font size change is not picked up by this
    // adapter.
    private var isBigFont = FontSizeHelper.get().isBigFontSize
    private var widthPer: Int = 0

    init {
        // For example, a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px per card, and
        // toInt drops any fraction.
        widthPer = ((TsDisplayUtils.getScreenWidth(XwMainApp.getContext()) - TsDisplayUtils.dip2px(
            XwMainApp.getContext(),
            30f
        )) / 3f).toInt()
    }

    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
        }
    }


    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        helper.getView<FrameLayout>(R.id.itemViewRoot).apply {
            val layoutParams = this.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = widthPer
            this.layoutParams = layoutParams
        }
        initBigFont(helper)
        helper.setText(R.id.item_hours_time, item.getDateDesc(3))
        val drawable = item.getSkycon(mContext)
        helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(drawable)
        helper.getView<View>(R.id.viewDivider).apply {
            // Comparing against itemCount hides the divider only after the last card.
            if (helper.layoutPosition == itemCount - 1) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
            }
        }
        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.tempScopeValue)
        helper.getView<XwRadiusTextView>(R.id.textAirQuality).apply {
            this.delegate.setBackgroundColor(
                helper.itemView.context.resources.getColor(
                    WeatherUtils.getColorAqi(
                        item.aqiValue.toInt()
                    )
                )
            )
            // Zero or negative values show a fixed placeholder text; otherwise the description and
            // the value are joined with a space.
            if (item.aqiValue <= 0) {
                this.text = "无"
            } else {
                this.text = item.aqiDesc + " " + item.aqiValue
            }
        }

        // layoutPosition is read at click time, so the callback gets the card's position then, not
        // at bind time.
        helper.itemView.setOnClickListener {
            onItemClick.invoke(item, helper.layoutPosition)
        }
    }
}
