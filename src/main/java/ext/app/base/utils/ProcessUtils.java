/*
 * Gives the current process name: the platform call from Android P on, the process's cmdline file
 * before it.
 */
package ext.app.base.utils;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Name of the current process (the main process is named like the package).
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            // The name ends at the first zero byte or at the bytes read, at most 256; an empty
            // read (-1) gives an empty name, as does any exception.
            int end = 0;
            while (end < n && buf[end] != 0) end++;
            return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
