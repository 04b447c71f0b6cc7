/*
 * Serialises objects and parses JSON lists with one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson shared by the web page service.
 */
public class AppGsonUtil {
    private static final AppGsonUtil INSTANCE = new AppGsonUtil();
    private final Gson mGson = new Gson();

    public static AppGsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    /**
     * The List type is built with TypeToken.getParameterized because a bare Class loses the
     * element type, so items come back as clazz rather than as generic maps.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return mGson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
