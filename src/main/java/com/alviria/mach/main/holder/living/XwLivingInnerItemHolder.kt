/*
 * Binds one living index entry: an icon, an optional name and a brief line. A tap opens that
 * entry's detail page. The constructor builds the icon's Glide options once. bindData fills the
 * views and sets the click handler, which reads the position last passed to setPosition.
 */
package com.alviria.mach.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.helper.DoubleClickUtils
import com.component.statistic.XtPageId
import com.component.statistic.helper.XtStatisticHelper
import com.alviria.mach.databinding.XwLayoutItemLivingChildBinding
import com.alviria.mach.helper.life.XwLifeIndexHelper
import com.alviria.mach.main.banner.XwLivingEntity
import com.sun.moon.weather.R

class XwLivingInnerItemHolder : CommItemHolder<XwLivingEntity> {

    private val bindView: XwLayoutItemLivingChildBinding
    /**
     * The default icon is shown while loading, when iconUrl is null and when loading fails.
     */
    private var requestOptions: RequestOptions
    private var livingEntity: XwLivingEntity? = null
    /**
     * Defaults to 0, so a click before setPosition reports "0".
     */
    private var position: Int? = 0

    constructor(bindView: XwLayoutItemLivingChildBinding) : super(bindView.root) {
        this.bindView = bindView


        requestOptions = RequestOptions().placeholder(R.mipmap.xw_living_index_default_icon)
            .fallback(R.mipmap.xw_living_index_default_icon)
            .error(R.mipmap.xw_living_index_default_icon)

    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val entity = this.livingEntity

    }


    override fun bindData(data: XwLivingEntity?, payloads: MutableList<Any>?) {

        super.bindData(data, payloads)
        // The entity is kept so onAttachedToWindow can read it.
        this.livingEntity = data

        Glide.with(mContext).load(data?.iconUrl).apply(requestOptions).into(bindView.ivIcon)
        // TextUtils.isEmpty is true for both null and "", so either value hides the name instead
        // of leaving an empty line.
        if (TextUtils.isEmpty(data?.name)) {
            bindView.tvName.visibility = View.GONE
        } else {
            bindView.tvName.visibility = View.VISIBLE
            bindView.tvName.text = data?.name
        }
        bindView.tvBrief.text = data?.brief
        bindView.layoutItem.setOnClickListener(View.OnClickListener {
            // A fast second tap is dropped, so only one statistic and one navigation happen.
            if (DoubleClickUtils.isFastDoubleClick) {
                return@OnClickListener
            }

            // A null item reports nothing and opens nothing.
            if (data != null) {
                // For example, after setPosition(3) this reports position "3" with the entry's
                // name.
                XtStatisticHelper.clickEvent(
                    "lifeindex_click",
                    position?.toString(),
                    data?.name
                )

                // The !! throws if XtPageId holds no page id at click time.
                XwLifeIndexHelper.get().goToLifeDetailActivity(
                    mContext,
                    data.code, data.name,
                    XtPageId.getInstance().pageId!!
                )
            }

        })
    }
}
