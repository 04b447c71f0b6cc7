/*
 * A RelativeLayout exposing only the code and XML constructors and adding no behaviour; the
 * two-argument constructor lets layout files declare it and passes their attributes through.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container an ad view is put into.
 */
public class AdRelativeLayoutContainer extends RelativeLayout {
    public AdRelativeLayoutContainer(@NonNull Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
