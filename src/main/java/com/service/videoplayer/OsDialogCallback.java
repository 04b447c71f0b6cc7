package com.service.videoplayer;

import android.view.View;

import java.util.List;

/**
 * Answers of a permission dialog and of the permission request behind it.
 */
public interface OsDialogCallback {
    default void onOkClick(View view) {
    }

    default void onNeverClick(View view) {
    }

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    /** The permissions' state as the settings page left it, told again each time it is looked at. */
    default void onPermissionStatus(List<String> permissionStatus) {
    }
}
