/*
 * Part of the stand-in backend server (see StandInServer): weather series computed
 * deterministically for an area and a date from the climate figures of areas.json (annual mean
 * temperature tMean, seasonal amplitude tAmp, daily range dRange, wetness wet, typical AQI aqi,
 * typical wind level wind). The same area and date always give the same weather.
 */
package standin.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Random;

final class Weather {

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    /** One day of an area. */
    static final class Day {
        long epochDay;
        /** Local midnight of the day, in millis. */
        long date;
        double max, min, rainMm, humidity, pressure, visibility;
        String skyDay, skyNight;
        int aqi, windLevel, uv, rainProb;
        String windDir;
        long sunrise, sunset;
        int rainStart, rainHours;
    }

    /** One hour of an area. */
    static final class Hour {
        long time;
        double temp, rainMm, humidity;
        String skycon;
        int aqi, windLevel;
        String windDir;
    }

    private final Data.Area area;
    private final double lat, lon, offset, ph1, ph2;
    private final String seedCode;

    Weather(Data.Area area) {
        this.area = area;
        this.lat = area.lat;
        this.lon = area.lon;
        Data.Area city = area.city();
        this.seedCode = city.code;
        // a district differs a little from its city
        this.offset = area == city ? 0 : ((Math.abs(area.code.hashCode()) % 7) - 3) * 0.25;
        Random phases = new Random(seedCode.hashCode());
        this.ph1 = phases.nextDouble() * 2 * Math.PI;
        this.ph2 = phases.nextDouble() * 2 * Math.PI;
    }

    static long midnight(long epochDay) {
        return LocalDate.ofEpochDay(epochDay).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static long epochDayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().toEpochDay();
    }

    private Random random(long epochDay, int salt) {
        return new Random(seedCode.hashCode() * 0x9E3779B97F4A7C15L ^ epochDay * 0xBF58476D1CE4E5B9L ^ salt);
    }

    Day day(long epochDay) {
        Random r = random(epochDay, 1);
        LocalDate ld = LocalDate.ofEpochDay(epochDay);
        int doy = ld.getDayOfYear();
        double year = 2 * Math.PI / 365.25;
        double tMean = area.clim("tMean", 15), tAmp = area.clim("tAmp", 10), dRange = area.clim("dRange", 8);
        double wet = area.clim("wet", 0.3);
        double seasonal = tMean - tAmp * Math.cos(year * (doy - 18));
        double anomaly = 2.6 * Math.sin(2 * Math.PI * epochDay / 9.3 + ph1) + 1.4 * Math.sin(2 * Math.PI * epochDay / 23.7 + ph2)
                + r.nextGaussian() * 0.7;
        double wetSeason = wet * (1 + 0.7 * Math.sin(year * (doy - 110)));
        double chance = Math.max(0.02, Math.min(0.9, wetSeason + 0.15 * Math.sin(2 * Math.PI * epochDay / 9.3 + ph1 + 1)));
        boolean rainy = r.nextDouble() < chance;
        Day d = new Day();
        d.epochDay = epochDay;
        d.date = midnight(epochDay);
        d.rainMm = rainy ? round1(0.3 - Math.log(1 - r.nextDouble()) * 8 * (0.5 + wetSeason)) : 0;
        double range = dRange * (rainy ? 0.55 : 1);
        d.max = round1(seasonal + anomaly + range / 2 + offset);
        d.min = round1(d.max - range);
        double cloud = r.nextDouble();
        int aqiBase = (int) area.clim("aqi", 60);
        d.aqi = (int) Math.round(aqiBase * (0.55 + 0.9 * r.nextDouble()) * (rainy ? 0.6 : 1) * (1 + 0.25 * Math.cos(year * (doy - 15))));
        if (rainy) {
            d.skyDay = precip(d.rainMm, (d.max + d.min) / 2);
        } else if (d.aqi > 150) {
            d.skyDay = d.aqi > 300 ? "HEAVY_HAZE" : d.aqi > 200 ? "MODERATE_HAZE" : "LIGHT_HAZE";
        } else {
            d.skyDay = cloud < 0.35 ? "CLEAR_DAY" : cloud < 0.7 ? "PARTLY_CLOUDY_DAY" : "CLOUDY";
        }
        double nightCloud = r.nextDouble();
        d.skyNight = rainy && nightCloud < 0.5 ? d.skyDay
                : d.skyDay.endsWith("HAZE") ? d.skyDay
                : nightCloud < 0.4 ? "CLEAR_NIGHT" : nightCloud < 0.75 ? "PARTLY_CLOUDY_NIGHT" : "CLOUDY";
        d.windLevel = (int) Math.max(1, Math.min(7, Math.round(area.clim("wind", 2.5) + r.nextGaussian())));
        d.windDir = WIND_DIRS[r.nextInt(WIND_DIRS.length)];
        d.humidity = round2(Math.max(0.15, Math.min(0.98, 0.35 + wet * 0.8 + (rainy ? 0.25 : 0) - range / 60 + r.nextGaussian() * 0.05)));
        double decl = 23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365);
        double elevation = Math.toRadians(90 - Math.abs(lat - decl));
        d.uv = (int) Math.round(12 * Math.pow(Math.sin(elevation), 2) * (rainy ? 0.25 : cloud < 0.35 ? 1 : 0.6));
        d.pressure = round1(1013 - (seasonal - 15) * 0.5 - (rainy ? 6 : 0) + r.nextGaussian() * 2);
        d.visibility = round1(Math.max(1, Math.min(30, 30 - d.aqi / 10.0 - (rainy ? 10 : 0))));
        d.rainProb = rainy ? 60 + r.nextInt(36) : r.nextInt(30);
        d.rainStart = rainy ? 1 + r.nextInt(18) : -1;
        d.rainHours = rainy ? 3 + r.nextInt(8) : 0;
        // sunrise and sunset: solar declination, hour angle and the equation of time
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1,
                -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(decl))))));
        double b = 2 * Math.PI * (doy - 81) / 364;
        double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double noonUtc = 12 - lon / 15 - eot / 60;
        long utcMidnight = epochDay * DAY;
        d.sunrise = utcMidnight + (long) ((noonUtc - hourAngle / 15) * HOUR);
        d.sunset = utcMidnight + (long) ((noonUtc + hourAngle / 15) * HOUR);
        return d;
    }

    /** Solar (local) hours since the start of the area's solar day containing t, and that day. */
    private double solarHours(long t) {
        return t / (double) HOUR + lon / 15;
    }

    Hour hour(long t) {
        t = t - Math.floorMod(t, HOUR);
        double sh = solarHours(t);
        long epochDay = (long) Math.floor(sh / 24);
        double h = sh - epochDay * 24;
        Day today = day(epochDay);
        Hour o = new Hour();
        o.time = t;
        double temp;
        if (h < 5.5) {
            Day prev = day(epochDay - 1);
            temp = prev.max - (prev.max - today.min) * (1 - Math.cos(Math.PI * (h + 10) / 15.5)) / 2;
        } else if (h <= 14) {
            temp = today.min + (today.max - today.min) * (1 - Math.cos(Math.PI * (h - 5.5) / 8.5)) / 2;
        } else {
            Day next = day(epochDay + 1);
            temp = today.max - (today.max - next.min) * (1 - Math.cos(Math.PI * (h - 14) / 15.5)) / 2;
        }
        o.temp = round1(temp);
        boolean night = t < today.sunrise || t >= today.sunset;
        boolean raining = today.rainStart >= 0 && h >= today.rainStart && h < today.rainStart + today.rainHours;
        o.rainMm = raining ? round1(today.rainMm / today.rainHours * (0.6 + 0.8 * random(epochDay, (int) h).nextDouble())) : 0;
        if (raining) {
            o.skycon = precip(o.rainMm * 8, o.temp);
        } else if (today.rainStart >= 0) {
            o.skycon = "CLOUDY";
        } else {
            o.skycon = night ? today.skyNight : today.skyDay;
        }
        o.aqi = (int) Math.round(today.aqi * (0.85 + 0.3 * Math.sin(Math.PI * h / 12 + ph2)));
        o.humidity = round2(Math.max(0.1, Math.min(0.99, today.humidity + (today.max - o.temp) / 50 - 0.05)));
        o.windLevel = Math.max(1, today.windLevel + (h > 12 && h < 18 ? 1 : 0) - (h < 5 ? 1 : 0));
        o.windDir = today.windDir;
        return o;
    }

    /** Rain (or snow) intensity in mm/h at minute t, 0 when dry. */
    double minuteRain(long t) {
        Hour h = hour(t);
        if (h.rainMm <= 0) {
            return 0;
        }
        double minute = Math.floorMod(t, HOUR) / 60000.0;
        return round2(h.rainMm * (0.7 + 0.3 * Math.sin(minute / 9 + ph1)));
    }

    /** Caiyun-style sky code for an amount of rain (daily mm) at a temperature. */
    static String precip(double mm, double temp) {
        if (temp <= 1) {
            return mm < 2.5 ? "LIGHT_SNOW" : mm < 5 ? "MODERATE_SNOW" : mm < 10 ? "HEAVY_SNOW" : "STORM_SNOW";
        }
        return mm < 10 ? "LIGHT_RAIN" : mm < 25 ? "MODERATE_RAIN" : mm < 50 ? "HEAVY_RAIN" : "STORM_RAIN";
    }

    static String skyconDesc(String skycon) {
        switch (skycon) {
            case "CLEAR_DAY": case "CLEAR_NIGHT": return "晴";
            case "PARTLY_CLOUDY_DAY": case "PARTLY_CLOUDY_NIGHT": return "多云";
            case "CLOUDY": return "阴";
            case "LIGHT_HAZE": return "轻度雾霾";
            case "MODERATE_HAZE": return "中度雾霾";
            case "HEAVY_HAZE": return "重度雾霾";
            case "LIGHT_RAIN": return "小雨";
            case "MODERATE_RAIN": return "中雨";
            case "HEAVY_RAIN": return "大雨";
            case "STORM_RAIN": return "暴雨";
            case "LIGHT_SNOW": return "小雪";
            case "MODERATE_SNOW": return "中雪";
            case "HEAVY_SNOW": return "大雪";
            case "STORM_SNOW": return "暴雪";
            default: return "未知";
        }
    }

    static String aqiDesc(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    static String uvDesc(int uv) {
        return uv <= 2 ? "最弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : "很强";
    }

    static String comfort(double temp, double humidity) {
        double h = temp - 0.55 * (1 - humidity) * (temp - 14.5);
        return h < 0 ? "寒冷" : h < 10 ? "冷" : h < 17 ? "凉爽" : h < 25 ? "舒适" : h < 28 ? "闷热" : "炎热";
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
