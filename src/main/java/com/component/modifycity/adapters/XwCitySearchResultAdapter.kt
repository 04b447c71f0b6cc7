/*
 * Shows city and scenic-spot search results and turns a tap on one into a followed city.
 * getItemViewType picks the scene layout for rows whose cityType is 5 and the area layout
 * otherwise, and getHolder and getLayoutId follow that type. Both holders highlight the query in
 * the shown name and send taps to gaoDeDealClick. That method resolves an area code from the row's
 * coordinates, then dealClick switches to the city, or stores and announces it, and closes the
 * add-city activity.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.view.FontSizeTextView
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.service.XwEdSubDelegateService
import com.component.modifycity.utils.XwWeatherCityHelper
import com.zalrilor.libary.TsCommonLibrary
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.base.BaseAdapter
import com.jess.arms.base.BaseHolder
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent
import com.service.dbcitys.entity.event.SwichAttentionDistrictEvent
import com.service.gaodesearch.GaoDeSearchService
import com.sun.moon.weather.R

import kotlin.jvm.JvmField

import org.simple.eventbus.EventBus

/**
 * The activity supplies the context for the highlight color and the scene tags, and it is finished
 * after a handled tap.
 */
class XwCitySearchResultAdapter(list: List<SearchCityResponseEntity>?,     //添加城市activity
                                @JvmField val addCityActivity: XwAddCityActivity?) : BaseAdapter<SearchCityResponseEntity>(list) {
    /**
     * Values returned by getItemViewType and read back by getHolder and getLayoutId.
     */
    companion object {
        const val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0
        const val SEARCH_RESULT_SCENE_ITEM_TYPE = 1
        const val TAG = "XtCitySearchResultAdapter"
    }

    /**
     * Fetched once through ARouter in init; if it is null, every tap on a result is ignored.
     */
    @JvmField
    val gaoDeSearchService:GaoDeSearchService?
    @JvmField
    var searchText: String? = null

    init {
        gaoDeSearchService = ARouter.getInstance().navigation(GaoDeSearchService::class.java)
    }

    /**
     * A followed city with the same area code gets a switch event. Otherwise the city is inserted,
     * the watch side is notified and an add event is posted, unless 9 or more cities are already
     * followed or the network is down; in those cases only a toast is shown.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        val queryAllAttentionCitys =
            XwDBSubDelegateService.getInstance().queryAllAttentionCitys()

        // Followed rows with an empty area code never match, so they cannot cause a switch.
        val attentionCityEntity = queryAllAttentionCitys?.firstOrNull { it != null && !TextUtils.isEmpty(it.areaCode)&&it.areaCode==searchCityResponseEntity.areaCode}
        if (attentionCityEntity != null) {//添加的城市已经存在   直接切换到存在的城市
            EventBus.getDefault().post(SwichAttentionDistrictEvent(XwWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)))
        } else {//添加的城市不存在  存入DB
            // The hint reads prefix + 9 + suffix; nothing is inserted here, but the activity still
            // finishes below.
            if (XwDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {//超过最大关注城市个数  ERROR
                TsToastUtils.setToastStrShortCenter(addCityActivity!!.activity.resources.getString(R.string.xt_add_city_max_hint_prefix)
                        + 9 +
                        addCityActivity.activity.resources.getString(R.string.xt_add_city_max_hint_suffix)
                )
            } else {//没有超过最大城市个数  ok
                // This return skips the finish call below, so the activity stays open after the
                // no-network toast.
                if (!TsNetworkUtils.isNetworkAvailable(addCityActivity!!.activity)) {
                    TsToastUtils.setToastStrShortCenter(addCityActivity.activity.resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                } else {
                    val attentionCity = XwWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)

                    //insert data to db
                    XwDBSubDelegateService.getInstance().insertCity(attentionCity)

                    //notify 伴侣
                    XwEdSubDelegateService.getInstance().notificationHWWatch()

                    //通知首页添加新城市
                    EventBus.getDefault().post(AddAttentionDistrictEvent(attentionCity))
                }
            }
        }
        if (addCityActivity != null) {
            addCityActivity.finish()
        }
    }

    /**
     * The callback writes the returned area code and parent code onto the tapped row and then
     * calls dealClick. A missing service, a null result or an empty returned code ends the tap
     * with no feedback.
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        if (gaoDeSearchService == null) {
            return
        }

        //高德搜索
        gaoDeSearchService.requestAreaCode(
                searchCityResponseEntity.longitude,
                searchCityResponseEntity.latitude
        ) { searchResultEntity ->
            if (searchResultEntity != null) {
                //存储高德AreaCode
                if (!TextUtils.isEmpty(searchResultEntity.areaCode)) {
                    // The row's own codes are overwritten, so dealClick's duplicate check compares
                    // the looked-up code.
                    searchCityResponseEntity.areaCode = searchResultEntity.areaCode
                    searchCityResponseEntity.parentAreaCode = searchResultEntity.parentAreaCode
                    dealClick(searchCityResponseEntity)
                }
            }
        }
    }

    /**
     * Colors the first case-sensitive occurrence of searchText in the theme blue. Example: name
     * "Hangzhou West Lake" with searchText "West" gives index 9 and a span over 9 to 13. With no
     * match the text is returned unstyled, and an empty searchText yields index 0 and a
     * zero-length span.
     */
    private fun getAreaSceneName(areaSceneName: String?): SpannableString {
        val ss = SpannableString(areaSceneName)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(addCityActivity!!, R.color.app_theme_blue_color))

        val index = areaSceneName!!.indexOf(searchText!!, 0, false)
        if (index >= 0) {
            ss.setSpan(foregroundColorSpan, index, index + searchText!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * The empty query left here makes later highlighting a no-op until setData sets a new one.
     */
    fun clearData() {
        searchText = ""
        mInfos!!.clear()
        notifyDataSetChanged()
    }

    override fun getHolder(v: View, viewType: Int): BaseHolder<SearchCityResponseEntity> {
        return if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            SceneViewHolder(v)
        } else {
            AreaViewHolder(v)
        }
    }

    /**
     * Null rows and any cityType other than 5 use the area layout.
     */
    override fun getItemViewType(position: Int): Int {
        val searchCityResponseEntity = mInfos!![position]
        return if (null != searchCityResponseEntity && 5 == searchCityResponseEntity.cityType) {
            SEARCH_RESULT_SCENE_ITEM_TYPE
        } else {
            SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) R.layout.xw_search_result_list_scene_item else R.layout.xw_search_result_list_area_item
    }

    /**
     * Replaces all rows instead of appending; searchText is stored first because every bind reads
     * it for highlighting.
     */
    fun setData(searchText: String?, datas: List<SearchCityResponseEntity>?) {
        this.searchText = searchText
        mInfos!!.clear()
        mInfos!!.addAll(datas!!)
        notifyDataSetChanged()
    }

    inner class AreaViewHolder(itemView: View?) : BaseHolder<SearchCityResponseEntity>(itemView) {
        @JvmField
        @BindView(R.id.tv_area_info)
        var areaInfo: FontSizeTextView? = null

        @JvmField
        @BindView(R.id.ll_city)
        var llCity: RelativeLayout? = null
        /**
         * The listener is replaced on each bind, so a recycled row always acts on its current
         * entity.
         */
        override fun setData(searchCityResponseEntity: SearchCityResponseEntity, position: Int) {
            areaInfo!!.text = getAreaSceneName(searchCityResponseEntity.showName)
            llCity!!.setOnClickListener { v: View? -> gaoDeDealClick(searchCityResponseEntity) }
        }

    }

    /**
     * Scene row: a highlighted name, a location line shown only when extra2 is non-empty, and at
     * most one tag built from extra1.
     */
    inner class SceneViewHolder(itemView: View?) : BaseHolder<SearchCityResponseEntity>(itemView) {
        @JvmField
        @BindView(R.id.tv_scene_name)
        var sceneName: FontSizeTextView? = null

        @JvmField
        @BindView(R.id.tv_scenic_location)
        var scenicLocation: FontSizeTextView? = null

        @JvmField
        @BindView(R.id.ll_search_result_scene_root)
        var searchResultSceneRoot: RelativeLayout? = null

        @JvmField
        @BindView(R.id.ll_scenic_tags_layout)
        var scenicTagsLayout: LinearLayout? = null
        /**
         * Tag padding in pixels, computed once per holder in init from 4 dp horizontally and 1 dp
         * vertically.
         */
        @JvmField
        val leftRightPadding: Int
        @JvmField
        val topBottomPadding: Int
        override fun setData(searchCityResponseEntity: SearchCityResponseEntity, position: Int) {
            sceneName!!.text = getAreaSceneName(searchCityResponseEntity.showName)
            if (TextUtils.isEmpty(searchCityResponseEntity.extra2)) {
                scenicLocation!!.visibility = View.GONE
            } else {
                scenicLocation!!.visibility = View.VISIBLE
                scenicLocation!!.text = searchCityResponseEntity.extra2
            }
            searchResultSceneRoot!!.setOnClickListener { v: View? -> gaoDeDealClick(searchCityResponseEntity) }
            // Cleared on every bind so a recycled row never keeps an old tag; an empty extra1
            // leaves it empty.
            scenicTagsLayout!!.removeAllViews()
            //防止extra为空
            try {
                if (TextUtils.isEmpty(searchCityResponseEntity.extra1)) {
                    return
                }
                val tvTag = TextView(addCityActivity)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                tvTag.layoutParams = layoutParams
                tvTag.text = searchCityResponseEntity.extra1
                tvTag.setTextColor(addCityActivity!!.resources.getColor(R.color.white))
                // Big-font mode uses 12 dp text and normal mode uses 10 dp; dip units do not
                // follow the system font scale.
                if (com.comm.common_res.helper.FontSizeHelper.get().isBigFontSize) {
                    //当为大字体模式时
                    tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else {
                    //正常字体模式
                    tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                }
                tvTag.gravity = Gravity.CENTER
                tvTag.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
                tvTag.setBackgroundResource(R.drawable.xw_scene_rect_solid_ffff9017_border_corner_8)
                scenicTagsLayout!!.addView(tvTag)
            } catch (ex: Resources.NotFoundException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        init {
            leftRightPadding = TsDisplayUtils.dip2px(TsCommonLibrary.getInstance().context!!, 4f)
            topBottomPadding = TsDisplayUtils.dip2px(TsCommonLibrary.getInstance().context!!, 1f)
        }
    }
}
