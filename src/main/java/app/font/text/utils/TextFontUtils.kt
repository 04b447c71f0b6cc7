package app.font.text.utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets the font family of a number text (temperatures in the city lists).
 */
object TextFontUtils {

    enum class FontFamily(val familyName: String) {
        RobotoRegular("sans-serif")
    }

    @JvmStatic
    fun setFontFamily(textView: TextView?, fontFamily: FontFamily) {
        textView?.typeface = Typeface.create(fontFamily.familyName, Typeface.NORMAL)
    }
}
