package com.comm.ads.callback.listener;

/**
 * End of a video download the ad library asked the app for.
 */
public interface OsDownloadVideoCallback {
    void onFinish(boolean success, String filePath);
}
