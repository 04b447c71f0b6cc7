/*
 * Shows the two location dialogs: a loading dialog with an endlessly looping animation, and a
 * failure dialog. It remembers the one shown last in a static field. The failure dialog's main
 * button is chosen when the dialog is built: with a network it retries, and without one it opens
 * settings; either way it first dismisses the dialog. dismiss closes only the remembered dialog,
 * so an older dialog replaced by a later show stays open unless it is dismissed directly.
 */
package app.main.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.dialog.BaseCenterDialog;
import com.sun.moon.weather.R;

import app.common.core.utils.NetworkUtils;
import app.main.common.dialog.listener.LocationErrorDialogListener;

/**
 * The location dialogs: locating (a looping animation) and location failed. With a network the
 * failure dialog offers a retry, without one it offers the system settings.
 */
public final class LocationDialogHelper {
    /**
     * Set by show and cleared by dismiss; until then it holds a reference to the last shown
     * dialog.
     */
    private static Dialog current;

    private LocationDialogHelper() {
    }

    public static Dialog showLoadingDialog(Context context) {
        BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.xw_dialog_location_loading);
        LottieAnimationView lottie = (LottieAnimationView) dialog.getView(R.id.lottie_view_location);
        if (lottie != null) {
            // A repeat count of -1 repeats forever, so the animation runs as long as the dialog
            // does.
            lottie.setRepeatCount(-1);
            lottie.playAnimation();
        }
        dialog.setStandardWidth(false);
        dialog.setTouchOut(false);
        dialog.setCancel(false);
        return show(dialog);
    }

    public static Dialog showLocationErrorDialog(Context context, LocationErrorDialogListener listener) {
        BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.xw_dialog_location_error);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Network state is read once here; if it changes while the dialog is open, the button
        // keeps its first meaning.
        if (NetworkUtils.isNetworkAvailable(context)) {
            dialog.setText(R.id.text_tips, context.getString(R.string.contracts_location_error_tips));
            dialog.setText(R.id.yes, context.getString(R.string.contracts_location_retry));
            dialog.setOnClickListener(R.id.yes, v -> {
                // After this, current may still point at this closed dialog; dismiss copes because
                // it checks isShowing.
                dialog.dismiss();
                if (listener != null) {
                    listener.clickRetry();
                }
            });
        } else {
            dialog.setText(R.id.text_tips, context.getString(R.string.contracts_location_network_tips));
            dialog.setText(R.id.yes, context.getString(R.string.contracts_location_open_setting));
            dialog.setOnClickListener(R.id.yes, v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.clickOpenSetting();
                }
            });
        }
        // Cancel is wired in both cases and reports clickCancel after closing.
        dialog.setOnClickListener(R.id.no, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.clickCancel();
            }
        });
        return show(dialog);
    }

    /** Dismisses the location dialog shown last, if it is still showing. */
    public static void dismiss() {
        // isShowing skips a dialog already closed by its own buttons; current is cleared either
        // way.
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }

    /**
     * Both dialogs pass through here, so current always names the newest one, even while an older
     * one still shows.
     */
    private static Dialog show(BaseCenterDialog dialog) {
        dialog.show();
        current = dialog;
        return dialog;
    }
}
