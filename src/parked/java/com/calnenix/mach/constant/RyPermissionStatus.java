/*
 * Lists four permission outcomes, each carrying a name that getName returns. mName is public and
 * not final, so code outside the enum can replace it.
 */
package com.calnenix.mach.constant;

public enum  RyPermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    PermissionFailureWithAskNeverAgain("FailureWithAskNever");

    public String mName = "";

    RyPermissionStatus(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
