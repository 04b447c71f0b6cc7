package com.alviria.mach.widget.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of CustomerViewPager2 that are fragments, kept by the host fragment's child fragment manager.
 */
public abstract class CustomerFragmentStateAdapter extends FragmentStateAdapter {

    public CustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }
}
