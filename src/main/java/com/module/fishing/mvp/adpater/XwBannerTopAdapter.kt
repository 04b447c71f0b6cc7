/*
 * Binds banner pages whose data are image URLs. Each non-null URL is loaded into the ivBarTop view
 * of the xw_angling_bannr_item layout, after its layout params are sized from a 50dp value. The
 * image gets a corner radius of 5 and a grey placeholder, while a null entry leaves its page
 * unbound.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.comm.common_res.resUtils.ImageUtils
import com.comm.common_sdk.utils.GlideUtil
import com.zalrilor.libary.utils.TsDisplayUtils
import com.sun.moon.weather.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class XwBannerTopAdapter(val mContext: Context) : BaseBannerAdapter<String?>() {

    override fun bindData(holder: BaseViewHolder<String?>?, data: String?, position: Int, pageSize: Int) {
        if (data != null) {
            val image = holder!!.findViewById<ImageView>(R.id.ivBarTop)
            ImageUtils.setOneImageLayoutParams178(
                mContext,
                image,
                TsDisplayUtils.dip2px(mContext, 50f)
            )
            GlideUtil.loadRoundImage(mContext, image, data, R.drawable.bg_e8e8e8_defalut_5, 5)
        }
    }


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.xw_angling_bannr_item
    }
}
