/*
 * Wraps an AlertDialog that reports the user's choice to the callback. OK sends true, and Cancel
 * or cancelling the dialog by back or an outside tap sends false.
 */
package com.module.core.pay.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.sun.moon.weather.R;

import unnamed.SafetyVerificationCallback;

/**
 * Asks the user to confirm before a payment goes on; the answer goes to the callback.
 */
public class RySafetyVerificationFirstDialog {
    private final AlertDialog dialog;

    public RySafetyVerificationFirstDialog(Activity activity, SafetyVerificationCallback callback) {
        // The dialog is built once here, so show reuses this same instance.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.user_safety_verification)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onVerified(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onVerified(false))
                .setOnCancelListener(d -> callback.onVerified(false))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
