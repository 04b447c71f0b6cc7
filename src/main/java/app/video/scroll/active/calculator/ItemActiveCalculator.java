/*
 * Keeps one row of a RecyclerView active by listening to its scrolling. While scrolling, the
 * active row gets activeOnScrolling on each scroll step. When scrolling stops, the row with the
 * tallest on-screen part becomes active through activateItem, which calls deactivate on the old
 * row before activeOnScrolled on the new one. RecyclerViewPositionHelper supplies positions and
 * views. Any view passed to the callback may be null when that row is not laid out.
 */
package app.video.scroll.active.calculator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps one row of the list active: the most visible one once scrolling stops, or the one clicked.
 * The row left behind is deactivated first.
 */
public class ItemActiveCalculator {
    private final RecyclerViewPositionHelper positionHelper;
    private final ActiveItemCallback callback;
    /**
     * NO_POSITION means that no row is active.
     */
    private int activePosition = RecyclerView.NO_POSITION;

    public ItemActiveCalculator(RecyclerViewPositionHelper positionHelper, ActiveItemCallback callback) {
        this.positionHelper = positionHelper;
        this.callback = callback;
        // Without a RecyclerView, no listener is added, so only explicit activateItem or reset
        // calls change the active row.
        if (positionHelper.recyclerView != null) {
            positionHelper.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // The callback sees every state change first, before any activation on idle.
                    callback.onScrollStateChanged(newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        activateItem(mostVisiblePosition());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // While no row is active, scroll steps are not reported.
                    if (activePosition != RecyclerView.NO_POSITION) {
                        callback.activeOnScrolling(positionHelper.getViewByPosition(activePosition), activePosition);
                    }
                }
            });
        }
    }

    /**
     * Forgets the active row and works it out again from what is on screen.
     */
    public void reset() {
        if (activePosition != RecyclerView.NO_POSITION) {
            callback.deactivate(positionHelper.getViewByPosition(activePosition), activePosition);
        }
        // Clearing the position first is needed because activateItem ignores the current position;
        // without it, the same most-visible row would not be activated again.
        activePosition = RecyclerView.NO_POSITION;
        activateItem(mostVisiblePosition());
    }

    public void activateItem(int position) {
        // Repeated requests for the active row and NO_POSITION, for example from a list with
        // nothing visible, are ignored.
        if (position == RecyclerView.NO_POSITION || position == activePosition) {
            return;
        }
        // The old row is deactivated before the field changes, so the callback receives the
        // previous position.
        if (activePosition != RecyclerView.NO_POSITION) {
            callback.deactivate(positionHelper.getViewByPosition(activePosition), activePosition);
        }
        activePosition = position;
        callback.activeOnScrolled(positionHelper.getViewByPosition(position), position);
    }

    /**
     * Returns the row with the tallest on-screen part, or NO_POSITION when none shows. For rows 4,
     * 5 and 6 with visible heights 120, 300 and 300, the strict comparison keeps row 5, the
     * earliest of the tied rows.
     */
    private int mostVisiblePosition() {
        int first = positionHelper.getFirstVisiblePosition();
        int last = positionHelper.getLastVisiblePosition();
        int best = RecyclerView.NO_POSITION;
        int bestHeight = 0;
        Rect rect = new Rect();
        // On an empty list both ends are -1: max clamps the start to 0, and the loop does not run
        // because 0 is greater than -1.
        for (int i = Math.max(first, 0); i <= last; i++) {
            View view = positionHelper.getViewByPosition(i);
            // getLocalVisibleRect returns false for a view that is fully off screen, so such a row
            // never wins.
            if (view != null && view.getLocalVisibleRect(rect) && rect.height() > bestHeight) {
                bestHeight = rect.height();
                best = i;
            }
        }
        return best;
    }
}
