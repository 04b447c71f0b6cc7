/*
 * Builds GradientDrawable backgrounds for a weather news header from a weather condition key such
 * as "RAIN" or "CLEAR_DAY". getBgGradientDrawable maps the key to an opaque colour that fades from
 * top to bottom into white. getHotTabShadowGradientDrawable maps the key to a colour whose alpha
 * is lowered by transparencyStartColor, and that colour fades from right to left into full
 * transparency. Both lookups end in the two factory helpers at the bottom, which parse the hex
 * strings and create a new drawable on each call, so calls share no state. A null, empty or
 * unmatched key yields the default blue.
 */
package com.module.weathernews.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils

@SuppressLint("ResourceType")
object XwWeatherHotNewsUtil {

    /**
     * Default header colour in the #AARRGGBB form that Color.parseColor reads. It is used when the
     * key is empty or unmatched: as the opaque top colour of the background, and after its alpha
     * is lowered as the start of the shadow.
     */
    private const val TOP_BGCOLOR_FONT_BLUE = "#FF3A96E4"
    /**
     * End colour of every top-to-bottom background built in this object, so each one fades into
     * opaque white.
     */
    private const val FONT_WHITE = "#FFFFFFFF"
    /**
     * Alpha pair 00 makes this fully transparent, so every shadow gradient ends invisible and
     * blends into whatever lies beneath it.
     */
    private const val TOP_BGCOLOR_DP = "#00000000"

    /**
     * 根据不同天气，返回不同b背景
     */
    @JvmStatic
    fun getBgGradientDrawable(skycon: String?, isNight: Boolean): GradientDrawable {
        // The default is built first so that a null or empty skycon can return at once. For a
        // non-empty key the when below always reassigns it, and its else branch rebuilds the same
        // default for unmatched keys.
        var bgDrawable = getNeedDrawableTopBottom(TOP_BGCOLOR_FONT_BLUE, FONT_WHITE)
        if (TextUtils.isEmpty(skycon)) {
            return bgDrawable
        }
        // Matching is exact and case-sensitive, so "rain" falls to else. Several keys share a
        // colour: RAIN and every rain grade (LIGHT, MODERATE, HEAVY, STORM) use #FF636C7E, and
        // SNOW and every snow grade use #FF56A3DB. Keys such as CLEAR_NIGHT are not listed here
        // and get the default blue, because night is passed in through isNight instead.
        when (skycon) {
            "FOG" -> {
                //雾
                bgDrawable = getNeedDrawableTopBottom("#FF7290BA", FONT_WHITE)
            }
            "HAIL" -> {
                //冰雹-暴风雨
                bgDrawable = getNeedDrawableTopBottom("#FF4C7685", FONT_WHITE)
            }
            "RAIN" -> {
                //雨
                bgDrawable = getNeedDrawableTopBottom("#FF636C7E", FONT_WHITE)
            }
            "SNOW" -> {
                //雨雪、雪
                bgDrawable = getNeedDrawableTopBottom("#FF56A3DB", FONT_WHITE)
            }
            "SLEET" -> {
                //雨夹雪
                bgDrawable = getNeedDrawableTopBottom("#FF516494", FONT_WHITE)
            }
            "LIGHT_HAZE" -> {
                //轻度雾
                bgDrawable = getNeedDrawableTopBottom("#FF7E7876", FONT_WHITE)
            }
            "LIGHT_RAIN" -> {
                //小雨
                bgDrawable = getNeedDrawableTopBottom("#FF636C7E", FONT_WHITE)
            }
            "LIGHT_SNOW" -> {
                //小雪
                bgDrawable = getNeedDrawableTopBottom("#FF56A3DB", FONT_WHITE)
            }
            "PARTLY_CLOUDY_DAY" -> {
                //多云
                bgDrawable = if (isNight) {
                    // isNight only changes the result for PARTLY_CLOUDY_DAY and CLEAR_DAY; for
                    // every other key the flag is ignored.
                    getNeedDrawableTopBottom("#FF2561A9", FONT_WHITE)
                } else {
                    getNeedDrawableTopBottom("#FF3584E1", FONT_WHITE)

                }
            }
            "MODERATE_HAZE" -> {
                //中度雾
                bgDrawable = getNeedDrawableTopBottom("#FF7E7876", FONT_WHITE)
            }
            "MODERATE_RAIN" -> {
                //中雨
                bgDrawable = getNeedDrawableTopBottom("#FF636C7E", FONT_WHITE)
            }
            "MODERATE_SNOW" -> {
                //中雪
                bgDrawable = getNeedDrawableTopBottom("#FF56A3DB", FONT_WHITE)
            }
            "CLEAR_DAY" -> {
                //晴天
                bgDrawable = if (isNight) {
                    getNeedDrawableTopBottom("#FF1E69AE", FONT_WHITE)
                } else {
                    getNeedDrawableTopBottom("#FF4C92E5", FONT_WHITE)
                }
            }
            "STORM_RAIN" -> {
                //暴雨、雷雨
                bgDrawable = getNeedDrawableTopBottom("#FF636C7E", FONT_WHITE)
            }
            "STORM_SNOW" -> {
                //暴雪、雪
                bgDrawable = getNeedDrawableTopBottom("#FF56A3DB", FONT_WHITE)
            }
            "HEAVY_HAZE" -> {
                //重度雾
                bgDrawable = getNeedDrawableTopBottom("#FF7E7876", FONT_WHITE)
            }
            "HEAVY_RAIN" -> {
                //大雨
                bgDrawable = getNeedDrawableTopBottom("#FF636C7E", FONT_WHITE)
            }
            "HEAVY_SNOW" -> {
                //大雪
                bgDrawable = getNeedDrawableTopBottom("#FF56A3DB", FONT_WHITE)
            }
            "THUNDER_SHOWER" -> {
                //雷阵雨
                bgDrawable = getNeedDrawableTopBottom("#FF424E6C", FONT_WHITE)
            }
            "CLOUDY" -> {
                //多云
                bgDrawable = getNeedDrawableTopBottom("#FF878D96", FONT_WHITE)
            }
            else -> {
                //默认状态下背景头部
                bgDrawable = getNeedDrawableTopBottom(TOP_BGCOLOR_FONT_BLUE, FONT_WHITE)
            }
        }
        // The returned drawable is always newly created, so a caller can change its bounds or
        // colours without affecting other callers.
        return bgDrawable
    }

    /**
     * 根据不同天气，返回不同的头部阴影
     */
    @JvmStatic
    fun getHotTabShadowGradientDrawable(skycon: String?): GradientDrawable {
        // Default shadow: #FF3A96E4 becomes #803A96E4, placed on the right and fading leftward to
        // transparent. It is returned unchanged for a null or empty skycon.
        var bgDrawable: GradientDrawable = getNeedDrawableGradient(
            transparencyStartColor(TOP_BGCOLOR_FONT_BLUE),
            TOP_BGCOLOR_DP,
            GradientDrawable.Orientation.RIGHT_LEFT
        )
        if (TextUtils.isEmpty(skycon)) {
            return bgDrawable
        }
        // There is no isNight flag here. Night variants arrive as their own keys,
        // PARTLY_CLOUDY_NIGHT and CLEAR_NIGHT, and they use the same colours that
        // getBgGradientDrawable picks on its isNight branch.
        when (skycon) {
            "FOG" -> {
                //雾
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF7E7876"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "HAIL" -> {
                //冰雹-暴风雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF4C7685"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "RAIN" -> {
                //雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF636C7E"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "SNOW" -> {
                //雨雪、雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF56A3DB"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "SLEET" -> {
                //雨夹雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF516494"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "LIGHT_HAZE" -> {
                //轻度雾
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF7290BA"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "LIGHT_RAIN" -> {
                //小雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF636C7E"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "LIGHT_SNOW" -> {
                //小雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF56A3DB"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "PARTLY_CLOUDY_DAY" -> {
                //多云
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF3584E1"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                //多云夜间
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF2561A9"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "MODERATE_HAZE" -> {
                //中度雾
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF7290BA"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "MODERATE_RAIN" -> {
                //中雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF636C7E"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "MODERATE_SNOW" -> {
                //中雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF56A3DB"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "CLEAR_DAY" -> {
                //晴天
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF4C92E5"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "STORM_RAIN" -> {
                //暴雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF636C7E"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "STORM_SNOW" -> {
                //暴雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF56A3DB"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "CLEAR_NIGHT" -> {
                //晴天夜间
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF1E69AE"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "HEAVY_HAZE" -> {
                //重度雾
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF7290BA"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "HEAVY_RAIN" -> {
                //大雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF636C7E"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "HEAVY_SNOW" -> {
                //大雪
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF56A3DB"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "THUNDER_SHOWER" -> {
                //雷阵雨
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF424E6C"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            "CLOUDY" -> {
                //多云
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor("#FF878D96"),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
            else -> {
                //默认状态下背景头部
                bgDrawable = getNeedDrawableGradient(
                    transparencyStartColor(TOP_BGCOLOR_FONT_BLUE),
                    TOP_BGCOLOR_DP,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
        }
        // As with the background variant, each call hands back its own new drawable.
        return bgDrawable
    }

    /**
     * 颜色值转半透明
     */
    private fun transparencyStartColor(defaultColor: String): String {
        // Only the leading alpha pair changes: "#FF636C7E" becomes "#80636C7E", roughly half
        // opacity. Strings without a #FF prefix come back unchanged, including #RRGGBB forms and
        // colours that are already translucent. Because a colour string holds only one '#',
        // replace can only touch the prefix.
        var colorValue = defaultColor
        if (!TextUtils.isEmpty(colorValue)) {
            if (colorValue.startsWith("#FF")) {
                colorValue = colorValue.replace("#FF", "#80")
            }
        }
        return colorValue
    }

    /**
     * 需要添加渐变色
     */
    fun getNeedDrawableGradient(
        startColor: String?,
        endColor: String?,
        orientation: GradientDrawable.Orientation?
    ): GradientDrawable {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
        // nothing here catches it. Both colours must therefore be valid #RRGGBB or #AARRGGBB
        // strings or named colours.
        val colorGradient = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val gd: GradientDrawable
        // setOrientation and setColors(int[]) exist only from API 16 (JELLY_BEAN), so older
        // devices use the constructor that takes both values. Either path yields the same two-stop
        // gradient.
        gd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val temp = GradientDrawable()
            temp.orientation = orientation
            temp.colors = colorGradient
            temp
        } else {
            GradientDrawable(orientation, colorGradient)
        }
        // With a linear type, orientation sets the direction: the start colour sits on the side
        // named first. For example, RIGHT_LEFT puts startColor on the right edge and endColor on
        // the left.
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gd
    }

    /**
     * 需要添加渐变色（从上到下）
     */
    fun getNeedDrawableTopBottom(startColor: String?, endColor: String?): GradientDrawable {
        // Works like getNeedDrawableGradient with the orientation fixed to TOP_BOTTOM: startColor
        // at the top edge, endColor at the bottom. The same parse-failure rule applies.
        val colorGradient = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val gd: GradientDrawable
        gd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val temp = GradientDrawable()
            temp.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            temp.colors = colorGradient
            temp
        } else {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorGradient)
        }
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gd
    }
}
