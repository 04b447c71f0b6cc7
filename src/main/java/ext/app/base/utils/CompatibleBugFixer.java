package ext.app.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Compatibility fixes applied in every process: from Android P a WebView may not share its data directory
 * between processes, so every process other than the main one gets its own suffix.
 */
public final class CompatibleBugFixer {
    private CompatibleBugFixer() {
    }

    public static void fix(Context context, String processName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(processName)
                && !TextUtils.equals(processName, context.getPackageName())) {
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
