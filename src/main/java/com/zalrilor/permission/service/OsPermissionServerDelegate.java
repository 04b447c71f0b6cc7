/*
 * Declares the permission service: activity register and unregister hooks, grant checks against a
 * Fragment or an activity with an optional Fragment, and requests whose outcome goes to an
 * OsPermissionListener as success, plain denial or denial with "don't ask again".
 */
package com.zalrilor.permission.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.permission.callback.OsPermissionListener;

/** Permission checks and requests, looked up through ARouter. */
public interface OsPermissionServerDelegate extends IProvider {
    void addActivity(FragmentActivity activity);

    void removeActivity(FragmentActivity activity);

    boolean isGranted(Fragment fragment, String permission);

    boolean isGranted(FragmentActivity activity, Fragment fragment, String permission);

    void requestPermission(Fragment fragment, OsPermissionListener listener, String... permissions);

    void requestPermission(FragmentActivity activity, Fragment fragment, OsPermissionListener listener, String... permissions);
}
