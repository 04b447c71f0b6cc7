/*
 * Binds help-center questions to list rows. Each row shows a title and a rounded icon loaded
 * through GlideUtil, and a tap opens the question's page. A tap does nothing when there is no
 * network connection. Each page that opens is logged as a click event with the row position and
 * title.
 */
package com.dranoza.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_sdk.glide.RoundedCornersTransform
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.dranoza.main.main.bean.XwHelperQuestionBean
import com.sun.moon.weather.R
import common.app.core.utils.PageJumpUtils

class XwHelperItemAdapter : BaseQuickAdapter<XwHelperQuestionBean?, BaseViewHolder?> {
    /**
     * Stays null when the one-argument constructor is used; only the Context constructor builds
     * it.
     */
    var requestOptions: RequestOptions? = null

    constructor(mDataList: MutableList<XwHelperQuestionBean?>) : super(
        R.layout.xw_adapter_helper_item_layout, mDataList
    )

    constructor(mContext: Context, mDataList: MutableList<XwHelperQuestionBean?>) : this(
        mDataList
    ) {
        val roundedCornersTransform = RoundedCornersTransform(
            mContext,
            TsDisplayUtils.dip2px(mContext, 8f)
        )
        // Rounds all four corners, using an 8dp radius converted to pixels.
        roundedCornersTransform.setNeedCorner(true, true, true, true)
        // The same white rounded drawable covers loading, a null URL and a failed load.
        requestOptions = RequestOptions().placeholder(R.drawable.common_bg_white_corner_8)
            .fallback(R.drawable.common_bg_white_corner_8)
            .error(R.drawable.common_bg_white_corner_8)
            .transform(CenterCrop(), roundedCornersTransform)
    }

    override fun convert(helper: BaseViewHolder?, item: XwHelperQuestionBean?) {
        helper?.setText(R.id.tv_name, item?.questionTitle)
        val imageView = helper?.getView<ImageView>(R.id.iv_left)
        GlideUtil.loadAdImage(
            mContext,
            imageView,
            item?.iconUrl,
            requestOptions
        )
        helper?.itemView?.setOnClickListener {
            // Checked at tap time, not at bind time, so a row bound while offline still works once
            // the network returns.
            if (TsNetworkUtils.isNetworkAvailable(mContext)) {
                PageJumpUtils.openUrl(
                    mContext,
                    item?.questionUrl
                )
                XtStatisticHelper.clickEvent(
                    "help_center_click",
                    (helper?.layoutPosition).toString() + "",
                    item?.questionTitle
                )
            }
        }
    }
}
