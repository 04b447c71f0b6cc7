/*
 * Supplies ready-made weather page fragments to a ViewPager2: createFragment takes the fragment at
 * a position from the given list rather than building a new one, attaches the current status
 * listener and returns it. Item ids come from each fragment's hashCode, so an id follows a
 * fragment instance rather than its position.
 */
package com.alviria.mach.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alviria.mach.main.fragment.mvp.ui.fragment.XwWeatherFragment;
import com.alviria.mach.widget.viewpager2.adapter.CustomerFragmentStateAdapter;

import core.page.main.fragment.listener.StatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：天气当前viewpager2适配器</p>
 */
public class XwWeatherAdapter extends CustomerFragmentStateAdapter {

    public List<XwWeatherFragment> fragments = new ArrayList<>();
    public XwWeatherAdapter(Fragment fragment, List<XwWeatherFragment> list) {
        super(fragment);
        fragments = list;
    }

    public final Fragment nullFragment = null;
    public StatusListener callback = null;

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        XwWeatherFragment fragment = fragments.get(position);
        fragment.setStatusListener(callback);
        return fragment;
    }
    /**
     * Must be called before the pager requests a fragment; createFragment attaches whatever
     * callback is set at that moment, which may be null.
     */
    public void setCallback(StatusListener callback) {
        this.callback = callback;
    }
    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        if(fragments == null) return 0;
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
}
