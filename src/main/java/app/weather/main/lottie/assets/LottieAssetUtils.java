package app.weather.main.lottie.assets;

/**
 * Where a named Lottie animation lies in the assets: lottie/NAME/data.json with its images in lottie/NAME/images.
 */
public final class LottieAssetUtils {
    private LottieAssetUtils() {
    }

    public static String getAnimationPath(String name) {
        return "lottie/" + name + "/data.json";
    }

    public static String getImageFolder(String name) {
        return "lottie/" + name + "/images";
    }
}
