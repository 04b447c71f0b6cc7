package app.shared.core.utils;

/**
 * Whether the pictures are sent as originals (the picker's "original" toggle).
 */
public final class ImageOriginHelper {
    public static boolean origin = false;

    private ImageOriginHelper() {
    }
}
