package unnamed;

/** Temperature text: a number rounded to whole degrees (D45RainDayInfo's "min~max°"). */
public final class TemperatureTextUtil {
    private TemperatureTextUtil() {
    }

    public static String wholeDegrees(Number temperature) {
        return temperature == null ? "" : String.valueOf(Math.round(temperature.doubleValue()));
    }
}
