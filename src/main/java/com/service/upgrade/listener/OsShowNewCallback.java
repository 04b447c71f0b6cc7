/*
 * Only onShowNew and onDialogNotShowOrDismiss are abstract. The six other methods have empty
 * default bodies, so implementers override just the ones they need.
 */
package com.service.upgrade.listener;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

public interface OsShowNewCallback {
    void onShowNew();

    void onDialogNotShowOrDismiss();

    default void onShowDialog(OsUpgradeShowInfoEntity showInfoEntity) {
    }

    default void onProgress(long progress, long totalSize) {
    }

    default void onSuccess(String filePath) {
    }

    /**
     * onFailed takes a String error code, while onCheckUpgradeFail takes an int.
     */
    default void onFailed(String errorCode, String message) {
    }

    default void onCheckUpgradeFail(int errorCode, String message) {
    }

    default void onStatitsData(boolean isUpdate, String staticJson, String updateSuccessTime) {
    }
}
