package app.lib.helper;

import android.app.Activity;

/**
 * The state helper a screen hands to its presenter (getPageStateHelper).
 */
public class PageStateHelper {
    private final Activity activity;

    public PageStateHelper(Activity activity) {
        this.activity = activity;
    }
}
