package unnamed;

import com.jalriria.ossservice.listener.OsVideoDownListener;

/**
 * The default progress step of a video download listener: progress is not shown.
 */
public final class DownListenerUtil {
    private DownListenerUtil() {
    }

    public static void onDownloading(OsVideoDownListener listener, String progress) {
    }
}
