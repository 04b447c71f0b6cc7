/*
 * Models one day of the 15/45-day forecast and turns its raw fields into display text for list
 * rows and the calendar grid. Nested Pressure, Wind and Aqi hold sub-objects, while Skycon, Temp
 * and Astro come from sibling classes. Most getters tolerate a missing sub-object by returning an
 * empty string, a dash, zero or null, so a row can bind a partly filled day. Date text uses
 * SimpleDateFormat in the China locale, and relative labels compare calendar days against the
 * device's current time.
 */
package com.comm.common_res.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_res.resUtils.WeatherUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 逐日天气（15/45天列表中的一天）
 */
public class D45WeatherX implements Serializable, MultiItemEntity {
    /** 当天零点的毫秒时间 */
    public Long date;
    public Skycon skycon;
    public Temp temperature;
    /** 相对湿度 0~1 */
    public Double humidity;
    public Pressure pressure;
    public Wind wind;
    public Aqi aqi;
    public Astro astro;
    /** 紫外线描述 */
    public String ultraviolet;
    /** 能见度 km */
    public Double visibility;
    /** 列表中是否选中，null 表示未设置 */
    private transient Boolean selected;
    /** 温度条宽度占比 */
    public float widthPer;

    public static class Pressure implements Serializable {
        public String pressure;
    }

    public static class Wind implements Serializable {
        /** 风向角度 */
        public double direction;
        /** 风速 km/h */
        public double speed;
        /** 风力等级文案 */
        public String level;
    }

    public static class Aqi implements Serializable {
        public double avg;
        public String advice;
    }

    public Long getDate() { return date; }
    public Skycon getSkycon() { return skycon; }
    public Temp getTemperature() { return temperature; }
    public Pressure getPressure() { return pressure; }
    public Wind getWind() { return wind; }
    public Aqi getAqi() { return aqi; }
    public Astro getAstro() { return astro; }
    public Boolean isSelected() { return selected; }
    public void setSelected(Boolean selected) { this.selected = selected; }
    public float getWidthPer() { return widthPer; }
    public void setWidthPer(float widthPer) { this.widthPer = widthPer; }

    /**
     * Builds a new Date from the millis on each call; null when date is unset.
     */
    public Date getCurDate() {
        return date == null ? null : new Date(date);
    }

    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class between callers;
     * an unset date yields an empty string.
     */
    private String format(String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(date));
    }

    /** yyyy-MM-dd */
    public String getDateStr() { return format("yyyy-MM-dd"); }

    /** MM/dd */
    public String getCurrentDateForNormal() { return format("MM/dd"); }

    /** M月d日 */
    public String getCurrentDateForMonth() { return format("M月d日"); }

    /** 今天/明天 或 MM/dd */
    public String getDateDesc() {
        // Labels yesterday, today and tomorrow by day offset; any other offset, or a null offset
        // for a date outside this or next year, falls back to MM/dd, so an offset of 3 shows the
        // MM/dd text.
        if (date == null) return "";
        Integer diff = daysFromToday();
        if (diff != null) {
            if (diff == 0) return "今天";
            if (diff == 1) return "明天";
            if (diff == -1) return "昨天";
        }
        return getCurrentDateForNormal();
    }

    /** 今天/明天/后天 for the first namedDays days from today, otherwise MM/dd */
    public String getDateDesc(int namedDays) {
        if (date == null) return "";
        Integer diff = daysFromToday();
        String[] names = {"今天", "明天", "后天"};
        // namedDays caps how many leading days get names, and the array length caps it at three:
        // with namedDays 2 an offset of 2 shows MM/dd instead of 后天, and negative offsets always
        // fall back.
        if (diff != null && diff >= 0 && diff < Math.min(namedDays, names.length)) {
            return names[diff];
        }
        return getCurrentDateForNormal();
    }

    /** Days from today to date when it falls in this year or the next, otherwise null. */
    private Integer daysFromToday() {
        // Works on calendar days in the default time zone, so the hour of day does not matter; a
        // date in the previous year returns null, so Dec 31 seen on Jan 1 is not labelled 昨天.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        Calendar now = Calendar.getInstance();
        int diff = day.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR)) return diff;
        // For a next-year date the current year's length is added, e.g. Jan 1 seen on Dec 31 of a
        // 365-day year gives 1 - 365 + 365 = 1.
        if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) + 1) return diff + now.getActualMaximum(Calendar.DAY_OF_YEAR);
        return null;
    }

    public boolean isToday() {
        if (date == null) return false;
        // Compares year and day-of-year rather than exact millis, so any time on today's calendar
        // day counts as today.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** 今天且已过日落 */
    public boolean isNight() {
        // Only today can count as night, and only when both times are present; the HH:mm
        // comparison itself is done by WeatherUtils.judgeNightForHHmm.
        return isToday() && astro != null && !TextUtils.isEmpty(astro.rise) && !TextUtils.isEmpty(astro.sunset)
                && WeatherUtils.INSTANCE.judgeNightForHHmm(astro.rise, astro.sunset);
    }

    /**
     * Math.round rounds half up, e.g. 23.5 gives 24 and -2.5 gives -2; a missing Temp reads as 0,
     * so getTempScopeValue then shows 0~0°.
     */
    public int getMaxTemp() { return temperature == null ? 0 : (int) Math.round(temperature.max); }

    public int getMinTemp() { return temperature == null ? 0 : (int) Math.round(temperature.min); }

    public String getTempScopeValue() { return getMinTemp() + "~" + getMaxTemp() + "°"; }

    public String getSkyDayValue() { return skycon == null ? "" : skycon.day; }

    public String getSkyStatusDesc() { return WeatherIconUtils.INSTANCE.getSkyStatusDesc(skycon); }

    public String getWeatherStatus() { return getSkyStatusDesc(); }

    /** The day's and night's weather, or the day's alone. */
    public String getWeatherStatus(boolean withNight) { return withNight ? getSkyStatusDesc() : getDaySkyStatusDesc(); }

    public String getDaySkyStatusDesc() { return skycon == null ? "" : WeatherIconUtils.getWeather(skycon.day); }

    public String getNightSkyStatusDesc() { return skycon == null ? "" : WeatherIconUtils.getWeather(skycon.night); }

    public Drawable getSkycon(Context context) { return WeatherIconUtils.getSkycon(context, getSkyDayValue(), false); }

    public Drawable getNightSkycon(Context context) {
        return WeatherIconUtils.getSkycon(context, skycon == null ? "" : skycon.night, true);
    }

    /** 白天或夜间有雨雪 */
    public boolean getIsRainOr() {
        // True when either the day or the night code counts as rain or snow for WeatherIconUtils;
        // a missing Skycon gives false, which keeps getWeatherTips empty.
        return skycon != null && (WeatherIconUtils.INSTANCE.isRainOrSnow(skycon.day) || WeatherIconUtils.INSTANCE.isRainOrSnow(skycon.night));
    }

    public String getWindDirection() { return wind == null ? "" : WeatherUtils.INSTANCE.getWindDirection(wind.direction); }

    public String getWindValue() { return wind == null ? "" : WeatherUtils.INSTANCE.getwindSpeed(wind.speed); }

    /**
     * Humidity arrives as a 0–1 fraction and is scaled to percent, e.g. 0.65 gives 65.0 here and
     * "65%" from getHumidityValue.
     */
    public Float getHumidityFloat() { return humidity == null ? null : (float) (humidity * 100); }

    public String getHumidityValue() { return humidity == null ? "-" : Math.round(humidity * 100) + "%"; }

    /** The number alone: the server sends "1013hPa" and the 15-day row adds the unit itself. */
    public String getPressureValue() { return pressure == null || pressure.pressure == null ? "-" : pressure.pressure.replace("hPa", ""); }

    public String getHumidityDesc() {
        // Thresholds apply to the raw fraction: below 0.4 gives 干燥, below 0.7 适中, otherwise 潮湿, so
        // 0.4 itself gives 适中.
        return humidity == null ? "" : humidity < 0.4 ? "干燥" : humidity < 0.7 ? "适中" : "潮湿";
    }

    public String getWindDesc() {
        if (wind == null) return "";
        // Turns the km/h speed into a level through WeatherUtils.newgetwindSpeed, then buckets it:
        // up to 2 gives 微风, 3–4 和风, 5–6 强风, 7 and above 大风.
        int level = WeatherUtils.INSTANCE.newgetwindSpeed(wind.speed);
        return level <= 2 ? "微风" : level <= 4 ? "和风" : level <= 6 ? "强风" : "大风";
    }

    /**
     * Prints the Double as Java formats it, so 10 km shows as 10.0km.
     */
    public String getVisibleDistanceValue() { return visibility == null ? "-" : visibility + "km"; }

    public String getVisibleDesc() {
        // At least 10 gives 很好, at least 5 良好, at least 2 较差, below 2 差; e.g. 4.9 gives 较差.
        return visibility == null ? "" : visibility >= 10 ? "很好" : visibility >= 5 ? "良好" : visibility >= 2 ? "较差" : "差";
    }

    public String getUltravioletDesc() {
        if (TextUtils.isEmpty(ultraviolet)) return "";
        // Any text containing 弱 maps to no protection, only exactly 中等 maps to sunscreen, and
        // every other non-empty text maps to staying in.
        return ultraviolet.contains("弱") ? "无需防护" : ultraviolet.equals("中等") ? "涂擦防晒霜" : "避免外出";
    }

    public String getPressureDesc() {
        if (pressure == null || TextUtils.isEmpty(pressure.pressure)) return "";
        try {
            // Parses the number left after stripping hPa: below 1005 is 偏低, above 1022 偏高,
            // 1005–1022 inclusive 正常, e.g. "1013hPa" gives 1013 and 正常; text that still is no
            // number gives an empty string.
            double value = Double.parseDouble(getPressureValue());
            return value < 1005 ? "偏低" : value > 1022 ? "偏高" : "正常";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public String getSunrise() { return astro == null ? "" : astro.rise; }

    public String getSunset() { return astro == null ? "" : astro.sunset; }

    /** A reminder on days with rain or snow, empty otherwise. */
    public String getWeatherTips() {
        // Joins the relative date label with the full day/night status text, so a rainy tomorrow
        // reads 明天有…，出门记得带伞.
        return getIsRainOr() ? getDateDesc() + "有" + getWeatherStatus() + "，出门记得带伞" : "";
    }

    public String getUltravioletValue() { return ultraviolet == null ? "" : ultraviolet; }

    /**
     * A missing Aqi reads as 0, which getAqiDesc then passes on to WeatherUtils.
     */
    public double getAqiValue() { return aqi == null ? 0 : aqi.avg; }

    /** 日历中的格子类型：有天气的一天 */
    @Override
    public int getItemType() { return 1; }

    /** 周一为 0 的星期序号（日历首行前的空格数） */
    public int getWeekIndex() {
        if (date == null) return 0;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7; adding 5 mod 7 makes Monday 0, e.g. Monday 2→0,
        // Saturday 7→5, Sunday 1→6.
        return (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * The cast truncates toward zero before lookup, e.g. an average of 75.9 is looked up as 75.
     */
    public String getAqiDesc() { return WeatherUtils.INSTANCE.getWeatherAqi((int) getAqiValue()); }
}
