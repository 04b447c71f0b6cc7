/*
 * Binds one video entry as a tile a third of the usable screen width wide, marks it selected from
 * the bean, and on a tap hands the last bound bean to the callback's updateVideo.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.zalrilor.libary.utils.TsDisplayUtils
import com.module.video.databinding.LayoutItemVideoAgBtnBinding
import com.module.video.listener.XwClickCallback
import com.module.video.utils.XwVideoUtils
import com.service.video.bean.VideoBean

class XwVideoAgBtnItemHolder(binding: LayoutItemVideoAgBtnBinding, callback: XwClickCallback?) :
    CommItemHolder<VideoBean>(
        binding.root
    ), View.OnClickListener {

    var mBinding: LayoutItemVideoAgBtnBinding? = binding
    var mCallback: XwClickCallback? = callback
    /**
     * Computed once per holder: screen pixels minus the dpToPx value for 64; e.g. 1080 − 192 =
     * 888, so each tile is 296 px after the integer division in bindData.
     */
    var width = TsDisplayUtils.getWidthPixels(mContext) - XwVideoUtils.dpToPx(mContext, 64)
    var mBean: VideoBean? = null

    override fun onClick(v: View?) {
        // Only the root layout counts; a tap before any non-null bind sends a null bean.
        if (v?.id == mBinding?.rootLayout?.id) {
            mCallback?.updateVideo(mBean)
        }
    }

    override fun bindData(bean: VideoBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        if (bean == null) {
            return
        }
        mBean = bean
        // Changes the existing layout params in place; nothing is sized if the view has none yet.
        mBinding?.rootLayout?.layoutParams?.let {
            it.width = width / 3
        }

        mBinding?.rootLayout?.isSelected = bean.selected

        mBinding?.textView?.text = bean.title
        mBinding?.publishView?.text = bean.subTitle
        mBinding?.rootLayout?.setOnClickListener(this)
    }
}
