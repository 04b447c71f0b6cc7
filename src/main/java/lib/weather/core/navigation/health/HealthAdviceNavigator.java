/*
 * Shows a health advice's content in a plain AlertDialog whose only button, OK, just closes it. A
 * null context or advice shows nothing.
 */
package lib.weather.core.navigation.health;

import android.app.AlertDialog;
import android.content.Context;

import com.alviria.mach.bean.XwHealthAdviceBean;

/**
 * 打开一条健康建议的详情
 */
public class HealthAdviceNavigator {

    public static void open(Context context, XwHealthAdviceBean advice) {
        if (context == null || advice == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(advice.getContent())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
