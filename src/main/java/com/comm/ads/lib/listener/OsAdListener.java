/*
 * Callbacks passed along with an ad request. The five abstract methods cover success, error,
 * close, click and exposure; the others are default no-ops, so an implementer overrides only the
 * events it cares about.
 */
package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * Ad callbacks; only the outcome callbacks must be handled.
 */
public interface OsAdListener {
    void onAdSuccess(OsAdCommModel<?> model);

    void onAdError(OsAdCommModel<?> model, int code, String error);

    void onAdClose(OsAdCommModel<?> model);

    void onAdClicked(OsAdCommModel<?> model);

    void onAdExposed(OsAdCommModel<?> model);

    default void onAdSkipped(OsAdCommModel<?> model) {
    }

    default void onStartActivity(OsAdCommModel<?> model, String type, String url, String name) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onBeforeAdShow(OsAdCommModel<?> model) {
    }

    default void onAdComplete(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
    }

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }
}
