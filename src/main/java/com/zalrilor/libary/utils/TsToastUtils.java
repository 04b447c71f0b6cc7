/*
 * Every public show method funnels into show, passing a duration and a gravity; -1 keeps the
 * toast's default position. reset cancels and clears the single static slot. A layout without any
 * TextView falls back to the system toast.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrilor.libary.TsCommonLibrary;

/**
 * Toasts in the app's own look: layoutId (set by the app) is inflated and its first TextView
 * shows the text; with no layout the system toast is used. A new toast replaces the shown one.
 */
public class TsToastUtils {
    /**
     * Zero, the default, means no custom layout.
     */
    public static int layoutId;
    private static Toast toast;

    public static void setToastStrShort(String text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void setToastStrShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void setToastStrLongWithGravity(String text, int gravity) {
        show(text, Toast.LENGTH_LONG, gravity);
    }

    public static void setToastIntShort(int resId) {
        Context context = TsCommonLibrary.getInstance().getContext();
        if (context != null) {
            setToastStrShort(context.getString(resId));
        }
    }

    public static void reset() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(String text, int duration, int gravity) {
        Context context = TsCommonLibrary.getInstance().getContext();
        // Without a context (before TsCommonLibrary.init), or with null or empty text, the call
        // does nothing and the previous toast stays.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        reset();
        TextView textView = null;
        View view = null;
        if (layoutId != 0) {
            // Inflated with no parent, so the root's layout params from XML are dropped.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            textView = findTextView(view);
        }
        if (textView == null) {
            toast = Toast.makeText(context, text, duration);
        } else {
            textView.setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
        }
        if (gravity != -1) {
            // Offsets are zero, so CENTER puts the toast in the middle of the screen.
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    /**
     * Searches depth-first in child order: the view itself if it is a TextView, otherwise the
     * first TextView found in its subtree.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
