/*
 * Gives every RecyclerView item a gap of space pixels on its right edge only, so the last item is
 * also followed by one gap.
 */
package com.module.video;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XwSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final String tag = "GridSpaceItemDecoration";

    public int space = 0;

    public XwSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
    }
}
