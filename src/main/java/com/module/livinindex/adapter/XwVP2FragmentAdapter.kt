/*
 * Serves a prebuilt list of fragments to a ViewPager2. The page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.module.livinindex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class XwVP2FragmentAdapter(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
