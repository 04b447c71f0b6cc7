/*
 * Shows the upgrade prompt as an AlertDialog on the app's top activity. The callback is read once
 * per call and used for the whole life of that dialog. The caller learns either
 * onDialogNotShowOrDismiss at once, when no usable activity exists, or onShowNew after the dialog
 * appears and onDialogNotShowOrDismiss when it closes. Button taps are passed to the upgrade
 * implementation singleton.
 */
package app.upgrade.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.dranoza.main.updateVersion.XwWeatherUpgradeImp;
import com.jess.arms.integration.AppManager;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;

/**
 * The upgrade dialog on the front screen: "update now" or "next time"; tells the callback it showed
 * and when it is gone. Keeps the download progress and state the upgrade service reports.
 */
public final class UpgradeDialogManager {
    private static final UpgradeDialogManager INSTANCE = new UpgradeDialogManager();

    /**
     * The most recently shown dialog; it stays null until the first successful show.
     */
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

    public void setShowNewCallback(OsShowNewCallback callback) {
        showNewCallback = callback;
    }

    public void updateProgress(long progress) {
        this.progress = progress;
    }

    public void setDownloadState(int state) {
        downloadState = state;
    }

    /**
     * Each call builds and shows a new dialog.
     */
    public void showUpgradeDialog(OsUpgradeShowInfoEntity info) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        // The callback is copied here, so a later setShowNewCallback does not change which
        // listener this dialog reports to.
        OsShowNewCallback callback = showNewCallback;
        // With no top activity or one that is finishing, the dialog is skipped and the caller is
        // told "not shown"; upgradeDialog keeps its previous value.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onDialogNotShowOrDismiss();
            }
            return;
        }
        upgradeDialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setPositiveButton("立即更新", (d, w) -> XwWeatherUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton("1"))
                .setNegativeButton("下次再说", (d, w) -> XwWeatherUpgradeImp.Companion.getINSTANCE().onClickNextTimeButton(activity))
                .setOnDismissListener(d -> {
                    // AlertDialog buttons dismiss the dialog, so this also runs after either
                    // button tap, not only after a back press or an outside tap.
                    if (callback != null) {
                        callback.onDialogNotShowOrDismiss();
                    }
                })
                .show();
        // Runs only after show() has returned, so onShowNew always comes before the dismiss
        // report.
        if (callback != null) {
            callback.onShowNew();
        }
    }
}
