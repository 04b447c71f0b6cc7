/*
 * Starts the system installer on a package file through an ACTION_VIEW intent with the
 * package-archive MIME type.
 */
package external.plugin.apk.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded package to the system installer.
 */
public class ApkInstaller {
    private static final ApkInstaller INSTANCE = new ApkInstaller();

    public static ApkInstaller getInstance() {
        return INSTANCE;
    }

    public void install(Context context, String filePath) {
        // From Android N the file goes through the FileProvider whose authority is the package
        // name plus .fileprovider, with a read grant for the installer; NEW_TASK lets a
        // non-activity context start it.
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath))
                        : Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
