/*
 * Turns weather data into display values: AQI numbers become level labels, colors and image
 * resources; pollutant readings become colors; weather type codes become text, icons and category
 * checks; lunar year strings become zodiac years; solar term or holiday names become icons.
 * Drawables come from a WeatherBgService that ARouter looks up once, when the class loads. The AQI
 * methods convert the Double in three ways: roundAqi (which rounds values below 1 up), intValue,
 * or a cast, and each truncates values of 1 or more. As a result, boundary values such as 0.5 land
 * in different bands depending on which method is called. Most AQI methods unbox their Double
 * argument and throw NullPointerException on null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;
import com.sun.moon.weather.R;

public class WeatherHelper {

    /**
     * Resolved once during static initialization; navigation can give null when no implementation
     * is registered, which is why the drawable helpers check it before use.
     */
    public static final WeatherBgService bgService = ARouter
            .getInstance()
            .navigation(WeatherBgService.class);

    public static String getAqiLevelText(Double aqi) {
        // Truncates with a cast rather than roundAqi, so 0.5 becomes 0 and yields an empty label,
        // whereas getAqiQuality rounds 0.5 up to 1 and reports the best level.
        return getAqiLevelLabel((int) aqi.doubleValue());
    }

    public static int getAirQualityBg(Double Aqi) {
        // Bands are inclusive at the top: 50.9 truncates to 50 and gets the first image, while 51
        // gets the second. A value of 0 or below returns a transparent color resource instead of
        // an image.
        int aqi = roundAqi(Aqi);
        if (aqi <= 0) {
            return R.color.public_color_transparent;
        } else if (aqi <= 50) {
            return R.mipmap.xt_air_quality_you_bg;
        } else if (aqi <= 100) {
            return R.mipmap.xt_air_quality_liang_bg;
        } else if (aqi <= 150) {
            return R.mipmap.xt_air_quality_qingdu_bg;
        } else if (aqi <= 200) {
            return R.mipmap.xt_air_quality_moderate_bg;
        } else if (aqi <= 300) {
            return R.mipmap.xt_air_quality_severe_bg;
        } else {
            return R.mipmap.xt_air_quality_yanzhong_bg;
        }
    }

    public static int getLeafIcon(Double Aqi) {
        // Uses the same rounding and the same bands as getAirQualityBg, so a background and its
        // leaf icon always agree for the same input.
        int aqi = roundAqi(Aqi);
        if (aqi <= 0) {
            return R.color.public_color_transparent;
        } else if (aqi <= 50) {
            return R.mipmap.icon_leaf_you;
        } else if (aqi <= 100) {
            return R.mipmap.icon_leaf_liang;
        } else if (aqi <= 150) {
            return R.mipmap.icon_leaf_qingdu;
        } else if (aqi <= 200) {
            return R.mipmap.icon_leaf_moderate;
        } else if (aqi <= 300) {
            return R.mipmap.icon_leaf_severe;
        } else {
            return R.mipmap.icon_leaf_yanzhong;
        }
    }

    public static String formatAqi(Double aqi) {
        // 0.3 rounds up to 1 and prints "1". -0.5 rounds up to -0.0, whose intValue is 0, so it
        // prints "-".
        int value = roundAqi(aqi);
        if (value <= 0) {
            return "-";
        } else {
            return String.valueOf(value);
        }
    }

    public static int getWindIcon(String type) {
        // Only these exact strings match; any other value, including null, falls through to the
        // same icon as the first case.
        if ("北风".equals(type)) {
            return R.mipmap.beifeng;
        } else if ("东北风".equals(type)) {
            return R.mipmap.dongbeifeng;
        } else if ("东风".equals(type)) {
            return R.mipmap.dongfeng;
        } else if ("东南风".equals(type)) {
            return R.mipmap.dongnanfeng;
        } else if ("南风".equals(type)) {
            return R.mipmap.nanfeng;
        } else if ("西南风".equals(type)) {
            return R.mipmap.xinanfeng;
        } else if ("西风".equals(type)) {
            return R.mipmap.xifeng;
        } else if ("西北风".equals(type)) {
            return R.mipmap.xibeifeng;
        } else {
            return R.mipmap.beifeng;
        }
    }

    public static Drawable getUnknownWeatherDrawable(Context context) {
        // Gives null rather than a placeholder drawable when no service was found.
        if (bgService != null) {
            return bgService.weatherUnknow(context);
        } else {
            return null;
        }
    }

    public static int getHazeIcon(String weather) {
        // A switch on a String throws NullPointerException for null, because this method has no
        // empty check, unlike isFog and the other category tests. Unrecognised codes return a
        // transparent color resource.
        switch (weather) {
            case "DUST":
                return R.mipmap.xw_icon_dialog_home_2_day_dust;
            case "SAND":
                return R.mipmap.xw_icon_dialog_home_2_day_sand;
            case "LIGHT_HAZE":
                return R.mipmap.xw_icon_dialog_home_2_day_light_haze;
            case "MODERATE_HAZE":
                return R.mipmap.xw_icon_dialog_home_2_day_moderate_haze;
            case "HEAVY_HAZE":
                return R.mipmap.xw_icon_dialog_home_2_day_heavy_haze;
            case "FOG":
                return R.mipmap.xw_icon_dialog_home_2_day_fog;
            default:
                return R.color.app_theme_transparent;
        }
    }

    public static boolean isFog(String weather) {
        // Null or empty input returns false before the switch, which would otherwise throw on
        // null.
        if (TextUtils.isEmpty(weather)) return false;
        switch (weather) {
            case "FOG":
                return true;
            default:
                return false;
        }
    }

    public static boolean isDustOrRain(String weather) {
        if (TextUtils.isEmpty(weather)) return false;
        // Groups dust and sand with the four graded rain codes; plain RAIN and THUNDER_SHOWER are
        // not in this group.
        switch (weather) {
            case "DUST":
            case "SAND":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                return true;
            default:
                return false;
        }
    }

    public static boolean isPrecipitation(String weather) {
        if (TextUtils.isEmpty(weather)) return false;
        // Covers the generic RAIN and SNOW codes, every graded rain and snow code, thunder showers
        // and sleet; haze, fog, dust, sand and hail return false.
        switch (weather) {
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "THUNDER_SHOWER":
            case "SNOW":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
            case "SLEET":
                return true;
            default:
                return false;
        }
    }

    public static boolean isSnow(String weather) {
        if (TextUtils.isEmpty(weather)) return false;
        // Only the four graded snow codes count, so plain SNOW and SLEET return false here even
        // though isPrecipitation accepts them.
        switch (weather) {
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return true;
            default:
                return false;
        }
    }


    public static int getAirIcon(Double Aqi) {
        // Truncates with intValue, so 0.9 becomes 0 and takes the first branch.
        int aqi = Aqi.intValue();
        if (aqi <= 0) {
            // -1 is returned instead of a resource id, so callers must check for it before using
            // the result as a drawable.
            return -1;
        } else if (aqi <= 50) {
            return R.mipmap.air_you_icon;
        } else if (aqi <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (aqi <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (aqi <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (aqi <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            return R.mipmap.air_yanzhong_icon;
        }
    }

    public static int getAqiBackground(Double Aqi) {
        int aqi = Aqi.intValue();

        // Zero counts as the best band here. A negative value matches none of the ranges and
        // reaches the final else, the same image used for values above 300.
        if (aqi >= 0 && aqi <= 50) {
            return R.mipmap.xt_aqi_you_bg;
        } else if (aqi > 50 && aqi <= 100) {
            return R.mipmap.xt_aqi_liang_bg;
        } else if (aqi > 100 && aqi <= 150) {
            return R.mipmap.xt_aqi_qingdu_pollution_bg;
        } else if (aqi > 150 && aqi <= 200) {
            return R.mipmap.xt_aqi_medium_pollution_bg;
        } else if (aqi > 200 && aqi <= 300) {
            return R.mipmap.xt_aqi_severe_pollution_bg;
        } else {
            return R.mipmap.xt_aqi_yanzhong_pollution_bg;
        }
    }

    public static String getAqiQuality(Double Aqi) {
        // After rounding, 0.2 becomes 1 and returns the first label; a value of 0 or below returns
        // an empty string.
        int aqi = roundAqi(Aqi);
        if (aqi <= 0) {
            return "";
        } else if (aqi > 0 && aqi <= 50) {
            return "空气优";
        } else if (aqi > 50 && aqi <= 100) {
            return "空气良";
        } else if (aqi > 100 && aqi <= 150) {
            return "轻度污染";
        } else if (aqi > 150 && aqi <= 200) {
            return "中度污染";
        } else if (aqi > 200 && aqi <= 300) {
            return "重度污染";
        } else {
            return "严重污染";
        }
    }

    public static int getAqiColor(Double Aqi) {
        // Truncates, then delegates: 100.9 becomes 100 and gets the second color.
        int aqi = Aqi.intValue();
        return getAqiColorRes(aqi);
    }

    public static int getAqiBackgroundColor(Double Aqi) {
        int aqi = Aqi.intValue();
        return getAqiBackgroundColorRes(aqi);
    }

    public static int[] filledThemeColors(int[] colors) {
        // Input values are ignored; only the length is kept. Each slot gets the same theme color
        // resource, and null input yields an empty array.
        int length = colors == null ? 0 : colors.length;
        int[] result = new int[length];
        for (int i = 0; i < length; ++i) {
            result[i] = R.color.app_theme_blue_color;
        }
        return result;
    }

    public static String getZodiacYear(String lunarYear) {
        // Checks are made in a fixed order and the first character found wins, so a string
        // containing several of these characters gets the earliest one in the chain. No match
        // returns an empty string, and null input throws.
        if (lunarYear.contains("子")) {
            return "鼠年";
        } else if (lunarYear.contains("丑")) {
            return "牛年";
        } else if (lunarYear.contains("寅")) {
            return "虎年";
        } else if (lunarYear.contains("卯")) {
            return "兔年";
        } else if (lunarYear.contains("辰")) {
            return "龙年";
        } else if (lunarYear.contains("巳")) {
            return "蛇年";
        } else if (lunarYear.contains("午")) {
            return "马年";
        } else if (lunarYear.contains("未")) {
            return "羊年";
        } else if (lunarYear.contains("申")) {
            return "猴年";
        } else if (lunarYear.contains("酉")) {
            return "鸡年";
        } else if (lunarYear.contains("戌")) {
            return "狗年";
        } else if (lunarYear.contains("亥")) {
            return "猪年";
        } else {
            return "";
        }
    }

    public static String getAqiShortLevel(Double Aqi) {
        int aqi = Aqi.intValue();
        // Unlike getAqiLevelLabel, only negatives return an empty string here, so an input of 0
        // gets the best level.
        if (aqi < 0) {
            return "";
        } else if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度";
        } else if (aqi <= 200) {
            return "中度";
        } else if (aqi <= 300) {
            return "重度";
        } else {
            return "严重";
        }
    }

    public static int getAqiDrawable(Double aqi) {
        // Uses the same six bands as getAqiIndex, so index i matches the i-th drawable; negative
        // values fall into the last band.
        int n = (int) ((double) aqi);

        if (n >= 0 && n <= 50) {
            return R.drawable.aqi_you_bg;
        } else if (n > 50 && n <= 100) {
            return R.drawable.aqi_liang_bg;
        } else if (n > 100 && n <= 150) {
            return R.drawable.aqi_qingdu_bg;
        } else if (n > 150 && n <= 200) {
            return R.drawable.aqi_model_bg;
        } else if (n > 200 && n <= 300) {
            return R.drawable.aqi_zhongdu_bg;
        } else {
            return R.drawable.aqi_yanzhong_bg;
        }
    }

    public static int getAqiIndex(Double aqi) {
        // Maps truncated AQI to 0 through 5: 150.7 becomes 150, which gives 2; 301 gives 5; -3
        // matches no range and also gives 5.
        int n = (int) ((double) aqi);

        if (n >= 0 && n <= 50) {
            return 0;
        } else if (n > 50 && n <= 100) {
            return 1;
        } else if (n > 100 && n <= 150) {
            return 2;
        } else if (n > 150 && n <= 200) {
            return 3;
        } else if (n > 200 && n <= 300) {
            return 4;
        } else {
            return 5;
        }
    }

    /*
     * 二十四节气图标
     * */
    public static int getSolarTermIcon(String solarTerm) {
        // Matching uses contains, tested top to bottom, so a name that holds both a solar term and
        // a holiday word gets the term's icon. The holiday names come after all the terms, and an
        // empty, null or unmatched string gets a transparent color resource.
        if (TextUtils.isEmpty(solarTerm)) {
            return R.color.app_theme_transparent;
        } else if (solarTerm.contains("立春")) {
            return R.mipmap.lichun;
        } else if (solarTerm.contains("雨水")) {
            return R.mipmap.yushui;
        } else if (solarTerm.contains("惊蛰")) {
            return R.mipmap.jingzhe;
        } else if (solarTerm.contains("春分")) {
            return R.mipmap.chunfen;
        } else if (solarTerm.contains("谷雨")) {
            return R.mipmap.guyu;
        } else if (solarTerm.contains("立夏")) {
            return R.mipmap.lixia;
        } else if (solarTerm.contains("小满")) {
            return R.mipmap.xiaoman;
        } else if (solarTerm.contains("芒种")) {
            return R.mipmap.mangzhong;
        } else if (solarTerm.contains("夏至")) {
            return R.mipmap.xiazhi;
        } else if (solarTerm.contains("小暑")) {
            return R.mipmap.xiaoshu;
        } else if (solarTerm.contains("大暑")) {
            return R.mipmap.dashu;
        } else if (solarTerm.contains("立秋")) {
            return R.mipmap.liqiu;
        } else if (solarTerm.contains("处暑")) {
            return R.mipmap.chushu;
        } else if (solarTerm.contains("白露")) {
            return R.mipmap.bailu;
        } else if (solarTerm.contains("秋分")) {
            return R.mipmap.qiufen;
        } else if (solarTerm.contains("寒露")) {
            return R.mipmap.hanlu;
        } else if (solarTerm.contains("霜降")) {
            return R.mipmap.shuangjiang;
        } else if (solarTerm.contains("立冬")) {
            return R.mipmap.lidong;
        } else if (solarTerm.contains("小雪")) {
            return R.mipmap.xiaoxue;
        } else if (solarTerm.contains("大雪")) {
            return R.mipmap.daxue;
        } else if (solarTerm.contains("冬至")) {
            return R.mipmap.dongzhi;
        } else if (solarTerm.contains("小寒")) {
            return R.mipmap.xiaohan;
        } else if (solarTerm.contains("大寒")) {
            return R.mipmap.dahan;
        } else if (solarTerm.contains("清明")) {
            return R.mipmap.qingmingjie;
        } else if (solarTerm.contains("春节")) {
            return R.mipmap.chunjie;
        } else if (solarTerm.contains("端午")) {
            return R.mipmap.duanwujie;
        } else if (solarTerm.contains("国庆")) {
            return R.mipmap.guoqingjie;
        } else if (solarTerm.contains("劳动")) {
            return R.mipmap.laodongjie;
        } else if (solarTerm.contains("元旦")) {
            return R.mipmap.yuandan;
        } else if (solarTerm.contains("中秋")) {
            return R.mipmap.zhongqiujie;
        } else {
            return R.color.app_theme_transparent;
        }
    }

    public static int roundAqi(Double aqi) {
        // Only values below 1 are rounded up; larger ones are truncated. So 0.3 becomes 1, 1.9
        // becomes 1 and -1.5 becomes -1. Math.ceil's result is boxed back into the Double
        // parameter before intValue is read.
        if (aqi.doubleValue() < 1) {
            aqi = Math.ceil(aqi);
        }
        return aqi.intValue();
    }

    public static String getSkyconDesc(Skycon skycon) {
        if (skycon == null) {
            return "";
        }

        // If day is empty, the night value is described even when it is empty too. Matching day
        // and night values give a single description; different ones are joined as day, 转, night.
        if (TextUtils.isEmpty(skycon.getDay())) {
            return skycon.getWeatherDesc(skycon.getNight());
        } else if (TextUtils.isEmpty(skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        } else if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        } else {
            return skycon.getWeatherDesc(skycon.getDay())
                    + "转"
                    + skycon.getWeatherDesc(skycon.getNight());
        }
    }

    public static Drawable getStaticSkycon(Context context, String weather, boolean night) {
        // Only Error is caught, which covers failures such as running out of memory while loading
        // the image, and null is returned; Exceptions still propagate. Without a service, a fixed
        // static image is loaded through the context.
        try {
            if (bgService != null) {
                return bgService.getStaticSkycon(context, weather, night);
            } else {
                return context.getDrawable(R.mipmap.static_unknow);
            }
        } catch (Error error) {
            return null;
        }
    }

    public static String getWeatherText(String type) {
        // Null, empty and unlisted codes all return the same unknown text. WIND and HAIL have text
        // here even though none of the category checks above handle them.
        if (TextUtils.isEmpty(type)) return "未知";
        switch (type) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                return "晴";
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                return "多云";
            case "DUST":
                return "浮尘";
            case "SAND":
                return "沙尘";
            case "WIND":
                return "大风";
            case "CLOUDY":
                return "阴";
            case "RAIN":
                return "雨";
            case "SNOW":
                return "雪";
            case "HAIL":
                return "冰雹";
            case "THUNDER_SHOWER":
                return "雷阵雨";
            case "SLEET":
                return "雨夹雪";
            case "LIGHT_RAIN":
                return "小雨";
            case "MODERATE_RAIN":
                return "中雨";
            case "HEAVY_RAIN":
                return "大雨";
            case "STORM_RAIN":
                return "暴雨";
            case "FOG":
                return "雾";
            case "LIGHT_SNOW":
                return "小雪";
            case "MODERATE_SNOW":
                return "中雪";
            case "HEAVY_SNOW":
                return "大雪";
            case "STORM_SNOW":
                return "暴雪";
            case "LIGHT_HAZE":
                return "轻度雾霾";
            case "MODERATE_HAZE":
                return "中度雾霾";
            case "HEAVY_HAZE":
                return "重度雾霾";
            default:
                return "未知";
        }
    }

    // 根据空气质量等级获取颜色
    public static int getAqiColorRes(int aqi) {
        // Uses the same integer bands as the other AQI helpers; negative values reach the final
        // else and get the most severe color.
        if (aqi >= 0 && aqi <= 50) {
            return R.color.you;
        } else if (aqi > 50 && aqi <= 100) {
            return R.color.liang;
        } else if (aqi > 100 && aqi <= 150) {
            return R.color.qingdu;
        } else if (aqi > 150 && aqi <= 200) {
            return R.color.modeldu;
        } else if (aqi > 200 && aqi <= 300) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    // 根据空气质量等级获取背景颜色
    public static int getAqiBackgroundColorRes(int aqi) {
        // Band limits are identical to getAqiColorRes, so a text color and its background always
        // come from the same level.
        if (aqi >= 0 && aqi <= 50) {
            return R.color.you_background;
        } else if (aqi > 50 && aqi <= 100) {
            return R.color.liang_background;
        } else if (aqi > 100 && aqi <= 150) {
            return R.color.qingdu_background;
        } else if (aqi > 150 && aqi <= 200) {
            return R.color.modeldu_background;
        } else if (aqi > 200 && aqi <= 300) {
            return R.color.zhongdu_background;
        } else {
            return R.color.yanzhongwuran_background;
        }
    }

    /**
     * PM2.5
     */
    public static int getPm25ColorRes(long pm25) {
        // Each pollutant method reuses the six AQI color resources with its own limits: for PM2.5,
        // 5, 10, 35, 60 and 90, so a reading of 36 gets the fourth color.
        if (pm25 >= 0 && pm25 <= 5) {
            return R.color.you;
        } else if (pm25 > 5 && pm25 <= 10) {
            return R.color.liang;
        } else if (pm25 > 10 && pm25 <= 35) {
            return R.color.qingdu;
        } else if (pm25 > 35 && pm25 <= 60) {
            return R.color.modeldu;
        } else if (pm25 > 60 && pm25 <= 90) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * CO
     */
    public static int getCoColorRes(long co) {
        // CO limits are 100, 200, 700, 1200 and 2340; 701 gets the fourth color.
        if (co >= 0 && co <= 100) {
            return R.color.you;
        } else if (co > 100 && co <= 200) {
            return R.color.liang;
        } else if (co > 200 && co <= 700) {
            return R.color.qingdu;
        } else if (co > 700 && co <= 1200) {
            return R.color.modeldu;
        } else if (co > 1200 && co <= 2340) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * SO2
     */
    public static int getSo2ColorRes(long so2) {
        // SO2 limits are 160, 200, 300, 400 and 800; for example, 250 gets the third color.
        if (so2 >= 0 && so2 <= 160) {
            return R.color.you;
        } else if (so2 > 160 && so2 <= 200) {
            return R.color.liang;
        } else if (so2 > 200 && so2 <= 300) {
            return R.color.qingdu;
        } else if (so2 > 300 && so2 <= 400) {
            return R.color.modeldu;
        } else if (so2 > 400 && so2 <= 800) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * NO2
     */
    public static int getNo2ColorRes(long no2) {
        // NO2 limits are 50, 150, 250, 350 and 420; anything above 420, or negative, gets the last
        // color.
        if (no2 >= 0 && no2 <= 50) {
            return R.color.you;
        } else if (no2 > 50 && no2 <= 150) {
            return R.color.liang;
        } else if (no2 > 150 && no2 <= 250) {
            return R.color.qingdu;
        } else if (no2 > 250 && no2 <= 350) {
            return R.color.modeldu;
        } else if (no2 > 350 && no2 <= 420) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * O3
     */
    public static int getO3ColorRes(long o3) {
        // O3 limits are 35, 75, 115, 150 and 250; 150 itself still gets the fourth color.
        if (o3 >= 0 && o3 <= 35) {
            return R.color.you;
        } else if (o3 > 35 && o3 <= 75) {
            return R.color.liang;
        } else if (o3 > 75 && o3 <= 115) {
            return R.color.qingdu;
        } else if (o3 > 115 && o3 <= 150) {
            return R.color.modeldu;
        } else if (o3 > 150 && o3 <= 250) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * PM10
     */
    public static int getPm10ColorRes(long pm10) {
        // Has no lower bound, unlike the other pollutant methods, so a negative reading gets the
        // first color rather than the last. Upper limits are 50, 150, 475, 800 and 1600.
        if (pm10 <= 50) {
            return R.color.you;
        } else if (pm10 > 50 && pm10 <= 150) {
            return R.color.liang;
        } else if (pm10 > 150 && pm10 <= 475) {
            return R.color.qingdu;
        } else if (pm10 > 475 && pm10 <= 800) {
            return R.color.modeldu;
        } else if (pm10 > 800 && pm10 <= 1600) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    // 根据空气质量等级获取 颜色
    public static int getAqiTextColor(int aqi) {
        // Band limits match getAqiColorRes, but the method returns a separate set of text color
        // resources.
        if (aqi >= 0 && aqi <= 50) {
            return R.color.you_text;
        } else if (aqi > 50 && aqi <= 100) {
            return R.color.liang_text;
        } else if (aqi > 100 && aqi <= 150) {
            return R.color.qingdu_text;
        } else if (aqi > 150 && aqi <= 200) {
            return R.color.modeldu_text;
        } else if (aqi > 200 && aqi <= 300) {
            return R.color.zhongdu_text;
        } else {
            return R.color.yanzhongwuran_text;
        }
    }

    public static String getAqiLevelLabel(int value) {
        // Zero and negatives give an empty label; anything above 300 falls past every test to the
        // final return.
        if (value <= 0) {
            return "";
        }

        if (value <= 50) {
            return "优";
        } else if (value <= 100) {
            return "良";
        } else if (value <= 150) {
            return "轻度";
        } else if (value <= 200) {
            return "中度";
        } else if (value <= 300) {
            return "重度";
        }
        return "严重";
    }

}
