/*
 * A ViewPager2 fragment adapter that also gives each page a title. SmartTabLayout2 reads the
 * titles for its tab text.
 */
package com.module.weathernews.widget.tablayout2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * A ViewPager2 page adapter whose pages have titles (the channel tabs).
 */
public abstract class PagerAdapter extends FragmentStateAdapter {
    /**
     * Pages belong to the fragment's child fragment manager and follow its lifecycle.
     */
    public PagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Called for each position from 0 up to getItemCount() - 1.
     */
    public abstract CharSequence getPageTitle(int position);
}
