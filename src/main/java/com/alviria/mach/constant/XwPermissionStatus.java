/*
 * Enumerates four permission outcomes, each with a name that getName returns. mName is public and
 * non-final, so it can be overwritten.
 */
package com.alviria.mach.constant;

/**
 * 权限状态
 */
public enum XwPermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    PermissionFailureWithAskNeverAgain("FailureWithAskNever");

    public String mName = "";

    XwPermissionStatus(String name) {
        this.mName = name;
    }

    public String getName(){
        return mName;
    }
}
