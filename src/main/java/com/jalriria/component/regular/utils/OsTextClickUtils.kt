/*
 * Rewrites a TextView's current text as spannable text in one of two ways. addClickListener turns
 * the first occurrences of two phrases, loaded from string resources when the object is first
 * used, into clickable spans in the theme colour that forward taps to an OsTextClickListener.
 * addTextColor colours chosen substrings, and optionally the whole text, with spans whose clicks
 * do nothing. Both paths set the highlight colour and attach LinkMovementMethod. The text must
 * already be on the view before either method is called.
 */
package com.jalriria.component.regular.utils

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.listener.OsTextClickListener
import com.sun.moon.weather.R

/** 可点击的TextView */
object OsTextClickUtils {
    private val mPolicy: String
    private val mProtocol: String

    /**
     * Runs once, on the first access to this object, so OsRegularConfig.instance must already be
     * able to resolve resources by then.
     */
    init {
        mPolicy = OsRegularConfig.instance.getString(R.string.regular_policy)
        mProtocol = OsRegularConfig.instance.getString(R.string.regular_protocal)
    }

    /** 根据指定的字符给颜色  */
    @JvmStatic
    fun addTextColor(textView: TextView?, vararg target: String?) {
        // Passing zero for both colours means the config highlight colour is used for targets and
        // no body-colour span is added.
        addTextColor(textView, 0, 0, *target)
    }

    fun addClickListener(textView: TextView?, listener: OsTextClickListener?) {
        if (textView == null) {
            return
        }
        val hint = textView.text.toString()

        // 设置点击高亮
        try {
            textView.setHighlightColor(
                ContextCompat.getColor(
                    OsRegularConfig.instance.application!!, R.color.regular_highlight_hint
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val builder = SpannableStringBuilder()
        builder.append(hint)

        // indexOf returns only the first occurrence. For example, a phrase of length 5 found at
        // index 5 gives a span over [5, 10), with the end exclusive. A phrase that is absent gives
        // -1, and the span is then skipped by the checks below.
        val prepoint = hint.indexOf(mProtocol)
        val sprootoint: Int = prepoint + mProtocol.length

        val spoint = hint.indexOf(mPolicy)
        val eprootoint: Int = spoint + mPolicy.length

        val protocolClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onProtocalClick()
            }

            // Replaces the default link colour and underline with the theme colour and no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = OsRegularConfig.instance.getThemeColor()
                ds.isUnderlineText = false
            }
        }

        val policyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onPolicyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = OsRegularConfig.instance.getThemeColor()
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text later inserted at either edge outside the span.
        if (prepoint >= 0) builder.setSpan(protocolClick, prepoint, sprootoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (spoint >= 0) builder.setSpan(policyClick, spoint, eprootoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = builder
        // ClickableSpan.onClick only receives taps when a LinkMovementMethod is installed on the
        // view.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }

    /** 根据指定的字符给颜色, 并且设置正文颜色  */
    fun addTextColor(textView: TextView?, highColor: Int, contentColor: Int, vararg target: String?) {
        if (textView == null) {
            return
        }

        val hint = textView.text.toString()
        // An empty text returns early, before any highlight colour or spans are applied.
        if (TextUtils.isEmpty(hint)) {
            return;
        }

        // 设置点击高亮
        try {
            textView.setHighlightColor(
                ContextCompat.getColor(
                    OsRegularConfig.instance.application!!, R.color.regular_highlight_hint
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val builder = SpannableStringBuilder()
        builder.append(hint)
        // contentColor is treated as a colour resource id and resolved through
        // ContextCompat.getColor, while highColor below is used directly as a colour value.
        if (contentColor != 0) {
            try {
                // Spans the whole text only to paint the body colour; its click handler does
                // nothing.
                val textClick = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        OsRegularConfig.instance.application?.also {
                            ds.color = ContextCompat.getColor(it.applicationContext, contentColor)
                        }
                        ds.isUnderlineText = false
                    }
                }
                builder.setSpan(textClick,
                    0,
                    hint.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Null or empty targets are skipped. The first target that is not found ends the loop, so
        // targets after it get no span.
        for (s in target) {
            var startOint: Int
            var rootOendOint: Int

            startOint = -1
            rootOendOint = -1
            if (TextUtils.isEmpty(s)) {
                continue
            }
            if (!TextUtils.isEmpty(s)) {
                startOint = hint.indexOf(s!!)
                // Example: a target of length 3 found at index 4 gives the span [4, 7).
                rootOendOint = startOint + s.length
                if (startOint == -1) {
                    break;
                }
            }

            val protocolClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // A highColor of 0 falls back to the config highlight colour; any other value
                    // is used as a colour int.
                    ds.color =
                        if (highColor == 0) OsRegularConfig.instance.getHighLightColor() else highColor
                    ds.isUnderlineText = false
                }
            }
            builder.setSpan(protocolClick, startOint, rootOendOint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = builder
        // Makes the spans respond to touch, and the touch highlight uses the colour set above.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }
}
