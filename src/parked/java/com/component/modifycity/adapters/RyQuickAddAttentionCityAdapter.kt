/*
 * Binds a two-type list for a quick-add-city screen: type 0 rows show a title and a flow of
 * tappable city chips, and type 1 rows host a recommendation RecyclerView taken from a
 * PanoramaService found through ARouter. The init block maps each bean to a layout through its
 * itemType, so only itemType 0 or 1 has a registered layout. Chip taps go to the
 * QuickAddItemClickListener set through setClickItemListener, with the tapped RyAreaEntity and the
 * row's layout position. The "more" button and row binding also send statistics events.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.RyAreaEntity
import com.component.modifycity.entitys.RyQuickAddCityBean
import com.component.statistic.helper.RyStatisticHelper
import com.service.panorama.PanoramaService
import com.sun.moon.weather.R

import unnamed.ItemTypeDelegate

class RyQuickAddAttentionCityAdapter(context: Context?, data: MutableList<RyQuickAddCityBean>?) :
    BaseQuickAdapter<RyQuickAddCityBean, BaseViewHolder>(data) {
    companion object {
        const val QUICK_ADD_CITY_ITEM_TYPE = 0
        const val RECOMMEND_SCENIC = 1
    }

    /**
     * Stays null until setClickItemListener is called; until then chip taps do nothing beyond the
     * Tracker call.
     */
    private var clickItemListener: QuickAddItemClickListener? = null

    init {
        // Chip inflation, colors and the panorama calls all read mContext, so they need this
        // constructor argument to be non-null.
        mContext = context
        //将多布局添加到Adapter中
        multiTypeDelegate = object : ItemTypeDelegate<RyQuickAddCityBean>() {
            override fun getItemType(entity: RyQuickAddCityBean): Int {
                return entity.itemType
            }
        }
        // Type 0 maps to the quick-add city layout and type 1 to the scenic recommendation layout.
        multiTypeDelegate
                .registerItemType(QUICK_ADD_CITY_ITEM_TYPE, R.layout.ry_adapter_quick_add_city_layout)
                .registerItemType(RECOMMEND_SCENIC, R.layout.ry_adapter_recommend_scenic_layout)
    }

    /**
     * 设置城市流布局数据
     */
    private fun setCityFlowData(cityDatas: List<RyAreaEntity>?, cityFlowLayout: CommonFlowLayout, layoutPosition: Int) {
        // A null list still clears the flow layout, so a recycled row shows no chips from its
        // previous bind.
        if (cityDatas == null) {
            cityFlowLayout.removeAllViews()
            return
        }
        // Rows are recycled, so old chips must be removed here or every bind would add another
        // set.
        cityFlowLayout.removeAllViews()
        val size = cityDatas.size
        for (j in 0 until size) {
            // The chip is inflated with no parent, so it gets explicit wrap-content margin params
            // on the next lines.
            val item = LayoutInflater.from(mContext).inflate(R.layout.ry_item_add_city_flow_view, null, false)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            item.layoutParams = layoutParams
            val tvName: TextView = item.findViewById(R.id.tv_name)
            val cityName: RyAreaEntity = cityDatas[j]
            val cityTempName = cityName.name
            tvName.text = cityTempName
            // A chip with an empty name is styled but never added, while its tag still holds its
            // real index; for names [A, "", C] two chips show with tags 0 and 2, which still map
            // back to the right entries.
            if (!TextUtils.isEmpty(cityTempName)) {
                cityFlowLayout.addView(item)
            }
            if (cityName.isHasAttentioned) {
                //已关注
                tvName.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
                tvName.setBackgroundResource(R.drawable.ry_add_city_item_bg_selected)
            } else {
                //未关注
                tvName.setTextColor(mContext.resources.getColor(R.color.app_theme_text_second_level))
                tvName.setBackgroundResource(R.drawable.ry_add_city_bg_unattention)
            }
            // The index stored here is read back in the click listener to pick the entity from
            // cityDatas.
            tvName.tag = j
            tvName.setOnClickListener { v ->
                Tracker.onClick(v)
                val cIndex = v.tag as Int
                // layoutPosition is the value captured when this row was bound, not read at click
                // time.
                clickItemListener?.clickItem(cityDatas[cIndex], layoutPosition)
            }
        }
    }

    /**
     * 设置添加城市点击事件的回调接口
     */
    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        clickItemListener = clickListener
    }

    interface QuickAddItemClickListener {
        fun clickItem(areaEntity: RyAreaEntity?, layoutPosition: Int)
    }

    override fun convert(
            helper: BaseViewHolder,
            cityModelXt: RyQuickAddCityBean,
    ) {
        when (helper.itemViewType) {
            QUICK_ADD_CITY_ITEM_TYPE -> {
                //快捷添加城市的类型
                helper.setText(R.id.tv_recommend_city_title, cityModelXt.moduleName)
                val cityFlowLayout = helper.getView<CommonFlowLayout>(R.id.city_flowLayout)
                val cityList = cityModelXt.cityList
                setCityFlowData(cityList, cityFlowLayout, helper.layoutPosition)
            }

            RECOMMEND_SCENIC -> {
                val tvMore = helper.getView<View>(R.id.tv_more_scenic)
                // The listener is set again on every bind, replacing the previous one on the
                // recycled view.
                tvMore.setOnClickListener { v: View ->
                    Tracker.onClick(v)
                    val servicePanorama: PanoramaService? = ARouter.getInstance().navigation(PanoramaService::class.java)
                    if (servicePanorama != null) {
                        servicePanorama.turnToScenicRecommendPage(mContext)
                    }
                    RyStatisticHelper.addcityClick("", "7")
                    RyStatisticHelper.threeDAddcityEntryClick("addcity_page", "更多景点")
                }
                val recyclerViewLayout = helper.getView<ViewGroup>(R.id.fl_recyclerview)
                // If no PanoramaService is found, the container is only cleared and stays empty.
                val servicePanorama: PanoramaService? = ARouter.getInstance().navigation(PanoramaService::class.java)
                var recommendRecyclerView: RecyclerView? = null
                if (servicePanorama != null) {
                    // The view is requested with this adapter's hashCode as a string key, so each
                    // call from the same adapter passes the same key.
                    recommendRecyclerView = servicePanorama.getRecommendRecyclerView("" + hashCode(), mContext)
                }
                recyclerViewLayout.removeAllViews()
                if (recommendRecyclerView != null) {
                    (recommendRecyclerView.parent as? ViewGroup)?.removeView(recommendRecyclerView)
                    recyclerViewLayout.addView(recommendRecyclerView)
                }
                // This show event is sent on each bind of the row, so rebinding or recycling sends
                // it again.
                RyStatisticHelper.threeDEntryShow("addcity_page", "热门景点3D实景入口")
            }
        }
    }
}
