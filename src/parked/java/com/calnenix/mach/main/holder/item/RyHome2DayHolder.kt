/*
 * Binds a home-feed item that shows a horizontal list of the coming days and a paged banner built
 * from the same bean, and reports display, scroll and location statistics. bindData is the entry
 * point: a full bind with no payloads fills the list, builds or refreshes the banner and reports
 * location status, while a bind with payloads only walks them. The banner adapter is created once
 * per holder and later only given new data. The count field and the hot-start event decide when
 * the banner jumps to a rotated page, and the chosen banner type is stored per area code through
 * TsMmkvUtils so the rotation continues across binds.
 */
package com.calnenix.mach.main.holder.item

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.Day2Banner
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setMarginEnd
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.utils.setHorizontalManager
import com.component.statistic.helper.RyStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.main.WeatherMainService
import com.service.weather.service.WeatherServerDelegate
import com.sun.moon.weather.R
import com.calnenix.mach.databinding.RyLayoutItemHome2DayBinding
import com.calnenix.mach.main.adapter.RyHome2DayBannerAdapter
import com.calnenix.mach.main.adapter.RyHome2DayDetailAdapter
import com.calnenix.mach.main.adapter.RyMultiTypeAdapter
import com.calnenix.mach.main.bean.item.RyHome2DayBean
import com.youth.banner.indicator.DrawableIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.c50 as CityDataUtil
import unnamed.MainThreadUtil
import unnamed.na1
import unnamed.ya0

/**
 * Registers itself with EventBus at construction, so hot-start events reach this holder.
 */
class RyHome2DayHolder(val binding: RyLayoutItemHome2DayBinding, val fragment: Fragment, val callback: ya0) :
    CommItemHolder<RyHome2DayBean>(binding.root, fragment) {
    private var home2DayBean: RyHome2DayBean? = null
    /**
     * Zero means the banner has not yet been moved to its rotated page. showBanner raises it to 1
     * after doing so and onTsHotStartEvent puts it back to 0, so rotation happens once per hot
     * start.
     */
    var count = 0
    /**
     * Last banner list received. setBannerShow iterates its indices while reading entries from the
     * adapter, so both must hold the same list.
     */
    var day2Banner : ArrayList<Day2Banner>? = null

    private var xwHome2DayBannerAdapter: RyHome2DayBannerAdapter? = null
    /**
     * Area code of the last bound bean. It is used as the suffix of the stored rotation key, so
     * each area rotates on its own.
     */
    private var mAreaCode: String? = null

    init {
        EventBus.getDefault().register(this)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
               TsLog.i("onPageSelected","position=$position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only scroll state 1 is reported, so settling and idle transitions add no
                // statistic.
                if (state == 1) {
                    RyStatisticHelper.contrastClick("滑动总结")
                }
            }

        })
    }

    /**
     * 有无定位， 有无定位城市
     */
    private fun getHomeIsDingWei() {
        val weatherMainService = ARouter.getInstance().navigation(
            WeatherMainService::class.java
        )
        if (weatherMainService != null) {
            // The service flag is cleared after reporting, so the location status is sent at most
            // once until the flag is set again.
            if (weatherMainService.needCheckHomeIsDingWei) {
                var findPositionCity: AttentionCityEntity? = null
                val cityEntityList = CityDataUtil.d().j()
                // findPositionCity becomes non-null if any stored city is marked as a position
                // city. A null or empty list leaves it null, and 没有 is reported.
                cityEntityList?.forEach {
                    if (it.isPositionCity) {
                        findPositionCity = it
                        return@forEach
                    }
                }
                val dingweicity = if (findPositionCity != null) {
                    "有"
                } else {
                    "没有"
                }
                val serverDelegate = ARouter.getInstance()
                    .navigation(
                        WeatherServerDelegate::class.java
                    )
                // Reports 有 only when the delegate resolves, a context exists and the permission
                // check returns true. Any missing piece gives 没有.
                val dingweiquanxian =
                    if (serverDelegate != null && mContext != null && serverDelegate.isLocationPermissionSuccess(
                            mContext,
                            null
                        )
                    ) "有" else "没有"
                RyStatisticHelper.homeIsDingWei(dingweicity, dingweiquanxian)
                weatherMainService.setNeedCheckHomeIsDingWei(false)
            }
        }
    }

    /**
     * Picks the banner page to show, rotating through the popup types per area.
     */
    private fun setBannerShow() {
        day2Banner?.let {
            var index  =  0
            // When na1.e() returns 1 the type is fixed at 0. Otherwise it advances from the stored
            // value modulo 3. For example, a stored 1 gives type 2, but with only two banners it
            // falls back to 0.
            var type = if(na1.e()==1){
                 0
            }else{
                val lastType =
                    TsMmkvUtils.getInstance().getInt("day2_banner_type" + mAreaCode, 0)
                TsLog.i("setBannerShow", "lastType=" + lastType)
                val type =(lastType+1)%3
                if(type==2&&it.size<3){
                    0
                }else{
                    type
                }
            }
            TsLog.i("setBannerShow", "type=" + type)
            // Picks the first banner whose popupType minus 1 equals the type, so type 0 matches
            // popupType 1. Type 2 also matches popupType 4. If nothing matches, index stays 0.
            for (i in 0..it.size-1) {
                val banner = xwHome2DayBannerAdapter!!.getData(i)
                val popupType = banner.popupType
                if(popupType-1==type){
                    index = i
                    break
                }else if(popupType==4&&type==2){
                    index = i
                    break
                }
            }
            TsLog.i("setBannerShow", "index=" + index)
            // After a 1000 ms delay on the main thread, the page is set without animation, using
            // the adapter's real position. Only then is the type stored, so the next rotation
            // starts from this value.
            MainThreadUtil.postDelayed({
                binding.banner.setCurrentItem(xwHome2DayBannerAdapter!!.getRealPosition(index),false)
                TsMmkvUtils.getInstance().putInt("day2_banner_type"+mAreaCode,type)
            },1000)
        }
    }

    private fun showBanner(daycontrast: RyHome2DayBean) {
        var list = daycontrast.next3DayList
        var day2Banner2 = daycontrast.day2Banner
        day2Banner = day2Banner2
        day2Banner2?.let {
            binding.banner.visibility = View.VISIBLE
            // The adapter and indicator are set up only on the first bind. Later binds only swap
            // the banner data and the day list into the existing adapter.
            if (xwHome2DayBannerAdapter == null) {
                xwHome2DayBannerAdapter = RyHome2DayBannerAdapter(list, day2Banner2)

                binding.banner.setIndicator(
                    DrawableIndicator(
                        mContext,
                        R.mipmap.ry_icon_dialog_home_2_day_banner_indicator_unselected,
                        R.mipmap.ry_icon_dialog_home_2_day_banner_indicator_selected
                    )
                )
                binding.banner.setIndicatorHeight(TsDisplayUtils.dip2px(mContext, 2f))
                binding.banner.adapter = this.xwHome2DayBannerAdapter
                binding.banner.isAutoLoop(false)
                binding.banner.setIndicatorSpace(mContext.px(R.dimen.dp_2))
            } else {
                xwHome2DayBannerAdapter?.setDatas(day2Banner2)
                xwHome2DayBannerAdapter?.set3DayList(list)
            }
            // setBannerShow runs here after the adapter holds the current data, because it reads
            // entries from that adapter.
            if (count == 0) {
                setBannerShow()
                count++
            }
        }
    }

    private fun showDayContrast(daycontrast: RyHome2DayBean) {
        // Without a day list nothing is bound, and the footer keeps its previous state.
        if(daycontrast.next3DayList==null){
            return
        }
        binding.rv2Day.setHorizontalManager()
        binding.rv2Day.adapter = RyHome2DayDetailAdapter(daycontrast.next3DayList)
        if(enablePlayAnim){
            var footerDistance = mContext.px(R.dimen.dp_9)
            binding.footer.visibility = View.VISIBLE
            // The animators are lazy fields shared by every bind of this holder. Removing old
            // update listeners first keeps them from piling up on rebinds.
            animator.removeAllUpdateListeners()
            animator2.removeAllUpdateListeners()
            animator.addUpdateListener {
                val progress =
                    it.animatedValue as Float
                binding.footer.alpha = progress
            }
            animator.start()
            binding.rv2Day.clearOnScrollListeners()
            // The looping footer animation and the scroll and click handlers are attached only
            // after the fade-in duration has passed.
            binding.rv2Day.postDelayed(
                {
                    animator2.addUpdateListener {
                        val progress =
                            it.animatedValue as Float
                        // The margin shrinks from footerDistance toward 0 as progress rises, and
                        // alpha drops from 1 to 0.5. At progress 0.5, the margin is half of
                        // footerDistance and alpha is 0.75.
                        binding.ivFooter.setMarginEnd((footerDistance -(footerDistance*progress)).toInt())
                        binding.ivFooter.alpha = (1-(progress*0.5f))
                    }
                    animator2.start()
                    binding.rv2Day.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. The statistic is sent
                            // and the animation stopped only while the footer is still visible, so
                            // a drag reports at most once.
                            if (newState == 1) {
                                if (binding.footer.visibility == View.VISIBLE) {
                                    RyStatisticHelper.contrastClick("滑动查看后天")
                                    stopAnim()
                                }
                            }
                        }
                    })
                    binding.footer.setOnFastDoubleClickListener {
                        binding.rv2Day.smoothScrollToPosition(daycontrast.next3DayList!!.lastIndex)
                        stopAnim()
                    }
                },
                animDuration
            )
        }else{
            binding.footer.visibility = View.GONE
        }
    }

    val animDuration = 500L
    val animator: ValueAnimator by lazy {
        val ofFloat = ValueAnimator.ofFloat(0f, 1f)
        ofFloat.setDuration(animDuration)
        return@lazy ofFloat
    }
    val animDuration2 = 500L
    /**
     * Runs 0 to 1 and back again, without end, until stopAnim cancels it.
     */
    val animator2: ValueAnimator by lazy {
        val ofFloat = ValueAnimator.ofFloat(0f, 1f)
        ofFloat.setDuration(animDuration2)
        ofFloat.repeatCount = ValueAnimator.INFINITE
        ofFloat.repeatMode = ValueAnimator.REVERSE
        return@lazy ofFloat
    }
    /**
     * Starts from enablePlayAnim() and is set to false by stopAnim, so after a stop the footer
     * branch is skipped on later binds of this holder.
     */
    var enablePlayAnim = enablePlayAnim()
    fun stopAnim() {
        binding.footer.visibility = View.GONE
        animator2.cancel()
        enablePlayAnim = false
    }

    fun enablePlayAnim(): Boolean {
        return false
    }

    /**
     * Delivered on the main thread. Resetting count lets the next full bind rotate the banner
     * again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(event: TsHotStartEvent?) {
        count = 0
    }
    override fun bindData(bean: RyHome2DayBean?, payloads: MutableList<Any>?) {
        if (null == bean) return
        mAreaCode = bean.areaCode
        this.home2DayBean = bean
        setListener()
        // Empty or null payloads mean a full rebind. This sends the show statistic and rebuilds
        // the list, the banner and the location report.
        if (payloads.isNullOrEmpty()) {
            // 界面刷新  非局部刷新
            RyStatisticHelper.contrastShow()
            showDayContrast(bean)
            showBanner(bean)
            getHomeIsDingWei()
        } else {
            //数据刷新 局部刷新
            try {
                payloads.forEach {
                    val updateMsg = it as RyMultiTypeAdapter.UpdateType
                    when (updateMsg) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun setListener() {
    }

}
