package external.plugin.apk.install;

import android.content.Context;

/**
 * A package to download: its address, the file name to keep it under and the icon to show.
 */
public class DownloadRequest {
    private final Context context;
    private final String url;
    private final String fileName;
    private final String iconUrl;

    public DownloadRequest(Context context, String url, String fileName, String iconUrl) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.iconUrl = iconUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
