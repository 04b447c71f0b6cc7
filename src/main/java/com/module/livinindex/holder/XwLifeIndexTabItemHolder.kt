/*
 * Binds one life-index card: a title built from the name and brief, the details text, and a top
 * image loaded with rounded-corner options. The RequestOptions are built once in init and reused
 * for every bind. Tapping the card logs a click and opens the detail screen through a
 * LifeIndexServerDelegate. That delegate is looked up through ARouter on the first tap and then
 * cached in the holder.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.ImageUtils
import com.comm.common_sdk.glide.RoundedCornersTransform
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.XtPageId
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.module.livinindex.bean.XwLifeAdapterItemBean
import com.module.livinindex.databinding.XwLifeIndexAdapterItemLayoutBinding
import com.service.lifes.LifeIndexServerDelegate
import com.sun.moon.weather.R

/**
 * 生活指数列表条目
 */
class XwLifeIndexTabItemHolder(itemView: View): CommItemHolder<XwLifeAdapterItemBean>(itemView) {
    var itemBinding: XwLifeIndexAdapterItemLayoutBinding
    var requestOptions: RequestOptions

    init {
        itemBinding = XwLifeIndexAdapterItemLayoutBinding.bind(itemView)
        var roundingRadius = TsDisplayUtils.dip2px(mContext, 8f).toFloat()
        val transformation = RoundedCornersTransform(mContext, roundingRadius)
        transformation.setNeedCorner(true,true,false,false)
        // The transforms apply in order, so the corners are cut from the already center-cropped
        // image. One drawable serves as the placeholder, the fallback for a null URL and the error
        // image.
        requestOptions = RequestOptions().placeholder(R.drawable.common_bg_empty_top_corner_8).fallback(R.drawable.common_bg_empty_top_corner_8).
        error(R.drawable.common_bg_empty_top_corner_8).transform(CenterCrop(),transformation)
    }


    /**
     * Holder的数据赋值和刷新的操作
     *
     * @param dataBean 数据
     * @param payloads payload 数据
     */
    override fun bindData(dataBean: XwLifeAdapterItemBean?, payloads: List<Any>) {
        super.bindData(dataBean, payloads)
        if(dataBean == null){
            return
        }
        // The source label is hidden on every bind, so a recycled view never shows it.
        itemBinding.liTvSource.visibility = View.GONE
        itemBinding.litvName.text = dataBean.details
        var fullNameStr =  dataBean.name
        // For example, name "A" and brief "B" give "A·B". A null or empty brief leaves just the
        // name.
        if(!TextUtils.isEmpty(dataBean.brief)){
            fullNameStr = dataBean.name + "·" + dataBean.brief
        }
        itemBinding.litvTitle.text = fullNameStr
        ImageUtils.setTwoImageLayoutParams178(mContext, itemBinding.liIvTop, TsDisplayUtils.dp2px(mContext, 30f))
        GlideUtil.loadAdImage(mContext, itemBinding.liIvTop, dataBean.backgroundImg, requestOptions)
        // Each bind replaces the listener with one that captures this bind's dataBean, so a
        // recycled holder opens its current item.
        itemBinding.root.setOnClickListener {
            // Fast repeated taps are dropped before any logging or navigation.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            XtStatisticHelper.clickEvent("lifeindex_click", "0",  dataBean.name)
            // If ARouter returns null, the lookup is tried again on the next tap, and the ?. call
            // below skips navigation meanwhile.
            if (lifeIndexService  == null) {
                lifeIndexService = ARouter.getInstance().navigation(LifeIndexServerDelegate::class.java)
            }
            // The !! throws if the current page id is null.
            lifeIndexService?.startLifeDetailActivity(mContext, dataBean.code, dataBean.name, XtPageId.getInstance().pageId!!)
        }
    }

    /**
     * Holds the delegate cached on the first successful lookup in the click handler.
     */
    private var lifeIndexService: LifeIndexServerDelegate? = null
}
