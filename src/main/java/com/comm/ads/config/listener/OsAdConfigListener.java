package com.comm.ads.config.listener;

/**
 * Answer of an ad configuration request.
 */
public interface OsAdConfigListener {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
