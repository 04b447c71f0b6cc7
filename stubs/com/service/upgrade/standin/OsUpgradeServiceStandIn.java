// Stand-in for the maker's upgrade SDK behind OsUpgradeServiceDelegate (/upgrade/service), which
// can't be had: it finds no new version (the caller is told no dialog shows), downloads nothing, so
// there is no download to resume when the network returns, and uploads no image (an empty list).
package com.service.upgrade.standin;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.upgrade.listener.OsShowNewCallback;
import com.service.upgrade.listener.OsUpgradeImageUploadCallback;
import com.service.upgrade.service.OsUpgradeServiceDelegate;

import java.io.File;
import java.util.Collections;
import java.util.List;

@Route(path = "/upgrade/service")
public class OsUpgradeServiceStandIn implements OsUpgradeServiceDelegate {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initUpgrade(Context context, String appNameCode, String channelName, boolean isDebug) {
    }

    @Override
    public void checkUpgrade(Activity activity, boolean isUserManualCheck, OsShowNewCallback callback) {
        if (callback != null) {
            callback.onDialogNotShowOrDismiss();
        }
    }

    @Override
    public void onClickFreeFlowUpdateButton() {
    }

    @Override
    public void onClickImmediatelyUpdateButton(String frontDownload) {
    }

    @Override
    public boolean onClickNextTimeButton(Context context) {
        return true;
    }

    @Override
    public void onClickNextTimeManualCheckButton() {
    }

    @Override
    public void onCloseButton() {
    }

    @Override
    public void onRefuseButton() {
    }

    @Override
    public void uploadImages(List<File> files, OsUpgradeImageUploadCallback callback) {
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    @Override
    public void registerNetChangeReceiver(Context context) {
    }

    @Override
    public void unRegisterNetChangeReceiver(Context context) {
    }
}
