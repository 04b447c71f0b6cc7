/*
 * Part of the stand-in backend server (see StandInServer): typhoons. Each year gets a few storms
 * in the typhoon season (names from typhoons.json), computed from the year; a storm is reported to
 * a coastal area (coast in areas.json) while it is active, with its track so far (every 6 hours,
 * heading for that area, where it arrives at land_time) and a forecast for the next two days.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Random;

final class Typhoon {

    private static final long STEP = 6 * Weather.HOUR;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final String[] STRONG = {"热带低压", "热带风暴", "强热带风暴", "台风", "强台风", "超强台风"};

    private Typhoon() {
    }

    /** The typhoons active at now that a coastal area hears of (an empty list otherwise). */
    static JsonArray active(Data data, Data.Area area, long now) {
        JsonArray out = new JsonArray();
        if (area.climate == null || !area.climate.has("coast")) {
            return out;
        }
        int year = LocalDate.ofEpochDay(Weather.epochDayOf(now)).getYear();
        Random r = new Random(year * 7919L);
        for (int i = 0; i < 4; i++) {
            long startDay = LocalDate.of(year, 7, 1).toEpochDay() + r.nextInt(90);
            long start = Weather.midnight(startDay);
            int lifeSteps = 20 + r.nextInt(12);
            double lat0 = 12 + r.nextDouble() * 6, lon0 = 130 + r.nextDouble() * 10;
            int peak = 2 + r.nextInt(4);
            String name = data.typhoonNames.get(Math.floorMod(year * 4 + i, data.typhoonNames.size())).getAsString();
            long end = start + lifeSteps * STEP;
            if (now < start || now >= end) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", year + String.format("%02d", i + 1));
            t.addProperty("name", name);
            JsonArray points = new JsonArray();
            JsonArray forecast = new JsonArray();
            for (int s = 0; s <= lifeSteps; s++) {
                long time = start + s * STEP;
                double f = s / (double) lifeSteps;
                JsonObject p = new JsonObject();
                p.addProperty("time", TIME.format(Instant.ofEpochMilli(time).atZone(Weather.ZONE)));
                p.addProperty("lat", Weather.round2(lat0 + (area.lat - lat0) * f));
                p.addProperty("lng", Weather.round2(lon0 + (area.lon - lon0) * f));
                int strong = (int) Math.round(peak * Math.sin(Math.PI * Math.min(1, f * 1.2)));
                p.addProperty("strong", STRONG[Math.max(0, strong)]);
                p.addProperty("power", 7 + strong * 2);
                p.addProperty("speed", 17 + strong * 8);
                p.addProperty("pressure", 1000 - strong * 15);
                p.addProperty("movedirection", "西北");
                p.addProperty("radius7", 120 + strong * 60);
                p.addProperty("radius10", strong >= 2 ? 50 + strong * 20 : 0);
                p.addProperty("radius12", strong >= 3 ? 20 + strong * 10 : 0);
                if (time <= now) {
                    points.add(p);
                } else if (time <= now + 8 * STEP) {
                    forecast.add(p);
                }
            }
            JsonObject last = points.get(points.size() - 1).getAsJsonObject();
            t.add("power", last.get("power"));
            t.add("strong", last.get("strong"));
            t.addProperty("land_time", TIME.format(Instant.ofEpochMilli(end).atZone(Weather.ZONE)));
            t.add("points", points);
            t.add("forecast", forecast);
            t.addProperty("location", "北纬" + last.get("lat").getAsString() + "度，东经" + last.get("lng").getAsString() + "度");
            t.addProperty("distance", Math.round(Data.km(area.lat, area.lon, last.get("lat").getAsDouble(), last.get("lng").getAsDouble())));
            out.add(t);
        }
        return out;
    }
}
