package unnamed;

/** Temperature text: a number rounded to whole degrees (D45RainDayInfo's "min~max°"). */
public final class vk {
    private vk() {
    }

    public static String c(Number temperature) {
        return temperature == null ? "" : String.valueOf(Math.round(temperature.doubleValue()));
    }
}
