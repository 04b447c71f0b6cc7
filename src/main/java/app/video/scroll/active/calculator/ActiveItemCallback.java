package app.video.scroll.active.calculator;

import android.view.View;

/**
 * Told which list row is the active (playing) one as the list scrolls.
 */
public interface ActiveItemCallback {
    void activeOnScrolled(View activeView, int position);

    void activeOnScrolling(View activeView, int position);

    void deactivate(View currentView, int position);

    default void onScrollStateChanged(int newState) {
    }
}
