/*
 * Feeds a ViewPager2 with a caller-supplied list of detail fragments and hands each one the shared
 * WeatherDetailListener as it is created. Item ids come from the identity hash of each fragment
 * instance. After replace swaps the list and calls notifyDataSetChanged, the state adapter treats
 * new instances as new items and drops pages whose fragment is no longer listed, instead of
 * reusing them by position.
 */
package com.alviria.mach.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment.XwWeatherDetailsFragment;

import common.weather.app.main.detail.listener.WeatherDetailListener;

import java.util.List;

public class XwWeatherDetailFragAdapter extends FragmentStateAdapter {

    public List<XwWeatherDetailsFragment> fragments;
    public Fragment currentFragment = null;

    public WeatherDetailListener listener;


    public XwWeatherDetailsFragment getCurrentDetailsFragment() {

        if (currentFragment instanceof XwWeatherDetailsFragment){
            return (XwWeatherDetailsFragment) currentFragment;
        }else {
            return null;
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public XwWeatherDetailFragAdapter(Lifecycle lifecycle, @NonNull FragmentManager fm, List<XwWeatherDetailsFragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    /**
     * Attaches the current listener before returning the list's own instance, so setListener has
     * to be called before pages are created for them to receive it.
     */
    public Fragment getItem(int position) {
        fragments.get(position).setWeatherDetailListener(listener);
        return fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /**
     * Mirrors getItemId: an id is still present only if some fragment in the current list has that
     * identity hash; a null list holds nothing.
     */
    @Override
    public boolean containsItem(long itemId) {
        if (fragments == null) {
            return false;
        }
        for (XwWeatherDetailsFragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    public void replace(List<XwWeatherDetailsFragment> xwWeatherDetailsFragments){
        this.fragments = xwWeatherDetailsFragments;
        notifyDataSetChanged();
    }

    public void setListener(WeatherDetailListener listener) {
        this.listener = listener;
    }
}
