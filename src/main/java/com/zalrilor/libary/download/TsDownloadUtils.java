/*
 * Starts the system package installer for an apk path, choosing a content URI or a file URI by SDK
 * level.
 */
package com.zalrilor.libary.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class TsDownloadUtils {

    /** Opens the system installer for a downloaded apk. */
    public static void install(Context context, String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N, a FileProvider content URI is used. Its authority, the package name plus
        // ".fileprovider", has to match a provider declared in the manifest, or getUriForFile
        // fails.
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath))
                : Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
