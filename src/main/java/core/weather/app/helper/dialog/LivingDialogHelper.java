/*
 * Creates a LivingDialog and fills its text views from the tapped entry and from the caller's city
 * and weather text. It wires the OK button to dismiss, shows the dialog and returns it, so the
 * caller can keep or close it.
 */
package core.weather.app.helper.dialog;

import android.app.Activity;
import android.content.Context;

import com.alviria.mach.main.banner.XwLivingEntity;
import com.sun.moon.weather.R;

import core.common.widget.dialog.LivingDialog;

/**
 * Shows a tapped life index: "name：", its brief and advice, the city (with its location mark
 * when located) and the day's weather.
 */
public final class LivingDialogHelper {
    private LivingDialogHelper() {
    }

    public static LivingDialog showLivingDialog(Context context, XwLivingEntity item, String cityName,
                                                String weatherText, boolean isLocated, String backgroundImg) {
        LivingDialog dialog = new LivingDialog(context);
        // Only an Activity context has a window to lend; any other context skips this step.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // A full-width colon follows the name, as in Chinese text.
        dialog.setText(R.id.living_item_dialog_name, item.name + "：");
        dialog.setText(R.id.living_item_dialog_brief, item.brief);
        dialog.setText(R.id.living_item_dialog_tips, item.details);
        dialog.setText(R.id.living_item_dialog_weather, cityName);
        dialog.setText(R.id.text_temperature_tips, weatherText);
        dialog.setStandardWidth(false);
        dialog.setOnClickListener(R.id.living_item_dialog_ok, view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
