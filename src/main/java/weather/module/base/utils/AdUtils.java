package weather.module.base.utils;

/** Ad unlocks; no ad is shown here, so nothing is unlocked by watching one. */
public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isHour24Unlocked() {
        return false;
    }
}
