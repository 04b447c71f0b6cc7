package common.platform.app.dialog.listener;

import java.util.List;

/**
 * Answers of the user agreement dialog (and of a permission request behind it).
 */
public interface PermissionDialogListener {
    void onYesClick();

    void onNoClick();

    void onPermissionSuccess();

    void onPermissionFailure(List<String> permissions);

    void onPermissionFailureWithAskNeverAgain(List<String> permissions);
}
