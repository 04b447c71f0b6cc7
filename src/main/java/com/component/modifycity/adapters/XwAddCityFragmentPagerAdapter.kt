package com.component.modifycity.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.component.modifycity.XwCityFragmentInfo

/**
 * The add-city tabs (quick add, step by step) in the order of the list.
 */
class XwAddCityFragmentPagerAdapter(fm: FragmentManager, private val fragmentInfos: List<XwCityFragmentInfo>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentInfos[position].fragment

    override fun getCount(): Int = fragmentInfos.size

    override fun getPageTitle(position: Int): CharSequence = fragmentInfos[position].title
}
