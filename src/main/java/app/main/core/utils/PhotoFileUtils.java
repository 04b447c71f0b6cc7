package app.main.core.utils;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * The file a camera picture is written to: a new JPEG under the app's external pictures folder, or
 * null when there is no such storage.
 */
public final class PhotoFileUtils {
    private PhotoFileUtils() {
    }

    public static File createImageFile() {
        File dir = BaseApplication.getContext().getExternalFilesDir("Pictures");
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }
}
