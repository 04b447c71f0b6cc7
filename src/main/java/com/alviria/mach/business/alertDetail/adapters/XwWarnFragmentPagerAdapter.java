/*
 * Shows one alert detail fragment per page and takes page titles from a second list with the same
 * positions. Both lists are the caller's and are read directly. The titles list must be at least
 * as long as the fragments list, or getPageTitle throws for the missing positions.
 */
package com.alviria.mach.business.alertDetail.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alviria.mach.business.alertDetail.fragments.XwAlertWarnDetailFragment;

import java.util.List;

/**
 * 预警详情分页：每条预警一页，标题为"类型预警"。
 */
public class XwWarnFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<XwAlertWarnDetailFragment> fragments;
    private final List<String> titles;

    public XwWarnFragmentPagerAdapter(FragmentManager fm, List<XwAlertWarnDetailFragment> fragments, List<String> titles) {
        // With this behavior, only the page being shown reaches RESUMED, while the other loaded
        // pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instance the caller built in advance rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments list alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
