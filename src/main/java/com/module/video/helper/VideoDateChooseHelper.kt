/*
 * Keeps one shared popup that lists choice items under an anchor view and reports picks through
 * the checked listener. Callers set the list, build the popup with initPopup, then open it with
 * showPopup. The single instance holds the popup, the anchor and the show listener between those
 * calls, and clears them when the current anchor leaves its window.
 */
package com.module.video.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.video.adapter.XwChooseAdapter
import com.module.video.core.bean.XwChooseBean
import com.module.video.databinding.VideoViewPopupviewBinding
import com.module.video.listener.XwCheckedListener
import com.module.video.listener.XwDismissListener
import com.module.video.listener.XwShowListener

/**
 * 视频日期选择弹窗：在锚点下方列出发布批次，选中一项回调其序号
 */
class VideoDateChooseHelper private constructor() {

    /**
     * initPopup hands this list to the adapter, so set it first. Replacing the field later does
     * not change a popup already built.
     */
    private var mChooseList: MutableList<XwChooseBean> = ArrayList()
    private var mPopupWindow: PopupWindow? = null
    private var mAnchor: View? = null
    private var mShowListener: XwShowListener? = null

    companion object {
        private val instance = VideoDateChooseHelper()

        @JvmStatic
        fun getInstance(): VideoDateChooseHelper = instance
    }

    fun setChooseList(list: MutableList<XwChooseBean>?) {
        // A null list becomes an empty one, which gives an empty popup.
        mChooseList = list ?: ArrayList()
    }

    fun initPopup(
        context: Context?, anchor: View?, checkedListener: XwCheckedListener?,
        dismissListener: XwDismissListener?, showListener: XwShowListener?
    ) {
        if (context == null || anchor == null) {
            return
        }
        // An earlier popup that is still showing is closed first, and its own dismiss listener
        // fires.
        dismissPopup()
        val binding = VideoViewPopupviewBinding.inflate(LayoutInflater.from(context))
        val adapter = XwChooseAdapter(null)
        adapter.setListener(checkedListener)
        adapter.setData(mChooseList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Width follows the anchor. WRAP_CONTENT is -2, so a measured width such as 720 passes
        // unchanged. The transparent background together with outside touch lets a tap outside
        // close the popup.
        mPopupWindow = PopupWindow(binding.root, anchor.width.coerceAtLeast(ViewGroup.LayoutParams.WRAP_CONTENT),
            ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener { dismissListener?.dimissed() }
        }
        mAnchor = anchor
        mShowListener = showListener
        anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // Listeners of older anchors stay until those anchors detach. This check keeps
                // them from clearing a newer popup.
                if (mAnchor === v) {
                    dismissPopup()
                    mPopupWindow = null
                    mAnchor = null
                    mShowListener = null
                }
            }
        })
    }

    fun showPopup() {
        val anchor = mAnchor ?: return
        mPopupWindow?.let {
            // showed fires only when the popup really opens, not on repeat calls while it is
            // already shown.
            if (!it.isShowing) {
                it.showAsDropDown(anchor)
                mShowListener?.showed()
            }
        }
    }

    fun dismissPopup() {
        mPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
