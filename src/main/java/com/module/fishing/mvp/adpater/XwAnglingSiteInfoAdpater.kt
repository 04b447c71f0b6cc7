/*
 * Feeds a ViewPager2 from a caller-supplied list of XwAnglingSiteFragment instances and hands back
 * those same instances rather than creating new ones. Item ids are the fragments' hash codes, so
 * getItemId and containsItem must agree for the state adapter to keep or drop fragments after
 * replace swaps the list.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.XwAnglingSiteFragment

class XwAnglingSiteInfoAdpater(fragmentActivity: FragmentActivity, var mFragmentList: MutableList<XwAnglingSiteFragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        Log.e("dongINdex",mFragmentList.size.toString())
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }


    fun getItem(i: Int): Fragment {
        return mFragmentList[i]
    }

    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }

    /**
     * Swaps the whole list reference and redraws every page. The previous list object itself is
     * left unmodified.
     */
    fun replace(fragmentList: MutableList<XwAnglingSiteFragment>) {
        mFragmentList = fragmentList
        notifyDataSetChanged()
    }


}
