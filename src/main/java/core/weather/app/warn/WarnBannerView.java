/*
 * Holds one TextView made in code; setData rebuilds the whole text from the list on each call, so
 * earlier warnings never linger.
 */
package core.weather.app.warn;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import module.weather.app.push.entity.WarnWeatherPushEntity;

/**
 * The voice tab's warning strip: the area's warnings, one a line ("type level 预警: description").
 */
public class WarnBannerView {
    private final TextView view;

    public WarnBannerView(Context context) {
        view = new TextView(context);
        view.setTextColor(0xFFB35A00);
        view.setPadding(24, 12, 24, 12);
    }

    public View getView() {
        return view;
    }

    public void setData(Context context, List<WarnWeatherPushEntity> warnings, String areaCode, boolean invalidate) {
        StringBuilder text = new StringBuilder();
        for (WarnWeatherPushEntity warn : warnings) {
            // A newline goes only between entries, so two warnings give two lines with no trailing
            // break, and an empty list clears the text.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(warn.type).append(warn.level).append("预警: ").append(warn.content);
        }
        view.setText(text);
    }
}
