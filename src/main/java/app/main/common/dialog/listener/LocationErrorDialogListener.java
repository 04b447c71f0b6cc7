package app.main.common.dialog.listener;

/**
 * Answers of the location failure dialog.
 */
public interface LocationErrorDialogListener {
    void clickOpenSetting();

    void clickRetry();

    void clickCancel();
}
