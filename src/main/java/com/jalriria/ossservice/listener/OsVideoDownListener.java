/*
 * Download callbacks: progress as a string, then the finished file's path.
 */
package com.jalriria.ossservice.listener;

public interface OsVideoDownListener {
    void onDownloading(String progress);

    void onComplete(String filePath);
}
