package com.zalrilor.permission.callback;

import java.util.List;

/** Told of the result of a permission request made through OsPermissionServerDelegate. */
public interface OsPermissionListener {
    default void onPermissionSuccess() {
    }

    /** Some were denied; they may be asked for again. */
    default void onPermissionFailure(List<String> permissions) {
    }

    /** Some were denied with "don't ask again": only the system settings can grant them now. */
    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }
}
