/*
 * Shows one day of a fishing spot as a fragment. newInstance stores the day's Info in the
 * arguments under "info". onCreateView reads it back and passes it to the layout's anglingSite
 * view.
 */
package com.module.fishing.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.databinding.XwFragmentAnglingSiteBinding

/** One day's page of a fishing spot. */
class XwAnglingSiteFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. On the next line, a missing "info" argument leaves the view unfilled,
        // and a value of another type throws ClassCastException at the cast.
        val binding = XwFragmentAnglingSiteBinding.inflate(inflater, container, false)
        (arguments?.getSerializable("info") as XwAnglingSiteBean.Info?)?.let { binding.anglingSite.setData(it) }
        return binding.root
    }

    companion object {
        fun newInstance(info: XwAnglingSiteBean.Info): XwAnglingSiteFragment {
            val fragment = XwAnglingSiteFragment()
            // Kept in the arguments, which a recreated fragment gets back.
            fragment.arguments = Bundle().apply { putSerializable("info", info) }
            return fragment
        }
    }
}
