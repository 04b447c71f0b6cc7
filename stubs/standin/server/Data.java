/*
 * Part of the stand-in backend server (see StandInServer): the data files it ships under
 * stubs/standin/server/data, and what it receives (feedback, uploads) kept in memory.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {

    /** One area of areas.json: a province (type 1), city (2) or district (3). */
    static final class Area {
        String code;
        String name;
        String parent;
        int type;
        double lat;
        double lon;
        /** The city whose climate figures this area uses (itself for a city). */
        JsonObject climate;
        Area parentArea;

        String province() {
            Area a = this;
            while (a.parentArea != null) {
                a = a.parentArea;
            }
            return a.name;
        }

        /** The city this area belongs to (itself for a city). */
        Area city() {
            return type == 3 && parentArea != null ? parentArea : this;
        }

        boolean hasWeather() {
            return climate != null;
        }

        double clim(String key, double def) {
            return climate != null && climate.has(key) ? climate.get(key).getAsDouble() : def;
        }
    }

    final Map<String, Area> areas = new LinkedHashMap<>();
    final JsonArray living;
    final JsonArray videos;
    final JsonArray news;
    final JsonArray newsChannels;
    final JsonArray questions;
    final JsonObject config;
    final JsonArray fishing;
    final JsonObject upgrade;
    final JsonArray typhoonNames;
    final JsonObject prices;
    final List<Map<String, Object>> feedbacks = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());

    private Data(File dir) throws IOException {
        for (JsonElement e : read(dir, "areas.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Area a = new Area();
            a.code = o.get("code").getAsString();
            a.name = o.get("name").getAsString();
            a.parent = o.has("parent") ? o.get("parent").getAsString() : null;
            a.type = o.get("type").getAsInt();
            a.lat = o.has("lat") ? o.get("lat").getAsDouble() : 0;
            a.lon = o.has("lon") ? o.get("lon").getAsDouble() : 0;
            a.parentArea = a.parent == null ? null : areas.get(a.parent);
            a.climate = o.has("tMean") ? o : a.parentArea != null ? a.parentArea.climate : null;
            areas.put(a.code, a);
        }
        living = read(dir, "living.json").getAsJsonArray();
        videos = read(dir, "videos.json").getAsJsonArray();
        news = read(dir, "news.json").getAsJsonArray();
        newsChannels = read(dir, "news_channels.json").getAsJsonArray();
        questions = read(dir, "questions.json").getAsJsonArray();
        config = read(dir, "config.json").getAsJsonObject();
        fishing = read(dir, "fishing.json").getAsJsonArray();
        upgrade = read(dir, "upgrade.json").getAsJsonObject();
        typhoonNames = read(dir, "typhoons.json").getAsJsonArray();
        prices = read(dir, "prices.json").getAsJsonObject();
    }

    static Data load() {
        File dir = dir();
        try {
            return new Data(dir);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server data not readable in " + dir, e);
        }
    }

    /** The data folder: system property standin.data, else stubs/standin/server/data under the project. */
    private static File dir() {
        String set = System.getProperty("standin.data");
        if (set != null) {
            return new File(set);
        }
        File here = new File(System.getProperty("user.dir"), "stubs/standin/server/data");
        if (here.isDirectory()) {
            return here;
        }
        try {
            // target/classes -> project root
            File classes = new File(Data.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), "stubs/standin/server/data");
        } catch (Exception e) {
            return here;
        }
    }

    private static JsonElement read(File dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    /** The area with this code that has weather, or a Fail the client handles as an unsuccessful answer. */
    Area weatherArea(String code) {
        Area a = code == null ? null : areas.get(code.trim());
        if (a == null || !a.hasWeather()) {
            throw new StandInServer.Fail(StandInServer.CODE_NOT_FOUND, "未知的地区编码: " + code);
        }
        return a;
    }

    /** The area with weather nearest to a position (districts win over their city when nearer). */
    Area nearest(double lat, double lon) {
        Area best = null;
        double bestD = Double.MAX_VALUE;
        for (Area a : areas.values()) {
            if (!a.hasWeather()) {
                continue;
            }
            double dLat = a.lat - lat;
            double dLon = (a.lon - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < bestD) {
                bestD = d;
                best = a;
            }
        }
        return best;
    }

    /** Distance in km between two positions. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
