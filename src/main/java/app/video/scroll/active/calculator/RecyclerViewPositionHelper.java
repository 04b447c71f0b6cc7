/*
 * Reads visible adapter positions and their views from a LinearLayoutManager. ItemActiveCalculator
 * uses it to find the most visible row and to reach its view.
 */
package app.video.scroll.active.calculator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The visible rows of a linear list, by adapter position.
 */
public class RecyclerViewPositionHelper {
    final LinearLayoutManager layoutManager;
    /**
     * Package-private so ItemActiveCalculator can attach its scroll listener to it.
     */
    final RecyclerView recyclerView;

    public RecyclerViewPositionHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public int getFirstVisiblePosition() {
        // Partly visible rows count; the result is -1 (NO_POSITION) when the list shows no rows.
        return layoutManager.findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public View getViewByPosition(int position) {
        // Returns null when the position has no laid-out view, for example after it scrolled away.
        return layoutManager.findViewByPosition(position);
    }
}
