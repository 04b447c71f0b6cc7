package com.zalrilor.share.listener;

/**
 * Told how a share ended.
 */
public interface OsShareResultListener {
}
