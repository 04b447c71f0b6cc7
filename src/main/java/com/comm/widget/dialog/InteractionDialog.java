package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sun.moon.weather.R;

/**
 * Interstitial ad dialog: shows an ad view in the middle of the screen.
 */
public class InteractionDialog extends Dialog {

    public InteractionDialog(@NonNull Context context, View adContentView) {
        super(context, R.style.DialogTheme);
        setContentView(adContentView);
    }
}
