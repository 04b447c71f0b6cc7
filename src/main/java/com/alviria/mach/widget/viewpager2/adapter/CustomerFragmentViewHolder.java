/*
 * Creates RecyclerView view holders whose item view is a new FrameLayout that fills its parent and
 * acts as an empty container for other code to fill. `create` builds and configures that frame,
 * and `getContainer` returns the same frame.
 */
package com.alviria.mach.widget.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomerFragmentViewHolder extends RecyclerView.ViewHolder {
    public CustomerFragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    public static CustomerFragmentViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A generated ID gives each new container its own ID, distinct from other generated IDs,
        // so lookups by ID can tell the containers apart.
        frameLayout.setId(ViewCompat.generateViewId());
        // With state saving off, the framework neither saves nor restores this frame's own view
        // state.
        frameLayout.setSaveEnabled(false);
        return new CustomerFragmentViewHolder(frameLayout);
    }

    @NonNull
    public FrameLayout getContainer() {
        // The cast holds because the only constructor passes a FrameLayout to `super` as the item
        // view.
        return (FrameLayout) itemView;
    }
}
