package app.upgrade.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.dranoza.main.updateVersion.XwWeatherUpgradeImp;
import com.jess.arms.integration.AppManager;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;
import com.sun.moon.weather.R;

/**
 * The upgrade offer over the front screen: "update now" or "next time". The download's progress
 * and state are kept while it runs (state 3: downloaded).
 */
public class UpgradeDialogManager {
    private static final UpgradeDialogManager INSTANCE = new UpgradeDialogManager();

    private Dialog upgradeDialog;
    private OsShowNewCallback showNewCallback;
    private long progress;
    private int downloadState;

    public static UpgradeDialogManager getInstance() {
        return INSTANCE;
    }

    public Dialog getUpgradeDialog() {
        return upgradeDialog;
    }

    public void updateProgress(long progress) {
        this.progress = progress;
    }

    public void setDownloadState(int state) {
        this.downloadState = state;
    }

    public void setShowNewCallback(OsShowNewCallback callback) {
        this.showNewCallback = callback;
    }

    public void showUpgradeDialog(OsUpgradeShowInfoEntity info) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            if (showNewCallback != null) {
                showNewCallback.onDialogNotShowOrDismiss();
            }
            return;
        }
        upgradeDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.upgrade_new_version)
                .setPositiveButton(R.string.upgrade_now, (d, w) -> XwWeatherUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton("1"))
                .setNegativeButton(R.string.upgrade_next_time, (d, w) -> XwWeatherUpgradeImp.Companion.getINSTANCE().onClickNextTimeButton(activity))
                .setOnDismissListener(d -> {
                    if (showNewCallback != null) {
                        showNewCallback.onDialogNotShowOrDismiss();
                    }
                })
                .show();
        if (showNewCallback != null) {
            showNewCallback.onShowNew();
        }
    }
}
