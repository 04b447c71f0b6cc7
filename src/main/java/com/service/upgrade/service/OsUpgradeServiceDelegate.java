/*
 * Drives the upgrade flow and the feedback image upload. It covers setup with an app code, channel
 * and debug flag, a check that reports through OsShowNewCallback, one method per dialog button,
 * and a network change receiver.
 */
package com.service.upgrade.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.upgrade.listener.OsShowNewCallback;
import com.service.upgrade.listener.OsUpgradeImageUploadCallback;

import java.io.File;
import java.util.List;

/**
 * App upgrade check and download, and the feedback image upload; looked up through ARouter.
 */
public interface OsUpgradeServiceDelegate extends IProvider {
    void initUpgrade(Context context, String appNameCode, String channelName, boolean isDebug);

    void checkUpgrade(Activity activity, boolean isUserManualCheck, OsShowNewCallback callback);

    void onClickFreeFlowUpdateButton();

    void onClickImmediatelyUpdateButton(String frontDownload);

    /**
     * The only button handler that returns a value, a boolean, and the only one that needs a
     * Context.
     */
    boolean onClickNextTimeButton(Context context);

    void onClickNextTimeManualCheckButton();

    void onCloseButton();

    void onRefuseButton();

    void uploadImages(List<File> files, OsUpgradeImageUploadCallback callback);

    /**
     * Registering and unregistering are separate calls, so callers pair them with a Context to
     * avoid leaving a receiver registered.
     */
    void registerNetChangeReceiver(Context context);

    void unRegisterNetChangeReceiver(Context context);
}
