/*
 * Builds one today-card panel in code. A vertical layout holds the title, then a first row with
 * left1, right1, right12 and the icon, then a second row, rlyt2, with left2 and right21. Each
 * setter sets one view's visibility and text, and some also set its weight in its row; setRlyt2
 * hides or shows the whole second row.
 */
package com.alviria.mach.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.comm.common_res.resUtils.WeatherIconUtils

/**
 * One panel of the voice tab's today card: the city, two rows of label and value, an icon.
 */
class XwVoiceTodayVoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val left1 = TextView(context)
    private val right1 = TextView(context)
    private val right12 = TextView(context)
    private val rlyt2 = LinearLayout(context)
    private val left2 = TextView(context)
    private val right21 = TextView(context)
    private val icon = ImageView(context)

    init {
        orientation = VERTICAL
        addView(title)
        val row1 = LinearLayout(context)
        row1.addView(left1)
        row1.addView(right1)
        row1.addView(right12)
        row1.addView(icon)
        addView(row1)
        rlyt2.addView(left2)
        rlyt2.addView(right21)
        addView(rlyt2)
    }

    private fun show(view: TextView, visibility: Int, text: String?) {
        view.visibility = visibility
        view.text = text
    }

    /**
     * A child added without params gets LinearLayout.LayoutParams from its LinearLayout parent, so
     * the cast holds here. Setting the params again makes the row lay out anew with the weight.
     */
    private fun show(view: TextView, visibility: Int, text: String?, weight: Float) {
        show(view, visibility, text)
        (view.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = weight
            view.layoutParams = it
        }
    }

    fun setTitle(visibility: Int, text: String?) = show(title, visibility, text)

    /**
     * If the caller leaves weight out, from Kotlin or Java, it falls back to 0, which also clears
     * a weight set by an earlier call. With left1 and right1 both at 1, they share row1's spare
     * width evenly.
     */
    @JvmOverloads
    fun setLeft1(visibility: Int, text: String?, weight: Float = 0f) = show(left1, visibility, text, weight)

    @JvmOverloads
    fun setRight1(visibility: Int, text: String?, weight: Float = 0f) = show(right1, visibility, text, weight)

    fun setRight12(visibility: Int, text: String?) = show(right12, visibility, text)

    @JvmOverloads
    fun setLeft2(visibility: Int, text: String?, weight: Float = 0f) = show(left2, visibility, text, weight)

    @JvmOverloads
    fun setRight21(visibility: Int, text: String?, weight: Float = 0f) = show(right21, visibility, text, weight)

    fun setRlyt2(visibility: Int) {
        rlyt2.visibility = visibility
    }

    fun setIcon(visibility: Int, resId: Int) {
        icon.visibility = visibility
        icon.setImageResource(resId)
    }

    /**
     * The weather icon of the panel: the sky's still icon, as no animation art is shipped.
     */
    fun initSkyconAnim(visibility: Int, context: Context?, skycon: String?, isNight: Boolean) {
        // A null or empty sky code hides the icon whatever visibility is passed. A null context
        // falls back to the view's own context.
        icon.visibility = if (skycon.isNullOrEmpty()) View.GONE else visibility
        icon.contentDescription = skycon
        icon.setImageDrawable(WeatherIconUtils.getSkycon(context ?: this.context, skycon, isNight))
    }
}
