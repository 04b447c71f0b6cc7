package app.main.core.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.sun.moon.weather.R;

/**
 * Asks where a feedback picture comes from: the camera or the gallery. The listener gets the chosen
 * option's text and position.
 */
public class PhotoChooseDialog {
    public interface PhotoChooseListener {
        void onOptionSelected(String text);

        void onPositionSelected(int position);
    }

    private final Activity activity;
    private final PhotoChooseListener listener;

    public PhotoChooseDialog(Activity activity, PhotoChooseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        String[] options = {activity.getString(R.string.xt_takephoto), activity.getString(R.string.xt_fromphoto)};
        new AlertDialog.Builder(activity)
                .setItems(options, (dialog, which) -> {
                    listener.onOptionSelected(options[which]);
                    listener.onPositionSelected(which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
