/*
 * Stand-in for the news feed SDK's app download task (the ad rows' "download the app" button):
 * no ad is shown here, so nothing is downloaded; a task only tells where its file would be and
 * whether it is there.
 */
package sdk.download.core.task;

import android.content.Context;

import java.io.File;

public class DownloadTask {
    private final File file;

    private DownloadTask(File file) {
        this.file = file;
    }

    public boolean isDownloading() {
        return false;
    }

    public boolean isDownloaded() {
        return file.exists();
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public static class Builder {
        private final Context context;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(new File(context.getFilesDir(), fileName == null ? "download.apk" : fileName));
        }
    }
}
