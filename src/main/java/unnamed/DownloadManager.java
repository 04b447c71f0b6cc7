/*
 * Enqueues a prepared okdownload task; when the caller passes no listener, a default one installs
 * the finished file if auto-install was asked for.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranoza.main.app.XwMainApp;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import external.plugin.apk.install.ApkInstaller;

/**
 * Runs downloads (okdownload). Without a listener of the caller's, a finished package is handed to the
 * system installer when auto-install is asked for.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void startDownload(DownloadTaskBuilder builder, DownloadListener listener, boolean isAutoBootAct,
                              final boolean isAutoInstall) {
        // A listener of the caller's replaces the default, so isAutoInstall then has no effect.
        builder.task.enqueue(listener != null ? listener : new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Only a COMPLETED end installs; errors, cancels and other end causes do nothing,
                // and a task whose file is null is skipped.
                if (cause == EndCause.COMPLETED && isAutoInstall && task.getFile() != null) {
                    ApkInstaller.getInstance().install(XwMainApp.getContext(), task.getFile().getPath());
                }
            }
        });
    }
}
