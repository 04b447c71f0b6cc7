/*
 * Vertical list that tracks whether it sits at its top, at its bottom or in between, and reports
 * changes to a ChangeListener. Every scroll callback recomputes the state from
 * canScrollVertically, and setState notifies only on a real change. An EnableListener supplies the
 * current ChildRecyclerView, which takes downward flings once the parent can scroll no further and
 * is rewound by reset.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Outer vertical list whose last row holds a ChildRecyclerView: when it reaches its end it reports
 * EXPANDED and hands further scrolling to the current child; back at the top it reports COLLAPSED.
 */
public class ParentRecyclerView extends RecyclerView {

    public interface EnableListener {
        ChildRecyclerView getCurrentChildRecyclerView();
    }

    private EnableListener enableListener;
    private ChangeListener changeListener;
    /**
     * Starts COLLAPSED, so the first notification comes only when the list leaves its top.
     */
    private ChangeListener.State state = ChangeListener.State.COLLAPSED;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // RecyclerView also calls onScrolled after a layout that changes the visible range, so the
        // state follows content changes as well as finger scrolls.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateState();
            }
        });
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void setEnableListener(EnableListener listener) {
        enableListener = listener;
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    /** True when the item at position is laid out on screen. */
    public boolean isVisibleItem(int position) {
        // Other layout managers give false for every position, because the visible range cannot be
        // read from them.
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // Partly visible rows count. With no rows both bounds are -1, so no valid position is
        // reported visible.
        return position >= manager.findFirstVisibleItemPosition() && position <= manager.findLastVisibleItemPosition();
    }

    /** Back to the top, with the current child list at its top too. */
    public void reset() {
        // The child is rewound before the parent. The state is forced to COLLAPSED without waiting
        // for a scroll callback, and the listener hears it only if the state was different.
        ChildRecyclerView child = enableListener == null ? null : enableListener.getCurrentChildRecyclerView();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
        setState(ChangeListener.State.COLLAPSED);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        ChildRecyclerView child = enableListener == null ? null : enableListener.getCurrentChildRecyclerView();
        // A positive velocityY with no room left below sends the whole fling to the child, and the
        // parent does not fling. Otherwise, including when no child is supplied, the parent flings
        // normally.
        if (velocityY > 0 && !canScrollVertically(1) && child != null) {
            return child.fling(velocityX, velocityY);
        }
        return super.fling(velocityX, velocityY);
    }

    private void updateState() {
        // The bottom test runs first, so a list too short to scroll either way reports EXPANDED,
        // not COLLAPSED.
        if (!canScrollVertically(1)) {
            setState(ChangeListener.State.EXPANDED);
        } else if (!canScrollVertically(-1)) {
            setState(ChangeListener.State.COLLAPSED);
        } else {
            setState(ChangeListener.State.IDLE);
        }
    }

    private void setState(ChangeListener.State newState) {
        if (state != newState) {
            state = newState;
            if (changeListener != null) {
                changeListener.onStateChanged(newState);
            }
        }
    }
}
