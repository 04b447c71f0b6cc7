package com.comm.widget.recyclerview;

/**
 * State of a ParentRecyclerView: expanded (scrolled to its end, the child list takes over),
 * collapsed (back at its top) or in between.
 */
public abstract class ChangeListener {
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    public void onStateChanged(State state) {
    }
}
