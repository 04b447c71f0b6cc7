/*
 * Serves a fixed fragment list to a pager: each position returns the fragment at that list index,
 * and the page count is the list size.
 */
package com.module.weatherlist.adapter

import androidx.fragment.app.Fragment
import com.alviria.mach.widget.viewpager2.adapter.CustomerFragmentStateAdapter

class RyHomeWeatherListPagerAdapter(fragment: Fragment, var fragmentList: List<Fragment>) : CustomerFragmentStateAdapter(fragment) {


    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
