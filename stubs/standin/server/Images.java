/*
 * Part of the stand-in backend server (see StandInServer): the weather-map frames (temperature,
 * humidity, wind, rain) drawn from Weather over a box around an area, and plain pictures for
 * covers and icons, all as PNG.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

final class Images {

    /** Half the side of the map box, in degrees. */
    private static final double BOX = 1.5;
    private static final int SIZE = 64;

    private Images() {
    }

    private static JsonObject box(Data.Area area) {
        JsonObject o = new JsonObject();
        o.addProperty("lat1", Weather.round2(area.lat - BOX));
        o.addProperty("lat2", Weather.round2(area.lat + BOX));
        o.addProperty("lng1", Weather.round2(area.lon - BOX));
        o.addProperty("lng2", Weather.round2(area.lon + BOX));
        return o;
    }

    private static String url(String base, String kind, Data.Area area, long millis) {
        return base + "/weatherdataapi/map/image?kind=" + kind + "&areaCode=" + area.code + "&time=" + millis / 1000;
    }

    /** XwGraphicBean: the box and hourly frames of wind, humidity, temperature and rain for the next 12 hours. */
    static JsonObject graphic(String base, Data.Area area, long now) {
        JsonObject o = box(area);
        long hour = now - now % Weather.HOUR;
        String[][] kinds = {{"wind", "wind"}, {"rh2m", "rh2m"}, {"t2m", "t2m"}, {"forcast", "rain"}};
        for (String[] kind : kinds) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < 12; i++) {
                JsonObject frame = new JsonObject();
                frame.addProperty("time", (hour + i * Weather.HOUR) / 1000);
                frame.addProperty("url", url(base, kind[1], area, hour + i * Weather.HOUR));
                list.add(frame);
            }
            o.add(kind[0], list);
        }
        return o;
    }

    /** MinutelyShowerImages: rain frames every 10 minutes for the next two hours. */
    static JsonObject minutesImages(String base, Data.Area area, long now) {
        JsonObject o = new JsonObject();
        JsonArray images = new JsonArray();
        long start = now - now % (10 * 60_000L);
        for (int i = 0; i < 12; i++) {
            JsonObject frame = box(area);
            frame.addProperty("date", String.valueOf(start + i * 600_000L));
            frame.addProperty("url", url(base, "rain", area, start + i * 600_000L));
            images.add(frame);
        }
        o.addProperty("areaCode", area.code);
        o.addProperty("description", area.name + "周边降水");
        o.add("images", images);
        return o;
    }

    /** One frame: each pixel is the weather of the area nearest to that point, at that time. */
    static Raw map(Data data, Req req) {
        String kind = req.get("kind");
        Data.Area center = data.weatherArea(req.get("areaCode"));
        // the app asks for an OSS-style resized copy by adding "?x-oss-process=..." to the address: it lands in the
        // last parameter here, and a frame is already small, so it is dropped
        long time = req.get("time") == null ? req.now() : Long.parseLong(req.get("time").replaceFirst("\\?.*", "")) * 1000;
        if (kind == null || !"t2m rh2m wind rain".contains(kind)) {
            throw new Fail(StandInServer.CODE_BAD_REQUEST, "未知的图层: " + kind);
        }
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        java.util.Map<Data.Area, Weather> models = new java.util.HashMap<>();
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                double lat = center.lat + BOX - 2 * BOX * y / (SIZE - 1);
                double lon = center.lon - BOX + 2 * BOX * x / (SIZE - 1);
                Data.Area near = data.nearest(lat, lon);
                Weather.Hour h = models.computeIfAbsent(near, Weather::new).hour(time);
                double v;
                // a gentle gradient so the frame is not flat between areas
                double wave = Math.sin(lat * 3 + lon * 2 + time / 3.6e6) * 0.5;
                switch (kind) {
                    case "t2m": v = (h.temp - (lat - near.lat) * 0.8 + wave + 20) / 60; break;
                    case "rh2m": v = h.humidity + wave * 0.05; break;
                    case "wind": v = (h.windLevel + wave) / 8; break;
                    default: v = h.rainMm <= 0 ? -1 : Math.min(1, h.rainMm / 8 + wave * 0.1); break;
                }
                img.setRGB(x, y, v < 0 ? 0 : Color.HSBtoRGB((float) (0.66 * (1 - Math.max(0, Math.min(1, v)))), 0.8f, 0.9f) & 0x99FFFFFF);
            }
        }
        return png(img);
    }

    /** A plain picture for a cover or an icon: a gradient in colours taken from its id. */
    static Raw picture(Req req) {
        String id = String.valueOf(req.get("id"));
        int size = "cover".equals(req.get("kind")) ? 160 : 48;
        BufferedImage img = new BufferedImage(size, size * ("cover".equals(req.get("kind")) ? 9 : 16) / 16, BufferedImage.TYPE_INT_RGB);
        float hue = (id.hashCode() & 0xFFFF) / 65535f;
        for (int y = 0; y < img.getHeight(); y++) {
            int rgb = Color.HSBtoRGB(hue, 0.5f, 0.6f + 0.35f * y / img.getHeight());
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    private static Raw png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
