/*
 * Declares the location service contract: a debug switch, a read of the latest request state, and
 * two ways to start a request, from a Fragment or from an activity, with every result going to the
 * callback.
 */
package com.zalrilor.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import app.location.service.callback.OsLocationResultCallback;

/**
 * Locates the device; looked up through ARouter.
 */
public interface OsLocationServerDelegate extends IProvider {
    void setLocationDebug(boolean debug);

    OsLocationResultBean getCurrentLocationStatus();

    void startLocation(Fragment fragment, OsLocationResultCallback callback);

    void startLocation(FragmentActivity activity, OsLocationResultCallback callback);
}
