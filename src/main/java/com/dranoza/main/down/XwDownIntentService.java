/*
 * Queues APK download and install requests as intents and handles them one at a time on the
 * IntentService worker thread. startDownload turns a DownloadRequest into an ACTION_DOWNLOAD
 * intent and starts the service with the request's context. onHandleIntent routes each intent by
 * its action. Install requests pass a file path from EXTRA_PATH to the ApkInstaller singleton.
 */
package com.dranoza.main.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalrilor.libary.utils.TsToastUtils;

import external.plugin.apk.install.ApkInstaller;
import external.plugin.apk.install.DownloadRequest;

public class XwDownIntentService extends IntentService {

    public static final String TAG = "DownIntentService";
    /**
     * 下载apk
     */
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    /**
     * 安装apk
     */
    public static final String ACTION_INSTALL = "ACTION_INSTALL";

    /**
     * These keys are read back in onHandleIntent. EXTRA_PATH is read only by the install branch,
     * and startDownload never sets it.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";


    public static void startDownload(DownloadRequest request) {
        Intent intent = new Intent(request.getContext(), XwDownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, request.getUrl());

        // The file name and icon URL are added only when non-empty, so getStringExtra returns null
        // for them otherwise.
        String filename = request.getFileName();
        if (!TextUtils.isEmpty(filename)) {
            intent.putExtra(EXTRA_FILE_NAME, filename);
        }

        String iconUrl = request.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);
        }

        // Starts the service with the request's context. Intents sent this way are handled in
        // arrival order.
        request.getContext().startService(intent);
    }

    public XwDownIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    private void showToast(Context context,final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TsToastUtils.setToastStrShortCenter(message);
            }
        });


    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent carries nothing to route, so it is dropped.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (ACTION_DOWNLOAD.equals(action)) {
            download(intent.getStringExtra(EXTRA_URL),
                    intent.getStringExtra(EXTRA_FILE_NAME),
                    intent.getStringExtra(EXTRA_ICON_URL));
        } else if (!ACTION_DOWNLOAD.equals(action)) {
            String path = intent.getStringExtra(EXTRA_PATH);
            if (!TextUtils.isEmpty(path)) {
                install(this, path);
            }
        }
    }

    private void download(String url, String fileName, String iconUrl) {

    }

    private void install(Context context, String filePath) {
        // Repeats the empty check, so callers other than onHandleIntent also skip an empty path.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        ApkInstaller.getInstance().install(context, filePath);
    }
}
