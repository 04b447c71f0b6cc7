/*
 * Shows a video banner with a title, a relative publish time and an icon taken from a BannerBean,
 * and reports show and click statistics. Tapping the banner body notifies the close listener and
 * then opens the video list through the routed VideoService. Tapping the close button only
 * notifies the listener. Only the four-argument constructor calls initView, so the other
 * constructors leave the view empty.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.RyStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.module.video.databinding.RyVideoViewBottomBinding
import com.module.video.utils.RyTimeUtil
import com.service.video.listener.BannerListener
import com.sun.moon.weather.R

import unnamed.oe
import unnamed.ul

class RyVideoBottomView : LinearLayout {

    var binding: com.module.video.databinding.RyVideoViewBottomBinding? = null
    /**
     * Assigned only in the four-argument constructor. Reading it on an instance built another way
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: android.content.Context
    var mBannerBean: com.service.video.bean.BannerBean? = null
    var mCloseListener : BannerListener? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    )

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * The attrs argument is ignored and null is passed on. The fields are set before initView
     * because initView reads mContext and mBannerBean.
     */
    constructor(context: android.content.Context,attrs: android.util.AttributeSet?, bannerBean: com.service.video.bean.BannerBean?, closeListener : BannerListener) : this(context,null) {
        mBannerBean = bannerBean
        mCloseListener = closeListener
        mContext = context
        initView()
        RyStatisticHelper.videoEntryShow("横幅入口")
    }

    private fun initView() {
        binding = RyVideoViewBottomBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.bottomRlyt?.setOnClickListener {
            // Repeated fast taps are dropped, so the statistic and the navigation fire once per
            // deliberate tap.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            RyStatisticHelper.videoEntryClick("横幅入口", "点击进入")
            // The listener is notified before navigation, so the banner is dismissed even when
            // navigation stops for lack of network.
            mCloseListener?.let { it -> it.close() }
            gotoDetailPage()
        }
        binding?.close?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            RyStatisticHelper.videoEntryClick("横幅入口", "点击关闭")
            mCloseListener?.close()
        }
        binding?.videoTitle?.setText(mBannerBean?.title)
        // The tip is the formatted timestamp followed by a fixed suffix. A null bean passes a null
        // timestamp to RyTimeUtil.
        binding?.videoTips?.setText(RyTimeUtil.getTimeString(mBannerBean?.timestamp) + "发布，快来看看吧！")
        oe.c(mContext, binding?.videoIcon, mBannerBean?.iconUrl)
    }

    private fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")
        // When ul.b returns false, a no-network toast is shown and navigation is skipped.
        if(!ul.b(mContext)){
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }
        (ARouter.getInstance().navigation(com.service.video.VideoService::class.java))?.gotoVideoListActivity(mContext,"","",true)
    }
}
