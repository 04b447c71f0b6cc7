/*
 * Renders a banner card for a BannerBean with a title, a relative publish time and an icon. It
 * records a statistic when created and when tapped. Tapping the card opens the video tab through
 * an EventBus event, or shows a no-network toast. Only the four-argument constructor sets
 * mContext, the bean and the close listener and inflates the layout; the other constructors leave
 * an empty LinearLayout. Both click handlers drop rapid repeat taps and call the close listener
 * first.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.module.video.databinding.VideoViewBottomBinding
import com.module.video.utils.XwTimeUtil
import com.service.video.bean.BannerBean
import com.service.video.listener.BannerListener
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus

class XwVideoBottomView : LinearLayout {

    var binding: VideoViewBottomBinding? = null
    lateinit var mContext: Context
    var mBannerBean: BannerBean? = null
    var mCloseListener: BannerListener? = null
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The attrs argument is not forwarded; null goes to the base constructor instead.
     */
    constructor(context: Context, attrs: AttributeSet?, bannerBean: BannerBean?, closeListener: BannerListener) : this(context,null){
        mBannerBean= bannerBean
        mCloseListener = closeListener
        mContext = context
        if (mContext != null) {
            initView()
        }
        XtStatisticHelper.videoEntryShow("横幅入口")
    }

    private fun initView() {
        binding = VideoViewBottomBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.bottomLayout?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            XtStatisticHelper.videoEntryClick("横幅入口", "点击进入")
            mCloseListener?.close()
            gotoDetailPage()
        }
        binding?.closeButton?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            XtStatisticHelper.videoEntryClick("横幅入口", "点击关闭")
            mCloseListener?.close()
        }
        binding?.titleView?.text = mBannerBean?.title
        // The relative time from XwTimeUtil is joined with a fixed suffix; a null bean passes a
        // null timestamp to it.
        binding?.tipsView?.text = XwTimeUtil.getTimeString(mBannerBean?.timestamp) + "发布，快来看看吧！"
        GlideUtil.loadAdImage(mContext, binding?.iconView, mBannerBean?.iconUrl)
    }

    private fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")
        // Without a network, only a toast appears and no tab event is posted, even though the
        // click handler has already called the close listener.
        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }
        EventBus.getDefault().post(XwHomeTabEvent(
            XtMainTabItem.VIDEO_TAB, "", "", true))
    }
}
