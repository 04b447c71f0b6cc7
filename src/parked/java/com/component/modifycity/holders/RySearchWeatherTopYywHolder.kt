/*
 * Shows a top ad on the search page. A full bind requests an ad for position ry_search_page
 * through OsAdLibService, which ARouter resolves lazily. The listener puts the ad view into the
 * container on success, hides the root on error and logs a statistic on click. Binds that carry
 * payloads never request an ad.
 */
package com.component.modifycity.holders

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.RyItemSearchWeatherTopYywBinding
import com.component.statistic.helper.RyStatisticHelper

class RySearchWeatherTopYywHolder(val mActivity:FragmentActivity?,val binding: RyItemSearchWeatherTopYywBinding)
    : CommItemHolder<CommItemADBean>(binding.root){
    /**
     * Resolved on first access and then reused by this holder; if the lookup yields null, loadAd
     * returns at once.
     */
    val adLibService: OsAdLibService? by lazy {
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    private fun loadAd() {
        adLibService?:return
        val params = OsAdRequestParams().setActivity(mActivity).setAdPosition("ry_search_page")
        // The service was checked above, so the safe call here only satisfies the nullable type.
        adLibService?.loadAd(params,object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A success with no adView leaves the container and visibility as they were.
                if (model?.adView != null) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(model.adView as View?)
                    binding.vAdRoot.visibility = View.VISIBLE
                }
            }

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, error: String?) {
                binding.vAdRoot.visibility = View.GONE
                settYywViewGone(binding.vAdRoot)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                RyStatisticHelper.searchPageClick("宣传图")
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }
        })
    }

    override fun bindData(data: CommItemADBean?, payload: MutableList<Any>?) {
        // A null item leaves the holder as it was.
        if (data == null)return
        // A null or empty payload means a full bind, so each full bind sends a new ad request; a
        // non-empty payload never reloads the ad.
        if (payload == null || payload.isEmpty()) {
            loadAd()
        } else {
            try {
                val payloadSize = payload.size
                for (index in 0 until payloadSize) {
                    when (payload[index]) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
