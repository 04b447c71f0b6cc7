/*
 * Builds one day's page in code as a vertical layout: a large title made of name and brief, then
 * the details text below it. newInstance writes these three strings into the arguments bundle, and
 * onCreateView reads them back under the same keys. A key renamed in only one place leaves that
 * text blank.
 */
package com.module.livinindex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.module.livinindex.bean.XwLifeAdapterItemBean
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * One day of the life index detail page: the index level and its advice.
 */
class XwLifeIndexDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val padding = TsDisplayUtils.dip2px(context, 16f)
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(context).apply {
            textSize = 22f
            // A missing name or brief becomes an empty string. For example, a name of UV with no
            // brief shows "UV " with a trailing space.
            text = "${arguments?.getString("name") ?: ""} ${arguments?.getString("brief") ?: ""}"
        })
        // A missing details value gives null, and the TextView then shows no text.
        root.addView(TextView(context).apply { text = arguments?.getString("details") })
        return root
    }

    companion object {
        @JvmStatic
        fun newInstance(itemBean: XwLifeAdapterItemBean): XwLifeIndexDetailFragment {
            val fragment = XwLifeIndexDetailFragment()
            // Kept in the arguments, which a recreated fragment gets back.
            fragment.arguments = Bundle().apply {
                // The keys here must match the ones onCreateView reads.
                putString("name", itemBean.name)
                putString("brief", itemBean.brief)
                putString("details", itemBean.details)
            }
            return fragment
        }
    }
}
