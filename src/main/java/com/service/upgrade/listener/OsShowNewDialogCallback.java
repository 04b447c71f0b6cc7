/*
 * Same two abstract methods as OsShowNewCallback, with none of its defaults.
 */
package com.service.upgrade.listener;

public interface OsShowNewDialogCallback {
    void onShowNew();

    void onDialogNotShowOrDismiss();
}
