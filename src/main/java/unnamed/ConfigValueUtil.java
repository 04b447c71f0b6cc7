package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads the JSON a page passes to queryConfig and gives it back as text.
 */
public class ConfigValueUtil {
    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    public static String toText(JsonElement element) {
        return element == null ? null : element.toString();
    }
}
