/*
 * Feeds a ViewPager2 from a caller-filled list of CalendarSelectFragment pages: the item count is
 * the list size and each position returns its stored fragment.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment

class XwCalendarPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {


    var list : ArrayList<CalendarSelectFragment> = ArrayList()
    override fun getItemCount(): Int {
        return  list.size
    }

    /**
     * Hands back the instance already held in list instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment{
        return list[position]
    }

}
