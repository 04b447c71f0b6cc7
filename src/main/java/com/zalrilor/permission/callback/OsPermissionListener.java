package com.zalrilor.permission.callback;

/** Told of the result of a permission request made through OsPermissionServerDelegate. */
public interface OsPermissionListener {
}
