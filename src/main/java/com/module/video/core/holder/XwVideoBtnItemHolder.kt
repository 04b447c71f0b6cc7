/*
 * Binds one video entry as a text button: the root shows the bean's selected state, and a tap on
 * the text hands the last bound bean to the callback's updateVideo.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.LayoutItemVideoBtnBinding
import com.module.video.listener.XwClickCallback
import com.service.video.bean.VideoBean

class XwVideoBtnItemHolder(binding: LayoutItemVideoBtnBinding, callback: XwClickCallback?) :
    CommItemHolder<VideoBean>(binding.root),View.OnClickListener {
    var mBinding: LayoutItemVideoBtnBinding? = binding
    var mCallback: XwClickCallback? = callback
    var mBean: VideoBean? = null

    override fun onClick(v: View?) {
        // Only the text view is wired, so taps elsewhere in the row do nothing; a null callback
        // drops the tap.
        if (v?.id == mBinding?.textView?.id) {
            mCallback?.updateVideo(mBean)
        }
    }

    override fun bindData(bean: VideoBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        if (bean == null) {
            return
        }
        mBean = bean

        // Selection is drawn on the root while clicks are taken from the text view.
        mBinding?.rootLayout?.isSelected = bean.selected

        mBinding?.textView?.text = bean.title
        mBinding?.textView?.setOnClickListener(this)
    }
}
