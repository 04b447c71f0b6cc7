/*
 * Collects static helpers for the feedback and picture screens: short toasts and debug logs
 * through the Ts library, null-safe empty checks, a network check, an input length counter and
 * drawable tinting. Several methods are aliases of one another and behave identically. toast and
 * showToast do the same thing; showToast ignores its context.
 */
package app.main.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.Collection;

/**
 * Small helpers of the feedback and picture screens: toasts, logs, empty checks, the input counter.
 */
public final class CommonUtils {
    private static final String TAG = "CommonUtils";

    private CommonUtils() {
    }

    /** Limits the field to max characters and shows "count/max" in the counter. */
    public static void bindInputCounter(Context context, EditText editText, TextView counter, int max) {
        // setFilters replaces any filters the field had, leaving only this length limit; for
        // example, with max 200, typing stops at 200 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Shows the starting count at once, so a prefilled field reads, say, "12/200" before any
        // edit.
        counter.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including pasted text cut down by the length filter, so
                // the shown count stays within max.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    public static void toast(String message) {
        TsToastUtils.setToastStrShort(message);
    }

    public static void showToast(Context context, String message) {
        TsToastUtils.setToastStrShort(message);
    }

    public static void log(String message) {
        TsLog.d(TAG, message);
    }

    public static void logDebug(String message) {
        TsLog.d(TAG, message);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNetworkAvailable(Context context) {
        return TsNetworkUtils.isNetworkAvailable(context);
    }

    /** The drawable, tinted with the colour. */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        // mutate gives this drawable its own state, so tinting it does not recolour other uses of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
