package unnamed;

import android.content.Context;
import android.os.Environment;

import com.liulishuo.okdownload.DownloadTask;

/**
 * A download of one address into the app's download folder, the name taken from the server's answer.
 */
public class DownloadTaskBuilder {
    public final DownloadTask task;

    private DownloadTaskBuilder(DownloadTask task) {
        this.task = task;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadTaskBuilder build() {
            return new DownloadTaskBuilder(new DownloadTask.Builder(url,
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
                    .setFilenameFromResponse(true).build());
        }
    }
}
