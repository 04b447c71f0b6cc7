/*
 * RecyclerView item decoration for grids. A subclass says, for each adapter position, which of an
 * item's four sides get a gap. getItemOffsets reserves space pixels on those sides, and onDraw
 * fills the same gaps with the paint colour beneath the items. The array returned must have four
 * entries, in left, top, right, bottom order.
 */
package com.comm.common_sdk.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: each item says on which sides (left, top, right, bottom) it takes the gap,
 * drawn in the given colour.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();

    public GridDecoration(Context context, int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    /** left, top, right, bottom: whether the item at itemPosition has a gap on that side. */
    public abstract boolean[] getItemSidesIsHaveOffsets(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, and that value
        // is passed to the subclass as is.
        boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(child));
            // The top and bottom strips are widened by the side gaps so the corners between them
            // are filled too. Example: space 10, child left 100, right 200, with left and right
            // gaps: the top strip runs from x 90 to 210.
            int l = sides[0] ? space : 0;
            int r = sides[2] ? space : 0;
            if (sides[0]) {
                // Each strip is drawn in the gap reserved by getItemOffsets, just outside the
                // child's bounds.
                c.drawRect(child.getLeft() - space, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
            if (sides[1]) {
                c.drawRect(child.getLeft() - l, child.getTop() - space, child.getRight() + r, child.getTop(), paint);
            }
            if (sides[2]) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            }
            if (sides[3]) {
                c.drawRect(child.getLeft() - l, child.getBottom(), child.getRight() + r, child.getBottom() + space, paint);
            }
        }
    }
}
