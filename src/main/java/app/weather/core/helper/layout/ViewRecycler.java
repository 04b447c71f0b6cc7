package app.weather.core.helper.layout;

import android.app.Activity;

/**
 * Redraw helper of a holder: keeps its activity and how many views it may hold.
 */
public class ViewRecycler {
    public final Activity activity;
    public final int maxSize;

    public ViewRecycler(Activity activity, int maxSize) {
        this.activity = activity;
        this.maxSize = maxSize;
    }
}
